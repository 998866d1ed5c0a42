/*
 * Data holder pairing a baseUrl string with a list of WriteBg entries, each with an id, an integer
 * image type and an image string. All values come in and go out through plain getters and setters.
 */
package com.wy.fc.base.bean;

import java.util.List;

public class WriteBgBean {


    /**
     * baseUrl : string
     * list : [{"id":"string","img_type":0,"image":"string"}]
     */

    private String baseUrl;
    /**
     * Null until setList is called; the getter hands out the stored list itself.
     */
    private List<WriteBg> list;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<WriteBg> getList() {
        return list;
    }

    public void setList(List<WriteBg> list) {
        this.list = list;
    }

    public static class WriteBg {
        /**
         * id : string
         * img_type : 0
         * image : string
         */

        private String id;
        /**
         * Boxed Integer, so an absent value stays null instead of defaulting to 0.
         */
        private Integer img_type;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getImg_type() {
            return img_type;
        }

        public void setImg_type(Integer img_type) {
            this.img_type = img_type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
