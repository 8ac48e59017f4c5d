package app.comments;

/**
 * The counts shown on the post activity page's tabs, and the tab that loaded them last. The tab
 * fragments fill it from the first page of their list and post "update_tab_count";
 * PostActivitiesActivity reads it to title the tabs.
 */
public final class ActivitiesTabCounts {
    public int commentCount;
    public int mixActivitiesCount;
    public int likeCount;
    public int shareCount;
    public int repostCount;
    public int downloadCount;
    public int useThisDesignCount;
    /** 0 comments, 1 activities, 2 likes, 3 shares, 4 reposts, 5 downloads, 6 use this design. */
    public int selectedTab;
}
