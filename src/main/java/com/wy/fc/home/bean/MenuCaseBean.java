/*
 * Holds one menu case record as nine string fields and moves it between Android components through
 * a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR is the entry point for rebuilding instances, singly or as arrays.
 */
package com.wy.fc.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuCaseBean implements Parcelable {

    private String id;
    private String name;
    private String introduce;
    private String integral;
    private String img_y;
    private String img_c;
    private String handle_num;
    private String create_time;
    private String integral_balance;

    /**
     * The sole constructor reads fields in exactly the order writeToParcel writes them. A Parcel
     * carries no field names, so inserting, removing or reordering a field on only one side shifts
     * every later value into the wrong field. readString gives back null wherever a null was
     * written.
     */
    protected MenuCaseBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        introduce = in.readString();
        integral = in.readString();
        img_y = in.readString();
        img_c = in.readString();
        handle_num = in.readString();
        create_time = in.readString();
        integral_balance = in.readString();
    }

    /**
     * Must stay a public static field named CREATOR, because Parcelable unmarshalling looks it up
     * by that name.
     */
    public static final Creator<MenuCaseBean> CREATOR = new Creator<MenuCaseBean>() {
        @Override
        public MenuCaseBean createFromParcel(Parcel in) {
            return new MenuCaseBean(in);
        }

        @Override
        public MenuCaseBean[] newArray(int size) {
            return new MenuCaseBean[size];
        }
    };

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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getImg_y() {
        return img_y;
    }

    public void setImg_y(String img_y) {
        this.img_y = img_y;
    }

    public String getImg_c() {
        return img_c;
    }

    public void setImg_c(String img_c) {
        this.img_c = img_c;
    }

    public String getHandle_num() {
        return handle_num;
    }

    public void setHandle_num(String handle_num) {
        this.handle_num = handle_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIntegral_balance() {
        return integral_balance;
    }

    public void setIntegral_balance(String integral_balance) {
        this.integral_balance = integral_balance;
    }

    /**
     * Zero because no field holds a file descriptor; every value written is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(introduce);
        parcel.writeString(integral);
        parcel.writeString(img_y);
        parcel.writeString(img_c);
        parcel.writeString(handle_num);
        parcel.writeString(create_time);
        parcel.writeString(integral_balance);
    }
}
