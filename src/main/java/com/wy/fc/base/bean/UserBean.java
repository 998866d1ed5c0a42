/*
 * Holds thirteen user-related fields with getters and setters and makes them Parcelable. Most
 * fields are strings written and read in one fixed order. The two boxed fields, is_vip and
 * register, need extra bytes so that null survives the round trip, and the constructor must decode
 * exactly what writeToParcel encodes.
 */
package com.wy.fc.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean implements Parcelable {

    private String user_id;
    private String app_code;
    private String user_name;
    private String user_icon;
    private String user_phone;
    private String vip_time;
    /**
     * Boxed Boolean, so an unknown state can be null; it travels through a Parcel as one byte.
     */
    private Boolean is_vip;
    private String usage_counter;
    private String integral_balance;
    private String status;
    private String day_integral;
    private String token;
    /**
     * Boxed Integer that may be null; in the Parcel a presence marker comes before its value.
     */
    private Integer register;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getApp_code() {
        return app_code;
    }

    public void setApp_code(String app_code) {
        this.app_code = app_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public Boolean getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getUsage_counter() {
        return usage_counter;
    }

    public void setUsage_counter(String usage_counter) {
        this.usage_counter = usage_counter;
    }

    public String getIntegral_balance() {
        return integral_balance;
    }

    public void setIntegral_balance(String integral_balance) {
        this.integral_balance = integral_balance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDay_integral() {
        return day_integral;
    }

    public void setDay_integral(String day_integral) {
        this.day_integral = day_integral;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getRegister() {
        return register;
    }

    public void setRegister(Integer register) {
        this.register = register;
    }

    /**
     * Must read in the same order writeToParcel writes: six strings, the is_vip byte, five
     * strings, then the register presence marker and an optional int.
     */
    protected UserBean(Parcel in) {
        user_id = in.readString();
        app_code = in.readString();
        user_name = in.readString();
        user_icon = in.readString();
        user_phone = in.readString();
        vip_time = in.readString();
        byte tmpIs_vip = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, such as the
        // 2 written for false, gives false.
        is_vip = tmpIs_vip == 0 ? null : tmpIs_vip == 1;
        usage_counter = in.readString();
        integral_balance = in.readString();
        status = in.readString();
        day_integral = in.readString();
        token = in.readString();
        // A 0 marker means no int follows, so nothing more is read. Otherwise the next int is the
        // value; for example, marker 1 followed by int 7 yields register = 7.
        if (in.readByte() == 0) {
            register = null;
        } else {
            register = in.readInt();
        }
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(app_code);
        dest.writeString(user_name);
        dest.writeString(user_icon);
        dest.writeString(user_phone);
        dest.writeString(vip_time);
        // Encodes is_vip as 0 for null, 1 for true and 2 for false, matching the constructor's
        // decoding.
        dest.writeByte((byte) (is_vip == null ? 0 : is_vip ? 1 : 2));
        dest.writeString(usage_counter);
        dest.writeString(integral_balance);
        dest.writeString(status);
        dest.writeString(day_integral);
        dest.writeString(token);
        // Writes 0 alone when register is null, or else 1 followed by the int, which avoids
        // unboxing a null.
        if (register == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(register);
        }
    }
}
