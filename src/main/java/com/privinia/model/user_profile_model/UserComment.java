/*
 * Holds a comment on a post using the same five keys as the timeline's comment detail plus an
 * https string, with every value kept as text.
 */
package com.privinia.model.user_profile_model;

import com.google.gson.annotations.SerializedName;

public class UserComment {

    @SerializedName("gifUrl")
    public String gifUrl;
    @SerializedName("id")
    public String id;
    @SerializedName("rating")
    public String rating;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("https")
    public String https;
}
