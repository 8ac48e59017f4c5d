/*
 * Holds a list of image path strings and a text description, and lets them pass between Android
 * components as a Parcel. writeToParcel and the Parcel constructor must agree on field order: a
 * presence byte, then the list only when that byte is 1, then the description. CREATOR is what the
 * platform calls to rebuild single instances and arrays.
 */
package com.privinia.model.upload_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CustomeModel implements Parcelable {
    private List<String> imagePaths = new ArrayList<>();
    private String description;

    public String getDescription() {
        return description;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is flagged with byte 0 and nothing else is written for it, so the reader can
        // restore null instead of an empty list.
        if (this.imagePaths == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(this.imagePaths);
        }
        parcel.writeString(this.description);
    }

    public CustomeModel() {
    }

    public CustomeModel(Parcel in) {
        // Reads must mirror writeToParcel's order exactly, or every later read shifts. Example:
        // byte 1, then list ["a","b"], then "hi" reads back as the same list and description.
        if (in.readByte() == 0x01) {
            // Gives readList a fresh list to fill, replacing the empty one set by the field
            // initializer.
            imagePaths = new ArrayList<String>();
            in.readList(imagePaths, String.class.getClassLoader());
        } else {
            // Restores the null that was written when no list existed, so getImagePaths can return
            // null after a round trip.
            imagePaths = null;
        }
        description = in.readString();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<CustomeModel> CREATOR = new Parcelable.Creator<CustomeModel>() {
        @Override
        public CustomeModel createFromParcel(Parcel source) {
            return new CustomeModel(source);
        }

        @Override
        public CustomeModel[] newArray(int size) {
            return new CustomeModel[size];
        }
    };
}
