/*
 * Holds a tag reference that Gson maps from JSON. The class is Parcelable, so an Android Parcel
 * can carry it. writeToParcel and the Parcel constructor share one field order, and CREATOR links
 * the Parcel to that constructor.
 */
package com.privinia.model.combo_posts_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagDatum implements Parcelable {

    /**
     * The keys tag_Id and Is_tag_follow use mixed case, and Gson matches them exactly. tagId is
     * kept as a String here.
     */
    @SerializedName("tag_Id")
    private String tagId;

    @SerializedName("tag_url")
    private String tagUrl;

    @SerializedName("tag_name")
    private String tagName;

    @SerializedName("Is_tag_follow")
    private int isTagFollow;

    @SerializedName("post_tag_url")
    private String postTagUrl;

    /**
     * Reads tagId, tagName, tagUrl, isTagFollow and postTagUrl in that order, which is the write
     * order, not the declaration order. Swapping tagName and tagUrl on one side only would
     * silently exchange their values.
     */
    public TagDatum(Parcel in) {
        tagId = in.readString();
        tagName = in.readString();
        tagUrl = in.readString();
        isTagFollow = in.readInt();
        postTagUrl = in.readString();
    }

    /**
     * Required under the exact name CREATOR; newArray gives an array of nulls.
     */
    public static final Creator<TagDatum> CREATOR = new Creator<TagDatum>() {
        @Override
        public TagDatum createFromParcel(Parcel in) {
            return new TagDatum(in);
        }

        @Override
        public TagDatum[] newArray(int size) {
            return new TagDatum[size];
        }
    };

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getIsTagFollow() {
        return isTagFollow;
    }

    public void setIsTagFollow(int isTagFollow) {
        this.isTagFollow = isTagFollow;
    }

    public String getPostTagUrl() {
        return postTagUrl;
    }

    public void setPostTagUrl(String postTagUrl) {
        this.postTagUrl = postTagUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tagId);
        parcel.writeString(tagName);
        parcel.writeString(tagUrl);
        parcel.writeInt(isTagFollow);
        parcel.writeString(postTagUrl);
    }
}
