package profile;

/**
 * The counts of a user's profile as the profile response gives them; they title the profile's
 * tabs and sub-tabs and fill the share card. All start at 0.
 */
public final class ActivityCounts {
    public int allActivityCount;
    public int wowfieCount;
    public int wowfiePostedCount;
    public int wowfieInreviewCount;
    public int wowfieRejectedCount;
    public int requestCount;
    public int requestPostedCount;
    public int requestInreviewCount;
    public int requestRejectedCount;
    public int commentCount;
    public int postLikeCount;
    public int postShareCount;
}
