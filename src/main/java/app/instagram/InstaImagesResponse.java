package app.instagram;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the Instagram graph for a user: the user's id and name, and a page of the user's media
 * with the cursor of the next page.
 */
public final class InstaImagesResponse {
    @SerializedName("id")
    public String id;
    @SerializedName("username")
    public String username;
    @SerializedName("data")
    public List<Media> data;
    @SerializedName("paging")
    public Paging paging;

    public static final class Media {
        @SerializedName("id")
        public String id;
        @SerializedName("media_type")
        public String mediaType;
        @SerializedName("media_url")
        public String mediaUrl;
    }

    public static final class Paging {
        @SerializedName("next")
        public String next;
        @SerializedName("cursors")
        public Cursors cursors;
    }

    public static final class Cursors {
        @SerializedName("after")
        public String after;
    }
}
