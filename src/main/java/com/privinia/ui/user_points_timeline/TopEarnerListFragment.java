/*
 * Paged list of top earners for one filter case. onCreateView reads the filter case from the
 * arguments, builds one request object and fetches the first page. Each successful response is
 * appended to the earners list shared with the adapter and writes the returned datetime and page
 * number back into the request, so a later fetchTopEarners call continues from the server's
 * values. The adapter reports follow taps back here: pro users follow directly, others get a login
 * dialog.
 */
package com.privinia.ui.user_points_timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.SocialActions;
import app.cutout.AppPreferences;

import com.privinia.adapter.user_points_timeline_adapter.TopEarnerFilterAdapter;
import com.privinia.model.user_points_timeline_model.TodaysTopEarnerResponse;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.userpoints_timeline_api.TodaysTopEarnerObject;
import com.privinia.retrofit.userpoints_timeline_api.UserPointsTimelineApiRequest;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.follow.FollowListener;

import app.userprofile.listeners.ProfileCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import timeline.listeners.TopEarnerScrollListener;

import ui.base.BaseFragment;

import app.cache.key.PrefKeys;

public class TopEarnerListFragment extends BaseFragment implements FollowListener, ProfileCallback {

    /**
     * Created on first use in onResult and reused for later prompts.
     */
    public FacebookLoginFragment loginFragment;
    public AppPreferences preferences;
    public int userId;
    public String language;

    public UserPointsTimelineApiRequest apiService;

    /**
     * One request object per view; every fetch reuses it, and each successful response updates its
     * datetime and page number.
     */
    public TodaysTopEarnerObject requestObject;

    public int scrollOffset = 0;
    public int previousTotal = 0;
    public int visibleCount = 0;
    public int totalCount = 0;

    @BindView(R.id.rv_top_earner_filter)
    public RecyclerView rv_top_earner_filter;
    @BindView(R.id.progress_circular)
    public ProgressBar topProgressBar;

    public int filterCase;
    public ArrayList earners;
    public LinearLayoutManager layoutManager;
    public TopEarnerFilterAdapter adapter;
    /**
     * Set to this in onCreateView and handed to the adapter as its follow listener.
     */
    public TopEarnerListFragment self;
    public boolean firstLoad = true;

    /**
     * Used by the framework when it recreates the fragment; filterCase then comes back from the
     * arguments in onCreateView.
     */
    public TopEarnerListFragment() {
    }

    /**
     * Stores the filter case in the arguments as well as the field, because onCreateView
     * overwrites the field from the arguments; a fragment rebuilt through the empty constructor
     * keeps its filter case this way.
     */
    public TopEarnerListFragment(int filterCase) {
        this.filterCase = filterCase;
        Bundle args = new Bundle();
        args.putInt("filter_case", filterCase);
        setArguments(args);
    }

    @Override
    public void onConnected3() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_top_earner_list, container, false);
        ButterKnife.bind(this, rootView);
        self=this;
        // requireArguments throws IllegalStateException when no arguments were set, so this
        // fragment made with the empty constructor and no bundle fails here.
        filterCase = requireArguments().getInt("filter_case");

        preferences=AppPreferences.getInstance(getActivity());
        apiService = RetrofitClient.getRetrofitInstance(9000L)
                .create(UserPointsTimelineApiRequest.class);

        // For non-pro users, userId stays 0 and language stays null in the request.
        if (AppShareHelper.getInstance().isProUser(getActivity())) {
            userId = preferences.getInt(0, PrefKeys.USER_ID);
            language = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        }
        requestObject = new TodaysTopEarnerObject(language, userId, 1, "", 1);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_top_earner_filter.setLayoutManager(layoutManager);
        rv_top_earner_filter.setItemAnimator(null);

        earners = new ArrayList<>();

        adapter = new TopEarnerFilterAdapter(getActivity(), earners, self);
        rv_top_earner_filter.setAdapter(adapter);

        fetchTopEarners();

        rv_top_earner_filter.addOnScrollListener(new TopEarnerScrollListener( TopEarnerListFragment.this));

        return rootView;
    }

    /**
     * Shows the progress bar, copies the filter case into the shared request and sends it
     * asynchronously; the list is never cleared here, so each call adds one more page to what is
     * shown.
     */
    public final void fetchTopEarners(){

        topProgressBar.setVisibility(View.VISIBLE);
        requestObject.setFilter_case(filterCase);
        requestObject.toString();
        apiService.getTopEarnersData(requestObject)
                .enqueue(new Callback<TodaysTopEarnerResponse>() {
                    @Override
                    public void onResponse(Call<TodaysTopEarnerResponse> call,
                                           Response<TodaysTopEarnerResponse> response) {

                        if (response.isSuccessful()) {

                            if (response.body() != null) {
                                response.body().toString();

                                // Appends rather than replaces: with 10 rows shown and a page of
                                // 10 returned, the list holds 20.
                                earners.addAll(response.body().getTopEarnersData());
                                // Points the adapter at the accumulated list, then redraws every
                                // row.
                                adapter.earners=earners;
                                adapter.notifyDataSetChanged();

                                // The next request carries the server's datetime and page number,
                                // so paging follows the server's values, not a local counter.
                                requestObject.setDatetime(response.body().getDatetime());
                                requestObject.setPage_number(response.body().getPageNumber());

                                topProgressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TodaysTopEarnerResponse> call, Throwable t) {
                        // A failed call only hides the spinner; the list and request stay as they
                        // were, so the next fetch asks for the same page again.
                        topProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onUserFollowChanged(UserFollowApiObject apiObject, int pos) {
        if (AppShareHelper.getInstance().isProUser(getActivity())) {

            SocialActions.followUser(apiObject, getActivity(),
                    false, "TimlineActivity",
                    "Profile_Header");
        } else {
            onResult(null);
        }
    }

    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject apiObject, int pos) {

    }

    /**
     * The result argument is ignored; this only shows the cancellable login dialog in the child
     * fragment manager, creating it the first time.
     */
    @Override
    public void onResult(Object result) {
        if (loginFragment == null)
            loginFragment = FacebookLoginFragment.newInstance("",
                    "userProfile_broadcast",
                    false, false);

        loginFragment.setCancelable(true);
        loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onProfileLoaded(UserProfileData userProfileData) {

    }

    @Override
    public void onError(Throwable t) {

    }

}
