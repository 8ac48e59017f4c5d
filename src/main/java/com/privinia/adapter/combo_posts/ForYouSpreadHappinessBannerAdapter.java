/*
 * Shows spread-happiness request banners in a RecyclerView, plus one extra footer row while a page
 * is loading or has not succeeded. getItemCount and getItemViewType both depend on paginationState
 * through hasFooter: type 0 is a banner, 4 a progress loader and 5 a retry button.
 * onBindViewHolder treats position 0 as the current user's add-request card and every later
 * position as another user's request. Its clicks start AddRequestFormActivity, UserProfileActivity
 * or ViewModeActivity, or call back into the owning
 * ComboPostsAdapter.SpreadHappinessPostViewHolder.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import listeners.PostActionListener;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.SpreadHappinessPostDatum;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.main.GradientTextView;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.TopCropImageView;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on the base RecyclerView.ViewHolder so banner, loader and retry holders can share one
 * adapter; onBindViewHolder casts back according to view type.
 */
public final class ForYouSpreadHappinessBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, because the constructor stores the given ArrayList itself and not a
     * copy. Index 0 must hold an entry, since the add-request card at position 0 still reads its
     * profile picture path from it.
     */
    public List<SpreadHappinessPostDatum> items = new ArrayList<>();

    public Context context;
    /**
     * Must be a ComboPostsAdapter.SpreadHappinessPostViewHolder. The interface declares nothing,
     * so opening a post is done by casting this field to that class, and any other object throws
     * ClassCastException on click.
     */
    public PostClickListener postClickListener;
    /**
     * This value and sourceId are passed unchanged into every User_Profile analytics event logged
     * from the profile clicks.
     */
    public String sourceTab;
    public String sourceId;
    public PostActionListener comboPostActions;
    /**
     * Cast to ComboPostsAdapter.SpreadHappinessPostViewHolder when the retry button is clicked, so
     * it must be that class.
     */
    public PaginationCallback paginationCallback;
    /**
     * Only read here and left null by the constructor. While it is null, hasFooter is false and no
     * footer row exists, so the owner must set it for the loader or retry row to appear.
     */
    public LoadState paginationState;
    /**
     * Assigned only inside the position-0 profile click handlers, just before the current user's
     * stored name, picture, points and id are read from it.
     */
    public AppPreferences preferences;
    public interface PostClickListener {

    }

    public interface PaginationCallback {

    }

    /**
     * Stores every argument by reference and leaves paginationState and preferences null, so a
     * fresh adapter shows only banner rows.
     */
    public ForYouSpreadHappinessBannerAdapter(Context context, ArrayList<SpreadHappinessPostDatum> items, PostClickListener postClickListener, PostActionListener comboPostActions,
                                              PaginationCallback paginationCallback, String sourceTab, String sourceId) {
        new SpreadHappinessPostDatum();
        this.context = context;
        this.items = items;
        this.postClickListener = postClickListener;
        this.comboPostActions = comboPostActions;
        this.sourceTab = sourceTab;
        this.sourceId = sourceId;
        this.paginationCallback = paginationCallback;
    }


    /**
     * Adds one row for the footer when hasFooter is true. With 3 items and a LOADING state the
     * count is 4 and position 3 is the footer; with paginationState null the count stays 3.
     */
    @Override
    public int getItemCount() {
        return  items.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is a footer while paging: 4 shows the loader, 5 the retry button
        if (hasFooter() && position == (getItemCount() - 1)) {
            // hasFooter already rules out SUCCESS, so LOADING gives the spinner and every
            // remaining state falls through to the retry row.
            if (paginationState.state == LoadState.Status.LOADING) {
                return 4;
            }
            return 5;
        }
        // All data rows, including the add-request card at position 0, share type 0; the bind code
        // separates them by position.
        return 0;    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch inflates the banner layout for type 0 and also for any unexpected
        // type.
        switch (viewType) {
            case 4:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_loader, parent, false);
                return new LoadingHolder(loadingView);

            case 5:
                View retryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_retry, parent, false);
                return new NetworkFailureHolder(retryView);

            default:
                View spreadHappinessBannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_of_spread_happines_for_foryou_tab, parent, false);
                return new SpreadHappinessHolder(spreadHappinessBannerView);
        }
    }

    /**
     * Sets contents and click listeners for each row. Holders are recycled, so each branch resets
     * the visibility and text that another position may have changed, and each listener replaces
     * the one from the previous bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from position and paginationState; the casts below assume it
        // matches the type the holder was created with.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 4:
                ((LoadingHolder) holder).progressCircular.setVisibility(View.VISIBLE);
                break;
            case 5:
                ((NetworkFailureHolder) holder).btnPaginationRetry.setOnClickListener(new View.OnClickListener() {
                    // Casts paginationCallback to ComboPostsAdapter.SpreadHappinessPostViewHolder
                    // and asks it to load banners again, passing false.
                    @Override
                    public void onClick(View v) {
                        ((ComboPostsAdapter.SpreadHappinessPostViewHolder) paginationCallback).loadBanner(false);
                    }
                });
                break;
            // Banner rows. The position-0 branch hides the count and badge and shows the no-photo
            // text. The other branch sets all three back, which matters when a holder last used
            // for position 0 is reused further along.
            default:
                // Position 0 is the current user's own "add request" card
                if (position == 0) {
                    ((SpreadHappinessHolder) holder).raw_image_view.setImageDrawable(context.getDrawable(R.drawable.light_pink_and_occean_color_gradient_for_for_you_tab_spread_happiness_banner));
                    ((SpreadHappinessHolder) holder).btn_create.setText(context.getResources().getString(R.string.add_request));
                    ((SpreadHappinessHolder) holder).tv_count.setVisibility(View.GONE);
                    ((SpreadHappinessHolder) holder).btn_show_request.setVisibility(View.GONE);
                    ((SpreadHappinessHolder) holder).sh_b_tv_user_Name.setText("You");
                    ((SpreadHappinessHolder) holder).tv_sh_no_photo_text.setVisibility(View.VISIBLE);

                    // The self card still reads item 0's user picture path, and the guest_user
                    // drawable is shown while Glide loads it.
                    Glide.with(context).load(items.get(position).getOriginalUserDpPath()).placeholder(R.drawable.guest_user).into(((SpreadHappinessHolder) holder).dp_circle_imageview);

                } else {

                    ((SpreadHappinessHolder) holder).raw_image_view.setImageDrawable(context.getDrawable(R.drawable.stock_org_1));
                    ((SpreadHappinessHolder) holder).btn_create.setText(context.getResources().getString(R.string.create));
                    ((SpreadHappinessHolder) holder).tv_count.setVisibility(View.VISIBLE);
                    ((SpreadHappinessHolder) holder).btn_show_request.setVisibility(View.VISIBLE);
                    ((SpreadHappinessHolder) holder).tv_sh_no_photo_text.setVisibility(View.GONE);
                    ((SpreadHappinessHolder) holder).sh_b_tv_user_Name.setText(items.get(position).getOriginal_user_full_name());

                    // Counts of "", "0" and "00" all mean none yet and show the be-the-first text.
                    // Any other value is inserted as is, so "12" becomes "View 12 Creations". The
                    // count must be non-null, because equals is called on it.
                    if (items.get(position).getCreationCount().equals("") || items.get(position).getCreationCount().equals("0") || items.get(position).getCreationCount().equals("00")) {
                        ((SpreadHappinessHolder) holder).tv_count.setText(R.string.be_the_first_creator);
                    } else {

                        ((SpreadHappinessHolder) holder).tv_count.setText("View " + items.get(position).getCreationCount() + " Creations");
                    }

                    // Glide replaces the stock drawable set above with its placeholder and then
                    // with the loaded photo.
                    Glide.with(context).load(items.get(position).getOriginalRawPhotoPath()).placeholder(R.drawable.placeholder).into(((SpreadHappinessHolder) holder).raw_image_view);
                    Glide.with(context).load(items.get(position).getOriginalUserDpPath()).placeholder(R.drawable.placeholder).into(((SpreadHappinessHolder) holder).dp_circle_imageview);

                    // Badge choice: an occasion post shows the birthday or anniversary icon for
                    // exactly those URL values and no badge otherwise. A non-occasion post shows
                    // the new-user icon only when isNew is 1.
                    if (items.get(position).getIsOccassion() == 1) {
                        // A null occasion URL hides the badge instead of being compared, since
                        // calling equals on null would throw.
                        if (items.get(position).getOccasionUrl() != null) {
                            ((SpreadHappinessHolder) holder).btn_show_request.setVisibility(View.VISIBLE);

                            if (items.get(position).getOccasionUrl().equals("birthday")) {
                                ((SpreadHappinessHolder) holder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.birthday));
                            } else if (items.get(position).getOccasionUrl().equals("anniversary")) {
                                ((SpreadHappinessHolder) holder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.anniversary));
                            } else {
                                ((SpreadHappinessHolder) holder).btn_show_request.setVisibility(View.GONE);
                            }

                        } else {
                            ((SpreadHappinessHolder) holder).btn_show_request.setVisibility(View.GONE);
                        }
                    } else {
                        // Visibility was already set to VISIBLE above, so only the icon changes
                        // here; any isNew value other than 1 hides the badge.
                        if (items.get(position).getIsNew() == 1) {
                            ((SpreadHappinessHolder) holder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                        } else {
                            ((SpreadHappinessHolder) holder).btn_show_request.setVisibility(View.GONE);
                        }
                    }
                }

                ((SpreadHappinessHolder) holder).btn_create.setOnClickListener(new View.OnClickListener() {
                    // position is the value captured when this row was bound; it is not looked up
                    // again at click time.
                    @Override
                    public void onClick(View v) {
                        // The self card opens the request form; any other card hands its item to
                        // the owner's openPost through the cast described on postClickListener.
                        if (position == 0) {
                            ShareHelper.logEvent("Action_Request_Add_Icon_CreateGridBanner");
                            context.startActivity(new Intent(context, AddRequestFormActivity.class));
                        } else {
                            ((ComboPostsAdapter.SpreadHappinessPostViewHolder) postClickListener).openPost(items.get(position));
                        }
                    }
                });

                ((SpreadHappinessHolder) holder).dp_circle_imageview.setOnClickListener(new View.OnClickListener() {
                    // For the self card, pro users get their own profile built from stored
                    // preferences and other users are routed to comboPostActions. Other cards open
                    // the poster's profile from the item's fields.
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            if (AppShareHelper.getInstance().isProUser(context)) {
                                preferences = AppPreferences.getInstance(context);
                                String user_name = (preferences.getString(PrefKeys.USER_NAME, "Username"));
                                String full_name_profile = (preferences.getString(PrefKeys.FULL_NAME, "username"));
                                String dp_path = (preferences.getString(PrefKeys.USER_PROFILE_PIC, ""));
                                String user_points = (preferences.getString(PrefKeys.USER_POINTS, "0"));
                                int other_profile_id = (preferences.getInt(0, PrefKeys.USER_ID));
                                ShareHelper.logPostEvent("User_Profile", sourceTab, "Any", "", "", "Request_Banner", "", "", "", sourceId, "");
                                Intent profile_intent = new Intent(context, UserProfileActivity.class);
                                profile_intent.putExtra("user_fullname", full_name_profile);
                                profile_intent.putExtra("username", user_name);
                                profile_intent.putExtra("user_dp_path", dp_path);
                                profile_intent.putExtra("user_points", user_points);
                                profile_intent.putExtra("other_profile_id", other_profile_id);
                                context.startActivity(profile_intent);
                            } else {
                                // Non-pro users at the self card never reach the profile screen;
                                // the action listener gets action 0, an empty string and a new
                                // blank ComboPostDatum.
                                comboPostActions.handlePostAction(0, "", new ComboPostDatum());
                            }

                        } else {
                            // Other users' profiles are filled from the item itself, so no
                            // preference lookup happens on this path.
                            ShareHelper.logPostEvent("User_Profile", sourceTab, "Any", "", "", "Request_Banner", "", "", "", sourceId, "");
                            Intent profile_intent = new Intent(context, UserProfileActivity.class);
                            profile_intent.putExtra("user_fullname", items.get(position).getOriginal_user_full_name());
                            profile_intent.putExtra("username", items.get(position).getOriginalUserName());
                            profile_intent.putExtra("user_dp_path", items.get(position).getOriginalUserDpPath());
                            // Points get a suffix here, so 120 becomes "120 Points", while the
                            // self branch passes the stored string without one.
                            profile_intent.putExtra("user_points", items.get(position).getOriginalUserPoints() + " Points");
                            profile_intent.putExtra("other_profile_id", items.get(position).getOriginalUserId());
                            context.startActivity(profile_intent);
                        }
                    }
                });

                ((SpreadHappinessHolder) holder).sh_b_tv_user_Name.setOnClickListener(new View.OnClickListener() {
                    // The user name click repeats the profile-picture routing step for step, so a
                    // change to one handler needs the same change in the other.
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            if (AppShareHelper.getInstance().isProUser(context)) {
                                preferences = AppPreferences.getInstance(context);
                                String user_name = (preferences.getString(PrefKeys.USER_NAME, "Username"));
                                String full_name_profile = (preferences.getString(PrefKeys.FULL_NAME, "username"));
                                String dp_path = (preferences.getString(PrefKeys.USER_PROFILE_PIC, ""));
                                String user_points = (preferences.getString(PrefKeys.USER_POINTS, "0"));
                                int other_profile_id = (preferences.getInt(0, PrefKeys.USER_ID));
                                ShareHelper.logPostEvent("User_Profile", sourceTab, "Any", "", "", "Request_Banner", "", "", "", sourceId, "");
                                Intent profile_intent = new Intent(context, UserProfileActivity.class);
                                profile_intent.putExtra("user_fullname", full_name_profile);
                                profile_intent.putExtra("username", user_name);
                                profile_intent.putExtra("user_dp_path", dp_path);
                                profile_intent.putExtra("user_points", user_points);
                                profile_intent.putExtra("other_profile_id", other_profile_id);
                                context.startActivity(profile_intent);
                            } else {
                                comboPostActions.handlePostAction(0, "", new ComboPostDatum());
                            }

                        } else {
                            ShareHelper.logPostEvent("User_Profile", sourceTab, "Any", "", "", "Request_Banner", "", "", "", sourceId, "");
                            Intent profile_intent = new Intent(context, UserProfileActivity.class);
                            profile_intent.putExtra("user_fullname", items.get(position).getOriginal_user_full_name());
                            profile_intent.putExtra("username", items.get(position).getOriginalUserName());
                            profile_intent.putExtra("user_dp_path", items.get(position).getOriginalUserDpPath());
                            profile_intent.putExtra("user_points", items.get(position).getOriginalUserPoints() + " Points");
                            profile_intent.putExtra("other_profile_id", items.get(position).getOriginalUserId());
                            context.startActivity(profile_intent);
                        }
                    }
                });


                ((SpreadHappinessHolder) holder).raw_image_view.setOnClickListener(new View.OnClickListener() {
                    // Same routing as the create button: the request form for the self card and
                    // openPost for the rest.
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            ShareHelper.logEvent("Action_Request_Add_Icon_CreateGridBanner");
                            context.startActivity(new Intent(context, AddRequestFormActivity.class));
                        } else {
                            ((ComboPostsAdapter.SpreadHappinessPostViewHolder) postClickListener).openPost(items.get(position));
                        }

                    }
                });

                ((SpreadHappinessHolder) holder).tv_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The self card hides tv_count, and a click on it at position 0 does
                        // nothing.
                        if (position != 0

                        ) {
                            // With no creations yet there is nothing to view, so the post itself
                            // opens instead, using the same empty checks as the label above.
                            if (items.get(position).getCreationCount().equals("") || items.get(position).getCreationCount().equals("0") || items.get(position).getCreationCount().equals("00")) {
                                ((ComboPostsAdapter.SpreadHappinessPostViewHolder) postClickListener).openPost(items.get(position));
                            } else {
                                Intent intent = new Intent(context, ViewModeActivity.class);
                                // getPostIdPk must hold a decimal integer, or parseInt throws
                                // NumberFormatException inside the click.
                                intent.putExtra("combo_postId", Integer.parseInt(items.get(position).getPostIdPk()));
                                // These fixed event extras mark this open as coming from the For
                                // You home tab's post thumbnail.
                                intent.putExtra("event_screen", "Home_ForYou");
                                intent.putExtra("event_subtab", "");
                                intent.putExtra("event_trigger", "Post_Thumbnail");
                                context.startActivity(intent);
                            }
                        }

                    }
                });

                break;
        }

    }


    /**
     * Inner, not static, unlike the two footer holders. Its seven fields are filled through the
     * matching _ViewBinding class when the constructor calls ButterKnife.bind.
     */
    public class SpreadHappinessHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.raw_image_view)
        public TopCropImageView raw_image_view;
        @BindView(R.id.btn_create)
        public GradientTextView btn_create;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.btn_show_request)
        public ImageView btn_show_request;


        @BindView(R.id.sh_b_tv_user_Name)
        public TextView sh_b_tv_user_Name;
        @BindView(R.id.tv_sh_no_photo_text)
        public TextView tv_sh_no_photo_text;
        @BindView(R.id.dp_circle_imageview)
        public CircleImageView dp_circle_imageview;

        public SpreadHappinessHolder(@NonNull View itemView) {
            super(itemView);
            // Throws if the layout lacks any bound id, so the banner layout must keep all seven.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static holders for the footer row; each has a single bound view.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_pagination_retry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // A footer row is shown while a page is loading or after a page failed to load
    public boolean hasFooter() {
        // True for LOADING or any other non-SUCCESS state; SUCCESS or a null paginationState
        // removes the footer row.
        return paginationState != null && paginationState.state != LoadState.Status.SUCCESS;
    }

    /** The name the load-state observer uses for hasFooter. */
    public boolean isLoadStateItemShown() {
        return hasFooter();
    }

}
