/*
 * Shows a user's followers, following and suggested lists in three tabs, with a welcome bottom
 * sheet and a profile share card. onCreate binds the views and calls onLoading, which reads the
 * intent extras (or stored preferences) into fields and then calls init to wire the tabs, the
 * sheet and the click handlers. Picking a tab goes through selectTab, which swaps the fragment in
 * container_. String events on the default EventBus hide the sheet, retitle the tabs from the
 * static followCounts, or start ShareDataTask. ShareDataTask loads two images off the main thread
 * and fills the share card from the static count fields.
 */
package com.privinia.ui.UserFollowers;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.login.RegistrationSuccesDialog;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.InviteFriendBroadCast;
import com.privinia.utils.MyGradientTab;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.follow.PagingState;
import app.follow.ShareProfileListener;
import app.follow.ShareUserListener;
import app.follow.UserFollowersBackListener;

import app.userprofile.listeners.ProfileCallback;
import profile.ActivityCounts;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.cache.key.PrefKeys;

import ui.base.BaseActivity;

import callbacks.ActivityCallbacks;

public class UserFollowersActivity extends BaseActivity implements ProfileCallback, ActivityCallbacks {
    /**
     * Static, so every instance of this activity shares it; ShareDataTask loads the share card
     * background from this URL.
     */
    public static String backgroundImageUrl = "";
    /**
     * Static flag, true by default. The close button sets it false, which stops the Following tab
     * from expanding the welcome sheet again. onBackPressed sets it back to true for the next
     * instance.
     */
    public static boolean dismissedByUser = true;
    /**
     * Static path of the profile picture, set in onLoading from the intent or preferences. It is
     * loaded into the app bar avatar and, by ShareDataTask, into the share card.
     */
    public static String userImagePath = "";
    public String username = "";
    public String fullName = "";
    /**
     * Static counts read by ShareDataTask when it fills the share card; a value of zero or less
     * hides that count's views.
     */
    public static int followersCount = 0;
    public static int followingCount = 0;
    public static int praiseCount = 0;
    public static int userPoints = 0;
    /**
     * Static state read by the update_follow_tab_count event: page feeds the Followers title,
     * pageLimit feeds the Following title, and totalCount picks which tab gets gradient styling.
     */
    public static PagingState followCounts = new PagingState();

    @BindView(R.id.ll_counts_data)
    public LinearLayout ll_counts_data;

    @BindView(R.id.cvCreationPost)
    public CardView cvCreationPost;
    @BindView(R.id.cl_root_content)
    public CoordinatorLayout cl_root_content;
    @BindView(R.id.llShareProfilePost)
    public LinearLayout llShareProfilePost;
    @BindView(R.id.img_three_dots)
    public ImageView img_three_dots;
    @BindView(R.id.circular_view_img_app_bar)
    public CircleImageView circular_view_img_app_bar;
    @BindView(R.id.img_share_background)
    public ImageView img_share_background;
    @BindView(R.id.img_share_big_user)
    public CircleImageView img_share_big_user;

    @BindView(R.id.tv_share_post_count_line)
    public TextView tv_share_post_count_line;
    @BindView(R.id.tv_share_activities_count_line)
    public TextView tv_share_activities_count_line;
    @BindView(R.id.tv_share_followers_count_line)
    public TextView tv_share_followers_count_line;
    @BindView(R.id.tv_share_following_count_line)
    public TextView tv_share_following_count_line;

    @BindView(R.id.tv_posts_small_line)
    public TextView tv_posts_small_line;
    @BindView(R.id.tv_activities_small_line)
    public TextView tv_activities_small_line;
    @BindView(R.id.tv_followers_small_line)
    public TextView tv_followers_small_line;
    @BindView(R.id.tv_following_small_line)
    public TextView tv_following_small_line;

    @BindView(R.id.tv_share_post_count)
    public TextView tv_share_post_count;
    @BindView(R.id.tv_share_activities_count)
    public TextView tv_share_activities_count;
    @BindView(R.id.tv_share_followers_count)
    public TextView tv_share_followers_count;
    @BindView(R.id.tv_share_following_count)
    public TextView tv_share_following_count;
    @BindView(R.id.tv_share_praise_count)
    public TextView tv_share_praise_count;
    @BindView(R.id.tv_share_posts)
    public TextView tv_share_posts;
    @BindView(R.id.tv_share_activities)
    public TextView tv_share_activities;
    @BindView(R.id.tv_share_followers)
    public TextView tv_share_followers;
    @BindView(R.id.tv_share_following)
    public TextView tv_share_following;
    @BindView(R.id.tv_share_praises)
    public TextView tv_share_praises;
    @BindView(R.id.tv_share_username)
    public TextView tv_share_username;
    @BindView(R.id.tv_share_user_full_name)
    public TextView tv_share_user_full_name;
    @BindView(R.id.tv_share_user_points)
    public TextView tv_share_user_points;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.container_)
    public FrameLayout container_;
    @BindView(R.id.iv_share_praise_follow_following)
    public ImageView iv_share_praise_follow_following;
    @BindView(R.id.tv_username)
    public TextView tv_username;
    @BindView(R.id.tv_title_)
    public TextView tv_title_;
    @BindView(R.id.followers_gradient_tab)
    public MyGradientTab followers_gradient_tab;


    /**
     * Filled in init with the three tab titles in this order, which matches the positions
     * selectTab switches on (0, 1, 2).
     */
    public ArrayList<String> tabTitles = new ArrayList<>();

    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Read from preferences in onLoading, with true when the key is absent. Both the sheet's
     * initial state in init and the Following tab's re-expansion depend on it.
     */
    public boolean showWelcomeSheet;
    public RegistrationSuccesDialog registrationDialog;
    public AppPreferences prefs;
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Tab and sub-tab positions taken from the intent in onLoading; they stay 0 when the extras
     * are absent.
     */
    public int initialTabPos = 0;
    public int initialSubTabPos = 0;
    public int userId = 0;
    /**
     * Profile whose lists are shown. onLoading sets it to userId when the intent has no
     * other_profile_id, so the two being equal means the viewer's own profile.
     */
    public int otherProfileId = 0;
    /**
     * Passed to shareProfile when the share icon is clicked.
     */
    public Bitmap shareBitmap;
    /**
     * Registered in onStart and unregistered in onStop, so it only receives the invite_friend
     * broadcast while the activity is visible.
     */
    public InviteFriendBroadCast inviteReceiver = new InviteFriendBroadCast();

    @BindView(R.id.img_close)
    public ImageView img_close;
    @BindView(R.id.tv_learn_more)
    public TextView tv_learn_more;
    @BindView(R.id.frame_bottom_sheet)
    public FrameLayout frame_bottom_sheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_followers);
        // Binding must come before onLoading, because onLoading and init touch the bound views
        // right away.
        ButterKnife.bind(this);
        onLoading();
    }

    /**
     * Runs once from onLoading, after prefs, the ids, the names and the initial tab positions are
     * set. It depends on them for the sheet state, the share check and the first tab shown.
     */
    public void init() {

        // Create BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(frame_bottom_sheet);

        // The sheet starts fully expanded only while showWelcomeSheet is true; otherwise it is
        // gone and hidden, so selectTab can only bring it back through the Following tab.
        if (showWelcomeSheet) {
            frame_bottom_sheet.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            frame_bottom_sheet.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        tabTitles.add("Followers");
        tabTitles.add("Following");
        tabTitles.add("Suggested");
        followers_gradient_tab.setTitle(tabTitles);
        // The same default bus is already registered in onLoading. The guard avoids registering
        // twice, which EventBus does not allow for the same subscriber.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        followers_gradient_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each newly selected tab goes through selectTab, which replaces the fragment. The
                // reselect and unselect callbacks do nothing.
                selectTab(tab.getPosition(), bottomSheetBehavior);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle close button click
                dismissedByUser = false;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        tv_learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showWelcomeSheet) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    // Any dialog still on screen is dismissed before a new one is created, so at
                    // most one registration dialog is showing.
                    if (registrationDialog != null && registrationDialog.isShowing()) {
                        registrationDialog.dismiss();
                    }
                    registrationDialog = new RegistrationSuccesDialog(UserFollowersActivity.this);
                    // The dialog reports back to this activity through its listener, and it cannot
                    // be cancelled, so it closes only through its own controls.
                    registrationDialog.listener = UserFollowersActivity.this;
                    registrationDialog.followersViewed = false;
                    registrationDialog.setCancelable(false);
                    registrationDialog.show();
                    // Stored as false so the next onLoading reads showWelcomeSheet as false. The
                    // field in this instance is set to false as well.
                    prefs.putBoolean(PrefKeys.IS_AUTO_FOLLOW_FACEBOOK_VISIBLE, false);
                    showWelcomeSheet = false;
                }
            }
        });
        iv_share_praise_follow_following.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the own profile can be shared
                if (userId == otherProfileId) {
                    // CutoutConstants.requestSource is set to the profile id before sharing
                    // starts.
                    CutoutConstants.requestSource = otherProfileId;
                    AppShareHelper.getInstance().shareProfile(shareBitmap, UserFollowersActivity.this, UserFollowersActivity.this, fullName, username);
                }

            }
        });
        img_three_dots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showThreeDotBottomSheet();
            }
        });

        // initialTabPos is expected to be 0, 1 or 2, because getTabAt returns null for a position
        // with no tab. Position 0 goes straight to selectTab. Any other position is selected on
        // the tab bar, so the listener above calls selectTab.
        if (initialTabPos != 0) {
            followers_gradient_tab.getTabAt(initialTabPos).select();
        } else {
            selectTab(initialTabPos, bottomSheetBehavior);
        }
    }

    /**
     * Called from onCreate after binding; it fills the fields and header views from the intent,
     * and calls init last.
     */
    @Override
    public void onLoading() {
        cl_root_content.measure(0, 0);
        // prefs must be set here, before init, because the learn-more handler and onActivityResult
        // write to it.
        this.prefs = AppPreferences.getInstance(this);

        showWelcomeSheet = prefs.getBoolean(PrefKeys.IS_AUTO_FOLLOW_FACEBOOK_VISIBLE, true);
        Intent intent = getIntent();
        if (getIntent().hasExtra("user_id")) {
            // user_id stays 0 when the extra is absent.
            userId = getIntent().getIntExtra("user_id", 0);
        }
        if (getIntent().hasExtra("other_profile_id")) {
            otherProfileId = getIntent().getIntExtra("other_profile_id", 0);
            CutoutConstants.maxProgress = otherProfileId;
            // When viewing another profile, the share icon is swapped for the praise drawable, and
            // the click handler in init then does nothing.
            if (userId != otherProfileId) {
                iv_share_praise_follow_following.setImageDrawable(getDrawable(R.drawable.praise_app_bar));
            }
        } else {
            // With no other_profile_id extra, the screen treats itself as the viewer's own profile
            // by copying userId.
            otherProfileId = userId;
            CutoutConstants.maxProgress = otherProfileId;
        }
        if (getIntent().hasExtra("full name")) {
            fullName = intent.getStringExtra("full name");

        } else {
            // Each name falls back to the stored preference, and then to a fixed default string
            // when the preference is also missing.
            fullName = prefs.getString(PrefKeys.FULL_NAME, "username");
        }
        if (getIntent().hasExtra("username")) {
            username = intent.getStringExtra("username");

        } else {
            username = prefs.getString(PrefKeys.USER_NAME, "Username");
        }
        if (getIntent().hasExtra("user_path")) {
            userImagePath = intent.getStringExtra("user_path");

        } else {
            userImagePath = prefs.getString(PrefKeys.USER_PROFILE_PIC, "");
        }
        if (intent.hasExtra("tab_pos")) {
            initialTabPos = intent.getIntExtra("tab_pos", 0);
        }
        if (intent.hasExtra("sub_tab_pos")) {
            initialSubTabPos = intent.getIntExtra("sub_tab_pos", 0);
        }
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Glide shows the guest placeholder until the image loads, including when userImagePath is
        // an empty string.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(UserFollowersActivity.this)
                .load(userImagePath)
                .placeholder(getResources().getDrawable(R.drawable.guest_user_drawer_nav));
        requestBuilder.into(circular_view_img_app_bar);
        tv_title_.setText(fullName);
        tv_username.setText("@" + username);
        // Toolbar
        ImageView backButton = findViewById(R.id.iv_backarrow);
        backButton.setVisibility(View.VISIBLE);
        // The back arrow gets its own listener, which is built with this activity.
        backButton.setOnClickListener(new UserFollowersBackListener(this));
        init();
    }

    /**
     * Builds a dialog with a transparent background, full width and wrapped height, pinned to the
     * bottom of the screen, and closed by a touch outside.
     */
    private void showThreeDotBottomSheet() {
        androidx.appcompat.app.AppCompatDialog bottomSheetDialog = new androidx.appcompat.app.AppCompatDialog(this, 0);
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(R.layout.user_profile_three_dots_bottom_sheet);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();

        // The two rows are looked up from the dialog's content after show(). Each listener is
        // given both the activity and the dialog.
        TextView tv_copy_profile_url = bottomSheetDialog.findViewById(R.id.tv_copy_profile_url);
        TextView tv_share_profile = bottomSheetDialog.findViewById(R.id.tv_share_profile);
        tv_copy_profile_url.setOnClickListener(new ShareProfileListener(this, bottomSheetDialog));
        tv_share_profile.setOnClickListener(new ShareUserListener(this, bottomSheetDialog));
    }


    /**
     * These ProfileCallback and ActivityCallbacks hooks have no action on this screen.
     */
    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onProfileLoaded(UserProfileData userProfileData) {

    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void showLoginFailed() {
        // The toast is shown with type 0 and the login_failed string.
        AppShareHelper.getInstance().showToast(UserFollowersActivity.this, 0, getResources().getString(R.string.login_failed));
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 414 is handled. The toast and review request appear when
        // INVITE_SHARE_TOAST is true, and clearing the flag afterwards means they appear once for
        // each time the flag is set.
        if (requestCode == 414) {
            if (prefs.getBoolean(PrefKeys.INVITE_SHARE_TOAST, false)) {
                AppShareHelper.getInstance().requestInAppReview(this);
                AppShareHelper.getInstance().showToast(this, 2, getResources().getString(R.string.you_shared_profile));
                prefs.putBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Resetting dismissedByUser to true here means the next instance of this screen can expand
        // the welcome sheet again from the Following tab.
        finish();
        dismissedByUser = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onLoading and init, so the destroyed activity gets no
        // further bus events.
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The points label is refreshed from the stored string on every resume. ShareDataTask
        // later overwrites it with the static userPoints.
        String points = AppPreferences.getInstance(this).getString(PrefKeys.USER_POINTS, "");
        // Set the share layout data
        tv_share_user_points.setText(points + " Points");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.inviteReceiver != null) {
            registerReceiver(this.inviteReceiver, new IntentFilter("invite_friend"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.inviteReceiver != null) {
            unregisterReceiver(this.inviteReceiver);
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. Messages that match none of the
     * strings, and showFacebook, have no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("hideFacebook")) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (message.equals("showFacebook")) {

        } else if (message.equals("update_share_data")) {
            // A new task is needed for each event, because an AsyncTask instance can be executed
            // only once.
            new ShareDataTask().execute();
        } else if (message.equals("update_follow_tab_count")) {
            String tabTitle = "";
            // Only the first two tabs are retitled; the Suggested tab keeps its title. For
            // example, page 12 gives a Followers title of 12 followed by the tab_followers string,
            // and page 0 gives the bare string.
            for (int i = 0; i < 2; i++) {
                if (i != 0) {
                    if (i == 1) {
                        PagingState pagingState = followCounts;
                        if (pagingState.pageLimit == 0) {
                            tabTitle = getResources().getString(R.string.tab_following);
                        } else {
                            tabTitle = pagingState.pageLimit + " " + getResources().getString(R.string.tab_following);
                        }
                    } else {
                        tabTitle = "";
                    }
                } else {
                    PagingState pagingState = followCounts;
                    if (pagingState.page == 0) {
                        tabTitle = getResources().getString(R.string.tab_followers);
                    } else {
                        tabTitle = pagingState.page + " " + getResources().getString(R.string.tab_followers);
                    }
                }
                // The tab whose index equals followCounts.totalCount gets its gradient text view
                // and a full-width indicator 4 pixels high with the gradient_loader background.
                // Every other tab gets black text in its plain text view and a hidden indicator.
                if (i == followCounts.totalCount) {
                    GradientTextView gradientTextView = followers_gradient_tab.getTabAt(i).getCustomView().findViewById(R.id.tab_gradient_text);
                    gradientTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    gradientTextView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    gradientTextView.setText(tabTitle);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.BOTTOM;
                    ImageView imageView = followers_gradient_tab.getTabAt(i).getCustomView().findViewById(R.id.tab_indicator);
                    imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.getLayoutParams().height = 4;
                    imageView.setBackground(getResources().getDrawable(R.drawable.gradient_loader));
                } else {
                    TextView textView = followers_gradient_tab.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
                    textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    textView.setText(tabTitle);
                    textView.setTextColor(getResources().getColor(R.color.black));
                    followers_gradient_tab.getTabAt(i).getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Replaces whatever fragment is in container_ without adding to the back stack, so switching
     * tabs builds a fresh fragment each time and Back does not step through earlier tabs. Pop
     * animations are 0, meaning none.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, 0, 0);
        fragmentTransaction.replace(R.id.container_, fragment, null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Positions outside 0 to 2 fall through the switch and change nothing.
     */
    public void selectTab(int tabPos, BottomSheetBehavior bottomSheetBehavior) {
        switch (tabPos) {
            case 0:
                // The Followers tab always hides the welcome sheet.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                showFragment(new FollowersFragment(userId, otherProfileId));
                break;
            case 1:
                // The Following tab brings the welcome sheet back only while showWelcomeSheet is
                // true and the user has not closed the sheet.
                if (showWelcomeSheet && dismissedByUser) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // A peek height of 0 means the sheet has no collapsed strip, so it is either
                    // fully expanded or out of view.
                    bottomSheetBehavior.setPeekHeight(0, true);
                }
                showFragment(new FollowingFragment(initialSubTabPos, userId, otherProfileId));
                break;
            case 2:
                // Suggested uses the four-argument FollowingFragment constructor with 0 as the
                // last argument, while Following uses the three-argument one.
                showFragment(new FollowingFragment(initialSubTabPos, userId, otherProfileId, 0));
                break;
        }
    }

    /**
     * Fetches the share card's two bitmaps in the background, then fills the card's text and
     * counts on the main thread and queues the follow-up work.
     */
    public final class ShareDataTask extends AsyncTask<Void, Void, Void> {
        public final UserFollowersActivity activity = UserFollowersActivity.this;

        /**
         * Slot 0 holds the background image and slot 1 the user image. A slot stays null when its
         * load fails.
         */
        public final Bitmap[] shareBitmaps = {null, null};

        @Override // android.os.AsyncTask
        public Void doInBackground(Void... params) {
            // submit().get() blocks until Glide has the bitmap, which is why it runs in
            // doInBackground and not on the main thread. Each load caches both the source and the
            // result on disk.
            com.bumptech.glide.request.FutureTarget backgroundFuture = ((RequestBuilder) Glide.with(UserFollowersActivity.this).asBitmap().load(backgroundImageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).submit();
            try {
                // A failed or interrupted background load is only logged, and the user image is
                // still fetched after it.
                this.shareBitmaps[0] = (Bitmap) backgroundFuture.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            com.bumptech.glide.request.FutureTarget userFuture = ((RequestBuilder) Glide.with(UserFollowersActivity.this).asBitmap().load(userImagePath).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).submit();
            try {
                this.shareBitmaps[1] = (Bitmap) userFuture.get();
                return null;
            } catch (ExecutionException e) {
                e.printStackTrace();
                return null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Null bitmaps are skipped, so a failed load leaves the image the view already shows.
            if (this.shareBitmaps[0] != null) {
                img_share_background.setImageBitmap(this.shareBitmaps[0]);
            }
            if (this.shareBitmaps[1] != null) {
                img_share_big_user.setImageBitmap(this.shareBitmaps[1]);
            }
            // When otherProfileId is 1, the points label and the whole counts row are hidden, and
            // none of the counts below are read.
            if (otherProfileId == 1) {
                tv_share_user_points.setVisibility(View.GONE);
            } else {
                tv_share_user_points.setVisibility(View.VISIBLE);
            }
            tv_share_user_full_name.setText(fullName);
            tv_share_username.setText("@" + username);
            tv_share_user_points.setText(userPoints + " Points");
            if (otherProfileId == 1) {
                ll_counts_data.setVisibility(View.GONE);
            } else {
                ll_counts_data.setVisibility(View.VISIBLE);
                // Post and activity counts come from UserProfileActivity's static activityCounts.
                // Followers, following and praise come from this class's static fields.
                ActivityCounts counts = UserProfileActivity.activityCounts;
                int postsCount = counts.wowfiePostedCount;
                // A count of zero or less hides its number, label and lines. A positive count
                // makes them visible again.
                if (postsCount > 0) {
                    tv_share_post_count.setText(String.valueOf(postsCount));
                    tv_share_post_count.setVisibility(View.VISIBLE);
                    tv_share_post_count_line.setVisibility(View.VISIBLE);
                    tv_share_posts.setVisibility(View.VISIBLE);
                    tv_posts_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_post_count.setVisibility(View.GONE);
                    tv_share_post_count_line.setVisibility(View.GONE);
                    tv_share_posts.setVisibility(View.GONE);
                    tv_posts_small_line.setVisibility(View.GONE);
                }
                int activitiesCount = counts.allActivityCount;
                if (activitiesCount > 0) {
                    tv_share_activities_count.setText(String.valueOf(activitiesCount));
                    tv_share_activities_count.setVisibility(View.VISIBLE);
                    tv_share_activities_count_line.setVisibility(View.VISIBLE);
                    tv_share_activities.setVisibility(View.VISIBLE);
                    tv_activities_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_activities_count.setVisibility(View.GONE);
                    tv_share_activities_count_line.setVisibility(View.GONE);
                    tv_share_activities.setVisibility(View.GONE);
                    tv_activities_small_line.setVisibility(View.GONE);
                }
                // The blocks run in order, and later ones can hide lines an earlier block made
                // visible. For example, with followersCount 5 and followingCount 0, the followers
                // number and label show, but the following block then hides
                // tv_share_followers_count_line and tv_followers_small_line.
                if (followersCount > 0) {
                    tv_share_followers_count.setText(String.valueOf(followersCount));
                    tv_share_followers_count.setVisibility(View.VISIBLE);
                    tv_share_followers_count_line.setVisibility(View.VISIBLE);
                    tv_share_followers.setVisibility(View.VISIBLE);
                    tv_followers_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_followers_count.setVisibility(View.GONE);
                    tv_share_followers_count_line.setVisibility(View.GONE);
                    tv_share_followers.setVisibility(View.GONE);
                    tv_followers_small_line.setVisibility(View.GONE);
                }
                if (followingCount > 0) {
                    tv_share_following_count.setText(String.valueOf(followingCount));
                    tv_share_following_count.setVisibility(View.VISIBLE);
                    tv_share_following_count_line.setVisibility(View.VISIBLE);
                    tv_share_following.setVisibility(View.VISIBLE);
                    tv_following_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_following_count.setVisibility(View.GONE);
                    tv_share_following_count_line.setVisibility(View.GONE);
                    tv_share_following.setVisibility(View.GONE);
                    tv_following_small_line.setVisibility(View.GONE);
                    tv_share_followers_count_line.setVisibility(View.GONE);
                    tv_followers_small_line.setVisibility(View.GONE);
                }
                // A praise count of zero also hides the following block's two lines, even when
                // followingCount was positive.
                if (praiseCount > 0) {
                    tv_share_praise_count.setText(String.valueOf(praiseCount));
                    tv_share_praise_count.setVisibility(View.VISIBLE);
                    tv_share_praises.setVisibility(View.VISIBLE);
                } else {
                    tv_share_praise_count.setVisibility(View.GONE);
                    tv_share_praises.setVisibility(View.GONE);
                    tv_share_following_count_line.setVisibility(View.GONE);
                    tv_following_small_line.setVisibility(View.GONE);
                }
            }
            // Both runnables are posted, so they run on the main thread after the visibility and
            // text changes above. The share layout is made visible before the scroll view's
            // runnable is queued.
            cl_root_content.post(new ContentHeightSyncer(this));
            llShareProfilePost.setVisibility(View.VISIBLE);
            scrollView.post(new ShareImageCapturer(this));
        }
    }
}
