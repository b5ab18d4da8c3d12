/*
 * Carries an image id and url across Android components as a Parcelable. writeToParcel writes id
 * then url, and the Parcel constructor reads them back in that same order, so reordering either
 * side swaps the fields.
 */
package com.velmemex.driver.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagePreviewItem implements Parcelable {
    public String id;
    public String url;
    /**
     * Leaves id and url null for callers to fill in.
     */
    public ImagePreviewItem(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
    }

    protected ImagePreviewItem(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ImagePreviewItem> CREATOR = new Creator<ImagePreviewItem>() {
        @Override
        public ImagePreviewItem createFromParcel(Parcel source) {
            return new ImagePreviewItem(source);
        }

        @Override
        public ImagePreviewItem[] newArray(int size) {
            return new ImagePreviewItem[size];
        }
    };
}
