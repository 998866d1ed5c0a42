package com.wy.fc.base.bean;

/**
 * One row of the bean ledger. type "1" is a spend, any other type is an income. handle is the
 * order behind the row (a manual watermark order or a handwriting order) and stays null for plain
 * processing rows.
 */
public class MoneyDetailsBean {

    /**
     * type : "1"
     * integral : "10"
     * mark : "图片去水印"
     * create_time : "2024-01-01 12:00:00"
     * img_src : "http://.../files/x.png"
     * handle : {"status":"0","mark":"","mark1":"","src":"","b_img":"","create_time":""}
     */

    private String type;
    private String integral;
    private String mark;
    private String create_time;
    private String img_src;
    private Dispose handle;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public Dispose getHandle() {
        return handle;
    }

    public void setHandle(Dispose handle) {
        this.handle = handle;
    }

    /**
     * An order being processed. status "0" is pending, "1" finished (the result is b_img, or src
     * when b_img is blank; several images are comma separated), "2" failed with the reason in
     * mark1.
     */
    public static class Dispose {

        private String status;
        private String mark;
        private String mark1;
        private String src;
        private String b_img;
        private String create_time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getMark1() {
            return mark1;
        }

        public void setMark1(String mark1) {
            this.mark1 = mark1;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getB_img() {
            return b_img;
        }

        public void setB_img(String b_img) {
            this.b_img = b_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
