/*
 * Feeds a RecyclerView with one row per PostData in posts, plus an optional footer row whose kind
 * follows loadState. shouldShowFooter decides whether the footer exists, getItemCount counts it,
 * and getItemViewType makes the last position a progress or retry row. onCreateViewHolder inflates
 * the matching layout and onBindViewHolder fills it. Post rows show the poster's name, avatar,
 * photo, creation count and occasion badge. Their clicks either start profile or view-mode
 * activities, or hand a Bundle of the post's photo paths to the action listener. posts and
 * loadState are public and can be replaced from outside; the data callback does this with posts.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cache.key.PrefKeys;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import text.TextStyler;

import java.util.ArrayList;
import java.util.List;

public final class SpreadHappinessHorizontalBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values only need to differ from each other. PROGRESS and LOAD_RETRY mark the footer row
     * and SELFIE_ITEM every post row.
     */
    private static final int SELFIE_ITEM = 0;
    private static final int PROGRESS = 4;
    private static final int LOAD_RETRY = 5;
    /**
     * Used to start activities, load drawables and images, and read the current user id from
     * preferences.
     */
    public Context context;
    /**
     * Rows 0 to posts.size()-1 are posts. The constructor replaces this initial list and outside
     * code may reassign it, so notifyDataSetChanged must follow any change.
     */
    public List<PostData> posts = new ArrayList<>();
    public BannerActionListener actionListener;
    /**
     * Drives the footer: null or SUCCESS means no footer, LOADING gives a progress row, and any
     * other state gives a retry row.
     */
    public LoadState loadState;

    public SpreadHappinessHorizontalBannerAdapter(Context context, List<PostData> posts, BannerActionListener actionListener) {
        this.context = context;
        this.posts = posts;
        this.actionListener = actionListener;
    }

    @Override
    public final int getItemCount() {
        // Example: 3 posts with loadState LOADING give 4 rows; the same posts with SUCCESS give 3.
        return posts.size() + (shouldShowFooter() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // Only the last position can be the footer, and only while shouldShowFooter holds; with 3
        // posts and a footer, that is position 3.
        if (shouldShowFooter() && position == getItemCount() - 1) {
            if (loadState.state == LoadState.Status.LOADING) {
                viewType = PROGRESS;
            } else {
                // Every state other than LOADING, such as FAILED, gets the retry row.
                viewType = LOAD_RETRY;
            }
        } else {
            viewType = SELFIE_ITEM;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed here and each case casts the holder to the class
        // onCreateViewHolder made for that type. So loadState must not change between creating and
        // binding a row without notifying the adapter.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case SELFIE_ITEM:
                // Every view is set on each bind, replacing whatever the recycled holder showed
                // for an earlier post.
                final SpreadHappinessBannerViewHolder db = (SpreadHappinessBannerViewHolder) holder;
                db.sh_b_tv_user_Name.setText(posts.get(position).original_user_full_name);

                // Counts "", "0" and "00" are treated as none: "12" takes the first branch and
                // "00" the second. The same three strings decide the tv_count click further down.
                if (!posts.get(position).creation_count.equals("") &&
                        !posts.get(position).creation_count.equals("0") &&
                        !posts.get(position).creation_count.equals("00")) {
                    db.tv_count.setVisibility(View.VISIBLE);
                    TextStyler.appendText(new StringBuilder("View "),
                            posts.get(position).creation_count,
                            " Creations", db.tv_count);
                } else {
                    // Visibility is set in both branches so a recycled row never keeps an earlier
                    // state.
                    db.tv_count.setVisibility(View.VISIBLE);
                    db.tv_count.setText(R.string.be_the_first_creator);
                }

                // Only "birthday" and "anniversary" get a badge. Every other value and null hide
                // it, so a recycled row never shows a previous post's badge.
                if (posts.get(position).occasion_url != null) {
                    if (posts.get(position).occasion_url.equals("birthday")) {
                        db.btn_show_request.setVisibility(View.VISIBLE);
                        db.btn_show_request.setImageDrawable(context.getDrawable(R.drawable.birthday));
                    } else if (posts.get(position).occasion_url.equals("anniversary")) {
                        db.btn_show_request.setVisibility(View.VISIBLE);
                        db.btn_show_request.setImageDrawable(context.getDrawable(R.drawable.anniversary));
                    } else {
                        db.btn_show_request.setVisibility(View.GONE);
                    }
                } else {
                    db.btn_show_request.setVisibility(View.GONE);
                }

                // Glide shows the loadera placeholder until the avatar, and then the raw photo,
                // finish loading into their views.
                Glide.with(context)
                        .load(posts.get(position).original_user_dp_path)
                        .placeholder(com.wowfie.R.drawable.loadera)
                        .into(db.dp_circle_imageview);

                Glide.with(context)
                        .load(posts.get(position).original_raw_photo_path)
                        .placeholder(com.wowfie.R.drawable.loadera)
                        .into(db.raw_image_view);

                // The listeners capture the bound position and read posts at click time, so they
                // act on whatever post sits at that index when tapped. Name and avatar clicks open
                // UserProfileActivity with identical extras, and user_points is always the text "0
                // Points".
                db.sh_b_tv_user_Name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, UserProfileActivity.class);
                        in.putExtra("user_fullname", posts.get(position).original_user_full_name);
                        in.putExtra("username", posts.get(position).original_user_name);
                        in.putExtra("user_dp_path", posts.get(position).original_user_dp_path);
                        in.putExtra("user_points", "0 Points");
                        in.putExtra("other_profile_id", posts.get(position).original_user_id);
                        context.startActivity(in);
                    }
                });
                db.dp_circle_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, UserProfileActivity.class);
                        in.putExtra("user_fullname", posts.get(position).original_user_full_name);
                        in.putExtra("username", posts.get(position).original_user_name);
                        in.putExtra("user_dp_path", posts.get(position).original_user_dp_path);
                        in.putExtra("user_points", "0 Points");
                        in.putExtra("other_profile_id", posts.get(position).original_user_id);
                        context.startActivity(in);
                    }
                });


                //  on click of create btn
                db.btn_create.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // originalPicId comes from Integer.parseInt of the post id string, so a
                        // non-numeric id throws NumberFormatException. The L and XL cutout and raw
                        // paths are copied as they are.
                        Bundle bundleForCreate = new Bundle();
                        bundleForCreate.putBoolean("isFromCreateTab", false);
                        bundleForCreate.putInt("originalPicId", Integer.parseInt(posts.get(position).getPost_id_pk()));
                        bundleForCreate.putString("originalRawPhotoPath", posts.get(position).original_raw_photo_path);

                        bundleForCreate.putString("originalUserCutoutPhotoPathL", posts.get(position).getOriginalUserCutoutPhotoPathL());
                        bundleForCreate.putString("originalUserCutoutPhotoPathXL", posts.get(position).getOriginalUserCutoutPhotoPathXL());

                        bundleForCreate.putString("originalUserRawPhotoPathL", posts.get(position).getOriginalUserRawPhotoPathL());
                        bundleForCreate.putString("originalUserRawPhotoPathXL", posts.get(position).getOriginalUserRawPhotoPathXL());

                        // The current user id is read from preferences with default 0. When it
                        // equals the post's owner id, the name becomes the yourself string instead
                        // of the owner's full name. The same event is logged either way.
                        if (AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID) ==
                                posts.get(position).getOriginal_user_id()) {
                            bundleForCreate.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                            ShareHelper.logEvent("Action_Category_Create");
                        } else {
                            bundleForCreate.putString("wowfieUserName", posts.get(position).original_user_full_name);
                            ShareHelper.logEvent("Action_Category_Create");
                        }

                        // Occasion posts add from_notification, cat_url set to the occasion, and
                        // module_url greetings; other posts add none of these keys. The bundle
                        // then goes to actionListener cast to RecentAdapter.BannersViewHolder, so
                        // any other listener type throws ClassCastException.
                        if (posts.get(position).occasion_url != null) {
                            if (posts.get(position).occasion_url.equals("birthday")) {
                                bundleForCreate.putBoolean("from_notification", true);
                                bundleForCreate.putString("cat_url", "birthday");
                                bundleForCreate.putString("module_url", "greetings");
                            } else if (posts.get(position).occasion_url.equals("anniversary")) {
                                bundleForCreate.putBoolean("from_notification", true);
                                bundleForCreate.putString("cat_url", "anniversary");
                                bundleForCreate.putString("module_url", "greetings");
                            }
                        }
                        ((RecentAdapter.BannersViewHolder) actionListener).openCreateFromBanner(bundleForCreate);
                    }
                });

                // on click of view creation(s) btn
                db.tv_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // creation count is 0 or empty
                        if (posts.get(position).creation_count.equals("") ||
                                posts.get(position).creation_count.equals("0") ||
                                posts.get(position).creation_count.equals("00")) {
                            //go to create activity with this single post
                            Bundle bundleForCreate = new Bundle();
                            // This bundle matches the create button's, except that the yourself
                            // name goes through ViewUtils.putStringResource under the same key and
                            // no analytics event is logged.
                            bundleForCreate.putBoolean("isFromCreateTab", false);
                            bundleForCreate.putInt("originalPicId", Integer.parseInt(posts.get(position).getPost_id_pk()));
                            bundleForCreate.putString("originalRawPhotoPath", posts.get(position).original_raw_photo_path);

                            bundleForCreate.putString("originalUserCutoutPhotoPathL", posts.get(position).getOriginalUserCutoutPhotoPathL());
                            bundleForCreate.putString("originalUserCutoutPhotoPathXL", posts.get(position).getOriginalUserCutoutPhotoPathXL());

                            bundleForCreate.putString("originalUserRawPhotoPathL", posts.get(position).getOriginalUserRawPhotoPathL());
                            bundleForCreate.putString("originalUserRawPhotoPathXL", posts.get(position).getOriginalUserRawPhotoPathXL());

                            if (AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID) ==
                                    posts.get(position).getOriginal_user_id()) {
                                ViewUtils.putStringResource(context, R.string.yourself, bundleForCreate, "wowfieUserName");
                            } else {
                                bundleForCreate.putString("wowfieUserName", posts.get(position).original_user_full_name);
                            }

                            if (posts.get(position).occasion_url != null) {
                                if (posts.get(position).occasion_url.equals("birthday")) {
                                    bundleForCreate.putBoolean("from_notification", true);
                                    bundleForCreate.putString("cat_url", "birthday");
                                    bundleForCreate.putString("module_url", "greetings");
                                } else if (posts.get(position).occasion_url.equals("anniversary")) {
                                    bundleForCreate.putBoolean("from_notification", true);
                                    bundleForCreate.putString("cat_url", "anniversary");
                                    bundleForCreate.putString("module_url", "greetings");
                                }
                            }
                            ((RecentAdapter.BannersViewHolder) actionListener).openCreateFromBanner(bundleForCreate);

                        } else {
                            // creation count is not 0
                            Intent launchViewMode = new Intent(context, ViewModeActivity.class);
                            // Posts with creations open ViewModeActivity keyed by the numeric post
                            // id, parsed the same way as originalPicId.
                            launchViewMode.putExtra("combo_postId", Integer.parseInt(posts.get(position).getPost_id_pk()));
                            context.startActivity(launchViewMode);
                        }
                    }
                });

                db.raw_image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the raw photo builds the same bundle as the zero-count case,
                        // whatever the creation count.
                        Bundle bundleForCreate = new Bundle();
                        bundleForCreate.putBoolean("isFromCreateTab", false);
                        bundleForCreate.putInt("originalPicId", Integer.parseInt(posts.get(position).getPost_id_pk()));
                        bundleForCreate.putString("originalRawPhotoPath", posts.get(position).original_raw_photo_path);

                        bundleForCreate.putString("originalUserCutoutPhotoPathL", posts.get(position).getOriginalUserCutoutPhotoPathL());
                        bundleForCreate.putString("originalUserCutoutPhotoPathXL", posts.get(position).getOriginalUserCutoutPhotoPathXL());

                        bundleForCreate.putString("originalUserRawPhotoPathL", posts.get(position).getOriginalUserRawPhotoPathL());
                        bundleForCreate.putString("originalUserRawPhotoPathXL", posts.get(position).getOriginalUserRawPhotoPathXL());

                        if (AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID) ==
                                posts.get(position).getOriginal_user_id()) {
                            ViewUtils.putStringResource(context, R.string.yourself, bundleForCreate, "wowfieUserName");
                        } else {
                            bundleForCreate.putString("wowfieUserName", posts.get(position).original_user_full_name);
                        }

                        if (posts.get(position).occasion_url != null) {
                            if (posts.get(position).occasion_url.equals("birthday")) {
                                bundleForCreate.putBoolean("from_notification", true);
                                bundleForCreate.putString("cat_url", "birthday");
                                bundleForCreate.putString("module_url", "greetings");
                            } else if (posts.get(position).occasion_url.equals("anniversary")) {
                                bundleForCreate.putBoolean("from_notification", true);
                                bundleForCreate.putString("cat_url", "anniversary");
                                bundleForCreate.putString("module_url", "greetings");
                            }
                        }
                        ((RecentAdapter.BannersViewHolder) actionListener).openCreateFromBanner(bundleForCreate);
                    }
                });
                break;
            case PROGRESS:
                LoadingHolder loadingHolder = (LoadingHolder) holder;
                // Made visible on each bind so the loader row shows its spinner even if that view
                // was hidden before.
                loadingHolder.progressCircular.setVisibility(View.VISIBLE);
                break;
            case LOAD_RETRY:
                NetworkFailureHolder failureHolder = (NetworkFailureHolder) holder;
                failureHolder.btnPaginationRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // retry has no handler in this adapter; the click throws
                        throw new NullPointerException();
                    }
                });
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case PROGRESS:
                View loadView = FileContentsAdapter
                        .inflateView(parent, com.wowfie.R.layout.item_paginated_loader, parent, false);
                return new LoadingHolder(loadView);
            case LOAD_RETRY:
                View retryView = FileContentsAdapter
                        .inflateView(parent, com.wowfie.R.layout.item_paginated_retry, parent, false);
                return new NetworkFailureHolder(retryView);
            // Any type other than PROGRESS and LOAD_RETRY falls to default and gets the post
            // layout, so SELFIE_ITEM needs no case of its own.
            default:
                View itemSelfie = FileContentsAdapter.inflateView(parent, com.wowfie.R.layout.item_row_of_sh_banners, parent, false);
                return new SpreadHappinessBannerViewHolder(itemSelfie);
        }
    }

    /**
     * Receives the create bundle built by a post row's clicks. The adapter calls it only through a
     * cast to RecentAdapter.BannersViewHolder.
     */
    public interface BannerActionListener {

        void openCreateFromBanner(android.os.Bundle bundle);
    }

    // the view holder for the selfie item
    public class SpreadHappinessBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.wowfie.R.id.btn_create)
        public GradientTextView btn_create;
        @BindView(com.wowfie.R.id.sh_b_tv_user_Name)
        public TextView sh_b_tv_user_Name;
        @BindView(com.wowfie.R.id.tv_count)
        public TextView tv_count;
        @BindView(com.wowfie.R.id.btn_show_request)
        public ImageView btn_show_request;
        @BindView(com.wowfie.R.id.dp_circle_imageview)
        public ImageView dp_circle_imageview;
        @BindView(com.wowfie.R.id.raw_image_view)
        public ImageView raw_image_view;


        public SpreadHappinessBannerViewHolder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields from itemView through the matching _ViewBinding
            // class, which fails if any of those views is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    // a footer row is shown while a page is loading or after it failed
    public boolean shouldShowFooter() {
        // A null loadState hides the footer as well.
        return loadState != null && loadState.state != LoadState.Status.SUCCESS;
    }

    /**
     * view holders for the pagination progress bar and the retry row
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        /**
         * progressCircular is filled by ButterKnife.bind from the progress_circular view of the
         * inflated loader layout.
         */
        public LoadingHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the retry text of the failure row; its click listener is set again in onBindViewHolder
     * each time the row is bound.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_pagination_retry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
