package com.wy.fc.base.bean;

/**
 * One bean pack on sale. price is in yuan and parsed as a double by the pay code; integral is the
 * number of beans it adds.
 */
public class RechargeBean {

    /**
     * id : "1"
     * name : "60乐豆"
     * price : "6"
     * integral : "60"
     */

    private String id;
    private String name;
    private String price;
    private String integral;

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
}
