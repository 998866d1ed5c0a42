package com.wy.fc.base.bean;

/**
 * Result of an image endpoint that answers with the picture itself: image holds the processed
 * picture as base64 (no data: prefix), which the caller writes to a file.
 */
public class ImageBean {

    /**
     * image : base64 string
     */

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
