/*
 * Holds one region entry and makes it Parcelable so it can pass between Android components. The
 * plain constructor leaves every field at its default, null for the strings and 0 for the ints.
 */
package com.velmemex.driver.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegionItemBean implements Parcelable {
    public String id;
    public String name;
    public String code;
    public int level;
    public int isShow;
    public String parentIds;
    public String fullAddress;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings and two ints in a fixed, interleaved order that the Parcel
        // constructor must read back exactly. Adding a field means adding it at the same position
        // in both places.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeInt(this.level);
        dest.writeInt(this.isShow);
        dest.writeString(this.parentIds);
        dest.writeString(this.fullAddress);
    }

    public RegionItemBean() {
    }

    protected RegionItemBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.level = in.readInt();
        this.isShow = in.readInt();
        this.parentIds = in.readString();
        this.fullAddress = in.readString();
    }

    /**
     * Android rebuilds instances through this static CREATOR field.
     */
    public static final Creator<RegionItemBean> CREATOR = new Creator<RegionItemBean>() {
        @Override
        public RegionItemBean createFromParcel(Parcel source) {
            return new RegionItemBean(source);
        }

        @Override
        public RegionItemBean[] newArray(int size) {
            return new RegionItemBean[size];
        }
    };
}
