/*
 * Groups posts under the user they came from: that user's id, name, picture path, caption, points
 * and praise flag, followed by the list of posts.
 */
package com.privinia.model.user_profile_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPostData {

    @SerializedName("Is_user_follow")
    public int Is_user_follow;
    @SerializedName("original_user_points")
    public int original_user_points;
    @SerializedName("original_user_praise_flag")
    public int original_user_praise_flag;
    @SerializedName("original_raw_photo_path")
    public String original_raw_photo_path;
    @SerializedName("original_user_caption")
    public String original_user_caption;
    @SerializedName("original_user_dp_path")
    public String original_user_dp_path;
    @SerializedName("original_user_id")
    public int original_user_id;
    @SerializedName("original_user_name")
    public String original_user_name;
    /**
     * Uses this package's PostData, whereas UserProfileData lists PostDatum. The list is null when
     * post_data is absent.
     */
    @SerializedName("post_data")
    public List<PostData> postDataList;
}
