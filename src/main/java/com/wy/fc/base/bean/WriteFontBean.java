/*
 * Data holder pairing a baseUrl string with a list of WriteFont entries, each an id and a font_img
 * string, with plain getters and setters.
 */
package com.wy.fc.base.bean;

import java.util.List;

public class WriteFontBean {


    /**
     * baseUrl : string
     * list : [{"id":"string","font_img":"string"}]
     */

    private String baseUrl;
    /**
     * Null until setList is called; the getter hands out the stored list itself, so changes made
     * through it affect this bean.
     */
    private List<WriteFont> list;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<WriteFont> getList() {
        return list;
    }

    public void setList(List<WriteFont> list) {
        this.list = list;
    }

    public static class WriteFont {
        /**
         * id : string
         * font_img : string
         */

        private String id;
        private String font_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFont_img() {
            return font_img;
        }

        public void setFont_img(String font_img) {
            this.font_img = font_img;
        }
    }
}
