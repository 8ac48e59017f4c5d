/*
 * Maps the JSON for a comment listing onto Java objects through Gson @SerializedName keys. The top
 * level holds a count, a post id, one Pagination block and a list of ResultDatum entries. Each
 * entry pairs a Parent comment with a Child and a have_child Boolean. Pagination also carries
 * totals and guest counts for other activity kinds. Every number is a boxed Integer and the flag a
 * Boolean, so a key missing from the JSON leaves null rather than zero or false. All types are
 * plain holders with getters and setters and no logic.
 */
package com.privinia.retrofit.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewCommentsResponse {

    @SerializedName("count")
    private Integer count;
    @SerializedName("pagination")
    private Pagination pagination;
    @SerializedName("post_id")
    private String postId;
    /**
     * The explicit null equals the default. If result_data is absent the list stays null, so check
     * for null before iterating. When present, Gson fills this List field with an ArrayList.
     */
    @SerializedName("result_data")
    private List<ResultDatum> resultData = null;

    /**
     * count is an Integer, so unboxing it, as in int n = getCount(), throws NullPointerException
     * when the key was missing.
     */
    public Integer getCount() {
        return count;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Returns the live list, not a copy; adding or removing entries changes this response.
     */
    public List<ResultDatum> getResultData() {
        return resultData;
    }

    /**
     * Setters replace a value with no checks. Gson does not call them, since it writes fields
     * directly by reflection, so they matter only for code that builds or edits a response by
     * hand.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setResultData(List<ResultDatum> resultData) {
        this.resultData = resultData;
    }

    /**
     * Non-static inner class, unlike Parent, Child and ResultDatum. Creating one in code needs an
     * enclosing instance, as in response.new Pagination().
     */
    public class Pagination {

        /**
         * Besides the paging fields (limit, max_id, since_id, next_url, prev_url), this block
         * holds per-activity totals and guest counts. Each is filled only when its key appears in
         * the JSON and is otherwise null.
         */
        @SerializedName("activitywise_guest_count")
        private Integer activitywiseGuestCount;
        @SerializedName("count")
        private Integer count;
        @SerializedName("download_guest_count")
        private Integer downloadGuestCount;
        @SerializedName("guest_count")
        private Integer guestCount;
        @SerializedName("limit")
        private Integer limit;
        /**
         * max_id and since_id are stored as received. max_id uses the same JSON key as the request
         * field in ViewCommentsApiObject, and nothing here compares or combines the two.
         */
        @SerializedName("max_id")
        private Integer maxId;
        /**
         * next_url and prev_url are kept as raw strings; nothing in this class parses or resolves
         * them.
         */
        @SerializedName("next_url")
        private String nextUrl;
        @SerializedName("post_id")
        private String postId;
        @SerializedName("prev_url")
        private String prevUrl;
        @SerializedName("share_guest_count")
        private Integer shareGuestCount;
        @SerializedName("since_id")
        private Integer sinceId;
        /**
         * The total_*_count fields are independent values from the server. No total here is
         * computed from the list, so they can differ from resultData.size() on a single page.
         */
        @SerializedName("total_comment_count")
        private Integer totalCommentCount;
        @SerializedName("total_download_count")
        private Integer totalDownloadCount;
        @SerializedName("total_like_count")
        private Integer totalLikeCount;
        @SerializedName("total_mix_activities_count")
        private Integer totalMixActivitiesCount;
        @SerializedName("total_repost_count")
        private Integer totalRepostCount;
        @SerializedName("total_share_count")
        private Integer totalShareCount;
        @SerializedName("total_use_this_design_count")
        private Integer totalUseThisDesignCount;
        @SerializedName("use_this_design_guest_count")
        private Integer useThisDesignGuestCount;

        /**
         * Each getter returns the boxed value as stored, possibly null, so compare with equals or
         * check for null before unboxing.
         */
        public Integer getActivitywiseGuestCount() {
            return activitywiseGuestCount;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getDownloadGuestCount() {
            return downloadGuestCount;
        }

        public Integer getGuestCount() {
            return guestCount;
        }

        public Integer getLimit() {
            return limit;
        }

        public Integer getMaxId() {
            return maxId;
        }

        public String getNextUrl() {
            return nextUrl;
        }

        public String getPostId() {
            return postId;
        }

        public String getPrevUrl() {
            return prevUrl;
        }

        public Integer getShareGuestCount() {
            return shareGuestCount;
        }

        public Integer getSinceId() {
            return sinceId;
        }

        public Integer getTotalCommentCount() {
            return totalCommentCount;
        }

        public Integer getTotalDownloadCount() {
            return totalDownloadCount;
        }

        public Integer getTotalLikeCount() {
            return totalLikeCount;
        }

        public Integer getTotalMixActivitiesCount() {
            return totalMixActivitiesCount;
        }

        public Integer getTotalRepostCount() {
            return totalRepostCount;
        }

        public Integer getTotalShareCount() {
            return totalShareCount;
        }

        public Integer getTotalUseThisDesignCount() {
            return totalUseThisDesignCount;
        }

        public Integer getUseThisDesignGuestCount() {
            return useThisDesignGuestCount;
        }

        /**
         * Pagination setters overwrite one value each, with no range or consistency check between
         * related counts.
         */
        public void setActivitywiseGuestCount(Integer activitywiseGuestCount) {
            this.activitywiseGuestCount = activitywiseGuestCount;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setDownloadGuestCount(Integer downloadGuestCount) {
            this.downloadGuestCount = downloadGuestCount;
        }

        public void setGuestCount(Integer guestCount) {
            this.guestCount = guestCount;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setMaxId(Integer maxId) {
            this.maxId = maxId;
        }

        public void setNextUrl(String nextUrl) {
            this.nextUrl = nextUrl;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setPrevUrl(String prevUrl) {
            this.prevUrl = prevUrl;
        }

        public void setShareGuestCount(Integer shareGuestCount) {
            this.shareGuestCount = shareGuestCount;
        }

        public void setSinceId(Integer sinceId) {
            this.sinceId = sinceId;
        }

        public void setTotalCommentCount(Integer totalCommentCount) {
            this.totalCommentCount = totalCommentCount;
        }

        public void setTotalDownloadCount(Integer totalDownloadCount) {
            this.totalDownloadCount = totalDownloadCount;
        }

        public void setTotalLikeCount(Integer totalLikeCount) {
            this.totalLikeCount = totalLikeCount;
        }

        public void setTotalMixActivitiesCount(Integer totalMixActivitiesCount) {
            this.totalMixActivitiesCount = totalMixActivitiesCount;
        }

        public void setTotalRepostCount(Integer totalRepostCount) {
            this.totalRepostCount = totalRepostCount;
        }

        public void setTotalShareCount(Integer totalShareCount) {
            this.totalShareCount = totalShareCount;
        }

        public void setTotalUseThisDesignCount(Integer totalUseThisDesignCount) {
            this.totalUseThisDesignCount = totalUseThisDesignCount;
        }

        public void setUseThisDesignGuestCount(Integer useThisDesignGuestCount) {
            this.useThisDesignGuestCount = useThisDesignGuestCount;
        }

    }

    /**
     * Static nested class for the top-level comment of an entry: author ids and names, text, type
     * id, added time, like state and like count.
     */
    public static class Parent {

        /**
         * delete_flag_parent exists only here; Child declares no matching field.
         */
        @SerializedName("delete_flag_parent")
        private Integer deleteFlagParent;
        /**
         * The key is_like appears in both Parent and Child, and each class maps it separately.
         * Both are Integers, not Booleans, so a missing key yields null.
         */
        @SerializedName("is_like")
        private Integer isLike;
        @SerializedName("parent_account_id")
        private Integer parentAccountId;
        /**
         * parent_added_time stays a String; this class does not parse it into a date or time.
         */
        @SerializedName("parent_added_time")
        private String parentAddedTime;
        @SerializedName("parent_comment")
        private String parentComment;
        @SerializedName("parent_comment_type_id")
        private Integer parentCommentTypeId;
        @SerializedName("parent_full_name")
        private String parentFullName;
        @SerializedName("parent_id")
        private Integer parentId;
        @SerializedName("parent_profile_show_path")
        private String parentProfileShowPath;
        @SerializedName("parent_user_name")
        private String parentUserName;
        @SerializedName("total_like")
        private Integer totalLike;

        /**
         * Getters return stored values unchanged; the Integer ones are null when their key was
         * absent.
         */
        public Integer getDeleteFlagParent() {
            return deleteFlagParent;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public Integer getParentAccountId() {
            return parentAccountId;
        }

        public String getParentAddedTime() {
            return parentAddedTime;
        }

        public String getParentComment() {
            return parentComment;
        }

        public Integer getParentCommentTypeId() {
            return parentCommentTypeId;
        }

        public String getParentFullName() {
            return parentFullName;
        }

        public Integer getParentId() {
            return parentId;
        }

        public String getParentProfileShowPath() {
            return parentProfileShowPath;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public Integer getTotalLike() {
            return totalLike;
        }

        /**
         * Setters write one field each without checks; Gson fills these fields directly rather
         * than through the setters.
         */
        public void setDeleteFlagParent(Integer deleteFlagParent) {
            this.deleteFlagParent = deleteFlagParent;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public void setParentAccountId(Integer parentAccountId) {
            this.parentAccountId = parentAccountId;
        }

        public void setParentAddedTime(String parentAddedTime) {
            this.parentAddedTime = parentAddedTime;
        }

        public void setParentComment(String parentComment) {
            this.parentComment = parentComment;
        }

        public void setParentCommentTypeId(Integer parentCommentTypeId) {
            this.parentCommentTypeId = parentCommentTypeId;
        }

        public void setParentFullName(String parentFullName) {
            this.parentFullName = parentFullName;
        }

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public void setParentProfileShowPath(String parentProfileShowPath) {
            this.parentProfileShowPath = parentProfileShowPath;
        }

        public void setParentUserName(String parentUserName) {
            this.parentUserName = parentUserName;
        }

        public void setTotalLike(Integer totalLike) {
            this.totalLike = totalLike;
        }

    }

    /**
     * Same layout as Parent, with child_-prefixed keys and no delete flag. The two classes share
     * no base type, so code handling both reads them through separate getters.
     */
    public static class Child {

        @SerializedName("child_account_id")
        private Integer childAccountId;
        @SerializedName("child_added_time")
        private String childAddedTime;
        @SerializedName("child_comment")
        private String childComment;
        @SerializedName("child_comment_type_id")
        private Integer childCommentTypeId;
        @SerializedName("child_full_name")
        private String childFullName;
        @SerializedName("child_id")
        private Integer childId;
        @SerializedName("child_profile_show_path")
        private String childProfileShowPath;
        @SerializedName("child_user_name")
        private String childUserName;
        @SerializedName("is_like")
        private Integer isLike;
        @SerializedName("total_like")
        private Integer totalLike;

        /**
         * Getters return stored values unchanged; the Integer ones are null when their key was
         * absent.
         */
        public Integer getChildAccountId() {
            return childAccountId;
        }

        public String getChildAddedTime() {
            return childAddedTime;
        }

        public String getChildComment() {
            return childComment;
        }

        public Integer getChildCommentTypeId() {
            return childCommentTypeId;
        }

        public String getChildFullName() {
            return childFullName;
        }

        public Integer getChildId() {
            return childId;
        }

        public String getChildProfileShowPath() {
            return childProfileShowPath;
        }

        public String getChildUserName() {
            return childUserName;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public Integer getTotalLike() {
            return totalLike;
        }

        /**
         * Setters write one field each without checks; Gson fills these fields directly.
         */
        public void setChildAccountId(Integer childAccountId) {
            this.childAccountId = childAccountId;
        }

        public void setChildAddedTime(String childAddedTime) {
            this.childAddedTime = childAddedTime;
        }

        public void setChildComment(String childComment) {
            this.childComment = childComment;
        }

        public void setChildCommentTypeId(Integer childCommentTypeId) {
            this.childCommentTypeId = childCommentTypeId;
        }

        public void setChildFullName(String childFullName) {
            this.childFullName = childFullName;
        }

        public void setChildId(Integer childId) {
            this.childId = childId;
        }

        public void setChildProfileShowPath(String childProfileShowPath) {
            this.childProfileShowPath = childProfileShowPath;
        }

        public void setChildUserName(String childUserName) {
            this.childUserName = childUserName;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public void setTotalLike(Integer totalLike) {
            this.totalLike = totalLike;
        }

    }

    /**
     * One list entry holding a Parent, a Child and the have_child Boolean. Nothing in this class
     * ties haveChild to whether child is null, so the two can disagree.
     */
    public static class ResultDatum {

        @SerializedName("child")
        private Child child;
        /**
         * Boxed Boolean: if (datum.getHaveChild()) throws NullPointerException when have_child is
         * absent. Boolean.TRUE.equals(datum.getHaveChild()) treats absent as false.
         */
        @SerializedName("have_child")
        private Boolean haveChild;
        @SerializedName("parent")
        private Parent parent;

        public Child getChild() {
            return child;
        }

        public Boolean getHaveChild() {
            return haveChild;
        }

        public Parent getParent() {
            return parent;
        }

        /**
         * setChild and setHaveChild are independent; changing one does not update the other.
         */
        public void setChild(Child child) {
            this.child = child;
        }

        public void setHaveChild(Boolean haveChild) {
            this.haveChild = haveChild;
        }

        public void setParent(Parent parent) {
            this.parent = parent;
        }

    }

}
