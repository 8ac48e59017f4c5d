/*
 * Carries rating details in Parcelable form so they can travel inside an Intent;
 * RateUsBackgroundService reads it back from the "model" extra and posts it as the request body.
 * Callers fill it through the setters, writeToParcel flattens the fields, and CREATOR rebuilds
 * them through the Parcel constructor in the same order.
 */
package com.privinia.retrofit.rate_us;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object class responsible for holding and sending information related to
 * Rating.
 */
public class RateUsRequestObject implements Parcelable {
    private int rating;                 // User Rating
    private String suggestion;          // User Suggestion/Feedback
    private int user_id;                // User Unique Id.
    private String device_model;        // User Device Model
    private String os_type;             // User Operating System
    private String os_version;          // Android Os Version
    private String app_version;         // App Version
    private String ip_address;          // User Ip Address
    private String public_ip_address;   // User Public Ip Address

    /**
     * Leaves both ints at 0 and every string null until the setters run; Parcel.writeString
     * accepts null, so unset strings come back as null after a round trip.
     */
    public RateUsRequestObject() {
    }

    public void setAndroidVersion(String os_version) {
        this.os_version = os_version;
    }

    public void setAppVersion(String app_version) {
        this.app_version = app_version;
    }

    public void setDeviceModel(String device_model) {
        this.device_model = device_model;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setUserIpAddress(String ip_address) {
        this.ip_address = ip_address;
    }

    public void setUserPublicIpAddress(String public_ip_address) {
        this.public_ip_address = public_ip_address;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, final int i) {
        // This write order must match the read order in the Parcel constructor field for field; if
        // two writes were swapped, the receiving side would, for example, put suggestion's string
        // into device_model.
        parcel.writeInt(rating);
        parcel.writeString(suggestion);
        parcel.writeInt(user_id);
        parcel.writeString(device_model);
        parcel.writeString(os_type);
        parcel.writeString(os_version);
        parcel.writeString(app_version);
        parcel.writeString(ip_address);
        parcel.writeString(public_ip_address);

    }

    // Create Object from Parcel
    public static final Creator<RateUsRequestObject> CREATOR
            = new Creator<RateUsRequestObject>() {
        @Override
        public final RateUsRequestObject createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads values in exactly the order
            // writeToParcel wrote them.
            return new RateUsRequestObject(parcel);
        }

        @Override
        public final RateUsRequestObject[] newArray(int size) {
            return new RateUsRequestObject[size];
        }
    };

    /**
     * Reads rating, suggestion and user_id, then the six device and network strings. Ints and
     * strings each use their own read call, so any mismatch in order or type corrupts every field
     * after it.
     */
    public RateUsRequestObject(Parcel parcel) {
        this.rating = parcel.readInt();
        this.suggestion = parcel.readString();
        this.user_id = parcel.readInt();
        this.device_model = parcel.readString();
        this.os_type = parcel.readString();
        this.os_version = parcel.readString();
        this.app_version = parcel.readString();
        this.ip_address = parcel.readString();
        this.public_ip_address = parcel.readString();
    }
}
