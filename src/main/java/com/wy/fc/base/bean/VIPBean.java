package com.wy.fc.base.bean;

/**
 * One membership plan. days is the length in days ("365" is listed first); integral is the number
 * of beans given with the plan; price is in yuan.
 */
public class VIPBean {

    /**
     * id : "11"
     * name : "年卡会员"
     * price : "98"
     * integral : "1000"
     * days : "365"
     */

    private String id;
    private String name;
    private String price;
    private String integral;
    private String days;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
