package com.privinia.model.video_model;

import gh.b_2;

import java.util.List;

/**
 * Holds one page of items plus paging fields. Every nested class here is an inner (non-static)
 * class, so creating one with new needs an enclosing VideoDetails instance, e.g. details.new
 * Item().
 */
public class VideoDetails {
    @b_2("kind")
    public String kind;

    @b_2("etag")
    public String etag;

    @b_2("nextPageToken")
    public String nextPageToken;

    /**
     * Returns the field itself, not a copy. It is null when items was never assigned.
     */
    public List<Item> getItems() {
        return items;
    }

    @b_2("pageInfo")
    public PageInfo pageInfo;

    @b_2("items")
    public List<Item> items = null;

    public class Item {

        @b_2("kind")
        public String kind;

        @b_2("etag")
        public String etag;

        @b_2("id")
        public String id;

        @b_2("snippet")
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
         * Both counts are primitive ints, so an unset value reads as 0 rather than null.
         */
        @b_2("totalResults")
        public int totalResults;

        @b_2("resultsPerPage")
        public int resultsPerPage;

    }

    public class Snippet {

        @b_2("publishedAt")
        public String publishedAt;

        @b_2("channelId")
        public String channelId;

        @b_2("title")
        public String title;

        @b_2("description")
        public String description;

        @b_2("thumbnails")
        public Thumbnails thumbnails;

        @b_2("channelTitle")
        public String channelTitle;

        @b_2("playlistId")
        public String playlistId;

        /**
         * Primitive int, so an unset position reads as 0 and cannot be told apart from a real 0.
         */
        @b_2("position")
        public int position;

        @b_2("resourceId")
        public ResourceId resourceId;

        @b_2("videoOwnerChannelTitle")
        public String videoOwnerChannelTitle;

        @b_2("videoOwnerChannelId")
        public String videoOwnerChannelId;

        public ResourceId getResourceId() {
            return resourceId;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public class ResourceId {

        @b_2("kind")
        public String kind;

        @b_2("videoId")
        public String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public class Thumbnails {

        @b_2("default")
        public Default _default;

        @b_2("medium")
        public Medium medium;

        @b_2("high")
        public High high;

        @b_2("standard")
        public Standard standard;

        @b_2("maxres")
        public Maxres maxres;

        /**
         * Only the high size has a getter. The other sizes are reached through their public
         * fields, and any of them may be null.
         */
        public High getHigh() {
            return high;
        }
    }

    public class Default {

        @b_2("url")
        public String url;

        @b_2("width")
        public int width;

        @b_2("height")
        public int height;

    }

    public class Medium {

        @b_2("url")
        public String url;

        @b_2("width")
        public int width;

        @b_2("height")
        public int height;

    }

    public class High {

        @b_2("url")
        public String url;

        @b_2("width")
        public int width;

        @b_2("height")
        public int height;

        public String getUrl() {
            return url;
        }
    }

    public class Standard {

        @b_2("url")
        public String url;

        @b_2("width")
        public int width;

        @b_2("height")
        public int height;

    }

    public class Maxres {

        @b_2("url")
        public String url;

        @b_2("width")
        public int width;

        @b_2("height")
        public int height;

    }

}
