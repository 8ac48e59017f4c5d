/*
 * Shows a mixed list of posts, tagged categories, tag banners and people banners in a
 * RecyclerView. getItemViewType maps each item's class to a numeric type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then casts the item and holder back by
 * that same type and fills in text, images, follow styling and click handlers. The item list,
 * totalPosts and the screen and subtab names are given once to the constructor and read on every
 * bind. Follow toggles and profile or tag clicks go to separate listener classes, which receive
 * the holder or the item.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cache.key.PrefKeys;

import com.bumptech.glide.Glide;
import android.text.TextUtils;
import com.privinia.model.combo_posts_model.PersonBannerData;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.combo_posts_model.TagBannerDatum;
import com.privinia.model.combo_posts_model.TagDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.PostActionListener;

import java.util.ArrayList;
import java.util.List;

public final class ComboPostRecentPostsAndTaggedCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Static: every adapter constructed assigns it, so the latest constructor's listener is the
     * one all instances see.
     */
    public static PostActionListener listener;
    public AppPreferences preferenceHelper;
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so changes the
     * caller makes show up here once the adapter is notified.
     */
    public List<Object> items = new ArrayList<>();
    public Context context;
    /**
     * Sent with every tag-page launch as the event_screen extra, and the next field as
     * event_subtab.
     */
    public  String screenName = "";
    public String subtabName = "" ;
    public ComboPostsApiRequest apiRequest;
    /**
     * Base for the rank numbers on post rows: a post at position p shows totalPosts - p.
     */
    public int totalPosts;

    /**
     * Holds one post tile. It has the thumbnail, an overlay shown when the post is selected, a
     * rank text shown when it is popular, and the card container whose border marks selection.
     */
    public static class ComboPostUserPostsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_postdata_user_posts_creation_bg)
        public ImageView ivPostdataUserPostsCreationBg;
        @BindView(R.id.iv_postdata_user_posts_creation)
        public ImageView ivPostdataUserPostsCreation;
        @BindView(R.id.iv_postdata_user_posts_selected_creation)
        public ImageView ivPostdataUserPostsSelectedCreation;
        @BindView(R.id.iv_postdata_user_posts_popular_creation)
        public TextView ivPostdataUserPostsPopularCreation;
        @BindView(R.id.cardview_post_container)
        public RelativeLayout cardview_post_container;
        public ComboPostUserPostsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds one tagged-category chip: name, follow icon, gradient frame, and a background texture
     * sized to the icon-and-name container at bind time.
     */
    public static class ComboPostUserPostsTaggedCategoriesViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_category_name)
        public TextView tvCategoryName;
        @BindView(R.id.fl_container_gradient)
        public FrameLayout flContainerGradient;
        @BindView(R.id.iv_category_bg_texture)
        public ImageView ivCategoryBgTexture;
        @BindView(R.id.iv_cat_icon)
        public ImageView ivCatIcon;
        @BindView(R.id.container_cat_icon_name)
        public LinearLayout containerCatIconName;

        /**
         * Set to the stored user id on every bind.
         */
        public int userId = 0 ;

        public ComboPostUserPostsTaggedCategoriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds a tag banner; onBindViewHolder stores the context, datum and user id here, and the
     * holder itself is handed to the follow toggle listener.
     */
    public static class ComboPostTagBannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.linear_container_tag_name)
        public RelativeLayout linearContainerTagName;
        @BindView(R.id.tv_tag_name)
        public TextView tvTagName;
        @BindView(R.id.tv_tag_followers_count)
        public TextView tvTagFollowersCount;
        @BindView(R.id.tv_tag_posts_count)
        public TextView tvTagPostsCount;
        @BindView(R.id.tv_btn_name)
        public TextView tvButtonName;

        public TagBannerDatum tagBannerDatum;
        public Context context;
        public int userId = 0;
        public CategoryFollowApiObject followApi;

        public ComboPostTagBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a people banner; context and userId are set on every bind, and userId hides the follow
     * button when the banner shows the stored user.
     */
    public static class ComboPostPeopleBannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_people_dp)
        public CircleImageView ivPeopleDp;
        @BindView(R.id.tv_people_name)
        public TextView tvPeoplename;
        @BindView(R.id.tv_people_points)
        public TextView tvPeoplePoints;
        @BindView(R.id.tv_people_followers_count)
        public TextView tvPeopleFollowersCount;
        @BindView(R.id.tv_people_posts_count)
        public TextView tvPeoplePostsCount;
        @BindView(R.id.tv_btn_name)
        public TextView tvButtonName;

        public Context context;
        public int userId = 0;
        public UserFollowApiObject followApi;

        public ComboPostPeopleBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list, counts and names as given, then builds a ComboPostsApiRequest from
     * RetrofitClient and gets the AppPreferences instance for the context.
     */
    public ComboPostRecentPostsAndTaggedCategoriesAdapter(Context context, PostActionListener listener, ArrayList<Object> objectArrayList,
                                                          int totalPosts, String screenName, String subtabName) {
        this.context = context;
        this.listener = listener;
        this.items = objectArrayList;
        this.totalPosts = totalPosts;
        this.screenName = screenName;
        this.subtabName = subtabName;
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ComboPostsApiRequest.class);
        preferenceHelper = AppPreferences.getInstance(context);
    }

    /**
     * The order of the checks decides the type if an item matches more than one class, and
     * anything outside the four classes gets 0. Example: a TagBannerDatum at position 2 returns
     * 1009, so onCreateViewHolder inflates the tag-banner layout for it.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof PostDatum){
            return 1003;
        } else if (items.get(position) instanceof TagDatum){
            return 1007;
        } else if (items.get(position) instanceof TagBannerDatum){
            return 1009;
        } else if (items.get(position) instanceof PersonBannerData){
            return 1010;
        } else {
            return 0;
        }
    }

    /**
     * Each type gets its own layout and holder. Type 0 and any other unknown type fall back to the
     * user-post layout and holder, so a holder is always returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1003:
                View itemView1003 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo_post_user_posts, parent, false);
                holder = new ComboPostUserPostsViewHolder(itemView1003);
                break;
            case 1007:
                View itemView1007 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo_post_categories, parent, false);
                holder = new ComboPostUserPostsTaggedCategoriesViewHolder(itemView1007);
                break;
            case 1009:
                View itemView1009 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following_combo_post_tag_banner, parent, false);
                holder = new ComboPostTagBannerViewHolder(itemView1009);
                break;
            case 1010:
                View itemView1010 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following_combo_post_people_banner, parent, false);
                holder = new ComboPostPeopleBannerViewHolder(itemView1010);
                break;
            default:
                View itemViewDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo_post_user_posts, parent, false);
                holder = new ComboPostUserPostsViewHolder(itemViewDefault);
                break;
        }
        return holder;
    }

    /**
     * Recomputes the type from the position so the casts below match the holder that
     * onCreateViewHolder made for that type. A type with no case, such as 0, leaves the holder as
     * it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        Object item = items.get(position);
        switch (type) {
            case 1003:
                final PostDatum postDatum1003 = (PostDatum) item;
                ComboPostUserPostsViewHolder comboPostUserPostsViewHolder   = (ComboPostUserPostsViewHolder) holder;
                Context mContext = this.context;
                comboPostUserPostsViewHolder.ivPostdataUserPostsCreationBg.setVisibility(View.GONE);

                // No load starts when the thumbnail link is empty or when AppShareHelper reports
                // the context's activity as not alive, since Glide.with on a destroyed activity
                // fails.
                if (!TextUtils.isEmpty(postDatum1003.getThumbnailLink())) {
                    if (AppShareHelper.getInstance().isActivityAlive(mContext)) {
                        Glide.with(mContext)
                                .asBitmap()
                                .load(postDatum1003.getThumbnailLink())
                                .listener(new PostImageLoadListener(comboPostUserPostsViewHolder,mContext))
                                .into(comboPostUserPostsViewHolder.ivPostdataUserPostsCreation);

                    }
                }

                // The rank text counts down from totalPosts: with totalPosts 20, position 0 shows
                // 20 and position 5 shows 15.
                comboPostUserPostsViewHolder.ivPostdataUserPostsPopularCreation.setText(String.valueOf(totalPosts - position));

                // Only 1 marks a post as selected; the else branch clears the border so a reused
                // holder does not keep the previous post's highlight.
                if (postDatum1003.getIsSelected() == 1){
                    comboPostUserPostsViewHolder.ivPostdataUserPostsSelectedCreation.setVisibility(View.VISIBLE);
                    comboPostUserPostsViewHolder.cardview_post_container.setBackground(mContext.getResources().getDrawable(R.drawable.card_with_gradient_border));
                } else {
                    comboPostUserPostsViewHolder.ivPostdataUserPostsSelectedCreation.setVisibility(View.GONE);
                    comboPostUserPostsViewHolder.cardview_post_container.setBackground(null);
                }

                // The rank text is shown only for posts whose popular flag is 1.
                if (postDatum1003.getIsPopular()==1 ){
                    comboPostUserPostsViewHolder.ivPostdataUserPostsPopularCreation.setVisibility(View.VISIBLE);
                } else {
                    comboPostUserPostsViewHolder.ivPostdataUserPostsPopularCreation.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping a post with no tags does nothing; otherwise the first tag's id,
                        // urls and name open the tag result page. The tag id is parsed with
                        // Integer.parseInt, so a non-numeric id throws at tap time.
                        if (postDatum1003.getTagData().isEmpty()) {
                            return;
                        }
                        // Here context is the adapter's field: the local of the same name in the
                        // 1007 case is declared further down the switch, so it is not in scope.
                        context.startActivity(new Intent(context, TagsResultPageActivity.class)
                                .putExtra("post_tag_Id", Integer.parseInt(postDatum1003.getTagData().get(0).getTagId()))
                                .putExtra("post_tag_url", postDatum1003.getTagData().get(0).getTagUrl())
                                .putExtra("post_tag_name", postDatum1003.getTagData().get(0).getTagName())
                                .putExtra("event_screen", screenName)
                                .putExtra("event_subtab", subtabName)
                                .putExtra("event_trigger", "Post_Creation")
                                .putExtra("tag_url", postDatum1003.getTagData().get(0).getPostTagUrl())
                        );
                    }
                });

                break;

            case 1007:
                final TagDatum tagDatum = (TagDatum) item;
                ComboPostUserPostsTaggedCategoriesViewHolder comboPostUserPostsTaggedCategoriesViewHolder = (ComboPostUserPostsTaggedCategoriesViewHolder) holder;
                // This local shadows the adapter field from here to the end of the switch; the row
                // click below reaches the field by naming the outer class explicitly.
                Context context =  this.context;

                comboPostUserPostsTaggedCategoriesViewHolder.userId = AppPreferences.getInstance(context).getInt(0,PrefKeys.USER_ID);

                // With an empty tag name, none of the text, icon, gradient, sizing or name and
                // icon listeners are set, so those views keep what a previous bind left; the row
                // click below is still attached.
                if (!TextUtils.isEmpty(tagDatum.getTagName())) {

                    comboPostUserPostsTaggedCategoriesViewHolder.tvCategoryName.setText(tagDatum.getTagName());
                    // Follow state 1 shows the added icon, 0 the add icon and -1 hides the icon;
                    // any other value leaves the icon as the last bind set it.
                    if (tagDatum.getIsTagFollow() == 1) {
                        comboPostUserPostsTaggedCategoriesViewHolder.ivCatIcon.setImageResource(R.drawable.cat_added);
                        comboPostUserPostsTaggedCategoriesViewHolder.ivCatIcon.setVisibility(View.VISIBLE);

                    } else if (tagDatum.getIsTagFollow() == 0) {
                        comboPostUserPostsTaggedCategoriesViewHolder.ivCatIcon.setImageResource(R.drawable.cat_add);
                        comboPostUserPostsTaggedCategoriesViewHolder.ivCatIcon.setVisibility(View.VISIBLE);
                    } else if (tagDatum.getIsTagFollow() == -1){
                        comboPostUserPostsTaggedCategoriesViewHolder.ivCatIcon.setVisibility(View.GONE);
                    }

                    comboPostUserPostsTaggedCategoriesViewHolder.flContainerGradient.setBackground(AppShareHelper.getInstance().getCategoryGradient(context,
                            AppShareHelper.randomNumber(27)));

                    // measure(0, 0) passes a spec of mode UNSPECIFIED and size 0, so the container
                    // reports its content size before layout; that width and height are read next.
                    comboPostUserPostsTaggedCategoriesViewHolder.containerCatIconName.measure(0, 0);
                    int width = comboPostUserPostsTaggedCategoriesViewHolder.containerCatIconName.getMeasuredWidth();
                    int measureHeight = comboPostUserPostsTaggedCategoriesViewHolder.containerCatIconName.getMeasuredHeight();
                    comboPostUserPostsTaggedCategoriesViewHolder.tvCategoryName.setTextColor(context.getResources().getColor(R.color.black));

                    // Size the background texture to the measured icon-and-name container
                    FrameLayout.LayoutParams ivCategoryBgTextureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ivCategoryBgTextureParams.width = width;
                    ivCategoryBgTextureParams.height = measureHeight;
                    comboPostUserPostsTaggedCategoriesViewHolder.ivCategoryBgTexture.setLayoutParams(ivCategoryBgTextureParams);

                    // The name opens the tag through TagDatumClickListener, while the icon goes to
                    // TagFollowClickListener, which gets the holder and the datum.
                    comboPostUserPostsTaggedCategoriesViewHolder.tvCategoryName.setOnClickListener(new TagDatumClickListener(context, tagDatum,
                            screenName,subtabName));
                    comboPostUserPostsTaggedCategoriesViewHolder.ivCatIcon.setOnClickListener(new TagFollowClickListener(comboPostUserPostsTaggedCategoriesViewHolder,
                            tagDatum, context));
                }

                // Taps that land outside the name and icon open the tag result page with the same
                // extras the post tile sends, again parsing the tag id with Integer.parseInt.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ComboPostRecentPostsAndTaggedCategoriesAdapter.this.context.startActivity(new Intent(ComboPostRecentPostsAndTaggedCategoriesAdapter.this.context, TagsResultPageActivity.class)
                                .putExtra("post_tag_Id",Integer.parseInt(tagDatum.getTagId()))
                                .putExtra("post_tag_url",tagDatum.getTagUrl())
                                .putExtra("post_tag_name",tagDatum.getTagName())
                                .putExtra("event_screen", screenName)
                                .putExtra("event_subtab", subtabName)
                                .putExtra("event_trigger", "Post_Creation")
                                .putExtra("tag_url",tagDatum.getPostTagUrl())
                        );
                    }
                });
                break;

            case 1009:
                final TagBannerDatum tagBannerDatum = (TagBannerDatum) item;
                ComboPostTagBannerViewHolder comboPostTagBannerViewHolder = (ComboPostTagBannerViewHolder) holder;
                Context context1 = this.context;
                // The context, datum and user id are stored on the holder, and that holder is
                // passed to TagFollowToggleListener below.
                comboPostTagBannerViewHolder.context = context1;
                comboPostTagBannerViewHolder.tagBannerDatum = tagBannerDatum;

                comboPostTagBannerViewHolder.userId = AppPreferences.getInstance(context1).getInt(0,PrefKeys.USER_ID);

                comboPostTagBannerViewHolder.tvTagName.setText(tagBannerDatum.getTagName());

                // Each count is joined to a localized word by a space; for example, a followers
                // count of 12 gives 12, a space, then the followers string.
                comboPostTagBannerViewHolder.tvTagFollowersCount.setText(tagBannerDatum.getFollowersCount()+" "+context1.getResources().getString(R.string.followers));
                comboPostTagBannerViewHolder.tvTagPostsCount.setText(tagBannerDatum.getPostCount()+" "+context1.getResources().getString(R.string.posts));
                // Both branches set the text, left icon, background and text color, so a reused
                // holder never keeps the other state's look; only 1 counts as followed.
                if (tagBannerDatum.getIs_user_follow() == 1) {
                    comboPostTagBannerViewHolder.tvButtonName.setText(context1.getResources().getString(R.string.following));
                    comboPostTagBannerViewHolder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(context1.getResources().getDrawable(R.drawable.following_16px),null,null,null);
                    comboPostTagBannerViewHolder.tvButtonName.setBackground(context1.getResources().getDrawable(R.drawable.follow_rounded_gardient_border));
                    comboPostTagBannerViewHolder.tvButtonName.setTextColor(context1.getResources().getColor(R.color.black));
                } else {
                    comboPostTagBannerViewHolder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(context1.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                    comboPostTagBannerViewHolder.tvButtonName.setText(context1.getResources().getString(R.string.follow));
                    comboPostTagBannerViewHolder.tvButtonName.setBackground(context1.getResources().getDrawable(R.drawable.update_button_background));
                    comboPostTagBannerViewHolder.tvButtonName.setTextColor(context1.getResources().getColor(R.color.white));
                }

                int index = AppShareHelper.randomNumber(27);
                comboPostTagBannerViewHolder.linearContainerTagName.setBackground(AppShareHelper.getInstance().getCategoryGradient(context1, index));

                // The button toggles follow state through TagFollowToggleListener, and the name
                // container opens the tag through TagBannerClickListener.
                comboPostTagBannerViewHolder.tvButtonName.setOnClickListener(new TagFollowToggleListener(comboPostTagBannerViewHolder, context1, tagBannerDatum));

                comboPostTagBannerViewHolder.linearContainerTagName.setOnClickListener(new TagBannerClickListener(context1, tagBannerDatum, screenName, subtabName));

                break;

            case 1010:
                final PersonBannerData peopleBannerData = (PersonBannerData) item;
                ComboPostPeopleBannerViewHolder comboPostPeopleBannerViewHolder = (ComboPostPeopleBannerViewHolder) holder;
                Context mcontext = this.context;
                comboPostPeopleBannerViewHolder.context = mcontext;

                comboPostPeopleBannerViewHolder.userId = AppPreferences.getInstance(mcontext).getInt(0,PrefKeys.USER_ID);

                // The picture is loaded only for a non-empty path, and Glide shows the guest
                // placeholder while that path loads.
                if(!TextUtils.isEmpty(peopleBannerData.getUserDpPath())) {
                    Glide.with(mcontext)
                            .load(peopleBannerData.getUserDpPath())
                            .placeholder(R.drawable.guest_user)
                            .into(comboPostPeopleBannerViewHolder.ivPeopleDp);
                }

                if (!TextUtils.isEmpty(peopleBannerData.getFullName())) {
                    comboPostPeopleBannerViewHolder.tvPeoplename.setText(peopleBannerData.getFullName());
                }

                // Points, followers and posts each show only when above 0; otherwise INVISIBLE
                // hides the text but keeps its space, so the banner's layout does not shift.
                // Example: 0 points and 7 followers hide the points line and show 7 plus the
                // followers string.
                if (peopleBannerData.getUserPoints() > 0) {
                    comboPostPeopleBannerViewHolder.tvPeoplePoints.setVisibility(View.VISIBLE);
                    comboPostPeopleBannerViewHolder.tvPeoplePoints.setText(peopleBannerData.getUserPoints() + " " +mcontext.getResources().getString(R.string.points));
                } else {
                    comboPostPeopleBannerViewHolder.tvPeoplePoints.setVisibility(View.INVISIBLE);
                }

                if (peopleBannerData.getFollowersCount() > 0) {
                    comboPostPeopleBannerViewHolder.tvPeopleFollowersCount.setVisibility(View.VISIBLE);
                    comboPostPeopleBannerViewHolder.tvPeopleFollowersCount.setText(peopleBannerData.getFollowersCount() + " " + mcontext.getResources().getString(R.string.followers));
                } else {
                    comboPostPeopleBannerViewHolder.tvPeopleFollowersCount.setVisibility(View.INVISIBLE);
                }

                if (peopleBannerData.getPostCount() > 0){
                    comboPostPeopleBannerViewHolder.tvPeoplePostsCount.setVisibility(View.VISIBLE);
                    comboPostPeopleBannerViewHolder.tvPeoplePostsCount.setText(peopleBannerData.getPostCount() + " " +mcontext.getResources().getString(R.string.posts));
                } else {
                    comboPostPeopleBannerViewHolder.tvPeoplePostsCount.setVisibility(View.INVISIBLE);
                }

                // The button starts as follow here, and the follow-state check below sets its
                // final text.
                comboPostPeopleBannerViewHolder.tvButtonName.setText(mcontext.getResources().getString(R.string.follow));
                int index1 = AppShareHelper.randomNumber(27);
                // A banner for the stored user id hides the button, again with INVISIBLE so its
                // space stays.
                if (comboPostPeopleBannerViewHolder.userId == peopleBannerData.getUserId())
                    comboPostPeopleBannerViewHolder.tvButtonName.setVisibility(View.INVISIBLE);
                else
                    comboPostPeopleBannerViewHolder.tvButtonName.setVisibility(View.VISIBLE);

                // Same two styles as the tag banner: 1 shows following with the gradient border
                // and black text, and anything else shows follow with the filled background and
                // white text.
                if (peopleBannerData.getIs_user_follow() == 1) {
                    comboPostPeopleBannerViewHolder.tvButtonName.setText(mcontext.getResources().getString(R.string.following));
                    comboPostPeopleBannerViewHolder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(mcontext.getResources().getDrawable(R.drawable.following_16px),null,null,null);
                    comboPostPeopleBannerViewHolder.tvButtonName.setBackground(mcontext.getResources().getDrawable(R.drawable.follow_rounded_gardient_border));
                    comboPostPeopleBannerViewHolder.tvButtonName.setTextColor(mcontext.getResources().getColor(R.color.black));
                } else {
                    comboPostPeopleBannerViewHolder.tvButtonName.setCompoundDrawablesWithIntrinsicBounds(mcontext.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                    comboPostPeopleBannerViewHolder.tvButtonName.setText(mcontext.getResources().getString(R.string.follow));
                    comboPostPeopleBannerViewHolder.tvButtonName.setBackground(mcontext.getResources().getDrawable(R.drawable.update_button_background));
                    comboPostPeopleBannerViewHolder.tvButtonName.setTextColor(mcontext.getResources().getColor(R.color.white));
                }
                // The name and the picture both lead to the profile, through two separate listener
                // classes given the context and the banner data.
                comboPostPeopleBannerViewHolder.tvPeoplename.setOnClickListener(new PersonBannerProfileClickListener(mcontext, peopleBannerData));
                comboPostPeopleBannerViewHolder.ivPeopleDp.setOnClickListener(new PersonBannerProfileClickHandler(mcontext, peopleBannerData));

                // This is the last case, so no break is needed; the follow button toggles through
                // PersonFollowToggleListener, which gets the holder.
                comboPostPeopleBannerViewHolder.tvButtonName.setOnClickListener(new PersonFollowToggleListener(comboPostPeopleBannerViewHolder, mcontext, peopleBannerData));
        }

    }

    /**
     * Counts the shared list directly, so the result reflects the caller's list at the moment
     * RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
