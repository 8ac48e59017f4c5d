/*
 * Shows a user's points timeline in a RecyclerView, one row per
 * TimelineDataResponse.UserPointsTimelineDatum, with every row inflated from a single layout.
 * onBindViewHolder picks a row shape from the image paths and GIF links the datum carries, then
 * calls the holder's static helpers in a fixed order. applyRowType resets which thumbnail groups
 * are visible, bindPointsAndText fills the points badge and text, loadCommentGif fills the comment
 * strip, and loadActionIcon draws the activity icon and may reveal a deleted placeholder. The
 * holder reads the adapter's context, datums and listener through its enclosing instance, and a
 * tap on a row or thumbnail hands the bound datum back through listener.addItem.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.TimelineCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.wowfie.R;

import java.util.List;

/**
 * Declared with the generic RecyclerView.ViewHolder type but only ever creates TimelineViewHolder,
 * which is why onBindViewHolder can cast without a check.
 */
public final class UserPointsTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for every Glide request and drawable lookup, including those made from the holder's
     * static helpers through getAdapter().
     */
    public Context context;
    /**
     * Held by reference, not copied. getItemCount, onBindViewHolder and onClick all index this
     * same list, so a caller that changes it must notify the adapter before the next layout pass,
     * or positions will point at the wrong datum.
     */
    public List<TimelineDataResponse.UserPointsTimelineDatum> datums;
    /**
     * Receives the tapped datum through addItem from onClick, so it must be non-null by the time a
     * row can be tapped.
     */
    public TimelineCallback listener;

    /**
     * Nothing is validated here. All three arguments are stored as given and are first used on
     * bind or on click.
     */
    public UserPointsTimelineAdapter(Context context, List<TimelineDataResponse.UserPointsTimelineDatum> datums, TimelineCallback listener) {
        this.context = context;
        this.datums = datums;
        this.listener = listener;
    }

    /**
     * An inner, non-static class, so it can read the adapter's datums and listener directly and
     * reach the adapter itself through getAdapter(). It is also the click listener for three of
     * its own views.
     */
    public class TimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_divider)
        public View view_divider;
        @BindView(R.id.user_thumbnail_layout)
        public FrameLayout user_thumbnail_layout;
        @BindView(R.id.post_thumbnail_layout)
        public FrameLayout post_thumbnail_layout;
        @BindView(R.id.iv_post_thumbnail)
        public ImageView iv_post_thumbnail;
        @BindView(R.id.iv_post_action)
        public ImageView iv_post_action;
        @BindView(R.id.iv_user_thumbnail)
        public ImageView iv_user_thumbnail;
        @BindView(R.id.iv_user_action)
        public ImageView iv_user_action;
        @BindView(R.id.tv_post_text)
        public TextView tv_post_text;
        @BindView(R.id.iv_post_coins)
        public ImageView iv_post_coins;
        @BindView(R.id.tv_post_points)
        public TextView tv_post_points;
        @BindView(R.id.tv_post_datetime)
        public TextView tv_post_datetime;
        @BindView(R.id.post_points_layout)
        public LinearLayout post_points_layout;
        @BindView(R.id.ll_post_comment)
        public LinearLayout ll_post_comment;
        @BindView(R.id.iv_post_comment)
        public ImageView iv_post_comment;
        @BindView(R.id.post_deleted_thumbnail_layout)
        public FrameLayout post_deleted_thumbnail_layout;
        @BindView(R.id.iv_post_deleted_action)
        public ImageView iv_post_deleted_action;
        @BindView(R.id.user_deleted_thumbnail_layout)
        public FrameLayout user_deleted_thumbnail_layout;
        @BindView(R.id.iv_user_deleted_action)
        public ImageView iv_user_deleted_action;
        @BindView(R.id.request_deleted_thumbnail_layout)
        public FrameLayout request_deleted_thumbnail_layout;
        @BindView(R.id.iv_request_deleted_action)
        public ImageView iv_request_deleted_action;
        @BindView(R.id.rl_rv_row_container)
        public RelativeLayout rl_rv_row_container;

        public TimelineViewHolder(View itemView) {
            super(itemView);
            // The bind call must come before the setOnClickListener calls below, because the
            // fields stay null until it fills them from itemView.
            ButterKnife.bind(this, itemView);

            // Only these three views are wired to a listener, and taps on all three lead to the
            // same addItem call in onClick.
            user_thumbnail_layout.setOnClickListener(this);
            post_thumbnail_layout.setOnClickListener(this);
            rl_rv_row_container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Between a removal and the next layout pass the holder can have no adapter position.
            // Without this check, datums.get(-1) would throw IndexOutOfBoundsException.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The three handled ids do exactly the same thing: each passes the datum at the
            // current binding position to listener.addItem.
            switch (view.getId()) {
                case R.id.post_thumbnail_layout: {
                    listener.addItem(datums.get(getBindingAdapterPosition()));
                    break;
                }
                case R.id.user_thumbnail_layout: {
                    listener.addItem(datums.get(getBindingAdapterPosition()));
                    break;
                }
                case R.id.rl_rv_row_container: {
                    listener.addItem(datums.get(getBindingAdapterPosition()));
                    break;
                }
            }
        }

        /**
         * The static helpers below have no enclosing instance of their own, so they pass through a
         * holder to reach the adapter's context.
         */
        private UserPointsTimelineAdapter getAdapter() {
            return UserPointsTimelineAdapter.this;
        }

        /**
         * Resets the six optional groups of a recycled row for one of five shapes; a shape string
         * it does not know changes nothing. All five shapes hide the three deleted placeholders,
         * so this must run before loadActionIcon, which may make one of them visible again.
         * view_divider, post_points_layout and the text views are left untouched.
         */
        public static void applyRowType(TimelineViewHolder holder, String rowType) {
            switch (rowType) {
                case "user": {
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    holder.post_thumbnail_layout.setVisibility(View.GONE);
                    holder.ll_post_comment.setVisibility(View.GONE);
                    holder.post_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.user_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.request_deleted_thumbnail_layout.setVisibility(View.GONE);
                    break;
                }
                case "post": {
                    holder.user_thumbnail_layout.setVisibility(View.GONE);
                    holder.post_thumbnail_layout.setVisibility(View.VISIBLE);
                    holder.ll_post_comment.setVisibility(View.GONE);
                    holder.post_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.user_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.request_deleted_thumbnail_layout.setVisibility(View.GONE);
                    break;
                }
                // post_comment differs from post only in showing the comment strip, and
                // user_comment below relates to user the same way.
                case "post_comment": {
                    holder.user_thumbnail_layout.setVisibility(View.GONE);
                    holder.post_thumbnail_layout.setVisibility(View.VISIBLE);
                    holder.ll_post_comment.setVisibility(View.VISIBLE);
                    holder.post_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.user_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.request_deleted_thumbnail_layout.setVisibility(View.GONE);
                    break;
                }
                case "user_comment": {
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    holder.post_thumbnail_layout.setVisibility(View.GONE);
                    holder.ll_post_comment.setVisibility(View.VISIBLE);
                    holder.post_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.user_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.request_deleted_thumbnail_layout.setVisibility(View.GONE);
                    break;
                }
                // Every group is hidden here. The deleted branch of onBindViewHolder then lets
                // loadActionIcon reveal a placeholder and sets the comment strip itself.
                case "deleted_user_post": {
                    holder.user_thumbnail_layout.setVisibility(View.GONE);
                    holder.post_thumbnail_layout.setVisibility(View.GONE);
                    holder.ll_post_comment.setVisibility(View.GONE);
                    holder.post_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.user_deleted_thumbnail_layout.setVisibility(View.GONE);
                    holder.request_deleted_thumbnail_layout.setVisibility(View.GONE);
                    break;
                }
            }
        }

        public static void bindPointsAndText(TimelineViewHolder holder, TimelineDataResponse.UserPointsTimelineDatum datum) {
            // The badge style follows the sign of the earned points. For example, 15 gives the
            // thin border, the points image and "+15". When the value is 0, neither branch runs,
            // so the badge background, icon and text keep whatever this recycled holder showed
            // before.
            if (datum.getEarnedPoints() > 0) {
                holder.post_points_layout.setBackground(ContextCompat.getDrawable(holder.getAdapter().context, R.drawable.rounded_button_thin_border));
                Glide.with(holder.getAdapter().context)
                        .load(R.drawable.notification_points)
                        .into(holder.iv_post_coins);
                holder.tv_post_points.setText(new StringBuilder("+").append(datum.getEarnedPoints()).toString());
            } else if (datum.getEarnedPoints() < 0) {
                holder.post_points_layout.setBackground(ContextCompat.getDrawable(holder.getAdapter().context, R.drawable.rounded_button_red_border));
                Glide.with(holder.getAdapter().context)
                        .load(R.drawable.down_arrow)
                        .into(holder.iv_post_coins);
                // The empty prefix leaves the sign to the number itself, so -5 gives the red
                // border, the down arrow and "-5".
                holder.tv_post_points.setText(new StringBuilder("").append(datum.getEarnedPoints()).toString());
            }

            // The text and datetime are set for every sign, unlike the badge above, and are shown
            // exactly as the datum provides them.
            holder.tv_post_text.setText(datum.getUserPointsText());
            holder.tv_post_datetime.setText(datum.getAddedDatetime());
        }

        public static void loadCommentGif(TimelineViewHolder holder, TimelineDataResponse.UserPointsTimelineDatum datum) {
            // Prefers the comment's GIF link over the praise's. The praise link is read only when
            // the comment link is null, so a comment link that is empty but not null stops both,
            // and nothing is loaded. getCommentDetail() must not return null. When nothing loads,
            // iv_post_comment keeps any earlier image.
            if (datum.getCommentDetail().getGifUrl() != null) {
                if (datum.getCommentDetail().getGifUrl().length() != 0) {
                    Glide.with(holder.getAdapter().context)
                            .asGif()
                            .load(datum.getCommentDetail().getGifUrl())
                            .into(holder.iv_post_comment);
                }
            } else if (datum.getPraiseDetails().getGifUrl() != null && datum.getPraiseDetails().getGifUrl().length() != 0) {
                Glide.with(holder.getAdapter().context)
                        .asGif()
                        .load(datum.getPraiseDetails().getGifUrl())
                        .into(holder.iv_post_comment);
            }
        }

        // With isActivityDeleted == 1 the icon goes into the matching "deleted" placeholder instead of imageView
        public static void loadActionIcon(TimelineViewHolder holder, int activityTypeId, ImageView imageView, int isActivityDeleted, int providerTypeId) {
            // The ids fall into two groups. Most pick one icon and, when the row is flagged
            // deleted, show a placeholder chosen by id: the post placeholder for 1 to 14 and 34 to
            // 40, the request placeholder for 15 to 17, and the user placeholder for 20 to 28 and
            // 32. imageView is read only when the flag is not 1. Ids 18, 19, 29 to 31, 33, 41, 42
            // and 43 ignore both the flag and imageView.
            switch (activityTypeId) {
                case 1:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_like_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_like_24)
                                .into(imageView);
                    }
                    break;
                case 2:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_share_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_share_24)
                                .into(imageView);
                    }
                    break;
                case 3:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_download_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_download_24)
                                .into(imageView);
                    }
                    break;
                case 4:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_unlike_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_unlike_24)
                                .into(imageView);
                    }
                    break;
                case 5:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_repost_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_repost_24)
                                .into(imageView);
                    }
                    break;
                case 6:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_24)
                                .into(imageView);
                    }
                    break;
                case 7:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(imageView);
                    }
                    break;
                // Ids 8 and 35 share the wowfie_24 icon. So do 12 and 38, 28 and 34 below, but 28
                // uses the user placeholder instead of the post one.
                case 8:
                case 35:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(imageView);
                    }
                    break;
                case 9:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_popular_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_popular_24)
                                .into(imageView);
                    }
                    break;
                // Example: id 36 with flag 1 makes post_deleted_thumbnail_layout visible and loads
                // rejected_24 into iv_post_deleted_action. With flag 0, the same icon goes into
                // imageView and no placeholder changes.
                case 10:
                case 11:
                case 36:
                case 37:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.rejected_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.rejected_24)
                                .into(imageView);
                    }
                    break;
                case 12:
                case 38:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(imageView);
                    }
                    break;
                case 13:
                case 14:
                case 39:
                case 40:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(imageView);
                    }
                    break;
                // Ids 15 to 17 use the request placeholder instead of the post one. 16 and 17
                // reuse the rejected and comment-delete icons of the post cases.
                case 15:
                    if (isActivityDeleted == 1) {
                        holder.request_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.request_24)
                                .into(holder.iv_request_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.request_24)
                                .into(imageView);
                    }
                    break;
                case 16:
                    if (isActivityDeleted == 1) {
                        holder.request_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.rejected_24)
                                .into(holder.iv_request_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.rejected_24)
                                .into(imageView);
                    }
                    break;
                case 17:
                    if (isActivityDeleted == 1) {
                        holder.request_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(holder.iv_request_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(imageView);
                    }
                    break;
                // The fixed-thumbnail ids always show user_thumbnail_layout, even on a row
                // applyRowType shaped as a post. They load into iv_user_thumbnail after
                // onBindViewHolder's profile-picture request, and Glide clears the earlier request
                // on the same view, so the fixed image is the one shown.
                case 18:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.share_thumbnail)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.wowfie_24)
                            .into(holder.iv_user_action);
                    break;
                case 19:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.download_thumbnail)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.wowfie_24)
                            .into(holder.iv_user_action);
                    break;
                // Ids 20, 21 and 23 share the praise icon, and 22 uses the comment-delete icon;
                // all four use the user placeholder when flagged deleted.
                case 20:
                case 21:
                case 23:
                    if (isActivityDeleted == 1) {
                        holder.user_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.praise_24)
                                .into(holder.iv_user_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.praise_24)
                                .into(imageView);
                    }
                    break;
                case 22:
                    if (isActivityDeleted == 1) {
                        holder.user_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(holder.iv_user_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_comment_delete_24)
                                .into(imageView);
                    }
                    break;
                case 24:
                case 25:
                    if (isActivityDeleted == 1) {
                        holder.user_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.following_24)
                                .into(holder.iv_user_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.following_24)
                                .into(imageView);
                    }
                    break;
                case 26:
                case 27:
                    if (isActivityDeleted == 1) {
                        holder.user_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.unfollowing_24)
                                .into(holder.iv_user_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.unfollowing_24)
                                .into(imageView);
                    }
                    break;
                case 28:
                    if (isActivityDeleted == 1) {
                        holder.user_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(holder.iv_user_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(imageView);
                    }
                    break;
                case 29:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.daily_app_open)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.wowfie_24)
                            .into(holder.iv_user_action);
                    break;
                case 30:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.time_spent)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.wowfie_24)
                            .into(holder.iv_user_action);
                    break;
                case 31:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.invite_friend)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.wowfie_24)
                            .into(holder.iv_user_action);
                    break;
                case 32:
                    if (isActivityDeleted == 1) {
                        holder.user_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_share_24)
                                .into(holder.iv_user_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.post_share_24)
                                .into(imageView);
                    }
                    break;
                case 33:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.installed_wowfie_app)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.wowfie_24)
                            .into(holder.iv_user_action);
                    break;
                case 34:
                    if (isActivityDeleted == 1) {
                        holder.post_deleted_thumbnail_layout.setVisibility(View.VISIBLE);
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(holder.iv_post_deleted_action);
                    } else {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.wowfie_24)
                                .into(imageView);
                    }
                    break;
                case 41:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.video_add)
                            .into(holder.iv_user_thumbnail);
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.ad_24dp)
                            .into(holder.iv_user_action);
                    break;
                // providerTypeId picks the account thumbnail: 1, 2 or 3 each load a fixed image,
                // and any other value leaves iv_user_thumbnail as it was. Id 43 below repeats this
                // and differs only in its action icon.
                case 42:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    if (providerTypeId == 1) {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.connected_via_gmail)
                                .into(holder.iv_user_thumbnail);
                    } else if (providerTypeId == 2) {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.connected_via_instagram)
                                .into(holder.iv_user_thumbnail);
                    } else if (providerTypeId == 3) {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.connected_via_facebook)
                                .into(holder.iv_user_thumbnail);
                    }
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.connected_accounts)
                            .into(holder.iv_user_action);
                    break;
                case 43:
                    holder.user_thumbnail_layout.setVisibility(View.VISIBLE);
                    if (providerTypeId == 1) {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.connected_via_gmail)
                                .into(holder.iv_user_thumbnail);
                    } else if (providerTypeId == 2) {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.connected_via_instagram)
                                .into(holder.iv_user_thumbnail);
                    } else if (providerTypeId == 3) {
                        Glide.with(holder.getAdapter().context)
                                .load(R.drawable.connected_via_facebook)
                                .into(holder.iv_user_thumbnail);
                    }
                    Glide.with(holder.getAdapter().context)
                            .load(R.drawable.disconnect_account)
                            .into(holder.iv_user_action);
                    break;
                // An id outside 1 to 43 draws no icon and shows no placeholder, so the action view
                // keeps any image from an earlier bind.
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // datums must be non-null. This count bounds the positions handed to onBindViewHolder and,
        // through them, to the holder's clicks.
        return datums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
        // The cast holds because onCreateViewHolder creates only TimelineViewHolder.
        TimelineViewHolder holder = (TimelineViewHolder) rvHolder;
        TimelineDataResponse.UserPointsTimelineDatum datum = datums.get(position);
        // Branch order sets precedence: a non-empty profile path wins over a post path, and a GIF
        // counts as present when either link is non-null, even if it is empty. Example: profile
        // path "a.jpg" with comment link "" and praise link null skips this branch and takes
        // user_comment, which shows the comment strip while loadCommentGif loads nothing. Checked
        // case by case, a datum whose getters return non-null values lands in exactly one of the
        // five branches.
        if (datum.getUserDpPath().length() != 0 && datum.getCommentDetail().getGifUrl() == null && datum.getPraiseDetails().getGifUrl() == null) {
            TimelineViewHolder.applyRowType(holder, "user");

            Glide.with(context)
                    .load(datum.getUserDpPath())
                    .into(holder.iv_user_thumbnail);
            TimelineViewHolder.bindPointsAndText(holder, datum);
            // The first four branches pass 0 as the deleted flag, so the icon goes into the row's
            // own action view. The deleted state is inferred only in the last branch, from both
            // paths being empty.
            TimelineViewHolder.loadActionIcon(holder, datum.getActivityTypeId(), holder.iv_user_action, 0, datum.getProviderTypeId());
        } else if (datum.getUserDpPath().length() != 0 && (datum.getCommentDetail().getGifUrl() != null || datum.getPraiseDetails().getGifUrl() != null)) {
            TimelineViewHolder.applyRowType(holder, "user_comment");

            Glide.with(context)
                    .load(datum.getUserDpPath())
                    .into(holder.iv_user_thumbnail);
            TimelineViewHolder.bindPointsAndText(holder, datum);
            TimelineViewHolder.loadCommentGif(holder, datum);
            TimelineViewHolder.loadActionIcon(holder, datum.getActivityTypeId(), holder.iv_user_action, 0, datum.getProviderTypeId());
        } else if (datum.getPostPath().length() != 0 && datum.getCommentDetail().getGifUrl() == null && datum.getPraiseDetails().getGifUrl() == null) {
            TimelineViewHolder.applyRowType(holder, "post");

            Glide.with(context)
                    .load(datum.getPostPath())
                    .into(holder.iv_post_thumbnail);
            TimelineViewHolder.bindPointsAndText(holder, datum);
            // Post rows pass iv_post_action as the icon target instead of iv_user_action.
            TimelineViewHolder.loadActionIcon(holder, datum.getActivityTypeId(), holder.iv_post_action, 0, datum.getProviderTypeId());
        } else if (datum.getPostPath().length() != 0 && (datum.getCommentDetail().getGifUrl() != null || datum.getPraiseDetails().getGifUrl() != null)) {
            TimelineViewHolder.applyRowType(holder, "post_comment");

            Glide.with(context)
                    .load(datum.getPostPath())
                    .into(holder.iv_post_thumbnail);
            TimelineViewHolder.bindPointsAndText(holder, datum);
            TimelineViewHolder.loadCommentGif(holder, datum);
            TimelineViewHolder.loadActionIcon(holder, datum.getActivityTypeId(), holder.iv_post_action, 0, datum.getProviderTypeId());
        } else if (datum.getUserDpPath().length() == 0 && datum.getPostPath().length() == 0) {
            TimelineViewHolder.applyRowType(holder, "deleted_user_post");

            // Points and text are still shown for a row whose profile and post are both gone.
            TimelineViewHolder.bindPointsAndText(holder, datum);
            // null is passed as imageView because flag 1 sends every flag-aware icon to a
            // placeholder, and the fixed-thumbnail ids ignore imageView as well.
            TimelineViewHolder.loadActionIcon(holder, datum.getActivityTypeId(), null, 1, datum.getProviderTypeId());
            // The comment strip is set here, after loadActionIcon, because applyRowType hid it for
            // this shape and only the GIF links decide whether it comes back.
            if (datum.getCommentDetail().getGifUrl() != null || datum.getPraiseDetails().getGifUrl() != null) {
                TimelineViewHolder.loadCommentGif(holder, datum);
                holder.ll_post_comment.setVisibility(View.VISIBLE);
            } else {
                holder.ll_post_comment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout parameters be resolved
        // against the RecyclerView while leaving the attaching to RecyclerView. viewType is
        // ignored because all rows share one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_points_timeline_row, viewGroup, false);
        return new TimelineViewHolder(view);
    }
}
