package com.wy.fc.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result of parsing a share link: the post's title, its cover img, its pictures (pics, possibly
 * empty) and the watermark-free video url (blank for picture posts). It travels between screens as
 * the Parcelable extra "data".
 */
public class VideoBean implements Parcelable {

    /**
     * title : "..."
     * img : "http://.../files/cover.png"
     * pics : ["http://.../files/p1.png"]
     * url : "http://.../files/video.mp4"
     */

    private String title;
    private String img;
    private List<String> pics;
    private String url;

    public VideoBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. A null pics list stays null.
     */
    protected VideoBean(Parcel in) {
        title = in.readString();
        img = in.readString();
        pics = in.createStringArrayList();
        url = in.readString();
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
        dest.writeStringList(pics);
        dest.writeString(url);
    }
}
