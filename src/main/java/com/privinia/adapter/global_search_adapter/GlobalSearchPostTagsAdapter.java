/*
 * Feeds a RecyclerView with a mixed list of search results and gives each item a row kind based on
 * its class and flags. getItemViewType maps an item to a numeric code, and onCreateViewHolder
 * inflates one of four layouts for that code. onBindViewHolder recomputes the code from the
 * position, fills the holder and attaches click listeners. The item list is the caller's own list,
 * held by reference, and positions index straight into it. hasRecentHeader is written during
 * binding and decides which post tag row hides its divider.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileContentsAdapter;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Header rows are ordinary items whose GlobalSearchData flags mark them, so counts and positions
 * need no offset.
 */
public final class GlobalSearchPostTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so later changes to that
     * list show up here and need a notify.
     */
    public List<Object> items = new ArrayList<>();
    public GlobalSearchPostTagsAdapter.OnTagClickListener listener;
    /**
     * Set to true when a recent header binds, and recomputed from item 0 each time a post tag row
     * binds.
     */
    public boolean hasRecentHeader = false;

    public class GlobalSearchRecentHeaderViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchPostTagsAdapter adapter = GlobalSearchPostTagsAdapter.this;

        @BindView(R.id.txt_clear_all)
        public TextView txt_clear_all;

        public GlobalSearchRecentHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by both section headers, codes 704 and 713; the title text is chosen from the code at
     * bind time.
     */
    public class HashTagHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_design_category_header)
        public TextView txt_design_category_header;

        public HashTagHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Declares no methods; the adapter only stores the listener it is given.
     */
    public interface OnTagClickListener {
    }

    /**
     * Keeps data itself, a raw list, rather than a copy. Context is used for string resources and
     * image loading.
     */
    public GlobalSearchPostTagsAdapter(Context context, ArrayList data, OnTagClickListener listener) {
        this.context = context;
        items = data;
        this.listener = listener;
    }

    // 703: recent header, 704/713: section headers, 710/714: hashtag cards, 0: post tag rows
    @Override
    public int getItemViewType(int i) {
        // An empty list returns 0 without indexing. The checks run in order, so an item flagged
        // both recent and top post tags gets 703.
        if (getItemCount() > 0) {
            // A GlobalSearchData with none of the three flags falls out of this branch to 0 and
            // becomes an ordinary post tag row.
            if (items.get(i) instanceof GlobalSearchData) {
                if (((GlobalSearchData) items.get(i)).isRecent()) {
                    return 703;
                } else if (((GlobalSearchData) items.get(i)).isTopPostTags()) {
                    return 713;
                } else if (((GlobalSearchData) items.get(i)).isPostTags()) {
                    return 704;
                }
            } else if (items.get(i) instanceof GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData) {
                return 714;
            } else if (items.get(i) instanceof GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData) {
                return 710;
            }
        }
        // Any unmatched item also gets 0 and a post tag row holder; binding fills that holder only
        // when the item is GlobalSearchData.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int i) {
        View itemView;
        switch (i) {
            case 703:
                itemView = FileContentsAdapter.inflateView(view, R.layout.item_header_of_gb_recent_list, view, false);
                return new GlobalSearchRecentHeaderViewHolder(itemView);
            case 704:
            case 713:
                itemView = FileContentsAdapter.inflateView(view, R.layout.design_category_header, view, false);
                return new HashTagHeaderHolder(itemView);
            case 710:
            case 714:
                itemView = FileContentsAdapter.inflateView(view, R.layout.item_hash_tags_layout, view, false);
                return new TrendingHashTagsHolder(itemView);
            default:
                itemView = FileContentsAdapter.inflateView(view, R.layout.item_row_of_gb_post_tags, view, false);
                return new PostTagsViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The code comes from the item now at this position, not from the holder. An item that
        // changes kind without a notify would make the casts below fail.
        switch (getItemViewType(position)) {

            case 704:
                HashTagHeaderHolder hashTagHeaderHolder = (HashTagHeaderHolder) viewHolder;
                // This title is a fixed literal, while the follow labels come from string
                // resources.
                hashTagHeaderHolder.txt_design_category_header.setText("Trending Hashtags");
                break;
            case 710:
            case 714:
                // Both card classes fill the same views in the same way and differ only in their
                // listener classes.
                if (items.get(position) instanceof GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData) {
                    GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData trendingHashtagsData = (GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData) items.get(position);
                    TrendingHashTagsHolder holder = (TrendingHashTagsHolder) viewHolder;
                    // randomNumber(48) is called on every bind, so the colour is not stored with
                    // the item.
                    holder.img_tag_background.setBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                    holder.tvTagName.setText(trendingHashtagsData.getTag_name().toLowerCase());
                    // The count is concatenated as it is: 12 gives "12 posts", and 1 gives "1
                    // posts".
                    holder.tvTagPostCount.setText(trendingHashtagsData.getPost_count() + " posts");
                    // Only the value 1 counts as followed. The view tag stores the same state as a
                    // fixed string next to the translated text.
                    if (trendingHashtagsData.getIs_tag_follow() == 1) {
                        holder.tvTagFollow.setTag("Followed");
                        holder.tvTagFollow.setText(context.getString(R.string.following));
                    } else {
                        holder.tvTagFollow.setTag("Follow");
                        holder.tvTagFollow.setText(context.getString(R.string.follow));
                    }
                    holder.ll_tags_row.setOnClickListener(new HashTagOpenListener(holder, trendingHashtagsData));
                    // The listener receives the position as it was at bind time, along with the
                    // holder and the item.
                    holder.tvTagFollow.setOnClickListener(new TagFollowClickListener(holder, trendingHashtagsData, position));

                }
                if (items.get(position) instanceof GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData) {
                    GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData hashtagsData = (GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData) items.get(position);
                    TrendingHashTagsHolder holder = (TrendingHashTagsHolder) viewHolder;
                    holder.img_tag_background.setBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                    holder.tvTagName.setText(hashtagsData.getTag_name().toLowerCase());
                    holder.tvTagPostCount.setText(hashtagsData.getPost_count() + " posts");
                    if (hashtagsData.getIs_tag_follow() == 1) {
                        holder.tvTagFollow.setTag("Followed");
                        holder.tvTagFollow.setText(context.getString(R.string.following));
                    } else {
                        holder.tvTagFollow.setTag("Follow");
                        holder.tvTagFollow.setText(context.getString(R.string.follow));
                    }
                    holder.ll_tags_row.setOnClickListener(new TrendingHashTagOpenListener(holder, hashtagsData));
                    holder.tvTagFollow.setOnClickListener(new TrendingTagFollowClickListener(holder, hashtagsData, position));
                }
                break;

            case 713:
                HashTagHeaderHolder hashTagHeaderHolder1 = (HashTagHeaderHolder) viewHolder;
                hashTagHeaderHolder1.txt_design_category_header.setText("Top Hashtags");
                break;
            case 703:
                GlobalSearchRecentHeaderViewHolder globalSearchRecentHeaderViewHolder = (GlobalSearchRecentHeaderViewHolder) viewHolder;
                // Code 703 is only returned for GlobalSearchData, so this check passes here.
                if (items.get(position) instanceof GlobalSearchData) {
                    GlobalSearchData searchData = (GlobalSearchData) items.get(position);
                    // This is set only while binding; post tag rows also set it from the first item.
                    hasRecentHeader = true;
                    globalSearchRecentHeaderViewHolder.txt_clear_all.setOnClickListener(new PostTagsRecentClearListener(globalSearchRecentHeaderViewHolder));
                }
                break;
            default:
                if (items.get(position) instanceof GlobalSearchData) {
                    PostTagsViewHolder holder = (PostTagsViewHolder) viewHolder;
                    Context context = this.context;
                    GlobalSearchData globalSearchData = (GlobalSearchData) items.get(position);
                    // The first row below the header has no divider
                    hasRecentHeader = getItemViewType(0) == 703;
                    // With a recent header at index 0, the row at 1 hides its divider and rows 2
                    // onward show it; with no header, only row 0 hides it. A section header at
                    // index 0 is not counted, so the row at 1 then shows a divider.
                    if ((hasRecentHeader && position == 1) || (!hasRecentHeader && position == 0)) {
                        holder.divider.setVisibility(View.GONE);
                    } else {
                        holder.divider.setVisibility(View.VISIBLE);
                    }

                    // Shows the placeholder until the tag image arrives in the round view, and
                    // caches it with Glide's automatic disk strategy.
                    com.bumptech.glide.Glide.with(context).load(globalSearchData.getTag_image_url()).placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(holder.circularViewTagDp);
                    holder.tvTagName.setText(globalSearchData.getPost_tag_name().toLowerCase());
                    holder.tvCountPost.setText(globalSearchData.getPost_count() + " posts");
                    holder.ll_postTagsItem.setOnClickListener(new PostTagsItemClickListener(holder, globalSearchData));
                    if (globalSearchData.getIs_tag_follow() == 1) {
                        holder.tv_posttags_follow.setTag("Followed");
                        holder.tv_posttags_follow.setText(context.getString(R.string.following));
                    } else {
                        holder.tv_posttags_follow.setTag("Follow");
                        holder.tv_posttags_follow.setText(context.getString(R.string.follow));
                    }

                    // A cross item turns the follow view into a close icon with no text,
                    // overriding the label set above. Otherwise the background saved when the
                    // holder was made is restored, which a recycled holder needs after it has
                    // shown a close icon.
                    if (globalSearchData.isCross()) {
                        holder.tv_posttags_follow.setText("");
                        holder.tv_posttags_follow.setBackground(context.getDrawable(R.drawable.close_20dp));
                    } else {
                        holder.tv_posttags_follow.setBackground(holder.followBackground);
                    }

                    // Follow, name and image each get their own listener, separate from the
                    // whole-row click set above.
                    holder.tv_posttags_follow.setOnClickListener(new PostTagsFollowListener(holder, globalSearchData, position));
                    holder.tvTagName.setOnClickListener(new PostTagsActionListener(holder, globalSearchData));
                    holder.circularViewTagDp.setOnClickListener(new PostTagsSelectListener(holder, globalSearchData));
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class PostTagsViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchPostTagsAdapter adapter = GlobalSearchPostTagsAdapter.this;


        @BindView(R.id.divider)
        public View divider;

        @BindView(R.id.tv_count_post)
        public TextView tvCountPost;

        @BindView(R.id.ll_post_tags_item)
        public LinearLayout ll_postTagsItem;

        @BindView(R.id.tv_tag_name)
        public TextView tvTagName;

        @BindView(R.id.circular_view_tag_dp)
        public CircleImageView circularViewTagDp;

        @BindView(R.id.tv_posttags_follow)
        public TextView tv_posttags_follow;

        /**
         * Captured once per holder, before any bind changes it, so that a cross item's close icon
         * can be undone.
         */
        private final Drawable followBackground;

        public PostTagsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after bind, which sets tv_posttags_follow; reading it before the bind
            // would throw.
            followBackground = tv_posttags_follow.getBackground();
        }
    }

    /**
     * Serves both hashtag card kinds, codes 710 and 714.
     */
    public class TrendingHashTagsHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchPostTagsAdapter adapter = GlobalSearchPostTagsAdapter.this;



        @BindView(R.id.ll_tags_row)
        public LinearLayout ll_tags_row;


        @BindView(R.id.img_tag_background)
        public ImageView img_tag_background;

        @BindView(R.id.tv_tag_name)
        public TextView tvTagName;

        @BindView(R.id.tv_tag_post_count)
        public TextView tvTagPostCount;

        @BindView(R.id.tv_tag_follow)
        public TextView tvTagFollow;


        public TrendingHashTagsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
