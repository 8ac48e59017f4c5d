/*
 * Describes one paged JSON listing of video items for Gson to fill, with each field bound to the
 * key named in its @SerializedName. A page holds a continuation token, counts in PageInfo and a
 * list of Item. Each Item's Snippet carries text fields, a ResourceId with the video id, and a
 * Thumbnails set of five image sizes. Readers walk getItems, then getSnippet, then either
 * getResourceId().getVideoId() or getThumbnails().getHigh().getUrl(). Any link in that chain is
 * null when its key is missing from the JSON.
 */
package com.privinia.model.video_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoDetails {
    @SerializedName("kind")
    public String kind;

    @SerializedName("etag")
    public String etag;

    /**
     * Stored exactly as the response sends it, and null when the key is absent.
     */
    @SerializedName("nextPageToken")
    public String nextPageToken;

    public List<Item> getItems() {
        return items;
    }

    @SerializedName("pageInfo")
    public PageInfo pageInfo;

    /**
     * Stays null, not an empty list, when the response has no items key, so code calling getItems
     * must check for null before iterating.
     */
    @SerializedName("items")
    public List<Item> items = null;

    public class Item {

        @SerializedName("kind")
        public String kind;

        @SerializedName("etag")
        public String etag;

        @SerializedName("id")
        public String id;

        @SerializedName("snippet")
        public Snippet snippet;

        public String getId() {
            return id;
        }

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public class PageInfo {
        /**
         * Primitive ints, so a missing key leaves 0, which reads the same as a real count of 0.
         */
        @SerializedName("totalResults")
        public int totalResults;

        @SerializedName("resultsPerPage")
        public int resultsPerPage;

    }

    public class Snippet {

        @SerializedName("publishedAt")
        public String publishedAt;

        @SerializedName("channelId")
        public String channelId;

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("thumbnails")
        public Thumbnails thumbnails;

        @SerializedName("channelTitle")
        public String channelTitle;

        @SerializedName("playlistId")
        public String playlistId;

        /**
         * Primitive int, so a missing key leaves 0 and cannot be told apart from a real first
         * position of 0.
         */
        @SerializedName("position")
        public int position;

        @SerializedName("resourceId")
        public ResourceId resourceId;

        @SerializedName("videoOwnerChannelTitle")
        public String videoOwnerChannelTitle;

        @SerializedName("videoOwnerChannelId")
        public String videoOwnerChannelId;

        public ResourceId getResourceId() {
            return resourceId;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public class ResourceId {

        @SerializedName("kind")
        public String kind;

        @SerializedName("videoId")
        public String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public class Thumbnails {

        /**
         * The underscore is there because default is a Java keyword; the annotation still binds
         * the field to the JSON key default.
         */
        @SerializedName("default")
        public Default _default;

        @SerializedName("medium")
        public Medium medium;

        @SerializedName("high")
        public High high;

        @SerializedName("standard")
        public Standard standard;

        @SerializedName("maxres")
        public Maxres maxres;

        /**
         * Only the high size has a getter; the other four sizes are read through their public
         * fields, which all share the same url, width and height layout.
         */
        public High getHigh() {
            return high;
        }
    }

    public class Default {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

    }

    public class Medium {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

    }

    public class High {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

        public String getUrl() {
            return url;
        }
    }

    public class Standard {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

    }

    public class Maxres {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

    }

}
