/*
 * Keeps the file paths and hashes of an original image and its cutout, and can be passed through a
 * Parcel or copied with clone.
 */
package com.privinia.model.collection_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CutoutValues implements Parcelable, Cloneable {

    private String originalPath;
    private String cutoutPath;
    private String cutoutHash;
    private String originalHash;

    public CutoutValues() {
    }

    /**
     * Made public so callers can copy the object. Because the class implements Cloneable,
     * super.clone does not throw, yet callers still have to handle the checked exception. The copy
     * is shallow, which suffices because every field is an immutable String.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCutoutHash() {
        return cutoutHash;
    }

    public String getCutoutPath() {
        return cutoutPath;
    }

    public String getOriginalHash() {
        return originalHash;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setCutoutHash(String cutoutHash) {
        this.cutoutHash = cutoutHash;
    }

    public void setCutoutPath(String cutoutPath) {
        this.cutoutPath = cutoutPath;
    }

    public void setOriginalHash(String originalHash) {
        this.originalHash = originalHash;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in the order originalPath, cutoutPath, cutoutHash, originalHash. The
     * Parcel constructor reads them back in that same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalPath);
        dest.writeString(this.cutoutPath);
        dest.writeString(this.cutoutHash);
        dest.writeString(this.originalHash);
    }

    public CutoutValues(Parcel in) {
        this.originalPath = in.readString();
        this.cutoutPath = in.readString();
        this.cutoutHash = in.readString();
        this.originalHash = in.readString();
    }

    public static final Creator<CutoutValues> CREATOR = new Creator<CutoutValues>() {
        @Override
        public CutoutValues createFromParcel(Parcel source) {
            return new CutoutValues(source);
        }

        @Override
        public CutoutValues[] newArray(int size) {
            return new CutoutValues[size];
        }
    };
}
