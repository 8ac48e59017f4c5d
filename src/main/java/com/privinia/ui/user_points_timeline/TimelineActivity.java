/*
 * Shows a signed-in user's points header and a paged activity timeline in a RecyclerView, fetched
 * from the server through Retrofit. onCreate binds the views and builds the request client and
 * adapter. onResume clears both lists, builds a first-page request with no date and calls init,
 * which loads in mode 0 and sets up pull-to-refresh. Each successful response fills the header,
 * changes the list according to the mode given to loadTimeline, and copies the returned page
 * number and datetime into timelineRequest, which carries paging state between calls. refresh
 * opens a date picker and rebuilds the list for the chosen date, and taps on timeline rows come
 * back through addItem, which opens a screen chosen by the row's activity type.
 */
package com.privinia.ui.user_points_timeline;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.privinia.adapter.user_points_timeline_adapter.TimelineDataAdapter;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.userpoints_timeline_api.UserPointsTimelineApiRequest;
import com.privinia.retrofit.userpoints_timeline_api.UserpointsTimelineObject;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.user_points.UserPointsActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;

import app.cutout.AppPreferences;
import app.cutout.SocialActions;

import app.follow.FollowListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import timeline.listeners.TimelineAppBarListener;
import timeline.listeners.TimelineRefreshListener;
import timeline.listeners.TimelineScrollListener;

import app.userprofile.listeners.ProfileCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.timeline.TimelineCallback;

public class TimelineActivity extends BaseActivity implements View.OnClickListener, TimelineCallback, FollowListener, ProfileCallback {
    /**
     * Static, so shared by every instance; written on each successful load and read by addItem for
     * type 28, and null until the first response arrives.
     */
    public static String savedDpPath = null;
    public static String savedFullName = null;
    public static String savedPoints = null;
    public static String savedUsername = null;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.civ_user_dp)
    public ImageView civ_user_dp;
    public TimelineDataAdapter adapter;
    public UserPointsTimelineApiRequest apiRequest;
    @BindView(R.id.iv_backarrow)
    public ImageView iv_backarrow;
    @BindView(R.id.iv_collapsed_coins)
    public ImageView iv_collapsed_coins;
    public LinearLayoutManager layoutManager;
    public FacebookLoginFragment loginDialog;
    public String language;
    /**
     * Raw list shared with the adapter; holds section objects from responses and, after a date
     * with no timeline entries, an Integer 1 as a placeholder.
     */
    public ArrayList items;
    public AppPreferences prefs;
    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;
    /**
     * Header sections (today's points and top earners) kept from a mode-0 load, so that a date
     * change can put them back ahead of the new timeline.
     */
    public ArrayList savedItems;
    /**
     * Stays empty until a date is picked in refresh; onResume always builds its request with an
     * empty date rather than this value.
     */
    public String selectedDate = "";
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public UserpointsTimelineObject timelineRequest;
    @BindView(R.id.rv_userpoints_timeline)
    public RecyclerView rv_userpoints_timeline;
    @BindView(R.id.tv_collapsed_points)
    public TextView tv_collapsed_points;
    @BindView(R.id.tv_collapsed_username)
    public TextView tv_collapsed_username;
    @BindView(R.id.tv_dash)
    public TextView tv_dash;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_user_points)
    public TextView tv_user_points;
    public int userId;
    /**
     * Paging state, restored to these start values by resetPagination on each resume and each
     * picked date.
     */
    public boolean isFirstLoad = true;
    public int pageIndex = 0;
    public int loadCount = 0;
    public int retryCount = 0;
    public int errorCount = 0;


    @Override
    public final void addItem(TimelineDataResponse.UserPointsTimelineDatum item) {
        // Chooses the target screen from the row's activity type; unlisted types, and listed ones
        // whose required path is empty, do nothing.
        switch (item.getActivityTypeId()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 34:
            case 35:
            case 38:
            case 39:
            case 40:
                // Post types open the viewer only when the post has a path; the post id is sent as
                // a string under two keys, with the combo id beside it.
                if (!isEmpty(item.getPostPath())) {
                    Intent intent = new Intent(this, ViewModeActivity.class);
                    intent.putExtra("post_id", "" + item.getPostId());
                    intent.putExtra("notif_post_id", "" + item.getPostId());
                    intent.putExtra("combo_postId", item.getComboPostId());
                    startActivity(intent);
                    return;
                }
                return;
            // Types 20 and 22 open praise for the row's user, while 21 and 23 open it for the
            // signed-in userId.
            case 20:
                if (!isEmpty(item.getUserDpPath())) {
                    openPraise(item.getUserId());
                    return;
                }
                return;
            case 21:
                if (!isEmpty(item.getUserDpPath())) {
                    openPraise(this.userId);
                    return;
                }
                return;
            case 22:
                if (!isEmpty(item.getUserDpPath())) {
                    openPraise(item.getUserId());
                    return;
                }
                return;
            case 23:
                if (!isEmpty(item.getUserDpPath())) {
                    openPraise(this.userId);
                    return;
                }
                return;
            // Types 24 and 26 open the followers screen on tab 1, and types 25 and 27 on tab 0,
            // each passing the row's user details.
            case 24:
            case 26:
                if (!isEmpty(item.getUserDpPath())) {
                    openFollowers(1, item.getUserId(), item.getUserFullName(), item.getUserName(), item.getUserDpPath());
                    return;
                }
                return;
            case 25:
            case 27:
                if (!isEmpty(item.getUserDpPath())) {
                    openFollowers(0, item.getUserId(), item.getUserFullName(), item.getUserName(), item.getUserDpPath());
                    return;
                }
                return;
            // No path check here: the profile is built from the static fields of the last
            // response, which are still null if none has arrived.
            case 28:
                openUserProfile(savedFullName, savedUsername, savedDpPath, savedPoints, this.userId);
                return;
            // Points are turned into a string because openUserProfile takes them as one.
            case 32:
                if (!isEmpty(item.getUserDpPath())) {
                    openUserProfile(item.getUserFullName(), item.getUserName(), item.getUserDpPath(), "" + item.getUserPoints(), item.getUserId());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Loads the first page in mode 0; setting the refresh listener again on each call replaces the
     * one from the previous resume.
     */
    public final void init() {
        loadTimeline(0);
        this.swipeRefreshLayout.setOnRefreshListener(new TimelineRefreshListener(this));
    }

    /**
     * Precondition: string must be non-null, since calling length() on null throws
     * NullPointerException.
     */
    public static boolean isEmpty(String string) {
        return string.length() == 0;
    }

    /**
     * position becomes the followers screen's tab index, and profileId is sent as both user_id and
     * other_profile_id.
     */
    public final void openFollowers(int position, int profileId, String profileName, String userName, String userDpPath) {
        Intent intent = new Intent(this, UserFollowersActivity.class);
        intent.putExtra("tab_pos", position);
        intent.putExtra("user_id", profileId);
        intent.putExtra("other_profile_id", profileId);
        intent.putExtra("full name", profileName);
        intent.putExtra("username", userName);
        intent.putExtra("user_path", userDpPath);
        startActivity(intent);
    }

    /**
     * Sends the profile id under both id keys together with an empty post_id.
     */
    public final void openPraise(int profileId) {
        Intent intent = new Intent(this, UserPraiseActivity.class);
        intent.putExtra("user_id", profileId);
        intent.putExtra("other_profile_id", profileId);
        intent.putExtra("post_id", "");
        startActivity(intent);
    }

    public final void openUserProfile(String profileName, String userName, String profilePath, String userPoints, int profileId) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("user_fullname", profileName);
        intent.putExtra("username", userName);
        intent.putExtra("user_dp_path", profilePath);
        intent.putExtra("username", userName);
        intent.putExtra("user_points", userPoints);
        intent.putExtra("other_profile_id", profileId);
        startActivity(intent);
    }

    /**
     * Returns paging state to its start values; called before each fresh load, from onResume and
     * from a picked date.
     */
    public final void resetPagination() {
        this.isFirstLoad = true;
        this.pageIndex = 0;
        this.loadCount = 0;
        this.retryCount = 0;
        this.errorCount = 0;
    }

    @Override
    public final void onCategoryFollowChanged(CategoryFollowApiObject data, int position) {
    }

    /**
     * The back arrow finishes the activity and the dash label opens the points screen; taps on any
     * other view do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.iv_backarrow) {
            if (id == R.id.tv_dash) {
                startActivity(new Intent(this, UserPointsActivity.class));
                return;
            }
            return;
        }
        finish();
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);
        ButterKnife.bind(this);
        this.iv_backarrow.setOnClickListener(this);
        this.tv_dash.setOnClickListener(this);
        AppPreferences prefs = AppPreferences.getInstance(this);
        this.prefs = prefs;
        // userId and language are read only for a pro user; otherwise userId stays 0 and language
        // null, and both go into every request.
        if (AppShareHelper.getInstance().isProUser(this)) {
            this.userId = this.prefs.getInt(0, PrefKeys.USER_ID);
            this.language = this.prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        }
        this.items = new ArrayList();
        this.savedItems = new ArrayList();
        // 9000L is passed unchanged to the shared Retrofit factory.
        this.apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(UserPointsTimelineApiRequest.class);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        this.rv_userpoints_timeline.setLayoutManager(this.layoutManager);
        // The adapter gets the same items list that this activity changes, so each change becomes
        // visible only after notifyDataSetChanged.
        TimelineDataAdapter timelineDataAdapter = new TimelineDataAdapter(this, this.items, this);
        this.adapter = timelineDataAdapter;
        this.rv_userpoints_timeline.setAdapter(timelineDataAdapter);
        this.rv_userpoints_timeline.addOnScrollListener(new TimelineScrollListener(this));
        this.appBarLayout.addOnOffsetChangedListener(new TimelineAppBarListener(this));
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * Runs on every return to the screen. Both lists are cleared first, because otherwise the
     * header sections and the timeline would be added again on top of the old ones.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resetPagination();
        this.items.clear();
        this.savedItems.clear();
        // Page 1 with an empty date is the starting request; loadTimeline later overwrites its
        // page number and datetime from each response.
        this.timelineRequest = new UserpointsTimelineObject(this.language, this.userId, "", 1);
        init();
    }

    /**
     * A pro user's follow goes through SocialActions; anyone else gets the login dialog instead.
     */
    @Override
    public final void onUserFollowChanged(UserFollowApiObject data, int position) {
        if (AppShareHelper.getInstance().isProUser(this)) {
            SocialActions.getInstance();
            SocialActions.followUser(data, this, false, "TimlineActivity", "Profile_Header");
        } else {
            onResult(null);
        }
    }

    /**
     * Opens a date picker that starts on today and is capped at the current time, so no future
     * date can be chosen.
     */
    @Override
    public final void refresh() {
        // calendar.get(1), get(2) and get(5) read YEAR, MONTH and DAY_OF_MONTH for the picker's
        // starting date.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // The clock time is taken once, when the dialog opens, and reused for whatever date is
        // then chosen.
        String format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.datepicker_dialog_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                TimelineActivity timelineActivity = TimelineActivity.this;
                // Picker months start at 0, so 1 is added, and neither month nor day is
                // zero-padded; month index 2 and day 7, for example, give "-3-7" followed by the
                // saved time.
                timelineActivity.selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth + " " + format;
                TimelineActivity.this.resetPagination();
                TimelineActivity timelineActivity2 = TimelineActivity.this;
                TimelineActivity timelineActivity3 = TimelineActivity.this;
                // A new page-1 request for the chosen date replaces the old one, so paging
                // restarts from that date.
                timelineActivity2.timelineRequest = new UserpointsTimelineObject(timelineActivity3.language, timelineActivity3.userId, timelineActivity3.selectedDate, 1);
                // Only items is cleared; savedItems keeps the header sections that mode 2 adds
                // back.
                TimelineActivity.this.items.clear();
                TimelineActivity.this.loadTimeline(2);
            }
        }, calendar.get(1), calendar.get(2), calendar.get(5));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    // rv_adapter_position: 0 builds the list with the header sections, 1 appends a timeline page,
    // 2 rebuilds the list from the saved header sections after a date was picked
    public final void loadTimeline(final int rv_adapter_position) {
        // Shows the spinner and sends the current timelineRequest asynchronously; the result is
        // handled in the Retrofit callback below.
        this.progressBar.setVisibility(View.VISIBLE);
        this.timelineRequest.toString();
        this.apiRequest.getTimelineData(this.timelineRequest).enqueue(new Callback<TimelineDataResponse>() {
            @Override
            public void onResponse(Call<TimelineDataResponse> call, Response<TimelineDataResponse> response) {
                // The pull-to-refresh indicator and the spinner are both stopped, whether or not
                // the body is usable.
                TimelineActivity.this.swipeRefreshLayout.setRefreshing(false);
                TimelineActivity.this.progressBar.setVisibility(View.GONE);
                // An unsuccessful response or a missing body leaves the list, the header and the
                // paging state as they were.
                if (response.isSuccessful() && response.body() != null) {
                    TimelineDataResponse responseModel = response.body();
                    // The header image loads only for a non-empty path; name and points are set on
                    // both the expanded and the collapsed header.
                    if (responseModel.getUserData().getOriginalUserDpPath().length() != 0) {
                        Glide.with(TimelineActivity.this).load(responseModel.getUserData().getOriginalUserDpPath()).into(TimelineActivity.this.civ_user_dp);
                    }
                    TimelineActivity.this.tv_user_name.setText(responseModel.getUserData().getFullName());
                    TimelineActivity.this.tv_user_points.setText(responseModel.getUserData().getUserPoints() + " " + TimelineActivity.this.getString(R.string.userpoints_points));
                    TimelineActivity.savedUsername = responseModel.getUserData().getUserName();
                    TimelineActivity.savedFullName = responseModel.getUserData().getFullName();
                    TimelineActivity.savedDpPath = responseModel.getUserData().getOriginalUserDpPath();
                    TimelineActivity.savedPoints = responseModel.getUserData().getUserPoints();
                    TimelineActivity.this.tv_collapsed_username.setText(responseModel.getUserData().getFullName());
                    TimelineActivity.this.tv_collapsed_points.setText(responseModel.getUserData().getUserPoints() + " " + TimelineActivity.this.getString(R.string.userpoints_points));
                    // Mode 0 adds today's points and top earners only when each has data, saves
                    // them, and then appends the timeline page.
                    if (rv_adapter_position == 0) {
                        if (responseModel.getTodaysPoints().getTodaysPointsEarnedData().size() > 0) {
                            TimelineActivity.this.items.add(responseModel.getTodaysPoints());
                        }
                        if (responseModel.getTopEarners().getTopEarnersData().size() > 0) {
                            TimelineActivity.this.items.add(responseModel.getTopEarners());
                        }
                        if (TimelineActivity.this.items.size() > 0) {
                            // The copy is made before the timeline is appended, so savedItems
                            // holds only the header sections.
                            TimelineActivity.this.savedItems.addAll(TimelineActivity.this.items);
                        }
                        if (responseModel.getUserPointsTimeline().getUserPointsTimelineData().size() > 0) {
                            TimelineActivity.this.items.add(responseModel.getUserPointsTimeline());
                        }
                        // Removes an Integer 1 placeholder left over from a date with no entries.
                        if (TimelineActivity.this.items.contains(1)) {
                            TimelineActivity.this.items.remove(Integer.valueOf(1));
                        }
                        // Modes 0 and 2 set layout flag 0 on the timeline section, while mode 1
                        // sets 1.
                        responseModel.getUserPointsTimeline().setTimeline_layout_flag(0);
                        TimelineActivity.this.adapter.items = TimelineActivity.this.items;
                        TimelineActivity.this.adapter.notifyDataSetChanged();
                    } else if (rv_adapter_position == 1) {
                        // Mode 1 appends the next page only when it has entries.
                        if (responseModel.getUserPointsTimeline().getUserPointsTimelineData().size() > 0) {
                            TimelineActivity.this.items.add(responseModel.getUserPointsTimeline());
                        }
                        responseModel.getUserPointsTimeline().setTimeline_layout_flag(1);
                        TimelineActivity.this.adapter.items = TimelineActivity.this.items;
                        TimelineActivity.this.adapter.notifyDataSetChanged();
                    } else if (rv_adapter_position == 2) {
                        // Mode 2 puts the saved header sections back first, then adds the timeline
                        // for the picked date.
                        TimelineActivity.this.items.addAll(TimelineActivity.this.savedItems);
                        if (responseModel.getUserPointsTimeline().getUserPointsTimelineData().size() > 0) {
                            TimelineActivity.this.items.add(responseModel.getUserPointsTimeline());
                        } else if (responseModel.getUserPointsTimeline().getUserPointsTimelineData().size() == 0) {
                            // When the date has no entries, an Integer 1 is added in place of a
                            // timeline section.
                            TimelineActivity.this.items.add(1);
                        }
                        responseModel.getUserPointsTimeline().setTimeline_layout_flag(0);
                        TimelineActivity.this.adapter.items = TimelineActivity.this.items;
                        TimelineActivity.this.adapter.notifyDataSetChanged();
                    }
                    // Copying the returned page number and datetime into the request makes the
                    // next call ask for the following page.
                    TimelineActivity.this.timelineRequest.setPage_number(responseModel.getUserPointsTimeline().getPageNumber());
                    TimelineActivity.this.timelineRequest.setDatetime(responseModel.getUserPointsTimeline().getDatetime());
                    TimelineActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            // On a network failure the indicators stop and the list stays unchanged.
            @Override
            public void onFailure(Call<TimelineDataResponse> call, Throwable e) {
                TimelineActivity.this.swipeRefreshLayout.setRefreshing(false);
                TimelineActivity.this.progressBar.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onProfileLoaded(UserProfileData data) {
    }

    @Override
    public final void onError(Throwable e) {
    }

    /**
     * Shows the login dialog, creating it on the first call and reusing it afterwards.
     */
    @Override
    public final void onResult(Object result) {
        if (this.loginDialog == null) {
            this.loginDialog = FacebookLoginFragment.newInstance("", "userProfile_broadcast", false, false);
        }
        this.loginDialog.setCancelable(true);
        this.loginDialog.show(getSupportFragmentManager(), this.loginDialog.getTag());
    }
}
