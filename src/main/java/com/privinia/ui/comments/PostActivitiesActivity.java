/*
 * Shows a post's activity as seven tabs (comments, actions, likes, shares, reposts, downloads, use
 * this design) that share one fragment container. onCreate binds the views and registers with the
 * default EventBus. It then copies the launching intent's ids and origin flags into fields and
 * into extrasBundle, and opens the tab whose index equals source_id; later tab changes go to a
 * PostTabSelectedListener built with this activity. String events on the main thread redraw tab
 * titles from the static tabCounts. Many fields are public static, so their values outlive each
 * instance and are read again by the next launch.
 */
package com.privinia.ui.comments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.ActivitiesGradienttab;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.ShareHelper;
import app.comments.ActivitiesTabCounts;
import app.comments.PostTabSelectedListener;

public class PostActivitiesActivity extends AppCompatActivity {
    /**
     * Built in onCreate from the intent extras and handed to openTab, which sets it as the new
     * fragment's arguments.
     */
    public Bundle extrasBundle;
    @BindView(R.id.tv_view_mode_link)
    public TextView tvViewModeLink;
    @BindView(R.id.page_container)
    public FrameLayout page_container;
    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.switch_tabs)
    public ActivitiesGradienttab switch_tabs;
    /**
     * Each id stays 0 when the intent lacks its extra. sourceId also chooses the first tab, and
     * any value outside 0 to 6 opens none.
     */
    public int userAccountId, postUserAccountId, comboPostId, postOriginalUserAccountId, sourceId;
    /**
     * postId stays null without a post_id extra. currentInstance stays empty without
     * current_instance, and then the analytics source fields keep whatever an earlier launch
     * stored.
     */
    public String postId, currentInstance = "";
    /**
     * Value 1 makes the comments tab log with the caller's analytics source and Comment_Icon,
     * unless the launch came from a notification.
     */
    public int isFromCommentAction = 0;
    /**
     * Filled in onCreate in tab-index order, from 0 for comments through 6 for use this design,
     * the same order openTab and onMessageEvent use.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Read by openTab together with isFromNotif: when both hold, the shares and reposts tabs log
     * their opening against the notification screen and feed.
     */
    public static boolean shareTabFlag = true;
    public static boolean repostTabFlag = true;
    public static boolean commentTabCountFlag = true;
    public static boolean downloadTabFlag = true;
    /**
     * Set on each launch from the is_from_notif extra, and false when the intent lacks it.
     */
    public static boolean isFromNotif = false;
    /**
     * Registered in onCreate only if not yet registered and unregistered in onDestroy, which
     * limits string events to this activity's lifetime.
     */
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Set only when the launch is from a notification and sourceId is not 4. Otherwise they stay
     * empty, and notification-attributed tab events carry empty screen and feed values.
     */
    public String notifScreen = "", notifFeed = "";
    public static boolean isFromGarneVel = false;
    /**
     * Derived from currentInstance through AppShareHelper. The comments tab logs them for
     * comment-action launches, and the actions tab logs them while usePostActionsLink holds.
     */
    public static String analyticsSource = "";
    public static String analyticsSubsource = "";
    /**
     * While true, the actions tab logs with the analytics source and Post_Actions_Link instead of
     * the generic Post_Activity values.
     */
    public static boolean usePostActionsLink = true;
    /**
     * Set true in onCreate before the first openTab call; the comments tab uses notification or
     * comment-icon attribution only while it holds.
     */
    public static boolean tabsReady = false;
    /**
     * Holds the counts and the selected tab index that onMessageEvent turns into titles; it reads
     * whatever values the object holds when an event arrives.
     */
    public static ActivitiesTabCounts tabCounts = new ActivitiesTabCounts();
    /**
     * With isFromNotif, decides whether the likes, downloads and use-this-design tabs log against
     * the notification screen.
     */
    public static boolean likesTabFlag = true;
    // One-shot flags of the comments, likes and use-this-design tabs, like the flags above.
    public static boolean openCommentDialog = true;
    public static boolean refreshPending = true;
    public static boolean pendingRefresh = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_activities);
        // Binding must come before any use of switch_tabs or tvViewModeLink below, which stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        // The order of these seven titles fixes each tab's index.
        tabTitles.add(getResources().getString(R.string.tab_comments));
        tabTitles.add(getResources().getString(R.string.tab_actions));
        tabTitles.add(getResources().getString(R.string.tab_likes));
        tabTitles.add(getResources().getString(R.string.tab_shares));
        tabTitles.add(getResources().getString(R.string.tab_reposts));
        tabTitles.add(getResources().getString(R.string.tab_downloads));
        tabTitles.add(getResources().getString(R.string.tab_use_this_design));


        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!eventBus.isRegistered(this))
            EventBus.getDefault().register(this);
        tabsReady = true;
        switch_tabs.setTitle(tabTitles);
        Intent intent = getIntent();
        // Each extra is read only when present, so missing ones leave the field defaults set
        // above.
        if (getIntent().hasExtra("post_id"))
            postId = getIntent().getStringExtra("post_id");
        if (getIntent().hasExtra("combo_post_id"))
            comboPostId = getIntent().getIntExtra("combo_post_id", 0);
        if (getIntent().hasExtra("post_user_account_id_fk"))
            postUserAccountId = getIntent().getIntExtra("post_user_account_id_fk", 0);
        if (getIntent().hasExtra("post_original_user_account_id_fk"))
            postOriginalUserAccountId = getIntent().getIntExtra("post_original_user_account_id_fk", 0);
        if (getIntent().hasExtra("user_account_id"))
            userAccountId = getIntent().getIntExtra("user_account_id", 0);
        if (getIntent().hasExtra("source_id")) {
            sourceId = getIntent().getIntExtra("source_id", 0);
        }
        if (getIntent().hasExtra("is_from_comment_action"))
            isFromCommentAction = getIntent().getIntExtra("is_from_comment_action", 0);
        // Reset to false on every launch without the extra, so a notification launch does not
        // carry over into the next plain one.
        if (getIntent().hasExtra("is_from_notif"))
            isFromNotif = getIntent().getBooleanExtra("is_from_notif", false);
        else
            isFromNotif = false;

        // Reads is_from_in_app_notif only when is_from_notif is present; without it the static
        // keeps the value from an earlier launch.
        if (getIntent().hasExtra("is_from_notif"))
            isFromGarneVel = getIntent().getBooleanExtra("is_from_in_app_notif", false);

        if (getIntent().hasExtra("current_instance"))
            currentInstance = getIntent().getStringExtra("current_instance");
        // An empty currentInstance skips the lookup.
        if (!currentInstance.equalsIgnoreCase("")) {
            analyticsSource = AppShareHelper.getScreenName(currentInstance);
            analyticsSubsource = AppShareHelper.getTabNameFromScreen(currentInstance);
        }
        // Example: a push launch with source_id 2 shows the view-mode link and logs
        // Push_Notifications. A notification launch with source_id 4, which opens the reposts tab,
        // does neither and leaves notifScreen and notifFeed empty.
        if (isFromNotif && sourceId != 4) {
            tvViewModeLink.setVisibility(View.VISIBLE);
            // In-app and push notifications differ only in the logged event and in the screen and
            // feed strings stored for later tab events.
            if (isFromGarneVel) {
                ShareHelper.logEvent("Post_Actions_Activity", "In-app_Notification_Activity", "Any",
                        "Any", "Any", "Notification_Feed", "", "", "", "", "");
                notifScreen = "Notification_Activity";
                notifFeed = "Notification_Feed";
            } else {
                ShareHelper.logEvent("Post_Actions_Activity", "Push_Notifications", "Any",
                        "Any", "Any", "Push_Notification", "", "", "", "", "");
                notifScreen = "Push_Notifications";
                notifFeed = "Push_Notification";
            }
        }


        // Keys match the intent extras, so the opened fragment sees the same names the activity
        // was launched with; missing values arrive as null or 0.
        extrasBundle = new Bundle();
        extrasBundle.putString("post_id", postId);
        extrasBundle.putInt("user_account_id", userAccountId);
        extrasBundle.putInt("post_user_account_id_fk", postUserAccountId);
        extrasBundle.putInt("post_original_user_account_id_fk", postOriginalUserAccountId);
        extrasBundle.putInt("combo_post_id", comboPostId);
        extrasBundle.putInt("source_id", sourceId);
        extrasBundle.putInt("is_from_comment_action", isFromCommentAction);
        extrasBundle.putString("current_instance", currentInstance);
        // Opens the tab matching source_id; for example, 2 replaces the container with a
        // LikeFragment.
        openTab(sourceId, extrasBundle);
        // Attached after the first tab is opened; later tab changes are handled through this
        // listener.
        switch_tabs.addTabSelectedListener(new PostTabSelectedListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity and from
        // holding a reference to it.
        eventBus.unregister(this);
    }

    /**
     * Delivered on the main thread, so the tab views can be changed directly. Every String posted
     * on the default bus arrives here, and only two values are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String Event) {
        // An exact match rebuilds all seven titles; the comment-only event below is matched
        // ignoring case.
        if (Event.equals("update_tab_count")) {
            String tabTitle = "";
            // getTab(i) is called for each index from 0 to 6, so the tab layout must hold seven
            // tabs.
            for (int i = 0; i < 7; i++) {
                switch (i) {
                    case 0:
                        // Example: commentCount 3 gives the count, a space and the comments title,
                        // while 0 or less shows the title alone. The other six cases follow the
                        // same rule with their own counts.
                        if (tabCounts.commentCount > 0) {
                            tabTitle = tabCounts.commentCount + " " + getResources().getString(R.string.tab_comments);
                        } else tabTitle = getResources().getString(R.string.tab_comments);
                        break;
                    case 1:
                        if (tabCounts.mixActivitiesCount > 0) {
                            tabTitle = tabCounts.mixActivitiesCount + " " + getResources().getString(R.string.tab_actions);
                        } else {
                            tabTitle = getResources().getString(R.string.tab_actions);
                        }
                        break;
                    case 2:
                        if (tabCounts.likeCount > 0) {
                            tabTitle = tabCounts.likeCount + " " + getResources().getString(R.string.tab_likes);
                        } else {
                            tabTitle = getResources().getString(R.string.tab_likes);
                        }
                        break;
                    case 3:
                        if (tabCounts.shareCount > 0) {
                            tabTitle = tabCounts.shareCount + " " + getResources().getString(R.string.tab_shares);
                        } else {
                            tabTitle = getResources().getString(R.string.tab_shares);
                        }
                        break;
                    case 4:
                        if (tabCounts.repostCount > 0) {
                            tabTitle = tabCounts.repostCount + " " + getResources().getString(R.string.tab_reposts);
                        } else {
                            tabTitle = getResources().getString(R.string.tab_reposts);
                        }
                        break;
                    case 5:
                        if (tabCounts.downloadCount > 0) {
                            tabTitle = tabCounts.downloadCount + " " + getResources().getString(R.string.tab_downloads);
                        } else {
                            tabTitle = getResources().getString(R.string.tab_downloads);
                        }
                        break;
                    case 6:
                        if (tabCounts.useThisDesignCount > 0) {
                            tabTitle = tabCounts.useThisDesignCount + " " + getResources().getString(R.string.tab_use_this_design);
                        } else {
                            tabTitle = getResources().getString(R.string.tab_use_this_design);
                        }
                        break;
                }
                // The selected tab shows the gradient title and indicator, the others the plain title
                if (i == tabCounts.selectedTab) {
                    // Hides the plain title and shows the gradient one instead, sized to its text
                    // and to the tab height.
                    TextView tex_normal = switch_tabs.getTab(i).view.findViewById(R.id.tab_text);
                    tex_normal.setVisibility(View.GONE);

                    GradientTextView gradientTextText = switch_tabs.getTab(i).view.findViewById(R.id.tab_gradient_text);
                    gradientTextText.setVisibility(View.VISIBLE);
                    gradientTextText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    gradientTextText.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    gradientTextText.setText(tabTitle);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.BOTTOM;
                    ImageView indiImgView = switch_tabs.getTab(i).view.findViewById(R.id.tab_indicator);
                    indiImgView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Layout params are in pixels, so this is a 4 px gradient bar.
                    indiImgView.getLayoutParams().height = 4;
                    indiImgView.setBackground(getResources().getDrawable(R.drawable.gradient_loader));
                    gradientTextText.setText(tabTitle);
                    // Selects the tab given by selectedTab on this pass.
                    switch_tabs.getTab(tabCounts.selectedTab).select();
                } else {
                    // Unselected tabs reverse the swap: the gradient title is hidden and the plain
                    // black title is shown.
                    GradientTextView tex_gradient = switch_tabs.getTab(i).view.findViewById(R.id.tab_gradient_text);
                    tex_gradient.setVisibility(View.GONE);

                    TextView tex_normal = switch_tabs.getTab(i).view.findViewById(R.id.tab_text);
                    tex_normal.setVisibility(View.VISIBLE);
                    tex_normal.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tex_normal.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    tex_normal.setText(tabTitle);
                    tex_normal.setTextColor(getResources().getColor(R.color.black));
                    ImageView indiImgView = switch_tabs.getTab(i).view.findViewById(R.id.tab_indicator);
                    // Clearing the image, the background drawable and the background resource
                    // leaves the indicator blank.
                    indiImgView.setImageBitmap(null);
                    indiImgView.setBackground(null);
                    indiImgView.setBackgroundResource(0);
                }
            }
        } else if (Event.equalsIgnoreCase("update_comment_tab_count")) {
            // Only the comments tab, index 0, is updated, styled by whether it is currently
            // selected.
            if (switch_tabs.getTab(0).isSelected()) {
                GradientTextView tex_gradient = switch_tabs.getTab(0).view.findViewById(R.id.tab_gradient_text);
                tex_gradient.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                tex_gradient.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                tex_gradient.setText(tabCounts.commentCount + getResources().getString(R.string.tab_comments));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.BOTTOM;
                ImageView indiImgView = switch_tabs.getTab(0).view.findViewById(R.id.tab_indicator);
                indiImgView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The bar is 2 px tall here, while the full rebuild above uses 4 px.
                indiImgView.getLayoutParams().height = 2;
                indiImgView.setBackground(getResources().getDrawable(R.drawable.gradient_loader));
                // Example: commentCount 5 shows the count and a space before the comments title; 0
                // shows the title alone.
                if (tabCounts.commentCount > 0)
                    tex_gradient.setText(tabCounts.commentCount + " " + getResources().getString(R.string.tab_comments));
                else
                    tex_gradient.setText(getResources().getString(R.string.tab_comments));
            } else {
                TextView tex_normal = switch_tabs.getTab(0).view.findViewById(R.id.tab_text);
                tex_normal.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                tex_normal.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Uses the same count rule as the selected branch, applied to the plain black
                // title.
                if (tabCounts.commentCount > 0)
                    tex_normal.setText(tabCounts.commentCount + " " + getResources().getString(R.string.tab_comments));
                else
                    tex_normal.setText(getResources().getString(R.string.tab_comments));
                tex_normal.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * The back arrow closes this screen; the view-mode link opens ViewModeActivity for the post.
     */
    @OnClick({R.id.iv_backarrow, R.id.tv_view_mode_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_backarrow:
                finish();
                break;
            case R.id.tv_view_mode_link:
                Intent intent = new Intent(PostActivitiesActivity.this, ViewModeActivity.class);
                // Passes a new, empty ComboPostDatum, the post id under both post_id and
                // notif_post_id, and the combo post id; the event extras tag the opening as coming
                // from the Post_Activity feed.
                intent.putExtra("currentDataObject", new ComboPostDatum());
                intent.putExtra("post_id", postId);
                intent.putExtra("notif_post_id", postId);
                intent.putExtra("combo_postId", comboPostId);
                intent.putExtra("event_screen", "Post_Activity");
                intent.putExtra("event_subtab", "");
                intent.putExtra("event_trigger", "Post_Activity_Feed");
                startActivity(intent);
                break;
        }
    }

    /**
     * Maps index 0 to 6 to a tab fragment, logs one analytics event for that tab, then swaps the
     * fragment into container_activity_page. Any other index returns before touching the
     * container.
     */
    public final void openTab(int index, Bundle bundle) {
        Fragment fragment = null;
        Bundle bundle1 = null;
        switch (index) {
            case 0:
                // Attribution order is a notification first, then a comment-action launch, else
                // the generic Post_Activity values.
                if (tabsReady && isFromNotif) {
                    ShareHelper.logEvent("Post_Activities_Comments_Tab", notifScreen, "Any",
                            "", "", notifFeed, "", "", "", "", "");
                } else if (tabsReady && isFromCommentAction == 1) {
                    ShareHelper.logEvent("Post_Activities_Comments_Tab", analyticsSource, "Any",
                            "", "", "Comment_Icon", "", "", "", analyticsSubsource, "");
                } else {
                    ShareHelper.logEvent("Post_Activities_Comments_Tab", "Post_Activity", "Any",
                            "", "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new CommentsFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("combo_post_id", userAccountId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("post_user_account_id_fk", userAccountId);
                bundle1.putInt("post_original_user_account_id_fk", userAccountId);
                bundle1.putInt("source_id", sourceId);
                bundle1.putInt("is_from_comment_action", isFromCommentAction);
                bundle1.putString("current_instance", currentInstance);
                break;
            case 1:
                if (usePostActionsLink) {
                    ShareHelper.logEvent("Post_Activities_All_Tab", analyticsSource, "Any", "",
                            "", "Post_Actions_Link", "", "", "", analyticsSubsource, "");
                } else {
                    ShareHelper.logEvent("Post_Activities_All_Tab", "Post_Activity", "Any", "",
                            "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new ActivitiesFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("source_id", sourceId);
                break;
            case 2:
                if (likesTabFlag && isFromNotif) {
                    ShareHelper.logEvent("Post_Activities_Like_Tab", notifScreen, "Any", "",
                            "", notifFeed, "", "", "", "", "");
                } else {
                    ShareHelper.logEvent("Post_Activities_Like_Tab", "Post_Activity", "Any", "",
                            "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new LikeFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("source_id", sourceId);
                break;
            case 3:
                if (shareTabFlag && isFromNotif) {
                    ShareHelper.logEvent("Post_Activities_Share_Tab", notifScreen, "Any", "",
                            "", notifFeed, "", "", "", "", "");
                } else {
                    ShareHelper.logEvent("Post_Activities_Share_Tab", "Post_Activity", "Any", "",
                            "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new ShareFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("source_id", sourceId);
                break;
            case 4:
                if (repostTabFlag && isFromNotif) {
                    ShareHelper.logEvent("Post_Activities_Repost_Tab", notifScreen, "Any", "",
                            "", notifFeed, "", "", "", "", "");
                } else {
                    ShareHelper.logEvent("Post_Activities_Repost_Tab", "Post_Activity", "Any", "",
                            "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new RepostFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("source_id", sourceId);
                break;
            case 5:
                if (likesTabFlag && isFromNotif) {
                    ShareHelper.logEvent("Post_Activities_Download_Tab", notifScreen, "Any", "",
                            "", notifFeed, "", "", "", "", "");
                } else {
                    ShareHelper.logEvent("Post_Activities_Download_Tab", "Post_Activity", "Any", "",
                            "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new DownloadFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("source_id", sourceId);
                break;
            case 6:
                if (likesTabFlag && isFromNotif) {
                    ShareHelper.logEvent("Post_Activities_Use_This_Design_Tab", notifScreen, "Any", "",
                            "", notifFeed, "", "", "", "", "");
                } else {
                    ShareHelper.logEvent("Post_Activities_Use_This_Design_Tab", "Post_Activity", "Any", "",
                            "", "Post_Activity_Feed", "", "", "", "", "");
                }
                fragment = new UseThisDesignFragment();
                bundle1 = new Bundle();
                bundle1.putString("post_id", postId);
                bundle1.putInt("user_account_id", userAccountId);
                bundle1.putInt("source_id", sourceId);
                break;
            default:
                return;
        }
        // The fragment receives the activity's extras bundle
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whichever tab fragment was showing. commit schedules the change rather
        // than running it at once, and FragmentManager throws if it is called after the activity's
        // state is saved.
        fragmentTransaction.replace(R.id.container_activity_page, fragment, null);
        fragmentTransaction.commit();
    }
}
