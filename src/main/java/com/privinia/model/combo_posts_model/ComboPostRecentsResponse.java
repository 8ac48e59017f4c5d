/*
 * Holds a page of PostDatum entries parsed by Gson from "post_data", along with the "next_cursor"
 * string; both stay null when their keys are missing.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComboPostRecentsResponse {

    @SerializedName("next_cursor")
    private String nextCursor;

    @SerializedName("post_data")
    private List<PostDatum> postData = null;

    public ComboPostRecentsResponse() {
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public List<PostDatum> getPostData() {
        return postData;
    }

    public void setPostData(List<PostDatum> postData) {
        this.postData = postData;
    }
}
