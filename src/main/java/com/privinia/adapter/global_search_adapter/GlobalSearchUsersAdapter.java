/*
 * Shows the people results of the global search in a RecyclerView. One shared list of mixed
 * objects yields recent-search and section headers, top-earner and people-you-may-follow cards,
 * and plain user rows. getItemViewType picks a view-type id from each item's class and flags,
 * onCreateViewHolder maps that id to one of four holder classes, and onBindViewHolder casts item
 * and holder back to fill the views and attach click listeners. Avatars load through Glide with a
 * placeholder. hasRecentHeader is the one state shared between bindings, and it decides which user
 * row hides its divider.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.follow.FollowListener;
import app.util.FileContentsAdapter;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSearchUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids. They only need to differ from each other and from 0, which getItemViewType
     * returns for a plain user row and for any item it does not recognise.
     */
    private static final int TAG_RECENT_HEADER = 703;
    private static final int TAG_TOP_USERS = 604;
    private static final int TAG_TOP_USERS_BANNER = 708;
    private static final int TAG_TOP_USERS_YOU_MAY_FOLLOW = 711;
    private static final int TAG_TOP_USERS_YOU_MAY_FOLLOW_SUB = 712;
    /**
     * Used for preferences, colours, drawables and Glide loads during binding.
     */
    public Context context;
    public FollowListener handler;
    /**
     * True once a recent header sits at position 0; it decides which user row counts as the first.
     */
    public boolean hasRecentHeader = false;
    /**
     * Holds the caller's list itself, not a copy. Every method reads it by position, so the caller
     * must keep it in step with the change notifications it sends.
     */
    public List<Object> items;
    public GlobalSearchUsersAdapter.UserActionListener listener;

    /**
     * headeritems must not be null, because getItemCount calls size on it.
     */
    public GlobalSearchUsersAdapter(Context context, ArrayList<Object> headeritems, GlobalSearchUsersAdapter.UserActionListener userActionListener, FollowListener followListener) {
        this.context = context;
        this.items = headeritems;
        this.listener = userActionListener;
        this.handler = followListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An empty list yields 0, the user-row type, without touching the list.
        if (getItemCount() <= 0) {
            return 0;
        }
        // The flags are tested in this order, so a record marked both recent and top users becomes
        // the recent header. A GlobalSearchData with none of the three flags is a plain user row.
        if (this.items.get(position) instanceof GlobalSearchData) {
            if (((GlobalSearchData) this.items.get(position)).isRecent()) {
                return TAG_RECENT_HEADER;
            }
            if (((GlobalSearchData) this.items.get(position)).isTopUsers()) {
                return TAG_TOP_USERS;
            }
            if (((GlobalSearchData) this.items.get(position)).isPeopleYouKnow()) {
                return TAG_TOP_USERS_YOU_MAY_FOLLOW;
            }
            return 0;
        } else if (this.items.get(position) instanceof GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData) {
            // Top-earner and people-you-may-follow cards share one holder class but keep separate
            // types, so each is bound from its own data class.
            return TAG_TOP_USERS_BANNER;
        } else {
            if (this.items.get(position) instanceof GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa) {
                return TAG_TOP_USERS_YOU_MAY_FOLLOW_SUB;
            }
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the item rather than read from the holder, so the
        // casts below rely on onCreateViewHolder having built the matching holder for that same
        // type.
        int type = getItemViewType(position);
        // Prefix for the handle line. For user name abc with points 120, the row shows @abc . 120
        // Points.
        String str = "@";
        // Types are handled as 604, then 703, 708, 712 and 711, then the plain row. Each branch
        // checks the item's class before casting, so an unexpected item leaves the holder as it
        // was.
        if (type == TAG_TOP_USERS) {
            if (this.items.get(position) instanceof GlobalSearchData) {
                ((GlobalSearchUsersAdapter.TopUsersHeaderHolder) holder).txt_design_category_header.setText("Top Users");
            }
        } else if (type != TAG_RECENT_HEADER) {
            if (type == TAG_TOP_USERS_BANNER) {
                if (this.items.get(position) instanceof GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData) {
                    final GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData topEarnersData = (GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData) this.items.get(position);
                    final GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder globalSearchPeopleYouMayFollowViewHolder = (GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder) holder;
                    // The follow button is hidden on a card whose user id equals the one stored
                    // under PrefKeys.USER_ID. Both visibilities are set because holders are
                    // recycled between cards.
                    if (AppPreferences.getInstance(this.context).getInt(0, PrefKeys.USER_ID) == topEarnersData.getUser_id()) {
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setVisibility(View.GONE);
                    } else {
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setVisibility(View.VISIBLE);
                    }
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(topEarnersData.getUser_dp_path()).placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(globalSearchPeopleYouMayFollowViewHolder.imageView_banner);
                    globalSearchPeopleYouMayFollowViewHolder.txt_userName.setText(topEarnersData.getUser_full_name());
                    globalSearchPeopleYouMayFollowViewHolder.tv_points.setText(topEarnersData.getUser_points());
                    // Only a value of 1 means followed; any other value shows the follow label.
                    // The tag records the state the button shows, and the text colour is black
                    // either way.
                    if (topEarnersData.getIs_user_follow() == 1) {
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setTag("Followed");
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setText(R.string.following);
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setTextColor(this.context.getColor(R.color.black));
                    } else {
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setTag("Follow");
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setText(R.string.follow);
                        globalSearchPeopleYouMayFollowViewHolder.tv_follow.setTextColor(this.context.getColor(R.color.black));
                    }
                    // Name and image taps get separate listener classes. The follow listener also
                    // gets the position captured at bind time, which holds only until items move
                    // without this row being rebound.
                    globalSearchPeopleYouMayFollowViewHolder.txt_userName.setOnClickListener(new TopUsersBannerUserClickListener(globalSearchPeopleYouMayFollowViewHolder, topEarnersData));
                    globalSearchPeopleYouMayFollowViewHolder.imageView_banner.setOnClickListener(new TopUsersBannerSelectListener(globalSearchPeopleYouMayFollowViewHolder, topEarnersData));
                    globalSearchPeopleYouMayFollowViewHolder.tv_follow.setOnClickListener(new UsersFollowListener(globalSearchPeopleYouMayFollowViewHolder, topEarnersData, position));
                }
            } else if (type != TAG_TOP_USERS_YOU_MAY_FOLLOW) {
                if (type == TAG_TOP_USERS_YOU_MAY_FOLLOW_SUB) {
                    if (this.items.get(position) instanceof GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa) {
                        // Same layout and rules as the top-earner card, but read from a
                        // people-you-may-follow item and wired to that item's own listener
                        // classes.
                        final GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa peopleYouMayFollowBannerData = (GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa) this.items.get(position);
                        final GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder globalSearchPeopleYouMayFollowViewHolder2 = (GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder) holder;
                        if (AppPreferences.getInstance(this.context).getInt(0, PrefKeys.USER_ID) == peopleYouMayFollowBannerData.getUser_id()) {
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setVisibility(View.GONE);
                        } else {
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setVisibility(View.VISIBLE);
                        }
                        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(peopleYouMayFollowBannerData.getUser_dp_path()).placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(globalSearchPeopleYouMayFollowViewHolder2.imageView_banner);
                        globalSearchPeopleYouMayFollowViewHolder2.txt_userName.setText(peopleYouMayFollowBannerData.getUser_full_name());
                        globalSearchPeopleYouMayFollowViewHolder2.tv_points.setText(peopleYouMayFollowBannerData.getUser_points());
                        if (peopleYouMayFollowBannerData.getIs_user_follow() == 1) {
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setTag("Followed");
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setText(R.string.following);
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setTextColor(this.context.getColor(R.color.black));
                        } else {
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setTag("Follow");
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setText(R.string.follow);
                            globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setTextColor(this.context.getColor(R.color.black));
                        }
                        globalSearchPeopleYouMayFollowViewHolder2.txt_userName.setOnClickListener(new TopUserSelectListener(globalSearchPeopleYouMayFollowViewHolder2, peopleYouMayFollowBannerData));
                        globalSearchPeopleYouMayFollowViewHolder2.imageView_banner.setOnClickListener(new TopUserSelectAltListener(globalSearchPeopleYouMayFollowViewHolder2, peopleYouMayFollowBannerData));
                        globalSearchPeopleYouMayFollowViewHolder2.tv_follow.setOnClickListener(new UserFollowClickListener(globalSearchPeopleYouMayFollowViewHolder2, peopleYouMayFollowBannerData, position));
                    }
                } else if (this.items.get(position) instanceof GlobalSearchData) {
                    // A plain user row: type 0 with a GlobalSearchData item, including records
                    // with no section flag.
                    GlobalSearchUsersAdapter.UsersViewHolder usersViewHolder = (GlobalSearchUsersAdapter.UsersViewHolder) holder;
                    final Context globalsSearchAdapterCXT = this.context;
                    final GlobalSearchData data = (GlobalSearchData) this.items.get(position);
                    // The first user row, right below the recent header if there is one, has no divider.
                    this.hasRecentHeader = getItemViewType(0) == TAG_RECENT_HEADER;
                    // Example: with the header at 0, position 1 hides the divider and position 2
                    // shows it; with no header, position 0 hides it. Both states are set because a
                    // recycled holder keeps the last one.
                    if ((this.hasRecentHeader && position == 1) || (!this.hasRecentHeader && position == 0)) {
                        usersViewHolder.divider.setVisibility(View.GONE);
                    } else {
                        usersViewHolder.divider.setVisibility(View.VISIBLE);
                    }
                    // The row for the user's own profile gets no follow button, by the same
                    // stored-id check as the cards.
                    if (AppPreferences.getInstance(globalsSearchAdapterCXT).getInt(0, PrefKeys.USER_ID) == data.getUser_id()) {
                        usersViewHolder.tvFollow.setVisibility(View.GONE);
                    } else {
                        usersViewHolder.tvFollow.setVisibility(View.VISIBLE);
                    }
                    ((RequestBuilder) ((RequestBuilder) Glide.with(globalsSearchAdapterCXT).load(data.getUser_dp_path()).placeholder(R.drawable.placeholder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(usersViewHolder.circleImageView);
                    usersViewHolder.tvFullName.setText(data.getUser_full_name());
                    usersViewHolder.tvUserName.setText(str + data.getUser_name() + " . " + data.getUser_points() + " Points");
                    if (data.getIs_user_follow() == 1) {
                        usersViewHolder.tvFollow.setTag("Followed");
                        usersViewHolder.tvFollow.setText(R.string.following);
                        usersViewHolder.tvFollow.setTextColor(globalsSearchAdapterCXT.getColor(R.color.black));
                    } else {
                        usersViewHolder.tvFollow.setTag("Follow");
                        usersViewHolder.tvFollow.setText(R.string.follow);
                        usersViewHolder.tvFollow.setTextColor(globalsSearchAdapterCXT.getColor(R.color.black));
                    }
                    // A cross item turns the follow button into a close icon with no text.
                    // Otherwise the background saved when the holder was built is restored, since
                    // a recycled holder may still carry the icon.
                    if (data.isCross()) {
                        usersViewHolder.tvFollow.setText("");
                        usersViewHolder.tvFollow.setBackground(globalsSearchAdapterCXT.getDrawable(R.drawable.close_20dp));
                    } else {
                        usersViewHolder.tvFollow.setBackground(usersViewHolder.followBackground);
                    }
                    // Full name and avatar get their own listeners; the handle line and the
                    // divider get none.
                    usersViewHolder.tvFullName.setOnClickListener(new UserItemClickListener(usersViewHolder, data));
                    usersViewHolder.circleImageView.setOnClickListener(new UserRowClickListener(usersViewHolder, data));
                    // The follow listener gets the bind-time position and the item. As with the
                    // cards, that position is valid only until the list shifts and this row is
                    // rebound.
                    final int i = position;
                    usersViewHolder.tvFollow.setOnClickListener(new UsersFollowClickListener(usersViewHolder, i, data));
                }
            } else if (this.items.get(position) instanceof GlobalSearchData) {
                ((GlobalSearchUsersAdapter.TopUsersHeaderHolder) holder).txt_design_category_header.setText("People You May Follow");
            }
        } else if (this.items.get(position) instanceof GlobalSearchData) {
            GlobalSearchData globalSearchData = (GlobalSearchData) this.items.get(position);
            GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder globalSearchRecentHeaderViewHolder = (GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder) holder;
            // The first-row divider check reads this flag. User rows also refresh it from the
            // list when they are bound.
            this.hasRecentHeader = true;
            // Clear all gets a listener holding this header holder, which reaches the adapter
            // through it.
            globalSearchRecentHeaderViewHolder.txt_clear_all.setOnClickListener(new UsersRecentClearListener(globalSearchRecentHeaderViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any id not listed here fall through to the plain user row. 708 and 712 share
        // the card layout, and 604 and 711 share the section header layout.
        if (viewType == TAG_RECENT_HEADER) {
            return new GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_header_of_gb_recent_list, parent, false));
        }else if(viewType == TAG_TOP_USERS_BANNER || viewType == TAG_TOP_USERS_YOU_MAY_FOLLOW_SUB) {
            return new GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_top_users_banner_layout, parent, false));
        }else if(viewType == TAG_TOP_USERS || viewType == TAG_TOP_USERS_YOU_MAY_FOLLOW) {
            return new GlobalSearchUsersAdapter.TopUsersHeaderHolder(FileContentsAdapter.inflateView(parent, R.layout.design_category_header, parent, false));
        }
        else {
            return new GlobalSearchUsersAdapter.UsersViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_row_of_gb_users, parent, false));
        }
    }

    /**
     * Declares no methods; it only gives a type to the listener passed in.
     */
    public interface UserActionListener {
    }

    /**
     * Header for recent searches; its only bound view is the clear-all text.
     */
    public class GlobalSearchRecentHeaderViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchUsersAdapter adapter = GlobalSearchUsersAdapter.this;

        @BindView(R.id.txt_clear_all)
        public TextView txt_clear_all;

        public GlobalSearchRecentHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Card holder used for both top-earner and people-you-may-follow items.
     */
    public class GlobalSearchTopUsersViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchUsersAdapter adapter = GlobalSearchUsersAdapter.this;

        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;
        @BindView(R.id.tv_follow)
        public TextView tv_follow;
        @BindView(R.id.tv_points)
        public TextView tv_points;
        @BindView(R.id.txt_userName)
        public TextView txt_userName;

        public GlobalSearchTopUsersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Section header holder. onBindViewHolder sets its text to Top Users or People You May Follow,
     * depending on the type.
     */
    public class TopUsersHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_design_category_header)
        public TextView txt_design_category_header;

        public TopUsersHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The divider is hidden on the first user row and shown on the others.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchUsersAdapter adapter = GlobalSearchUsersAdapter.this;

        @BindView(R.id.circular_view_user_dp)
        public CircleImageView circleImageView;
        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.tv_full_name)
        public TextView tvFullName;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;

        /**
         * Background of the follow button as inflated, put back on rows that are not cross items.
         */
        private final Drawable followBackground;

        public UsersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after bind, since tvFollow is null until ButterKnife sets it.
            followBackground = tvFollow.getBackground();
        }
    }

    /**
     * Static, so unlike the other holders it keeps no reference to the adapter.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        android.widget.ProgressBar progressCircular;

        protected LoadingHolder() {
            super((View) null);
        }
    }
}
