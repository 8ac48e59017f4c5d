/*
 * Shows a user's points timeline: a header with picture, full name and points in an expanded and a
 * collapsed form, a paged vertical list of entries, and a horizontal top-earner strip. onCreate
 * binds the views and then init wires the click handler, builds one reusable request object, sends
 * the top-earner request and the first timeline request, and hands this activity to the scroll,
 * app-bar, refresh and date listeners. loadTimeline posts that shared request object. On success
 * it appends the entries to timelineItems and writes the server's page number and datetime back
 * into the same object for the next call.
 */
package com.privinia.ui.user_points_timeline;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import timeline.listeners.UserPointsAppBarListener;
import timeline.listeners.UserPointsDateListener;
import timeline.listeners.UserPointsRefreshListener;
import timeline.listeners.UserPointsScrollListener;
import timeline.listeners.TopEarnerCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import app.cache.key.PrefKeys;
import app.timeline.TimelineCallback;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.model.user_points_timeline_model.UserPointsTimelineResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.userpoints_timeline_api.TodaysTopEarnerObject;
import com.privinia.retrofit.userpoints_timeline_api.UserPointsTimelineApiRequest;
import com.privinia.retrofit.userpoints_timeline_api.UserpointsTimelineObject;
import ui.base.BaseActivity;
import com.privinia.ui.user_points.UserPointsActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * One onClick switch serves the back arrow, the jump layout, the dash text and the see-more
 * layout, all of which init registers.
 */
public class UserPointsTimelineActivity extends BaseActivity implements View.OnClickListener, TimelineCallback {
    @BindView(R.id.iv_backarrow)
    public ImageView iv_backarrow;
    @BindView(R.id.civ_user_dp)
    public ImageView civ_user_dp;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_user_points)
    public TextView tv_user_points;
    @BindView(R.id.tv_dash)
    public TextView tv_dash;
    @BindView(R.id.rl_jumplayout)
    public RelativeLayout rl_jumplayout;
    @BindView(R.id.rv_userpoints_timeline)
    public RecyclerView rv_userpoints_timeline;
    @BindView(R.id.tv_collapsed_username)
    public TextView tv_collapsed_username;
    @BindView(R.id.tv_collapsed_points)
    public TextView tv_collapsed_points;
    @BindView(R.id.iv_collapsed_coins)
    public ImageView iv_collapsed_coins;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_no_result_found)
    public LinearLayout ll_no_result_found;
    @BindView(R.id.rl_top_earner_layout)
    public RelativeLayout rl_top_earner_layout;
    @BindView(R.id.rv_top_earner)
    public RecyclerView rv_top_earner;
    @BindView(R.id.rl_seemore_layout)
    public RelativeLayout rl_seemore_layout;

    public LinearLayoutManager layoutManager;
    public boolean hasMoreData = true;
    public int pageOffset = 0;
    public int itemCount = 0;
    public int retryCount = 0;
    public int userId, refreshCount =0;
    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;

    /**
     * The empty datetime is sent only with the first timeline request; after that the request
     * object's datetime is replaced from each response, while this field is never reassigned in
     * this class.
     */
    public String datetime = "", language;
    /**
     * Accumulates timeline entries across pages; the shown code only appends to it and never
     * clears it.
     */
    public ArrayList timelineItems;
    public AppPreferences preferences;
    public UserPointsTimelineApiRequest apiRequest;
    /**
     * A single request object is reused for every loadTimeline call; its page number starts at 1
     * and is overwritten after each successful response.
     */
    public UserpointsTimelineObject timelineRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must finish before init, because init
        // dereferences the bound views straight away.
        setContentView(R.layout.activity_user_points_timeline);

        ButterKnife.bind(this);
        init();
    }

    public ArrayList topEarners;
    public final void init() {
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(this, R.color.rate_us_first_gradient),
                androidx.core.content.ContextCompat.getColor(this, R.color.rate_us_second_gradient));

        iv_backarrow.setOnClickListener(this);
        rl_jumplayout.setOnClickListener(this);
        tv_dash.setOnClickListener(this);
        rl_seemore_layout.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_userpoints_timeline.setLayoutManager(layoutManager);
        timelineItems = new ArrayList();
        rv_userpoints_timeline.setAdapter(null);

        preferences = AppPreferences.getInstance(UserPointsTimelineActivity.this);
        // The same API instance serves both the top-earner and the timeline requests.
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(UserPointsTimelineApiRequest.class);

        // userId and language are read only for pro users; other users keep userId 0 and language
        // null, and both values still go into the request objects below.
        if (AppShareHelper.getInstance().isProUser(this)) {
            userId = preferences.getInt(0, PrefKeys.USER_ID);
            language = preferences.getString(PrefKeys.LOGIN_LANGUAGE,"en");
        }

        timelineRequest = new UserpointsTimelineObject(language, userId, datetime, 1);

        /****** Top Earner Layout ******/
        RecyclerView.LayoutManager topEarnerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_top_earner.setLayoutManager(topEarnerLayoutManager);
        topEarners = new ArrayList<>();
        rv_top_earner.setAdapter(null);
        // The strip starts hidden, and no method in this class shows it again.
        rl_top_earner_layout.setVisibility(View.GONE);
        TodaysTopEarnerObject todaysTopEarnerObject = new TodaysTopEarnerObject(language, userId, 1, "", 1);
        apiRequest.getTopEarnersData(todaysTopEarnerObject).enqueue(new TopEarnerCallback(this));

        // The first request is enqueued before the listeners are attached; its callback runs later
        // on the main thread, so the listeners are already in place when it arrives.
        loadTimeline();
        rv_userpoints_timeline.addOnScrollListener(new UserPointsScrollListener(this));
        appBarLayout.addOnOffsetChangedListener(new UserPointsAppBarListener(this));
        swipeRefreshLayout.setOnRefreshListener(new UserPointsRefreshListener(this));
    }

    public final void loadTimeline() {
        // The spinner is hidden again in both onResponse and onFailure.
        progressBar.setVisibility(View.VISIBLE);
        timelineRequest.toString();
        apiRequest.getUserPointsTimelineData(timelineRequest).enqueue(new Callback<UserPointsTimelineResponse>() {
            @Override
            public void onResponse(Call<UserPointsTimelineResponse> call, Response<UserPointsTimelineResponse> response) {
                // The refresh indicator stops on every response, including error status codes, so
                // a failed pull-to-refresh does not spin forever.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                // On an error status or an empty body, only the spinners change, and the page
                // number and datetime stay as they were. The next call therefore asks for the same
                // page again.
                if (response.isSuccessful() && response.body() != null) {
                    UserPointsTimelineResponse mResponse = response.body();
                    String userName = mResponse.getUserData().getUserName();
                    String fullName = mResponse.getUserData().getFullName();
                    String image = mResponse.getUserData().getOriginalUserDpPath();
                    String userPoints = mResponse.getUserData().getUserPoints();
                    // The picture is loaded only for a non-empty path; otherwise civ_user_dp keeps
                    // whatever it already shows.
                    if (image.length() != 0) {
                        Glide.with(UserPointsTimelineActivity.this)
                                .load(mResponse.getUserData().getOriginalUserDpPath())
                                .into(civ_user_dp);
                    }
                    tv_user_name.setText(mResponse.getUserData().getFullName());
                    // The points string is joined with the localized label; for example "120"
                    // becomes "120 " followed by that label.
                    tv_user_points.setText(mResponse.getUserData().getUserPoints() + " " + getString(R.string.userpoints_points));

                    tv_collapsed_username.setText(mResponse.getUserData().getFullName());
                    tv_collapsed_points.setText(mResponse.getUserData().getUserPoints() + " " + getString(R.string.userpoints_points));

                    // A non-empty page is appended and the list is shown. An empty page counts as
                    // "no results" only on page 1. An empty page 3, for example, leaves the
                    // existing list visible and unchanged.
                    if (response.body().getUserPointsTimelineData().size() > 0) {
                        timelineItems.addAll(response.body().getUserPointsTimelineData());
                        ll_no_result_found.setVisibility(View.GONE);
                        rv_userpoints_timeline.setVisibility(View.VISIBLE);
                    } else if (timelineRequest.getPage_number() == 1 && response.body().getUserPointsTimelineData().size() == 0){
                        ll_no_result_found.setVisibility(View.VISIBLE);
                        rv_userpoints_timeline.setVisibility(View.GONE);
                    }

                    // The next request uses whatever page number and datetime the server returned.
                    // If the response says page 2, the next loadTimeline call sends page 2.
                    timelineRequest.setPage_number(mResponse.getPageNumber());
                    timelineRequest.setDatetime(mResponse.getDatetime());

                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<UserPointsTimelineResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
           }
        });
    }

    @Override
    public void addItem(TimelineDataResponse.UserPointsTimelineDatum item) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_backarrow:
                finish();
                break;
            case R.id.rl_jumplayout:
                // The date picker opens on today's date. Calendar.MONTH is zero-based, which is
                // what DatePickerDialog expects.
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(new Date());
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                // The current time of day, for example "14:05:09", goes to the date listener
                // together with the date the user picks.
                String currentTime = timeFormat.format(new Date());
                new DatePickerDialog(this, R.style.datepicker_dialog_theme, new UserPointsDateListener(this, currentTime),
                                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_dash:
                // finish is not called, so this screen stays on the back stack under the opened
                // one.
                startActivity(new Intent(UserPointsTimelineActivity.this, UserPointsActivity.class));
                break;
            case R.id.rl_seemore_layout:
                startActivity(new Intent(UserPointsTimelineActivity.this, TopEarnerActivity.class));
                break;
        }
    }
}
