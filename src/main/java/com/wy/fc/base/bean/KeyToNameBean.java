package com.wy.fc.base.bean;

/**
 * One picker option: key is what the request sends (for example "TO_KID" or "cartoon"), name is
 * the text shown to the user.
 */
public class KeyToNameBean {

    private String key;
    private String name;

    public KeyToNameBean() {
    }

    public KeyToNameBean(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
