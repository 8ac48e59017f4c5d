/*
 * Shows each top earner from the banner response as a RecyclerView row. onCreateViewHolder
 * inflates the row layout into a GlobalSearchTopUsersViewHolder bound through ButterKnife, and
 * onBindViewHolder fills it from the list item at that position. On each bind the signed-in user's
 * id is read from AppPreferences to hide the follow control on that user's own row. The follow
 * label and tag are set from is_user_follow, and fresh click listeners are attached for following,
 * opening the profile and opening the banner.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.key.PrefKeys;
import android.view.LayoutInflater;
import app.cutout.AppPreferences;

public final class GlobalSearchTopUsersBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructors replace this empty list with their argument, so a null list makes
     * getItemCount throw.
     */
    public List<GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData> users = new ArrayList<>();
    public Context context;
    public TopUsersClickListener listener;

    public GlobalSearchTopUsersBannerAdapter(Context context, ArrayList<GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData> user, TopUsersClickListener listener) {
        this.context = context;
        this.users = user;
        this.listener = listener;
    }

    /** The same, for the List the banner response gives. */
    public GlobalSearchTopUsersBannerAdapter(Context context, java.util.List<GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData> user, TopUsersClickListener listener) {
        this.context = context;
        this.users = user;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData topUsersData = users.get(position);
        GlobalSearchTopUsersViewHolder topUsersViewHolder = (GlobalSearchTopUsersViewHolder) holder;
        // This is read from preferences on every bind rather than once, and is compared with the
        // item's user_id just below.
        int userId = AppPreferences.get(context).getInt(0, PrefKeys.USER_ID);
        // No follow button on the signed-in user's own entry
        if (userId == topUsersData.getUser_id()) {
            topUsersViewHolder.tv_follow.setVisibility(View.GONE);
        } else {
            topUsersViewHolder.tv_follow.setVisibility(View.VISIBLE);
        }
        // DiskCacheStrategy.DATA keeps the fetched image data in Glide's disk cache, so a rebound
        // row can reload the image without a new fetch.
        Glide.with(context)
                .load(topUsersData.getUser_dp_path()).placeholder(R.drawable.how_to_use_wowfie_bg)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(topUsersViewHolder.imageView_banner);
        topUsersViewHolder.txt_userName.setText(topUsersData.getUser_full_name());
        // trim drops surrounding whitespace from the points text; a null points value would throw
        // here.
        topUsersViewHolder.tv_points.setText(topUsersData.getUser_points().trim());

        // The tag string records which state the label shows. It is set with the text in both
        // branches so a recycled view never keeps the previous row's state; the colour is black
        // either way.
        if (topUsersData.getIs_user_follow() == 1) {
            topUsersViewHolder.tv_follow.setTag("Followed");
            topUsersViewHolder.tv_follow.setText(R.string.following);
            topUsersViewHolder.tv_follow.setTextColor(context.getColor(R.color.black));
        } else {
            topUsersViewHolder.tv_follow.setTag("Follow");
            topUsersViewHolder.tv_follow.setText(R.string.follow);
            topUsersViewHolder.tv_follow.setTextColor(context.getColor(R.color.black));
        }
        // Each bind attaches new listener objects that capture this holder and item, replacing
        // those from the holder's earlier bind. The follow listener also gets the position at bind
        // time.
        topUsersViewHolder.tv_follow.setOnClickListener(new TopUsersBannerFollowListener(topUsersViewHolder, topUsersData, position));
        topUsersViewHolder.txt_userName.setOnClickListener(new TopEarnerProfileClickListener(topUsersViewHolder, topUsersData));
        topUsersViewHolder.imageView_banner.setOnClickListener(new TopUsersBannerOpenListener(topUsersViewHolder, topUsersData));
    }


    public class GlobalSearchTopUsersViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopUsersBannerAdapter adapter = GlobalSearchTopUsersBannerAdapter.this;

        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;
        @BindView(R.id.txt_userName)
        public TextView txt_userName;
        @BindView(R.id.tv_points)
        public TextView tv_points;
        @BindView(R.id.tv_follow)
        public TextView tv_follow;

        public GlobalSearchTopUsersViewHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_users_banner_layout, parent, false);
        return new GlobalSearchTopUsersViewHolder(view);
    }

    /**
     * Declares no methods; the adapter only keeps the instance it is given in listener.
     */
    public interface TopUsersClickListener {
    }
}
