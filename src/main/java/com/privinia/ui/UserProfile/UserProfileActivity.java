/*
 * Shows a user profile screen, either the signed-in user's own or another user's. Which one
 * depends on whether the launch intent's other_profile_id differs from the stored user id.
 * onCreate binds the views and builds a UserProfileRepository. init fills the header from intent
 * extras or preferences, asks the repository for the profile, and sets up the collapsing app bar
 * and the banner ad. onProfileLoaded copies the returned data into static fields, builds six tab
 * titles and starts ShareImageLoadTask, which renders a share card into shareBitmap. When
 * isProUser returns false, a follow request is parked and the login fragment is shown;
 * followReceiver replays the request when a userProfile_broadcast arrives.
 */
package com.privinia.ui.UserProfile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import listeners.PostActionListener;
import app.analytics.ShareHelper;
import ui.base.BaseActivity;
import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.cutout.SocialActions;
import dialogs.AppDialog;
import app.follow.FollowListener;
import app.cache.key.PrefKeys;
import profile.ActivityCounts;
import app.userprofile.listeners.AdLoadRunnable;
import app.userprofile.listeners.DialogOkListener;
import app.userprofile.listeners.ProfileMainTabListener;
import app.userprofile.listeners.ProfileShareClickListener;
import app.userprofile.listeners.ProfileTabListener;
import app.userprofile.listeners.ReportMenuClickListener;
import app.userprofile.listeners.ShareProfileLinkClickListener;
import app.userprofile.listeners.UserProfileAdListener;
import app.userprofile.listeners.UserProfileRepository;
import app.userprofile.listeners.ProfileCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.privinia.PriviNia;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.user_points_timeline.TimelineActivity;
import com.privinia.utils.InviteFriendBroadCast;
import com.privinia.utils.MyGradientTab;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Of the callback methods declared here, only onResult, onLoading, onProfileLoaded and the two
 * follow-change methods do any work; the other overrides have empty bodies.
 */
public class UserProfileActivity extends BaseActivity implements ProfileCallback, PostActionListener, FollowListener {


    /**
     * These fields are static, so every instance in the process shares them and they outlive the
     * activity. init, loadUserFromPrefs and onProfileLoaded write them, and ShareImageLoadTask and
     * the click handlers read them back.
     */
    public static String fullName;
    /**
     * Picture URL used by the header images, the full-screen picture dialog and the share card.
     * The dialog reads it at click time, so it shows whatever init, loadUserFromPrefs or
     * onProfileLoaded wrote last.
     */
    public static String userDpPath = "";
    public static int followerCount;
    public static int followingCount;
    public static int praiseCount;
    public static int userPoints;
    /**
     * Server-side copies of the profile fields, kept apart from fullName and username. The
     * followers and following click handlers pass them on as extras when the screen was opened
     * with other_profile_id.
     */
    public static String profileFullName = "";
    public static String profileUserName = "";
    public static String profileDpPath = "";
    /**
     * Header background URL from the last profile load; onProfileLoaded shows it in header_bg and
     * ShareImageLoadTask fetches it again as a bitmap for the share card.
     */
    public static String headerBg = "";
    /**
     * Set from launch extras in init and read in onProfileLoaded. isFromGarneVel only decides
     * which analytics event init logs for a notification launch.
     */
    public static boolean isFromNotif;
    public static boolean isFromGarneVel;
    /**
     * Set to true whenever getIntent() was non-null in init. It decides whether requestProfile
     * receives linkLastPathSegment or an empty string.
     */
    public static boolean hasLaunchIntent;
    /**
     * Last segment of the intent's data URI; a path ending in /abc gives abc. init resets it to
     * empty first, so a link from an earlier launch does not carry over through this static field.
     */
    public static String linkLastPathSegment = "";
    /**
     * A value of 1 or 0 chooses the report label in the three-dots dialog; any other value leaves
     * the layout's own text in place.
     */
    public static int isUserReported;
    public static int userReportTypeId;
    /**
     * A single shared instance whose fields onProfileLoaded overwrites one by one; the tab titles
     * and the share card counts are read from it.
     */
    public static ActivityCounts activityCounts = new ActivityCounts();
    /**
     * 1 when the signed-in user follows the viewed profile, otherwise 0. The follow click handler
     * flips it before sending a request, and the styling in onUserFollowChanged, the app bar
     * listener and onProfileLoaded reads it.
     */
    public int isUserFollow;
    public String username;
    /**
     * The view fields from here on are injected by ButterKnife.bind in onCreate and stay null
     * until then, so no code that touches them may run before that call.
     */
    @BindView(R.id.up_toolbar)
    public Toolbar up_toolbar;
    @BindView(R.id.img_up_three_dots)
    public ImageView img_up_three_dots;
    @BindView(R.id.txt_earnp_and_praises)
    public TextView txt_earnp_and_praises;
    @BindView(R.id.txt_following_profile)
    public TextView txt_following_profile;
    @BindView(R.id.txt_edit_profile)
    public TextView txt_edit_profile;
    @BindView(R.id.share_img_app_bar)
    public ImageView share_img_app_bar;
    @BindView(R.id.follow_img_app_bar)
    public ImageView follow_img_app_bar;
    @BindView(R.id.circular_view_img_app_bar)
    public CircleImageView circular_view_img_app_bar;
    @BindView(R.id.tv_points)
    public TextView tv_points;
    @BindView(R.id.earn_point_and_praises)
    public ImageView earn_point_and_praises;
    @BindView(R.id.adContainer)
    public RelativeLayout adContainer;
    @BindView(R.id.up_big_frame)
    public FrameLayout up_big_frame;
    @BindView(R.id.tv_followers_count)
    public TextView tv_followers_count;
    @BindView(R.id.tv_following_count)
    public TextView tv_following_count;
    @BindView(R.id.tv_praises_count)
    public TextView tv_praises_count;
    @BindView(R.id.tv_followers)
    public TextView tv_followers;
    @BindView(R.id.tv_followers_line)
    public TextView tv_followers_line;
    @BindView(R.id.tv_following)
    public TextView tv_following;
    @BindView(R.id.tv_following_line)
    public TextView tv_following_line;
    @BindView(R.id.tv_followers_count_line)
    public TextView tv_followers_count_line;
    @BindView(R.id.tv_following_count_line)
    public TextView tv_following_count_line;
    @BindView(R.id.ll_counts_data)
    public LinearLayout ll_counts_data;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title_)
    public TextView tv_title_;
    @BindView(R.id.tv_username_outside_appbar)
    public TextView tv_username_outside_appbar;
    @BindView(R.id.tv_username)
    public TextView tv_username;
    @BindView(R.id.cvCreationPost)
    public CardView cvCreationPost;

    /**
     * Container whose child is replaced by replaceTabFragment each time a main tab is shown.
     */
    @BindView(R.id.tab_container)
    public FrameLayout tab_container;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout cl_root_content;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.ll_collapse_header)
    public LinearLayout ll_collapse_header;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.img_big_user)
    public ImageView img_big_user;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.share_img)
    public ImageView share_img;
    @BindView(R.id.header_bg)
    public ImageView header_bg;
    /**
     * This layout and the share views below make up the share card. ShareImageLoadTask fills it
     * in, makes it visible and draws it into shareBitmap.
     */
    @BindView(R.id.llShareProfilePost)
    public LinearLayout llShareProfilePost;
    @BindView(R.id.img_share_background)
    public ImageView img_share_background;
    @BindView(R.id.img_share_big_user)
    public CircleImageView img_share_big_user;
    @BindView(R.id.tv_share_followers_count_line)
    public TextView tv_share_followers_count_line;
    @BindView(R.id.tv_share_followers_count)
    public TextView tv_share_followers_count;
    @BindView(R.id.tv_share_followers)
    public TextView tv_share_followers;
    @BindView(R.id.tv_share_following_count_line)
    public TextView tv_share_following_count_line;
    @BindView(R.id.tv_share_following_count)
    public TextView tv_share_following_count;
    @BindView(R.id.tv_share_following)
    public TextView tv_share_following;
    @BindView(R.id.tv_followers_small_line)
    public TextView tv_followers_small_line;
    @BindView(R.id.tv_following_small_line)
    public TextView tv_following_small_line;
    @BindView(R.id.tv_share_praise_count)
    public TextView tv_share_praise_count;
    @BindView(R.id.tv_share_praises)
    public TextView tv_share_praises;


    @BindView(R.id.tv_share_post_count_line)
    public TextView tv_share_post_count_line;
    @BindView(R.id.tv_share_post_count)
    public TextView tv_share_post_count;
    @BindView(R.id.tv_share_posts)
    public TextView tv_share_posts;
    @BindView(R.id.tv_posts_small_line)
    public TextView tv_posts_small_line;

    @BindView(R.id.tv_share_activities_count_line)
    public TextView tv_share_activities_count_line;
    @BindView(R.id.tv_share_activities_count)
    public TextView tv_share_activities_count;
    @BindView(R.id.tv_share_activities)
    public TextView tv_share_activities;
    @BindView(R.id.tv_activities_small_line)
    public TextView tv_activities_small_line;


    @BindView(R.id.tv_share_user_full_name)
    public TextView tv_share_user_full_name;
    @BindView(R.id.tv_share_username)
    public TextView tv_share_username;
    @BindView(R.id.tv_share_user_points)
    public TextView tv_share_user_points;
    /**
     * Created in onCreate before notifyLoading. init calls requestProfile on it, so it must exist
     * before init runs.
     */
    public UserProfileRepository presenter;
    /**
     * Null until the runnable posted by ShareImageLoadTask has drawn the card; the share click
     * handlers pass whatever value it holds at click time.
     */
    public Bitmap shareBitmap;
    /**
     * Created on the first call to onResult and reused for every later prompt.
     */
    public FacebookLoginFragment loginFragment;
    /**
     * Either "UserFollow" or "CategoryFollow", recording which request is waiting for login;
     * followReceiver compares it case-insensitively to pick the replay path.
     */
    public String actionType;
    public UserFollowApiObject userFollowRequest;
    public CategoryFollowApiObject categoryFollowRequest;
    public AppPreferences prefs;
    /**
     * Main tab labels in the fixed order that showMainTab positions 0 to 5 expect: activities, the
     * second tab, requests, comments, likes and shares.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<String> subTabTitles = new ArrayList<>();


    public ArrayList<String> extraTabTitles = new ArrayList<>();
    public String language2 = "";
    /**
     * Signed-in user id, read from preferences in init and replaced by the user_id extra when one
     * is present.
     */
    public int userId = 0;
    /**
     * Id of the profile being shown; when it equals userId the screen is in own-profile mode.
     */
    public int otherProfileId = 0;
    /**
     * Fixed request parameters for requestProfile; nothing in this class changes pageType,
     * filterKey or pageLimit after construction.
     */
    public int pageType = 1;
    public String filterKey = "";
    public UserProfileAPIRequest profileRequest;
    public int pageLimit = 1;
    /**
     * Tab positions requested by a notification or view-link launch; onProfileLoaded selects them
     * only when isFromNotif is true.
     */
    public int mainTabIndex = 0;
    public int subTabIndex = 0;
    /**
     * Sub-tab strip that showMainTab checks for positions 1 and 2 on the own profile.
     */
    @BindView(R.id.sub_tabs_wowfie)
    public TabLayout sub_tabs_wowfie;

    /**
     * Stays null unless init builds a banner, which happens when the stored pro flag is false and
     * the banner is not paused.
     */
    public AdView adView;
    public org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
    /**
     * Main tab strip; its titles come from tabTitles, and ProfileTabListener is attached to it in
     * onProfileLoaded.
     */
    @BindView(R.id.myGradientTab)
    public MyGradientTab myGradientTab;
    /**
     * Set to true by followReceiver and passed to SocialActions with each follow request; nothing
     * in this class sets it back to false.
     */
    public boolean isBroadcastReceived = false;
    public boolean isFromViewLink = false;
    /**
     * Registered in onStart and unregistered in onStop for the invite_friend action.
     */
    public InviteFriendBroadCast inviteReceiver = new InviteFriendBroadCast();
    public int pendingRequestCount = 0;
    /**
     * Dedicated handler so that onDestroy can clear the delayed ad load without touching other
     * queues.
     */
    private final Handler adHandler = new Handler();
    /**
     * Registered through LocalBroadcastManager only between onResume and onPause, so a login
     * broadcast that arrives while the screen is paused is not replayed.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The user id is read from preferences at receive time, not from the userId field
            // captured in init, so the request carries the id stored after login.
            int loginUser = prefs.getInt(0, PrefKeys.USER_ID);
            isBroadcastReceived = true;
            // Dispatches on the action saved by whichever follow method showed the login prompt.
            if (actionType.equalsIgnoreCase("UserFollow")){
                userFollowRequest.setLogin_userId(loginUser);

                // Re-enters onUserFollowChanged with isBroadcastReceived already true, so the
                // request passes the isProUser check again before it reaches SocialActions.
                UserProfileActivity.this.onUserFollowChanged(userFollowRequest, 0);
            }else if (actionType.equalsIgnoreCase("CategoryFollow")){
                categoryFollowRequest.setLogin_userId(loginUser);
                UserProfileActivity.this.onCategoryFollowChanged(categoryFollowRequest, 0);
            }
        }
    };

    @Override
    public void onResult(Object result) {
        // The login fragment is created once. It receives the same userProfile_broadcast string
        // that followReceiver filters on.
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "userProfile_broadcast", false, false);
        }

        // Cancelable, so dismissing the prompt simply leaves the parked request unsent.
        loginFragment.setCancelable(true);
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    /**
     * Profile-loading callback. It measures the root layout and then runs all of init.
     */
    @Override
    public void onLoading() {
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the root is measured at its wrap size
        // before init changes view visibilities.
        cl_root_content.measure(0, 0);
        init();
    }


    /**
     * Must run after ButterKnife.bind and after presenter is set. The steps are: identity and
     * language, link data, own-versus-other header, the profile request, notification extras, the
     * back arrow, the app bar listener and finally the banner ad.
     */
    public void init() {

        // The language sent to the server comes from LOGIN_LANGUAGE when isProUser is true and
        // from GUEST_LANGUAGE otherwise, with "en" as the default for both.
        prefs = AppPreferences.getInstance(this);
        if (AppShareHelper.getInstance().isProUser(PriviNia.instance))
            language2 = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else
            language2 = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        userId = prefs.getInt(0, PrefKeys.USER_ID);

        // The share controls stay disabled until onProfileLoaded turns them back on.
        share_img_app_bar.setEnabled(false);
        share_img.setEnabled(false);
        tv_share.setEnabled(false);

        // Every launch with an intent marks hasLaunchIntent. A launch with no data URI leaves the
        // segment empty.
        if (getIntent() != null) {
            linkLastPathSegment = "";
            Uri data = getIntent().getData();
            if (data != null) {
                linkLastPathSegment = data.getLastPathSegment();
            }
            hasLaunchIntent = true;
        }



        // An explicit user_id extra replaces the id read from preferences.
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getIntExtra("user_id", 0);
        }


        if (getIntent().hasExtra("other_profile_id")) {
            otherProfileId = getIntent().getIntExtra("other_profile_id", 0);
            // Mirrors the viewed id into CutoutConstants.maxProgress so that other code can read
            // it.
            CutoutConstants.maxProgress = otherProfileId;

            // Viewing someone else: the follow button replaces Edit Profile, and the points
            // controls switch to praise icons and text.
            if (otherProfileId != userId) {
                txt_following_profile.setVisibility(View.VISIBLE);
                txt_edit_profile.setVisibility(View.GONE);
                earn_point_and_praises.setImageDrawable(getDrawable(R.drawable.praise_40px));
                txt_earnp_and_praises.setText(getString(R.string.praise));
                share_img_app_bar.setImageDrawable(getDrawable(R.drawable.praise_light));

            } else {
                txt_following_profile.setVisibility(View.GONE);
                txt_edit_profile.setVisibility(View.VISIBLE);
            }

        } else {
            txt_following_profile.setVisibility(View.GONE);
            txt_edit_profile.setVisibility(View.VISIBLE);

            // Without the extra the screen always shows the signed-in user, so every later userId
            // != otherProfileId test in this class is false.
            otherProfileId = userId;
            CutoutConstants.maxProgress = otherProfileId;
        }

        // The interstitial ad is shown only for another user's profile opened with an explicit id,
        // never for the own profile.
        if (getIntent().hasExtra("other_profile_id") && otherProfileId != userId) {
            AppShareHelper.getInstance().showInterstitialAd(UserProfileActivity.this);
        }

        // All three branches reduce to the same test, otherProfileId == 1, because userId equals
        // otherProfileId in the second and third branches. For that id the points are hidden in
        // the header and on the share card.
        if (getIntent().hasExtra("other_profile_id")) {
            if (otherProfileId != userId) {
                if (otherProfileId == 1) {
                    tv_points.setVisibility(View.INVISIBLE);
                    tv_share_user_points.setVisibility(View.GONE);
                }
            } else {
                if (userId == 1) {
                    tv_points.setVisibility(View.INVISIBLE);
                    tv_share_user_points.setVisibility(View.GONE);
                }
            }
        } else {
            if (otherProfileId == 1) {
                tv_points.setVisibility(View.INVISIBLE);
                tv_share_user_points.setVisibility(View.GONE);
            }
        }

        if (getIntent().hasExtra("other_profile_id")) {
            if (otherProfileId != userId) {
                // The header is filled from launch extras so it shows something before the network
                // result arrives. A missing username extra comes back null, and StringBuilder then
                // appends "@null".
                username = getIntent().getStringExtra("username");
                fullName = getIntent().getStringExtra("user_fullname");

                userDpPath = getIntent().getStringExtra("user_dp_path");
                Glide.with(this)
                        .load(userDpPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(getResources().getDrawable(R.drawable.guest_user_drawer_nav))
                        .into(circular_view_img_app_bar);

                Glide.with(this)
                        .load(userDpPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(getResources().getDrawable(R.drawable.guest_user_drawer_nav))
                        .into(img_big_user);

                tv_title.setText(fullName);
                tv_username_outside_appbar.setText(new StringBuilder().append("@").append(username));

                tv_title_.setText(fullName);
                tv_username.setText(new StringBuilder().append("@").append(username));

                // Shown exactly as the caller formatted it; onProfileLoaded later replaces it with
                // the server count plus the points string.
                tv_points.setText(getIntent().getStringExtra("user_points"));

                // For profile id 1 the follower and following counts, the praise or share button,
                // and both follow and edit buttons are hidden.
                if (otherProfileId == 1) {
                    tv_followers_count.setVisibility(View.GONE);
                    tv_followers_count_line.setVisibility(View.GONE);

                    tv_following_count.setVisibility(View.GONE);
                    tv_following_count_line.setVisibility(View.GONE);

                    tv_followers.setVisibility(View.GONE);
                    tv_followers_line.setVisibility(View.GONE);

                    tv_following.setVisibility(View.GONE);
                    tv_following_line.setVisibility(View.GONE);
                    share_img_app_bar.setVisibility(View.GONE);
                    txt_following_profile.setVisibility(View.GONE);
                    txt_edit_profile.setVisibility(View.GONE);
                }
            } else {
                // The same reduced header applies when id 1 opens its own profile, except that
                // Edit Profile stays visible.
                if (userId == 1) {

                    tv_followers_count.setVisibility(View.GONE);
                    tv_followers_count_line.setVisibility(View.GONE);

                    tv_following_count.setVisibility(View.GONE);
                    tv_following_count_line.setVisibility(View.GONE);

                    tv_followers.setVisibility(View.GONE);
                    tv_followers_line.setVisibility(View.GONE);

                    tv_following.setVisibility(View.GONE);
                    tv_following_line.setVisibility(View.GONE);
                    share_img_app_bar.setVisibility(View.GONE);
                    txt_following_profile.setVisibility(View.GONE);
                    txt_edit_profile.setVisibility(View.VISIBLE);

                }
                // On the own profile the header comes from stored preferences instead of from
                // extras.
                loadUserFromPrefs();

            }
        } else {
            if (otherProfileId == 1) {
                tv_followers_count.setVisibility(View.GONE);
                tv_followers_count_line.setVisibility(View.GONE);

                tv_following_count.setVisibility(View.GONE);
                tv_following_count_line.setVisibility(View.GONE);

                tv_followers.setVisibility(View.GONE);
                tv_followers_line.setVisibility(View.GONE);

                tv_following.setVisibility(View.GONE);
                tv_following_line.setVisibility(View.GONE);
                share_img_app_bar.setVisibility(View.GONE);
                txt_following_profile.setVisibility(View.GONE);
                txt_edit_profile.setVisibility(View.VISIBLE);
            }
            loadUserFromPrefs();
        }

        // Opens a full-screen dialog showing the current profile picture; close handling is
        // delegated to DialogOkListener.
        img_big_user.setOnClickListener(v -> {

            UserProfileActivity activity = this;
            AppDialog dialog = new AppDialog(activity, 0);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_profile_pic_dialog);
            // Clearing the window background and using MATCH_PARENT in both directions makes the
            // dialog fill the screen around the centered picture.
            dialog.getWindow().setBackgroundDrawable(null);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            ImageView iv_user_dp = dialog.findViewById(R.id.iv_user_dp);
            ImageView iv_close = dialog.findViewById(R.id.iv_close);

            Glide.with(activity)
                    .load(userDpPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .placeholder(activity.getResources().getDrawable(R.drawable.guest_user_drawer_nav))
                    .into(iv_user_dp);


            iv_close.setOnClickListener(new DialogOkListener(dialog));

        });

        // Arguments in order: language, signed-in id, viewed id, pageType 1, a literal 0, an empty
        // filterKey, pageLimit 1, and the link segment, which is sent only when hasLaunchIntent is
        // true.
        presenter.requestProfile(language2, userId, otherProfileId, pageType, 0, filterKey, pageLimit,
                hasLaunchIntent ? linkLastPathSegment : "");
        // The isRegistered guard matters because EventBus rejects registering the same subscriber
        // twice.
        if (!eventBus.isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        if (getIntent().hasExtra("is_from_notif") || getIntent().hasExtra("is_From_ViewLink")) {
            // isFromNotif and isFromViewLink default to false when only one of the two extras is
            // present.
            isFromNotif = getIntent().getBooleanExtra("is_from_notif", false);
            if (getIntent().hasExtra("is_from_in_app_notif"))
                isFromGarneVel = getIntent().getBooleanExtra("is_from_in_app_notif", false);
            else
                isFromGarneVel = false;
            isFromViewLink = getIntent().getBooleanExtra("is_From_ViewLink", false);
            // A notification launch logs one of two analytics events, depending on whether
            // is_from_in_app_notif was set.
            if (isFromNotif) {
                if (isFromGarneVel)
                    ShareHelper.logPostEvent("User_Profile", "Notification_Activity", "Any","", "", "Notification_Feed", "", "", "", "", "");
                else
                    ShareHelper.logPostEvent("", "", "Any", "", "", "Push_Notification", "", "", "", "", "");
            }
            // Tab indices are read only for notification or view-link launches; a missing extra
            // leaves the default of 0.
            if ((isFromNotif || isFromViewLink)) {
                if (getIntent().hasExtra("mainTab")) {
                    mainTabIndex = getIntent().getIntExtra("mainTab",0);
                }
                if (getIntent().hasExtra("subTab")) {
                    subTabIndex = getIntent().getIntExtra("subTab",0);

                }
            }
        }

        if (getIntent().hasExtra("is_from_praise_action"))
            getIntent().getBooleanExtra("is_from_praise_action", false);


        // The back arrow is looked up directly rather than bound, and it finishes the screen
        // through onBackPressed.
        ImageView iv_backarrow = findViewById(R.id.iv_backarrow);
        iv_backarrow.setVisibility(View.VISIBLE);
        iv_backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // isCollapsed keeps the expanded styling from being reapplied at every intermediate
        // offset; the else-branch runs only on the first offset change after a full collapse.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isCollapsed = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar is fully collapsed when the offset cancels the scroll range. For
                // example, a range of 400 with an offset of -400 gives 0, while -399 gives 1 and
                // counts as expanded.
                if ((appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {
                    // Collapsed
                    isCollapsed = true;

                    up_toolbar.setBackground(getResources().getDrawable(R.drawable.home_grid_gradient));
                    up_toolbar.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.GONE);
                    tv_username_outside_appbar.setVisibility(View.GONE);
                    ll_collapse_header.setVisibility(View.VISIBLE);
                    circular_view_img_app_bar.setVisibility(View.VISIBLE);
                    // In the collapsed toolbar the share or praise icon is shown for every profile
                    // except id 1.
                    share_img_app_bar.setVisibility(otherProfileId == 1 ? View.GONE : View.VISIBLE);

                    // The small follow icon appears only when viewing another profile that is not
                    // yet followed, and never for id 1.
                    if (userId != otherProfileId && isUserFollow == 0) {
                        if (otherProfileId == 1) {
                            follow_img_app_bar.setVisibility(View.GONE);
                        } else {
                            follow_img_app_bar.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (isCollapsed) {
                    // Expanded
                    isCollapsed = false;
                    // On expanding, the toolbar goes back to transparent, and the collapsed-only
                    // header and icons are hidden again.
                    up_toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    up_toolbar.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_username_outside_appbar.setVisibility(View.VISIBLE);
                    ll_collapse_header.setVisibility(View.GONE);
                    circular_view_img_app_bar.setVisibility(View.GONE);
                    share_img_app_bar.setVisibility(View.GONE);
                    follow_img_app_bar.setVisibility(View.GONE);
                    // The large follow button is restyled from isUserFollow, because it may have
                    // been toggled from the toolbar icon while the bar was collapsed.
                    if (userId != otherProfileId) {
                        if (isUserFollow == 1) {
                            txt_following_profile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.following_16px, null), null, null, null);
                            txt_following_profile.setText(R.string.following);
                            txt_following_profile.setBackground(getResources().getDrawable(R.drawable.follow_rounded_gardient_border, null));
                            txt_following_profile.setTextColor(getResources().getColor(R.color.black, null));
                            follow_img_app_bar.setVisibility(View.GONE);
                        } else {
                            txt_following_profile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.follow_plus, null), null, null, null);
                            txt_following_profile.setText(R.string.follow);
                            txt_following_profile.setBackground(getResources().getDrawable(R.drawable.share_button, null));
                            txt_following_profile.setTextColor(getResources().getColor(R.color.white, null));
                            follow_img_app_bar.setImageDrawable(getResources().getDrawable(R.drawable.follow_plus, null));
                        }
                    }
                    if (otherProfileId == 1) {
                        follow_img_app_bar.setVisibility(View.GONE);
                    }
                }

            }
        });

        // This reads the stored IS_PRO_USER flag directly, unlike the follow methods, which ask
        // AppShareHelper.isProUser.
        if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
            if (adView != null) {
                adView.destroy();
                adContainer.setVisibility(View.GONE);
            }
        } else {
            // IS_BANNER_PAUSED is read through a fresh AppPreferences lookup; when it is true no
            // AdView is created and adView stays null.
            if (!AppPreferences.getInstance(this).getBoolean(PrefKeys.IS_BANNER_PAUSED, false)) {


                adView = new AdView(this);
                AdSize adSize = AppShareHelper.getInstance().getAdaptiveBannerSize(this);
                adView.setAdSize(adSize);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // The load is deferred by 5000 ms on adHandler, and onDestroy removes it so it
                // cannot run after the activity is destroyed.
                adHandler.postDelayed(new AdLoadRunnable(UserProfileActivity.this), 5000);
                adView.setAdListener(new UserProfileAdListener(this));
            }
        }
    }


    /**
     * Handles two request codes: 101 comes back from EditProfileActivity, and 414 is handled only
     * while the INVITE_SHARE_TOAST preference is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // After a successful edit, the header is refreshed from preferences, which the edit
            // screen is expected to have updated.
            loadUserFromPrefs();
        } else if (requestCode == 414 && prefs.getBoolean(PrefKeys.INVITE_SHARE_TOAST, false)) {
            // returning from the invite share flow
            AppShareHelper.getInstance().requestInAppReview(this);
            AppShareHelper.getInstance().showToast(this,2,getResources().getString(R.string.you_shared_profile));
            // Clearing the flag means a later result with code 414 shows neither the review
            // request nor the toast.
            prefs.putBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
        }
    }
  /**
   * Finishes directly without calling super, so the Back key and the back arrow behave the same
   * way.
   */
  @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Required by an implemented interface; this screen has nothing to open here.
     */
    @Override
    public void openCreateDialog(Parcelable flag, int destination, Bitmap imageBitmap, int position, String path) {

    }

    @Override
    public void openShareDialog(Parcelable flag, int destination, Bitmap imageBitmap, int position, String path) {

    }

    /**
     * When isProUser is false, the request and its action type are saved for followReceiver and
     * the login prompt is shown instead.
     */
    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject categoryFollowRequest,int isUserFollowStatus) {
        if (AppShareHelper.getInstance().isProUser(this)){
            SocialActions.getInstance().followCategory(categoryFollowRequest, this,isBroadcastReceived,"UserProfileActivity","");

        }else {
            this.actionType ="CategoryFollow";
            this.categoryFollowRequest = categoryFollowRequest;
            onResult(null);
        }

    }

    /**
     * Sends the request right away when isProUser is true; otherwise it parks the request for
     * followReceiver and shows the login prompt. The button is restyled in both cases.
     */
    @Override
    public void onUserFollowChanged(UserFollowApiObject userFollowRequest, int isUserFollowingStatus) {
        if(AppShareHelper.getInstance().isProUser(this)){
            SocialActions.getInstance().followUser(userFollowRequest,this,isBroadcastReceived,"UserProfileActivity","Profile_Header");
        }else {
            this.actionType ="UserFollow";
            this.userFollowRequest = userFollowRequest;
            onResult(null);
        }

        // The styling follows isUserFollow, which the click handler has already flipped. The
        // button therefore shows the new state even when the request is parked behind login.
        if (isUserFollow == 1) {
            txt_following_profile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.following_16px, null), null, null, null);
            txt_following_profile.setText(R.string.following);
            txt_following_profile.setBackground(getResources().getDrawable(R.drawable.follow_rounded_gardient_border, null));
            txt_following_profile.setTextColor(getResources().getColor(R.color.black, null));
            follow_img_app_bar.setImageDrawable(getResources().getDrawable(R.drawable.following_tick_outline_light_24px, null));
        } else {
            txt_following_profile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.follow_plus, null), null, null, null);
            txt_following_profile.setText(R.string.follow);
            txt_following_profile.setBackground(getResources().getDrawable(R.drawable.share_button, null));
            txt_following_profile.setTextColor(getResources().getColor(R.color.white, null));
            follow_img_app_bar.setImageDrawable(getResources().getDrawable(R.drawable.follow_plus, null));
        }
    }


    /**
     * Empty: follow results are not reflected here beyond the styling already applied in
     * onUserFollowChanged.
     */
    @Override
    public void followUser(UserFollowApiObject userFollowApiObject, String message) {

    }

    @Override
    public void followCategory(CategoryFollowApiObject categoryFollowApiObject, String message) {

    }

    @Override
    public void onDone() {

    }


    @Override
    public void openHomeScreen(Bundle bundle) {

    }

    @Override
    public void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {

    }

    @Override
    public void showLoginPrompt(int position, String message, Object result) {

    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Order matters: the layout must be set and bound before the repository exists, because the
     * loading path it starts ends in init, which uses the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        // An in-app review request is made on every creation, in addition to the share paths that
        // also request one.
        AppShareHelper.getInstance().requestInAppReview(this);
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();


    }


    /**
     * Balances the registration made in init, drops the delayed ad load and releases the banner if
     * one was built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        adHandler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Subscribed on the default bus from init until onDestroy, receiving String events posted
     * there.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onMessageEvent(String event) {
        if (!event.equals("update_userprofile_data")) {
            event.equals("update_userprofile_tab_data");
        }

    }

    /**
     * Only passes the new intent to the superclass. Without setIntent, getIntent() keeps returning
     * the original launch intent, and init does not run again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Balances the registration made in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (followReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(followReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored points on every resume; ShareImageLoadTask later replaces this text
        // with the server value in userPoints.
        String points = AppPreferences.getInstance(this).getString(PrefKeys.USER_POINTS,"");

        tv_share_user_points.setText(points+" Points");
        if (followReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(followReceiver, new IntentFilter("userProfile_broadcast"));
        }
    }

    /**
     * The invite receiver is registered with the context rather than through
     * LocalBroadcastManager; onStop removes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (inviteReceiver != null)
            this.registerReceiver(inviteReceiver, new IntentFilter("invite_friend"));
    }

    @Override
    public void onDisconnected() {
        // The header keeps what it shows while offline; each tab fragment shows its own offline
        // panel or snackbar.
    }

    @Override
    public void onStop() {
        super.onStop();
        if (inviteReceiver != null)
            this.unregisterReceiver(inviteReceiver);
    }

    @Override
    public void onRequestDone() {

    }

    /**
     * A null result leaves the screen as init set it up, and the share controls stay disabled.
     */
    @Override
    public void onProfileLoaded(UserProfileData data) {
        if (data != null) {

            // Every value is copied into static fields, so ShareImageLoadTask and the click
            // handlers read the latest server data.
            userDpPath =data.userData.original_user_dp_path;
            userPoints =data.userData.user_points;
            followerCount =data.userData.follower_count;
            followingCount =data.userData.following_count;
            praiseCount =data.userData.praise_count;
            profileFullName =data.userData.fullName;
            profileUserName =data.userData.userName;
            profileDpPath =userDpPath;
            headerBg =data.userData.headerbg;
            isUserFollow =data.userData.Is_user_follow;
            isUserReported =data.userData.is_user_reported;
            userReportTypeId =data.userData.user_report_type_id;

            // The tab titles and the share card counts are taken from this shared object.
            activityCounts.allActivityCount =data.userData.all_activity_count;
            activityCounts.wowfieCount =data.userData.wowfie_count;
            activityCounts.wowfiePostedCount =data.userData.wowfie_posted_count;
            activityCounts.wowfieInreviewCount =data.userData.wowfie_inreview_count;
            activityCounts.wowfieRejectedCount =data.userData.wowfie_rejected_count;
            activityCounts.requestCount =data.userData.request_count;
            activityCounts.requestPostedCount =data.userData.request_posted_count;
            activityCounts.requestInreviewCount =data.userData.request_inreview_count;
            activityCounts.requestRejectedCount =data.userData.request_rejected_count;
            activityCounts.commentCount =data.userData.comment_count;
            activityCounts.postLikeCount =data.userData.post_like_count;
            activityCounts.postShareCount =data.userData.post_share_count;
            // The server values replace the extras or stored names that init showed, so the share
            // card uses them.
            fullName =profileFullName;
            username =profileUserName;

            Glide.with(this)
                    .load(headerBg)
                    .placeholder(getDrawable(R.drawable.diagonal_appbar_background))
                    .into(header_bg);

            tv_title.setText(profileFullName);
            tv_username_outside_appbar.setText(new StringBuilder().append("@").append(profileUserName));

            tv_title_.setText(profileFullName);
            tv_username.setText(new StringBuilder().append("@").append(profileUserName));

            // The points text is formatted like "120 Points", using the localized points string.
            tv_points.setText(userPoints + " " + getResources().getString(R.string.points));
            tv_followers_count.setText(String.valueOf(followerCount));

            tv_following_count.setText(String.valueOf(followingCount));

            tv_praises_count.setText(String.valueOf(praiseCount));
            // The follow button is styled only for another user's profile opened with an explicit
            // id.
            if (getIntent().hasExtra("other_profile_id") && userId != otherProfileId) {
                if (isUserFollow == 1) {
                    txt_following_profile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.following_16px, null), null, null, null);
                    txt_following_profile.setText(R.string.following);
                    txt_following_profile.setBackground(getResources().getDrawable(R.drawable.follow_rounded_gardient_border, null));
                    txt_following_profile.setTextColor(getResources().getColor(R.color.black, null));
                } else {
                    txt_following_profile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.follow_plus, null), null, null, null);
                    txt_following_profile.setText(R.string.follow);
                    txt_following_profile.setBackground(getResources().getDrawable(R.drawable.share_button, null));
                    txt_following_profile.setTextColor(getResources().getColor(R.color.white, null));
                }
            }


            // A new task is created on every load, because an AsyncTask instance can only be
            // executed once.
            ShareImageLoadTask shareImageLoadTask = new ShareImageLoadTask();
            shareImageLoadTask.execute();

            //set tabs

            if (activityCounts.allActivityCount > 0) {
                if (userId != otherProfileId) {
                    if (otherProfileId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_activities));
                    else
                        tabTitles.add(activityCounts.allActivityCount + " " + getResources().getString(R.string.tab_activities));
                } else {
                    if (userId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_activities));
                    else
                        tabTitles.add(activityCounts.allActivityCount + " " + getResources().getString(R.string.tab_activities));
                }
            } else {
                tabTitles.add(getResources().getString(R.string.tab_activities));
            }

            if (activityCounts.wowfieCount > 0) {
                if (userId != otherProfileId) {
                    if (otherProfileId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_wowfie));
                    else
                        tabTitles.add(activityCounts.wowfieCount + " " + getResources().getString(R.string.tab_wowfie));
                } else {
                    if (userId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_wowfie));
                    else
                        tabTitles.add(activityCounts.wowfieCount + " " + getResources().getString(R.string.tab_wowfie));
                }
            } else {
                tabTitles.add(getResources().getString(R.string.tab_wowfie));
            }

            if (activityCounts.requestCount > 0) {
                if (userId != otherProfileId) {
                    if (otherProfileId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_requests));
                    else
                        tabTitles.add(activityCounts.requestCount + " " + getResources().getString(R.string.tab_requests));
                } else {
                    if (userId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_requests));
                    else
                        tabTitles.add(activityCounts.requestCount + " " + getResources().getString(R.string.tab_requests));
                }
            } else {
                tabTitles.add(getResources().getString(R.string.tab_requests));
            }


            if (activityCounts.commentCount > 0) {
                if (userId != otherProfileId) {
                    if (otherProfileId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_comments));
                    else
                        tabTitles.add(activityCounts.commentCount + " " + getResources().getString(R.string.tab_comments));
                } else {
                    if (userId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_comments));
                    else
                        tabTitles.add(activityCounts.commentCount + " " + getResources().getString(R.string.tab_comments));
                }
            } else {
                tabTitles.add(getResources().getString(R.string.tab_comments));
            }

            if (activityCounts.postLikeCount > 0) {
                if (userId != otherProfileId) {
                    if (otherProfileId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_likes));
                    else
                        tabTitles.add(activityCounts.postLikeCount + " " + getResources().getString(R.string.tab_likes));
                } else {
                    if (userId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_likes));
                    else
                        tabTitles.add(activityCounts.postLikeCount + " " + getResources().getString(R.string.tab_likes));
                }
            } else {
                tabTitles.add(getResources().getString(R.string.tab_likes));
            }

            if (activityCounts.postShareCount > 0) {
                if (userId != otherProfileId) {
                    if (otherProfileId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_shares));
                    else
                        tabTitles.add(activityCounts.postShareCount + " " + getResources().getString(R.string.tab_shares));
                } else {
                    if (userId == 1)
                        tabTitles.add(getResources().getString(R.string.tab_shares));
                    else
                        tabTitles.add(activityCounts.postShareCount + " " + getResources().getString(R.string.tab_shares));
                }
            } else {
                tabTitles.add(getResources().getString(R.string.tab_shares));
            }

            // The six titles go to the main tab strip in the order that showMainTab's positions
            // rely on.
            myGradientTab.setTitle(tabTitles);
            // The tab listeners are attached only after the titles are set.
            myGradientTab.addOnTabSelectedListener(new ProfileTabListener(this));
            sub_tabs_wowfie.addOnTabSelectedListener(new ProfileMainTabListener(this));

            // The first tab's fragment is loaded immediately, whatever a deep link may select
            // afterwards.
            showMainTab(0);
            // The condition reduces to isFromNotif alone. A view-link launch with mainTab 2 and no
            // notification flag therefore stays on the first tab.
            if ((UserProfileActivity.this.isFromViewLink || isFromNotif) && isFromNotif) {
                int mainTabIndex = UserProfileActivity.this.mainTabIndex;
                int subTabIndex = UserProfileActivity.this.subTabIndex;
                if (mainTabIndex == 0) {
                    selectMainTab(mainTabIndex);
                } else if (mainTabIndex == 1) {
                    selectMainTab(mainTabIndex);
                    // A sub-tab is selected only on the own profile, and only when the main tab is
                    // 1 or 2; every sub-branch passes the same index through.
                    if (otherProfileId == userId) {
                        if (subTabIndex == 0) {
                            selectSubTab(subTabIndex);
                        } else if (subTabIndex == 1) {
                            selectSubTab(subTabIndex);
                        } else {
                            selectSubTab(subTabIndex);
                        }
                    }
                } else if (mainTabIndex == 2) {
                    selectMainTab(mainTabIndex);
                    if (otherProfileId == userId) {
                        if (subTabIndex == 0) {
                            selectSubTab(subTabIndex);
                        } else if (subTabIndex == 1) {
                            selectSubTab(subTabIndex);
                        } else {
                            selectSubTab(subTabIndex);
                        }
                    }
                } else if (mainTabIndex == 3) {
                    selectMainTab(mainTabIndex);
                } else if (mainTabIndex == 4) {
                    selectMainTab(mainTabIndex);
                } else {
                    selectMainTab(mainTabIndex);
                }
            }

            // The share controls are re-enabled here, while the share bitmap is still being built
            // in the background.
            share_img_app_bar.setEnabled(true);
            share_img.setEnabled(true);
            tv_share.setEnabled(true);
            for (int i = 0; i < 6; i++) {
            }

        }

    }

    /**
     * Failures are ignored, so the header keeps the values that init set.
     */
    @Override
    public void onError(Throwable e) {

    }

    // Loads the header and profile images for the share card
    public final class ShareImageLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Outer instance captured as a field, although the method bodies reach the outer members
         * directly.
         */
        public final UserProfileActivity activity = UserProfileActivity.this;

        /**
         * Slot 0 holds the header background and slot 1 the profile picture; a slot stays null if
         * its load fails.
         */
        public final Bitmap[] bitmaps = {null, null};

        /**
         * Glide's future get() blocks until decoding finishes, so it must run off the main thread,
         * which doInBackground provides. submit() with no size loads each image at its original
         * size.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            Future<Bitmap> futureTarget =
                    Glide.with(UserProfileActivity.this).asBitmap()
                            .load(headerBg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .submit();

            // A failed or interrupted load is printed and skipped, so the card is drawn without
            // that image instead of aborting.
            try {
                bitmaps[0] = futureTarget.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Future<Bitmap> futureTarget2 =
                    Glide.with(UserProfileActivity.this).asBitmap()
                            .load(userDpPath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .submit();

            try {
                bitmaps[1] = futureTarget2.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread. It fills the share card from the static profile fields and then
         * schedules drawing it into shareBitmap.
         */
        @Override
        protected void onPostExecute( Void aVoid) {
            super.onPostExecute(aVoid);
            if (bitmaps[0] != null)
                img_share_background.setImageBitmap(bitmaps[0]);

            if (bitmaps[1] != null)
                img_share_big_user.setImageBitmap(bitmaps[1]);

            // Profile id 1 gets no points line and no counts row on the card.
            if (otherProfileId == 1) {
                tv_share_user_points.setVisibility(View.GONE);
            } else {
                tv_share_user_points.setVisibility(View.VISIBLE);
            }
            tv_share_user_full_name.setText(fullName);
            tv_share_username.setText(new StringBuilder().append("@").append(username));
            tv_share_user_points.setText(userPoints + " Points");

            if (otherProfileId == 1) {
                ll_counts_data.setVisibility(View.GONE);
            } else {
                ll_counts_data.setVisibility(View.VISIBLE);

                // Each count group (number, label and separators) is hidden when its count is 0,
                // so the card lists only non-zero values.
                if (activityCounts.wowfiePostedCount > 0) {
                    tv_share_post_count.setText(String.valueOf(activityCounts.wowfiePostedCount));

                } else {
                    tv_share_post_count.setVisibility(View.GONE);
                    tv_share_post_count_line.setVisibility(View.GONE);
                    tv_share_posts.setVisibility(View.GONE);
                    tv_posts_small_line.setVisibility(View.GONE);
                }

                if (activityCounts.allActivityCount > 0) {
                    tv_share_activities_count.setText(String.valueOf(activityCounts.allActivityCount));
                } else {
                    tv_share_activities_count.setVisibility(View.GONE);
                    tv_share_activities_count_line.setVisibility(View.GONE);
                    tv_share_activities.setVisibility(View.GONE);
                    tv_activities_small_line.setVisibility(View.GONE);
                }

                if (followerCount > 0) {
                    tv_share_followers_count.setText(String.valueOf(followerCount));
                } else {
                    tv_share_followers_count.setVisibility(View.GONE);
                    tv_share_followers_count_line.setVisibility(View.GONE);
                    tv_share_followers.setVisibility(View.GONE);
                    tv_followers_small_line.setVisibility(View.GONE);
                }
                // A following count of 0 hides the separators attached to the followers group as
                // well as its own group.
                if (followingCount > 0) {
                    tv_share_following_count.setText(String.valueOf(followingCount));
                } else {
                    tv_share_following_count.setVisibility(View.GONE);
                    tv_share_following_count_line.setVisibility(View.GONE);
                    tv_share_following.setVisibility(View.GONE);
                    tv_following_small_line.setVisibility(View.GONE);

                    tv_share_followers_count_line.setVisibility(View.GONE);
                    tv_followers_small_line.setVisibility(View.GONE);
                }
                // A praise count of 0 hides the separators of the following group as well as its
                // own group.
                if (praiseCount > 0) {
                    tv_share_praise_count.setText(String.valueOf(praiseCount));
                } else {
                    tv_share_praise_count.setVisibility(View.GONE);
                    tv_share_praises.setVisibility(View.GONE);
                    tv_share_following_count_line.setVisibility(View.GONE);
                    tv_following_small_line.setVisibility(View.GONE);
                }

            }


            // The card must be visible so it can be measured and laid out before the posted
            // runnable reads its height.
            llShareProfilePost.setVisibility(View.VISIBLE);
            // The runnable is queued on the main thread instead of running inside onPostExecute,
            // so the card made visible just above can be measured first.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Draws the share card into shareBitmap
                    int iHeight = llShareProfilePost.getMeasuredHeight();
                    // The card is rendered at full screen width and at the height from its last
                    // measure pass.
                    int iWidth = UserProfileActivity.this.getResources().getDisplayMetrics().widthPixels;
                    // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1500 card takes about 6.5 MB.
                    // createBitmap rejects a height of 0.
                    shareBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(shareBitmap);
                    int measureSpec1 = View.MeasureSpec.makeMeasureSpec(iWidth, View.MeasureSpec.EXACTLY);
                    int measureSpec2 = View.MeasureSpec.makeMeasureSpec(iHeight, View.MeasureSpec.EXACTLY);
                    // EXACTLY specs pin the card to the bitmap size before layout and draw, so the
                    // drawn content matches the bitmap's bounds.
                    llShareProfilePost.measure(measureSpec1, measureSpec2);
                    llShareProfilePost.layout(0, 0, iWidth, iHeight);
                    llShareProfilePost.draw(canvas);

                    // Once the card's pixels are in shareBitmap, the two image views no longer
                    // need their bitmaps.
                    img_share_background.setImageDrawable(null);
                    img_share_big_user.setImageDrawable(null);
                }
            });
        }
    }

    /**
     * One handler for all header controls, dispatched by view id. Several ids share a case when a
     * count and its label do the same thing.
     */
    @OnClick({R.id.tv_share,
            R.id.img_up_three_dots,
            R.id.earn_point_and_praises,
            R.id.txt_earnp_and_praises,
            R.id.tv_followers_count,
            R.id.txt_following_profile,
            R.id.txt_edit_profile,
            R.id.tv_followings_count,
            R.id.tv_praises_count,
            R.id.tv_followers,
            R.id.tv_following,
            R.id.tv_praises,
            R.id.share_img_app_bar,
            R.id.share_img,
            R.id.follow_img_app_bar})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // On the own profile this icon shares the card image; on any other profile it logs a
            // praise click and opens the praise screen.
            case R.id.share_img_app_bar:
                if (userId == otherProfileId) {
                    AppShareHelper.getInstance().requestInAppReview(this);
                    // requestSource is set to userId, which equals otherProfileId in this branch.
                    CutoutConstants.requestSource = userId;
                    AppShareHelper.getInstance().shareProfileImage(shareBitmap, this, this, fullName, username);
                }
                else{
                    ShareHelper.logPostEvent("Praise_Click", "User_Profile", "Any","Any", "Any", "User_profile_Header", "", "", "", "", "");
                    intent = new Intent(UserProfileActivity.this, UserPraiseActivity.class);
                    intent.putExtra("user_id", userId);
                    intent.putExtra("other_profile_id", otherProfileId);
                    intent.putExtra("is_from_praise_action", false);
                    intent.putExtra("post_id", "");
                    intent.putExtra("event_trigger", "User_profile_Header");
                    intent.putExtra("currentInstance", "UserProfileActivity");
                    startActivity(intent);
                }
                break;
            case R.id.earn_point_and_praises:
            case R.id.txt_earnp_and_praises:
                // For another profile the praise screen opens; for the own profile the points
                // timeline opens instead.
                if (otherProfileId != userId) {
                    intent = new Intent(UserProfileActivity.this, UserPraiseActivity.class);
                    intent.putExtra("user_id", userId);
                    intent.putExtra("other_profile_id", otherProfileId);
                    intent.putExtra("is_from_praise_action", false);
                    intent.putExtra("post_id", "");
                    intent.putExtra("event_trigger", "User_profile_Header");
                    intent.putExtra("currentInstance", "UserProfileActivity");
                    ShareHelper.logPostEvent("Praise_Click", "User_Profile", "Any","Any", "Any", "User_profile_Header", "", "", "", "", "");
                    // This overwrites the false put a few lines earlier, so the praise screen
                    // receives true.
                    intent.putExtra("is_from_praise_action", true);
                    startActivity(intent);
                } else {
                    intent = new Intent(UserProfileActivity.this, TimelineActivity.class);
                    startActivity(intent);
                }

                break;
            // Builds the bottom-sheet menu. The copy-link, share and report actions are delegated
            // to listeners that also receive the dialog.
            case R.id.img_up_three_dots:
                AppDialog dialog = new AppDialog(this, 0);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.user_profile_three_dots_bottom_sheet);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView tvCopyProfileUrl = dialog.findViewById(R.id.tv_copy_profile_url);
                TextView tv_share_profile = dialog.findViewById(R.id.tv_share_profile);
                TextView tvReportProfile = dialog.findViewById(R.id.tv_report_profile);

                if (isUserReported == 1) {
                    tvReportProfile.setText(getResources().getString(R.string.user_report_3dot_undo));
                } else if (isUserReported == 0) {
                    tvReportProfile.setText(getResources().getString(R.string.user_report_3dot));
                }
                // Reporting is offered only on someone else's profile.
                if (otherProfileId == userId)
                    tvReportProfile.setVisibility(View.GONE);
                else
                    tvReportProfile.setVisibility(View.VISIBLE);
                tvCopyProfileUrl.setOnClickListener(new ShareProfileLinkClickListener(this,dialog));
                tv_share_profile.setOnClickListener(new ProfileShareClickListener(this,dialog));
                tvReportProfile.setOnClickListener(new ReportMenuClickListener(this,dialog));
                break;

            case R.id.follow_img_app_bar:
            case R.id.txt_following_profile:
                // Follow and edit from this button work only when the screen was opened with
                // other_profile_id; otherwise the click does nothing.
                if (getIntent().hasExtra("other_profile_id")) {
                    if (userId == otherProfileId) {
                        intent = new Intent(this, EditProfileActivity.class);
                        startActivityForResult(intent, 101);
                    } else {
                        // The state is flipped first, and then a request is sent with action 2
                        // when the user was following and 1 when not; onUserFollowChanged restyles
                        // the button from the new value.
                        if (isUserFollow == 1) {
                            isUserFollow = 0;
                            userFollowRequest = new UserFollowApiObject(userId, 2, otherProfileId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this));
                            onUserFollowChanged(userFollowRequest, 0);
                        } else {
                            isUserFollow = 1;
                            userFollowRequest = new UserFollowApiObject(userId, 1, otherProfileId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this));
                            onUserFollowChanged(userFollowRequest, 0);
                        }
                    }
                }
                break;
            // Both share controls send the viewed profile's id as the request source and share
            // whatever shareBitmap holds.
            case R.id.share_img:
                CutoutConstants.requestSource = otherProfileId;
                AppShareHelper.getInstance().shareProfileImage(shareBitmap, this, this, fullName, username);
                break;
            case R.id.tv_share:
                CutoutConstants.requestSource = otherProfileId;
                AppShareHelper.getInstance().shareProfileImage(shareBitmap, this, this, fullName, username);
                break;
            // Opens the followers list at tab 0. Name, username and picture are passed only when
            // the screen was opened with an explicit id.
            case R.id.tv_followers_count:
            case R.id.tv_followers:

                intent = new Intent(this, UserFollowersActivity.class);
                intent.putExtra("tab_pos", 0);
                intent.putExtra("user_id", userId);
                intent.putExtra("other_profile_id", otherProfileId);
                if (getIntent().hasExtra("other_profile_id")) {
                    intent.putExtra("full name", profileFullName);
                    intent.putExtra("username", profileUserName);
                    intent.putExtra("user_path", profileDpPath);
                    startActivity(intent);
                } else {

                    startActivity(intent);
                }
                break;
            // Same as the followers case, but the list opens at tab 1.
            case R.id.tv_followings_count:
            case R.id.tv_following:
                intent = new Intent(this, UserFollowersActivity.class);
                intent.putExtra("tab_pos", 1);
                intent.putExtra("user_id", userId);
                intent.putExtra("other_profile_id", otherProfileId);
                if (getIntent().hasExtra("other_profile_id")) {
                    intent.putExtra("full name", profileFullName);
                    intent.putExtra("username", profileUserName);
                    intent.putExtra("user_path", profileDpPath);
                    startActivity(intent);
                } else {

                    startActivity(intent);
                }
                break;
            // Opens the praise screen without the praise-action flag, unlike the header praise
            // button.
            case R.id.tv_praises_count:
            case R.id.tv_praises:
                intent = new Intent(this, UserPraiseActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("other_profile_id", otherProfileId);
                intent.putExtra("is_from_praise_action", false);
                intent.putExtra("post_id", "");
                intent.putExtra("event_trigger", "User_profile_Header");
                intent.putExtra("currentInstance", "UserProfileActivity");
                startActivity(intent);
                break;
            // Request code 101 matches the branch in onActivityResult that reloads the header.
            case R.id.txt_edit_profile:
               startActivityForResult(new Intent(this, EditProfileActivity.class), 101);

                break;
            default:
                break;


        }
    }


    /**
     * Fills the header from stored preferences. The defaults are "Username", "username", an empty
     * picture path, which shows the placeholder, and "0" points.
     */
    public void loadUserFromPrefs() {

        username = prefs.getString(PrefKeys.USER_NAME, "Username");
        fullName = prefs.getString(PrefKeys.FULL_NAME, "username");
        userDpPath = prefs.getString(PrefKeys.USER_PROFILE_PIC, "");

        Glide.with(this)
                .load(userDpPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(getResources().getDrawable(R.drawable.guest_user_drawer_nav))
                .into(circular_view_img_app_bar);

        Glide.with(this)
                .load(userDpPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(getResources().getDrawable(R.drawable.guest_user_drawer_nav))
                .into(img_big_user);

        tv_title.setText(fullName);
        tv_username_outside_appbar.setText(new StringBuilder().append("@").append(username));

        tv_title_.setText(fullName);
        tv_username.setText(new StringBuilder().append("@").append(username));
        // Stored points are kept as a string and shown with the localized points label, for
        // example "0 Points" when nothing is stored.
        tv_points.setText(prefs.getString(PrefKeys.USER_POINTS, "0") + " " + getResources().getString(R.string.points));
    }


    /**
     * Each call replaces the tab container's fragment with a fade. No back-stack entry is added,
     * so Back closes the screen rather than returning to an earlier tab.
     */
    public void replaceTabFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fade animations apply to enter and exit only; the pop animations are 0 because
        // nothing is pushed onto the back stack.
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out,0,0);
        fragmentTransaction.replace(R.id.tab_container, fragment, null);
        // fade transition
        fragmentTransaction.setTransition(4097);
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // onSaveInstanceState, at the cost that the change may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Maps main tab positions 0 to 5 to fragments; any other position changes nothing.
     */
    public void showMainTab(int position) {

        switch (position) {

            case 0:
                replaceTabFragment(new UserProfileActivitiesFragment(this));
                break;
            case 1:
                // On the own profile, positions 1 and 2 load a fragment here only while sub-tab 0
                // is selected; another sub-tab leaves the container as it was.
                if (otherProfileId == userId) {
                    if (sub_tabs_wowfie.getSelectedTabPosition() == 0) {
                        replaceTabFragment(new UserProfileWowfiePostedFragment());
                    }
                }else {
                    replaceTabFragment(new UserProfileWowfiePostedFragment());
                }
                break;

            case 2:

                if (otherProfileId == userId) {
                    if (sub_tabs_wowfie.getSelectedTabPosition() == 0) {
                        replaceTabFragment(new UserProfileRequestsPostedFragment(this));
                    }
                }else {
                    // Another user's requests are loaded through the two-argument constructor with
                    // 0, unlike the own-profile path.
                    replaceTabFragment(new UserProfileRequestsPostedFragment(this, 0));
                }
                break;
            case 3:
                replaceTabFragment(new UserProfileCommentsFragment());
                break;
            case 4:
                replaceTabFragment(new UserProfileLikesFragment());
                break;
            case 5:
                replaceTabFragment(new UserProfileSharesFragment());
                break;
        }


    }

    /**
     * The selection waits 500 ms on a handler for the calling thread's looper. The index must name
     * an existing tab by then, because getTabAt returns null for an out-of-range index.
     */
    public void selectMainTab(final int index) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myGradientTab.getTabAt(index).select();
            }
        }, 500);
    }

    /**
     * Uses the same 500 ms delay as selectMainTab; the index must be a valid sub-tab position when
     * the runnable runs.
     */
    public void selectSubTab(final int index) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sub_tabs_wowfie.getTabAt(index).select();
            }
        }, 500);
    }




}
