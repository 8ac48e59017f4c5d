/*
 * Drives the global search results list with a single RecyclerView adapter. It mixes search rows
 * (users, designs, post tags, a recent searches header and a custom search prompt) with six kinds
 * of horizontal banner. getItemViewType maps each element of items to a numeric view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * element back and fills the holder. Each banner holder builds its own nested layout manager and
 * child adapter on every bind. The flag showRecentHeader is shared across binds: binding the
 * header row sets it, and the divider rules of the search rows read it.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.cutout.CustomTypefaceSpan;
import app.cutout.SocialActions;
import explore.ExploreDataPresenter;
import explore.ExploreDataView;
import app.follow.FollowListener;
import androidx.core.content.res.ResourcesCompat;
import app.gallery.listeners.FragmentResultListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.cache.key.PrefKeys;

import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type numbers returned by getItemViewType are switched on in both onCreateViewHolder and
 * onBindViewHolder. All three places must agree, so adding a row kind means adding the same number
 * in each.
 */
public final class GlobalSearchTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the text shown in custom search rows, which call length() on it. It must be non-null
     * whenever items holds a custom search element.
     */
    public String searchKeyword;
    public Context context;
    public GlobalSearchListener listener;
    /**
     * The constructor replaces this empty list with the caller's list itself. Changes the caller
     * makes to that list therefore show here, and they need a notify call on this adapter before
     * the rows refresh.
     */
    public List<Object> items = new ArrayList<>();

    /**
     * Starts false and becomes true once a recent header row is bound. User, design and post tag
     * rows at position 1 then hide their divider.
     */
    public boolean showRecentHeader = false;

    /**
     * Passed on to the create and social media banner adapters. The other banners do not receive
     * it.
     */
    public FragmentResultListener eventListener;


    /**
     * activity is stored as context and used for Glide, drawables, fonts and starting activities.
     * Opening the login dialog casts it to AppCompatActivity, so it should be one.
     */
    public GlobalSearchTopAdapter(Context activity, ArrayList<Object> items, GlobalSearchListener listener, String searchKeyword, FragmentResultListener eventListener) {
        this.context = activity;
        this.items = items;
        this.listener = listener;
        this.searchKeyword = searchKeyword;
        this.eventListener = eventListener;
    }

    /**
     * Inflates one layout per view type with the parent's own context and attachToRoot set to
     * false, as RecyclerView requires. Type 0, returned for unrecognised elements, falls into
     * default and gets a user row.
     */
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 702: // users
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_gb_users, parent, false);
                holder = new GlobalSearchUsersViewHolder(view);
                break;

            case 700: // designs
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_gb_designs, parent, false);
                holder = new GlobalSearchDesignViewHolder(view);
                break;

            case 701: // post tags
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_gb_post_tags, parent, false);
                holder = new GlobalSearchPostTagsViewHolder(view);
                break;

            case 703: // recent header
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_of_gb_recent_list, parent, false);
                holder = new GlobalSearchRecentHeaderViewHolder(view);
                break;

            case 707: // custom search
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_search, parent, false);
                holder = new GlobalSearchCustomSearch(view);
                break;

            // The 60x numbers are the banner types; they are kept apart from the 70x numbers used
            // by search rows.
            case 601: // create banner
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gbs_create_banner_layout, parent, false);
                holder = new CreateBannerViewHolder(view);
                break;

            case 602: // category banner
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gbs_category_banner_layout, parent, false);
                holder = new CategoryBannerViewHolder(view);
                break;

            case 603: // social media banner
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gbs_social_media_banner_layout, parent, false);
                holder = new SocialMediaBannerViewHolder(view);
                break;

            case 604: // top users banner
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gbs_top_users_banner_layout, parent, false);
                holder = new TopUsersBannerViewHolder(view);
                break;

            case 605: // today's requests banner
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gbs_todays_request_banner_layout, parent, false);
                holder = new TodaysRequestBannerViewHolder(view);
                break;

            case 606: // trending hashtags banner
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gbs_trending_hash_tags_banner_layout, parent, false);
                holder = new TrendingHashTagsBannerViewHolder(view);
                break;

            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_gb_users, parent, false);
                holder = new GlobalSearchUsersViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Fills the holder for position. Each branch first checks the element's class, so an element
     * that does not match its branch leaves the holder untouched, and a recycled holder keeps
     * whatever it showed last.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from items, so items must not change between creating and
        // binding without a notify call.
        int viewType = getItemViewType(position);
        switch (viewType) {

            case 702: // users
            // Type 0 lands here together with the users case. A GlobalSearchData whose design_type
            // is not 1 to 5 is therefore drawn as a user row.
            default:
                if (items.get(position) instanceof GlobalSearchData) {
                    GlobalSearchUsersViewHolder usersHolderView = (GlobalSearchUsersViewHolder) holder;
                    Context context = this.context;
                    GlobalSearchData data = (GlobalSearchData) items.get(position);
                    // Hides the divider on the first row under the recent header. Example: with
                    // the header at 0, a user at position 1 gets GONE and the same user at
                    // position 2 gets VISIBLE. Without a header, no user row hides its divider.
                    if (showRecentHeader && position == 1)
                        usersHolderView.divider.setVisibility(View.GONE);
                    else
                        usersHolderView.divider.setVisibility(View.VISIBLE);
                    // Glide shows the placeholder until the picture loads, and it cancels the
                    // earlier request for this ImageView when a recycled holder is bound again.
                    Glide.with(context).load(data.getUser_dp_path()).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(usersHolderView.circleImageView);
                    usersHolderView.tvFullName.setText(data.getUser_full_name());
                    // Example: user_name anna and user_points 120 give "@anna . 120 Points".
                    usersHolderView.tvUserName.setText("@" + data.getUser_name() + " . " + data.getUser_points() + " Points");
                    // A cross item turns the follow label into a close icon with no text. Its
                    // click goes to UsersCrossClickListener along with this position.
                    if (data.isCross()) {
                        usersHolderView.tvFollow.setText("");
                        usersHolderView.tvFollow.setBackground(context.getDrawable(R.drawable.close_20dp));
                        usersHolderView.tvFollow.setOnClickListener(new UsersCrossClickListener(usersHolderView, data, position));
                    } else {
                        // Restores the text and background the layout had when the holder was
                        // built. Holders are reused, so without this a row that once showed a
                        // cross would keep the close icon and its click handler.
                        usersHolderView.tvFollow.setText(usersHolderView.defaultFollowText);
                        usersHolderView.tvFollow.setBackground(usersHolderView.defaultFollowBackground);
                        usersHolderView.tvFollow.setOnClickListener(null);
                    }

                    // The listener is rebuilt on every bind so that it carries the data of the
                    // element now at this position.
                    usersHolderView.ll_userRow.setOnClickListener(new UsersItemClickListener(usersHolderView, data));

                }
                break;

            case 700: // designs
                if (items.get(position) instanceof GlobalSearchData) {
                    GlobalSearchDesignViewHolder designHolderView = (GlobalSearchDesignViewHolder) holder;
                    Context context = this.context;
                    GlobalSearchData data = (GlobalSearchData) items.get(position);
                    // Design rows also hide the divider on the very first row when no header is
                    // shown. Example: showRecentHeader false at position 0 gives GONE;
                    // showRecentHeader true at position 0 gives VISIBLE, since that is the
                    // header's slot.
                    if ((showRecentHeader && position == 1) || (!showRecentHeader && position == 0))
                        designHolderView.divider.setVisibility(View.GONE);
                    else
                        designHolderView.divider.setVisibility(View.VISIBLE);

                    Glide.with(context).load(data.getCat_dp_path()).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(designHolderView.imgDesignDp);
                    designHolderView.tvDesignName.setText(data.getCategory_name());

                    // Same cross handling as user rows, but on the create label and with
                    // DesignCrossClickListener.
                    if (data.isCross()) {
                        designHolderView.tvCreate.setText("");
                        designHolderView.tvCreate.setBackground(context.getDrawable(R.drawable.close_20dp));
                        designHolderView.tvCreate.setOnClickListener(new DesignCrossClickListener(designHolderView, data, position));
                    } else {
                        designHolderView.tvCreate.setText(designHolderView.defaultCreateText);
                        designHolderView.tvCreate.setBackground(designHolderView.defaultCreateBackground);
                        designHolderView.tvCreate.setOnClickListener(null);
                    }
                    designHolderView.ll_designItem.setOnClickListener(new DesignItemClickListener(designHolderView, data));

                }
                break;

            case 701: // post tags
                if (items.get(position) instanceof GlobalSearchData) {
                    GlobalSearchPostTagsViewHolder postTagsHolderView = (GlobalSearchPostTagsViewHolder) holder;
                    Context context = this.context;
                    GlobalSearchData data = (GlobalSearchData) items.get(position);
                    // Post tag rows hide the divider only under the recent header. At position 0
                    // without a header the divider stays visible, unlike design rows.
                    if ((showRecentHeader && position == 1))
                        postTagsHolderView.divider.setVisibility(View.GONE);
                    else
                        postTagsHolderView.divider.setVisibility(View.VISIBLE);
                    Glide.with(context).load(data.getTag_image_url()).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(postTagsHolderView.circularViewTagDp);
                    postTagsHolderView.tvTagName.setText(data.getPost_tag_name());
                    // Example: post_count 12 gives "12 posts".
                    postTagsHolderView.tvCountPost.setText(data.getPost_count() + " posts");

                    if (data.isCross()) {
                        postTagsHolderView.tv_posttags_follow.setText("");
                        postTagsHolderView.tv_posttags_follow.setBackground(context.getDrawable(R.drawable.close_20dp));
                        postTagsHolderView.tv_posttags_follow.setOnClickListener(new PostTagsCrossClickListener(postTagsHolderView, data, position));
                    } else {
                        postTagsHolderView.tv_posttags_follow.setText(postTagsHolderView.defaultFollowText);
                        postTagsHolderView.tv_posttags_follow.setBackground(postTagsHolderView.defaultFollowBackground);
                        postTagsHolderView.tv_posttags_follow.setOnClickListener(null);
                    }

                    // Row taps go to RecentPostTagClickListener with this row's data, whether or
                    // not the item is a cross item.
                    postTagsHolderView.ll_postTagsItem.setOnClickListener(new RecentPostTagClickListener(postTagsHolderView, data));

                }
                break;

            case 703: // recent header
                if (items.get(position) instanceof GlobalSearchData) {
                    GlobalSearchRecentHeaderViewHolder headerHolderView = (GlobalSearchRecentHeaderViewHolder) holder;
                    GlobalSearchData data = (GlobalSearchData) items.get(position);
                    // Binding the header is the only step that sets this flag. Rows bound before
                    // it see the flag's earlier value.
                    showRecentHeader = true;
                    // Clear all goes to RecentClearClickListener, which receives this holder.
                    headerHolderView.txt_clear_all.setOnClickListener(new RecentClearClickListener(headerHolderView));
                }

                break;

            case 707: // custom search
                if (items.get(position) instanceof GlobalSearchData) {
                    // The text depends on the static CutoutConstants.cutoutRoiJson at bind time.
                    // When it is empty the prompt ends in " designs"; otherwise it ends in a space
                    // followed by that value.
                    if (CutoutConstants.cutoutRoiJson.equals("")) {
                        Typeface poppinsTypeRegular = ResourcesCompat.getFont(context, R.font.poppins_regular);
                        Typeface poppinsTypeBold = ResourcesCompat.getFont(context, R.font.poppins_bold);
                        // Example: keyword "cat" gives "cat designs"; characters 0 to 3 get the
                        // bold face and characters 3 to 11 the regular face.
                        Spannable wordtoSpanValue = new SpannableStringBuilder(searchKeyword + " designs");
                        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end become part
                        // of that span.
                        wordtoSpanValue.setSpan(new CustomTypefaceSpan(poppinsTypeBold), 0, searchKeyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        wordtoSpanValue.setSpan(new CustomTypefaceSpan(poppinsTypeRegular), searchKeyword.length(), searchKeyword.length() + " designs".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((GlobalSearchCustomSearch) holder).txt_custom_search.setText(wordtoSpanValue);
                    } else {
                        Typeface poppinsTypeRegular = ResourcesCompat.getFont(context, R.font.poppins_regular);
                        Typeface poppinsTypeBold = ResourcesCompat.getFont(context, R.font.poppins_bold);
                        Spannable wordtoSpanValue = new SpannableStringBuilder(searchKeyword + " " + CutoutConstants.cutoutRoiJson);
                        // Both branches apply the same two spans: bold over the keyword, and
                        // regular from the end of the keyword to the end of the text.
                        if (CutoutConstants.cutoutRoiJson.equalsIgnoreCase("wowfie")) {
                            wordtoSpanValue.setSpan(new CustomTypefaceSpan(poppinsTypeBold), 0, searchKeyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            wordtoSpanValue.setSpan(new CustomTypefaceSpan(poppinsTypeRegular), searchKeyword.length(), wordtoSpanValue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            wordtoSpanValue.setSpan(new CustomTypefaceSpan(poppinsTypeBold), 0, searchKeyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            wordtoSpanValue.setSpan(new CustomTypefaceSpan(poppinsTypeRegular), searchKeyword.length(), wordtoSpanValue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        ((GlobalSearchCustomSearch) holder).txt_custom_search.setText(wordtoSpanValue);
                    }
                    ((GlobalSearchCustomSearch) holder).txt_custom_search.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the prompt opens HomeScreenActivity. The boolean extras ask
                            // for the create tab, custom_search carries the typed keyword, and
                            // module_id is 0.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromCreateTab", true);
                            bundle.putBoolean("from_notification", true);
                            bundle.putBoolean("isFromLiveBanner", true);
                            bundle.putString("custom_search", searchKeyword);
                            bundle.putInt("module_id", 0);
                            bundle.putString("module_url", "wowfie");
                            // The user name extra is the localised "yourself" string, resolved
                            // when the tap happens.
                            bundle.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                            bundle.putBoolean("recreateTab", true);
                            Intent homeIntent = new Intent(context, HomeScreenActivity.class);
                            homeIntent.putExtras(bundle);
                            context.startActivity(homeIntent);
                        }
                    });

                }
                break;

            case 601: // create banner
                // Each banner branch copies the element's list into a fresh list. It configures
                // the holder only when that list is non-null and non-empty; otherwise the holder
                // keeps its previous contents.
                if (items.get(position) instanceof GlobalSearchBannerResponse.CreateBannerData) {
                    List<GlobalSearchBannerResponse.CreateBannerData.CreateBanner> createBannerList = new ArrayList<>();
                    if (((GlobalSearchBannerResponse.CreateBannerData) items.get(position)).getCreateBanner() != null && ((GlobalSearchBannerResponse.CreateBannerData) items.get(position)).getCreateBanner().size() > 0) {
                        createBannerList.addAll(((GlobalSearchBannerResponse.CreateBannerData) items.get(position)).getCreateBanner());
                        ((CreateBannerViewHolder) holder).setCreateBannerViewData(context, createBannerList, 601, eventListener);
                    }
                }
                break;

            case 602: // category banner
                if (items.get(position) instanceof GlobalSearchBannerResponse.CategoryBannerData) {
                    // This list is raw, so explore post data passes through without a declared
                    // element type, and the element's seed_cat list is passed along with it.
                    List exploreDataList = new ArrayList<>();
                    if (((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getExplorePostData() != null && ((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getExplorePostData().size() > 0) {
                        exploreDataList.addAll(((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getExplorePostData());
                        List<Integer> seedcat = ((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getSeed_cat();
                        ((CategoryBannerViewHolder) holder).setCategoryBannerData(context, exploreDataList, 602, seedcat);
                    }
                }
                break;

            case 603: // social media banner
                if (items.get(position) instanceof GlobalSearchBannerResponse.SocialMediaBannerData) {
                    List<GlobalSearchBannerResponse.SocialMediaBannerData.SocialMediaBanner> smBannerList = new ArrayList<>();
                    if (((GlobalSearchBannerResponse.SocialMediaBannerData) items.get(position)).getSocialMediaBannerList() != null && ((GlobalSearchBannerResponse.SocialMediaBannerData) items.get(position)).getSocialMediaBannerList().size() > 0) {
                        smBannerList.addAll(((GlobalSearchBannerResponse.SocialMediaBannerData) items.get(position)).getSocialMediaBannerList());
                        ((SocialMediaBannerViewHolder) holder).setSocialMediaBannerData(context, smBannerList, 603, eventListener);
                    }
                }
                break;

            case 604: // top users banner
                if (items.get(position) instanceof GlobalSearchBannerResponse.TopUsersBannerData) {
                    List<GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData> topUsersBannerDataList = new ArrayList<>();
                    if (((GlobalSearchBannerResponse.TopUsersBannerData) items.get(position)).getTop_earners_data() != null && ((GlobalSearchBannerResponse.TopUsersBannerData) items.get(position)).getTop_earners_data().size() > 0) {
                        topUsersBannerDataList.addAll(((GlobalSearchBannerResponse.TopUsersBannerData) items.get(position)).getTop_earners_data());
                        ((TopUsersBannerViewHolder) holder).setTopUsersBannerData(context, topUsersBannerDataList, 604);
                    }
                }
                break;

            case 605: // today's requests banner
                if (items.get(position) instanceof GlobalSearchBannerResponse.TodaysRequestsBannerData) {
                    List<GlobalSearchBannerResponse.TodaysRequestsBannerData.TodaysRequestsData> todaysRequestsDataList = new ArrayList<>();
                    if (((GlobalSearchBannerResponse.TodaysRequestsBannerData) items.get(position)).getTodaysRequestsDataList() != null && ((GlobalSearchBannerResponse.TodaysRequestsBannerData) items.get(position)).getTodaysRequestsDataList().size() > 0) {
                        todaysRequestsDataList.addAll(((GlobalSearchBannerResponse.TodaysRequestsBannerData) items.get(position)).getTodaysRequestsDataList());
                        ((TodaysRequestBannerViewHolder) holder).setTodaysRequestsBannerData(context, todaysRequestsDataList, 605);
                    }
                }
                break;

            case 606: // trending hashtags banner
                if (items.get(position) instanceof GlobalSearchBannerResponse.TrendingHashtagsBannerData) {
                    List<GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData> trendingHashtagsDataList = new ArrayList<>();
                    if (((GlobalSearchBannerResponse.TrendingHashtagsBannerData) items.get(position)).getTrendingHashtagsData() != null && ((GlobalSearchBannerResponse.TrendingHashtagsBannerData) items.get(position)).getTrendingHashtagsData().size() > 0) {
                        trendingHashtagsDataList.addAll(((GlobalSearchBannerResponse.TrendingHashtagsBannerData) items.get(position)).getTrendingHashtagsData());
                        ((TrendingHashTagsBannerViewHolder) holder).setTrendingHashtagsBannerData(context, trendingHashtagsDataList, 606);
                    }
                }

                break;

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Custom search is tested before recent, and recent before design_type, so a recent item gets
     * the header type whatever its design_type. design_type 1, 2 and 3 map to 700, 4 maps to 701
     * and 5 maps to 702. Any other value, and any other class, gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        final int itemCount = getItemCount();
        // The count check does not guard position itself, so position must still lie within items.
        if (itemCount > 0) {
            if (items.get(position) instanceof GlobalSearchData) {
                if (((GlobalSearchData) items.get(position)).isCustomSearch()) return 707;
                else if (((GlobalSearchData) items.get(position)).isRecent()) return 703;
                else if (((GlobalSearchData) items.get(position)).getDesign_type() == 1) return 700;
                else if (((GlobalSearchData) items.get(position)).getDesign_type() == 2) return 700;
                else if (((GlobalSearchData) items.get(position)).getDesign_type() == 3) return 700;
                else if (((GlobalSearchData) items.get(position)).getDesign_type() == 4) return 701;
                else if (((GlobalSearchData) items.get(position)).getDesign_type() == 5) return 702;
                else return 0;
            } else if (items.get(position) instanceof GlobalSearchBannerResponse.CreateBannerData)
                return 601;
            else if (items.get(position) instanceof GlobalSearchBannerResponse.CategoryBannerData)
                return 602;
            else if (items.get(position) instanceof GlobalSearchBannerResponse.SocialMediaBannerData)
                return 603;
            else if (items.get(position) instanceof GlobalSearchBannerResponse.TopUsersBannerData)
                return 604;
            else if (items.get(position) instanceof GlobalSearchBannerResponse.TodaysRequestsBannerData)
                return 605;
            else if (items.get(position) instanceof GlobalSearchBannerResponse.TrendingHashtagsBannerData)
                return 606;
            else return 0;

        } else {
            return 0;
        }
    }

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface GlobalSearchListener {

    }

    /**
     * One search result for a user. It is created for view type 702 and for type 0.
     */
    public class GlobalSearchUsersViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;

        @BindView(R.id.circular_view_user_dp)
        public CircleImageView circleImageView;

        @BindView(R.id.tv_full_name)
        public TextView tvFullName;

        @BindView(R.id.tv_user_name)
        public TextView tvUserName;

        @BindView(R.id.tv_follow)
        public TextView tvFollow;

        @BindView(R.id.ll_user_row)
        public LinearLayout ll_userRow;

        @BindView(R.id.divider)
        public View divider;

        /**
         * The follow label as inflated, captured once so that onBindViewHolder can undo the cross
         * state on reused holders.
         */
        private final CharSequence defaultFollowText;
        private final Drawable defaultFollowBackground;

        public GlobalSearchUsersViewHolder(View view) {
            super(view);
            // Binding must come first, because the next two lines read tvFollow and only
            // ButterKnife.bind sets it.
            ButterKnife.bind(this, view);
            defaultFollowText = tvFollow.getText();
            defaultFollowBackground = tvFollow.getBackground();
        }
    }


    public class GlobalSearchPostTagsViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;

        @BindView(R.id.circular_view_tag_dp)
        public CircleImageView circularViewTagDp;

        @BindView(R.id.tv_tag_name)
        public TextView tvTagName;

        @BindView(R.id.tv_count_post)
        public TextView tvCountPost;

        @BindView(R.id.tv_posttags_follow)
        public TextView tv_posttags_follow;

        @BindView(R.id.ll_post_tags_item)
        public LinearLayout ll_postTagsItem;

        @BindView(R.id.divider)
        public View divider;

        /**
         * The follow label as inflated. onBindViewHolder restores it for post tag rows that are
         * not cross items.
         */
        private final CharSequence defaultFollowText;
        private final Drawable defaultFollowBackground;

        public GlobalSearchPostTagsViewHolder(View view) {
            super(view);
            // As with user rows, tv_posttags_follow is null until this bind has run.
            ButterKnife.bind(this, view);
            defaultFollowText = tv_posttags_follow.getText();
            defaultFollowBackground = tv_posttags_follow.getBackground();
        }
    }

    public class GlobalSearchDesignViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;

        @BindView(R.id.img_design_dp)
        public ImageView imgDesignDp;

        @BindView(R.id.tv_design_name)
        public TextView tvDesignName;

        @BindView(R.id.tv_create)
        public TextView tvCreate;

        @BindView(R.id.ll_design_item)
        public LinearLayout ll_designItem;

        @BindView(R.id.divider)
        public View divider;

        /**
         * The create label as inflated. onBindViewHolder restores it for design rows that are not
         * cross items.
         */
        private final CharSequence defaultCreateText;
        private final Drawable defaultCreateBackground;

        public GlobalSearchDesignViewHolder(View view) {
            super(view);
            // tvCreate must be bound before its text and background are read.
            ButterKnife.bind(this, view);
            defaultCreateText = tvCreate.getText();
            defaultCreateBackground = tvCreate.getBackground();
        }
    }

    public class GlobalSearchRecentHeaderViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;

        @BindView(R.id.txt_clear_all)
        public TextView txt_clear_all;

        public GlobalSearchRecentHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The custom search prompt row; its click handler is set in onBindViewHolder, not here.
     */
    public class GlobalSearchCustomSearch extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_custom_search)
        public TextView txt_custom_search;
        @BindView(R.id.ll_row)
        public LinearLayout ll_row;

        public GlobalSearchCustomSearch(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // setPadding takes pixels, not dp: 15 px on the left, right and bottom and none on
            // top. It replaces the layout's own padding on ll_row.
            ll_row.setPadding(15,0,15,15);
        }
    }

    /**
     * Holds the create banner; only setCreateBannerViewData fills it.
     */
    public class CreateBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_gbs_create_banner)
        public RecyclerView recycler_gbs_create_banner;

        @BindView(R.id.separator_line)
        public View separator_line;

        public LinearLayoutManager linearLayoutManager;

        public GlobalSearchCreateBannerAdapter createBannerAdapter;

        public CreateBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each bind makes a new horizontal LinearLayoutManager and a new child adapter over
         * createBannerList, so nothing from the element bound before carries over.
         */
        public void setCreateBannerViewData(Context context, List<GlobalSearchBannerResponse.CreateBannerData.CreateBanner> createBannerList, int itemType, FragmentResultListener eventListener) {
            CreateBannerViewHolder holder = (CreateBannerViewHolder) this;
            holder.separator_line.setVisibility(View.VISIBLE);
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            createBannerAdapter = new GlobalSearchCreateBannerAdapter(context, createBannerList, eventListener);
            recycler_gbs_create_banner.setLayoutManager(linearLayoutManager);
            recycler_gbs_create_banner.setAdapter(createBannerAdapter);
        }
    }

    /**
     * Category banner row that also serves as the ExploreDataView of its own ExploreDataPresenter.
     * It receives initViews, onDataLoaded and onError in that role and appends the loaded entries
     * to its nested grid.
     */
    public class CategoryBannerViewHolder extends RecyclerView.ViewHolder implements ExploreDataView {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;


        @BindView(R.id.btn_sh_see_all)
        public AppCompatButton btnSeeAll;

        @BindView(R.id.recycler_gbs_category_banner)
        public RecyclerView recycler_gbs_category_banner;

        @BindView(R.id.progress_circular)
        public ProgressBar progress_circular;

        @BindView(R.id.separator_line)
        public View separator_line;

        public GridLayoutManager gridLayoutManager;

        public GlobalSearchCategoryBannerAdapter categoryAdapter;

        public ExploreDataPresenter presenter;
        /**
         * The AppPreferences instance set by setCategoryBannerData. initViews reads the language
         * from it, so it must be set before initViews runs.
         */
        public AppPreferences imageLoader;
        public String[] keywords;

        /**
         * Set by initViews from the stored login or guest language.
         */
        public String searchTitle = "";
        public int totalPages, lastPage;
        /**
         * pageNo starts at 2 and is replaced by page_no from each response that brings entries.
         */
        public int pageCount, pageNo = 2;

        /**
         * Starts empty. It is replaced by a copy of seed_cat on bind and by the response's own
         * seed_cat after each non-empty load, which may leave it null.
         */
        public List<Integer> seedCategories = new ArrayList<>();

        public boolean canLoadMore = true;
        public int loadedCount = 0;

        public CategoryBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Copies exploreDataList into a new list shown in a horizontal grid two rows high. It
         * takes a copy of seedcat only when seedcat is non-null, and it starts a new presenter on
         * every bind.
         */
        public void setCategoryBannerData(Context context, List exploreDataList, int itemType, List<Integer> seedcat) {
            CategoryBannerViewHolder holder = (CategoryBannerViewHolder) this;
            holder.separator_line.setVisibility(View.VISIBLE);
            imageLoader = AppPreferences.getInstance(context);
            List dataList = new ArrayList<>();
            dataList.addAll(exploreDataList);

            // A null seedcat keeps whatever seedCategories held from an earlier bind of this
            // holder.
            if (seedcat != null) {
                seedCategories = new ArrayList<>(seedcat);
            }

            gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
            categoryAdapter = new GlobalSearchCategoryBannerAdapter(context, dataList);
            recycler_gbs_category_banner.setLayoutManager(gridLayoutManager);
            recycler_gbs_category_banner.setAdapter(categoryAdapter);

            // Call presenter
            presenter = new ExploreDataPresenter(this);
            // start() comes after imageLoader, the grid and categoryAdapter are set up, so they
            // already exist when the presenter calls back into this holder.
            presenter.start();
            btnSeeAll.setOnClickListener(new CategoryBannerClickListener(holder));
        }

        /**
         * Reads imageLoader, so it depends on setCategoryBannerData having run first.
         */
        @Override
        public void initViews() {

            // Splits the default keywords on single spaces; consecutive spaces would produce empty
            // entries.
            keywords = ExploreDataPresenter.getDefaultKeywords().split(" ");

            // Pro users get the LOGIN_LANGUAGE preference and everyone else gets GUEST_LANGUAGE,
            // with "en" passed as the fallback.
            if (AppShareHelper.getInstance().isProUser(null))
                searchTitle = imageLoader.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            else
                searchTitle = imageLoader.getString(PrefKeys.GUEST_LANGUAGE, "en");

            // Paging of the grid is driven by TopCategoryBannerScrollListener, which receives this
            // holder.
            recycler_gbs_category_banner.addOnScrollListener(new TopCategoryBannerScrollListener(this));
        }

        /**
         * A failed load only hides the spinner; the grid keeps what it already shows.
         */
        @Override
        public void onError(Throwable throwable) {
            progress_circular.setVisibility(View.GONE);
        }

        /**
         * A null response shows the "No data found" toast, and a response with no entries changes
         * nothing. Otherwise the page number and seed list are taken from the response and the
         * entries are appended. Example: 10 entries shown and 8 loaded leaves 18 in
         * categoryAdapter.items.
         */
        @Override
        public void onDataLoaded(ExploreDesignData exploreDesignData) {
            progress_circular.setVisibility(View.GONE);
            if (exploreDesignData != null) {

                List<ExploreDesignData.ExploreDesignSmallData> exploreDataList = new ArrayList<>();

                if (exploreDesignData.exploreDesignSmallDataList != null && exploreDesignData.exploreDesignSmallDataList.size() > 0) {
                    exploreDataList.addAll(exploreDesignData.exploreDesignSmallDataList);
                }

                if (exploreDataList.size() > 0) {
                    pageNo = exploreDesignData.page_no;

                    // clear() empties the old list before the field is pointed at the response's
                    // own seed_cat. Once seedCategories has become null, this check skips the
                    // update on later loads.
                    if (seedCategories != null) {
                        seedCategories.clear();
                        seedCategories = exploreDesignData.seed_cat;
                    }

                    // Entries are appended to the child adapter's items, not swapped in, and
                    // notifyDataSetChanged redraws the whole grid rather than only the new range.
                    categoryAdapter.items.addAll(exploreDataList);
                    categoryAdapter.notifyDataSetChanged();

                }

            } else {
                AppShareHelper.getInstance().showToast(null, 0, "No data found");
            }

            progress_circular.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the social media banner. setSocialMediaBannerData builds a fresh horizontal list and
     * adapter on every bind and hands eventListener to that adapter.
     */
    public class SocialMediaBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_gbs_sm_banner)
        public RecyclerView recycler_gbs_sm_banner;

        @BindView(R.id.separator_line)
        public View separator_line;

        public LinearLayoutManager linearLayoutManager;

        public GlobalSearchSocialMediaBannerAdapter socialMediaAdapter;

        public SocialMediaBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void setSocialMediaBannerData(Context context, List<GlobalSearchBannerResponse.SocialMediaBannerData.SocialMediaBanner> smBannerList, int itemType, FragmentResultListener eventListener) {
            SocialMediaBannerViewHolder holder = (SocialMediaBannerViewHolder) this;
            holder.separator_line.setVisibility(View.VISIBLE);
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            socialMediaAdapter = new GlobalSearchSocialMediaBannerAdapter(context, smBannerList, eventListener);
            recycler_gbs_sm_banner.setLayoutManager(linearLayoutManager);
            recycler_gbs_sm_banner.setAdapter(socialMediaAdapter);

        }
    }

    /**
     * Top users banner that also acts as the click and follow listener for its nested adapter.
     * Follow requests go through SocialActions for pro users; everyone else gets the login dialog.
     */
    public class TopUsersBannerViewHolder extends RecyclerView.ViewHolder implements FollowListener, GlobalSearchTopUsersBannerAdapter.TopUsersClickListener {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;



        @BindView(R.id.separator_line)
        public View separator_line;

        @BindView(R.id.btn_sh_see_all)
        public AppCompatButton btn_sh_see_all;

        @BindView(R.id.recycler_gbs_top_users_banner)
        public RecyclerView recycler_gbs_top_users_banner;

        public LinearLayoutManager linearLayoutManager;

        public FacebookLoginFragment loginFragment;

        /**
         * Read from preferences on each bind, and 0 until the first bind.
         */
        public int userId = 0;

        public GlobalSearchTopUsersBannerAdapter topUsersAdapter;

        public TopUsersBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Builds a new horizontal list whose adapter calls back into this holder, and routes the
         * see-all button to TopUsersBannerClickListener.
         */
        public void setTopUsersBannerData(Context context, List<GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData> topUsersBannerDataList, int itemType) {
            separator_line.setVisibility(View.VISIBLE);
            userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            topUsersAdapter = new GlobalSearchTopUsersBannerAdapter(context, topUsersBannerDataList, this);
            recycler_gbs_top_users_banner.setLayoutManager(linearLayoutManager);
            recycler_gbs_top_users_banner.setAdapter(topUsersAdapter);
            btn_sh_see_all.setOnClickListener(new TopUsersBannerClickListener(this));

        }

        /**
         * Opens UserProfileActivity using the adapter's context. user_points is sent as text, so
         * 120 becomes "120 Points".
         */
        public final void openUserProfile(GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData model) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("user_fullname", model.getUser_full_name());
            intent.putExtra("username", model.getUser_name());
            intent.putExtra("user_dp_path", model.getUser_dp_path());
            intent.putExtra("user_points", model.getUser_points() + " Points");
            intent.putExtra("other_profile_id", model.getUser_id());
            context.startActivity(intent);
        }

        @Override
        public void onCategoryFollowChanged(CategoryFollowApiObject getCategoryFollow, int position) {

        }

        @Override
        public void onUserFollowChanged(UserFollowApiObject getUserFollow, int position) {

            // Only pro users reach followUser; everyone else gets the login dialog through
            // onResult.
            if (AppShareHelper.getInstance().isProUser(context)) {
                SocialActions.getInstance().followUser(getUserFollow, context, false, "GlobalSearchUsersFragment", "Global_Search_Activity_Feed");
            } else
                onResult(null);

        }

        /**
         * Creates the login dialog once per holder and reuses it afterwards. Showing it casts the
         * adapter's context to AppCompatActivity, so a context of any other kind throws
         * ClassCastException.
         */
        @Override
        public void onResult(Object object) {
            if (loginFragment == null) {
                loginFragment = FacebookLoginFragment.newInstance("", "global_search_user_fragment", false, false);
            }
            loginFragment.setCancelable(true);
            loginFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), loginFragment.getTag());
        }
    }

    /**
     * Holds today's requests banner; unlike most other banners it has no separator field.
     */
    public class TodaysRequestBannerViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;


        @BindView(R.id.btn_sh_see_all)
        public AppCompatButton btn_sh_see_all;


        @BindView(R.id.recycler_gbs_todays_requests_banner)
        public RecyclerView recycler_gbs_todays_requests_banner;

        public LinearLayoutManager linearLayoutManager;

        public GlobalSearchTodaysRequestBannerAdapter todaysRequestAdapter;

        public TodaysRequestBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Builds a new horizontal list and adapter on each bind, with no event listener, and
         * routes see all to TodaysRequestClickListener.
         */
        public void setTodaysRequestsBannerData(Context context, List<GlobalSearchBannerResponse.TodaysRequestsBannerData.TodaysRequestsData> todaysRequestsDataList, int itemType) {
            TodaysRequestBannerViewHolder holder = (TodaysRequestBannerViewHolder) this;
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            todaysRequestAdapter = new GlobalSearchTodaysRequestBannerAdapter(context, todaysRequestsDataList);
            recycler_gbs_todays_requests_banner.setLayoutManager(linearLayoutManager);
            recycler_gbs_todays_requests_banner.setAdapter(todaysRequestAdapter);
            holder.btn_sh_see_all.setOnClickListener(new TodaysRequestClickListener(holder));
        }
    }

    /**
     * Mirrors the top users banner for hashtags. It shows a horizontal grid two rows high and
     * handles category follow changes for pro users, answering everyone else with the login
     * dialog.
     */
    public class TrendingHashTagsBannerViewHolder extends RecyclerView.ViewHolder implements GlobalSearchTrendingHashTagsBannerAdapter.TrendingHashTagsClickListener, FollowListener {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchTopAdapter adapter = GlobalSearchTopAdapter.this;



        @BindView(R.id.btn_sh_see_all)
        public AppCompatButton btn_sh_see_all;


        @BindView(R.id.recycler_gbs_trending_hash_tags_banner)
        public RecyclerView recycler_gbs_trending_hash_tags_banner;

        public GridLayoutManager gridLayoutManager;

        public GlobalSearchTrendingHashTagsBannerAdapter trendingHashTagsAdapter;

        public FacebookLoginFragment loginFragment;

        public int userId = 0;

        public TrendingHashTagsBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Reads userId on each bind, then builds a new grid and adapter that call back into this
         * holder. See all is routed to TrendingHashTagsClickListener.
         */
        public void setTrendingHashtagsBannerData(Context context, List<GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData> trendingHashtagsDataList, int itemType) {
            userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
            gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
            trendingHashTagsAdapter = new GlobalSearchTrendingHashTagsBannerAdapter(context, trendingHashtagsDataList, this);
            recycler_gbs_trending_hash_tags_banner.setLayoutManager(gridLayoutManager);
            recycler_gbs_trending_hash_tags_banner.setAdapter(trendingHashTagsAdapter);
            btn_sh_see_all.setOnClickListener(new TrendingHashTagsClickListener(this));
        }


        @Override
        public void onUserFollowChanged(UserFollowApiObject getUserFollow, int position) {

        }

        @Override
        public void onCategoryFollowChanged(CategoryFollowApiObject getCategoryFollow, int position) {

            // Only pro users reach followCategory; everyone else is sent to onResult.
            if (AppShareHelper.getInstance().isProUser(context)) {
                SocialActions.getInstance().followCategory(getCategoryFollow, context, false, "GlobalSearchPostTagsFragment", "GlobalSearch_Activity_Feed");
            } else
                onResult(null);

        }

        /**
         * Same lazy login dialog as the top users banner, with the same requirement that context
         * be an AppCompatActivity.
         */
        @Override
        public void onResult(Object object) {
            if (loginFragment == null) {
                loginFragment = FacebookLoginFragment.newInstance("", "global_search_user_fragment", false, false);
            }
            loginFragment.setCancelable(true);
            loginFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), loginFragment.getTag());
        }
    }


}
