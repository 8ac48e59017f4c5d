/*
 * Shows one filtered list of today's earning points. onCreateView binds the views, builds a
 * request from the stored user id, language and the filter case given to the constructor, and
 * sends it asynchronously. The response goes to TodaysEarningCallback, which receives this
 * fragment. The adapter is built around the same earners list the fragment holds, so both refer to
 * one list object.
 */
package com.privinia.ui.user_points_timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timeline.listeners.TodaysEarningCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.privinia.adapter.user_points_timeline_adapter.TodaysEarningFilterAdapter;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.userpoints_timeline_api.TodaysEarningPointObject;
import com.privinia.retrofit.userpoints_timeline_api.UserPointsTimelineApiRequest;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;

import java.util.ArrayList;

import ui.base.BaseFragment;

public class TodaysEarningFilterFragment extends BaseFragment {

    public AppPreferences preferences;
    public int userId;
    public String language;

    public UserPointsTimelineApiRequest apiService;

    public TodaysEarningPointObject pointsRequest;
    public int pageNumber;

    @BindView(R.id.rv_top_earner_filter)
    public RecyclerView rv_top_earner_filter;
    @BindView(R.id.progress_circular)
    public ProgressBar topProgressBar;

    /**
     * Filter case passed in by the constructor; it is copied into the request just before the
     * request is sent in onCreateView.
     */
    public int filterCase;
    public ArrayList earners;
    public LinearLayoutManager layoutManager;
    public TodaysEarningFilterAdapter adapter;

    public TodaysEarningFilterFragment(int filterCase) {
        this.filterCase = filterCase;
    }

    /**
     * Both connection callbacks from the base class are left empty, so connectivity changes
     * trigger nothing here.
     */
    @Override
    public void onConnected3() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_todays_earning_filter, container, false);
        ButterKnife.bind(this, rootView);

        preferences=AppPreferences.getInstance(getActivity());
        apiService = RetrofitClient.getRetrofitInstance(9000L)
                .create(UserPointsTimelineApiRequest.class);

        // Only pro users get the stored id and language; for anyone else userId stays 0 and
        // language stays null, and those values go into the request.
        if (AppShareHelper.getInstance().isProUser(getActivity())) {
            userId = preferences.getInt(0, PrefKeys.USER_ID);
            language = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        }
        pointsRequest = new TodaysEarningPointObject(language, userId, 1);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_top_earner_filter.setLayoutManager(layoutManager);
        rv_top_earner_filter.setItemAnimator(null);

        earners = new ArrayList<>();

        // The adapter receives the same earners list and layout manager that the fragment keeps in
        // its fields.
        adapter = new TodaysEarningFilterAdapter(getActivity(), earners, layoutManager);
        rv_top_earner_filter.setAdapter(adapter);

        pageNumber = 0;
        // Shown before the call is enqueued; nothing in this class hides it again.
        topProgressBar.setVisibility(View.VISIBLE);
        pointsRequest.setFilter_case(filterCase);
        pointsRequest.toString();
        // enqueue returns at once and the response arrives later on the callback, so the view is
        // returned before any data exists.
        apiService.getTodaysPointsEarnedData(pointsRequest)
                .enqueue(new TodaysEarningCallback(this));

        return rootView;
    }

}
