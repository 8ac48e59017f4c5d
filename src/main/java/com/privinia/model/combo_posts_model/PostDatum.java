/*
 * Holds one post record as a flat set of fields that Gson fills from JSON through the
 * @SerializedName keys, and that Android can pass between components as a Parcelable. Most members
 * are private fields with plain getter and setter pairs. Six fields (previousTotal,
 * backgroundColorQuote, post_url, is_last_post, occasionUrl, isShowAddRequest) are public and can
 * be read or set directly. writeToParcel and the Parcel constructor form one protocol: the
 * constructor must read exactly the values writeToParcel wrote, in the same order and with the
 * same types, and CREATOR is how Android reaches that constructor. Several fields are outside that
 * protocol, so they fall back to their defaults after a round trip through a Parcel.
 */
package com.privinia.model.combo_posts_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.model.user_profile_model.UserComment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable lets the platform flatten an instance into a Parcel, for example when it is put into
 * an Intent or Bundle, and rebuild it through CREATOR. Gson, by contrast, fills the fields by
 * reflection using the annotation keys. The two paths cover different sets of fields.
 */
public class PostDatum implements Parcelable {


    /**
     * The post key is kept as a String, while other ids here, such as userId and comboPostId, are
     * ints. Any code that compares posts by id has to use String equality.
     */
    @SerializedName("post_id_pk")
    private String postIdPk;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_full_name")
    private String userFullName;
    @SerializedName("user_dp_path")
    private String userDpPath;
    @SerializedName("user_points")
    private int userPoints;
    @SerializedName("formatted_publish_datetime")
    private String formattedPublishDatetime;
    @SerializedName("publish_datetime")
    private String publishDatetime;
    /**
     * This key starts with an upper-case I, while keys such as is_like below are lower case. Gson
     * matches keys exactly as written, so changing the case of the key string would leave this
     * field at its default 0.
     */
    @SerializedName("Is_user_follow")
    private int isUserFollow;
    @SerializedName("like_flag")
    private int likeFlag;

    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("share_count")
    private int shareCount;
    @SerializedName("use_this_design_count")
    private int useThisDesignCount;
    /**
     * Like the other flag-style values in this class, it is stored as an int exactly as delivered.
     * The class itself gives no meaning to particular values.
     */
    @SerializedName("Is_popular")
    private int isPopular;

    @SerializedName("post_path")
    private String postPath;
    @SerializedName("thumbnail_link")
    private String thumbnailLink;


    @SerializedName("post_activity_text")
    private String postActivityText;
    @SerializedName("reposted_by_dp_path")
    private String reposted_by_dp_path;
    @SerializedName("reposted_by_user_name")
    private String reposted_by_user_name;
    @SerializedName("reposted_by_user_full_name")
    private String reposted_by_user_full_name;
    @SerializedName("reposted_by_user_id")
    private int reposted_by_user_id;
    @SerializedName("reposted_by_user_points")
    private int reposted_by_user_points;
    @SerializedName("color_palette")
    private String colorPalette;


    @SerializedName("comment_id")
    private int commentId;
    @SerializedName("comment_username")
    private String commentUserName;
    @SerializedName("comment_user_fullname")
    private String commentUserFullname;
    @SerializedName("comment_user_dp_path")
    private String commentUserDpPath;
    @SerializedName("comment_original_username")
    private String commentOriginalUsername;
    @SerializedName("comment_datetime")
    private String commentDatetime;
    @SerializedName("comment_likes_count")
    private int commentLikesCount;



    @SerializedName("comment1_user_fullname")
    private String comment1UserFullname;
    /**
     * The key string is kept exactly as it stands, because Gson only fills the field when the JSON
     * key has the same spelling. The same applies to comment2_usename below.
     */
    @SerializedName("comment1_usename")
    private String comment1UserName;
    @SerializedName("comment1_user_dp_path")
    private String comment1UserDpPath;
    @SerializedName("comment1_original_username")
    private String comment1OriginalUsername;
    @SerializedName("comment1_datetime")
    private String comment1Datetime;
    @SerializedName("comment1_likes_count")
    private int comment1LikesCount;


    @SerializedName("comment2_usename")
    private String comment2UserName;
    @SerializedName("comment2_user_dp_path")
    private String comment2UserDpPath;
    @SerializedName("comment2_original_username")
    private String comment2OriginalUsername;
    @SerializedName("comment2_datetime")
    private String comment2Datetime;
    @SerializedName("comment2_likes_count")
    private int comment2LikesCount;
    /**
     * These nested comment objects arrive only through JSON. writeToParcel never writes comment1,
     * comment2 or userComment, so on an object rebuilt from a Parcel all three are null.
     */
    @SerializedName("comment1")
    private UserComment comment1;
    @SerializedName("comment2")
    private UserComment comment2;
    @SerializedName("user_comment")
    private UserComment userComment;

    public int previousTotal;

    /**
     * It is read and written through getQuoteBackgroundColor and setQuoteBackgroundColor, whose
     * names differ from the field's. It is also public, so it can be set directly, and it is
     * parceled right after previousTotal.
     */
    public int backgroundColorQuote;


    @SerializedName("report_flag")
    private int reportFlag;
    @SerializedName("report_type")
    private int reportType;

    /**
     * This is the first of two accessor pairs over activityCount; getActivityCount and
     * setActivityCount further down touch the same field. A value set through one pair is visible
     * through the other.
     */
    public int getActivitiesCount() {
        return activityCount;
    }

    public void setActivitiesCount(int activityCount) {
        this.activityCount = activityCount;
    }

    /**
     * It is declared after its accessors, which matters neither to Java nor to Gson. The key
     * activity_count is what binds it to the JSON.
     */
    @SerializedName("activity_count")
    private int activityCount;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("repost_flag")
    private int repostFlag;
    @SerializedName("repost_id")
    private String repostId;


    /**
     * This account id is parceled, early on, just after comboPostId. In contrast, originalUserId
     * below is not.
     */
    @SerializedName("original_user_account_id")
    private int originalUserAccountId;

    /**
     * It is not written by writeToParcel, so after a Parcel round trip it reads back as 0,
     * whatever the JSON supplied.
     */
    @SerializedName("original_user_id")
    private int originalUserId;

    @SerializedName("original_user_fullname")
    private String originalUserFullname;

    @SerializedName("original_username")
    private String originalUsername;

    @SerializedName("original_user_dp_path")
    private String originalUserDpPath;

    @SerializedName("repost_highlight")
    private int repost_highlight;

    @SerializedName("is_like")
    private int isLike;

    @SerializedName("is_share")
    private int isShare;

    @SerializedName("is_download")
    private int isDownload;

    @SerializedName("is_comment")
    private int isComment;

    @SerializedName("is_repost")
    private int isRepost;

    /**
     * It is filled from JSON only and is left out of the Parcel, so it comes back as 0 on a
     * rebuilt object.
     */
    @SerializedName("original_user_points")
    private int originalUserPoints;

    /**
     * This field is public and also has a getter and setter. Both routes reach the same storage,
     * and it is parceled right after isQuote.
     */
    @SerializedName("post_url")
    public String post_url;

    @SerializedName("post_creation_count")
    private int postCreationCount;

    @SerializedName("creation_json")
    private String creationJson;

    /**
     * It is kept as a String, separate from the int postCreationCount above. It is not parceled,
     * so it is null after a round trip.
     */
    @SerializedName("creation_count")
    private String creation_count;


    @SerializedName("template_json")
    private String templateJson;

    /**
     * The field starts as an empty list for objects made with the no-argument constructor. It can
     * still be null, because the Parcel constructor sets it to null when the writer recorded a
     * null list, so callers should check before iterating.
     */
    @SerializedName("tag_data")
    private List<TagDatum> tagData = new ArrayList<TagDatum>();

    @SerializedName("template_hash")
    private String templateHash;

    /**
     * It is filled from JSON only. writeToParcel skips it, so a rebuilt object reports 0.
     */
    @SerializedName("is_new")
    private int is_new;

    @SerializedName("comment1_user_account_id")
    private int comment1UserAccountId;

    @SerializedName("comment_user_account_id")
    private int commentUserAccountId;

    @SerializedName("is_use_this_design")
    private int isUseThisDesign;

    /**
     * It is not parceled, so it is null after a round trip.
     */
    @SerializedName("request_datetime")
    private String request_datetime;

    @SerializedName("is_quote")
    private int isQuote;

    @SerializedName("post_size")
    private int postSize;

    /**
     * This field is public and has no accessor pair. It is left out of the Parcel, so it reads 0
     * on a rebuilt object.
     */
    @SerializedName("is_last_post")
    public int is_last_post;

    @SerializedName("combo_post_id")
    private int comboPostId;

    @SerializedName("publish_status")
    private int publish_status;


    @SerializedName("post_hash_id")
    private String postHashId;


    /**
     * The Java field name adds "User", while the JSON key does not. Gson binds through the
     * annotation string alone, so the field can be renamed freely, but the key string must keep
     * matching the JSON.
     */
    @SerializedName("original_raw_photo_path")
    private String originalUserRawPhotoPath;

    @SerializedName("original_raw_photo_path_l")
    private String originalUserRawPhotoPathL;

    @SerializedName("original_raw_photo_path_xl")
    private String originalUserRawPhotoPathXL;

    @SerializedName("original_cutout_photo_path_l")
    private String originalUserCutoutPhotoPathL;

    @SerializedName("original_cutout_photo_path_xl")
    private String originalUserCutoutPhotoPathXL;

    /**
     * It is parceled together with commentId, near the end of the sequence, rather than beside the
     * other comment values.
     */
    @SerializedName("comment_id1")
    private int commentId1;

    @SerializedName("Is_comment_highlight")
    private int isCommentHighlight;

    /**
     * The two highlight flags are parceled in the order comment1 first, then comment. Swapping the
     * order on only one side would silently exchange their values.
     */
    @SerializedName("Is_comment1_highlight")
    private int isComment1Highlight;

    /**
     * It is parceled right after isPopular, not in the order of declaration. Parcel order is set
     * only by writeToParcel and the Parcel constructor.
     */
    @SerializedName("Is_selected")
    private int isSelected;


    @SerializedName("occasion_url")
    public String occasionUrl;

    public boolean isShowAddRequest = false;


    @SerializedName("color_palette_original")
    private String colorPaletteOriginal;

    @SerializedName("occasion_type")
    private int occasionType;

    @SerializedName("Is_original_user_follow")
    private int Is_original_user_follow;


    /**
     * Gson uses a no-argument constructor when one exists, so field initializers such as the empty
     * tagData list and isShowAddRequest = false also apply to objects parsed from JSON.
     */
    public PostDatum() {}

    /**
     * Reads the values in the exact sequence writeToParcel wrote them, and the Parcel must be
     * positioned where that write began. Any new field must be added at the same position on both
     * sides. For example, if the writer inserted an extra int after userId without a matching
     * read, comboPostId would receive that int and every later value would shift by one slot.
     */
    public PostDatum(Parcel in) {
        postIdPk = in.readString();
        userId = in.readInt();
        // This read is third because comboPostId is the third value written, after postIdPk and
        // userId.
        comboPostId = in.readInt();
        originalUserAccountId = in.readInt();
        userName = in.readString();
        originalUserFullname = in.readString();
        originalUsername = in.readString();
        userFullName = in.readString();
        userDpPath = in.readString();
        userPoints = in.readInt();
        formattedPublishDatetime = in.readString();
        publishDatetime = in.readString();
        // These two ints sit next to each other in both methods. Reading them in swapped order
        // would raise no error and would silently exchange the two follow flags.
        isUserFollow = in.readInt();
        Is_original_user_follow = in.readInt();
        likeFlag = in.readInt();
        activityCount = in.readInt();
        commentCount = in.readInt();

        viewCount = in.readInt();
        likeCount = in.readInt();
        shareCount = in.readInt();
        useThisDesignCount = in.readInt();
        // A presence byte comes before the list. 0x01 means a list follows, and 0x00 means the
        // writer had null, so a null list stays null instead of becoming empty.
        if (in.readByte() == 0x01) {
            tagData = new ArrayList<TagDatum>();
            // readList appends into the fresh list, using TagDatum's class loader to rebuild each
            // element that writeList stored.
            in.readList(tagData, TagDatum.class.getClassLoader());
        } else {
            // Without this branch, a null list written as 0x00 would leave the field at its
            // initializer value, an empty list, and null versus empty would not survive the round
            // trip.
            tagData = null;
        }
        isPopular = in.readInt();
        isSelected = in.readInt();

        postPath = in.readString();
        thumbnailLink = in.readString();
        creationJson = in.readString();
        templateJson = in.readString();
        templateHash = in.readString();
        postActivityText = in.readString();
        reposted_by_dp_path = in.readString();
        reposted_by_user_name = in.readString();
        reposted_by_user_full_name = in.readString();
        reposted_by_user_id = in.readInt();
        reposted_by_user_points = in.readInt();
        colorPalette = in.readString();

        // The comment-preview strings and counts follow directly after colorPalette, in the same
        // grouping as the writer. commentId itself is read much later.
        commentUserName = in.readString();
        commentUserFullname = in.readString();
        commentUserDpPath = in.readString();
        commentOriginalUsername = in.readString();
        commentDatetime = in.readString();
        commentLikesCount = in.readInt();
        comment1UserFullname = in.readString();
        comment1UserName = in.readString();
        comment1UserDpPath = in.readString();
        comment1OriginalUsername = in.readString();
        comment1Datetime = in.readString();
        comment1LikesCount = in.readInt();
        comment2UserName = in.readString();
        comment2UserDpPath = in.readString();
        comment2OriginalUsername = in.readString();
        comment2Datetime = in.readString();
        comment2LikesCount = in.readInt();

        // previousTotal and backgroundColorQuote have no JSON key, yet they travel through the
        // Parcel at this point.
        previousTotal = in.readInt();
        backgroundColorQuote = in.readInt();
        // This is the first of two reads of isQuote. Its position matches the writer's first
        // writeInt(isQuote), just before post_url.
        isQuote = in.readInt();
        post_url = in.readString();


        // reportFlag, reportType, repostFlag and repostId must stay in this order, since the
        // writer emits them as three ints followed by one string.
        reportFlag = in.readInt();
        reportType = in.readInt();
        repostFlag = in.readInt();
        repostId = in.readString();

        repost_highlight = in.readInt();
        originalUserDpPath = in.readString();
        isLike = in.readInt();
        isShare = in.readInt();
        isDownload = in.readInt();
        isComment = in.readInt();

        isRepost = in.readInt();
        isUseThisDesign = in.readInt();

        postCreationCount = in.readInt();

        comment1UserAccountId = in.readInt();
        commentUserAccountId = in.readInt();

        postSize = in.readInt();

        publish_status = in.readInt();

        // This string comes right after publish_status and before the five photo paths, matching
        // the writer.
        postHashId = in.readString();

        originalUserRawPhotoPath = in.readString();
        originalUserRawPhotoPathL = in.readString();
        originalUserRawPhotoPathXL = in.readString();
        originalUserCutoutPhotoPathL = in.readString();
        originalUserCutoutPhotoPathXL = in.readString();


        // commentId and commentId1 are read here, well after the other comment fields, because
        // that is where writeToParcel places them.
        commentId = in.readInt();
        commentId1 = in.readInt();

        isComment1Highlight = in.readInt();
        isCommentHighlight = in.readInt();
        occasionUrl = in.readString();
        // This second read of isQuote pairs with the second writeInt(isQuote) in writeToParcel. It
        // overwrites the first read with the same value, and it must stay as long as that second
        // write exists, or every later value would shift.
        isQuote = in.readInt();
        colorPaletteOriginal = in.readString();

        occasionType = in.readInt();
        // This is the final value. It must stay paired with the final writeBoolean, so anything
        // appended to the protocol has to come after it on both sides.
        isShowAddRequest = in.readBoolean();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances. Renaming it,
     * or making it non-static, breaks unparceling of this type.
     */
    public static final Creator<PostDatum> CREATOR = new Creator<PostDatum>() {
        @Override
        public PostDatum createFromParcel(Parcel in) {
            // This delegates to the Parcel constructor, so all knowledge of the value order stays
            // in that constructor and in writeToParcel.
            return new PostDatum(in);
        }

        @Override
        public PostDatum[] newArray(int size) {
            // The array is filled with nulls; the framework fills in the elements afterwards.
            return new PostDatum[size];
        }
    };

    /**
     * This returns null on any object that came from a Parcel, because comment1 is never parceled.
     */
    public UserComment getComment1() {
        return comment1;
    }

    public void setComment1(UserComment comment1) {
        this.comment1 = comment1;
    }

    public UserComment getComment2() {
        return comment2;
    }

    public void setComment2(UserComment comment2) {
        this.comment2 = comment2;
    }

    public UserComment getUserComment() {
        return userComment;
    }

    public void setUserComment(UserComment userComment) {
        this.userComment = userComment;
    }

    /**
     * This accessor pair reads and writes backgroundColorQuote; only the method names differ from
     * the field name.
     */
    public int getQuoteBackgroundColor() {
        return backgroundColorQuote;
    }

    public void setQuoteBackgroundColor(int backgroundColor) {
        this.backgroundColorQuote = backgroundColor;
    }

    public int getPreviousTotal() {
        return previousTotal;
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    /**
     * This pair is the same as getActivitiesCount and setActivitiesCount above; both return and
     * set activityCount.
     */
    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getPostIdPk() {
        return postIdPk;
    }

    public void setPostIdPk(String postIdPk) {
        this.postIdPk = postIdPk;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserDpPath() {
        return userDpPath;
    }

    public void setUserDpPath(String userDpPath) {
        this.userDpPath = userDpPath;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }

    public String getFormattedPublishDatetime() {
        return formattedPublishDatetime;
    }

    public void setFormattedPublishDatetime(String formattedPublishDatetime) {
        this.formattedPublishDatetime = formattedPublishDatetime;
    }

    public String getPublishDatetime() {
        return publishDatetime;
    }

    public void setPublishDatetime(String publishDatetime) {
        this.publishDatetime = publishDatetime;
    }

    public int getIsUserFollow() {
        return isUserFollow;
    }

    public void setIsUserFollow(int isUserFollow) {
        this.isUserFollow = isUserFollow;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getUseThisDesignCount() {
        return useThisDesignCount;
    }

    public void setUseThisDesignCount(int useThisDesignCount) {
        this.useThisDesignCount = useThisDesignCount;
    }

    public int getPostSize() {
        return postSize;
    }

    public void setPostSize(int postSize) {
        this.postSize = postSize;
    }

    /**
     * It returns the stored list itself, not a copy, so changes a caller makes to the list change
     * this object. It may return null after unparceling.
     */
    public List<TagDatum> getTagData() {
        return tagData;
    }

    /**
     * It stores the given reference. A null list is allowed and is parceled as the 0x00 presence
     * byte.
     */
    public void setTagData(List<TagDatum> tagData) {
        this.tagData = tagData;
    }

    public int getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(int isPopular) {
        this.isPopular = isPopular;
    }

    public String getPostPath() {
        return postPath;
    }

    public void setPostPath(String postPath) {
        this.postPath = postPath;
    }

    public String getThumbnailLink() {
        return thumbnailLink;
    }

    public void setThumbnailLink(String thumbnailLink) {
        this.thumbnailLink = thumbnailLink;
    }

    public String getCreationJson() {
        return creationJson;
    }

    public void setCreationJson(String creationJson) {
        this.creationJson = creationJson;
    }

    public String getTemplateJson() {
        return templateJson;
    }

    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    public String getTemplateHash() {
        return templateHash;
    }

    public void setTemplateHash(String templateHash) {
        this.templateHash = templateHash;
    }

    public String getPostActivityText() {
        return postActivityText;
    }

    public void setPostActivityText(String postActivityText) {
        this.postActivityText = postActivityText;
    }

    public String getReposted_by_dp_path() {
        return reposted_by_dp_path;
    }

    public void setReposted_by_dp_path(String reposted_by_dp_path) {
        this.reposted_by_dp_path = reposted_by_dp_path;
    }

    public String getReposted_by_user_name() {
        return reposted_by_user_name;
    }

    public void setReposted_by_user_name(String reposted_by_user_name) {
        this.reposted_by_user_name = reposted_by_user_name;
    }

    public String getReposted_by_user_full_name() {
        return reposted_by_user_full_name;
    }

    public void setReposted_by_user_full_name(String reposted_by_user_full_name) {
        this.reposted_by_user_full_name = reposted_by_user_full_name;
    }

    public int getReposted_by_user_id() {
        return reposted_by_user_id;
    }

    public void setReposted_by_user_id(int reposted_by_user_id) {
        this.reposted_by_user_id = reposted_by_user_id;
    }

    public int getReposted_by_user_points() {
        return reposted_by_user_points;
    }

    public void setReposted_by_user_points(int reposted_by_user_points) {
        this.reposted_by_user_points = reposted_by_user_points;
    }


    public String getColorPalette() {
        return colorPalette;
    }

    public void setColorPalette(String colorPalette) {
        this.colorPalette = colorPalette;
    }


    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserFullname() {
        return commentUserFullname;
    }

    public void setCommentUserFullname(String commentUserFullname) {
        this.commentUserFullname = commentUserFullname;
    }

    public String getCommentUserDpPath() {
        return commentUserDpPath;
    }

    public void setCommentUserDpPath(String commentUserDpPath) {
        this.commentUserDpPath = commentUserDpPath;
    }

    public String getCommentOriginalUsername() {
        return commentOriginalUsername;
    }

    public void setCommentOriginalUsername(String commentOriginalUsername) {
        this.commentOriginalUsername = commentOriginalUsername;
    }

    public String getCommentDatetime() {
        return commentDatetime;
    }

    public void setCommentDatetime(String commentDatetime) {
        this.commentDatetime = commentDatetime;
    }

    public int getCommentLikesCount() {
        return commentLikesCount;
    }

    public void setCommentLikesCount(int commentLikesCount) {
        this.commentLikesCount = commentLikesCount;
    }


    public String getComment1UserFullname() {
        return comment1UserFullname;
    }

    public void setComment1UserFullname(String comment1UserFullname) {
        this.comment1UserFullname = comment1UserFullname;
    }

    public String getComment1UserName() {
        return comment1UserName;
    }

    public void setComment1UserName(String comment1UserName) {
        this.comment1UserName = comment1UserName;
    }

    public String getComment1UserDpPath() {
        return comment1UserDpPath;
    }

    public void setComment1UserDpPath(String comment1UserDpPath) {
        this.comment1UserDpPath = comment1UserDpPath;
    }

    public String getComment1OriginalUsername() {
        return comment1OriginalUsername;
    }

    public void setComment1OriginalUsername(String comment1OriginalUsername) {
        this.comment1OriginalUsername = comment1OriginalUsername;
    }

    public String getComment1Datetime() {
        return comment1Datetime;
    }

    public void setComment1Datetime(String comment1Datetime) {
        this.comment1Datetime = comment1Datetime;
    }

    public int getComment1LikesCount() {
        return comment1LikesCount;
    }

    public void setComment1LikesCount(int comment1LikesCount) {
        this.comment1LikesCount = comment1LikesCount;
    }


    public String getComment2UserName() {
        return comment2UserName;
    }

    public void setComment2UserName(String comment2UserName) {
        this.comment2UserName = comment2UserName;
    }

    public String getComment2UserDpPath() {
        return comment2UserDpPath;
    }

    public void setComment2UserDpPath(String comment2UserDpPath) {
        this.comment2UserDpPath = comment2UserDpPath;
    }

    public String getComment2OriginalUsername() {
        return comment2OriginalUsername;
    }

    public void setComment2OriginalUsername(String comment2OriginalUsername) {
        this.comment2OriginalUsername = comment2OriginalUsername;
    }

    public String getComment2Datetime() {
        return comment2Datetime;
    }

    public void setComment2Datetime(String comment2Datetime) {
        this.comment2Datetime = comment2Datetime;
    }

    public int getComment2LikesCount() {
        return comment2LikesCount;
    }

    public void setComment2LikesCount(int comment2LikesCount) {
        this.comment2LikesCount = comment2LikesCount;
    }

    public String getPost_url() {
        return post_url;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    /**
     * It returns the single isQuote field, which writeToParcel writes twice with the same value.
     */
    public int getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(int isQuote) {
        this.isQuote = isQuote;
    }

    public int getReportFlag() {
        return reportFlag;
    }

    public void setReportFlag(int reportFlag) {
        this.reportFlag = reportFlag;
    }


    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getRepostFlag() {
        return repostFlag;
    }

    public void setRepostFlag(int repostFlag) {
        this.repostFlag = repostFlag;
    }

    public String getRepostId() {
        return repostId;
    }

    public void setRepostId(String repostId) {
        this.repostId = repostId;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOriginalUserAccountId() {
        return originalUserAccountId;
    }

    public void setOriginalUserAccountId(int originalUserAccountId) {
        this.originalUserAccountId = originalUserAccountId;
    }


    public int getCommentUserAccountId() {
        return commentUserAccountId;
    }

    public void setCommentUserAccountId(int commentUserAccountId) {
        this.commentUserAccountId = commentUserAccountId;
    }


    public int getComment1UserAccountId() {
        return comment1UserAccountId;
    }

    public void setComment1UserAccountId(int comment1UserAccountId) {
        this.comment1UserAccountId = comment1UserAccountId;
    }

    public int getOriginalUserId() {
        return originalUserId;
    }

    public void setOriginalUserId(int originalUserId) {
        this.originalUserId = originalUserId;
    }


    public String getOriginalUserFullname() {
        return originalUserFullname;
    }

    public void setOriginalUserFullname(String originalUserFullname) {
        this.originalUserFullname = originalUserFullname;
    }


    public String getOriginalUsername() {
        return originalUsername;
    }

    public void setOriginalUsername(String originalUsername) {
        this.originalUsername = originalUsername;
    }

    public String getOriginalUserDpPath() {
        return originalUserDpPath;
    }

    public void setOriginalUserDpPath(String originalUserDpPath) {
        this.originalUserDpPath = originalUserDpPath;
    }

    public int getRepost_highlight() {
        return repost_highlight;
    }

    public void setRepost_highlight(int repost_highlight) {
        this.repost_highlight = repost_highlight;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsRepost() {
        return isRepost;
    }

    public void setIsRepost(int isRepost) {
        this.isRepost = isRepost;
    }

    public int getOriginalUserPoints() {
        return originalUserPoints;
    }

    public void setOriginalUserPoints(int originalUserPoints) {
        this.originalUserPoints = originalUserPoints;
    }

    public int getPostCreationCount() {
        return postCreationCount;
    }

    public void setPostCreationCount(int postCreationCount) {
        this.postCreationCount = postCreationCount;
    }


    public int getIsUseThisDesign() {
        return isUseThisDesign;
    }

    public void setIsUseThisDesign(int isUseThisDesign) {
        this.isUseThisDesign = isUseThisDesign;
    }

    public String getRequest_datetime() {
        return request_datetime;
    }

    public void setRequest_datetime(String request_datetime) {
        this.request_datetime = request_datetime;
    }

    public int getComboPostId() {
        return comboPostId;
    }

    public void setComboPostId(int comboPostId) {
        this.comboPostId = comboPostId;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(int publish_status) {
        this.publish_status = publish_status;
    }

    public String getPostHashId() {
        return postHashId;
    }

    public void setPostHashId(String postHashId) {
        this.postHashId = postHashId;
    }

    public String getOriginalUserRawPhotoPath() {
        return originalUserRawPhotoPath;
    }

    public void setOriginalUserRawPhotoPath(String originalUserRawPhotoPath) {
        this.originalUserRawPhotoPath = originalUserRawPhotoPath;
    }

    public String getOriginalUserRawPhotoPathL() {
        return originalUserRawPhotoPathL;
    }

    public void setOriginalUserRawPhotoPathL(String originalUserRawPhotoPathL) {
        this.originalUserRawPhotoPathL = originalUserRawPhotoPathL;
    }

    public String getOriginalUserRawPhotoPathXL() {
        return originalUserRawPhotoPathXL;
    }

    public void setOriginalUserRawPhotoPathXL(String originalUserRawPhotoPathXL) {
        this.originalUserRawPhotoPathXL = originalUserRawPhotoPathXL;
    }

    public String getOriginalUserCutoutPhotoPathL() {
        return originalUserCutoutPhotoPathL;
    }

    public void setOriginalUserCutoutPhotoPathL(String originalUserCutoutPhotoPathL) {
        this.originalUserCutoutPhotoPathL = originalUserCutoutPhotoPathL;
    }

    public String getOriginalUserCutoutPhotoPathXL() {
        return originalUserCutoutPhotoPathXL;
    }

    public void setOriginalUserCutoutPhotoPathXL(String originalUserCutoutPhotoPathXL) {
        this.originalUserCutoutPhotoPathXL = originalUserCutoutPhotoPathXL;
    }

    public int getCommentId1() {
        return commentId1;
    }

    public void setCommentId1(int commentId1) {
        this.commentId1 = commentId1;
    }

    public int getIsCommentHighlight() {
        return isCommentHighlight;
    }

    public void setIsCommentHighlight(int isCommentHighlight) {
        this.isCommentHighlight = isCommentHighlight;
    }

    public int getIsComment1Highlight() {
        return isComment1Highlight;
    }

    public void setIsComment1Highlight(int isComment1Highlight) {
        this.isComment1Highlight = isComment1Highlight;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getOccasionUrl() {
        return occasionUrl;
    }

    public void setOccasionUrl(String occasionUrl) {
        this.occasionUrl = occasionUrl;
    }

    /**
     * The getter shares its name with the public field isShowAddRequest; Java keeps fields and
     * methods in separate namespaces, so both exist side by side.
     */
    public boolean isShowAddRequest() {
        return isShowAddRequest;
    }

    /**
     * No this. is needed here, because the parameter name differs from the field name.
     */
    public void setShowAddRequest(boolean showAddRequest) {
        isShowAddRequest = showAddRequest;
    }

    /**
     * It returns a String, unlike getPostCreationCount, and the value is null after a Parcel round
     * trip.
     */
    public String getCreation_count() {
        return creation_count;
    }

    public void setCreation_count(String creation_count) {
        this.creation_count = creation_count;
    }

    public String getColorPaletteOriginal() {
        return colorPaletteOriginal;
    }

    public void setColorPaletteOriginal(String colorPaletteOriginal) {
        this.colorPaletteOriginal = colorPaletteOriginal;
    }

    public int getOccasionType() {
        return occasionType;
    }

    public void setOccasionType(int occasionType) {
        this.occasionType = occasionType;
    }

    public int getIs_original_user_follow() {
        return Is_original_user_follow;
    }

    /**
     * The parameter starts with a lower-case i while the field starts with an upper-case I, so the
     * plain assignment targets the field without this.
     */
    public void setIs_original_user_follow(int is_original_user_follow) {
        Is_original_user_follow = is_original_user_follow;
    }

    /**
     * This reads a field that is filled only from JSON and is 0 on objects rebuilt from a Parcel.
     */
    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }



    /**
     * This writes the values in the exact order the Parcel constructor reads them. The flags
     * argument is not consulted, so every call writes the same layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postIdPk);
        dest.writeInt(userId);
        dest.writeInt(comboPostId);
        dest.writeInt(originalUserAccountId);
        dest.writeString(userName);
        dest.writeString(originalUserFullname);
        dest.writeString(originalUsername);
        dest.writeString(userFullName);
        dest.writeString(userDpPath);
        dest.writeInt(userPoints);
        dest.writeString(formattedPublishDatetime);
        dest.writeString(publishDatetime);
        dest.writeInt(isUserFollow);
        dest.writeInt(Is_original_user_follow);
        dest.writeInt(likeFlag);
        dest.writeInt(activityCount);
        dest.writeInt(commentCount);
        dest.writeInt(viewCount);
        dest.writeInt(likeCount);
        dest.writeInt(shareCount);
        dest.writeInt(useThisDesignCount);
        // A single byte records whether the list is present, so the reader can tell null apart
        // from an empty list: 0x00 for null, 0x01 for a list that follows.
        if (tagData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element through Parcel.writeValue, so every TagDatum in the
            // list must be of a kind writeValue supports for readList to rebuild it.
            dest.writeList(tagData);
        }
        dest.writeInt(isPopular);
        dest.writeInt(isSelected);
        dest.writeString(postPath);
        dest.writeString(thumbnailLink);
        dest.writeString(creationJson);
        dest.writeString(templateJson);
        dest.writeString(templateHash);
        dest.writeString(postActivityText);
        dest.writeString(reposted_by_dp_path);
        dest.writeString(reposted_by_user_name);
        dest.writeString(reposted_by_user_full_name);
        dest.writeInt(reposted_by_user_id);
        dest.writeInt(reposted_by_user_points);
        dest.writeString(colorPalette);

        dest.writeString(commentUserName);
        dest.writeString(commentUserFullname);
        dest.writeString(commentUserDpPath);
        dest.writeString(commentOriginalUsername);
        dest.writeString(commentDatetime);
        dest.writeInt(commentLikesCount);
        dest.writeString(comment1UserFullname);
        dest.writeString(comment1UserName);
        dest.writeString(comment1UserDpPath);
        dest.writeString(comment1OriginalUsername);
        dest.writeString(comment1Datetime);
        dest.writeInt(comment1LikesCount);
        dest.writeString(comment2UserName);
        dest.writeString(comment2UserDpPath);
        dest.writeString(comment2OriginalUsername);
        dest.writeString(comment2Datetime);
        dest.writeInt(comment2LikesCount);

        // These two values are not filled from JSON, but they do cross the Parcel here, in the
        // same place the constructor reads them.
        dest.writeInt(previousTotal);
        dest.writeInt(backgroundColorQuote);

        // This is the first of two writes of isQuote; the constructor reads it at the matching
        // position, before post_url.
        dest.writeInt(isQuote);
        dest.writeString(post_url);

        dest.writeInt(reportFlag);
        dest.writeInt(reportType);
        dest.writeInt(repostFlag);
        dest.writeString(repostId);

        dest.writeInt(repost_highlight);
        dest.writeString(originalUserDpPath);
        dest.writeInt(isLike);
        dest.writeInt(isShare);
        dest.writeInt(isDownload);
        dest.writeInt(isComment);

        dest.writeInt(isRepost);
        dest.writeInt(isUseThisDesign);

        dest.writeInt(postCreationCount);

        dest.writeInt(comment1UserAccountId);
        dest.writeInt(commentUserAccountId);

        dest.writeInt(postSize);
        dest.writeInt(publish_status);

        dest.writeString(postHashId);


        dest.writeString(originalUserRawPhotoPath);
        dest.writeString(originalUserRawPhotoPathL);
        dest.writeString(originalUserRawPhotoPathXL);
        dest.writeString(originalUserCutoutPhotoPathL);
        dest.writeString(originalUserCutoutPhotoPathXL);

        // commentId and commentId1 are written here, followed by the two highlight flags with
        // comment1 first, exactly matching the reader.
        dest.writeInt(commentId);
        dest.writeInt(commentId1);
        dest.writeInt(isComment1Highlight);
        dest.writeInt(isCommentHighlight);
        dest.writeString(occasionUrl);

        // This second write of isQuote has a matching second read in the constructor. The two must
        // be kept or removed together, or every later value is read from the wrong slot.
        dest.writeInt(isQuote);
        dest.writeString(colorPaletteOriginal);
        dest.writeInt(occasionType);
        // This is the last value written; it pairs with the constructor's final readBoolean.
        dest.writeBoolean(isShowAddRequest);


    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor, so no special contents
     * flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
