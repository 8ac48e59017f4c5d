/*
 * Shows each trending hashtag from the banner response as a RecyclerView row. onCreateViewHolder
 * inflates the row into a TrendingHashTagsBannerHolder bound through ButterKnife, and
 * onBindViewHolder fills it from the list item at that position. Each bind gives the tile a
 * background colour from AppShareHelper and writes the lower-cased tag name, the post count and
 * the follow label. It also attaches listeners for opening the tag and for following it.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;

public final class GlobalSearchTrendingHashTagsBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Unlike the other banner adapters this list has no initial value. It stays null only if a
     * constructor is passed null, in which case getItemCount throws.
     */
    public List<GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData> hashTags;
    public Context context;
    public TrendingHashTagsClickListener listener;

    public GlobalSearchTrendingHashTagsBannerAdapter(Context context, ArrayList<GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData> hashTag, TrendingHashTagsClickListener listener) {
        this.context = context;
        this.hashTags = hashTag;
        this.listener = listener;
    }

    /** The same, for the List the banner response gives. */
    public GlobalSearchTrendingHashTagsBannerAdapter(Context context, java.util.List<GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData> hashTag, TrendingHashTagsClickListener listener) {
        this.context = context;
        this.hashTags = hashTag;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return hashTags.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData hashtagsData = hashTags.get(position);
        TrendingHashTagsBannerHolder trendingHashTagsBannerHolder = (TrendingHashTagsBannerHolder) holder;

        // The colour comes from getCategoryColor applied to AppShareHelper.randomNumber(48) at
        // bind time and is not stored with the item. Whatever randomNumber returns on each rebind
        // therefore decides the colour.
        trendingHashTagsBannerHolder.img_tag_background.setBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
        // toLowerCase uses the default locale, and a null tag name would throw.
        trendingHashTagsBannerHolder.tvTagName.setText(hashtagsData.getTag_name().toLowerCase());
        // The count is joined to a fixed English suffix; for example, 12 gives "12 posts".
        trendingHashTagsBannerHolder.tvTagPostCount.setText(hashtagsData.getPost_count() + " posts");
        // The tag and text are set together in both branches so a recycled row never keeps another
        // tag's follow state. Unlike the top-users row, no text colour is set.
        if (hashtagsData.getIs_tag_follow() == 1) {
            trendingHashTagsBannerHolder.tvTagFollow.setTag("Followed");
            trendingHashTagsBannerHolder.tvTagFollow.setText(context.getString(R.string.following));
        } else {
            trendingHashTagsBannerHolder.tvTagFollow.setTag("Follow");
            trendingHashTagsBannerHolder.tvTagFollow.setText(context.getString(R.string.follow));
        }
        // The whole tile opens the tag, while the follow label has its own listener that also
        // captures the bind-time position.
        trendingHashTagsBannerHolder.fl_trend_hashtag.setOnClickListener(new TrendingHashtagOpenListener(trendingHashTagsBannerHolder, hashtagsData));
        trendingHashTagsBannerHolder.tvTagFollow.setOnClickListener(new TrendingHashtagFollowListener(trendingHashTagsBannerHolder, hashtagsData, position));
    }

    public class TrendingHashTagsBannerHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTrendingHashTagsBannerAdapter adapter = GlobalSearchTrendingHashTagsBannerAdapter.this;

        @BindView(R.id.fl_trend_hashtag)
        public FrameLayout fl_trend_hashtag;
        @BindView(R.id.img_tag_background)
        public ImageView img_tag_background;
        @BindView(R.id.tv_tag_name)
        public TextView tvTagName;
        @BindView(R.id.tv_tag_post_count)
        public TextView tvTagPostCount;
        @BindView(R.id.tv_tag_follow)
        public TextView tvTagFollow;

        public TrendingHashTagsBannerHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_hash_tags_banner_layout, parent, false);
        return new TrendingHashTagsBannerHolder(view);
    }

    /**
     * Declares no methods; the adapter only stores the instance in listener.
     */
    public interface TrendingHashTagsClickListener {
    }
}
