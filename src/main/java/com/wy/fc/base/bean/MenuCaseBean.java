/*
 * Carries nine string fields with getters and setters and makes them Parcelable, so an instance
 * can be flattened into an Android Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor, which CREATOR calls, must handle the fields in exactly the same order. A Parcel
 * stores values by position with no field names.
 */
package com.wy.fc.base.bean;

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
     * Reads the fields in the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side shifts every later value into the wrong field.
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
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, including arrays through newArray.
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

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(introduce);
        dest.writeString(integral);
        dest.writeString(img_y);
        dest.writeString(img_c);
        dest.writeString(handle_num);
        dest.writeString(create_time);
        dest.writeString(integral_balance);
    }
}
