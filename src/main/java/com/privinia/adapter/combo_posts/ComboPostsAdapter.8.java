package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.listeners.ObserverDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.combo_posts_model.SpreadHappinessPostDatum;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIObject;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIRequest;
import com.privinia.utils.TopCropImageView;
import com.privinia.utils.UiHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import explore.ExploreDataPresenter;
import explore.ExploreDataView;

import java.util.ArrayList;
import java.util.List;

import listeners.PostActionListener;

/**
 * Declares three holder types: the spread-happiness banner, the explore-design banner and the
 * combo post card. The holders are inner classes so they can read context and actionListener.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int displayMode;
    public Context context;
    public PostActionListener actionListener;
    public List<Object> items;
    public String sourceTag;

    // ── Inner ViewHolder: Spread Happiness ───────────────────────────────────
    public class SpreadHappinessPostViewHolder extends RecyclerView.ViewHolder
            implements ForYouSpreadHappinessBannerAdapter.PostClickListener,
            ForYouSpreadHappinessBannerAdapter.PaginationCallback {

        public LinearLayoutManager layoutManager;
        public ForYouSpreadHappinessBannerAdapter bannerAdapter;
        public AppPreferences prefsHelper;
        public SpreadHappinessAPIRequest apiRequest;
        @BindView
        public AppCompatButton btn_sh_see_all;
        @BindView
        public ProgressBar progress_circular;
        @BindView
        public RecyclerView sh_recycler_view;
        public int pageSize = 3;
        public boolean hasMore = true;
        public int currentPage = 0;
        public int totalItemCount = 0, visibleItemCount = 0, pastVisibleItems = 0;
        public ArrayList items = new ArrayList<>();
        public int requestStart = 0;
        public int requestPage = 1;
        public int requestLimit = 1;
        public String requestFilter = "";
        public int requestType = 2;
        public int requestFlag = 0;
        public int requestMode = 1;
        public boolean isFirstLoad = true;
        public MutableLiveData<LoadState> loadState;

        public SpreadHappinessPostViewHolder(View itemView) {
            super(itemView);
            // Views are bound first because the lines below use progress_circular and
            // sh_recycler_view.
            ButterKnife.bind(this, itemView);
            loadState = new MutableLiveData<>();

            progress_circular.setVisibility(View.VISIBLE);
            sh_recycler_view.addOnScrollListener(new SpreadHappinessScrollListener(this));
            // The context must be a LifecycleOwner, or this cast throws ClassCastException when
            // the holder is created. Each new holder adds one more observer, and it stays
            // registered for the owner's lifetime.
            loadState.observe((LifecycleOwner) context, new ObserverDispatcher(this, 0));
        }

        /**
         * Builds the create-for-other bundle from a banner post, logs the analytics event, then
         * hands the bundle to actionListener.
         */
        public final void openPost(SpreadHappinessPostDatum model) {
            AppPreferences prefsHelper = AppPreferences.getInstance(context);
            int userId = prefsHelper.getInt(0, PrefKeys.USER_ID);

            Bundle b = new Bundle();
            b.putBoolean("isFromCreateTab", false);
            b.putBoolean("open_se_tab", false);
            // postIdPk must hold a decimal integer. Otherwise parseInt throws
            // NumberFormatException and nothing reaches actionListener.
            b.putInt("originalPicId", Integer.parseInt(model.getPostIdPk()));
            b.putString("originalRawPhotoPath", model.getOriginalRawPhotoPath());
            b.putString("originalUserCutoutPhotoPathL", model.getOriginalUserCutoutPhotoPathL());
            b.putString("originalUserCutoutPhotoPathXL", model.getOriginalUserCutoutPhotoPathXL());
            b.putString("originalUserRawPhotoPathL", model.getOriginalUserRawPhotoPathL());
            b.putString("originalUserRawPhotoPathXL", model.getOriginalUserRawPhotoPathXL());
            // When the signed-in user is the original poster, the name shown is the localized
            // "yourself" string rather than the stored full name.
            String userName = (userId == model.getOriginalUserId()) ? context.getResources().getString(R.string.yourself) : model.getOriginal_user_full_name();
            b.putString("wowfieUserName", userName);

            // getOccasionUrl() must not be null here. Only birthday and anniversary add the
            // notification, category and greetings extras; any other occasion opens with the base
            // bundle.
            if (model.getOccasionUrl().equals("birthday") || model.getOccasionUrl().equals("anniversary")) {
                b.putBoolean("from_notification", true);
                b.putString("cat_url", model.getOccasionUrl());
                b.putString("module_url", "greetings");
            }
            ShareHelper.logEvent("Action_Request_CreateForOther_CreateGridBanner");
            actionListener.onCreateRequested(b);
        }

        /**
         * Each call clears the isFirstLoad field and creates a new Retrofit service before sending
         * the request.
         */
        public final void loadBanner(boolean isFirstLoad) {
            FrameLayout.LayoutParams layoutParams_text = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            loadState.postValue(LoadState.LOADING);
            this.isFirstLoad = false;
            apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(SpreadHappinessAPIRequest.class);
            // The call is asynchronous, and SpreadHappinessLoadCallback handles its result. The
            // request fields are sent as they stand, and this method does not change them.
            apiRequest.getSpreadHappinessBannerData(new SpreadHappinessAPIObject(requestStart, requestPage, requestLimit, requestFilter, requestType, requestFlag, requestMode)).enqueue(new SpreadHappinessLoadCallback(this));
        }
    }

    /**
     * ExploreDataView implementation. setupViews attaches a horizontal banner list, and
     * onDesignsLoaded appends each page of designs to it.
     */
    public class ExploreDesignPostViewHolder extends RecyclerView.ViewHolder
            implements ExploreDataView {

        public LinearLayoutManager layoutManager;
        public ForYouExploreDesignBannerAdapter bannerAdapter;
        public AppPreferences prefsHelper;

        //================================
        //Presenter members
        //================================

        public String[] categoryNames;
        public ExploreDataPresenter presenter;

        //================================
        //Binding UI
        //================================

        @BindView
        public AppCompatButton btn_sh_see_all_designs;
        @BindView
        public RecyclerView ed_recycler_view;
        @BindView
        public ProgressBar progress_circular;

        //================================
        //pagination members
        //================================

        public int pageSize = 6;
        public boolean hasMore = true;
        public int currentPage = 0;
        public int totalItemCount = 0, visibleItemCount = 0, pastVisibleItems = 0;
        public ArrayList items = new ArrayList<>();
        public boolean isFirstLoad = true;
        public String nextCursor = "";
        /**
         * Starts at 2 and is replaced by the server's page_no after each load that returns
         * designs.
         */
        public int pageNo = 2;
        /**
         * Stays null until the first load that returns designs.
         */
        public List<Integer> seedCategories = null;

        public ExploreDesignPostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * bannerAdapter is assigned in setupViews, so setupViews must run before any page arrives
         * here.
         */
        @Override
        public final void onDesignsLoaded(ExploreDesignData data) {
            // A null response always shows the toast. An empty or null list shows it only while
            // the banner is still empty, so a later empty page gives no message. The spinner is
            // hidden in every case.
            if (data != null) {
                ArrayList<ExploreDesignData.ExploreDesignSmallData> newData = new ArrayList<>();
                if (data.exploreDesignSmallDataList != null && data.exploreDesignSmallDataList.size() > 0) {
                    newData.addAll(data.exploreDesignSmallDataList);
                }
                if (newData.size() > 0) {
                    pageNo = data.page_no;
                    seedCategories = data.seed_cat;
                    // pageNo and seedCategories change only when a page brings at least one
                    // design, so an empty page keeps the previous values for the next request.
                    // This method appends new designs to the existing list.
                    bannerAdapter.dataList.addAll(newData);
                    bannerAdapter.notifyDataSetChanged();
                } else if (bannerAdapter.getItemCount() == 0)
                    UiHelper.getInstance().showCustomToast(context, Toast.LENGTH_SHORT, "No More data found");
            } else UiHelper.getInstance().showCustomToast(context, Toast.LENGTH_SHORT, "No More data found");
            progress_circular.setVisibility(View.GONE);
        }

        @Override
        public final void setupViews() {
            // prefsHelper must be assigned before this runs.
            int mUserId = prefsHelper.getInt(0, PrefKeys.USER_ID);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            bannerAdapter = new ForYouExploreDesignBannerAdapter(context, items, actionListener);
            ed_recycler_view.setLayoutManager(layoutManager);
            ed_recycler_view.setAdapter(bannerAdapter);
            progress_circular.setVisibility(View.GONE);
            ed_recycler_view.addOnScrollListener(new ExploreDesignScrollListener(this));
        }

        @Override
        public final void onError(Throwable e) {
        }
    }

    // Xml Bindings//
    public class ComboPostViewHolder extends RecyclerView.ViewHolder implements PostActionListener {

        public int activityCount;
        @BindView
        public CardView cardContainerIvOriginalUserRawPhoto;
        @BindView
        public ConstraintLayout commentsRow1;
        @BindView
        public ConstraintLayout commentsRow2;
        @BindView
        public ConstraintLayout containerPostsData;
        @BindView
        public ConstraintLayout containerSelectedPostHeader;
        @BindView
        public View dividerHorizontalComments;
        @BindView
        public FrameLayout fm_rejected_layout;
        @BindView
        public FrameLayout fm_user_post_creation_rejected_layout;
        @BindView
        public ImageView iconActivitiesCountComments;
        @BindView
        public ImageView iconActivitiesCountDownloads;
        @BindView
        public ImageView iconActivitiesCountLike;
        @BindView
        public ImageView iconActivitiesCountReposts;
        @BindView
        public ImageView iconActivitiesCountShare;
        @BindView
        public ImageView iconActivitiesCountTryThisDesign;
        @BindView
        public ImageView ivCommentCommentElement1;
        @BindView
        public ImageView ivCommentCommentElement2;
        @BindView
        public ImageView ivCommentLikeComment1;
        @BindView
        public ImageView ivCommentLikeComment2;
        @BindView
        public CircleImageView ivCommentUserImage1;
        @BindView
        public CircleImageView ivCommentUserImage2;
        @BindView
        public CircleImageView ivHeaderUserDp;
        @BindView
        public TextView ivIconUserPostBadge;
        @BindView
        public ImageView ivOriginalUserAddFollow;
        @BindView
        public CircleImageView ivOriginalUserDp;
        @BindView
        public ImageView ivOriginalUserMore;
        @BindView
        public ImageView ivOriginalUserOccasionImage;
        @BindView
        public ImageView ivOriginalUserPraise;
        @BindView
        public TopCropImageView ivOriginalUserRawPhoto;
        @BindView
        public ImageView ivPosterUserAddFollow;
        @BindView
        public CircleImageView ivPosterUserDp;
        @BindView
        public ImageView ivPosterUserMore;
        @BindView
        public ImageView ivPosterUserPraise;
        @BindView
        public ImageView ivUserPostCreation;
        @BindView
        public ImageView ivUserPostCreationPipBG;
        @BindView
        public CircleImageView iv_rejected_by_dp;
        @BindView
        public ImageView iv_rejected_user_post_creation;
        @BindView
        public RecyclerView recyclerviewCategories;
        @BindView
        public RecyclerView recyclerviewPostsRecent;
        @BindView
        public TextView tvActionActivitiesCount;
        @BindView
        public TextView tvActionComment;
        @BindView
        public TextView tvActionCommentsCount;
        @BindView
        public TextView tvActionCreate;
        @BindView
        public TextView tvActionLike;
        @BindView
        public TextView tvActionViewsCount;
        @BindView
        public TextView tvActionshare;
        @BindView
        public TextView tvCommentDelete1;
        @BindView
        public TextView tvCommentDelete2;
        @BindView
        public TextView tvCommentLikeCount1;
        @BindView
        public TextView tvCommentLikeCount2;
        @BindView
        public TextView tvCommentRepliedStmt1;
        @BindView
        public TextView tvCommentRepliedStmt2;
        @BindView
        public TextView tvCommentReply1;
        @BindView
        public TextView tvCommentReply2;
        @BindView
        public TextView tvCommentTime1;
        @BindView
        public TextView tvCommentTime2;
        @BindView
        public TextView tvCommentUserName1;
        @BindView
        public TextView tvCommentUserName2;
        @BindView
        public TextView tvHeaderUserDescription;
        @BindView
        public TextView tvOriginalUserCaption;
        @BindView
        public TextView tvOriginalUserName;
        @BindView
        public TextView tvOriginalUserPoints;
        @BindView
        public TextView tvOriginalUserRawQuote;
        @BindView
        public TextView tvPosterUserDate;
        @BindView
        public TextView tvPosterUserName;
        @BindView
        public TextView tvPosterUserPoints;
        @BindView
        public TextView tvSeeMore;
        @BindView
        public TextView tvUserPostCreationNumber;
        @BindView
        public TextView tv_combo_post_id;
        @BindView
        public TextView tv_post_id;
        @BindView
        public TextView tv_wowfie_removed_post_count;
        @BindView
        public TextView txt_community_guidelines;
        @BindView
        public TextView txt_rejected_by;
        public int selectedPosition;
        public int commentLimit;
        public boolean isCommentsVisible = true;
        public int commentsShownCount = 0;
        public String captionText = "";

        public ComboPostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
