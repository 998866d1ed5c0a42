package com.wy.fc.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tile of the home grid, or a section header when top is true. It travels to the tool screens
 * as the Parcelable extra "homeBean". hot, top and type are boxed, so each can be null and survives
 * parcelling as null; see is a plain flag that starts false.
 */
public class HomeBean implements Parcelable {

    private String title;
    private String hint;
    private Boolean hot;
    private Boolean top;
    private Integer type;
    private boolean see;

    public HomeBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Boolean getHot() {
        return hot;
    }

    public void setHot(Boolean hot) {
        this.hot = hot;
    }

    public Boolean getTop() {
        return top;
    }

    public void setTop(Boolean top) {
        this.top = top;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean getSee() {
        return see;
    }

    public void setSee(boolean see) {
        this.see = see;
    }

    /**
     * Fields are read in the same order writeToParcel writes them.
     */
    protected HomeBean(Parcel in) {
        title = in.readString();
        hint = in.readString();
        // Tri-state bytes: 0 gives null, 1 gives true, 2 gives false.
        byte tmpHot = in.readByte();
        hot = tmpHot == 0 ? null : tmpHot == 1;
        byte tmpTop = in.readByte();
        top = tmpTop == 0 ? null : tmpTop == 1;
        // A presence byte precedes the int. 0 means null and no int follows.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        see = in.readByte() != 0;
    }

    public static final Creator<HomeBean> CREATOR = new Creator<HomeBean>() {
        @Override
        public HomeBean createFromParcel(Parcel in) {
            return new HomeBean(in);
        }

        @Override
        public HomeBean[] newArray(int size) {
            return new HomeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeByte((byte) (hot == null ? 0 : hot ? 1 : 2));
        dest.writeByte((byte) (top == null ? 0 : top ? 1 : 2));
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeByte((byte) (see ? 1 : 0));
    }
}
