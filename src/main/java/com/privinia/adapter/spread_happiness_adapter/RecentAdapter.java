/*
 * Adapts request posts to a RecyclerView laid out by a StaggeredGridLayoutManager, in one of two
 * modes chosen by constructor: a user-profile list of PostDatum entries in userPostList, or a tab
 * feed of PostData entries in postList with horizontal banner rows. getItemViewType maps each
 * position to a cell code, onCreateViewHolder inflates a layout for that code according to
 * tabType, and onBindViewHolder fills it, with post cards going through bindPostHolder and
 * openCreateScreen. setLoadState adds, removes or refreshes one trailing loader or retry row.
 * Banner rows page their own nested lists through BannersViewHolder, starting from the cursor that
 * getBannerViewType leaves in the shared nextCursor field.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

import app.cutout.AppPreferences;
import app.cutout.LoadState;

import com.bumptech.glide.Glide;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIObject;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIRequest;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.main.GradientTextView;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import listeners.PostActionListener;

/**
 * Adapter positions map straight onto list indices: position 0, and in profile mode position 1
 * too, is a header cell, yet postList.get(position) and userPostList.get(position) are read at the
 * same index. The first entry of postList, or the first two of userPostList, are therefore taken
 * up by header rows and are not rendered as posts.
 */
public final class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
/**
 * Cell codes returned by getItemViewType. They only have to differ from each other and from 0,
 * which getBannerViewType returns when a row is neither a banner nor an occasion item and which
 * the default branches of onCreateViewHolder and onBindViewHolder treat as a post card.
 */
private static final int OccasionViewType = 1;
private static final int OccasionHeaderViewType = 2;
private static final int LoadingCell = 4;
private static final int NetworkFailureCell = 5;
private static final int FollowingCell = 6;
private static final int OCCASIONCell = 10;
private static final int NEWUSERCell = 15;
private static final int ADD_REQUEST_UPDATED_VIEW = 200;
private static final int CREATE_FOR_OTHERS = 250;
private static final int ADD_REQUEST_USER_PFOFILE_HEADER_VIEW = 300;

/**
 * Null until setLoadState is first called; isLoadPending treats null like SUCCESS, so no trailing
 * row exists before then.
 */
public LoadState loadState;

/**
 * Tab-mode rows indexed by adapter position; read by the tab-mode paths of view typing, binding
 * and openCreateScreen.
 */
public List<PostData> postList = new ArrayList<>();
/**
 * Profile-mode rows. Declared as Object, but every entry read as a post is cast to PostDatum, so
 * entries from position 2 on must be PostDatum.
 */
public List<Object> userPostList = new ArrayList<>();
/**
 * Receives the feed actions: three-dot menus, create requests from tab rows and banner cards,
 * add-request buttons and see-all taps.
 */
public RecentActionListener actionListener;
/**
 * Besides retrying pagination from the failure row, it receives the create bundle when a profile
 * post opens the create screen.
 */
public PostActionListener retryListener;
/**
 * Compared by exact text against "user_profile", "Recent", "Occasion", "Following" and "New User",
 * except the create-for-others check in getItemViewType, which ignores case. The profile
 * constructor forces "user_profile".
 */
public String tabType = "";
/**
 * Used for drawables, strings, preferences, Glide and starting activities; BannersViewHolder also
 * casts it to LifecycleOwner, so banner rows need a context that is one.
 */
public Context context;

public SpreadHappinessData spreadHappinessData = new SpreadHappinessData();
/**
 * Together with followingPosts and occasionPosts, set by the tab constructor and handed to banner
 * rows by tag; all three stay empty in profile mode.
 */
public List<PostData> newUserPosts = new ArrayList<>();


public ArrayList pendingList = new ArrayList();
public List<PostData> followingPosts = new ArrayList<>();
public List<PostData> occasionPosts = new ArrayList<>();

/**
 * Scratch value shared by all banner rows: getBannerViewType overwrites it for every banner row it
 * classifies, so it holds a given row's cursor only right after that row's view type was computed.
 */
public String nextCursor = "";
/**
 * Profile mode only: equal ids select the own-profile header text on the "posted" tab.
 */
public int profileUserId = 0;
public int currentUserId = 0;
/**
 * Profile tab selector: "posted", "inreview", and anything else shows the rejected header. The tab
 * constructor never sets it, so tab-mode analytics see this default single space.
 */
public String tabStatus = " ";

/**
 * Profile mode: the given list becomes userPostList itself rather than a copy, so later changes
 * through either reference are shared; postList and the banner lists stay empty.
 */
public RecentAdapter(Context context,
           ArrayList mPostList,
           RecentActionListener actionListener,
           PostActionListener retryListener,
           int profileUserId,
           int currentUserId,
           String tabStatus) {
        this.context = context;
        this.userPostList = mPostList;
        this.tabType = "user_profile";
        this.actionListener = actionListener;
        this.retryListener = retryListener;

        this.profileUserId = profileUserId;
        this.currentUserId = currentUserId;
        this.tabStatus = tabStatus;
}

/**
 * Tab mode: userPostList stays empty, which makes getItemCount and bindPostHolder use postList;
 * the three banner lists are later handed to banner rows by tag, and profileUserId, currentUserId
 * and tabStatus keep their defaults.
 */
public RecentAdapter(Context context,
           ArrayList mPostList,
           String tabType,
           SpreadHappinessData mSpreadHappinessData,
           ArrayList mFollowingPosts,
           ArrayList mOccasionPosts,
           ArrayList mNewUserPosts,
           RecentActionListener actionListener,
           PostActionListener retryListener) {
        this.context = context;
        this.postList = mPostList;
        this.tabType = tabType;
        this.spreadHappinessData = mSpreadHappinessData;

        this.followingPosts = mFollowingPosts;
        this.occasionPosts = mOccasionPosts;

        this.newUserPosts = mNewUserPosts;
        this.actionListener = actionListener;
        this.retryListener = retryListener;
    }

    @Override
    public final int getItemCount() {
        // A non-empty userPostList wins; otherwise postList is counted. One row is added while a
        // load is pending, e.g. 12 profile entries with a LOADING state give 13 rows.
        return (userPostList.size() > 0) ? userPostList.size() + (isLoadPending() ? 1 : 0) : postList.size() + (isLoadPending() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // The pending row is checked first, because the last position lies one past the end of the
        // backing list and must never be classified from it. LOADING shows the spinner; any other
        // non-SUCCESS state shows the retry button.
        if (isLoadPending() && position == getItemCount() - 1) {
            return (loadState.state == LoadState.Status.LOADING) ? LoadingCell : NetworkFailureCell;
        } else {
            if (tabType.equals("user_profile")) {
                if (position == 0) {
                    return ADD_REQUEST_USER_PFOFILE_HEADER_VIEW; // add request user_profile
                } else if (position == 1) {
                    return ADD_REQUEST_UPDATED_VIEW; // add request button
                } else {
                    // In profile mode getBannerViewType returns 0, since tabType matches neither
                    // banner tab, so every later row becomes a post card.
                    return getBannerViewType(position);
                }
            } else {
                if (position == 0) {
                    return ADD_REQUEST_UPDATED_VIEW; // add request button
                } else {
                    // Recent tab only, in any letter case: an entry flagged isShowAddRequest
                    // becomes the create-for-others card instead of a post or banner.
                    if (postList != null && postList.size() > 0 && tabType.equalsIgnoreCase("recent")) {
                        if (postList.get(position).isShowAddRequest) {
                            return CREATE_FOR_OTHERS;
                        } else {
                            return getBannerViewType(position);
                        }
                    } else {
                        return getBannerViewType(position);
                    }
                }
            }
        }


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each case casts the holder to the class onCreateViewHolder built for the same code, so
        // the two switches must stay in step.
        switch (getItemViewType(position)) {
            case OccasionViewType:
                bindPostHolder(viewHolder, position);
                break;
            case OccasionHeaderViewType:
                // first_of_occasion_tab 1 to 4 chooses the day label; any other value leaves the
                // header texts untouched. Example: value 2 with occassion_date "D" shows
                // "Yesterday " and "(D)".
                if (postList.size() > 0) {
                    String dayLabel = null;
                    if (postList.get(position).first_of_occasion_tab == 1) {
                        dayLabel = "Today ";
                    } else if (postList.get(position).first_of_occasion_tab == 2) {
                        dayLabel = "Yesterday ";
                    } else if (postList.get(position).first_of_occasion_tab == 3) {
                        dayLabel = "Tomorrow ";
                    } else if (postList.get(position).first_of_occasion_tab == 4) {
                        dayLabel = "Day After Tomorrow ";
                    }
                    if (dayLabel != null) {
                        // setFullSpan stretches the header across every grid column; the cast
                        // requires the list to use a StaggeredGridLayoutManager.
                        OccasionViewHolder holder = (OccasionViewHolder) viewHolder;
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                        holder.tv_occ_header.setText(dayLabel);
                        holder.tv_occ_header_date.setText("(" + postList.get(position).occassion_date + ")");
                    }
                }
                break;
            case LoadingCell:
                ((LoadingHolder) viewHolder).progressCircular.setVisibility(View.VISIBLE);
                break;
            // The retry tap only asks retryListener for more data; the row turns back into a
            // spinner once setLoadState is called with LOADING and rebinds the last position.
            case NetworkFailureCell:
                ((NetworkFailureHolder) viewHolder).btnPaginationRetry.setOnClickListener(view -> {
                    retryListener.loadMoreData();
                });
                break;
            case FollowingCell: {
                BannersViewHolder holder = (BannersViewHolder) viewHolder;
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                // getItemViewType above has just stored this row's banner cursor in nextCursor;
                // the holder keeps its own copy, since the next banner row bound overwrites it.
                holder.bannerCursor = nextCursor;
                // The three banner cases share one layout and differ only in background, texts and
                // the tag passed to onSeeAllClicked, which equals the tag the holder was created
                // with.
                holder.constraint_following.setBackground(context.getDrawable(R.drawable.following_bg));
                holder.txt_banner_header1.setText("Following");
                holder.txt_banner_header2.setText("Create Wowfie for people you follow & bring a smile!");
                holder.btn_see_all.setOnClickListener(view -> {
                    actionListener.onSeeAllClicked("following");
                });
                break;
            }
            case OCCASIONCell: {
                BannersViewHolder holder = (BannersViewHolder) viewHolder;
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                holder.bannerCursor = nextCursor;
                holder.constraint_following.setBackground(context.getDrawable(R.drawable.occasion_bg));
                holder.txt_banner_header1.setText("Occasion");
                holder.txt_banner_header2.setText("Create Wowfie to wish people & make their day!");
                holder.btn_see_all.setOnClickListener(view -> {
                    actionListener.onSeeAllClicked("occasion");
                });
                break;
            }
            case NEWUSERCell: {
                BannersViewHolder holder = (BannersViewHolder) viewHolder;
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                holder.bannerCursor = nextCursor;
                holder.constraint_following.setBackground(context.getDrawable(R.drawable.new_users_bg));
                holder.txt_banner_header1.setText("Welcome New Users");
                holder.txt_banner_header2.setText("Create Wowfie for new users & make them feel at home!");
                holder.btn_see_all.setOnClickListener(view -> {
                    actionListener.onSeeAllClicked("new user");
                });
                break;
            }
            // Profile mode gets the compact UserProfileAddRequestHolder; every tab gets
            // AddRequestHolder, whose title pair depends on the exact tabType and stays as
            // inflated for any other value.
            case ADD_REQUEST_UPDATED_VIEW:
                if (tabType.equals("user_profile")) {
                    UserProfileAddRequestHolder holder = (UserProfileAddRequestHolder) viewHolder;
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    holder.btn_up_add_photo.setOnClickListener(view -> {
                        actionListener.onAddRequestClicked();
                    });
                } else {
                    AddRequestHolder holder = (AddRequestHolder) viewHolder;
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    holder.btn_add_photo.setOnClickListener(view -> {
                        actionListener.onAddRequestClicked();
                    });
                    if (tabType.equals("Recent")) {
                        holder.tv_title.setText(R.string.spread_happiness_title);
                        holder.tv_sub_title.setText(R.string.spread_happiness_recent);
                    } else if (tabType.equals("Following")) {
                        holder.tv_title.setText(R.string.spread_joy);
                        holder.tv_sub_title.setText(R.string.spread_happiness_following);
                    } else if (tabType.equals("Occasion")) {
                        holder.tv_title.setText(R.string.birthday_anniversary);
                        holder.tv_sub_title.setText(R.string.spread_happiness_occasion);
                    } else if (tabType.equals("New User")) {
                        holder.tv_title.setText(R.string.new_users);
                        holder.tv_sub_title.setText(R.string.spread_happiness_new_users);
                    }
                    // On the home screen in widget mode the header is collapsed: its colours are
                    // changed and then the header, subtitle, title and card are all set to GONE.
                    if (context instanceof HomeScreenActivity && RecentFragment.isWidget) {
                        holder.ll_sh_header.setBackgroundColor(context.getColor(R.color.black));
                        holder.tv_sub_title.setBackgroundColor(context.getColor(R.color.black));
                        holder.tv_sub_title.setTextColor(context.getColor(R.color.white));
                        holder.ll_sh_header.setVisibility(View.GONE);
                        holder.tv_sub_title.setVisibility(View.GONE);
                        holder.tv_title.setVisibility(View.GONE);
                        holder.cardview_.setVisibility(View.GONE);
                    }
                }
                break;
            case CREATE_FOR_OTHERS: {
                // Shows the signed-in user's picture from preferences, with an empty path when
                // none is stored; tapping it goes to AppShareHelper, and the button raises the
                // same add-request action as the header.
                String dpPath = AppPreferences.getInstance(context).getString(PrefKeys.USER_DP_PATH, "");
                AddRequestCreateForOthersHolder holder = (AddRequestCreateForOthersHolder) viewHolder;
                Glide.with(context).load(dpPath).placeholder(R.drawable.guest_user).into(holder.dp_circle_imageview);
                holder.dp_circle_imageview.setOnClickListener(view -> {
                    AppShareHelper.getInstance().onProfileImageClick(context);
                });
                holder.btn_add_request.setOnClickListener(view -> {
                    actionListener.onAddRequestClicked();
                });
                break;
            }
            case ADD_REQUEST_USER_PFOFILE_HEADER_VIEW: {
                UserProfileAddRequestHeaderTextHolder holder = (UserProfileAddRequestHeaderTextHolder) viewHolder;
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                // Example: "posted" with profileUserId equal to currentUserId shows the
                // own-profile text; with different ids the other-user text is formatted with
                // UserProfileActivity.profileUserName. "inreview" has its own text, and any other
                // status falls to the rejected text.
                if (tabStatus.equals("posted")) {
                    // Own profile and another user's profile use different headers
                    if (profileUserId == currentUserId) {
                        holder.txt_header_list.setText(R.string.request_posted_tab_header_text);
                    } else {
                        holder.txt_header_list.setText(context.getString(R.string.requests_posted_tab_header_text_other_user, UserProfileActivity.profileUserName));
                    }
                } else if (tabStatus.equals("inreview")) {
                    holder.txt_header_list.setText(R.string.request_inreview_tab_header_text);
                } else {
                    holder.txt_header_list.setText(R.string.request_rejected_tab_header_text);
                }
                break;
            }
            default:
                // Code 0 from getBannerViewType lands here, so ordinary post cards bind the same
                // way as occasion items.
                bindPostHolder(viewHolder, position);
        }
    }


    /**
     * Classifies a non-header tab row and, as a side effect, copies the found banner's next_cursor
     * into nextCursor. The Occasion tab chooses between day header and post card by isShowHeader;
     * every tab other than Recent and Occasion returns 0.
     */
    public final int getBannerViewType(int position) {
        if (getItemCount() > 0) {
            if (tabType.equals("Recent")) {
                // The first non-null banner among following, occasion and new-user wins even if it
                // is empty: an entry whose following_banner has no posts returns 0 without
                // checking its occasion_banner, yet nextCursor still receives the following
                // cursor.
                if (postList.get(position).following_banner != null) {
                    nextCursor = postList.get(position).following_banner.next_cursor;
                    if (postList.get(position).following_banner.followingPostData.size() > 0) {
                        return FollowingCell;
                    }
                } else if (postList.get(position).occasion_banner != null) {
                    nextCursor = postList.get(position).occasion_banner.next_cursor;
                    if (postList.get(position).occasion_banner.occasionPostData.size() > 0) {
                        return OCCASIONCell;
                    }
                } else if (postList.get(position).newuser_Banner != null) {
                    nextCursor = postList.get(position).newuser_Banner.next_cursor;
                    if (postList.get(position).newuser_Banner.newuserPostData.size() > 0) {
                        return NEWUSERCell;
                    }
                }
            } else if (tabType.equals("Occasion")) {
                if (postList.get(position).isShowHeader) {
                    return OccasionHeaderViewType;
                } else {
                    return OccasionViewType;
                }
            }
        }
        return 0;
    }

/**
 * Chooses layouts by exact tabType in three groups. Banner and create-for-others holders are built
 * only in the "Recent" group, the day header only in "Occasion", and profile mode shares the last
 * group with every other tab.
 */
@Override
public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder retVal = null;
        if (tabType.equals("Recent")) {
            switch (viewType) {
                case ADD_REQUEST_UPDATED_VIEW:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_request_first_item, parent, false);
                    retVal = new AddRequestHolder(view);
                    // First Item only
                    break;
                case CREATE_FOR_OTHERS:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_request, parent, false);
                    retVal = new AddRequestCreateForOthersHolder(view);
                    break;
                case LoadingCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_loader, parent, false);
                    retVal = new LoadingHolder(view);
                    break;
                case NetworkFailureCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_retry, parent, false);
                    retVal = new NetworkFailureHolder(view);
                    break;

                case FollowingCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_banner_following, parent, false);
                    // The tag decides which of the adapter's banner lists feeds the nested
                    // horizontal list and must equal a string tested in the BannersViewHolder
                    // constructor.
                    retVal = new BannersViewHolder(view, "following");
                    break;

                case OCCASIONCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_banner_following, parent, false);
                    retVal = new BannersViewHolder(view, "occasion");
                    break;

                case NEWUSERCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_banner_following, parent, false);
                    retVal = new BannersViewHolder(view, "new user");
                    break;

                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_recent, parent, false);
                    retVal = new RecentViewHolder(view);
            }
        } else if (tabType.equals("Occasion")) {
            switch (viewType) {
                case ADD_REQUEST_UPDATED_VIEW:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_request_first_item, parent, false);
                    retVal = new AddRequestHolder(view);
                    // First Item only
                    break;
                case LoadingCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_loader, parent, false);
                    retVal = new LoadingHolder(view);
                    break;
                case NetworkFailureCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_retry, parent, false);
                    retVal = new NetworkFailureHolder(view);
                    break;
                case OccasionHeaderViewType:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_sh_occaion_banner, parent, false);
                    retVal = new OccasionViewHolder(view);
                    break;

                case OccasionViewType:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_recent, parent, false);
                    retVal = new RecentViewHolder(view);
                    break;
            }
        } else {
            switch (viewType) {
                case ADD_REQUEST_USER_PFOFILE_HEADER_VIEW:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_user_profile_first_item_text, parent, false);
                    retVal = new UserProfileAddRequestHeaderTextHolder(view);
                    break;
                case ADD_REQUEST_UPDATED_VIEW:
                    // Within this group the add-request code still depends on mode: the profile
                    // layout for "user_profile", the tab header for "Following", "New User" and
                    // any other tab.
                    if (tabType.equals("user_profile")) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_request_user_profile_item, parent, false);
                        retVal = new UserProfileAddRequestHolder(view);
                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_request_first_item, parent, false);
                        retVal = new AddRequestHolder(view);
                    }
                    // First Item only
                    break;
                case LoadingCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_loader, parent, false);
                    retVal = new LoadingHolder(view);
                    break;
                case NetworkFailureCell:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginated_retry, parent, false);
                    retVal = new NetworkFailureHolder(view);
                    break;
                // Every unmatched code, including 0 from getBannerViewType, becomes a post card.
                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_recent, parent, false);
                    retVal = new RecentViewHolder(view);
            }
        }

        return retVal;
    }

    // True while an extra loader/retry row is shown at the end of the list
    public final boolean isLoadPending() {
        // A null state counts as not pending.
        return loadState != null && loadState.state != LoadState.Status.SUCCESS;
    }

    /**
     * The old pending flag must be read before the field is replaced, because isLoadPending reads
     * that field.
     */
    public final void setLoadState(LoadState loadState) {
        LoadState prevLoadState = this.loadState;
        boolean wasLoadPending = isLoadPending();
        this.loadState = loadState;
        boolean isLoadingPending = isLoadPending();

        if (wasLoadPending != isLoadingPending) {
            if (wasLoadPending) {
                // getItemCount already excludes the row, so its old index equals the new count:
                // with 10 items, moving from LOADING to SUCCESS reports a removal at 10.
                notifyItemRemoved(getItemCount());
            } else {
                // The row is already counted, so it is the last index: 10 items plus the new row
                // gives an insertion at 10.
                notifyItemInserted(getItemCount() - 1);
            }
        } else if (isLoadingPending) {
            // Still pending but with a different state, such as LOADING becoming a failure;
            // rebinding the last row lets getItemViewType swap spinner and retry cell.
            // prevLoadState cannot be null here, because being pending requires a non-null state.
            if (!prevLoadState.equals(loadState)) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

/**
 * Fills a RecentViewHolder for a post. A userPostList with more than one entry selects the profile
 * path, read through PostDatum getters; otherwise the tab path reads PostData fields for positions
 * above 0. Any exception thrown while binding is printed and swallowed, while the click handlers
 * run later, outside this try block.
 */
public final void bindPostHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // Visibility is set explicitly on both paths because holders are recycled between
            // them: the profile path hides avatar, name and date and shows tv_up_sh_datetime, the
            // tab path does the reverse.
            if (userPostList.size() > 1) {

                ((RecentViewHolder) viewHolder).threeDots.setOnClickListener(view -> {
                    // Listeners capture the position passed to this bind, so the lists may only
                    // change together with a notify that rebinds the affected rows.
                    actionListener.onOwnPostThreeDotsClicked(userPostList.get(position));
                });

                ((RecentViewHolder) viewHolder).raw_image_view.setOnClickListener(view -> {
                    // postType 0 sends openCreateScreen down its profile path.
                    openCreateScreen(position, 0);
                });
                ((RecentViewHolder) viewHolder).tv_count.setOnClickListener(view -> {
                    // A creation count of "", "0" or "00" counts as none, and tapping then opens
                    // the create screen; any other text opens ViewModeActivity for the post.
                    if (((PostDatum) userPostList.get(position)).getCreation_count().equals("") ||
                            ((PostDatum) userPostList.get(position)).getCreation_count().equals("0") ||
                            ((PostDatum) userPostList.get(position)).getCreation_count().equals("00")) {

                        openCreateScreen(position, 0);
                    } else {
                        String postId = ((PostDatum) userPostList.get(position)).getPostIdPk();
                        String comboPostId = String.valueOf(((PostDatum) userPostList.get(position)).getComboPostId());
                        Intent intent = new Intent(context, ViewModeActivity.class);
                        // Profile rows pass the id as a String; the tab path puts an int under the
                        // same key.
                        intent.putExtra("combo_postId", ((PostDatum) userPostList.get(position)).getPostIdPk());
                        intent.putExtra("event_screen", "User_Profile");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Request_Feed");
                        context.startActivity(intent);
                    }
                });
                ((RecentViewHolder) viewHolder).dp_circle_imageview.setVisibility(View.GONE);
                ((RecentViewHolder) viewHolder).tv_sh_user_name.setVisibility(View.GONE);
                ((RecentViewHolder) viewHolder).tv_sh_datetime.setVisibility(View.GONE);

                ((RecentViewHolder) viewHolder).tv_up_sh_datetime.setVisibility(View.VISIBLE);
                ((RecentViewHolder) viewHolder).tv_up_sh_datetime.setText(((PostDatum) userPostList.get(position)).getRequest_datetime());

                // With no creations the count line invites the first creation; otherwise it always
                // uses the singular view_creation format with the count text.
                if (((PostDatum) userPostList.get(position)).getCreation_count().equals("") ||
                        ((PostDatum) userPostList.get(position)).getCreation_count().equals("0") ||
                        ((PostDatum) userPostList.get(position)).getCreation_count().equals("00")) {
                    ((RecentViewHolder) viewHolder).tv_count.setVisibility(View.VISIBLE);
                    ((RecentViewHolder) viewHolder).tv_count.setText(R.string.be_the_first_creator);
                } else {
                    ((RecentViewHolder) viewHolder).tv_count.setVisibility(View.VISIBLE);
                    ((RecentViewHolder) viewHolder).tv_count.setText(context.getResources().getString(R.string.view_creation, ((PostDatum) userPostList.get(position)).getCreation_count()));
                }
                // Badge order: a birthday or anniversary occasionUrl picks its icon, otherwise
                // is_new equal to 1 shows the new-user icon, else the badge is hidden. E.g.
                // occasionUrl "graduation" with is_new 1 shows the new-user icon.
                if (((PostDatum) userPostList.get(position)).getOccasionUrl() != null) {
                    if (((PostDatum) userPostList.get(position)).getOccasionUrl().equals("birthday")) {
                        ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                        ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.birthday));
                    } else if (((PostDatum) userPostList.get(position)).getOccasionUrl().equals("anniversary")) {
                        ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                        ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.anniversary));
                    } else if (((PostDatum) userPostList.get(position)).getIs_new() == 1) {
                        ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                        ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                    } else {
                        ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.GONE);
                    }
                } else if (((PostDatum) userPostList.get(position)).getIs_new() == 1) {
                    ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                    ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                } else {
                    ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.GONE);
                }

                // Only the raw photo is loaded on this path; the avatar stays hidden.
                Glide.with(context).load(((PostDatum) userPostList.get(position)).getOriginalUserRawPhotoPath()).placeholder(R.drawable.placeholder).into(((RecentViewHolder) viewHolder).raw_image_view);
                ((RecentViewHolder) viewHolder).btn_create.setOnClickListener(view -> {
                    openCreateScreen(position, 0);
                });

                ((RecentViewHolder) viewHolder).dp_circle_imageview.setOnClickListener(view -> {
                    // Logs a profile event, then opens the original author's profile with name,
                    // username, picture path, an "N Points" text and the account id.
                    ShareHelper.logPostEvent("User_Profile", "User_Profile", "Any", "", "", "User_Profile_Feed", "", "", "", "", "");
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((PostDatum) userPostList.get(position)).getOriginalUserFullname());
                    intent.putExtra("username", ((PostDatum) userPostList.get(position)).getOriginalUsername());
                    intent.putExtra("user_dp_path", ((PostDatum) userPostList.get(position)).getOriginalUserDpPath());
                    intent.putExtra("user_points", ((PostDatum) userPostList.get(position)).getOriginalUserPoints() + " Points");
                    intent.putExtra("other_profile_id", ((PostDatum) userPostList.get(position)).getOriginalUserAccountId());
                    context.startActivity(intent);
                });
                ((RecentViewHolder) viewHolder).tv_sh_user_name.setOnClickListener(view -> {
                    // Same action as tapping the avatar.
                    ShareHelper.logPostEvent("User_Profile", "User_Profile", "Any", "", "", "User_Profile_Feed", "", "", "", "", "");
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((PostDatum) userPostList.get(position)).getOriginalUserFullname());
                    intent.putExtra("username", ((PostDatum) userPostList.get(position)).getOriginalUsername());
                    intent.putExtra("user_dp_path", ((PostDatum) userPostList.get(position)).getOriginalUserDpPath());
                    intent.putExtra("user_points", ((PostDatum) userPostList.get(position)).getOriginalUserPoints() + " Points");
                    intent.putExtra("other_profile_id", ((PostDatum) userPostList.get(position)).getOriginalUserAccountId());
                    context.startActivity(intent);
                });
            } else {
                // Position 0 is the tab header and never a post card.
                if (position > 0) {

                    // In widget mode the menu icon follows isShowAddRequest; outside widget mode
                    // its visibility is not touched here.
                    if (RecentFragment.isWidget) {
                        if (postList.get(position).isShowAddRequest) {
                            ((RecentViewHolder) viewHolder).threeDots.setVisibility(View.VISIBLE);
                        } else {
                            ((RecentViewHolder) viewHolder).threeDots.setVisibility(View.GONE);
                        }
                    }
                    ((RecentViewHolder) viewHolder).threeDots.setOnClickListener(view -> {
                        // Tab rows report the PostData itself; profile rows report the raw list
                        // entry.
                        actionListener.onPostThreeDotsClicked(postList.get(position));
                    });

                    ((RecentViewHolder) viewHolder).raw_image_view.setOnClickListener(view -> {
                        // postType 1 selects openCreateScreen's tab path, which reads postList.
                        openCreateScreen(position, 1);
                    });
                    ((RecentViewHolder) viewHolder).tv_count.setOnClickListener(view -> {
                        if (postList.get(position).creation_count.equals("") ||
                                postList.get(position).creation_count.equals("0") ||
                                postList.get(position).creation_count.equals("00")) {

                            openCreateScreen(position, 1);
                        } else {
                            String postId = postList.get(position).getPost_id_pk();
                            String comboPostId = String.valueOf(postList.get(position).getComboPostId());
                            Intent intent = new Intent(context, ViewModeActivity.class);
                            // post_id_pk must be a decimal integer string: parseInt runs at click
                            // time, outside bindPostHolder's try block, so a bad id throws there.
                            intent.putExtra("combo_postId", Integer.parseInt(postList.get(position).getPost_id_pk()));
                            // With tabStatus left at its default single space, event_screen
                            // becomes "Recent_ " with the space included.
                            intent.putExtra("event_screen", "Recent_" + tabStatus);
                            intent.putExtra("event_subtab", "");
                            intent.putExtra("event_trigger", "Request_Feed");
                            context.startActivity(intent);
                        }
                    });

                    if (postList.size() > position) {
                        ((RecentViewHolder) viewHolder).dp_circle_imageview.setVisibility(View.VISIBLE);
                        ((RecentViewHolder) viewHolder).tv_sh_user_name.setVisibility(View.VISIBLE);
                        ((RecentViewHolder) viewHolder).tv_sh_datetime.setVisibility(View.VISIBLE);

                        ((RecentViewHolder) viewHolder).tv_up_sh_datetime.setVisibility(View.GONE);

                        ((RecentViewHolder) viewHolder).tv_sh_user_name.setText(postList.get(position).original_user_full_name);
                        ((RecentViewHolder) viewHolder).tv_sh_datetime.setText(postList.get(position).request_datetime);

                        if (postList.get(position).creation_count.equals("") ||
                                postList.get(position).creation_count.equals("0") ||
                                postList.get(position).creation_count.equals("00")) {
                            ((RecentViewHolder) viewHolder).tv_count.setVisibility(View.VISIBLE);
                            ((RecentViewHolder) viewHolder).tv_count.setText(R.string.be_the_first_creator);
                        } else {
                            ((RecentViewHolder) viewHolder).tv_count.setVisibility(View.VISIBLE);
                            ((RecentViewHolder) viewHolder).tv_count.setText(postList.get(position).creation_count.equalsIgnoreCase("1") ? context.getResources().getString(R.string.view_creation, postList.get(position).creation_count) : context.getResources().getString(R.string.view_creations, postList.get(position).creation_count));
                            ((RecentViewHolder) viewHolder).tv_count.setText("View " + postList.get(position).creation_count + " Creations");
                        }
                        if (postList.get(position).occasion_url != null) {
                            if (postList.get(position).occasion_url.equals("birthday")) {
                                ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.birthday));
                            } else if (postList.get(position).occasion_url.equals("anniversary")) {
                                ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.anniversary));
                            } else if (postList.get(position).is_new == 1) {
                                ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                            } else {
                                ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.GONE);
                            }
                        } else if (postList.get(position).is_new == 1) {
                            ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                            ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                        } else {
                            ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.GONE);
                        }

                        if (postList.size() > position) {
                            ((RecentViewHolder) viewHolder).dp_circle_imageview.setVisibility(View.VISIBLE);
                            ((RecentViewHolder) viewHolder).tv_sh_user_name.setVisibility(View.VISIBLE);
                            ((RecentViewHolder) viewHolder).tv_sh_datetime.setVisibility(View.VISIBLE);

                            ((RecentViewHolder) viewHolder).tv_up_sh_datetime.setVisibility(View.GONE);

                            ((RecentViewHolder) viewHolder).tv_sh_user_name.setText(postList.get(position).original_user_full_name);
                            ((RecentViewHolder) viewHolder).tv_sh_datetime.setText(postList.get(position).request_datetime);

                            // The singular view_creation format is used only when the count text
                            // is "1", the plural view_creations otherwise; e.g. "3" gives the
                            // plural format filled with 3.
                            if (postList.get(position).creation_count.equals("") || postList.get(position).creation_count.equals("0") || postList.get(position).creation_count.equals("00")) {
                                ((RecentViewHolder) viewHolder).tv_count.setVisibility(View.VISIBLE);
                                ((RecentViewHolder) viewHolder).tv_count.setText(R.string.be_the_first_creator);
                            } else {
                                ((RecentViewHolder) viewHolder).tv_count.setVisibility(View.VISIBLE);
                                ((RecentViewHolder) viewHolder).tv_count.setText(postList.get(position).creation_count.equalsIgnoreCase("1") ? context.getResources().getString(R.string.view_creation, postList.get(position).creation_count) : context.getResources().getString(R.string.view_creations, postList.get(position).creation_count));
                            }

                            if (postList.get(position).occasion_url != null) {
                                if (postList.get(position).occasion_url.equals("birthday")) {
                                    ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                    ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.birthday));
                                } else if (postList.get(position).occasion_url.equals("anniversary")) {
                                    ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                    ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.anniversary));
                                } else if (postList.get(position).is_new == 1) {
                                    ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                    ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                                } else {
                                    ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.GONE);
                                }
                            } else if (postList.get(position).is_new == 1) {
                                ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.VISIBLE);
                                ((RecentViewHolder) viewHolder).btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                            } else {
                                ((RecentViewHolder) viewHolder).btn_show_request.setVisibility(View.GONE);
                            }

                            // Both the author's picture and the raw photo go through Glide with
                            // the same placeholder; only the tab path loads the avatar.
                            Glide.with(context).load(postList.get(position).original_user_dp_path).placeholder(R.drawable.placeholder).into(((RecentViewHolder) viewHolder).dp_circle_imageview);
                            Glide.with(context).load(postList.get(position).original_raw_photo_path).placeholder(R.drawable.placeholder).into(((RecentViewHolder) viewHolder).raw_image_view);

                            ((RecentViewHolder) viewHolder).btn_create.setOnClickListener(view -> {

                                openCreateScreen(position, 1);
                            });

                            ((RecentViewHolder) viewHolder).dp_circle_imageview.setOnClickListener(view -> {
                                // tabStatus is trimmed here, so its default single space yields
                                // "Request_"; the points extra on this path is always "0 Points".
                                ShareHelper.logPostEvent("User_Profile", "Request_" + tabStatus.trim(), "Any", "", "", "Request_Feed", "", "", "", "", "");
                                Intent intent = new Intent(context, UserProfileActivity.class);
                                intent.putExtra("user_fullname", postList.get(position).original_user_full_name);
                                intent.putExtra("username", postList.get(position).original_user_name);
                                intent.putExtra("user_dp_path", postList.get(position).original_user_dp_path);
                                intent.putExtra("user_points", "0 Points");
                                intent.putExtra("other_profile_id", postList.get(position).original_user_id);
                                context.startActivity(intent);
                            });

                            ((RecentViewHolder) viewHolder).tv_sh_user_name.setOnClickListener(view -> {
                                ShareHelper.logPostEvent("User_Profile", "Request_" + tabStatus.trim(), "Any", "", "", "Request_Feed", "", "", "", "", "");
                                Intent intent = new Intent(context, UserProfileActivity.class);
                                intent.putExtra("user_fullname", postList.get(position).original_user_full_name);
                                intent.putExtra("username", postList.get(position).original_user_name);
                                intent.putExtra("user_dp_path", postList.get(position).original_user_dp_path);
                                intent.putExtra("user_points", "0 Points");
                                intent.putExtra("other_profile_id", postList.get(position).original_user_id);
                                context.startActivity(intent);
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // One bad entry only prints a stack trace; the row keeps whatever was bound before the
            // failure.
            e.printStackTrace();
        }
    }

/**
 * Builds the create-screen bundle from one post and hands it on. postType 0 reads the PostDatum in
 * userPostList and goes to retryListener.openHomeScreen; any other value reads the PostData in
 * postList and goes to actionListener.onCreateRequested. Both paths update HomeScreenActivity's
 * static origin flags and post an EventBus string before handing the bundle over.
 */
public final void openCreateScreen(int position, int postType) {

        Bundle bundle;

        if (postType == 0) {
            bundle = new Bundle();
            bundle.putBoolean("isFromCreateTab", true);
            // The profile path stores originalPicId as a String; the tab path stores it as an int.
            bundle.putString("originalPicId", ((PostDatum) userPostList.get(position)).getPostIdPk());
            bundle.putString("originalRawPhotoPath", ((PostDatum) userPostList.get(position)).getOriginalUserRawPhotoPath());

            bundle.putString("originalUserCutoutPhotoPathL", ((PostDatum) userPostList.get(position)).getOriginalUserCutoutPhotoPathL());
            bundle.putString("originalUserCutoutPhotoPathXL", ((PostDatum) userPostList.get(position)).getOriginalUserCutoutPhotoPathXL());

            bundle.putString("originalUserRawPhotoPathL", ((PostDatum) userPostList.get(position)).getOriginalUserRawPhotoPathL());
            bundle.putString("originalUserRawPhotoPathXL", ((PostDatum) userPostList.get(position)).getOriginalUserRawPhotoPathXL());
            // Only the profile path records the large cutout path in preferences under
            // SELECTED_WIDGET_IMAGE.
            AppPreferences.getInstance(context).putString(PrefKeys.SELECTED_WIDGET_IMAGE, ((PostDatum) userPostList.get(position)).getOriginalUserCutoutPhotoPathL());
            // getInt takes the default 0 before the key. A stored id equal to the post's original
            // user id labels the target with the yourself string and sets self to true.
            if (AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID) == ((PostDatum) userPostList.get(position)).getOriginalUserId()) {
                bundle.putString("wowfieUserName", context.getString(R.string.yourself));
                bundle.putBoolean("self", true);
            } else {
                // For another user's post, the display name comes from the static
                // UserProfileActivity.profileFullName rather than from the post.
                bundle.putString("wowfieUserName", UserProfileActivity.profileFullName);
                bundle.putBoolean("self", false);
            }
            // Only birthday and anniversary occasions add from_notification, cat_url and
            // module_url "greetings"; a null or other occasion adds none of these keys.
            if (((PostDatum) userPostList.get(position)).getOccasionUrl() != null) {
                if (((PostDatum) userPostList.get(position)).getOccasionUrl().equals("birthday")) {
                    bundle.putBoolean("from_notification", true);
                    bundle.putString("cat_url", "birthday");
                    bundle.putString("module_url", "greetings");
                } else if (((PostDatum) userPostList.get(position)).getOccasionUrl().equals("anniversary")) {
                    bundle.putBoolean("from_notification", true);
                    bundle.putString("cat_url", "anniversary");
                    bundle.putString("module_url", "greetings");
                }
            }
            // Marks the launch as coming from a user profile; the tab path sets the opposite pair
            // and posts a different event string.
            HomeScreenActivity.openedFromRequestFeed = false;
            HomeScreenActivity.openedFromUserProfile = true;
            EventBus.getDefault().post("user_profile_update_description_textview");
            retryListener.openHomeScreen(bundle);
        } else {
            bundle = new Bundle();
            bundle.putBoolean("isFromCreateTab", false);
            // parseInt throws NumberFormatException for a non-numeric id, and the callers are
            // click handlers outside any try block.
            bundle.putInt("originalPicId", Integer.parseInt((postList.get(position)).getPost_id_pk()));
            bundle.putString("originalRawPhotoPath", (postList.get(position)).original_raw_photo_path);

            bundle.putString("originalUserCutoutPhotoPathL", (postList.get(position)).getOriginalUserCutoutPhotoPathL());
            bundle.putString("originalUserCutoutPhotoPathXL", (postList.get(position)).getOriginalUserCutoutPhotoPathXL());

            bundle.putString("originalUserRawPhotoPathL", (postList.get(position)).getOriginalUserRawPhotoPathL());
            bundle.putString("originalUserRawPhotoPathXL", (postList.get(position)).getOriginalUserRawPhotoPathXL());
            if (AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID) == (postList.get(position)).getOriginal_user_id()) {
                bundle.putString("wowfieUserName", context.getString(R.string.yourself));
                bundle.putBoolean("self", true);
            } else {
                // Unlike the profile path, the other user's name comes from the post itself.
                bundle.putString("wowfieUserName", (postList.get(position)).getOriginal_user_full_name());
                bundle.putBoolean("self", false);
            }
            if ((postList.get(position)).occasion_url != null) {
                if ((postList.get(position)).occasion_url.equals("birthday")) {
                    bundle.putBoolean("from_notification", true);
                    bundle.putString("cat_url", "birthday");
                    bundle.putString("module_url", "greetings");
                } else if ((postList.get(position)).occasion_url.equals("anniversary")) {
                    bundle.putBoolean("from_notification", true);
                    bundle.putString("cat_url", "anniversary");
                    bundle.putString("module_url", "greetings");
                }
            }
            // Marks the launch as coming from the request feed, the same pair and event that
            // openCreateFromBanner uses.
            HomeScreenActivity.openedFromRequestFeed = true;
            HomeScreenActivity.openedFromUserProfile = false;
            EventBus.getDefault().post("update_description_textview");
            actionListener.onCreateRequested(bundle);
        }
    }

/**
 * Trailing spinner row. ButterKnife.bind finds RecentAdapter$LoadingHolder_ViewBinding by this
 * class's name and fills progressCircular.
 */
public static class LoadingHolder
            extends RecyclerView.ViewHolder {


        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

/**
 * Tab header row; onBindViewHolder sets its texts by tabType and hides all of it in widget mode.
 * Unlike LoadingHolder and NetworkFailureHolder it is an inner class, so each instance keeps a
 * reference to its adapter.
 */
public class AddRequestHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_sh_header)
    public LinearLayout ll_sh_header;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_sub_title)
    public TextView tv_sub_title;
    @BindView(R.id.btn_add_photo)
    public GradientTextView btn_add_photo;

    @BindView(R.id.cardview_)
    public CardView cardview_;



        public AddRequestHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}

/**
 * Recent-tab card for entries flagged isShowAddRequest, showing the signed-in user's picture
 * beside an add-request button.
 */
public class AddRequestCreateForOthersHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.dp_circle_imageview)
    public CircleImageView dp_circle_imageview;
    @BindView(R.id.btn_add_request)
    public GradientTextView btn_add_request;

    public AddRequestCreateForOthersHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}

/**
 * Post card shared by both binding paths: the profile path shows tv_up_sh_datetime, the tab path
 * the avatar, name and tv_sh_datetime.
 */
public class RecentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_create)
    public GradientTextView btn_create;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.dp_circle_imageview)
    public ImageView dp_circle_imageview;
    @BindView(R.id.raw_image_view)
    public ImageView raw_image_view;
    @BindView(R.id.btn_show_request)
    public ImageView btn_show_request;
    @BindView(R.id.tv_sh_user_name)
    public TextView tv_sh_user_name;
    @BindView(R.id.tv_sh_datetime)
    public TextView tv_sh_datetime;
    @BindView(R.id.tv_up_sh_datetime)
    public TextView tv_up_sh_datetime;
    @BindView(R.id.img_request_three_dots)
    public ImageView threeDots;

    public RecentViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}

/**
 * Trailing retry row, shown for any pending state other than LOADING.
 */
public static class NetworkFailureHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_pagination_retry)
    public TextView btnPaginationRetry;

    public NetworkFailureHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}


/**
 * Profile-mode add-request row; only its button is kept as a field.
 */
public class UserProfileAddRequestHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_up_add_photo)
    public TextView btn_up_add_photo;

    public UserProfileAddRequestHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}

/**
 * Profile header whose text depends on tabStatus and on whether the profile is the viewer's own.
 */
public class UserProfileAddRequestHeaderTextHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_header_list)
    public TextView txt_header_list;

    public UserProfileAddRequestHeaderTextHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }
}


/**
 * Occasion-tab day header with a label and a bracketed date.
 */
public class OccasionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_occ_header)
    public TextView tv_occ_header;

    @BindView(R.id.tv_occ_header_date)
    public TextView tv_occ_header_date;

    public OccasionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

}

/**
 * Full-width banner row holding a horizontal list of posts that pages on its own. As an inner
 * class it reads the adapter's context, banner lists, nextCursor and actionListener; as
 * BannerActionListener it receives create requests from the nested adapter's cards.
 */
public class BannersViewHolder extends RecyclerView.ViewHolder implements SpreadHappinessHorizontalBannerAdapter.BannerActionListener {
    /**
     * Lets code holding only this holder reach the enclosing adapter.
     */
    public final RecentAdapter recentAdapter = RecentAdapter.this;
    @BindView(R.id.sh_b_txt_header1)
    public TextView txt_banner_header1;

    @BindView(R.id.sh_b_txt_header2)
    public TextView txt_banner_header2;

    @BindView(R.id.constraint_following)
    public ConstraintLayout constraint_following;

    @BindView(R.id.recycler_view_sh_b)
    public RecyclerView recycler_view_sh_b;

    @BindView(R.id.btn_see_all)
    public AppCompatButton btn_see_all;

    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;

    /**
     * Rebuilt on every fetchBanners call.
     */
    public SpreadHappinessAPIRequest apiRequest;

    public BannersViewHolder(View view, String tagType) {
        super(view);
        ButterKnife.bind(this, view);
        // Created before the try block, so loadNextPage can post to it even if the rest of the
        // setup threw.
        loadStateLiveData = new MutableLiveData<>();
        try {
            // A tag other than the three known strings leaves bannerAdapter null.
            bannerType = tagType;
            if (tagType.equals("following")) {
                bannerAdapter = new SpreadHappinessHorizontalBannerAdapter(context, followingPosts, this);
            }

            if (tagType.equals("occasion")) {
                bannerAdapter = new SpreadHappinessHorizontalBannerAdapter(context, occasionPosts, this);
            }
            if (tagType.equals("new user")) {
                bannerAdapter = new SpreadHappinessHorizontalBannerAdapter(context, newUserPosts, this);
            }
            // The nested list runs without an item animator and keeps up to 100 off-screen views
            // cached instead of rebinding them.
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            recycler_view_sh_b.setHasFixedSize(true);
            recycler_view_sh_b.setItemAnimator(null);
            recycler_view_sh_b.setItemViewCacheSize(100);

            recycler_view_sh_b.setLayoutManager(layoutManager);
            recycler_view_sh_b.setAdapter(bannerAdapter);

            // Loads the next banner page when scrolling near the end
            recycler_view_sh_b.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // lastVisiblePosition receives the nested list's item count, not a position,
                    // and visibleItemCount the number of attached child views.
                    visibleItemCount = recyclerView.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // A pending load ends once the item count grows past lastLoadedPosition, which
                    // is then raised to that count.
                    if (isLoading) {
                        if (lastVisiblePosition > lastLoadedPosition) {
                            isLoading = false;
                            lastLoadedPosition = lastVisiblePosition;
                        }
                    }

                    if (!isLoading) {
                        // Prefetch test: with 20 items, 4 visible and the first visible at 13, 20
                        // - 4 = 16 <= 13 + 3, so the next page is requested.
                        if (lastVisiblePosition - visibleItemCount <= (firstVisiblePosition + prefetchThreshold)) {
                            isLoading = true;
                            loadNextPage(false);
                        }
                    }
                }
            });
            // context must be a LifecycleOwner. Otherwise the cast throws, the catch prints the
            // error and the loader never shows. The observer is registered only while the row is
            // attached to a window.
            LifecycleOwner owner = (LifecycleOwner) context;
            // LOADING shows the row's spinner; any other state hides it.
            Observer<LoadState> loadStateObserver = state -> {
                if (state.state == LoadState.Status.LOADING) {
                    progress_circular.setVisibility(View.VISIBLE);
                } else {
                    progress_circular.setVisibility(View.GONE);
                }
            };
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // LiveData hands the newest posted state to a newly registered observer once
                    // the owner is active, so a row scrolled back into view shows the current
                    // loader state.
                    loadStateLiveData.observe(owner, loadStateObserver);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    loadStateLiveData.removeObserver(loadStateObserver);
                }
            });
        } catch (Exception e) {
            // Reached, for example, when context is not a LifecycleOwner; bannerAdapter and the
            // scroll listener may already be set by then.
            e.printStackTrace();
        }
    }

    public MutableLiveData<LoadState> loadStateLiveData;
    public SpreadHappinessHorizontalBannerAdapter bannerAdapter;
    /**
     * Loading starts when at most this many items lie after the visible ones, i.e. count - visible
     * <= first + threshold.
     */
    public int prefetchThreshold = 3;
    public boolean isLoading = false;
    public boolean hasMore = true;
    public int firstVisiblePosition = 0;
    public int visibleItemCount = 0;
    public int lastVisiblePosition = 0;
    /**
     * Item count recorded when the last load was considered finished; starts at 0.
     */
    public int lastLoadedPosition = 0;
    public LinearLayoutManager layoutManager;
    public String bannerType = "";
    /**
     * This banner's own paging cursor: the one its row was bound with, then the one each page it
     * loads returns.
     */
    public String bannerCursor = "";

    /**
     * Cards inside a banner launch the create screen exactly as openCreateScreen's tab path does.
     */
    @Override
    public final void openCreateFromBanner(Bundle bundle) {
        HomeScreenActivity.openedFromRequestFeed = true;
        HomeScreenActivity.openedFromUserProfile = false;
        EventBus.getDefault().post("update_description_textview");
        actionListener.onCreateRequested(bundle);
    }

    /**
     * Posts LOADING, then requests the page after bannerCursor for this row's banner type.
     */
    public final void loadNextPage(boolean showFullLoader) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // postValue may be called from any thread; the spinner appears once the main thread
        // delivers the value.
        loadStateLiveData.postValue(LoadState.LOADING);
        hasMore = false;
        // The shared field holds the cursor of whichever banner row was bound last, so this
        // banner's own cursor is put there first.
        nextCursor = bannerCursor;
        try {
            // "following" requests code 2, "occasion" 3, and any other bannerType 4, always with
            // RecentFragment's static currentUserId rather than this adapter's field.
            if (bannerType.equals("following")) {
                fetchBanners(RecentFragment.currentUserId, 2, nextCursor);
            } else if (bannerType.equals("occasion")) {
                fetchBanners(RecentFragment.currentUserId, 3, nextCursor);
            } else {
                fetchBanners(RecentFragment.currentUserId, 4, nextCursor); // newuser
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inside this method the int parameter bannerType shadows the holder's String field of the
     * same name.
     */
    public final void fetchBanners(int currentUserId, int bannerType, String cursor) {
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(SpreadHappinessAPIRequest.class);
        // enqueue returns at once; SpreadHappinessDataCallback is given this holder and handles
        // the response asynchronously.
        apiRequest.getSpreadHappinessData(new SpreadHappinessAPIObject(currentUserId, bannerType, cursor, 1)).enqueue(new SpreadHappinessDataCallback(this));
    }
}


/**
 * Appends to userPostList, which in profile mode is the very list passed to the constructor, and
 * rebinds every row, so all view types, including the trailing row, are recomputed.
 */
public final void addOwnPosts(List<Object> userPostList) {
        this.userPostList.addAll(userPostList);
        notifyDataSetChanged();
    }


/**
 * Implemented by the hosting screen to receive row and banner actions.
 */
public interface RecentActionListener {

    /**
     * Tab rows' menu tap, with the PostData.
     */
    void onPostThreeDotsClicked(PostData post);

    /**
     * Profile rows' menu tap, with the raw userPostList entry.
     */
    void onOwnPostThreeDotsClicked(Object post);

    /**
     * Receives the create bundle from tab rows and banner cards.
     */
    void onCreateRequested(Bundle bundle);

    /**
     * Raised by the add-request buttons of every header and of the create-for-others card.
     */
    void onAddRequestClicked();

    /**
     * The tag is "following", "occasion" or "new user".
     */
    void onSeeAllClicked(String tag);
}

}
