/*
 * Holds a text recognition result: a count plus one entry per recognised line, each with its text
 * and a bounding box. The count is a primitive that reads 0 when unset, while the list and each
 * location stay null when unset.
 */
package com.wy.fc.base.bean;

import java.util.List;

/**
 * Text recognition result with positions: one Word per recognised line, each with the line's box
 * in image pixels. words_result stays null when nothing was recognised.
 */
public class BaiduOcrBean {

    /**
     * words_result_num : 1
     * words_result : [{"words":"text","location":{"left":0,"top":0,"width":100,"height":20}}]
     */

    private int words_result_num;
    /**
     * May be null rather than empty, so callers check it before iterating; words_result_num is
     * stored separately and is not derived from this list's size.
     */
    private List<Word> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public List<Word> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<Word> words_result) {
        this.words_result = words_result;
    }

    public static class Word {

        private String words;
        /**
         * Null when no box was set for this line.
         */
        private Location location;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    public static class Location {

        /**
         * left and top are the box's top-left corner, and width and height its size, so the right
         * edge is left + width, e.g. 10 + 100 = 110.
         */
        private int left;
        private int top;
        private int width;
        private int height;

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
