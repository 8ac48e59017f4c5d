/*
 * Holds the global search banner payload that Gson builds from JSON. The outer object has one
 * field for each banner section, and each section type wraps a list of row objects. Gson matches
 * each field by the exact text of its @SerializedName, so Java field names never have to match the
 * JSON. Getters only return fields and setters only store what they are given. A missing key
 * leaves object and list fields null and int fields 0. Every section and row type is an inner,
 * non-static class, so code that creates one by hand needs an enclosing instance.
 */
package com.privinia.model.global_search_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response, with eight independently nullable sections; a payload may carry only some
 * of them, so each getter's result must be null-checked. Within any one class Gson rejects two
 * fields bound to the same key. The same key may still repeat across nested classes, as several do
 * here.
 */
public class GlobalSearchBannerResponse {

    public CategoryBannerData getCategoryBannerData() {
        return categoryBannerData;
    }

    public CreateBannerData getCreateBannerData() {
        return createBannerData;
    }

    public PeopleYouMayFollowData getPeopleYouMayFollowData() {
        return peopleYouMayFollowData;
    }

    /**
     * Returns the field declared below. That field has the same name as its type, and in an
     * expression Java reads the bare name as the variable.
     */
    public SocialMediaBannerData getSocialMediaBannerData() {
        return SocialMediaBannerData;
    }

    public TodaysRequestsBannerData getTodaysRequestsBannerData() {
        return todaysRequestsBannerData;
    }

    public TopHashtagsData getTopHashtagsData() {
        return topHashtagsData;
    }

    public TopUsersBannerData getTopUsersBannerData() {
        return topUsersBannerData;
    }

    public TrendingHashtagsBannerData getTrendingHashtagsBannerData() {
        return trendingHashtagsBannerData;
    }

    public void setCategoryBannerData(CategoryBannerData categoryBannerData) {
        this.categoryBannerData = categoryBannerData;
    }

    public void setCreateBannerData(CreateBannerData createBannerData) {
        this.createBannerData = createBannerData;
    }

    public void setPeopleYouMayFollowData(PeopleYouMayFollowData peopleYouMayFollowData) {
        this.peopleYouMayFollowData = peopleYouMayFollowData;
    }

    public void setSocialMediaBannerData(SocialMediaBannerData socialMediaBannerData) {
        // The parameter differs from the field only in its first letter's case, so the bare name
        // on the left resolves to the field. Renaming the parameter to the field's exact spelling
        // would shadow the field and make this a self-assignment.
        SocialMediaBannerData = socialMediaBannerData;
    }

    public void setTodaysRequestsBannerData(TodaysRequestsBannerData todaysRequestsBannerData) {
        this.todaysRequestsBannerData = todaysRequestsBannerData;
    }

    public void setTopHashtagsData(TopHashtagsData topHashtagsData) {
        this.topHashtagsData = topHashtagsData;
    }

    public void setTopUsersBannerData(TopUsersBannerData topUsersBannerData) {
        this.topUsersBannerData = topUsersBannerData;
    }

    public void setTrendingHashtagsBannerData(TrendingHashtagsBannerData trendingHashtagsBannerData) {
        this.trendingHashtagsBannerData = trendingHashtagsBannerData;
    }

    /**
     * The field is named exactly like its type. Inside this class the bare name means the field
     * wherever a value is expected, and the type wherever a type is expected. Keep that in mind
     * before adding static members to SocialMediaBannerData and calling them by bare name from
     * here.
     */
    @SerializedName("social_media_banner_data")
    private SocialMediaBannerData SocialMediaBannerData;

    /**
     * Bound to category_banner_data; stays null if the key is missing or holds JSON null.
     */
    @SerializedName("category_banner_data")
    private CategoryBannerData  categoryBannerData;

    @SerializedName("create_banner_data")
    private CreateBannerData createBannerData;

    @SerializedName("people_you_may_follow_data")
    private PeopleYouMayFollowData peopleYouMayFollowData;

    /**
     * The key starts with a capital T. Gson compares names case-sensitively, so a payload sending
     * todays_requests_banner_data in lowercase would leave this field null.
     */
    @SerializedName("Todays_requests_banner_data")
    private TodaysRequestsBannerData todaysRequestsBannerData;

    @SerializedName("top_hashtags_data")
    private TopHashtagsData topHashtagsData;

    /**
     * Bound to top_user_data. TopUsersBannerData binds its inner list to that same key, so the
     * JSON nests a top_user_data array inside the top_user_data object.
     */
    @SerializedName("top_user_data")
    private TopUsersBannerData topUsersBannerData;

    /**
     * Bound to trending_hashtags_data, the same key the section type uses for its row list, giving
     * the same nested shape as top_user_data.
     */
    @SerializedName("trending_hashtags_data")
    private TrendingHashtagsBannerData trendingHashtagsBannerData;


    /**
     * Paging wrapper for the top-user list: page_number, random_id and datetime sit beside the
     * rows. The fields are public, so callers may read or write them directly as well as through
     * the accessors below.
     */
    public class TopUsersBannerData{

        /**
         * A single string, not a list. Any splitting into separate ids is left to the caller.
         */
        @SerializedName("top_user_ids")
        public String top_user_ids;

        /**
         * Stays 0 when the key is absent, which cannot be told apart from an explicit 0 in the
         * payload.
         */
        @SerializedName("page_number")
         public int page_number;

        /**
         * The Java name differs from the key. Searching the JSON for top_earners_data finds
         * nothing; the array arrives under top_user_data.
         */
        @SerializedName("top_user_data")
        public List<TopEarnersData> top_earners_data;

        @SerializedName("datetime")
        public String datetime;

        /**
         * An int like page_number; an absent key leaves 0.
         */
        @SerializedName("random_id")
        public int  random_id;

        public String getDatetime() {
            return datetime;
        }

        public int getPage_number() {
            return page_number;
        }

        public int getRandom_id() {
            return random_id;
        }

        public List<TopEarnersData> getTop_earners_data() {
            return top_earners_data;
        }

        public String getTop_user_ids() {
            return top_user_ids;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setPage_number(int page_number) {
            this.page_number = page_number;
        }

        public void setRandom_id(int random_id) {
            this.random_id = random_id;
        }

        /**
         * Stores the caller's list reference itself. Later changes to that list show through
         * getTop_earners_data without another set.
         */
        public void setTop_earners_data(List<TopEarnersData> top_earners_data) {
            this.top_earners_data = top_earners_data;
        }

        public void setTop_user_ids(String top_user_ids) {
            this.top_user_ids = top_user_ids;
        }

        /**
         * One row of the top-user list. It has the same six keys as PeoplesYouMayFollowDataa but
         * is a separate class, so a key change in the payload must be made in both.
         */
        public class TopEarnersData{

            /**
             * The key is capitalised as Is_user_follow and must appear that way in the JSON. The
             * value is an int flag that reads 0 when missing.
             */
            @SerializedName("Is_user_follow")
            private int Is_user_follow;

            @SerializedName("user_dp_path")
            private String user_dp_path;

            @SerializedName("user_full_name")
            private String user_full_name;

            @SerializedName("user_id")
            private int user_id;

            @SerializedName("user_name")
            private String user_name;

            /**
             * Kept as a String, so callers must parse it before doing arithmetic.
             */
            @SerializedName("user_points")
            private String user_points;

            public int getIs_user_follow() {
                return Is_user_follow;
            }

            public String getUser_dp_path() {
                return user_dp_path;
            }

            public String getUser_full_name() {
                return user_full_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_points() {
                return user_points;
            }

            public void setIs_user_follow(int is_user_follow) {
                Is_user_follow = is_user_follow;
            }

            public void setUser_dp_path(String user_dp_path) {
                this.user_dp_path = user_dp_path;
            }

            public void setUser_full_name(String user_full_name) {
                this.user_full_name = user_full_name;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_points(String user_points) {
                this.user_points = user_points;
            }
        }
    }

        /**
         * Wraps one list and nothing else; it has no paging fields, unlike
         * TrendingHashtagsBannerData. Its list key repeats the outer top_hashtags_data key, so the
         * array sits inside an object of the same name.
         */
        public class TopHashtagsData {

            /**
             * Public and also exposed through accessors. A missing key leaves it null rather than
             * an empty list.
             */
            @SerializedName("top_hashtags_data")
            public List<TopHashTagsListData> topHashTagsListData;

            public List<TopHashTagsListData> getTopHashTagsListData() {
                return topHashTagsListData;
            }

            public void setTopHashTagsListData(List<TopHashTagsListData> topHashTagsListData) {
                this.topHashTagsListData = topHashTagsListData;
            }

            /**
             * One hashtag row. It has the same six keys as TrendingHashtagsData but is a separate
             * class, so each must be updated on its own if the payload changes.
             */
            public  class TopHashTagsListData {
                @SerializedName("is_tag_follow")
                private int is_tag_follow;

                /**
                 * A count delivered as text. Parse it before comparing or summing, otherwise
                 * values order as strings.
                 */
                @SerializedName("post_count")
                private String post_count;

                /**
                 * tag_id is an int and falls back to 0 when absent.
                 */
                @SerializedName("tag_id")
                private int tag_id;

                @SerializedName("tag_image_url")
                private String tag_image_url;

                @SerializedName("tag_name")
                private String tag_name;

                @SerializedName("tag_url")
                private String tag_url;

                public int getIs_tag_follow() {
                    return is_tag_follow;
                }

                public String getPost_count() {
                    return post_count;
                }

                public int getTag_id() {
                    return tag_id;
                }

                public String getTag_image_url() {
                    return tag_image_url;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public String getTag_url() {
                    return tag_url;
                }

                public void setIs_tag_follow(int is_tag_follow) {
                    this.is_tag_follow = is_tag_follow;
                }

                public void setPost_count(String post_count) {
                    this.post_count = post_count;
                }

                public void setTag_id(int tag_id) {
                    this.tag_id = tag_id;
                }

                public void setTag_image_url(String tag_image_url) {
                    this.tag_image_url = tag_image_url;
                }

                public void setTag_name(String tag_name) {
                    this.tag_name = tag_name;
                }

                public void setTag_url(String tag_url) {
                    this.tag_url = tag_url;
                }
            }
        }

    /**
     * Trending hashtags with their paging data. Only the row list is private and has accessors.
     * The four envelope fields are public with no getters, so they are read as fields directly.
     */
    public class TrendingHashtagsBannerData {
        @SerializedName("datetime")
        public  String datetime;

        @SerializedName("page_number")
        public  int page_number;

        @SerializedName("random_id")
        public  int random_id;

        /**
         * The one string-valued envelope field here. It has no accessor and is reached as a public
         * field.
         */
        @SerializedName("top_hashtags_url")
        public String top_hashtags_url;

        /**
         * The private list under the same key as the outer field. Callers reach it only through
         * the accessors below.
         */
        @SerializedName("trending_hashtags_data")
        private List<TrendingHashtagsData> trendingHashtagsData;

        public List<TrendingHashtagsData> getTrendingHashtagsData() {
            return trendingHashtagsData;
        }

        public void setTrendingHashtagsData(List<TrendingHashtagsData> trendingHashtagsData) {
            this.trendingHashtagsData = trendingHashtagsData;
        }

        /**
         * One trending-hashtag row. It has the same field set and accessors as
         * TopHashTagsListData.
         */
        public class TrendingHashtagsData {

            @SerializedName("is_tag_follow")
            private int is_tag_follow;

            /**
             * Text, not a number, like post_count in the top-hashtag rows.
             */
            @SerializedName("post_count")
            private String post_count;

            @SerializedName("tag_id")
            private int tag_id;

            @SerializedName("tag_image_url")
            private String tag_image_url;

            @SerializedName("tag_name")
            private String tag_name;

            @SerializedName("tag_url")
            private String tag_url;

            public int getIs_tag_follow() {
                return is_tag_follow;
            }

            public String getPost_count() {
                return post_count;
            }

            public int getTag_id() {
                return tag_id;
            }

            public String getTag_image_url() {
                return tag_image_url;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getTag_url() {
                return tag_url;
            }

            public void setIs_tag_follow(int is_tag_follow) {
                this.is_tag_follow = is_tag_follow;
            }

            public void setPost_count(String post_count) {
                this.post_count = post_count;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTag_image_url(String tag_image_url) {
                this.tag_image_url = tag_image_url;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public void setTag_url(String tag_url) {
                this.tag_url = tag_url;
            }
        }
    }

    /**
     * A section holding one list of request rows under todays_requests_data. The list is public as
     * well as exposed through accessors.
     */
    public class TodaysRequestsBannerData {

        @SerializedName("todays_requests_data")
        public List<TodaysRequestsData> todaysRequestsDataList;

        public List<TodaysRequestsData> getTodaysRequestsDataList() {
            return todaysRequestsDataList;
        }

        public void setTodaysRequestsDataList(List<TodaysRequestsData> todaysRequestsDataList) {
            this.todaysRequestsDataList = todaysRequestsDataList;
        }



        /**
         * The widest row type. It carries several photo path variants, each bound to its own key,
         * and each is null independently when the payload omits it. Identifiers use mixed types:
         * post_id_pk is text and original_user_id is an int.
         */
        public class TodaysRequestsData
        {

            @SerializedName("color_palette_original")
            private String color_palette_original;

            /**
             * A count kept as text, like the other counts in this model.
             */
            @SerializedName("creation_count")
            private String creation_count;

            /**
             * An int flag; an absent key reads the same as 0.
             */
            @SerializedName("is_new")
            private int is_new;

            /**
             * The annotations spell the keys is_occassion and occassion_date but occasion_url.
             * Gson binds only the exact text given, so changing a spelling here changes which JSON
             * key is read.
             */
            @SerializedName("is_occassion")
            private int is_occassion;

            @SerializedName("occasion_url")
            private String occasion_url;

            @SerializedName("occassion_date")
            private String occassion_date;

            @SerializedName("original_cutout_photo_path_l")
            private String original_cutout_photo_path_l;

            @SerializedName("original_cutout_photo_path_xl")
            private String original_cutout_photo_path_xl;

            /**
             * An int code whose values are not interpreted in this class. It stays 0 when missing.
             */
            @SerializedName("original_post_source")
            private int original_post_source;

            @SerializedName("original_raw_photo_path")
            private String original_raw_photo_path;

            @SerializedName("original_raw_photo_path_l")
            private String original_raw_photo_path_l;

            @SerializedName("original_raw_photo_path_tl")
            private String original_raw_photo_path_tl;

            @SerializedName("original_raw_photo_path_xl")
            private String original_raw_photo_path_xl;

            @SerializedName("original_user_dp_path")
            private String original_user_dp_path;

             @SerializedName("original_user_full_name")
            private String original_user_full_name;

             @SerializedName("original_user_id")
            private int original_user_id;

             @SerializedName("original_user_name")
            private String original_user_name;

             /**
              * The post identifier is held as a String, so comparisons with numeric ids need a
              * conversion.
              */
             @SerializedName("post_id_pk")
            private String post_id_pk;

            @SerializedName("post_url")
            private String post_url;

             /**
              * report_flag and report_type are ints that default to 0 when absent. A zero
              * therefore cannot tell a missing key from a sent 0.
              */
             @SerializedName("report_flag")
            private int report_flag;

             @SerializedName("report_type")
            private int report_type;

            /**
             * Held as raw text; no date parsing happens in this model.
             */
            @SerializedName("request_datetime")
            private String request_datetime;

            public String getColor_palette_original() {
                return color_palette_original;
            }

            public String getCreation_count() {
                return creation_count;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getIs_occassion() {
                return is_occassion;
            }

            public String getOccasion_url() {
                return occasion_url;
            }

            public String getOccassion_date() {
                return occassion_date;
            }

            public String getOriginal_cutout_photo_path_l() {
                return original_cutout_photo_path_l;
            }

            public String getOriginal_cutout_photo_path_xl() {
                return original_cutout_photo_path_xl;
            }

            public int getOriginal_post_source() {
                return original_post_source;
            }

            public String getOriginal_raw_photo_path() {
                return original_raw_photo_path;
            }

            public String getOriginal_raw_photo_path_l() {
                return original_raw_photo_path_l;
            }

            public String getOriginal_raw_photo_path_tl() {
                return original_raw_photo_path_tl;
            }

            public String getOriginal_raw_photo_path_xl() {
                return original_raw_photo_path_xl;
            }

            public String getOriginal_user_dp_path() {
                return original_user_dp_path;
            }

            public String getOriginal_user_full_name() {
                return original_user_full_name;
            }

            public int getOriginal_user_id() {
                return original_user_id;
            }

            public String getOriginal_user_name() {
                return original_user_name;
            }

            public String getPost_id_pk() {
                return post_id_pk;
            }

            public String getPost_url() {
                return post_url;
            }

            public int getReport_flag() {
                return report_flag;
            }

            public int getReport_type() {
                return report_type;
            }

            public String getRequest_datetime() {
                return request_datetime;
            }

            public void setColor_palette_original(String color_palette_original) {
                this.color_palette_original = color_palette_original;
            }

            public void setCreation_count(String creation_count) {
                this.creation_count = creation_count;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public void setIs_occassion(int is_occassion) {
                this.is_occassion = is_occassion;
            }

            public void setOccasion_url(String occasion_url) {
                this.occasion_url = occasion_url;
            }

            public void setOccassion_date(String occassion_date) {
                this.occassion_date = occassion_date;
            }

            public void setOriginal_cutout_photo_path_l(String original_cutout_photo_path_l) {
                this.original_cutout_photo_path_l = original_cutout_photo_path_l;
            }

            public void setOriginal_cutout_photo_path_xl(String original_cutout_photo_path_xl) {
                this.original_cutout_photo_path_xl = original_cutout_photo_path_xl;
            }

            public void setOriginal_post_source(int original_post_source) {
                this.original_post_source = original_post_source;
            }

            public void setOriginal_raw_photo_path(String original_raw_photo_path) {
                this.original_raw_photo_path = original_raw_photo_path;
            }

            public void setOriginal_raw_photo_path_l(String original_raw_photo_path_l) {
                this.original_raw_photo_path_l = original_raw_photo_path_l;
            }

            public void setOriginal_raw_photo_path_tl(String original_raw_photo_path_tl) {
                this.original_raw_photo_path_tl = original_raw_photo_path_tl;
            }

            public void setOriginal_raw_photo_path_xl(String original_raw_photo_path_xl) {
                this.original_raw_photo_path_xl = original_raw_photo_path_xl;
            }

            public void setOriginal_user_dp_path(String original_user_dp_path) {
                this.original_user_dp_path = original_user_dp_path;
            }

            public void setOriginal_user_full_name(String original_user_full_name) {
                this.original_user_full_name = original_user_full_name;
            }

            public void setOriginal_user_id(int original_user_id) {
                this.original_user_id = original_user_id;
            }

            public void setOriginal_user_name(String original_user_name) {
                this.original_user_name = original_user_name;
            }

            public void setPost_id_pk(String post_id_pk) {
                this.post_id_pk = post_id_pk;
            }

            public void setPost_url(String post_url) {
                this.post_url = post_url;
            }

            public void setReport_flag(int report_flag) {
                this.report_flag = report_flag;
            }

            public void setReport_type(int report_type) {
                this.report_type = report_type;
            }

            public void setRequest_datetime(String request_datetime) {
                this.request_datetime = request_datetime;
            }
        }
    }

    /**
     * Suggested-follow section. Its envelope fields (datetime, page_number, random_id,
     * top_user_ids) match TopUsersBannerData, but its rows use their own key. random_id and
     * top_user_ids are declared after the accessors; Gson reads annotations on fields wherever
     * they appear in the class.
     */
    public class PeopleYouMayFollowData {
        @SerializedName("datetime")
        public String datetime;

        @SerializedName("page_number")
        public int page_number;

        /**
         * Bound to people_you_may_follow_data, the same key as the outer field, so the row array
         * is nested under an object of that name.
         */
        @SerializedName("people_you_may_follow_data")
        public List<PeoplesYouMayFollowDataa> people_you_may_follow_data;

        public String getDatetime() {
            return datetime;
        }

        public int getPage_number() {
            return page_number;
        }

        public List<PeoplesYouMayFollowDataa> getPeople_you_may_follow_data() {
            return people_you_may_follow_data;
        }

        public int getRandom_id() {
            return random_id;
        }

        public String getTop_user_ids() {
            return top_user_ids;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setPage_number(int page_number) {
            this.page_number = page_number;
        }

        public void setPeople_you_may_follow_data(List<PeoplesYouMayFollowDataa> people_you_may_follow_data) {
            this.people_you_may_follow_data = people_you_may_follow_data;
        }

        public void setRandom_id(int random_id) {
            this.random_id = random_id;
        }

        public void setTop_user_ids(String top_user_ids) {
            this.top_user_ids = top_user_ids;
        }

        /**
         * Declared below the methods that use it, which Java allows because method bodies may
         * refer to any field of the class.
         */
        @SerializedName("random_id")
        public int random_id;

        @SerializedName("top_user_ids")
        public String top_user_ids;


        /**
         * One suggested-user row. Its six keys and types match TopEarnersData exactly, but the
         * classes are not shared.
         */
        public class PeoplesYouMayFollowDataa{

            @SerializedName("Is_user_follow")
            private int Is_user_follow;

            @SerializedName("user_dp_path")
            private String user_dp_path;

            @SerializedName("user_full_name")
            private String user_full_name;

            @SerializedName("user_id")
            private int user_id;

            @SerializedName("user_name")
            private String user_name;

            @SerializedName("user_points")
            private String user_points;

            public int getIs_user_follow() {
                return Is_user_follow;
            }

            public String getUser_dp_path() {
                return user_dp_path;
            }

            public String getUser_full_name() {
                return user_full_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_points() {
                return user_points;
            }

            public void setIs_user_follow(int is_user_follow) {
                Is_user_follow = is_user_follow;
            }

            public void setUser_dp_path(String user_dp_path) {
                this.user_dp_path = user_dp_path;
            }

            public void setUser_full_name(String user_full_name) {
                this.user_full_name = user_full_name;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_points(String user_points) {
                this.user_points = user_points;
            }
        }

    }

    /**
     * A section holding a list under social_media_banner, a different key from the outer
     * social_media_banner_data.
     */
    public class SocialMediaBannerData {

        /**
         * Private, so it is reached only through the accessors. It is null when the inner key is
         * missing.
         */
        @SerializedName("social_media_banner")
        private List<SocialMediaBanner> socialMediaBannerList;

        public List<SocialMediaBanner> getSocialMediaBannerList() {
            return socialMediaBannerList;
        }

        public void setSocialMediaBannerList(List<SocialMediaBanner> socialMediaBannerList) {
            this.socialMediaBannerList = socialMediaBannerList;
        }

        /**
         * One banner row. It has the same four keys and types as CreateBanner but is a separate
         * class.
         */
        public class SocialMediaBanner {


            @SerializedName("action_url")
             private String action_url;

            /**
             * An int id that defaults to 0 when the key is missing.
             */
            @SerializedName("banner_sub_type_id")
           private int banner_sub_type_id;

            @SerializedName("filename")
           private String filename;

            @SerializedName("subtype")
           private String subtype;

            public String getAction_url() {
                return action_url;
            }

            public int getBanner_sub_type_id() {
                return banner_sub_type_id;
            }

            public String getFilename() {
                return filename;
            }

            public String getSubtype() {
                return subtype;
            }

            public void setAction_url(String action_url) {
                this.action_url = action_url;
            }

            public void setBanner_sub_type_id(int banner_sub_type_id) {
                this.banner_sub_type_id = banner_sub_type_id;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public void setSubtype(String subtype) {
                this.subtype = subtype;
            }
        }
    }

    /**
     * Carries two parallel lists, explore_post_data and seed_cat. Each is bound separately and may
     * be null without the other being null.
     */
    public class CategoryBannerData {


        @SerializedName("explore_post_data")
         private List<ExplorePostData> explorePostData;
        /**
         * Gson fills this with boxed Integer values. The JSON array's elements must be whole
         * numbers within int range for the parse to succeed.
         */
        @SerializedName("seed_cat")
        private List<Integer> seed_cat;

        public List<ExplorePostData> getExplorePostData() {
            return explorePostData;
        }

        public List<Integer> getSeed_cat() {
            return seed_cat;
        }

        public void setExplorePostData(List<ExplorePostData> explorePostData) {
            this.explorePostData = explorePostData;
        }

        public void setSeed_cat(List<Integer> seed_cat) {
            this.seed_cat = seed_cat;
        }

        /**
         * One explore-category row. Java names mix camelCase and snake_case, but only the
         * annotation text matters for binding, so renaming a field leaves the JSON mapping
         * unchanged.
         */
        public class ExplorePostData{

            /**
             * The JSON value under category_img must be an array of strings. A lone string would
             * make Gson fail the parse instead of wrapping it.
             */
            @SerializedName("category_img")
            private List<String> categoryImageList;

            @SerializedName("category_name")
            private String categoryName;

            @SerializedName("category_url")
            private String categoryUrl;

            @SerializedName("category_bg")
            private String category_bg;

            @SerializedName("category_type")
            private int category_type;

            @SerializedName("display_name")
            private String display_name;

            @SerializedName("event_date")
            private String event_date;

            @SerializedName("full_url")
            private String full_url;

            /**
             * is_event and is_recent are int flags that read 0 when absent.
             */
            @SerializedName("is_event")
            private int is_event;


            @SerializedName("is_recent")
            private int is_recent;

            /**
             * The module accessors come before their fields. Both return whatever Gson bound, or
             * null.
             */
            public String getModuleName() {
                return moduleName;
            }

            public String getModuleName1() {
                return moduleName1;
            }

            @SerializedName("module_name")
            private String moduleName;

            /**
             * This key is camelCase, unlike its neighbour module_name. It must appear in the
             * payload exactly as moduleName1 to bind.
             */
            @SerializedName("moduleName1")
            private String moduleName1;

            @SerializedName("module_url")
            private String moduleUrl;

            /**
             * An int flag with the same 0-when-missing behaviour as the other flags in this row.
             */
            @SerializedName("trending_flag")
            private int trending_flag;

            public List<String> getCategoryImageList() {
                return categoryImageList;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCategoryUrl() {
                return categoryUrl;
            }

            public String getCategory_bg() {
                return category_bg;
            }

            public int getCategory_type() {
                return category_type;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public String getEvent_date() {
                return event_date;
            }

            public String getFull_url() {
                return full_url;
            }

            public int getIs_event() {
                return is_event;
            }

            public int getIs_recent() {
                return is_recent;
            }

            public String getModuleUrl() {
                return moduleUrl;
            }

            public int getTrending_flag() {
                return trending_flag;
            }

            public void setCategoryImageList(List<String> categoryImageList) {
                this.categoryImageList = categoryImageList;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategoryUrl(String categoryUrl) {
                this.categoryUrl = categoryUrl;
            }

            public void setCategory_bg(String category_bg) {
                this.category_bg = category_bg;
            }

            public void setCategory_type(int category_type) {
                this.category_type = category_type;
            }

            public void setDisplay_name(String display_name) {
                this.display_name = display_name;
            }

            public void setEvent_date(String event_date) {
                this.event_date = event_date;
            }

            public void setFull_url(String full_url) {
                this.full_url = full_url;
            }

            public void setIs_event(int is_event) {
                this.is_event = is_event;
            }

            public void setIs_recent(int is_recent) {
                this.is_recent = is_recent;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public void setModuleName1(String moduleName1) {
                this.moduleName1 = moduleName1;
            }

            public void setModuleUrl(String moduleUrl) {
                this.moduleUrl = moduleUrl;
            }

            public void setTrending_flag(int trending_flag) {
                this.trending_flag = trending_flag;
            }
        }
    }


    /**
     * A section holding a list of create banners under create_banner. It has the same structure as
     * SocialMediaBannerData with a different key.
     */
    public  class CreateBannerData{

        @SerializedName("create_banner")
        private List<CreateBanner> createBanner;

        public List<CreateBanner> getCreateBanner() {
            return createBanner;
        }

        public void setCreateBanner(List<CreateBanner> createBanner) {
            this.createBanner = createBanner;
        }

        /**
         * One create banner row. Its four keys match SocialMediaBanner, but the types are distinct
         * and cannot be used in place of each other.
         */
        public class CreateBanner {

            @SerializedName("action_url")
            private String action_url;

            /**
             * An int id that defaults to 0 when absent, like its counterpart in SocialMediaBanner.
             */
            @SerializedName("banner_sub_type_id")
            private int banner_sub_type_id;

            @SerializedName("filename")
            private String filename;

            @SerializedName("subtype")
            private String subtype;

            public String getAction_url() {
                return action_url;
            }

            public int getBanner_sub_type_id() {
                return banner_sub_type_id;
            }

            public String getFilename() {
                return filename;
            }

            public String getSubtype() {
                return subtype;
            }

            public void setAction_url(String action_url) {
                this.action_url = action_url;
            }

            public void setBanner_sub_type_id(int banner_sub_type_id) {
                this.banner_sub_type_id = banner_sub_type_id;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public void setSubtype(String subtype) {
                this.subtype = subtype;
            }
        }
    }


}
