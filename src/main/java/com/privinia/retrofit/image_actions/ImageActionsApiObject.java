/*
 * Request body holding the id of the image whose download count the server increments; Gson writes
 * its single field under the key image_id.
 */
package com.privinia.retrofit.image_actions;

import com.google.gson.annotations.SerializedName;

/**
 * Body of api/increaseDownloadcount: the image whose download is counted.
 */
public class ImageActionsApiObject {

    @SerializedName("image_id")
    private String imageId;

    public ImageActionsApiObject(String imageId) {
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
