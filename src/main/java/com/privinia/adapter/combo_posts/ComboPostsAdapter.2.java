package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import app.ads2.NativeAdViewHolder;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cache.key.PrefKeys;
import app.listeners.DialogDismissClickListener;
import tracking.EventTracker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import android.text.TextUtils;
import com.privinia.model.combo_posts_model.BannersModuleData;
import com.privinia.model.combo_posts_model.BannersThickData;
import com.privinia.model.combo_posts_model.BannersThickModuleData;
import com.privinia.model.combo_posts_model.BannersThinData;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.ExploreDesignBannerData;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PeopleBannerData;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.combo_posts_model.SpreadHappinessBannerDatum;
import com.privinia.model.combo_posts_model.SpreadHappinessPostDatum;
import com.privinia.model.combo_posts_model.TagBannerData;
import com.privinia.model.combo_posts_model.ViewFollowingListBanner;
import com.privinia.model.combo_posts_model.ViewModeNOData;
import com.privinia.model.combo_posts_model.WowfieBannerData;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.howtouse.WowfieHowToUseActivity;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;

import explore.ExploreDataPresenter;

import dialog.AppDialog;

import java.util.ArrayList;
import java.util.List;

import feed.PostActionListener;
import java.util.Objects;

/**
 * Adapter over a mixed List<Object>. The view type of a position decides both the holder class and
 * the item class expected there, so the two must agree for every position.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items;
    public Context context;
    public int firstPosition;
    public AppPreferences preferenceHelper;
    public Bitmap cachedBitmap;
    public String eventScreen;
    public PostActionListener actionListener;
    public String eventSubtab;
    public UserFollowApiObject userFollowApi;

    public int currentUserId;
    public int highlightedPosition;
    public EventTracker analytics;
    public int lastAdPosition;
    public String firstUserName;
    public int displayMode;
    public String currentInstance;
    public String sourceTag;

    public ThreeDotActionsApi threeDotActionsApi;
    public ActionsApiObject actionsApi;
    public LoadState analyticsHelper;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1002:
                // Every typed case checks the item class before casting it. An item of another
                // class leaves the holder unbound for this pass.
                Object postObject = items.get(position);
                if (postObject instanceof FollowingPostDatum) {
                    FollowingPostDatum datum = (FollowingPostDatum) postObject;
                    ComboPostViewHolder postViewHolder = (ComboPostViewHolder) holder;
                    // firstUserName must be non-null here and in type 350. The rejected layout
                    // shows only for "userProfileWowfieRemoved".
                    if (firstUserName.equals("userProfileWowfieRemoved")) {
                        postViewHolder.fm_rejected_layout.setVisibility(View.VISIBLE);
                    } else {
                        postViewHolder.fm_rejected_layout.setVisibility(View.GONE);
                    }
                    // Falls back to 0 when no user id is stored, so no stored id never matches a
                    // real original user id.
                    int customerId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    // When TextUtils.isEmpty holds for the raw photo path, none of this block runs and the
                    // photo and quote views keep their previous state.
                    if (!TextUtils.isEmpty(datum.getOriginalRawPhotoPath())) {
                        // Only 0 means a photo. Any other value treats the raw photo path as the
                        // quote text.
                        if (datum.getIsQuote() == 0) {
                            postViewHolder.ivOriginalUserRawPhoto.setVisibility(View.VISIBLE);
                            postViewHolder.tvOriginalUserRawQuote.setVisibility(View.GONE);
                            // A transparent card background replaces any category color left on a
                            // recycled holder by a quote post.
                            postViewHolder.cardContainerIvOriginalUserRawPhoto.setCardBackgroundColor(context.getResources().getColor(R.color.transparent));
                            //we are initially showing image
                            if (WowfieShareHelper.getInstance().isActivityAlive(context)) {
                                // Glide.with throws for a destroyed activity, so every image load
                                // here is guarded by isActivityAlive. The check above tests
                                // getOriginalRawPhotoPath, but the image is loaded from
                                // getOriginalRawPhotoPathTL.
                                Glide.with(context)
                                        .asBitmap()
                                        .load(datum.getOriginalRawPhotoPathTL())
                                        .into(postViewHolder.ivOriginalUserRawPhoto);
                            }
                        } else {
                            // if the post is of quote type then quotes should be displayed
                            postViewHolder.ivOriginalUserRawPhoto.setVisibility(View.GONE);
                            postViewHolder.tvOriginalUserRawQuote.setVisibility(View.VISIBLE);

                            postViewHolder.cardContainerIvOriginalUserRawPhoto.setCardBackgroundColor(WowfieShareHelper.getInstance().categoryColor(WowfieShareHelper.categoryIndex(48)));
                            postViewHolder.tvOriginalUserRawQuote.setText(datum.getOriginalRawPhotoPath());

                        }
                    }

                    if (!TextUtils.isEmpty(datum.getOriginalUserDpPath())) {
                        if (WowfieShareHelper.getInstance().isActivityAlive(context)) {
                            ((RequestBuilder) Glide.with(context)
                                    .load(datum.getOriginalUserDpPath())
                                    .p(R.drawable.guest_user))
                                    .into(postViewHolder.ivOriginalUserDp);
                        }
                    }
                    if (!TextUtils.isEmpty(datum.getOriginalUserFullName())) {
                        postViewHolder.tvOriginalUserName.setText(Objects.toString(datum.getOriginalUserFullName(), ""));
                    }
                    if (!TextUtils.isEmpty(datum.getOriginalUserCaption())) {
                        postViewHolder.tvOriginalUserCaption.setText(Objects.toString(datum.getOriginalUserCaption(), ""));
                    }

                    // The points are joined to the string with a space, so 120 becomes "120 "
                    // followed by the combo_post_points text.
                    postViewHolder.tvOriginalUserPoints.setText(datum.getOriginalUserPoints() + " " + context.getResources().getString(R.string.combo_post_points));


                    // The name and the picture each get a listener bound to this datum, which
                    // replaces any listener left from a previous bind.
                    postViewHolder.tvOriginalUserName.setOnClickListener(new OriginalUserProfileClickListener(postViewHolder, datum));

                    postViewHolder.ivOriginalUserDp.setOnClickListener(new OriginalUserProfileClickHandler(postViewHolder, datum));

                    // When the activity is not alive, the occasion view keeps the visibility it
                    // had from its last bind.
                    if (WowfieShareHelper.getInstance().isActivityAlive(context)) {
                        if (!TextUtils.isEmpty(datum.getOccasion_url())) {
                            postViewHolder.ivOriginalUserOccasionImage.setVisibility(View.VISIBLE);
                            // Only "birthday" and "anniversary", in any case, load an image. Any
                            // other non-empty value leaves the view visible with no new load.
                            if (datum.getOccasion_url().equalsIgnoreCase("birthday")) {
                                Glide.with(context)
                                        .load(context.getResources().getDrawable(R.drawable.birthday))
                                        .into(postViewHolder.ivOriginalUserOccasionImage);
                            } else if (datum.getOccasion_url().equalsIgnoreCase("anniversary")) {
                                Glide.with(context)
                                        .load(context.getResources().getDrawable(R.drawable.anniversary))
                                        .into(postViewHolder.ivOriginalUserOccasionImage);
                            }
                        } else {
                            postViewHolder.ivOriginalUserOccasionImage.setVisibility(View.GONE);
                        }
                    }

                    // Follow and praise are hidden for original user id 1 and for the current
                    // user's own posts. INVISIBLE keeps their space in the row.
                    if (datum.getOriginalUserId() == 1) {
                        postViewHolder.ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                        postViewHolder.ivOriginalUserPraise.setVisibility(View.INVISIBLE);
                    } else if (customerId == datum.getOriginalUserId()) {
                        postViewHolder.ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                        postViewHolder.ivOriginalUserPraise.setVisibility(View.INVISIBLE);
                    } else {
                        postViewHolder.ivOriginalUserAddFollow.setVisibility(View.VISIBLE);
                        postViewHolder.ivOriginalUserPraise.setVisibility(View.VISIBLE);
                    }

                    // Only 1 counts as followed. Icon and tag are set together in both branches,
                    // so a recycled view never keeps another post's state.
                    if (datum.getIsUserFollow() == 1) {
                        postViewHolder.ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                        postViewHolder.ivOriginalUserAddFollow.setTag("Followed");
                    } else {
                        postViewHolder.ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                        postViewHolder.ivOriginalUserAddFollow.setTag("Follow");
                    }

                    postViewHolder.ivOriginalUserAddFollow.setOnClickListener(new FollowButtonListener(postViewHolder, datum));

                    //to view combo post ids
                    if (WowfieShareHelper.getInstance().isProUser(context) && preferenceHelper.getBoolean(PrefKeys.SOURCE_REQUEST, false)) {
                        postViewHolder.tv_combo_post_id.setVisibility(View.VISIBLE);
                    } else {
                        postViewHolder.tv_combo_post_id.setVisibility(View.GONE);
                    }
                    postViewHolder.tv_combo_post_id.setText("combo post id " + datum.getComboPostId());


                    postViewHolder.ivOriginalUserMore.setOnClickListener(new ComboPostItemClickListener(postViewHolder, datum, position));

                    postViewHolder.ivOriginalUserPraise.setOnClickListener(new PraiseClickListener(postViewHolder, datum));


                    // Photo and quote clicks are wired only when the post has post data. Otherwise
                    // the holder keeps whatever listeners it already had.
                    if (datum.getPostData() != null && datum.getPostData().size() > 0) {

                        postViewHolder.ivOriginalUserRawPhoto.setOnClickListener(new ComboPostViewModeListener(postViewHolder, datum));

                        postViewHolder.tvOriginalUserRawQuote.setOnClickListener(new ComboPostViewModeAltListener(postViewHolder, datum));
                    }
                }
                break;

            case 4:
                LoadingHolder progVh = (LoadingHolder) holder;
                progVh.progressCircular.setVisibility(View.VISIBLE);
                break;

            case 5:
                NetworkFailureHolder networkFailureHolder = (NetworkFailureHolder) holder;
                networkFailureHolder.btnPaginationRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The retry button asks the listener for a refresh rather than reloading
                        // here.
                        actionListener.onRefresh();
                    }
                });
                break;

            case 1020:
                Object viewModeObject = items.get(position);
                if (viewModeObject instanceof ViewModeNOData) {
                    ViewModeNOData data = (ViewModeNOData) viewModeObject;
                    ViewModeNoDataHolder viewHolder = (ViewModeNoDataHolder) holder;
                    // The empty-screen text is formatted with the user name, using the context the
                    // holder took from its view.
                    String message = String.format(viewHolder.context.getResources().getString(R.string.viewmode_empty_screen), data.getUserName());
                    viewHolder.tvEmptyScreen.setText(message);
                }
                break;

            case 1012:
                Object newUiObject = items.get(position);
                if (newUiObject instanceof PostDatum) {
                    //initialize ui elements on view
                    PostDatum datum1 = (PostDatum) newUiObject;
                    ComboPostNewUiViewHolder comboPostNewUiViewHolder = (ComboPostNewUiViewHolder) holder;
                    //calling bindPost method
                    comboPostNewUiViewHolder.bindPost(datum1, position);
                }
                break;

            case 1001:
                Object comboObject = items.get(position);
                if (comboObject instanceof ComboPostDatum) {
                    ComboPostDatum comboPostDatum = (ComboPostDatum) comboObject;
                    ComboPostViewHolder comboPostViewHolder = (ComboPostViewHolder) holder;
                    comboPostViewHolder.bindComboPost(comboObject, comboPostDatum, position);
                }
                break;

            case 1008:
                Object postDatumObject = items.get(position);
                if (postDatumObject instanceof PostDatum) {
                    PostDatum postDatum = (PostDatum) postDatumObject;
                    ((ComboPostViewHolder) holder).bindPostDatum(postDatum, position);
                }
                break;

            case 1005:
                Object bannerObject = items.get(position);
                if (bannerObject instanceof SpreadHappinessBannerDatum) {
                    SpreadHappinessBannerDatum bannerDatum = (SpreadHappinessBannerDatum) bannerObject;
                    // The carousel is rebuilt only when the banner has post data. An empty banner
                    // leaves the holder's earlier list and spinner as they were.
                    if (bannerDatum != null && bannerDatum.getPostData() != null && bannerDatum.getPostData().size() > 0) {
                        SpreadHappinessPostViewHolder spreadHappinessViewHolder = (SpreadHappinessPostViewHolder) holder;
                        // initial variables
                        spreadHappinessViewHolder.prefsHelper = AppPreferences.getInstance(context);
                        spreadHappinessViewHolder.requestStart = spreadHappinessViewHolder.prefsHelper.getInt(0, PrefKeys.USER_ID);
                        spreadHappinessViewHolder.requestFilter = bannerDatum.getNextCursor();
                        // currentInstance must be non-null. "combofollowing", in any case, starts
                        // at page 2; every other instance starts at page 1.
                        if (currentInstance.equalsIgnoreCase("combofollowing"))
                            spreadHappinessViewHolder.requestPage = 2;
                        else spreadHappinessViewHolder.requestPage = 1;
                        spreadHappinessViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        // end initial variables

                        spreadHappinessViewHolder.items.clear();

                        // A placeholder built from the stored full name and profile picture takes
                        // index 0, so banner posts start at index 1. Three posts give an inner
                        // list of 4.
                        SpreadHappinessPostDatum dummyUser = new SpreadHappinessPostDatum();
                        dummyUser.setOriginalUserName(spreadHappinessViewHolder.prefsHelper.getString(PrefKeys.FULL_NAME, "username"));
                        dummyUser.setOriginalUserDpPath(spreadHappinessViewHolder.prefsHelper.getString(PrefKeys.USER_PROFILE_PIC, ""));
                        spreadHappinessViewHolder.items.add(dummyUser);

                        spreadHappinessViewHolder.items.addAll(bannerDatum.getPostData());
                        // A new inner adapter and layout manager are created on every bind.
                        spreadHappinessViewHolder.bannerAdapter = new ForYouSpreadHappinessBannerAdapter(context,
                                spreadHappinessViewHolder.items,
                                spreadHappinessViewHolder,
                                actionListener,
                                spreadHappinessViewHolder, eventScreen, eventSubtab);
                        spreadHappinessViewHolder.sh_recycler_view.setLayoutManager(spreadHappinessViewHolder.layoutManager);
                        spreadHappinessViewHolder.sh_recycler_view.setAdapter(spreadHappinessViewHolder.bannerAdapter);
                        // A cache of 100 keeps off-screen cards bound while scrolling sideways
                        // instead of rebinding them.
                        spreadHappinessViewHolder.sh_recycler_view.setItemViewCacheSize(100);

                        // The spinner is hidden only once the carousel is set up.
                        spreadHappinessViewHolder.progress_circular.setVisibility(View.GONE);

                        spreadHappinessViewHolder.btn_sh_see_all.setOnClickListener(new SpreadHappinessSeeAllListener(spreadHappinessViewHolder));
                    }
                }
                break;

            case 350:
                UserProfileHeaderTextHolder userProfileHeaderTextHolder = (UserProfileHeaderTextHolder) holder;
                // When the two ids are equal, the own-profile header strings are used. Otherwise
                // the other-user strings are used, filled with
                // UserProfileActivity.profileFullName.
                if (currentUserId == highlightedPosition) {
                    if (firstUserName.equals("userProfileActivities")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.activities_tab_header_text));
                    } else if (firstUserName.equals("userProfileWowfiePosted")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.wowfie_posted_tab_header_text);
                    } else if (firstUserName.equals("userProfileWowfieInReview")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.wowfie_inreview_tab_header_text);
                    } else if (firstUserName.equals("userProfileWowfieRemoved")) {
                        // Only this tab sets a 12sp size, 6px icon padding, an info icon on the
                        // right and a click listener. No other branch resets them.
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.wowfie_removed_tab_header_text);
                        userProfileHeaderTextHolder.txt_header_list.setTextSize(12);
                        userProfileHeaderTextHolder.txt_header_list.setCompoundDrawablePadding(6);
                        userProfileHeaderTextHolder.txt_header_list.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.info_20), null);
                        userProfileHeaderTextHolder.txt_header_list.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                AppDialog exitDialog = new AppDialog(context, 0);
                                // requestWindowFeature must come before setContentView, and
                                // Android throws if it comes after.
                                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                exitDialog.setContentView(R.layout.wowfie_removed_tab_info_dialoge);
                                // setLayout after setContentView makes the dialog full width with
                                // content height.
                                exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                exitDialog.getWindow().setGravity(Gravity.CENTER);
                                exitDialog.setCanceledOnTouchOutside(true);
                                exitDialog.show();
                                // The OK button comes from the dialog's own layout, and its
                                // listener dismisses the dialog.
                                TextView btn_ok = (TextView) exitDialog.findViewById(R.id.btn_okay);
                                btn_ok.setOnClickListener(new DialogDismissClickListener(exitDialog));
                            }
                        });
                    } else if (firstUserName.equals("userProfileComments")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.comments_tab_header_text);
                    } else if (firstUserName.equals("userProfileLikes")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.likes_tab_header_text);
                    } else if (firstUserName.equals("userProfileShares")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.shares_tab_header_text);
                    }
                } else {
                    // In this branch the in-review and removed tabs set no text, so the holder
                    // keeps whatever text it had.
                    if (firstUserName.equals("userProfileActivities")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.activities_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileWowfiePosted")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.wowfie_posted_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileComments")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.comments_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileLikes")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.likes_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileShares")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.shares_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    }
                }
                break;

            case 1006:
                Object exploreObject = items.get(position);
                if (exploreObject instanceof ExploreDesignBannerData) {
                    ExploreDesignBannerData bannerDatum1 = (ExploreDesignBannerData) exploreObject;
                    if (bannerDatum1 != null && bannerDatum1.getExplorePostData() != null && bannerDatum1.getExplorePostData().size() > 0) {
                        ExploreDesignPostViewHolder exploreDesignPostViewHolder = (ExploreDesignPostViewHolder) holder;
                        // The see-all button is hidden on every bind, though its listener is still
                        // set below.
                        exploreDesignPostViewHolder.btn_sh_see_all_designs.setVisibility(View.GONE);
                        exploreDesignPostViewHolder.prefsHelper = AppPreferences.getInstance(context);
                        // Cleared so that rebinding does not duplicate posts.
                        exploreDesignPostViewHolder.items.clear();

                        exploreDesignPostViewHolder.items.addAll(bannerDatum1.getExplorePostData());

                        exploreDesignPostViewHolder.presenter = new ExploreDataPresenter(exploreDesignPostViewHolder);

                        // Names are split on single spaces, so a double space yields an empty
                        // entry.
                        exploreDesignPostViewHolder.categoryNames = ExploreDataPresenter.getCategoryNames().split(" ");

                        // Pro users read LOGIN_LANGUAGE and others GUEST_LANGUAGE. Both default to
                        // "en".
                        if (WowfieShareHelper.getInstance().isProUser(context)) {
                            exploreDesignPostViewHolder.nextCursor = exploreDesignPostViewHolder.prefsHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
                        } else {
                            exploreDesignPostViewHolder.nextCursor = exploreDesignPostViewHolder.prefsHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
                        }
                        exploreDesignPostViewHolder.seedCategories = bannerDatum1.getSeed_cat();
                        // nextCursor and seedCategories are set before load is called, so they are
                        // in place when it runs. load runs again on every bind.
                        exploreDesignPostViewHolder.presenter.load();
                        exploreDesignPostViewHolder.btn_sh_see_all_designs.setOnClickListener(new ExploreSeeAllListener());
                    }
                }
                break;

            case 1009:
                Object tagObject = items.get(position);
                if (tagObject instanceof TagBannerData) {
                    TagBannerData tagData = (TagBannerData) tagObject;
                    FollowingTagsBannerViewHolder tagsBannerViewHolder = (FollowingTagsBannerViewHolder) holder;
                    // The tag list and adapter are replaced only when the banner has tags.
                    // Otherwise the previous ones remain.
                    if (tagData.getTagBannerData() != null && tagData.getTagBannerData().size() > 0) {
                        tagsBannerViewHolder.tags.clear();
                        tagsBannerViewHolder.tags.addAll(tagData.getTagBannerData());
                        tagsBannerViewHolder.adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener, tagsBannerViewHolder.tags, 0, eventScreen, eventSubtab);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        tagsBannerViewHolder.recyclerviewTagsBannerData.setLayoutManager(layoutManager);
                        tagsBannerViewHolder.recyclerviewTagsBannerData.setAdapter(tagsBannerViewHolder.adapter);
                    }
                    tagsBannerViewHolder.tvComboPostTagsBannerSeeMore.setOnClickListener(new FollowingTagsSeeAllListener(tagsBannerViewHolder));

                    // The settings icon is visible only to pro users, but its listener is set for
                    // everyone.
                    if (WowfieShareHelper.getInstance().isProUser(context)) {
                        tagsBannerViewHolder.tvTagsBannerSettings.setVisibility(View.VISIBLE);
                    } else {
                        tagsBannerViewHolder.tvTagsBannerSettings.setVisibility(View.GONE);
                    }

                    tagsBannerViewHolder.tvTagsBannerSettings.setOnClickListener(new FollowingTagsFollowersListener(tagsBannerViewHolder));
                }

                break;

            case 1010:

                Object peopleObject = items.get(position);
                if (peopleObject instanceof PeopleBannerData) {
                    PeopleBannerData peopleBannerData = (PeopleBannerData) peopleObject;
                    FollowingPeoplesBannerViewHolder peoplesBannerViewHolder = (FollowingPeoplesBannerViewHolder) holder;
                    // The people list and adapter are replaced only when the banner has people.
                    // Otherwise the previous ones remain.
                    if (peopleBannerData.getPeopleBannerData() != null && peopleBannerData.getPeopleBannerData().size() > 0) {
                        peoplesBannerViewHolder.peoples.clear();
                        peoplesBannerViewHolder.peoples.addAll(peopleBannerData.getPeopleBannerData());
                        peoplesBannerViewHolder.adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener, peoplesBannerViewHolder.peoples, 0, eventScreen, eventSubtab);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        peoplesBannerViewHolder.recyclerviewPeoplesBannerData.setLayoutManager(layoutManager);
                        peoplesBannerViewHolder.recyclerviewPeoplesBannerData.setAdapter(peoplesBannerViewHolder.adapter);
                    }
                    peoplesBannerViewHolder.tvComboPostPeoplesBannerSeeAll.setOnClickListener(new FollowingPeoplesSeeAllListener(peoplesBannerViewHolder));

                    // The settings icon is visible only to pro users, and its listener is set
                    // regardless.
                    if (WowfieShareHelper.getInstance().isProUser(context)) {
                        peoplesBannerViewHolder.tvPeopleBannerSettings.setVisibility(View.VISIBLE);
                    } else {
                        peoplesBannerViewHolder.tvPeopleBannerSettings.setVisibility(View.GONE);
                    }

                    peoplesBannerViewHolder.tvPeopleBannerSettings.setOnClickListener(new FollowingPeoplesFollowersListener(peoplesBannerViewHolder));
                }

                break;

            case 1004:

                Object data = items.get(position);

                if (data instanceof WowfieBannerData) {
                    WowfieBannerData comboPostDatum = (WowfieBannerData) data;
                    // The wowfie banner is bound only when it has post data.
                    if (comboPostDatum.getWowfiePostData() != null && comboPostDatum.getWowfiePostData().size() > 0) {
                        WowfieBannerViewHolder wowfieBannerViewHolder = (WowfieBannerViewHolder) holder;
                        wowfieBannerViewHolder.bindWowfieBanner(comboPostDatum);
                    }
                }

                break;

            case 1011:
                HowToUseWowfieBannerViewHolder howToUseWowfieBannerViewHolder = (HowToUseWowfieBannerViewHolder) holder;
                howToUseWowfieBannerViewHolder.containerHowToUseWowfie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        context.startActivity(new Intent(context, WowfieHowToUseActivity.class));
                    }
                });
                break;

            case 513:
                ViewFollowingListBannerViewHolder holder1 = (ViewFollowingListBannerViewHolder) holder;

                Object data1 = items.get(position);
                if (data1 instanceof ViewFollowingListBanner) {
                    ViewFollowingListBanner followingListBanner = (ViewFollowingListBanner) data1;
                    holder1.followingData = AppPreferences.getInstance(context);
                    // Each count is joined to its label with a space, so 12 becomes "12 " followed
                    // by the peoples text.
                    holder1.txt_peoples_count.setText(followingListBanner.getPeopleFollowingCount() + " " + context.getString(R.string.peoples));
                    holder1.txt_tags_count.setText(followingListBanner.getTagFollowingCount() + " " + context.getString(R.string.tags));

                    // The stored user id defaults to 0 and is passed to both tab listeners.
                    int customerId1 = holder1.followingData.getInt(0, PrefKeys.USER_ID);

                    holder1.txt_peoples_count.setOnClickListener(new FollowersTabClickListener(holder1, customerId1));

                    holder1.txt_tags_count.setOnClickListener(new FollowingTabClickListener(holder1, customerId1));
                }

                break;

            case 510:
                ModuleBannerViewHolder moduleBannerViewHolder = (ModuleBannerViewHolder) holder;

                Object data2 = items.get(position);
                if (data2 instanceof BannersModuleData) {
                    BannersModuleData bannersModuleData = (BannersModuleData) data2;

                    // A new adapter and layout manager replace the previous ones on every bind.
                    moduleBannerViewHolder.adapter = new ModuleBannerAdapter(context,analytics,bannersModuleData.getModuleBannersList());
                    moduleBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                    // Fixed size and no item animator for the horizontal list. A cache of 100
                    // keeps scrolled-past pages bound.
                    moduleBannerViewHolder.recycler_module_banner.setHasFixedSize(true);
                    moduleBannerViewHolder.recycler_module_banner.setItemAnimator(null);
                    moduleBannerViewHolder.recycler_module_banner.setItemViewCacheSize(100);
                    moduleBannerViewHolder.recycler_module_banner.setLayoutManager(moduleBannerViewHolder.layoutManager);
                    moduleBannerViewHolder.recycler_module_banner.setAdapter(moduleBannerViewHolder.adapter);
                    moduleBannerViewHolder.snapHelper.a(moduleBannerViewHolder.recycler_module_banner);

                }
                break;

            case 511:
                final ThinBannerViewHolder thinBannerViewHolder = (ThinBannerViewHolder) holder;

                final Object data3 = items.get(position);
                if (data3 instanceof BannersThinData) {
                    BannersThinData bannersThinData = (BannersThinData) data3;

                    // This overwrites the adapter-wide preferenceHelper field with the shared
                    // instance.
                    preferenceHelper = AppPreferences.getInstance(context);

                    List<BannersThinData.ThinBannersData> thinBannersData = new ArrayList<>();

                    // The empty ArrayList is replaced at once, so every removal below acts on the
                    // list returned by getThinBannersList. Each getSubtype must be non-null, or
                    // equalsIgnoreCase throws.
                    thinBannersData = bannersThinData.getThinBannersList();


                    for(int i = 0 ; i < thinBannersData.size();i++){
                        if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("version")){
                            int recommendedVersionCode = preferenceHelper.getInt(0,PrefKeys.RECOMMENDED_VERSION_CODE);
                            int forceVersionCode = preferenceHelper.getInt(0, PrefKeys.FORCE_VERSION_CODE);
                            // The version banner is dropped only when both stored codes are at
                            // most 96. Both default to 0, so with neither code stored it is always
                            // dropped. With force 90 and recommended 100 it stays.
                            if(96 >= forceVersionCode && 96 >= recommendedVersionCode){
                                thinBannersData.remove(i);
                                // The break ends the scan after the first removal. At most one
                                // version banner is removed per bind, and the loop never reads an
                                // index shifted by the removal.
                                break;
                            }

                        }
                    }

                    for(int i = 0 ; i < thinBannersData.size();i++){
                        // Share-profile banners stay only for pro users, and at most one is
                        // removed per bind.
                        if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("shareprofile")){
                            if(!WowfieShareHelper.getInstance().isProUser(context)){
                                thinBannersData.remove(i);
                                break;
                            }
                        }
                    }

                    for(int i = 0 ; i < thinBannersData.size();i++){
                        // Rewarded-ad banners are removed for non-pro users. For pro users they
                        // are removed only when IS_EP_PAUSED is true.
                        if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                            if(!WowfieShareHelper.getInstance().isProUser(context)){
                                thinBannersData.remove(i);
                                break;
                            }
                            else if (WowfieShareHelper.getInstance().isProUser(context)){
                                if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                                    if(preferenceHelper.getBoolean(PrefKeys.IS_EP_PAUSED,false)){
                                        thinBannersData.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // currentPage takes the count left after filtering. Four banners with one
                    // version banner dropped give 3.
                    thinBannerViewHolder.currentPage = thinBannersData.size();


                    //Thinbanner
                    thinBannerViewHolder.adapter = new ThinBannerAdapter(context,analytics, thinBannersData);
                    thinBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                    thinBannerViewHolder.recycler_thin_banner.setHasFixedSize(true);
                    thinBannerViewHolder.recycler_thin_banner.setItemAnimator(null);
                    thinBannerViewHolder.recycler_thin_banner.setItemViewCacheSize(100);
                    thinBannerViewHolder.recycler_thin_banner.setLayoutManager(thinBannerViewHolder.layoutManager);
                    thinBannerViewHolder.recycler_thin_banner.setAdapter(thinBannerViewHolder.adapter);
                    thinBannerViewHolder.snapHelper.a(thinBannerViewHolder.recycler_thin_banner);

                }
                break;

            case 512:
                final ThickBannerViewHolder thickBannerViewHolder = (ThickBannerViewHolder) holder;

                final Object data4 = items.get(position);
                if (data4 instanceof BannersThickData) {
                    BannersThickData bannersThickData = (BannersThickData) data4;

                    preferenceHelper = AppPreferences.getInstance(context);

                    List<BannersThickData.ThickBannersData> thickBannersData = new ArrayList<>();

                    // Removals below act on the list returned by getThickBannersList, and every
                    // getSubtype must be non-null.
                    thickBannersData = bannersThickData.getThickBannersList();

                    for(int i = 0 ; i < thickBannersData.size();i++){
                        if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("version")){
                            int recommendedVersionCode = preferenceHelper.getInt(0,PrefKeys.RECOMMENDED_VERSION_CODE);
                            int forceVersionCode = preferenceHelper.getInt(0, PrefKeys.FORCE_VERSION_CODE);
                            // Same rule as the thin banners: the banner is dropped when both
                            // stored codes are at most 96, and absent codes count as 0.
                            if(96 >= forceVersionCode && 96 >= recommendedVersionCode){
                                thickBannersData.remove(i);
                                break;
                            }

                        }
                    }

                    for(int i = 0 ; i < thickBannersData.size();i++){
                        if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("shareprofile")){
                            if(!WowfieShareHelper.getInstance().isProUser(context)){
                                thickBannersData.remove(i);
                                break;
                            }
                        }
                    }

                    // Rewarded-ad banners are removed for non-pro users, and for pro users when
                    // IS_EP_PAUSED is true. Each of these scans removes at most one item.
                    for(int i = 0 ; i < thickBannersData.size();i++){
                        if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                            if(!WowfieShareHelper.getInstance().isProUser(context)) {
                                thickBannersData.remove(i);
                                break;
                            }
                            else if (WowfieShareHelper.getInstance().isProUser(context)){
                                if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                                    if(preferenceHelper.getBoolean(PrefKeys.IS_EP_PAUSED,false)){
                                        thickBannersData.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The page count reflects the list after filtering.
                    thickBannerViewHolder.currentPage = thickBannersData.size();

                    //ThickBanner
                    thickBannerViewHolder.adapter = new ThickBannerAdapter(context,analytics, thickBannersData);
                    thickBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    thickBannerViewHolder.recycler_thick_banner.setHasFixedSize(true);
                    thickBannerViewHolder.recycler_thick_banner.setItemAnimator(null);
                    thickBannerViewHolder.recycler_thick_banner.setItemViewCacheSize(100);
                    thickBannerViewHolder.recycler_thick_banner.setLayoutManager(thickBannerViewHolder.layoutManager);
                    thickBannerViewHolder.recycler_thick_banner.setAdapter(thickBannerViewHolder.adapter);
                    thickBannerViewHolder.snapHelper.a(thickBannerViewHolder.recycler_thick_banner);

                }
                break;

            case 514:
                final ThickModuleBannerViewHolder thickModuleBannerViewHolder = (ThickModuleBannerViewHolder) holder;

                final Object data5 = items.get(position);
                if (data5 instanceof BannersThickModuleData) {
                    BannersThickModuleData bannersThickModuleData = (BannersThickModuleData) data5;

                    preferenceHelper = AppPreferences.getInstance(context);

                    List<BannersThickModuleData.ThickModuleBannersData> thickModuleBannersData = new ArrayList<>();

                    thickModuleBannersData = bannersThickModuleData.getThickModuleBannersList();


                    for(int i = 0 ; i < bannersThickModuleData.getThickModuleBannersList().size();i++){
                        if(((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("version")){
                            int recommendedVersionCode = preferenceHelper.getInt(0,PrefKeys.RECOMMENDED_VERSION_CODE);
                            int forceVersionCode = preferenceHelper.getInt(0, PrefKeys.FORCE_VERSION_CODE);
                            if(96 >= forceVersionCode && 96 >= recommendedVersionCode){
                                thickModuleBannersData.remove(i);
                            }

                        }
                        if(((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("shareprofile")
                                || ((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("watchrewardedad")){
                            if(!WowfieShareHelper.getInstance().isProUser(context)){
                                thickModuleBannersData.remove(i);
                            }
                            else if (WowfieShareHelper.getInstance().isProUser(context)
                                    && ((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("watchrewardedad")
                                    && preferenceHelper.getBoolean(PrefKeys.IS_EP_PAUSED,false)){
                                thickModuleBannersData.remove(i);
                            }
                        }
                    }



                    // The page count reflects the list after the loop above.
                    thickModuleBannerViewHolder.currentPage = thickModuleBannersData.size();


                    //ThickModuleBanner
                    thickModuleBannerViewHolder.adapter = new ThickModuleBannerAdapter(context,analytics, thickModuleBannersData);
                    thickModuleBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                    thickModuleBannerViewHolder.recycler_thick_module_banner.setHasFixedSize(true);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setItemAnimator(null);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setItemViewCacheSize(100);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setLayoutManager(thickModuleBannerViewHolder.layoutManager);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setAdapter(thickModuleBannerViewHolder.adapter);
                    thickModuleBannerViewHolder.snapHelper.a(thickModuleBannerViewHolder.recycler_thick_module_banner);

                }
                break;

            case 15:
                // An ad is attached only when this position differs from the last ad position
                // bound. A second bind of the same position in a row leaves the holder as it is.
                // Types 15 and 10 share lastAdPosition.
                if (position != lastAdPosition) {
                    lastAdPosition = position;
                    // Items at type-15 positions must be AdView instances. This cast is not
                    // checked first and throws ClassCastException for any other item.
                    AdView adView = (AdView) items.get(position);
                    final InlineAdaptiveAdviewHolder viewHolder = (InlineAdaptiveAdviewHolder) holder;
                    // A view can have only one parent, so the container is emptied before adding.
                    // addView still throws if adView is attached to some other container at this
                    // point.
                    viewHolder.adViewContainer.removeAllViews();
                    viewHolder.adViewContainer.addView(adView);
                }
                break;

            case 10:


                if (position != lastAdPosition) {
                    lastAdPosition = position;

                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    nativeAdViewHolder.adHeader.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.adContainer.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.adView.setVisibility(View.VISIBLE);

                    // The list reference is taken before any refill request, and only its first
                    // entry is shown.
                    ArrayList ads = WowfieShareHelper.getInstance().nativeAds;

                    // A refill is requested once fewer than two ads are cached. A null list
                    // requests nothing, and the ad views are then hidden below.
                    if (WowfieShareHelper.getInstance().nativeAds != null && WowfieShareHelper.getInstance().nativeAds.size() < 2) {
                        WowfieShareHelper.getInstance().loadNativeAd(context);
                    }

                    if (ads != null && ads.size() > 0) {

                        NativeAd nativeAd = (NativeAd) ads.get(0);
                        NativeAdView adView = nativeAdViewHolder.adView;
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                        NativeAd.Image icon = nativeAd.getIcon();

                        if (icon == null) {
                            // INVISIBLE rather than GONE keeps the icon's space, so the layout
                            // does not shift between ads with and without an icon.
                            adView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        // Some assets are not guaranteed to be in every NativeAd.

                        if (nativeAd.getPrice() == null) {
                            // INVISIBLE keeps the price slot's space for the same reason as the
                            // icon.
                            adView.getPriceView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }
                        // setNativeAd comes after every asset view is filled, so the ad is
                        // registered against views that already show its content.
                        adView.setNativeAd(nativeAd);

                        // Reached only after an ad has been bound to this holder.
                        WowfieShareHelper.getInstance().removeFirstCreation();

                    } else {
                        // With no cached ad, all three ad views are hidden so they take no space.
                        nativeAdViewHolder.adContainer.setVisibility(View.GONE);
                        nativeAdViewHolder.adHeader.setVisibility(View.GONE);
                        nativeAdViewHolder.adView.setVisibility(View.GONE);
                    }

                    // If ads list is not equal to or greater than 1, we don't have a complete NativeAd,
                    // so don't display anything.
                }
                break;
        }
    }


    /**
     * The snapHelper is created once per holder, while the adapter and layout manager are set at
     * bind time.
     */
    public class ModuleBannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayoutManager layoutManager;

        public ModuleBannerAdapter adapter;

        public s_2 snapHelper = new s_2();
        @BindView(R.id.recycler_module_banner)
        public RecyclerView recycler_module_banner;

        public ModuleBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ViewModeNoDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty_channel_screen_text)
        public TextView tvEmptyScreen;
        /**
         * Kept from the item view so the bind step can format strings without the adapter's
         * context.
         */
        public Context context;

        public ViewModeNoDataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            context = v.getContext();
        }
    }

    public class FollowingPeoplesBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_peoples_banner_data)
        public RecyclerView recyclerviewPeoplesBannerData;

        @BindView(R.id.tv_combo_post_peoples_banner_see_more)
        public TextView tvComboPostPeoplesBannerSeeAll;

        @BindView(R.id.tv_people_banner_settings)
        public ImageView tvPeopleBannerSettings;

        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;

        /**
         * Reused across binds and cleared before each refill.
         */
        public ArrayList peoples = new ArrayList<>();


        public FollowingPeoplesBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class FollowingTagsBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerview_tags_banner_data)
        public RecyclerView recyclerviewTagsBannerData;

        @BindView(R.id.tv_combo_post_tags_banner_see_more)
        public TextView tvComboPostTagsBannerSeeMore;

        @BindView(R.id.tv_tags_banner_settings)
        public ImageView tvTagsBannerSettings;


        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;

        /**
         * Reused across binds and cleared before each refill.
         */
        public ArrayList tags = new ArrayList<>();


        public FollowingTagsBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class UserProfileHeaderTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_header_list)
        public TextView txt_header_list;

        public UserProfileHeaderTextHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The container receives a ready AdView at bind time instead of inflating one.
     */
    public class InlineAdaptiveAdviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adViewContainer)
        public RelativeLayout adViewContainer;

        public InlineAdaptiveAdviewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class ViewFollowingListBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_peoples_count)
        public TextView txt_peoples_count;
        @BindView(R.id.txt_tags_count)
        public TextView txt_tags_count;
        public AppPreferences followingData;

        public ViewFollowingListBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class HowToUseWowfieBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_how_to_use_wowfie)
        public ConstraintLayout containerHowToUseWowfie;

        public HowToUseWowfieBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_pagination_retry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
