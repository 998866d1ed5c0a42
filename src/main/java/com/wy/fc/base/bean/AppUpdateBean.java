package com.wy.fc.base.bean;

/**
 * A newer app version. versions is the version name shown after the app name, msg holds the
 * release notes as "&"-separated lines, url is the apk download address and is_force 1 means the
 * update cannot be skipped.
 */
public class AppUpdateBean {

    /**
     * versions : "1.0.1"
     * msg : "修复问题&优化体验"
     * url : "http://.../files/app.apk"
     * is_force : 0
     */

    private String versions;
    private String msg;
    private String url;
    private int is_force;

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }
}
