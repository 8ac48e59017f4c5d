package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DismissDialogListener;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import dialogs.AppDialog;
import listeners.PostActionListener;
import app.cache.key.PrefKeys;
import com.google.android.gms.ads.AdView;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.combo_posts_model.BannersModuleData;
import com.privinia.model.combo_posts_model.BannersThickData;
import com.privinia.model.combo_posts_model.BannersThickModuleData;
import com.privinia.model.combo_posts_model.BannersThinData;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.ExploreDesignBannerData;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.HowToUseWowfieBannerDataObject;
import com.privinia.model.combo_posts_model.PeopleBannerData;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.combo_posts_model.SpreadHappinessBannerDatum;
import com.privinia.model.combo_posts_model.TagBannerData;
import com.privinia.model.combo_posts_model.ViewFollowingListBanner;
import com.privinia.model.combo_posts_model.ViewModeNOData;
import com.privinia.model.combo_posts_model.WowfieBannerData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import app.ads2.NativeAdViewHolder;
import app.listeners.DialogDismissClickListener;
import app.gallery.listeners.FragmentResultListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import android.text.TextUtils;
import com.privinia.model.combo_posts_model.SpreadHappinessPostDatum;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.howtouse.WowfieHowToUseActivity;
import com.privinia.utils.AppShareHelper;
import explore.ExploreDataPresenter;
import java.util.Objects;
import android.net.wifi.WifiInfo;
import android.text.Html;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import app.listeners.DeleteUserPostAltListener;
import app.listeners.DeleteUserPostListener;
import app.listeners.InReviewDismissListener;
import app.listeners.RecentDismissListener;
import app.util.FileContentsAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import com.privinia.utils.AppShareHelper;
import com.smarteist.autoimageslider.SliderView;
import app.listeners.CopyUrlListener;
import app.listeners.DeletePostConfirmListener;
import app.listeners.FollowToggleClickListener;
import app.listeners.ModerationInfoListener;
import app.listeners.MultiActionClickListener;
import app.listeners.OpenPostListener;
import app.listeners.PostActionClickListener;
import app.listeners.PraiseClickListener;
import app.listeners.RejectedDismissListener;
import app.listeners.ReportClickListener;
import app.listeners.ReportPostListener;
import app.listeners.ReportReasonCheckedListener;
import app.listeners.TextViewUtils;
import app.listeners.UndoPostListener;
import text.TextStyler;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.OvershootInterpolator;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.post_to_wowfie.PostToWowfieActivity;
import com.privinia.utils.AppShareHelper;
import app.cutout.SocialActions;
import app.listeners.CopyPostUrlClickListener;
import app.listeners.DeletePostClickListener;
import app.listeners.FollowToggleListener;
import app.listeners.FollowClickListener;
import app.listeners.PostModerationClickListener;
import app.listeners.PraiseCreatorClickListener;
import app.listeners.PraiseOriginalUserListener;
import app.listeners.ReportPostClickListener;
import app.listeners.SliderImageItem;
import guide.Guide;
import guide.GuideCallback;
import app.tasks.ViewUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import android.os.Handler;
import androidx.annotation.NonNull;
import java.util.Timer;
import android.graphics.RectF;
import banner.BannerViewHolderBase;
import com.privinia.model.collection_model_v4.Frames;
import com.privinia.model.collection_model_v4.Quotes;
import com.privinia.utils.NetworkChangeReceiver;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.listeners.ObserverDispatcher;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIObject;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIRequest;
import com.privinia.utils.TopCropImageView;
import com.privinia.utils.AppShareHelper;
import explore.ExploreDataView;
import android.graphics.drawable.Drawable;
import callbacks.ViewsCountCallback;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.combo_posts.ForYouRecentPostsApiObject;
import guide.GuideView;
import app.tasks.ViewUtils;
import android.content.DialogInterface;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import androidx.appcompat.app.AlertDialog;
import java.util.TimerTask;
import android.graphics.PorterDuff;
import android.os.Parcelable;
import app.analytics.ShareHelper;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;
import guide.Guide.GuideBuilder;

/**
 * Adapter class for explore/following content posts.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int lastAdPosition;
    public ThreeDotActionsApi threeDotActionsApi;
    public PostActionListener actionListener;
    public int adFrequency;
    public int firstPosition;
    public int displayMode;
    public String headerDpPath;
    public int difference;
    public int highlightedPosition;
    public Context context;
    public String    ipAddress;
    public String currentInstance;
    public String eventScreen;
    public String sourceTag;
    public String eventSubtab;
    public LoadState analyticsHelper;
    public AppPreferences     preferenceHelper;
    public FragmentResultListener adapterCallback;
    public UserFollowApiObject    userFollowApi;
    public ComboPostsApiRequest apiRequest;
    public List<Object>         items;
    public ActionsApiObject     actionsApi;
    public Bitmap cachedBitmap;

    public ComboPostsAdapter(Context context, PostActionListener actionListener, ArrayList items, String currentInstance, FragmentResultListener adapterCallback) {
        new ArrayList<>();
        lastAdPosition = 0;
        firstPosition = 0;
        difference = 0;
        highlightedPosition = 0;
        displayMode = 0;
        headerDpPath = "";
        eventScreen = "";
        eventSubtab = "";
        this.context = context;
        this.actionListener = actionListener;
        // The caller's list is kept by reference, not copied, so changes the caller makes to it
        // show up here and need a notify call.
        this.items = items;
        this.currentInstance = currentInstance;
        sourceTag = null;
        this.adapterCallback = adapterCallback;
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ComboPostsApiRequest.class);
        threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
        preferenceHelper = AppPreferences.getInstance(context);
        eventScreen = AppShareHelper.getScreenNameFromAdapter(currentInstance);
        eventSubtab = AppShareHelper.getTabNameFromAdapter(currentInstance);
        AppShareHelper.getInstance();
        AppShareHelper.localIpAddress();
        // This is the device's Wi-Fi IPv4 address as a dotted string, read once when the adapter
        // is built.
        ipAddress = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService("wifi"))
                .getConnectionInfo().getIpAddress());
        // The ad frequency is read once here, so a later change to the preference is not seen by
        // an existing adapter.
        adFrequency = preferenceHelper.getInt(0, PrefKeys.AD_FREQUENCY);
    }

    /**
     * Updates follow status for specific user in explore/following adapter
     *
     * @param userId    user id
     * @param newStatus 1 to mark as followed, 2 to mark as not followed
     */
    public final void updateFollowStatus(int userId, int newStatus) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ComboPostDatum) {
                ComboPostDatum explorePostDatum = (ComboPostDatum) items.get(i);
                // The outer post's original author and each nested post's author are checked
                // separately, so the same user can be updated in several places in one item.
                if (explorePostDatum.getOriginalUserId() == userId && newStatus == 1)
                    explorePostDatum.setIsUserFollow(1);
                else if (explorePostDatum.getOriginalUserId() == userId && newStatus == 2)
                    explorePostDatum.setIsUserFollow(0);
                for (int j = 0; j < explorePostDatum.getPostData().size(); j++) {
                    if (explorePostDatum.getPostData().get(j).getUserId() == userId && newStatus == 1)
                        explorePostDatum.getPostData().get(j).setIsUserFollow(1);
                    else if (explorePostDatum.getPostData().get(j).getUserId() == userId && newStatus == 2)
                        explorePostDatum.getPostData().get(j).setIsUserFollow(0);
                }
            } else if (items.get(i) instanceof FollowingPostDatum) {
                FollowingPostDatum followingPostDatum = (FollowingPostDatum) items.get(i);
                if (followingPostDatum.getOriginalUserId() == userId && newStatus == 1)
                    followingPostDatum.setIsUserFollow(1);
                else if (followingPostDatum.getOriginalUserId() == userId && newStatus == 2)
                    followingPostDatum.setIsUserFollow(0);
                for (int j = 0; j < followingPostDatum.getPostData().size(); j++) {
                    if (followingPostDatum.getPostData().get(j).getUserId() == userId && newStatus == 1)
                        followingPostDatum.getPostData().get(j).setIsUserFollow(1);
                    else if (followingPostDatum.getPostData().get(j).getUserId() == userId && newStatus == 2)
                        followingPostDatum.getPostData().get(j).setIsUserFollow(0);
                }
            } else if (items.get(i) instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) items.get(i);
                if (postDatum.getUserId() == userId && newStatus == 1)
                    postDatum.setIsUserFollow(1);
                else if (postDatum.getUserId() == userId && newStatus == 2)
                    postDatum.setIsUserFollow(0);

            }
        }
        // A full rebind is used because any number of rows, at any positions, may have changed.
        notifyDataSetChanged();
    }

    public static void showReportDialog(Context context, String contentIdentifier) {
        final AppDialog dialog = new AppDialog(context, 0);
        dialog.setContentView(R.layout.report_content);

        dialog.setCancelable(true);
        // The transparent window background lets the report_content layout's own background show
        // without the default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Button               btn  = dialog.findViewById(R.id.btn_info_ok);
        TextView             tv   = dialog.findViewById(R.id.tv_info);
        ClickableSpan        cs   = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SelfieWeb.start(context, context.getString(R.string.copyright), "https://www.company.example//copyright");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is shown without an underline and in the fixed #673AB7 colour instead
                // of the default link style.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#673AB7"));
            }
        };
        SpannableString copyright = new SpannableString(context.getResources().getString(R.string.report_i_icon, contentIdentifier) + " " + context.getResources().getString(R.string.report_i_icon1) + " " + context.getResources().getString(R.string.report_i_icon2));
        // The span starts at the length of report_i_icon and runs for 1 + the length of
        // report_i_icon1. For example, with lengths 10 and 8 it covers indices 10 up to 19, end
        // exclusive.
        copyright.setSpan(cs, context.getResources().getString(R.string.report_i_icon).length(), context.getResources().getString(R.string.report_i_icon).length() + 1 + context.getResources().getString(R.string.report_i_icon1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(copyright);
        // Without LinkMovementMethod, taps on the ClickableSpan are not delivered to onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped span from showing a coloured selection box.
        tv.setHighlightColor(Color.TRANSPARENT);
        btn.setOnClickListener(new DismissDialogListener(dialog));
    }

    @Override
    public final int getItemViewType(int position) {
        // The footer check runs first: when a load has not succeeded, getItemCount() adds one row
        // past the end of items, so the last position has no backing item and must not be looked
        // up in items. It returns 4 while the state is LOADING and 5 for any other unsuccessful
        // state.
        if (isLoadNotSuccessful() && position == getItemCount() - 1) return (this.analyticsHelper.state == LoadState.Status.LOADING) ? 4 : 5;
        else if (currentInstance.equals("combo_adapter_userprofile_activities") || currentInstance.equals("combo_adapter_userprofile_comments") || currentInstance.equals("combo_adapter_userprofile_shares") || currentInstance.equals("combo_adapter_userprofile_likes") || currentInstance.equals("combo_adapter_userprofile_wowfie_posted") || currentInstance.equals("combo_adapter_userprofile_inreview") || currentInstance.equals("combo_adapter_userprofile_rejected")) {
            if (getItemCount() > 0) {
                // On the user-profile screens, position 0 always returns the 350 header type,
                // whatever object items holds at index 0.
                if (position == 0) return 350;
                // Order matters in both chains: the first matching instanceof wins, so an object
                // matching two checks gets the earlier type.
                if (items.get(position) instanceof ComboPostDatum)
                    return 1001;
                else if (items.get(position) instanceof FollowingPostDatum)
                    return 1002;
                else if (items.get(position) instanceof PostDatum)
                    return 1012;
                else if (items.get(position) instanceof ExploreDesignBannerData)
                    return 1006;
                else if (items.get(position) instanceof SpreadHappinessBannerDatum)
                    return 1005;
                else if (items.get(position) instanceof WowfieBannerData)
                    return 1004;
                else if (!preferenceHelper.getBoolean(PrefKeys.IS_PRO_USER, false) && items.get(position) instanceof EditorGridExtraElement)
                    return 10;
                else if (items.get(position) instanceof AdView)
                    return 15;
                else if (items.get(position) instanceof TagBannerData)
                    return 1009;
                else if (items.get(position) instanceof PeopleBannerData)
                    return 1010;
                else if (items.get(position) instanceof ViewModeNOData)
                    return 1020;
            }
        } else {

            if (getItemCount() > 0) {
                if (items.get(position) instanceof BannersModuleData)
                    return 510;
                else if (items.get(position) instanceof BannersThinData)
                    return 511;
                else if (items.get(position) instanceof BannersThickData)
                    return 512;
                else if (items.get(position) instanceof BannersThickModuleData)
                    return 514;
                else if (items.get(position) instanceof ViewFollowingListBanner)
                    return 513;
                else if (items.get(position) instanceof HowToUseWowfieBannerDataObject)
                    return 1011;
                else if (items.get(position) instanceof ComboPostDatum)
                    return 1001;
                else if (items.get(position) instanceof FollowingPostDatum)
                    return 1002;
                else if (items.get(position) instanceof PostDatum)
                    return 1012;
                else if (items.get(position) instanceof ExploreDesignBannerData)
                    return 1006;
                else if (items.get(position) instanceof SpreadHappinessBannerDatum)
                    return 1005;
                else if (items.get(position) instanceof WowfieBannerData)
                    return 1004;
                else if (!preferenceHelper.getBoolean(PrefKeys.IS_PRO_USER, false) && items.get(position) instanceof EditorGridExtraElement)
                    return 10;
                else if (items.get(position) instanceof AdView)
                    return 15;
                else if (items.get(position) instanceof TagBannerData)
                    return 1009;
                else if (items.get(position) instanceof PeopleBannerData)
                    return 1010;
                else if (items.get(position) instanceof ViewModeNOData)
                    return 1020;
            }
        }
        // Any object matching no check, including a pro user's EditorGridExtraElement, gets type
        // 0.
        return 0;
    }

    @Override
    public final int getItemCount() {
        items.size();
        isLoadNotSuccessful();
        // one extra footer row while loading or after a failed load
        return isLoadNotSuccessful() ? items.size() + 1 : items.size();
    }

    /** The list's load state as its screens set it: the footer row follows it. */
    public final void setLoadState(LoadState loadState) {
        setAnalyticsHelper(loadState);
    }

    /** Whether a page of the list is loading; when loading ends, the footer row goes. */
    public boolean loading;

    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            setAnalyticsHelper(LoadState.SUCCESS);
        }
    }

    /** Shows the loading footer row below the list while a further page loads. */
    public final void addFooter() {
        setAnalyticsHelper(LoadState.LOADING);
    }

    /** Rebinds one row, e.g. after its comment was deleted. */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** Takes one row out of the list and animates its removal. */
    public final void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public final void setItems(List<Object> items) {
        // The new list replaces the old reference entirely, and every row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Adapter over a mixed List<Object>. The view type of a position decides both the holder class and
     * the item class expected there, so the two must agree for every position.
     */

    public int currentUserId;
    public FragmentResultListener analytics;
    public String firstUserName;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1002:
                // Every typed case checks the item class before casting it. An item of another
                // class leaves the holder unbound for this pass.
                Object postObject = items.get(position);
                if (postObject instanceof FollowingPostDatum) {
                    FollowingPostDatum datum = (FollowingPostDatum) postObject;
                    ComboPostViewHolder postViewHolder = (ComboPostViewHolder) holder;
                    // firstUserName must be non-null here and in type 350. The rejected layout
                    // shows only for "userProfileWowfieRemoved".
                    if (firstUserName.equals("userProfileWowfieRemoved")) {
                        postViewHolder.fm_rejected_layout.setVisibility(View.VISIBLE);
                    } else {
                        postViewHolder.fm_rejected_layout.setVisibility(View.GONE);
                    }
                    // Falls back to 0 when no user id is stored, so no stored id never matches a
                    // real original user id.
                    int customerId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    // When TextUtils.isEmpty holds for the raw photo path, none of this block runs and the
                    // photo and quote views keep their previous state.
                    if (!TextUtils.isEmpty(datum.getOriginalRawPhotoPath())) {
                        // Only 0 means a photo. Any other value treats the raw photo path as the
                        // quote text.
                        if (datum.getIsQuote() == 0) {
                            postViewHolder.ivOriginalUserRawPhoto.setVisibility(View.VISIBLE);
                            postViewHolder.tvOriginalUserRawQuote.setVisibility(View.GONE);
                            // A transparent card background replaces any category color left on a
                            // recycled holder by a quote post.
                            postViewHolder.cardContainerIvOriginalUserRawPhoto.setCardBackgroundColor(context.getResources().getColor(R.color.transparent));
                            //we are initially showing image
                            if (AppShareHelper.getInstance().isActivityAlive(context)) {
                                // Glide.with throws for a destroyed activity, so every image load
                                // here is guarded by isActivityAlive. The check above tests
                                // getOriginalRawPhotoPath, but the image is loaded from
                                // getOriginalRawPhotoPathTL.
                                Glide.with(context)
                                        .asBitmap()
                                        .load(datum.getOriginalRawPhotoPathTL())
                                        .into(postViewHolder.ivOriginalUserRawPhoto);
                            }
                        } else {
                            // if the post is of quote type then quotes should be displayed
                            postViewHolder.ivOriginalUserRawPhoto.setVisibility(View.GONE);
                            postViewHolder.tvOriginalUserRawQuote.setVisibility(View.VISIBLE);

                            postViewHolder.cardContainerIvOriginalUserRawPhoto.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                            postViewHolder.tvOriginalUserRawQuote.setText(datum.getOriginalRawPhotoPath());

                        }
                    }

                    if (!TextUtils.isEmpty(datum.getOriginalUserDpPath())) {
                        if (AppShareHelper.getInstance().isActivityAlive(context)) {
                            ((RequestBuilder) Glide.with(context)
                                    .load(datum.getOriginalUserDpPath())
                                    .placeholder(R.drawable.guest_user))
                                    .into(postViewHolder.ivOriginalUserDp);
                        }
                    }
                    if (!TextUtils.isEmpty(datum.getOriginalUserFullName())) {
                        postViewHolder.tvOriginalUserName.setText(Objects.toString(datum.getOriginalUserFullName(), ""));
                    }
                    if (!TextUtils.isEmpty(datum.getOriginalUserCaption())) {
                        postViewHolder.tvOriginalUserCaption.setText(Objects.toString(datum.getOriginalUserCaption(), ""));
                    }

                    // The points are joined to the string with a space, so 120 becomes "120 "
                    // followed by the combo_post_points text.
                    postViewHolder.tvOriginalUserPoints.setText(datum.getOriginalUserPoints() + " " + context.getResources().getString(R.string.combo_post_points));


                    // The name and the picture each get a listener bound to this datum, which
                    // replaces any listener left from a previous bind.
                    postViewHolder.tvOriginalUserName.setOnClickListener(new OriginalUserProfileClickListener(postViewHolder, datum));

                    postViewHolder.ivOriginalUserDp.setOnClickListener(new OriginalUserProfileClickHandler(postViewHolder, datum));

                    // When the activity is not alive, the occasion view keeps the visibility it
                    // had from its last bind.
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        if (!TextUtils.isEmpty(datum.getOccasion_url())) {
                            postViewHolder.ivOriginalUserOccasionImage.setVisibility(View.VISIBLE);
                            // Only "birthday" and "anniversary", in any case, load an image. Any
                            // other non-empty value leaves the view visible with no new load.
                            if (datum.getOccasion_url().equalsIgnoreCase("birthday")) {
                                Glide.with(context)
                                        .load(context.getResources().getDrawable(R.drawable.birthday))
                                        .into(postViewHolder.ivOriginalUserOccasionImage);
                            } else if (datum.getOccasion_url().equalsIgnoreCase("anniversary")) {
                                Glide.with(context)
                                        .load(context.getResources().getDrawable(R.drawable.anniversary))
                                        .into(postViewHolder.ivOriginalUserOccasionImage);
                            }
                        } else {
                            postViewHolder.ivOriginalUserOccasionImage.setVisibility(View.GONE);
                        }
                    }

                    // Follow and praise are hidden for original user id 1 and for the current
                    // user's own posts. INVISIBLE keeps their space in the row.
                    if (datum.getOriginalUserId() == 1) {
                        postViewHolder.ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                        postViewHolder.ivOriginalUserPraise.setVisibility(View.INVISIBLE);
                    } else if (customerId == datum.getOriginalUserId()) {
                        postViewHolder.ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                        postViewHolder.ivOriginalUserPraise.setVisibility(View.INVISIBLE);
                    } else {
                        postViewHolder.ivOriginalUserAddFollow.setVisibility(View.VISIBLE);
                        postViewHolder.ivOriginalUserPraise.setVisibility(View.VISIBLE);
                    }

                    // Only 1 counts as followed. Icon and tag are set together in both branches,
                    // so a recycled view never keeps another post's state.
                    if (datum.getIsUserFollow() == 1) {
                        postViewHolder.ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                        postViewHolder.ivOriginalUserAddFollow.setTag("Followed");
                    } else {
                        postViewHolder.ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                        postViewHolder.ivOriginalUserAddFollow.setTag("Follow");
                    }

                    postViewHolder.ivOriginalUserAddFollow.setOnClickListener(new FollowButtonListener(postViewHolder, datum));

                    //to view combo post ids
                    if (AppShareHelper.getInstance().isProUser(context) && preferenceHelper.getBoolean(PrefKeys.SOURCE_REQUEST, false)) {
                        postViewHolder.tv_combo_post_id.setVisibility(View.VISIBLE);
                    } else {
                        postViewHolder.tv_combo_post_id.setVisibility(View.GONE);
                    }
                    postViewHolder.tv_combo_post_id.setText("combo post id " + datum.getComboPostId());


                    postViewHolder.ivOriginalUserMore.setOnClickListener(new ComboPostItemClickListener(postViewHolder, datum, position));

                    postViewHolder.ivOriginalUserPraise.setOnClickListener(new com.privinia.adapter.combo_posts.PraiseClickListener(postViewHolder, datum));


                    // Photo and quote clicks are wired only when the post has post data. Otherwise
                    // the holder keeps whatever listeners it already had.
                    if (datum.getPostData() != null && datum.getPostData().size() > 0) {

                        postViewHolder.ivOriginalUserRawPhoto.setOnClickListener(new ComboPostViewModeListener(postViewHolder, datum));

                        postViewHolder.tvOriginalUserRawQuote.setOnClickListener(new ComboPostViewModeAltListener(postViewHolder, datum));
                    }
                }
                break;

            case 4:
                LoadingHolder progVh = (LoadingHolder) holder;
                progVh.progressCircular.setVisibility(View.VISIBLE);
                break;

            case 5:
                NetworkFailureHolder networkFailureHolder = (NetworkFailureHolder) holder;
                networkFailureHolder.btnPaginationRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The retry button asks the listener for a refresh rather than reloading
                        // here.
                        actionListener.refreshFeed();
                    }
                });
                break;

            case 1020:
                Object viewModeObject = items.get(position);
                if (viewModeObject instanceof ViewModeNOData) {
                    ViewModeNOData data = (ViewModeNOData) viewModeObject;
                    ViewModeNoDataHolder viewHolder = (ViewModeNoDataHolder) holder;
                    // The empty-screen text is formatted with the user name, using the context the
                    // holder took from its view.
                    String message = String.format(viewHolder.context.getResources().getString(R.string.viewmode_empty_screen), data.getUserName());
                    viewHolder.tvEmptyScreen.setText(message);
                }
                break;

            case 1012:
                Object newUiObject = items.get(position);
                if (newUiObject instanceof PostDatum) {
                    //initialize ui elements on view
                    PostDatum datum1 = (PostDatum) newUiObject;
                    ComboPostNewUiViewHolder comboPostNewUiViewHolder = (ComboPostNewUiViewHolder) holder;
                    //calling bindPost method
                    comboPostNewUiViewHolder.bindPost(datum1, position);
                }
                break;

            case 1001:
                Object comboObject = items.get(position);
                if (comboObject instanceof ComboPostDatum) {
                    ComboPostDatum comboPostDatum = (ComboPostDatum) comboObject;
                    ComboPostViewHolder comboPostViewHolder = (ComboPostViewHolder) holder;
                    comboPostViewHolder.bindComboPost(comboObject, comboPostDatum, position);
                }
                break;

            case 1008:
                Object postDatumObject = items.get(position);
                if (postDatumObject instanceof PostDatum) {
                    PostDatum postDatum = (PostDatum) postDatumObject;
                    ((ComboPostViewHolder) holder).bindPost(postDatum, position);
                }
                break;

            case 1005:
                Object bannerObject = items.get(position);
                if (bannerObject instanceof SpreadHappinessBannerDatum) {
                    SpreadHappinessBannerDatum bannerDatum = (SpreadHappinessBannerDatum) bannerObject;
                    // The carousel is rebuilt only when the banner has post data. An empty banner
                    // leaves the holder's earlier list and spinner as they were.
                    if (bannerDatum != null && bannerDatum.getPostData() != null && bannerDatum.getPostData().size() > 0) {
                        SpreadHappinessPostViewHolder spreadHappinessViewHolder = (SpreadHappinessPostViewHolder) holder;
                        // initial variables
                        spreadHappinessViewHolder.prefsHelper = AppPreferences.getInstance(context);
                        spreadHappinessViewHolder.requestStart = spreadHappinessViewHolder.prefsHelper.getInt(0, PrefKeys.USER_ID);
                        spreadHappinessViewHolder.requestFilter = bannerDatum.getNextCursor();
                        // currentInstance must be non-null. "combofollowing", in any case, starts
                        // at page 2; every other instance starts at page 1.
                        if (currentInstance.equalsIgnoreCase("combofollowing"))
                            spreadHappinessViewHolder.requestPage = 2;
                        else spreadHappinessViewHolder.requestPage = 1;
                        spreadHappinessViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        // end initial variables

                        spreadHappinessViewHolder.items.clear();

                        // A placeholder built from the stored full name and profile picture takes
                        // index 0, so banner posts start at index 1. Three posts give an inner
                        // list of 4.
                        SpreadHappinessPostDatum dummyUser = new SpreadHappinessPostDatum();
                        dummyUser.setOriginalUserName(spreadHappinessViewHolder.prefsHelper.getString(PrefKeys.FULL_NAME, "username"));
                        dummyUser.setOriginalUserDpPath(spreadHappinessViewHolder.prefsHelper.getString(PrefKeys.USER_PROFILE_PIC, ""));
                        spreadHappinessViewHolder.items.add(dummyUser);

                        spreadHappinessViewHolder.items.addAll(bannerDatum.getPostData());
                        // A new inner adapter and layout manager are created on every bind.
                        spreadHappinessViewHolder.bannerAdapter = new ForYouSpreadHappinessBannerAdapter(context,
                                spreadHappinessViewHolder.items,
                                spreadHappinessViewHolder,
                                actionListener,
                                spreadHappinessViewHolder, eventScreen, eventSubtab);
                        spreadHappinessViewHolder.sh_recycler_view.setLayoutManager(spreadHappinessViewHolder.layoutManager);
                        spreadHappinessViewHolder.sh_recycler_view.setAdapter(spreadHappinessViewHolder.bannerAdapter);
                        // A cache of 100 keeps off-screen cards bound while scrolling sideways
                        // instead of rebinding them.
                        spreadHappinessViewHolder.sh_recycler_view.setItemViewCacheSize(100);

                        // The spinner is hidden only once the carousel is set up.
                        spreadHappinessViewHolder.progress_circular.setVisibility(View.GONE);

                        spreadHappinessViewHolder.btn_sh_see_all.setOnClickListener(new SpreadHappinessSeeAllListener(spreadHappinessViewHolder));
                    }
                }
                break;

            case 350:
                UserProfileHeaderTextHolder userProfileHeaderTextHolder = (UserProfileHeaderTextHolder) holder;
                // When the two ids are equal, the own-profile header strings are used. Otherwise
                // the other-user strings are used, filled with
                // UserProfileActivity.profileFullName.
                if (currentUserId == highlightedPosition) {
                    if (firstUserName.equals("userProfileActivities")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.activities_tab_header_text));
                    } else if (firstUserName.equals("userProfileWowfiePosted")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.wowfie_posted_tab_header_text);
                    } else if (firstUserName.equals("userProfileWowfieInReview")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.wowfie_inreview_tab_header_text);
                    } else if (firstUserName.equals("userProfileWowfieRemoved")) {
                        // Only this tab sets a 12sp size, 6px icon padding, an info icon on the
                        // right and a click listener. No other branch resets them.
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.wowfie_removed_tab_header_text);
                        userProfileHeaderTextHolder.txt_header_list.setTextSize(12);
                        userProfileHeaderTextHolder.txt_header_list.setCompoundDrawablePadding(6);
                        userProfileHeaderTextHolder.txt_header_list.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.info_20), null);
                        userProfileHeaderTextHolder.txt_header_list.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                AppDialog exitDialog = new AppDialog(context, 0);
                                // requestWindowFeature must come before setContentView, and
                                // Android throws if it comes after.
                                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                exitDialog.setContentView(R.layout.wowfie_removed_tab_info_dialoge);
                                // setLayout after setContentView makes the dialog full width with
                                // content height.
                                exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                exitDialog.getWindow().setGravity(Gravity.CENTER);
                                exitDialog.setCanceledOnTouchOutside(true);
                                exitDialog.show();
                                // The OK button comes from the dialog's own layout, and its
                                // listener dismisses the dialog.
                                TextView btn_ok = (TextView) exitDialog.findViewById(R.id.btn_okay);
                                btn_ok.setOnClickListener(new DialogDismissClickListener(exitDialog));
                            }
                        });
                    } else if (firstUserName.equals("userProfileComments")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.comments_tab_header_text);
                    } else if (firstUserName.equals("userProfileLikes")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.likes_tab_header_text);
                    } else if (firstUserName.equals("userProfileShares")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(R.string.shares_tab_header_text);
                    }
                } else {
                    // In this branch the in-review and removed tabs set no text, so the holder
                    // keeps whatever text it had.
                    if (firstUserName.equals("userProfileActivities")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.activities_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileWowfiePosted")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.wowfie_posted_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileComments")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.comments_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileLikes")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.likes_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    } else if (firstUserName.equals("userProfileShares")) {
                        userProfileHeaderTextHolder.txt_header_list.setText(context.getString(R.string.shares_tab_header_text_other_user, UserProfileActivity.profileFullName));
                    }
                }
                break;

            case 1006:
                Object exploreObject = items.get(position);
                if (exploreObject instanceof ExploreDesignBannerData) {
                    ExploreDesignBannerData bannerDatum1 = (ExploreDesignBannerData) exploreObject;
                    if (bannerDatum1 != null && bannerDatum1.getExplorePostData() != null && bannerDatum1.getExplorePostData().size() > 0) {
                        ExploreDesignPostViewHolder exploreDesignPostViewHolder = (ExploreDesignPostViewHolder) holder;
                        // The see-all button is hidden on every bind, though its listener is still
                        // set below.
                        exploreDesignPostViewHolder.btn_sh_see_all_designs.setVisibility(View.GONE);
                        exploreDesignPostViewHolder.prefsHelper = AppPreferences.getInstance(context);
                        // Cleared so that rebinding does not duplicate posts.
                        exploreDesignPostViewHolder.items.clear();

                        exploreDesignPostViewHolder.items.addAll(bannerDatum1.getExplorePostData());

                        exploreDesignPostViewHolder.presenter = new ExploreDataPresenter(exploreDesignPostViewHolder);

                        // Names are split on single spaces, so a double space yields an empty
                        // entry.
                        exploreDesignPostViewHolder.categoryNames = ExploreDataPresenter.getDefaultKeywords().split(" ");

                        // Pro users read LOGIN_LANGUAGE and others GUEST_LANGUAGE. Both default to
                        // "en".
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            exploreDesignPostViewHolder.nextCursor = exploreDesignPostViewHolder.prefsHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
                        } else {
                            exploreDesignPostViewHolder.nextCursor = exploreDesignPostViewHolder.prefsHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
                        }
                        exploreDesignPostViewHolder.seedCategories = bannerDatum1.getSeed_cat();
                        // nextCursor and seedCategories are set before load is called, so they are
                        // in place when it runs. load runs again on every bind.
                        exploreDesignPostViewHolder.presenter.start();
                        exploreDesignPostViewHolder.btn_sh_see_all_designs.setOnClickListener(new ExploreSeeAllListener());
                    }
                }
                break;

            case 1009:
                Object tagObject = items.get(position);
                if (tagObject instanceof TagBannerData) {
                    TagBannerData tagData = (TagBannerData) tagObject;
                    FollowingTagsBannerViewHolder tagsBannerViewHolder = (FollowingTagsBannerViewHolder) holder;
                    // The tag list and adapter are replaced only when the banner has tags.
                    // Otherwise the previous ones remain.
                    if (tagData.getTagBannerData() != null && tagData.getTagBannerData().size() > 0) {
                        tagsBannerViewHolder.tags.clear();
                        tagsBannerViewHolder.tags.addAll(tagData.getTagBannerData());
                        tagsBannerViewHolder.adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener, tagsBannerViewHolder.tags, 0, eventScreen, eventSubtab);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        tagsBannerViewHolder.recyclerviewTagsBannerData.setLayoutManager(layoutManager);
                        tagsBannerViewHolder.recyclerviewTagsBannerData.setAdapter(tagsBannerViewHolder.adapter);
                    }
                    tagsBannerViewHolder.tvComboPostTagsBannerSeeMore.setOnClickListener(new FollowingTagsSeeAllListener(tagsBannerViewHolder));

                    // The settings icon is visible only to pro users, but its listener is set for
                    // everyone.
                    if (AppShareHelper.getInstance().isProUser(context)) {
                        tagsBannerViewHolder.tvTagsBannerSettings.setVisibility(View.VISIBLE);
                    } else {
                        tagsBannerViewHolder.tvTagsBannerSettings.setVisibility(View.GONE);
                    }

                    tagsBannerViewHolder.tvTagsBannerSettings.setOnClickListener(new FollowingTagsFollowersListener(tagsBannerViewHolder));
                }

                break;

            case 1010:

                Object peopleObject = items.get(position);
                if (peopleObject instanceof PeopleBannerData) {
                    PeopleBannerData peopleBannerData = (PeopleBannerData) peopleObject;
                    FollowingPeoplesBannerViewHolder peoplesBannerViewHolder = (FollowingPeoplesBannerViewHolder) holder;
                    // The people list and adapter are replaced only when the banner has people.
                    // Otherwise the previous ones remain.
                    if (peopleBannerData.getPeopleBannerData() != null && peopleBannerData.getPeopleBannerData().size() > 0) {
                        peoplesBannerViewHolder.peoples.clear();
                        peoplesBannerViewHolder.peoples.addAll(peopleBannerData.getPeopleBannerData());
                        peoplesBannerViewHolder.adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener, peoplesBannerViewHolder.peoples, 0, eventScreen, eventSubtab);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        peoplesBannerViewHolder.recyclerviewPeoplesBannerData.setLayoutManager(layoutManager);
                        peoplesBannerViewHolder.recyclerviewPeoplesBannerData.setAdapter(peoplesBannerViewHolder.adapter);
                    }
                    peoplesBannerViewHolder.tvComboPostPeoplesBannerSeeAll.setOnClickListener(new FollowingPeoplesSeeAllListener(peoplesBannerViewHolder));

                    // The settings icon is visible only to pro users, and its listener is set
                    // regardless.
                    if (AppShareHelper.getInstance().isProUser(context)) {
                        peoplesBannerViewHolder.tvPeopleBannerSettings.setVisibility(View.VISIBLE);
                    } else {
                        peoplesBannerViewHolder.tvPeopleBannerSettings.setVisibility(View.GONE);
                    }

                    peoplesBannerViewHolder.tvPeopleBannerSettings.setOnClickListener(new FollowingPeoplesFollowersListener(peoplesBannerViewHolder));
                }

                break;

            case 1004:

                Object data = items.get(position);

                if (data instanceof WowfieBannerData) {
                    WowfieBannerData comboPostDatum = (WowfieBannerData) data;
                    // The wowfie banner is bound only when it has post data.
                    if (comboPostDatum.getWowfiePostData() != null && comboPostDatum.getWowfiePostData().size() > 0) {
                        WowfieBannerViewHolder wowfieBannerViewHolder = (WowfieBannerViewHolder) holder;
                        wowfieBannerViewHolder.bindWowfieBanner(comboPostDatum);
                    }
                }

                break;

            case 1011:
                HowToUseWowfieBannerViewHolder howToUseWowfieBannerViewHolder = (HowToUseWowfieBannerViewHolder) holder;
                howToUseWowfieBannerViewHolder.containerHowToUseWowfie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        context.startActivity(new Intent(context, WowfieHowToUseActivity.class));
                    }
                });
                break;

            case 513:
                ViewFollowingListBannerViewHolder holder1 = (ViewFollowingListBannerViewHolder) holder;

                Object data1 = items.get(position);
                if (data1 instanceof ViewFollowingListBanner) {
                    ViewFollowingListBanner followingListBanner = (ViewFollowingListBanner) data1;
                    holder1.followingData = AppPreferences.getInstance(context);
                    // Each count is joined to its label with a space, so 12 becomes "12 " followed
                    // by the peoples text.
                    holder1.txt_peoples_count.setText(followingListBanner.getPeopleFollowingCount() + " " + context.getString(R.string.peoples));
                    holder1.txt_tags_count.setText(followingListBanner.getTagFollowingCount() + " " + context.getString(R.string.tags));

                    // The stored user id defaults to 0 and is passed to both tab listeners.
                    int customerId1 = holder1.followingData.getInt(0, PrefKeys.USER_ID);

                    holder1.txt_peoples_count.setOnClickListener(new FollowersTabClickListener(holder1, customerId1));

                    holder1.txt_tags_count.setOnClickListener(new FollowingTabClickListener(holder1, customerId1));
                }

                break;

            case 510:
                ModuleBannerViewHolder moduleBannerViewHolder = (ModuleBannerViewHolder) holder;

                Object data2 = items.get(position);
                if (data2 instanceof BannersModuleData) {
                    BannersModuleData bannersModuleData = (BannersModuleData) data2;

                    // A new adapter and layout manager replace the previous ones on every bind.
                    moduleBannerViewHolder.adapter = new ModuleBannerAdapter(context,adapterCallback,bannersModuleData.getModuleBannersList());
                    moduleBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                    // Fixed size and no item animator for the horizontal list. A cache of 100
                    // keeps scrolled-past pages bound.
                    moduleBannerViewHolder.recycler_module_banner.setHasFixedSize(true);
                    moduleBannerViewHolder.recycler_module_banner.setItemAnimator(null);
                    moduleBannerViewHolder.recycler_module_banner.setItemViewCacheSize(100);
                    moduleBannerViewHolder.recycler_module_banner.setLayoutManager(moduleBannerViewHolder.layoutManager);
                    moduleBannerViewHolder.recycler_module_banner.setAdapter(moduleBannerViewHolder.adapter);
                    moduleBannerViewHolder.snapHelper.attachToRecyclerView(moduleBannerViewHolder.recycler_module_banner);

                }
                break;

            case 511:
                final ThinBannerViewHolder thinBannerViewHolder = (ThinBannerViewHolder) holder;

                final Object data3 = items.get(position);
                if (data3 instanceof BannersThinData) {
                    BannersThinData bannersThinData = (BannersThinData) data3;

                    // This overwrites the adapter-wide preferenceHelper field with the shared
                    // instance.
                    preferenceHelper = AppPreferences.getInstance(context);

                    List<BannersThinData.ThinBannersData> thinBannersData = new ArrayList<>();

                    // The empty ArrayList is replaced at once, so every removal below acts on the
                    // list returned by getThinBannersList. Each getSubtype must be non-null, or
                    // equalsIgnoreCase throws.
                    thinBannersData = bannersThinData.getThinBannersList();


                    for(int i = 0 ; i < thinBannersData.size();i++){
                        if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("version")){
                            int recommendedVersionCode = preferenceHelper.getInt(0,PrefKeys.RECOMMENDED_VERSION_CODE);
                            int forceVersionCode = preferenceHelper.getInt(0, PrefKeys.FORCE_VERSION_CODE);
                            // The version banner is dropped only when both stored codes are at
                            // most 96. Both default to 0, so with neither code stored it is always
                            // dropped. With force 90 and recommended 100 it stays.
                            if(96 >= forceVersionCode && 96 >= recommendedVersionCode){
                                thinBannersData.remove(i);
                                // The break ends the scan after the first removal. At most one
                                // version banner is removed per bind, and the loop never reads an
                                // index shifted by the removal.
                                break;
                            }

                        }
                    }

                    for(int i = 0 ; i < thinBannersData.size();i++){
                        // Share-profile banners stay only for pro users, and at most one is
                        // removed per bind.
                        if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("shareprofile")){
                            if(!AppShareHelper.getInstance().isProUser(context)){
                                thinBannersData.remove(i);
                                break;
                            }
                        }
                    }

                    for(int i = 0 ; i < thinBannersData.size();i++){
                        // Rewarded-ad banners are removed for non-pro users. For pro users they
                        // are removed only when IS_EP_PAUSED is true.
                        if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                            if(!AppShareHelper.getInstance().isProUser(context)){
                                thinBannersData.remove(i);
                                break;
                            }
                            else if (AppShareHelper.getInstance().isProUser(context)){
                                if(thinBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                                    if(preferenceHelper.getBoolean(PrefKeys.IS_EP_PAUSED,false)){
                                        thinBannersData.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // currentPage takes the count left after filtering. Four banners with one
                    // version banner dropped give 3.
                    thinBannerViewHolder.currentPage = thinBannersData.size();


                    //Thinbanner
                    thinBannerViewHolder.adapter = new ThinBannerAdapter(context,adapterCallback, thinBannersData);
                    thinBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                    thinBannerViewHolder.recycler_thin_banner.setHasFixedSize(true);
                    thinBannerViewHolder.recycler_thin_banner.setItemAnimator(null);
                    thinBannerViewHolder.recycler_thin_banner.setItemViewCacheSize(100);
                    thinBannerViewHolder.recycler_thin_banner.setLayoutManager(thinBannerViewHolder.layoutManager);
                    thinBannerViewHolder.recycler_thin_banner.setAdapter(thinBannerViewHolder.adapter);
                    thinBannerViewHolder.snapHelper.attachToRecyclerView(thinBannerViewHolder.recycler_thin_banner);

                }
                break;

            case 512:
                final ThickBannerViewHolder thickBannerViewHolder = (ThickBannerViewHolder) holder;

                final Object data4 = items.get(position);
                if (data4 instanceof BannersThickData) {
                    BannersThickData bannersThickData = (BannersThickData) data4;

                    preferenceHelper = AppPreferences.getInstance(context);

                    List<BannersThickData.ThickBannersData> thickBannersData = new ArrayList<>();

                    // Removals below act on the list returned by getThickBannersList, and every
                    // getSubtype must be non-null.
                    thickBannersData = bannersThickData.getThickBannersList();

                    for(int i = 0 ; i < thickBannersData.size();i++){
                        if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("version")){
                            int recommendedVersionCode = preferenceHelper.getInt(0,PrefKeys.RECOMMENDED_VERSION_CODE);
                            int forceVersionCode = preferenceHelper.getInt(0, PrefKeys.FORCE_VERSION_CODE);
                            // Same rule as the thin banners: the banner is dropped when both
                            // stored codes are at most 96, and absent codes count as 0.
                            if(96 >= forceVersionCode && 96 >= recommendedVersionCode){
                                thickBannersData.remove(i);
                                break;
                            }

                        }
                    }

                    for(int i = 0 ; i < thickBannersData.size();i++){
                        if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("shareprofile")){
                            if(!AppShareHelper.getInstance().isProUser(context)){
                                thickBannersData.remove(i);
                                break;
                            }
                        }
                    }

                    // Rewarded-ad banners are removed for non-pro users, and for pro users when
                    // IS_EP_PAUSED is true. Each of these scans removes at most one item.
                    for(int i = 0 ; i < thickBannersData.size();i++){
                        if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                            if(!AppShareHelper.getInstance().isProUser(context)) {
                                thickBannersData.remove(i);
                                break;
                            }
                            else if (AppShareHelper.getInstance().isProUser(context)){
                                if(thickBannersData.get(i).getSubtype().equalsIgnoreCase("watchrewardedad")){
                                    if(preferenceHelper.getBoolean(PrefKeys.IS_EP_PAUSED,false)){
                                        thickBannersData.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The page count reflects the list after filtering.
                    thickBannerViewHolder.currentPage = thickBannersData.size();

                    //ThickBanner
                    thickBannerViewHolder.adapter = new ThickBannerAdapter(context,adapterCallback, thickBannersData);
                    thickBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    thickBannerViewHolder.recycler_thick_banner.setHasFixedSize(true);
                    thickBannerViewHolder.recycler_thick_banner.setItemAnimator(null);
                    thickBannerViewHolder.recycler_thick_banner.setItemViewCacheSize(100);
                    thickBannerViewHolder.recycler_thick_banner.setLayoutManager(thickBannerViewHolder.layoutManager);
                    thickBannerViewHolder.recycler_thick_banner.setAdapter(thickBannerViewHolder.adapter);
                    thickBannerViewHolder.snapHelper.attachToRecyclerView(thickBannerViewHolder.recycler_thick_banner);

                }
                break;

            case 514:
                final ThickModuleBannerViewHolder thickModuleBannerViewHolder = (ThickModuleBannerViewHolder) holder;

                final Object data5 = items.get(position);
                if (data5 instanceof BannersThickModuleData) {
                    BannersThickModuleData bannersThickModuleData = (BannersThickModuleData) data5;

                    preferenceHelper = AppPreferences.getInstance(context);

                    List<BannersThickModuleData.ThickModuleBannersData> thickModuleBannersData = new ArrayList<>();

                    thickModuleBannersData = bannersThickModuleData.getThickModuleBannersList();


                    for(int i = 0 ; i < bannersThickModuleData.getThickModuleBannersList().size();i++){
                        if(((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("version")){
                            int recommendedVersionCode = preferenceHelper.getInt(0,PrefKeys.RECOMMENDED_VERSION_CODE);
                            int forceVersionCode = preferenceHelper.getInt(0, PrefKeys.FORCE_VERSION_CODE);
                            if(96 >= forceVersionCode && 96 >= recommendedVersionCode){
                                thickModuleBannersData.remove(i);
                            }

                        }
                        if(((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("shareprofile")
                                || ((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("watchrewardedad")){
                            if(!AppShareHelper.getInstance().isProUser(context)){
                                thickModuleBannersData.remove(i);
                            }
                            else if (AppShareHelper.getInstance().isProUser(context)
                                    && ((BannersThickModuleData.ThickModuleBannersData) bannersThickModuleData.getThickModuleBannersList().get(i)).getSubtype().equalsIgnoreCase("watchrewardedad")
                                    && preferenceHelper.getBoolean(PrefKeys.IS_EP_PAUSED,false)){
                                thickModuleBannersData.remove(i);
                            }
                        }
                    }



                    // The page count reflects the list after the loop above.
                    thickModuleBannerViewHolder.currentPage = thickModuleBannersData.size();


                    //ThickModuleBanner
                    thickModuleBannerViewHolder.adapter = new ThickModuleBannerAdapter(context,adapterCallback, thickModuleBannersData);
                    thickModuleBannerViewHolder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                    thickModuleBannerViewHolder.recycler_thick_module_banner.setHasFixedSize(true);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setItemAnimator(null);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setItemViewCacheSize(100);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setLayoutManager(thickModuleBannerViewHolder.layoutManager);
                    thickModuleBannerViewHolder.recycler_thick_module_banner.setAdapter(thickModuleBannerViewHolder.adapter);
                    thickModuleBannerViewHolder.snapHelper.attachToRecyclerView(thickModuleBannerViewHolder.recycler_thick_module_banner);

                }
                break;

            case 15:
                // An ad is attached only when this position differs from the last ad position
                // bound. A second bind of the same position in a row leaves the holder as it is.
                // Types 15 and 10 share lastAdPosition.
                if (position != lastAdPosition) {
                    lastAdPosition = position;
                    // Items at type-15 positions must be AdView instances. This cast is not
                    // checked first and throws ClassCastException for any other item.
                    AdView adView = (AdView) items.get(position);
                    final InlineAdaptiveAdviewHolder viewHolder = (InlineAdaptiveAdviewHolder) holder;
                    // A view can have only one parent, so the container is emptied before adding.
                    // addView still throws if adView is attached to some other container at this
                    // point.
                    viewHolder.adViewContainer.removeAllViews();
                    viewHolder.adViewContainer.addView(adView);
                }
                break;

            case 10:


                if (position != lastAdPosition) {
                    lastAdPosition = position;

                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    nativeAdViewHolder.advancedAdLayout.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.cardView.setVisibility(View.VISIBLE);
                    nativeAdViewHolder.adView.setVisibility(View.VISIBLE);

                    // The list reference is taken before any refill request, and only its first
                    // entry is shown.
                    ArrayList ads = AppShareHelper.getInstance().nativeAds;

                    // A refill is requested once fewer than two ads are cached. A null list
                    // requests nothing, and the ad views are then hidden below.
                    if (AppShareHelper.getInstance().nativeAds != null && AppShareHelper.getInstance().nativeAds.size() < 2) {
                        AppShareHelper.getInstance().loadNativeAds(context);
                    }

                    if (ads != null && ads.size() > 0) {

                        NativeAd nativeAd = (NativeAd) ads.get(0);
                        NativeAdView adView = nativeAdViewHolder.adView;
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                        NativeAd.Image icon = nativeAd.getIcon();

                        if (icon == null) {
                            // INVISIBLE rather than GONE keeps the icon's space, so the layout
                            // does not shift between ads with and without an icon.
                            adView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        // Some assets are not guaranteed to be in every NativeAd.

                        if (nativeAd.getPrice() == null) {
                            // INVISIBLE keeps the price slot's space for the same reason as the
                            // icon.
                            adView.getPriceView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }
                        // setNativeAd comes after every asset view is filled, so the ad is
                        // registered against views that already show its content.
                        adView.setNativeAd(nativeAd);

                        // Reached only after an ad has been bound to this holder.
                        AppShareHelper.getInstance().removeFirstCreation();

                    } else {
                        // With no cached ad, all three ad views are hidden so they take no space.
                        nativeAdViewHolder.cardView.setVisibility(View.GONE);
                        nativeAdViewHolder.advancedAdLayout.setVisibility(View.GONE);
                        nativeAdViewHolder.adView.setVisibility(View.GONE);
                    }

                    // If ads list is not equal to or greater than 1, we don't have a complete NativeAd,
                    // so don't display anything.
                }
                break;
        }
    }

    /**
     * RecyclerView adapter for the combo-post feed. It maps numeric view types to layouts and holders,
     * and it hosts the delete/remove-post dialog.
     */
    public int removeReason;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // View types 1001, 1002 and 1008 all build a ComboPostViewHolder, each from a different
        // layout, so that holder must cope with whichever views each layout provides. Any unknown
        // type falls back to the plain item_combo_post layout instead of failing.
        switch(viewType) {
            // Types 4 and 5 are the pagination footer states, a spinner and a retry row.
            case 4:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false);
                return new LoadingHolder(itemView);
            case 5:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false);
                return new NetworkFailureHolder(itemView);
            case 10:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.ad_unified, parent, false);
                return new NativeAdViewHolder(itemView);
            case 15:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.ad_inline_adaptive_banner, parent, false);
                return new InlineAdaptiveAdviewHolder(itemView);
            case 350:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.add_user_profile_first_item_text, parent, false);
                return new UserProfileHeaderTextHolder(itemView);
            case 510:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.for_you_module_banner_view, parent, false);
                return new ModuleBannerViewHolder(itemView);
            case 511:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.for_you_thin_banner_view, parent, false);
                return new ThinBannerViewHolder(itemView);
            case 512:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.for_you_thick_banner_view, parent, false);
                return new ThickBannerViewHolder(itemView);
            case 513:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.following_view_list_count_banner_view, parent, false);
                return new ViewFollowingListBannerViewHolder(itemView);
            case 514:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.for_you_thick_module_banner_view, parent, false);
                return new ThickModuleBannerViewHolder(itemView);
            case 1001:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post, parent, false);
                return new ComboPostViewHolder(itemView);
            case 1002:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_header_original_user_details, parent, false);
                return new ComboPostViewHolder(itemView);
            case 1004:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_wowfie_banner, parent, false);
                return new WowfieBannerViewHolder(itemView);
            case 1005:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_spread_happiness, parent, false);
                return new SpreadHappinessPostViewHolder(itemView);
            case 1006:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_exolore_designs, parent, false);
                return new ExploreDesignPostViewHolder(itemView);
            case 1008:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_creation_poster_user_details, parent, false);
                return new ComboPostViewHolder(itemView);
            case 1009:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_following_tags_banner, parent, false);
                return new FollowingTagsBannerViewHolder(itemView);
            case 1010:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_following_peoples_banner, parent, false);
                return new FollowingPeoplesBannerViewHolder(itemView);
            case 1011:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_how_to_use_wowfie_banner, parent, false);
                return new HowToUseWowfieBannerViewHolder(itemView);
            case 1012:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post_new_ui, parent, false);
                return new ComboPostNewUiViewHolder(itemView);
            case 1020:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.viewmode_no_data_screen, parent, false);
                return new ViewModeNoDataHolder(itemView);
            default:
                itemView = FileContentsAdapter.inflateView(parent, R.layout.item_combo_post, parent, false);
                return new ComboPostViewHolder(itemView);
        }
    }

    /**
     * Shows one dialog for both deleting your own post and removing someone else's. isSelfPost
     * decides which half of the layout is visible. The chosen reason is stored on the adapter in
     * removeReason, which is not reset here, so an earlier choice survives into the next dialog
     * until another option is checked.
     */
    public final void showDeletePostDialog(Context context, int postId, String token, int position, String mediaURl, String createrImage, boolean isSelfPost) {
        AppDialog dialog = new AppDialog(context, 0);
        dialog.setContentView(R.layout.delete_post);
        dialog.setCancelable(true);
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        Button cancel_me = dialog.findViewById(R.id.btn_cancel_self);
        Button click_me = dialog.findViewById(R.id.btn_delete);
        TextView remove_me = dialog.findViewById(R.id.btn_remove);
        TextView cancel_other = dialog.findViewById(R.id.btn_cancel_other);
        TextView tvSelfDelete = dialog.findViewById(R.id.tv_msg_self_delete);
        TextView tvOthersDelete = dialog.findViewById(R.id.tv_msg_other_delete);
        LinearLayout layout_other = dialog.findViewById(R.id.layout_delete_other);
        LinearLayout layout_self = dialog.findViewById(R.id.layout_delete_self);
        CircleImageView userImage = dialog.findViewById(R.id.iv_userimage);
        RadioGroup radioOptions = dialog.findViewById(R.id.radiogroup_remove_post);
        EditText etother_reason = dialog.findViewById(R.id.et_other_reason);
        AppShareHelper.getInstance();
        // The creator image is loaded only while the Activity is alive. Starting a Glide load
        // against a destroyed Activity throws.
        if (AppShareHelper.isActivityAlive(context)) {
            com.bumptech.glide.Glide.with(context).load(createrImage).into(userImage);
        }
        etother_reason.setVisibility(View.GONE);
        AppShareHelper.getInstance();
        String localIpAddress = AppShareHelper.localIpAddress();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String macAddres = Formatter.formatIpAddress(ipAddress);
        // Remember the chosen removal reason; only the last option asks for a free-text reason.
        radioOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Options 1 to 5 hide the free-text field again, so switching away from option 6
                // leaves no stale reason box visible. A checkedId matching none of the six ids
                // leaves removeReason unchanged.
                if (checkedId == R.id.remove_post_option1) {
                    removeReason = 1;
                    etother_reason.setVisibility(View.GONE);
                } else if (checkedId == R.id.remove_post_option2) {
                    removeReason = 2;
                    etother_reason.setVisibility(View.GONE);
                } else if (checkedId == R.id.remove_post_option3) {
                    removeReason = 3;
                    etother_reason.setVisibility(View.GONE);
                } else if (checkedId == R.id.remove_post_option4) {
                    removeReason = 4;
                    etother_reason.setVisibility(View.GONE);
                } else if (checkedId == R.id.remove_post_option5) {
                    removeReason = 5;
                    etother_reason.setVisibility(View.GONE);
                } else if (checkedId == R.id.remove_post_option6) {
                    removeReason = 6;
                    etother_reason.setVisibility(View.VISIBLE);
                }
            }
        });
        // The self-delete message carries no post data. The message for another user's post has
        // mediaURl filled in as its format argument.
        if (isSelfPost) {
            layout_self.setVisibility(View.VISIBLE);
            layout_other.setVisibility(View.GONE);
            tvSelfDelete.setText(Html.fromHtml(context.getResources().getString(R.string.report_delete_message) + "<b>"));
        } else {
            layout_self.setVisibility(View.GONE);
            layout_other.setVisibility(View.VISIBLE);
            tvOthersDelete.setText(context.getResources().getString(R.string.remove_post_message, mediaURl));
        }

        // The self and other halves of the layout each have their own cancel view, so each one
        // gets its own listener.
        cancel_me.setOnClickListener(new InReviewDismissListener(dialog, 0));
        cancel_other.setOnClickListener(new RecentDismissListener(dialog, 0));
        // Both action listeners receive the same post id, token, adapter position and addresses.
        // click_me belongs to the self-delete layout and remove_me to the other-user layout.
        click_me.setOnClickListener(new DeleteUserPostListener(this, postId, token, position, localIpAddress, macAddres, context, dialog));
        remove_me.setOnClickListener(new DeleteUserPostAltListener(this, postId, token, position, localIpAddress, macAddres, context, dialog));
    }


    /**
     * Returns false when no LoadState is attached, so a missing helper counts as successful. Any
     * status other than SUCCESS returns true.
     */
    public final boolean isLoadNotSuccessful() {
        if (analyticsHelper != null) {
            if (analyticsHelper.state != LoadState.Status.SUCCESS) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adapter for a feed that mixes post rows and inline ad rows. Items are plain Objects, and the
     * menu code reads them as PostDatum, ComboPostDatum or FollowingPostDatum. It also builds the
     * three-dot menu and the report and undo-report dialogs.
     */
    public int lastPosition = 0;
    public int selectedPosition = 0;
    public String deviceIpAddress;
    public int loggedInUserId;


    public ComboPostsAdapter(Context context, PostActionListener actionListener, ArrayList items,
                      String currentInstance, String headerDpPath, int currentUserId, int highlightedPosition, String firstUserName) {
        new ArrayList<>();
        this.context = context;
        this.actionListener = actionListener;
        // The caller's list is kept by reference, not copied. Changes made by the caller show up
        // here only after the matching notify call.
        this.items = items;
        this.currentInstance = currentInstance;
        this.headerDpPath = headerDpPath;
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ComboPostsApiRequest.class);
        threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
        preferenceHelper = AppPreferences.getInstance(context);
        this.currentUserId = currentUserId;
        this.highlightedPosition = highlightedPosition;
        this.firstUserName = firstUserName;

        eventScreen = AppShareHelper.getScreenNameFromAdapter(currentInstance);
        eventSubtab=AppShareHelper.getTabNameFromAdapter(currentInstance);

        AppShareHelper.getInstance();
        AppShareHelper.localIpAddress();
        // formatIpAddress reads the int as IPv4 with the low byte first. For example, 0x0100A8C0
        // becomes 192.168.0.1. Only the Wi-Fi connection's address is read.
        deviceIpAddress = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getIpAddress());
        // This is read once here with default 0. The three-dot menu rereads the preference on
        // every open.
        loggedInUserId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
    }

    /**
     * Builds and shows the per-post action menu. Entry visibility depends on the item type, the
     * viewer's id and role, and the poster's ids. Each entry's listener closes over this dialog so
     * it can dismiss it.
     */
    public final void showThreeDotMenu(int position, Object feedItem, int userRole, String postType, int postId) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.three_dot_dialog);

        TextView praiseText = dialog.findViewById(R.id.tv_threedot_praise_creator);

        TextView followText = dialog.findViewById(R.id.tv_threedot_follow_creator);

        TextView reportText = dialog.findViewById(R.id.tv_threedot_report);

        TextView copyUrlText = dialog.findViewById(R.id.tv_threedot_copyurl);

        TextView moderationText = dialog.findViewById(R.id.tv_threedot_moderate);

        TextView deleteText = dialog.findViewById(R.id.tv_threedot_delete);

        // This local shadows the field and rereads the preference on every menu open. A user id
        // changed after construction is therefore seen here.
        int loggedInUserId = preferenceHelper.getInt(0, PrefKeys.USER_ID);

        int role = preferenceHelper.getInt(0, PrefKeys.USER_ROLE_ID);

        // The moderation link puts postType as the id query value.
        final String url = TextStyler.concat("https://www.photoapp.example/moderation/getreived?id=", postType);
        // This is only the starting visibility. The user-id-1 branches below hide moderation
        // again.
        if (role == 3) {
            moderationText.setVisibility(View.VISIBLE);
        } else {
            moderationText.setVisibility(View.GONE);
        }
        boolean isSelfPost = false;
        String userfullname = null;
        String imagePath = null;
        // Only these three item types set entries and names. Any other object leaves every entry
        // but moderation at its layout visibility, and passes null name and image path to the
        // delete listener.
        if (feedItem instanceof PostDatum) {
            PostDatum model = (PostDatum) feedItem;
            imagePath =model.getUserDpPath();
            userfullname =model.getUserFullName();
            reportText.setVisibility(View.VISIBLE);
            // A post whose user id is 1 hides follow and moderation even for role 3. Delete is
            // offered only when the viewer owns the original account.
            if (model.getUserId() == 1) {
                followText.setVisibility(View.GONE);
                praiseText.setVisibility(View.VISIBLE);
                if (loggedInUserId == model.getOriginalUserAccountId()) {
                    deleteText.setVisibility(View.VISIBLE);
                } else {
                    deleteText.setVisibility(View.GONE);
                }

                moderationText.setVisibility(View.GONE);
            } else {
                if (loggedInUserId == model.getUserId() || loggedInUserId == model.getOriginalUserAccountId()) {
                    praiseText.setVisibility(View.GONE);
                    followText.setVisibility(View.GONE);
                    reportText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    // isSelfPost is true only when the viewer is the poster. A viewer who is only
                    // the original account owner still gets delete, with isSelfPost false.
                    if (loggedInUserId==model.getUserId()) {
                        isSelfPost = true;
                    }
                else {
                        if (loggedInUserId==model.getOriginalUserAccountId()) {
                            isSelfPost = false;
                        }
                    }
                } else {
                    praiseText.setVisibility(View.VISIBLE);
                    followText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                }
            }

            praiseText.setText(context.getResources().getString(R.string.three_dot_praise) + " " + model.getUserFullName());
            // A follow flag of 1 turns the entry into unfollow with its own icon. Any other value
            // offers follow.
            followText.setTag(model.getIsUserFollow() == 1 ? "Followed" : "Follow");
            if (model.getIsUserFollow() == 1) {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_unfollow) + " " + model.getUserFullName());
            }
            else {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_follow)+ " " + model.getUserFullName());
            }
            // an already reported post offers to undo the report
            if (model.getReportFlag() == 1) {
                TextViewUtils.setTextFromResource(context, R.string.report_undo_report, reportText);
            } else {
                TextViewUtils.setTextFromResource(context, R.string.three_dot_report, reportText);
            }
        } else if (feedItem instanceof ComboPostDatum) {
            ComboPostDatum model = (ComboPostDatum) feedItem;
            userfullname =model.getOriginalUserFullName();
            imagePath =model.getOriginalUserDpPath();
            reportText.setVisibility(View.VISIBLE);
            if (model.getOriginalUserId() == 1) {
                followText.setVisibility(View.GONE);
                praiseText.setVisibility(View.VISIBLE);
                deleteText.setVisibility(View.GONE);
                moderationText.setVisibility(View.GONE);
            } else {
                // Unlike the PostDatum branch, an own post of this type keeps the report entry
                // visible.
                if (loggedInUserId == model.getOriginalUserId()) {
                    praiseText.setVisibility(View.GONE);
                    followText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    isSelfPost=true;
                } else {
                    praiseText.setVisibility(View.VISIBLE);
                    followText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                }
            }
            praiseText.setText(context.getResources().getString(R.string.three_dot_praise) + " " + model.getOriginalUserFullName());
            if (model.getIsUserFollow() == 1){
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_unfollow) + " " + model.getOriginalUserFullName());
            } else {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_follow)+ " " + model.getOriginalUserFullName());
            }

            // an already reported post offers to undo the report
            if (model.getReportFlag() == 1) {
                TextViewUtils.setTextFromResource(context, R.string.report_undo_report, reportText);
            } else {
                TextViewUtils.setTextFromResource(context, R.string.three_dot_report, reportText);
            }

        } else if (feedItem instanceof FollowingPostDatum) {
            FollowingPostDatum model = (FollowingPostDatum) feedItem;
            userfullname =model.getOriginalUserFullName();
            imagePath =model.getOriginalUserDpPath();
            reportText.setVisibility(View.VISIBLE);
            if (model.getOriginalUserId() == 1) {
                followText.setVisibility(View.GONE);
                praiseText.setVisibility(View.VISIBLE);
                deleteText.setVisibility(View.GONE);
                moderationText.setVisibility(View.GONE);
            } else {
                if (loggedInUserId == model.getOriginalUserId()) {
                    praiseText.setVisibility(View.GONE);
                    followText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    isSelfPost=true;
                } else {
                    praiseText.setVisibility(View.VISIBLE);
                    followText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                }
            }

            praiseText.setText(context.getResources().getString(R.string.three_dot_praise) + " " + model.getOriginalUserFullName());

            if (model.getIsUserFollow() == 1) {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_unfollow) + " " + model.getOriginalUserFullName());
            } else {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_follow)+ " " + model.getOriginalUserFullName());
            }
            // an already reported post offers to undo the report
            if (model.getReportFlag() == 1) {
                TextViewUtils.setTextFromResource(context, R.string.report_undo_report, reportText);
            } else {
                TextViewUtils.setTextFromResource(context, R.string.three_dot_report, reportText);
            }
        }

        // Listeners are attached to hidden entries too. They cannot fire while the entry is GONE.
        followText.setOnClickListener(  new FollowToggleClickListener(this, feedItem, dialog));

        praiseText.setOnClickListener( new PraiseClickListener(this,loggedInUserId,feedItem, position, userRole,dialog));

        reportText.setOnClickListener( new ReportPostListener(this, feedItem, postType, postId, dialog, userRole));

        copyUrlText.setOnClickListener( new CopyUrlListener(this, feedItem, dialog, userRole));

        moderationText.setOnClickListener( new ModerationInfoListener(this,url, dialog));

        // isSelfPost, name and image path are captured here at open time. Later changes to the
        // item do not reach this listener.
        deleteText.setOnClickListener( new DeletePostConfirmListener(this,loggedInUserId,postType, userRole, userfullname,imagePath, isSelfPost, dialog));

        dialog.show();
    }

    /**
     * Shows the report-reason popup sized to the screen, after dismissing the menu it came from.
     * Each button gets its own listener bound to this adapter and the selected post id.
     */
    public final void showReportPopup(Context context, String selectedPostId, Dialog dialog, int userRole) {
        AppDialog reportDialog = new AppDialog(context, 0);
        reportDialog.setContentView(R.layout.report_popup);
        reportDialog.setCancelable(true);
        // With a transparent window background, the layout's own background shape is the only
        // visible frame.
        reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's other settings. Only width and
        // height are overridden.
        param.copyFrom(reportDialog.getWindow().getAttributes());
        // Each side is truncated to a whole pixel. For example, a 1080 px wide screen gives a 1069
        // px wide dialog, and a 2000 px tall screen gives a 1400 px tall one.
        param.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.99);
        param.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);
        reportDialog.getWindow().setAttributes(param);
        // The dialog passed in is the menu the report came from. It is closed so that only the
        // report popup stays on screen. null is accepted.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        // The popup is shown before its views are looked up and wired.
        reportDialog.show();
        Button btnCancel = (Button) reportDialog.findViewById(R.id.btnCancel);
        Button btnReport = (Button) reportDialog.findViewById(R.id.btnReport);
        ImageView btnInfo = (ImageView) reportDialog.findViewById(R.id.iBtnInfo);
        RadioGroup radioGroup = (RadioGroup) reportDialog.findViewById(R.id.radioGroupReport);
        TextView tv_Copyright = (TextView) reportDialog.findViewById(R.id.tv_copyright);
        btnCancel.setOnClickListener(new RejectedDismissListener(reportDialog, 0));
        btnInfo.setOnClickListener(new OpenPostListener(this,context, selectedPostId, 0));

        radioGroup.setOnCheckedChangeListener(new ReportReasonCheckedListener(this));

        btnReport.setOnClickListener(new ReportClickListener(this,selectedPostId, userRole, reportDialog, context));

        tv_Copyright.setOnClickListener(  new PostActionClickListener(this, context, selectedPostId));
    }

    // Swaps the state and notifies the trailing extra row when it appears, disappears or changes.
    public final void setAnalyticsHelper(LoadState postSliderHelper) {
        LoadState oldHelper = analyticsHelper;
        boolean prevHolds = isLoadNotSuccessful();
        analyticsHelper = postSliderHelper;
        boolean nowHolds = isLoadNotSuccessful();
        if (prevHolds != nowHolds) {
            // A removed extra row's index equals the count taken after the swap. This relies on
            // getItemCount including that row only while isLoadNotSuccessful holds, so the row
            // just removed sat at the index the new count now gives.
            if (prevHolds) notifyItemRemoved(getItemCount());
            else notifyItemInserted(getItemCount() - 1);
        } else if (nowHolds && !oldHelper.equals(postSliderHelper)) {
            // Both before and after hold, so the extra row is still the last one and only needs a
            // rebind. For example, with 10 rows this rebinds position 9.
            notifyItemChanged(getItemCount() - 1);
        }
    }


    /** The name the report listeners use for showReportUndoDialog. */
    public final void showReportStatusDialog(Context context, String postId, int userRole) {
        showReportUndoDialog(context, postId, userRole);
    }

    /** The name the report listeners use for showReportUndoDialog. */
    public final void undoReport(Context context, String postId, int userRole) {
        showReportUndoDialog(context, postId, userRole);
    }

    /** The name the report listeners use for showReportPopup. */
    public final void showReportReasonsDialog(Context context, String postId, Dialog dialog, int userRole) {
        showReportPopup(context, postId, dialog, userRole);
    }

    /** The name the report listeners use for showReportPopup. */
    public final void reportPost(Context context, String postId, Dialog dialog, int userRole) {
        showReportPopup(context, postId, dialog, userRole);
    }

    /**
     * Shows the confirmation for taking back a report. It names the reason chosen by userRole, and
     * undo is handled by UndoPostListener for the given post id.
     */
    public final void showReportUndoDialog(Context context, String postId, int userRole) {
        AppDialog undoreportDialog = new AppDialog(context, 0);
        undoreportDialog.setContentView(R.layout.report_undo);
        undoreportDialog.setCancelable(true);
        undoreportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(true) lets back or an outside tap close this without undoing. Cancel is
        // the only other way out besides the undo button.
        undoreportDialog.show();
        Button btnCancel = (Button) undoreportDialog.findViewById(R.id.btnUndoCancel);
        Button btnUndo = (Button) undoreportDialog.findViewById(R.id.btnUndoReport);
        TextView reportmsg = (TextView) undoreportDialog.findViewById(R.id.tvReportReason);
        String reasonMsg = "";
        // In this dialog userRole chooses the report reason text. Any value outside 1 to 4 leaves
        // the reason empty, so the message shows empty quotes.
        switch (userRole) {
            case 1:
                reasonMsg = context.getResources().getString(R.string.report_sapm);
                break;
            case 2:
                reasonMsg = context.getResources().getString(R.string.report_nude);
                break;
            case 3:
                reasonMsg = context.getResources().getString(R.string.report_abusive);
                break;
            case 4:
                reasonMsg = context.getResources().getString(R.string.report_child_abuse);
                break;
        }

        // The reason is inserted into HTML and shown in bold between the two message parts. Any
        // markup in those strings is rendered rather than shown as text.
        reportmsg.setText(Html.fromHtml(context.getResources().getString(R.string.report_undo_report_message) + "<b> ' " + reasonMsg + " ' </b>" + context.getResources().getString(R.string.report_undo_report_message2)));
        btnCancel.setOnClickListener(new MultiActionClickListener(undoreportDialog, 0));

        btnUndo.setOnClickListener(new UndoPostListener(this,context, postId, undoreportDialog));
    }

    /**
     * A list adapter for combo posts. The fields are public, and the three-dot listener classes
     * receive this adapter as outerAdapter.
     */
    public int totalCount;
    public int pageNumber;

    /**
     * One adapter over the base ViewHolder type, so a single list can mix the banner, header,
     * empty-state and post holders declared below.
     */
    public String primaryText;
    public String secondaryText;

    /**
     * Declares three holder types: the spread-happiness banner, the explore-design banner and the
     * combo post card. The holders are inner classes so they can read context and actionListener.
     */

    /**
     * Adapter for the combo post feed. Rows are held as plain Objects, so the binding code casts them.
     * Every row shares this adapter's context, listener, preferences and event tags.
     */



    /**
     * The snapHelper is created once per holder, while the adapter and layout manager are set at
     * bind time.
     */
    public class ModuleBannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayoutManager layoutManager;

        public ModuleBannerAdapter adapter;

        public LinearSnapHelper snapHelper = new LinearSnapHelper();
        @BindView(R.id.recycler_module_banner)
        public RecyclerView recycler_module_banner;

        public ModuleBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ViewModeNoDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty_channel_screen_text)
        public TextView tvEmptyScreen;
        /**
         * Kept from the item view so the bind step can format strings without the adapter's
         * context.
         */
        public Context context;

        public ViewModeNoDataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            context = v.getContext();
        }
    }

    public class FollowingPeoplesBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_peoples_banner_data)
        public RecyclerView recyclerviewPeoplesBannerData;

        @BindView(R.id.tv_combo_post_peoples_banner_see_more)
        public TextView tvComboPostPeoplesBannerSeeAll;

        @BindView(R.id.tv_people_banner_settings)
        public ImageView tvPeopleBannerSettings;

        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;

        /**
         * Reused across binds and cleared before each refill.
         */
        public ArrayList peoples = new ArrayList<>();


        public FollowingPeoplesBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class FollowingTagsBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerview_tags_banner_data)
        public RecyclerView recyclerviewTagsBannerData;

        @BindView(R.id.tv_combo_post_tags_banner_see_more)
        public TextView tvComboPostTagsBannerSeeMore;

        @BindView(R.id.tv_tags_banner_settings)
        public ImageView tvTagsBannerSettings;


        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;

        /**
         * Reused across binds and cleared before each refill.
         */
        public ArrayList tags = new ArrayList<>();


        public FollowingTagsBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Static, so this holder keeps no reference to the enclosing adapter instance, unlike the
     * non-static banner holders.
     */
    public static class UserProfileHeaderTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_header_list)
        public TextView txt_header_list;

        public UserProfileHeaderTextHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);

        }
    }

    /**
     * Holder for an inline ad row. Only the container is bound, and the ad view is placed inside
     * it elsewhere.
     */
    public class InlineAdaptiveAdviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adContainer)
        public RelativeLayout adViewContainer;

        public InlineAdaptiveAdviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewFollowingListBannerViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; listeners built for the row reach the adapter through it. */
        public final ComboPostsAdapter adapter = ComboPostsAdapter.this;

        @BindView(R.id.txt_peoples_count)
        public TextView txt_peoples_count;
        @BindView(R.id.txt_tags_count)
        public TextView txt_tags_count;
        public AppPreferences followingData;

        public ViewFollowingListBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class HowToUseWowfieBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_how_to_use_wowfie)
        public ConstraintLayout containerHowToUseWowfie;

        public HowToUseWowfieBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_pagination_retry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * ButterKnife binds the views once, in the constructor. bindPost then replaces every listener
     * on each bind.
     */
    public class ComboPostNewUiViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; listeners built for the row reach the adapter through it. */
        public final ComboPostsAdapter adapter = ComboPostsAdapter.this;


        @BindView(R.id.clPost)
        public ConstraintLayout clPost;

        @BindView(R.id.container_user_creation)
        public
        ConstraintLayout containerUserCreation;
        @BindView(R.id.iv_user_dp)
        public CircleImageView ivUserDp;
        @BindView(R.id.tv_user_points)
        public TextView tvUserPoints;

        @BindView(R.id.imageSlider_creation)
        public SliderView imageSliderCreation;

        @BindView(R.id.ll_delete_icon)
        public LinearLayout llDeleteIcon1;

        @BindView(R.id.iv_comment_like_comment)
        public ImageView ivCommentLikeComment1;

        @BindView(R.id.tv_comment_like_count)
        public TextView tvCommentLikeCount1;

        @BindView(R.id.tv_comment_delete)
        public TextView tvCommentDelete1;

        @BindView(R.id.tv_comment_reply)
        public TextView tvCommentReply1;

        @BindView(R.id.tv_comment_replied_stmt)
        public TextView tvCommentRepliedStmt1;

        @BindView(R.id.commentsRow)
        public ConstraintLayout commentsRow1;

        @BindView(R.id.tv_comment_time)
        public TextView tvCommentTime1;

        @BindView(R.id.tv_comment_username)
        public TextView tvCommentUserName1;

        @BindView(R.id.iv_comment_userimage)
        public CircleImageView ivCommentUserImage1;

        @BindView(R.id.iv_comment_comment_element)
        public ImageView ivCommentCommentElement1;


        @BindView(R.id.tv_poster_user_name)
        public TextView tvPosterUserName;

        @BindView(R.id.tv_poster_user_date)
        public TextView tvPosterUserDate;

        @BindView(R.id.iv_poster_user_more)
        public ImageView ivPosterUserMore;

        @BindView(R.id.iv_poster_user_add_follow)
        public Button ivPosterUserAddFollow;

        @BindView(R.id.iv_poster_user_praise)
        public Button ivPosterUserPraise;

        @BindView(R.id.iv_user_post_creation)
        public ImageView ivUserPostCreation;

        @BindView(R.id.iv_user_post_creation_pipbg)
        public ImageView ivUserPostCreationPipBG;

        @BindView(R.id.tv_action_like)
        public TextView tvActionLike;

        @BindView(R.id.tv_action_share)
        public TextView tvActionshare;

        @BindView(R.id.tv_action_download)
        public TextView tvActionDownload;

        @BindView(R.id.iv_action_like_icon)
        public ImageView iconActivitiesCountLike;

        @BindView(R.id.iv_action_share_icon)
        public ImageView iconActivitiesCountShare;

        @BindView(R.id.iv_action_reposts_icon)
        public ImageView iconActivitiesCountReposts;

        @BindView(R.id.iv_action_downloads_icon)
        public ImageView iconActivitiesCountDownloads;

        @BindView(R.id.iv_action_comments_icon)
        public ImageView iconActivitiesCountComments;

        @BindView(R.id.iv_action_tryThisDesign_icon)
        public ImageView iconActivitiesCountTryThisDesign;

        @BindView(R.id.tv_action_activities_count)
        public TextView tvActionActivitiesCount;

        @BindView(R.id.tv_action_comments_count)
        public TextView tvActionCommentsCount;

        @BindView(R.id.rl_container_creation_count)
        public RelativeLayout rl_container_creation_count;

        @BindView(R.id.creationCount)
        public TextView creationCount;

        @BindView(R.id.rl_container_trythisdesign_count)
        public RelativeLayout rl_container_trythisdesign_count;

        @BindView(R.id.tryThisDesignCount)
        public TextView tryThisDesignCount;


        @BindView(R.id.tv_action_views_count)
        public TextView tvActionViewsCount;

        @BindView(R.id.tv_action_comment)
        public TextView tvActionComment;

        @BindView(R.id.container_selected_post_header)
        public
        ConstraintLayout containerSelectedPostHeader;


        @BindView(R.id.tv_user_creation_recent_header_label_description)
        public
        TextView tvHeaderUserDescription;

        @BindView(R.id.iv_user_creation_recent_header_dp)
        public
        CircleImageView ivHeaderUserDp;

        @BindView(R.id.tv_add_comment_user_name)
        public TextView addCommentUserName;

        @BindView(R.id.iv_add_comment_user_image)
        public ImageView addCommentUserImage;

        @BindView(R.id.tv_created_for_user_name)
        public TextView tvCreatedForUserName;


        @BindView(R.id.tv_make_creation_user_name)
        public TextView tvMakeCreationUserName;


        @BindView(R.id.iv_creationor_dot2)
        public CircleImageView dot2;

        @BindView(R.id.tv_combo_post_id)
        public TextView tv_combo_post_id;

        @BindView(R.id.recyclerview_tagged_categories)
        public RecyclerView recyclerviewTaggedCategories;

        @BindView(R.id.ll_container_makecreation_txt)
        public LinearLayout containerMakeCreationTxt;

        @BindView(R.id.ll_container_trythisdesign_txt)
        public LinearLayout containerTryThisDesignTxt;

        @BindView(R.id.ll_container_creation_count)
        public LinearLayout containerCreationCount;

        @BindView(R.id.ll_container_created_for)
        public LinearLayout containerCreatedFor;

        ComboPostNewUiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * All listeners close over this post and position. The view state set here is overwritten
         * on the next bind of a recycled holder.
         */
        public final void bindPost(final PostDatum post, final int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) containerUserCreation.getLayoutParams();
            ConstraintLayout.LayoutParams p1 = (ConstraintLayout.LayoutParams) ivUserPostCreationPipBG.getLayoutParams();
            ConstraintLayout.LayoutParams p2 = (ConstraintLayout.LayoutParams) ivUserPostCreationPipBG.getLayoutParams();
            ConstraintLayout.LayoutParams p3 = (ConstraintLayout.LayoutParams) ivUserPostCreation.getLayoutParams();
            // Sizes 1, 2 and 3 write the paired ratio strings into the container and the creation
            // image. Any other size leaves both as the recycled view last had them. The download
            // file name uses the same three sizes.
            switch (post.getPostSize()) {
                case 1:
                    layoutParams.dimensionRatio = "45:61";
                    p3.dimensionRatio = "69:122";
                    break;
                case 2:
                    layoutParams.dimensionRatio = "1:1";
                    p3.dimensionRatio = "1:1";
                    break;
                case 3:
                    layoutParams.dimensionRatio = "45:22";
                    p3.dimensionRatio = "45:22";
                    break;
            }
            // Setting the params back applies the changed ratio. Editing the fetched object alone
            // would not request a new layout.
            containerUserCreation.setLayoutParams(layoutParams);
            ivUserPostCreation.setLayoutParams(p3);

            // A new slider adapter is built on every bind. It holds the after image first, then
            // the before image. Quotes never get the before slide, so the slider can hold zero,
            // one or two items.
            ArrayList<SliderImageItem> sliderImagesItems = new ArrayList<>();
            ImageSliderAdapter adapter = new ImageSliderAdapter(context);
            imageSliderCreation.setSliderAdapter(adapter);
            if (!TextUtils.isEmpty(post.getPost_url())) {
                String sliderTitle = context.getResources().getString(R.string.combo_post_after_txt);
                String sliderImageUrl = post.getPostPath();
                sliderImagesItems.add(new SliderImageItem(sliderTitle, sliderImageUrl, post, eventScreen, eventSubtab, currentInstance));
            }
            if (post.getIsQuote() != 1 && !TextUtils.isEmpty(post.getOriginalUserRawPhotoPath())) {
                String sliderTitle = context.getResources().getString(R.string.combo_post_before_txt);
                String sliderImageUrl = post.getOriginalUserRawPhotoPath();
                sliderImagesItems.add(new SliderImageItem(sliderTitle, sliderImageUrl, post, eventScreen, eventSubtab, currentInstance));
            }
            adapter.items = sliderImagesItems;
            adapter.notifyDataSetChanged();
            imageSliderCreation.setIndicatorAnimation(IndicatorAnimationType.WORM);
            imageSliderCreation.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            imageSliderCreation.setAutoCycleDirection(2);
            imageSliderCreation.setIndicatorSelectedColor(Color.WHITE);
            imageSliderCreation.setIndicatorUnselectedColor(Color.GRAY);
            // Slides advance every 5 seconds once auto-cycle starts.
            imageSliderCreation.setScrollTimeInSec(5);
            imageSliderCreation.startAutoCycle();

            // Users for whom isProUser is true see their stored profile picture, with the guest
            // drawable as placeholder. Everyone else sees the guest drawable.
            if (AppShareHelper.getInstance().isProUser(context)) {
                Glide
                        .with(context)
                        .load(preferenceHelper.getString(PrefKeys.USER_PROFILE_PIC, ""))
                        .placeholder(R.drawable.guest_user)
                        .into(addCommentUserImage);
            } else {
                Glide
                        .with(context)
                        .load(R.drawable.guest_user)
                        .into(addCommentUserImage);
            }

            // The id label is visible only for users for whom isProUser is true, and only when the
            // SCREENSHOT_BLOCK_PLACEHOLDER preference is true.
            if (AppShareHelper.getInstance().isProUser(context) && preferenceHelper.getBoolean(PrefKeys.SCREENSHOT_BLOCK_PLACEHOLDER, false))
                tv_combo_post_id.setVisibility(VISIBLE);
            else
                tv_combo_post_id.setVisibility(GONE);

            // The text is only replaced when getPostIdPk passes the check. Otherwise the recycled
            // label keeps the earlier text.
            if (!TextUtils.isEmpty(post.getPostIdPk()))
                tv_combo_post_id.setText("Combo Post Id " + post.getComboPostId() + " post id " + post.getPostIdPk());

            if (!TextUtils.isEmpty(post.getColorPalette())) {
                // Entries are compared and parsed exactly as split. An entry with a space after
                // the comma reaches Color.parseColor unchanged, and parseColor throws
                // IllegalArgumentException for it.
                String[] colors = post.getColorPalette().split(",");
                AppShareHelper.getInstance();
                // Last palette color that is neither black nor white; falls back to the fourth entry
                int color = 0;
                for (String color1 : colors) {
                    if (!color1.equalsIgnoreCase("#000000") && !color1.equalsIgnoreCase("#FFFFFF"))
                        color = Color.parseColor(color1);
                }
                // Example: "#000000,#FF3366,#FFFFFF,#22AA44" yields #22AA44, the last entry that
                // is neither black nor white. "#000000,#FFFFFF,#000000,#FFFFFF" keeps 0, so
                // colors[3], #FFFFFF, is used. A six-digit "#RRGGBB" parses with full alpha and is
                // never 0, so 0 works as "none found".
                containerCreationCount.setBackgroundColor(color == 0 ? Color.parseColor(colors[3]) : color);
            }
            // A repost header takes precedence over activity text. With neither present, the
            // header is hidden.
            if (!TextUtils.isEmpty(post.getReposted_by_dp_path())) {
                containerSelectedPostHeader.setVisibility(VISIBLE);
                // The header image loads only while AppUtils reports the activity alive. Otherwise
                // the previous image stays.
                if (AppShareHelper.getInstance().isActivityAlive(context))
                    Glide.with(context).load(post.getReposted_by_dp_path()).placeholder(R.drawable.guest_user).into(ivHeaderUserDp);
                if (!TextUtils.isEmpty(post.getReposted_by_user_full_name())) {
                    tvHeaderUserDescription.setText(post.getReposted_by_user_full_name() + " " + context.getResources().getString(R.string.combo_post_following_header_reposted));
                } else {
                    TextViewUtils.setTextFromResource(context, R.string.combo_post_following_header_reposted, tvHeaderUserDescription);
                }
            } else if (!TextUtils.isEmpty(post.getPostActivityText())) {
                containerSelectedPostHeader.setVisibility(VISIBLE);
                // Without headerDpPath the header image keeps whatever the recycled view last
                // showed.
                if (!TextUtils.isEmpty(headerDpPath)) {
                    if (AppShareHelper.getInstance().isActivityAlive(context))
                        Glide.with(context).load(headerDpPath).placeholder(R.drawable.guest_user).into(ivHeaderUserDp);
                }
                tvHeaderUserDescription.setText(post.getPostActivityText());
            } else {
                containerSelectedPostHeader.setVisibility(GONE);
            }
            tvUserPoints.setText(AppShareHelper.formatCount(post.getUserPoints()));
            if (!TextUtils.isEmpty(post.getUserDpPath()))
                if (AppShareHelper.getInstance().isActivityAlive(context))
                    Glide.with(context).load(post.getUserDpPath()).placeholder(R.drawable.guest_user).into(ivUserDp);
            if (!TextUtils.isEmpty(post.getUserFullName()))
                tvPosterUserName.setText(Objects.toString(post.getUserFullName(), ""));

            // The created-for row is hidden only when both usernames pass the check and match
            // ignoring case. If either fails the check, the row keeps its previous visibility.
            if (!TextUtils.isEmpty(post.getUserName()) && !TextUtils.isEmpty(post.getOriginalUsername()))
                if (post.getUserName().equalsIgnoreCase(post.getOriginalUsername())) {
                    containerCreatedFor.setVisibility(GONE);
                } else {
                    containerCreatedFor.setVisibility(VISIBLE);
                }
            if (!TextUtils.isEmpty(post.getOriginalUserFullname())) {
                tvCreatedForUserName.setText(Objects.toString(post.getOriginalUserFullname(), ""));
                tvMakeCreationUserName.setText(context.getResources().getString(R.string.combo_post_for_txt) + " " + Objects.toString(post.getOriginalUserFullname(), ""));
            }

            tvPosterUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getUserFullName());
                    intentMyProfile.putExtra("username", post.getUserName());
                    intentMyProfile.putExtra("user_dp_path", post.getUserDpPath());
                    intentMyProfile.putExtra("user_points", post.getUserPoints() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getUserId());
                    context.startActivity(intentMyProfile);
                }
            });

            ivUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getUserFullName());
                    intentMyProfile.putExtra("username", post.getUserName());
                    intentMyProfile.putExtra("user_dp_path", post.getUserDpPath());
                    intentMyProfile.putExtra("user_points", post.getUserPoints() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getUserId());
                    context.startActivity(intentMyProfile);
                }
            });

            tvCreatedForUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getOriginalUserFullname());
                    intentMyProfile.putExtra("username", post.getOriginalUsername());
                    intentMyProfile.putExtra("user_dp_path", post.getOriginalUserDpPath());
                    intentMyProfile.putExtra("user_points", post.getOriginalUserPoints() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getOriginalUserAccountId());
                    context.startActivity(intentMyProfile);
                }
            });

            tvHeaderUserDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getReposted_by_user_full_name());
                    intentMyProfile.putExtra("username", post.getReposted_by_user_name());
                    intentMyProfile.putExtra("user_dp_path", post.getReposted_by_dp_path());
                    intentMyProfile.putExtra("user_points", post.getReposted_by_user_points() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getReposted_by_user_id());
                    context.startActivity(intentMyProfile);
                }
            });

            ivHeaderUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getReposted_by_user_full_name());
                    intentMyProfile.putExtra("username", post.getReposted_by_user_name());
                    intentMyProfile.putExtra("user_dp_path", post.getReposted_by_dp_path());
                    intentMyProfile.putExtra("user_points", post.getReposted_by_user_points() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getReposted_by_user_id());
                    context.startActivity(intentMyProfile);
                }
            });

            ivPosterUserPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppShareHelper.getInstance().requestInAppReview(context);
                    app.analytics.ShareHelper.logPostEvent("Praise_Click", eventScreen, "Any", "Any", "Any", "", "", "", "", eventSubtab, "");
                    int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);

                    Intent intentUserPraise = new Intent(context, UserPraiseActivity.class);
                    intentUserPraise.putExtra("user_id", userId);
                    intentUserPraise.putExtra("other_profile_id", post.getUserId());
                    intentUserPraise.putExtra("is_from_praise_action", true);
                    intentUserPraise.putExtra("post_id", post.getPostIdPk());
                    intentUserPraise.putExtra("event_trigger", "Post");
                    intentUserPraise.putExtra("currentInstance", currentInstance);
                    context.startActivity(intentUserPraise);
                }
            });
            // The account-1 check comes first. A viewer who is account 1, looking at their own
            // post, therefore still sees praise, while every other own post hides both buttons.
            if (post.getUserId() == 1) {
                ivPosterUserAddFollow.setVisibility(GONE);
                ivPosterUserPraise.setVisibility(VISIBLE);
            } else if (currentUserId == post.getUserId()) {
                ivPosterUserAddFollow.setVisibility(GONE);
                ivPosterUserPraise.setVisibility(GONE);
            } else {
                ivPosterUserAddFollow.setVisibility(VISIBLE);
                ivPosterUserPraise.setVisibility(VISIBLE);
            }
            // The tag is the state the follow click reads, compared ignoring case. Text and tag
            // must always be set together here and in the click handler.
            if (post.getIsUserFollow() == 1) {
                ivPosterUserAddFollow.setTag("Followed");
                ivPosterUserAddFollow.setText(context.getResources().getText(R.string.following));
            } else {
                ivPosterUserAddFollow.setTag("Follow");
                ivPosterUserAddFollow.setText(context.getResources().getText(R.string.follow));
            }
            ivPosterUserAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no actionListener the tap does nothing at all, not even the label
                    // change. When a listener is set, the tag and text flip before the request is
                    // sent. Follow sends 1 and unfollow sends 2, both to UserFollowApiObject and
                    // to updateFollowStatus.
                    if (actionListener != null) {
                        String followTag = String.valueOf(ivPosterUserAddFollow.getTag());
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        AppShareHelper.getInstance().requestInAppReview(context);
                        if (followTag.equalsIgnoreCase("Follow")) {
                            ivPosterUserAddFollow.setTag("Followed");
                            ivPosterUserAddFollow.setText(ComboPostsAdapter.this.context.getResources().getText(R.string.following));
                            userFollowApi = new UserFollowApiObject(userId, 1, post.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            actionListener.followUser(userFollowApi, "Post");
                            updateFollowStatus(post.getUserId(), 1);
                        } else if (followTag.equalsIgnoreCase("Followed")) {
                            ivPosterUserAddFollow.setTag("Follow");
                            ivPosterUserAddFollow.setText(ComboPostsAdapter.this.context.getResources().getText(R.string.follow));
                            userFollowApi = new UserFollowApiObject(userId, 2, post.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            actionListener.followUser(userFollowApi, "Post");
                            updateFollowStatus(post.getUserId(), 2);
                        }
                    }
                }
            });
            // The dialog is built fresh on each tap. Row visibility is set in layers: defaults
            // first, then the account-1 settings, then the viewer checks, with later settings
            // winning.
            ivPosterUserMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComboPostsAdapter outerAdapter = ComboPostsAdapter.this;
                    Button followButton = ivPosterUserAddFollow;
                    BottomSheetDialog dialog = new BottomSheetDialog(outerAdapter.context);
                    dialog.setContentView(R.layout.three_dot_dialog);
                    TextView tvPraiseCreator = (TextView) dialog.findViewById(R.id.tv_threedot_praise_creator);
                    TextView tvFollowCreator = (TextView) dialog.findViewById(R.id.tv_threedot_follow_creator);
                    TextView tvPraiseOriginal = (TextView) dialog.findViewById(R.id.tv_threedot_praise_original);
                    TextView tvFollowOriginal = (TextView) dialog.findViewById(R.id.tv_threedot_follow_original);
                    TextView tvReport = (TextView) dialog.findViewById(R.id.tv_threedot_report);
                    View tvCopyUrl = (TextView) dialog.findViewById(R.id.tv_threedot_copyurl);
                    View tvModerate = (TextView) dialog.findViewById(R.id.tv_threedot_moderate);
                    TextView tvDelete = (TextView) dialog.findViewById(R.id.tv_threedot_delete);
                    int userId = outerAdapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    int userRole = outerAdapter.preferenceHelper.getInt(0, PrefKeys.USER_ROLE);
                    String moderationUrl = "https://stage.posts.example/moderation/getreived?id=" + post.getPostIdPk();
                    // Role 3 shows the moderate row, and every other role hides it.
                    if (userRole == 3) {
                        tvModerate.setVisibility(VISIBLE);
                    } else {
                        tvModerate.setVisibility(GONE);
                    }
                    tvPraiseCreator.setVisibility(VISIBLE);
                    tvFollowCreator.setVisibility(VISIBLE);
                    tvFollowOriginal.setVisibility(VISIBLE);
                    tvPraiseOriginal.setVisibility(VISIBLE);
                    tvDelete.setVisibility(GONE);
                    tvReport.setVisibility(VISIBLE);
                    // The account-1 settings here are applied before the viewer checks below,
                    // which can override them.
                    if (post.getUserId() == 1) {
                        tvFollowCreator.setVisibility(GONE);
                        tvPraiseCreator.setVisibility(VISIBLE);
                        tvFollowOriginal.setVisibility(GONE);
                        tvPraiseOriginal.setVisibility(GONE);
                        if (userId == post.getUserId()) {
                            tvDelete.setVisibility(VISIBLE);
                        } else {
                            tvDelete.setVisibility(GONE);
                        }
                    } else if (post.getOriginalUserAccountId() == 1) {
                        tvFollowOriginal.setVisibility(GONE);
                        tvPraiseOriginal.setVisibility(VISIBLE);
                        tvFollowCreator.setVisibility(GONE);
                        tvPraiseCreator.setVisibility(GONE);
                        if (userId == post.getOriginalUserAccountId()) {
                            tvDelete.setVisibility(VISIBLE);
                        } else {
                            tvDelete.setVisibility(GONE);
                        }
                    }
                    // Rows depend on whether the viewer is the creator, the original user, both or neither
                    boolean isCreator;
                    // Worked cases. Viewer 7, creator 7, original 9: only the original rows and
                    // delete show, and isCreator is true. Viewer 9, creator 7, original 9: only
                    // the creator rows and delete show, and isCreator is false. Viewer 5, creator
                    // 7, original 7: only the creator rows show, with no delete. Viewer 5, creator
                    // 7, original 9: the defaults and account-1 settings above stay as they are.
                    if (userId != post.getUserId() || userId != post.getOriginalUserAccountId()) {
                        if (userId != post.getUserId() && userId != post.getOriginalUserAccountId()) {
                            if (userId != post.getUserId() && post.getUserId() == post.getOriginalUserAccountId()) {
                                tvFollowCreator.setVisibility(VISIBLE);
                                tvPraiseCreator.setVisibility(VISIBLE);
                                tvFollowOriginal.setVisibility(GONE);
                                tvPraiseOriginal.setVisibility(GONE);
                                tvDelete.setVisibility(GONE);
                            }
                            isCreator = false;
                        } else {
                            if (userId == post.getUserId()) {
                                tvFollowCreator.setVisibility(GONE);
                                tvPraiseCreator.setVisibility(GONE);
                                tvFollowOriginal.setVisibility(VISIBLE);
                                tvPraiseOriginal.setVisibility(VISIBLE);
                            } else if (userId == post.getOriginalUserAccountId()) {
                                tvFollowOriginal.setVisibility(GONE);
                                tvPraiseOriginal.setVisibility(GONE);
                                tvFollowCreator.setVisibility(VISIBLE);
                                tvPraiseCreator.setVisibility(VISIBLE);
                            }
                            tvDelete.setText(outerAdapter.context.getResources().getString(R.string.three_dot_delete));
                            tvDelete.setVisibility(VISIBLE);
                            if (userId == post.getUserId()) {
                                isCreator = true;
                            } else {
                                isCreator = false;
                            }
                        }
                    } else {
                        tvFollowCreator.setVisibility(GONE);
                        tvPraiseCreator.setVisibility(GONE);
                        tvFollowOriginal.setVisibility(GONE);
                        tvPraiseOriginal.setVisibility(GONE);
                        tvDelete.setText(outerAdapter.context.getResources().getString(R.string.three_dot_delete));
                        tvDelete.setVisibility(VISIBLE);
                        isCreator = true;
                    }
                    tvPraiseCreator.setText(outerAdapter.context.getResources().getString(R.string.three_dot_praise) + " "
                            + Objects.toString(post.getUserFullName(), ""));
                    tvPraiseOriginal.setText(outerAdapter.context.getResources().getString(R.string.three_dot_praise) + " "
                            + Objects.toString(post.getOriginalUserFullname(), ""));
                    // The follow label comes from post.getIsUserFollow() at the moment the dialog
                    // opens, not from the follow button's tag.
                    if (post.getIsUserFollow() == 1) {
                        tvFollowCreator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                        tvFollowCreator.setText(outerAdapter.context.getResources().getString(R.string.three_dot_unfollow) + " "
                                + Objects.toString(post.getUserFullName(), ""));
                    } else {
                        tvFollowCreator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                        tvFollowCreator.setText(outerAdapter.context.getResources().getString(R.string.three_dot_follow) + " "
                                + Objects.toString(post.getUserFullName(), ""));
                    }
                    if (post.getIs_original_user_follow() == 1) {
                        tvFollowOriginal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                        tvFollowOriginal.setText(outerAdapter.context.getResources().getString(R.string.three_dot_unfollow) + " "
                                + Objects.toString(post.getOriginalUserFullname(), ""));
                    } else {
                        tvFollowOriginal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                        tvFollowOriginal.setText(outerAdapter.context.getResources().getString(R.string.three_dot_follow) + " "
                                + Objects.toString(post.getOriginalUserFullname(), ""));
                    }
                    if (post.getReportFlag() == 1) {
                        TextViewUtils.setTextFromResource(outerAdapter.context, R.string.report_undo_report, tvReport);
                    } else {
                        TextViewUtils.setTextFromResource(outerAdapter.context, R.string.three_dot_report, tvReport);
                    }
                    // Only the creator follow listener receives the row's follow button.
                    tvFollowCreator.setOnClickListener(new FollowToggleListener(outerAdapter, followButton, post, dialog));
                    tvPraiseCreator.setOnClickListener(new PraiseCreatorClickListener(outerAdapter, userId, post, dialog));
                    tvFollowOriginal.setOnClickListener(new FollowClickListener(outerAdapter, post, dialog));
                    tvPraiseOriginal.setOnClickListener(new PraiseOriginalUserListener(userId, dialog, outerAdapter, post));
                    // The report listener and the comment delete listener get the position
                    // captured at bind time.
                    tvReport.setOnClickListener(new ReportPostClickListener(position, dialog, outerAdapter, post));
                    tvCopyUrl.setOnClickListener(new CopyPostUrlClickListener(outerAdapter, post, dialog));
                    tvModerate.setOnClickListener(new PostModerationClickListener(outerAdapter, moderationUrl, dialog));
                    tvDelete.setOnClickListener(new DeletePostClickListener(outerAdapter, userId, post, isCreator, dialog));
                    dialog.show();
                }
            });
            if (!TextUtils.isEmpty(post.getFormattedPublishDatetime()))
                tvPosterUserDate.setText(post.getFormattedPublishDatetime());

            // The adapter must be built with an Activity context, or this cast throws
            // ClassCastException on the first bind. Guide.GuideBuilder receives that Activity.
            Activity act = (Activity) context;
            Guide.GuideBuilder guidebuilder = new Guide.GuideBuilder(act);
            guidebuilder.target = ivUserPostCreation;
            guidebuilder.prepare();
            OvershootInterpolator interpolator = new OvershootInterpolator();
            guidebuilder.checkState();
            guidebuilder.interpolator = interpolator;
            GuideCallback gc = new GuideCallback() {
                @Override
                public void onGuideClick() {
                    // A tap on the creation image opens ViewModeActivity, except when
                    // currentInstance is "comboviewmode", where it does nothing.
                    if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                        Intent intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("post_id", post.getPostIdPk());
                        intent.putExtra("combo_postId", post.getComboPostId());
                        intent.putExtra("event_screen", eventScreen);
                        intent.putExtra("event_subtab", eventSubtab);
                        intent.putExtra("event_trigger", "Post_Creation");

                        context.startActivity(intent);
                    }
                }
            };
            guidebuilder.checkState();
            guidebuilder.openCallback = gc;
            NoOpCallback noopcall = new NoOpCallback();
            guidebuilder.checkState();
            guidebuilder.firstCallback = noopcall;
            NoOpSecondCallback noopsecondcall = new NoOpSecondCallback();
            guidebuilder.checkState();
            guidebuilder.secondCallback = noopsecondcall;
            guidebuilder.show();

            // The main image loads as a bitmap. Its blurred copy fills the background view, and a
            // failed load hides that background. When the path fails the check, nothing is loaded
            // and both views keep their earlier content.
            if (!TextUtils.isEmpty(post.getPostPath())) {
                if (AppShareHelper.getInstance().isActivityAlive(context))
                    Glide
                            .with(context)
                            .asBitmap()
                            .load(post.getPostPath())
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    Bitmap bitmap1 = (Bitmap) resource;
                                    ivUserPostCreationPipBG.setVisibility(GONE);
                                    ivUserPostCreationPipBG.setImageBitmap(app.analytics.ShareHelper.blurSmall(ComboPostsAdapter.this.context, bitmap1));
                                    ivUserPostCreationPipBG.setVisibility(VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    ivUserPostCreationPipBG.setVisibility(GONE);
                                    return false;
                                }
                            })
                            .into(ivUserPostCreation);
            }

            if (post.getPostCreationCount() > 0) {
                rl_container_creation_count.setVisibility(VISIBLE);
                creationCount.setText(String.valueOf(post.getPostCreationCount()));
            } else {
                rl_container_creation_count.setVisibility(GONE);
            }

            if (post.getUseThisDesignCount() > 0) {
                rl_container_trythisdesign_count.setVisibility(VISIBLE);
                tryThisDesignCount.setText(String.valueOf(post.getUseThisDesignCount()));
            } else {
                rl_container_trythisdesign_count.setVisibility(GONE);
            }

            if (post.getActivitiesCount() > 0) {
                // Only exactly 1 takes combo_post_activity. Any larger count takes
                // combo_post_activities.
                tvActionActivitiesCount.setText(post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity)));
                // Icons are only switched on in this branch. They are switched off only when the
                // count is 0.
                if (post.getIsLike() > 0) {
                    iconActivitiesCountLike.setVisibility(VISIBLE);
                }
                if (post.getIsShare() > 0) {
                    iconActivitiesCountShare.setVisibility(VISIBLE);
                }
                if (post.getIsRepost() > 0) {
                    iconActivitiesCountReposts.setVisibility(VISIBLE);
                }
                if (post.getIsDownload() > 0) {
                    iconActivitiesCountDownloads.setVisibility(VISIBLE);
                }
                if (post.getIsComment() > 0) {
                    iconActivitiesCountComments.setVisibility(VISIBLE);
                }
                if (post.getIsUseThisDesign() > 0) {
                    iconActivitiesCountTryThisDesign.setVisibility(VISIBLE);
                }
            } else {
                tvActionActivitiesCount.setText("");
                iconActivitiesCountLike.setVisibility(GONE);
                iconActivitiesCountShare.setVisibility(GONE);
                iconActivitiesCountReposts.setVisibility(GONE);
                iconActivitiesCountDownloads.setVisibility(GONE);
                iconActivitiesCountComments.setVisibility(GONE);
                iconActivitiesCountTryThisDesign.setVisibility(GONE);
            }

            // The tag strings are state markers, not drawables. The icons actually shown are the
            // thumb_up ones. The like handler reads this tag to choose between like and unlike, so
            // any new state must set the tag and the icon together.
            if (post.getLikeFlag() == 1) {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.thumb_up_24px), null, null);
                tvActionLike.setTag("R.drawable.like_fill");
            } else {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.thumb_up_outline_24px), null, null);
                tvActionLike.setTag("R.drawable.like_border");
            }

            if (post.getIsComment1Highlight() == 1) {
                ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
            } else {
                ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
            }

            // Examples: 0 gives " " plus combo_post_likes, 1 gives "1 " plus combo_post_like, and
            // 3 gives "3 " plus combo_post_likes. The share and comment labels below follow the
            // same rule.
            tvActionLike.setText((post.getLikeCount() > 0 ? post.getLikeCount() : "") + " " + ((post.getLikeCount() > 1 || post.getLikeCount() == 0) ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));
            tvActionshare.setText((post.getShareCount() > 0 ? post.getShareCount() : "") + " " + ((post.getShareCount() > 1 || post.getShareCount() == 0) ? context.getResources().getString(R.string.combo_post_shares) : context.getResources().getString(R.string.combo_post_share)));
            tvActionComment.setText((post.getCommentCount() > 0 ? post.getCommentCount() : "") + " " + ((post.getCommentCount() > 1 || post.getCommentCount() == 0) ? context.getResources().getString(R.string.combo_post_comments) : context.getResources().getString(R.string.combo_post_comment)));
            // The label shows one more than getViewCount(). A count of 0 shows "1" with
            // combo_post_view, and 4 shows "5" with combo_post_views.
            tvActionViewsCount.setText((post.getViewCount() + 1 > 0 ? post.getViewCount() + 1 : "") + " " + (post.getViewCount() + 1 > 1 ? context.getResources().getString(R.string.combo_post_views) : context.getResources().getString(R.string.combo_post_view)));

            tvActionLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentInstance must be non-null before any tap, because every handler calls
                    // equalsIgnoreCase on it. Taps do nothing in the
                    // "combo_adapter_userprofile_inreview" and
                    // "combo_adapter_userprofile_rejected" instances.
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        // Only users for whom isProUser is true toggle the like in place. Others
                        // log Login_Dialog_Open and go to onLikeRequested. That call needs a
                        // non-null actionListener, unlike the follow handler.
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            AppShareHelper.getInstance().requestInAppReview(context);
                            String likeAction = (String) tvActionLike.getTag();
                            int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                            if (likeAction.equalsIgnoreCase("R.drawable.like_border")) {
                                app.analytics.ShareHelper.logEvent("Action_Post_Like");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_24px), null, null);
                                tvActionLike.setTag("R.drawable.like_fill");
                                post.setActivitiesCount(post.getActivitiesCount() + 1);
                                post.setLikeCount(post.getLikeCount() + 1);
                                post.setIsLike(1);
                                post.setLikeFlag(1);
                                tvActionActivitiesCount.setText((post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity))));
                                if (post.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(GONE);
                                }
                                if (post.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(VISIBLE);
                                    tvActionActivitiesCount.setText((post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity))));
                                } else {
                                    tvActionActivitiesCount.setVisibility(GONE);
                                }
                                tvActionLike.setText((post.getLikeCount() > 0 ? post.getLikeCount() : "") + " " + ((post.getLikeCount() > 1 || post.getLikeCount() == 0) ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));
                                // When getRepostFlag() is 1, every action in this holder targets
                                // getRepostId(). Otherwise it targets getPostIdPk(). The sixth
                                // argument is 1 here for a like and 0 in the unlike branch.
                                actionsApi = new ActionsApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), 2, userId, 1, "like", 1, "", AppShareHelper.wifiIpAddress(context), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                            } else if (likeAction.equalsIgnoreCase("R.drawable.like_fill")) {
                                app.analytics.ShareHelper.logEvent("Action_Post_UnLike");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_outline_24px), null, null);
                                post.setActivitiesCount(post.getActivitiesCount() - 1);
                                post.setLikeCount(post.getLikeCount() - 1);
                                post.setIsLike(0);
                                post.setLikeFlag(0);
                                if (post.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(GONE);
                                }
                                if (post.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(VISIBLE);
                                    tvActionActivitiesCount.setText((post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity))));
                                } else {
                                    tvActionActivitiesCount.setVisibility(GONE);
                                }
                                tvActionLike.setText((post.getLikeCount() > 0 ? post.getLikeCount() : "") + " " + ((post.getLikeCount() > 1 || post.getLikeCount() == 0) ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));
                                tvActionLike.setTag("R.drawable.like_border");
                                actionsApi = new ActionsApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), 2, userId, 1, "like", 0, "", AppShareHelper.wifiIpAddress(context), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                            }
                            // This rebinds every row from the post fields. The fields were updated
                            // just above, so the rebind keeps the new count and icon. If the
                            // setters ran after this call, the refreshed row would show the old
                            // state.
                            notifyDataSetChanged();
                        } else {
                            app.analytics.ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_Like", "", "", "", "", "");
                            actionListener.showLoginPrompt(0, "like", post);
                        }
                    }
                }
            });

            tvActionshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logEvent("Action_Post_Share");
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        // Turning the cache off first discards any bitmap kept from an earlier
                        // build. The following build then captures the image as it looks now.
                        // getDrawingCache can return null, and the result goes to onShareRequested
                        // as is.
                        ivUserPostCreation.setDrawingCacheEnabled(false);
                        ivUserPostCreation.setDrawingCacheEnabled(true);
                        ivUserPostCreation.buildDrawingCache(true);
                        Bitmap bmapImg = ivUserPostCreation.getDrawingCache(true);
                        actionListener.openShareDialog(post, position, bmapImg, userId, post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                    }
                }
            });

            tvActionComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment icon, the reply link and the add-comment name all send source_id
                    // 0 with is_from_comment_action 1. The comments count sends source_id 1 with
                    // 0, and the activities link sends source_id 1 without that extra.
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper.getInstance().requestInAppReview(context);
                        app.analytics.ShareHelper.logPostEvent("Post_Comment_Click", eventScreen, "Any", "Any", "Any", "Comment_Icon", "", "", "", eventSubtab, "");
                        app.analytics.ShareHelper.logPostEvent("Post_Actions_Activity", eventScreen, "Any", "Any", "Any", "Comment_Icon", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 0);
                        intentPostActivities.putExtra("is_from_comment_action", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });
            tvActionDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logEvent("Action_Post_Download");
                    AppShareHelper.getInstance().requestInAppReview(context);
                    AppShareHelper.getInstance().requestInAppReview(context);
                    // Example: size 2 at a time of 12345 ms gives "post-img-s-12345.jpg". A size
                    // outside 1–3 gives an empty name.
                    String postSizePic = post.getPostSize() == 1 ? "post-img-v-" + System.currentTimeMillis() + ".jpg" :
                            post.getPostSize() == 2 ? "post-img-s-" + System.currentTimeMillis() + ".jpg" :
                                    post.getPostSize() == 3 ? "post-img-h-" + System.currentTimeMillis() + ".jpg" : "";
                    // Measuring with UNSPECIFIED gives clPost measured dimensions before
                    // ComboPostLoadTask starts. The task receives four empty icon slots and one
                    // empty source slot.
                    clPost.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    Bitmap[] icons = {null, null, null, null};
                    Bitmap[] multiDesignSourcePosts = {null};
                    new ComboPostLoadTask(ComboPostNewUiViewHolder.this, post, icons, multiDesignSourcePosts, postSizePic).execute(new Void[0]);
                }
            });

            ivCommentLikeComment1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                                !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                            if (AppShareHelper.getInstance().isProUser(context)) {
                                int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                                String likeAction = String.valueOf(ivCommentLikeComment1.getTag());
                                // With a user comment present, the like and its count apply to
                                // getCommentId and the plain comment counters. When the count
                                // drops to 0, the count label is hidden.
                                if (post.getUserComment() != null) {
                                    if (likeAction.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                        post.setIsCommentHighlight(1);
                                        post.setCommentLikesCount(post.getCommentLikesCount() + 1);
                                        tvCommentLikeCount1.setVisibility(post.getCommentLikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getCommentLikesCount() > 0 ? "" + post.getCommentLikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    } else if (likeAction.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                                        post.setIsCommentHighlight(0);
                                        post.setCommentLikesCount(post.getCommentLikesCount() - 1);
                                        tvCommentLikeCount1.setVisibility(post.getCommentLikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getCommentLikesCount() > 0 ? "" + post.getCommentLikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    }
                                } else { // Without a user comment the like applies to the first listed comment
                                    if (likeAction.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                        post.setIsComment1Highlight(1);
                                        post.getComment1LikesCount();
                                        post.setComment1LikesCount(post.getComment1LikesCount() + 1);
                                        post.getComment1LikesCount();
                                        tvCommentLikeCount1.setVisibility(post.getComment1LikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getComment1LikesCount() > 0 ? "" + post.getComment1LikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId1(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    } else if (likeAction.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                                        post.setIsComment1Highlight(0);
                                        post.getComment1LikesCount();
                                        post.setComment1LikesCount(post.getComment1LikesCount() - 1);
                                        post.getComment1LikesCount();
                                        tvCommentLikeCount1.setVisibility(post.getComment1LikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getComment1LikesCount() > 0 ? "" + post.getComment1LikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId1(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    }
                                }
                            } else {
                                actionListener.showLoginPrompt(0, "like_comment", post);
                            }
                        }
                    }
                }
            });

            tvActionActivitiesCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper.getInstance().requestInAppReview(context);
                        app.analytics.ShareHelper.logPostEvent("Post_Actions_Activity", eventScreen, "Any", "Any", "Any", "Post_Actions_Link", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });

            tvActionCommentsCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper.getInstance().requestInAppReview(context);
                        app.analytics.ShareHelper.logPostEvent("Post_Comment_Click", eventScreen, "Any", "Any", "Any", "Post_Comment_Icon", "", "", "", eventSubtab, "");
                        app.analytics.ShareHelper.logPostEvent("Post_Actions_Activity", eventScreen, "Any", "Any", "Any", "Comment_Icon", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("source_id", 1);
                        intentPostActivities.putExtra("is_from_comment_action", 0);
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });

            containerMakeCreationTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logEvent("Action_Post_CreateForOther");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromMakeCreation", true);
                    bundle.putBoolean("isFromCreateTab", false);
                    bundle.putBoolean("open_se_tab", false);
                    // Only the exact values "birthday" and "anniversary" add the greetings module
                    // and category. Matching is case-sensitive here.
                    if (post.getOccasionUrl()!= null){
                        if (post.getOccasionUrl().equals("birthday")){
                            bundle.putBoolean("from_notification",true);
                            bundle.putString("cat_url", "birthday");
                            bundle.putString("module_url", "greetings");
                        } else if (post.getOccasionUrl().equals("anniversary")){
                            bundle.putBoolean("from_notification",true);
                            bundle.putString("cat_url", "anniversary");
                            bundle.putString("module_url", "greetings");
                        }
                    }
                    bundle.putInt("isQuote",post.getIsQuote());
                    // Quote posts also set isFromLiveBanner. The isQuote value is already in the
                    // bundle from the line above.
                    if (post.getIsQuote() == 1){
                        bundle.putInt("isQuote",1);
                        bundle.putBoolean("isFromLiveBanner",true);
                    }
                    bundle.putString("originalRawQuote", post.getOriginalUserRawPhotoPath());
                    bundle.putString("originalRawPhotoPath", post.getOriginalUserRawPhotoPath());
                    bundle.putInt("originalPicId", post.getComboPostId());
                    bundle.putString("originalUserCutoutPhotoPathL", post.getOriginalUserCutoutPhotoPathL());
                    bundle.putString("originalUserCutoutPhotoPathXL", post.getOriginalUserCutoutPhotoPathXL());
                    bundle.putString("originalUserRawPhotoPathL", post.getOriginalUserRawPhotoPathL());
                    bundle.putString("originalUserRawPhotoPathXL", post.getOriginalUserRawPhotoPathXL());
                    // This writes the adapter-wide field, not a local. Every later bind compares
                    // against the refreshed id, both in the follow and praise button rule and in
                    // the comment delete check.
                    currentUserId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
                    // When the viewer is the original user, the yourself string becomes
                    // wowfieUserName instead of the original user's name.
                    if (currentUserId == post.getOriginalUserAccountId()) {
                        ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                    } else {
                        bundle.putString("wowfieUserName", post.getOriginalUserFullname());
                    }
                    actionListener.openHomeScreen(bundle);
                }
            });

            containerTryThisDesignTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logEvent("Action_Post_TryThisDesign");
                    // This call sends the current user id from the field, not from preferences.
                    // The fourth argument is 1 for pro and 0 otherwise. The guest id is sent only
                    // for users who are not pro, and is 0 for pro users.
                    actionsApi = new ActionsApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), 2, currentUserId, AppShareHelper.getInstance().isProUser(context) ? 1 : 0, "use_this_design", 0, "", sourceTag, com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", !AppShareHelper.getInstance().isProUser(context) ? AppPreferences.getInstance(context).getLong(PrefKeys.GUEST_ID, 0L) : 0L, post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                    Intent intent;
                    intent = new Intent(context, PostToWowfieActivity.class);
                    final Gson helper = new Gson();
                    ResultDataV4 dataV4 = helper.fromJson(post.getCreationJson(), ResultDataV4.class);
                    EditorV4Activity.startEditor(context, dataV4, 0, false, null, context.getResources().getString(R.string.yourself), false, true, actionsApi, true, "", 0, 0, false);

                }
            });

            ArrayList tagDataItems = new ArrayList<>();
            // getTagData() must not be null, since addAll throws NullPointerException on null. The
            // copy keeps the post's own list out of the child adapter.
            tagDataItems.addAll(post.getTagData());

            ComboPostRecentPostsAndTaggedCategoriesAdapter adapter3 = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener, tagDataItems, 0, eventScreen, eventSubtab);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerviewTaggedCategories.setLayoutManager(layoutManager);
            recyclerviewTaggedCategories.setAdapter(adapter3);

            if (post.getComment1() != null) {
                // The comment row needs both gifUrl and id. The other fields are only written when
                // present.
                if ((post.getComment1().gifUrl != null) && (post.getComment1().id != null))
                    commentsRow1.setVisibility(VISIBLE);
                else
                    commentsRow1.setVisibility(GONE);
                if (!TextUtils.isEmpty(post.getComment1().gifUrl))
                    Glide.with(context).load(post.getComment1().gifUrl).into(ivCommentCommentElement1);
                if (post.getComment1LikesCount() > 0)
                    tvCommentLikeCount1.setText(String.valueOf(post.getComment1LikesCount()));
                if (!TextUtils.isEmpty(post.getComment1UserFullname()))
                    tvCommentUserName1.setText(String.valueOf(post.getComment1UserFullname()));
                if (!TextUtils.isEmpty(post.getComment1Datetime()))
                    tvCommentTime1.setText(String.valueOf(post.getComment1Datetime()));
                if (!TextUtils.isEmpty(post.getComment1UserDpPath()))
                    Glide.with(context).load(post.getComment1UserDpPath()).into(ivCommentUserImage1);
                if (!TextUtils.isEmpty(post.getComment1OriginalUsername()))
                    tvCommentRepliedStmt1.setText(String.valueOf(post.getComment1OriginalUsername()));
                if (!TextUtils.isEmpty(post.getComment1Datetime()))
                    tvCommentTime1.setText(String.valueOf(post.getComment1Datetime()));

                // Delete appears only on the current user's own first comment. dot2 is hidden
                // either way.
                if (post.getComment1UserAccountId() == currentUserId) {
                    tvCommentDelete1.setVisibility(VISIBLE);
                    llDeleteIcon1.setVisibility(VISIBLE);
                    dot2.setVisibility(GONE);
                } else {
                    tvCommentDelete1.setVisibility(GONE);
                    llDeleteIcon1.setVisibility(GONE);
                    dot2.setVisibility(GONE);
                }
                if (post.getIsComment1Highlight() == 1) {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                    ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
                } else {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                    ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                }
            } else {
                commentsRow1.setVisibility(GONE);
            }
            // This runs after the first-comment block. When getCommentDatetime passes the TextUtils.isEmpty
            // check, its value replaces the first comment's time in the same TextView.
            if (!TextUtils.isEmpty(post.getCommentDatetime()))
                tvCommentTime1.setText(String.valueOf(post.getCommentDatetime()));

            // The delete listener receives this holder, the post and the bind-time position.
            tvCommentDelete1.setOnClickListener(new DeleteCommentClickListener(this, post, position));
            tvCommentReply1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper.getInstance().requestInAppReview(context);
                        app.analytics.ShareHelper.logPostEvent("Post_Comment_Click", eventScreen, "Any", "Any", "Any", "Comment_Reply", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 0);
                        intentPostActivities.putExtra("is_from_comment_action", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });

            tvCommentUserName1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getComment1UserFullname());
                    intentMyProfile.putExtra("username", post.getComment1UserName());
                    intentMyProfile.putExtra("user_dp_path", post.getComment1UserDpPath());
                    intentMyProfile.putExtra("user_points", "");
                    intentMyProfile.putExtra("other_profile_id", post.getComment1UserAccountId());
                    context.startActivity(intentMyProfile);
                }
            });
            ivCommentUserImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getComment1UserFullname());
                    intentMyProfile.putExtra("username", post.getComment1UserName());
                    intentMyProfile.putExtra("user_dp_path", post.getComment1UserDpPath());
                    intentMyProfile.putExtra("user_points", "");
                    intentMyProfile.putExtra("other_profile_id", post.getComment1UserAccountId());
                    context.startActivity(intentMyProfile);
                }
            });

            // Only users for whom isProUser is true open their own profile from here. The points
            // extra is the stored string followed by " Points".
            addCommentUserImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppShareHelper.getInstance().isProUser(context)) {
                        app.analytics.ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                        Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                        intentMyProfile.putExtra("user_fullname", preferenceHelper.getString(PrefKeys.FULL_NAME, ""));
                        intentMyProfile.putExtra("username", preferenceHelper.getString(PrefKeys.USER_NAME, ""));
                        intentMyProfile.putExtra("user_dp_path", preferenceHelper.getString(PrefKeys.USER_PROFILE_PIC, ""));
                        intentMyProfile.putExtra("user_points", preferenceHelper.getString(PrefKeys.USER_POINTS, "") + " Points");
                        intentMyProfile.putExtra("other_profile_id", currentUserId);
                        context.startActivity(intentMyProfile);
                    }
                }
            });

            addCommentUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper.getInstance().requestInAppReview(context);

                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 0);
                        intentPostActivities.putExtra("is_from_comment_action", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });
        }
        @BindView(R.id.tv_useractivitiescommentpoints)
        public TextView tvPsuedoPoints;
        @BindView(R.id.tv_useractivitiescommentpostername)
        public TextView tvPsuedoPosterUserNamePoints;
        @BindView(R.id.tv_useractivitiesoriginaluser)
        public TextView tvPsuedoOriginal;
        @BindView(R.id.tv_useractivitiesoriginalusername)
        public TextView tvPsuedoOriginalUserName;
        @BindView(R.id.tv_useractivitiesrawquoteoforiginaluser)
        public TextView tvPsuedoOriginalUserRawQuote;
        // Start (user activities section)
        @BindView(R.id.iv_useractivitiesoriginaluserpip)
        public ImageView userPsuedoRawPicPip;
        @BindView(R.id.iv_useractivitiesoriginaluserimage)
        public ImageView userPsuedoRawPicOrg;
        // End for (user activities section)

        @BindView(R.id.ll_guide)
        public ScrollView scrollView;

        // Start (user activities section)
        @BindView(R.id.iv_useractivitiesoriginaluserpip)
        public ImageView imgPsuedoPip;
        @BindView(R.id.iv_useractivitiesoriginaluserimage)
        public ImageView imgPsuedoCreation;
        @BindView(R.id.ll_useractivities)
        public LinearLayout llPsuedoCreationPost;
        @BindView(R.id.card_useractivitiesdesigndp)
        public CardView cardPsuedoViewRawPic;
        @BindView(R.id.card_useractivitiesoriginaluser)
        public CardView cvPsuedoCreationPost;
        @BindView(R.id.iv_useractivitiesoriginaluserdp)
        public CircleImageView ivPsuedoOriginalUserImage;
        @BindView(R.id.tv_useractivitiesproudlycreatedfor)
        public TextView tvPsuedoCreatedFor;
        @BindView(R.id.tv_useractivitiescreatedforusername)
        public TextView tvPsuedoCreatedForUserName;
    
        /**
         * Handles the Delete button of the comment deletion dialog. The user id is fixed when the dialog
         * is built, not when the button is pressed.
         */
        public final class ConfirmDeleteCommentListener implements DialogInterface.OnClickListener {

            public final DeleteCommentClickListener listener;
            public final int userId;

            public ConfirmDeleteCommentListener(DeleteCommentClickListener listener, int userId) {
                this.listener = listener;
                this.userId = userId;
            }

            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialog, int which) {
                DeleteCommentApiObject deleteCommentApiObject;
                // A non-null user comment means the id comes from getCommentId(); otherwise
                // getCommentId1() is used. Reposts send the repost id in place of the post id.
                if (this.listener.datum.getUserComment() != null) {
                    deleteCommentApiObject = new DeleteCommentApiObject(this.listener.datum.getRepostFlag() == 1 ? this.listener.datum.getRepostId() : this.listener.datum.getPostIdPk(), userId, this.listener.datum.getCommentId(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.listener.holder.adapter.context), this.listener.datum.getUserId(), this.listener.datum.getOriginalUserAccountId(), this.listener.datum.getComboPostId());
                } else {
                    deleteCommentApiObject = new DeleteCommentApiObject(this.listener.datum.getRepostFlag() == 1 ? this.listener.datum.getRepostId() : this.listener.datum.getPostIdPk(), userId, this.listener.datum.getCommentId1(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.listener.holder.adapter.context), this.listener.datum.getUserId(), this.listener.datum.getOriginalUserAccountId(), this.listener.datum.getComboPostId());
                }
                DeleteCommentApiObject deleteCommentApiObject2 = deleteCommentApiObject;
                // Both comment fields are cleared and the row is removed before the request is sent, so
                // the list changes without waiting for the server.
                this.listener.datum.setUserComment(null);
                this.listener.datum.setComment1(null);
                DeleteCommentClickListener comboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener = this.listener;
                // Uses the position captured when the click listener was created.
                comboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener.holder.adapter.removeItem(comboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener.position);
                SocialActions instance = SocialActions.getInstance();
                ComboPostsAdapter comboPostsAdapter = this.listener.holder.adapter;
                Context context = comboPostsAdapter.context;
                instance.deleteComment2(deleteCommentApiObject2, context, comboPostsAdapter.eventScreen, comboPostsAdapter.eventSubtab);
            }
        }
    
        /**
         * Click handler that asks for confirmation before deleting a comment on a combo post.
         */
        public final class DeleteCommentClickListener implements View.OnClickListener {
            public final ComboPostsAdapter.ComboPostNewUiViewHolder holder;
            public final PostDatum datum;
            public final int position;

            public DeleteCommentClickListener(ComboPostsAdapter.ComboPostNewUiViewHolder holder, PostDatum datum, int position) {
                this.holder = holder;
                this.datum = datum;
                this.position = position;
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // Nothing happens for the in-review and rejected profile lists. The instance names are
                // compared ignoring case.
                if (!this.holder.adapter.currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !this.holder.adapter.currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                    int userId = this.holder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.adapter.context);
                    builder.setMessage(this.holder.adapter.context.getResources().getString(R.string.comment_deletion_confirmation));
                    builder.setPositiveButton(this.holder.adapter.context.getResources().getString(R.string.delete), new ConfirmDeleteCommentListener(this, userId));
                    // With no listener, Cancel only dismisses the dialog and nothing is deleted.
                    builder.setNegativeButton(this.holder.adapter.context.getResources().getString(R.string.cancel), null);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.create().show();
                }
            }
        }
    
        /**
         * Does nothing when invoked, for places that require a Callback but need no reaction.
         */
        public final class NoOpCallback implements guide.GuideShownCallback {
            @Override // guide.GuideShownCallback
            public final void onShown() {
            }
        }
    
        /**
         * Does nothing when invoked, for places that require a SecondaryCallback but need no reaction.
         */
        public final class NoOpSecondCallback implements guide.GuideDismissCallback {
            @Override // guide.GuideDismissCallback
            public final void onDismiss() {
            }
        }
    }

    public class ThickBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_thick_banner)
        public RecyclerView recycler_thick_banner;

        public LinearLayoutManager layoutManager;
        public ThickBannerAdapter adapter;
        public androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();

        public int currentPage = 0;

        public ThickBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // new Handler() binds to the Looper of the thread that constructs this holder, and
            // throws if that thread has none. java.util.Timer runs its tasks on its own background
            // thread, so the Handler is what the timer task is given for reaching this thread.
            final Handler handler = new Handler();
            final ThickBannerScrollTask mThickPartnerScrollTask = new ThickBannerScrollTask(this);
            Timer timerThickPartnerScroll = new Timer();
            // The first run comes after 4000 ms, then every 4000 ms, measured from the end of the
            // previous run. Each holder instance starts its own Timer thread.
            timerThickPartnerScroll.schedule(new ThickBannerTimerTask(handler, mThickPartnerScrollTask), 4000, 4000);

            recycler_thick_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // layoutManager is not set in this constructor, so it must be assigned before
                    // the list first scrolls or this dereference fails. When dx is 0,
                    // lastVisiblePosition keeps its previous value.
                    if (dx > 0) {
                        // Scrolling right
                        lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    }
                    if (dx < 0) {
                        // Scrolling left
                        lastVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    }
                }
            });
        }

        /**
         * Field initializers run before the constructor body, so this starts at 0 even though it
         * is declared after the constructor.
         */
        public int lastVisiblePosition = 0;
    
        public final class ThickBannerScrollTask implements Runnable {
          public final ComboPostsAdapter.ThickBannerViewHolder viewHolder;

          public ThickBannerScrollTask(
              ComboPostsAdapter.ThickBannerViewHolder viewHolder) {
            this.viewHolder = viewHolder;
          }

          @Override
          public final void run() {
            try {
              // Each run advances one step. With lastVisiblePosition 2 and currentPage 5, it passes 2 to
              // l0 and stores 3. It stays idle once the two are equal.
              if (viewHolder.lastVisiblePosition < viewHolder.currentPage) {
                ComboPostsAdapter.ThickBannerViewHolder holder = viewHolder;
                int lastVisiblePosition = holder.lastVisiblePosition;
                holder.lastVisiblePosition = lastVisiblePosition + 1;
                holder.recycler_thick_banner.smoothScrollToPosition(lastVisiblePosition);
              }
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          }
        }
    
        public final class ThickBannerTimerTask extends TimerTask {
          public final Handler handler;

          public final Runnable scrollTask;

          public ThickBannerTimerTask(Handler handler,
              ThickBannerScrollTask scrollTask) {
            super();
            this.handler = handler;
            this.scrollTask = (scrollTask);
          }

          /**
           * This runs on the Timer's thread, so it only posts the scroll task to handler instead of
           * touching views.
           */
          @Override
          public final void run() {
            (handler).post(scrollTask);
          }
        }
    }

    public class ThinBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_thin_banner)
        public RecyclerView recycler_thin_banner;

        public LinearLayoutManager layoutManager;
        public ThinBannerAdapter adapter;
        public androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();

        public int currentPage = 0;

        public ThinBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same auto-scroll setup as the thick banner: the Handler is tied to the constructing
            // thread, and the timer fires every 4000 ms after a 4000 ms delay.
            final Handler handler = new Handler();
            final ThinBannerScrollTask mThickPartnerScrollTask = new ThinBannerScrollTask(this);
            Timer timerThickPartnerScroll = new Timer();
            timerThickPartnerScroll.schedule(new ThinBannerTimerTask(handler, mThickPartnerScrollTask), 4000, 4000);

            recycler_thin_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // layoutManager must be assigned before scrolling. A dx of 0 leaves the stored
                    // position unchanged.
                    if (dx > 0) {
                        // Scrolling right
                        lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    }
                    if (dx < 0) {
                        // Scrolling left
                        lastVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    }
                }
            });
        }

        public int lastVisiblePosition = 0;
    
        public final class ThinBannerScrollTask implements Runnable {
          public final ComboPostsAdapter.ThinBannerViewHolder viewHolder;

          public ThinBannerScrollTask(
              ComboPostsAdapter.ThinBannerViewHolder viewHolder) {
            this.viewHolder = viewHolder;
          }

          @Override
          public final void run() {
            try {
              // Each run advances at most one position. Any exception is caught and printed, so it does
              // not escape the posted Runnable.
              if (viewHolder.lastVisiblePosition < viewHolder.currentPage) {
                ComboPostsAdapter.ThinBannerViewHolder holder = viewHolder;
                int lastVisiblePosition = holder.lastVisiblePosition;
                holder.lastVisiblePosition = lastVisiblePosition + 1;
                holder.recycler_thin_banner.smoothScrollToPosition(lastVisiblePosition);
              }
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          }
        }
    
        public final class ThinBannerTimerTask extends TimerTask {
          public final Handler handler;

          public final Runnable scrollTask;

          public ThinBannerTimerTask(Handler handler,
              ThinBannerScrollTask scrollTask) {
            super();
            this.handler = handler;
            this.scrollTask = (scrollTask);
          }

          /**
           * Only posts scrollTask to handler, which keeps the Timer's background thread away from the
           * RecyclerView.
           */
          @Override
          public final void run() {
            (handler).post(scrollTask);
          }
        }
    }

    public class ThickModuleBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_thick_module_banner)
        public RecyclerView recycler_thick_module_banner;

        public LinearLayoutManager layoutManager;
        public ThickModuleBannerAdapter adapter;
        public androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();

        public int currentPage = 0;

        public ThickModuleBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same timer and Handler rules as the thick banner holder: a separate Timer thread is
            // created for each instance.
            final Handler handler = new Handler();
            final ThickModuleBannerScrollTask mThickPartnerScrollTask = new ThickModuleBannerScrollTask(this);
            Timer timerThickPartnerScroll = new Timer();
            timerThickPartnerScroll.schedule(new ThickModuleBannerTimerTask(handler, mThickPartnerScrollTask), 4000, 4000);

            recycler_thick_module_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // layoutManager must be set before the first scroll. Zero horizontal movement
                    // leaves lastVisiblePosition as it was.
                    if (dx > 0) {
                        // Scrolling right
                        lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    }
                    if (dx < 0) {
                        // Scrolling left
                        lastVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    }
                }
            });
        }

        public int lastVisiblePosition = 0;
    
        public final class ThickModuleBannerScrollTask implements Runnable {
          public final ComboPostsAdapter.ThickModuleBannerViewHolder viewHolder;

          public ThickModuleBannerScrollTask(
              ComboPostsAdapter.ThickModuleBannerViewHolder viewHolder) {
            this.viewHolder = viewHolder;
          }

          @Override
          public final void run() {
            try {
              // Each run passes the current lastVisiblePosition to l0 and then increments it. For example,
              // 0 with currentPage 3 gives l0(0) and the field becomes 1. It stays idle once the two are
              // equal.
              if (viewHolder.lastVisiblePosition < viewHolder.currentPage) {
                ComboPostsAdapter.ThickModuleBannerViewHolder holder = viewHolder;
                int lastVisiblePosition = holder.lastVisiblePosition;
                holder.lastVisiblePosition = lastVisiblePosition + 1;
                holder.recycler_thick_module_banner.smoothScrollToPosition(lastVisiblePosition);
              }
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          }
        }
    
        public final class ThickModuleBannerTimerTask extends TimerTask {
          public final Handler handler;

          public final Runnable scrollTask;

          public ThickModuleBannerTimerTask(Handler handler,
              ThickModuleBannerScrollTask scrollTask) {
            super();
            this.handler = handler;
            this.scrollTask = (scrollTask);
          }

          /**
           * This is called on the Timer thread. Posting through handler moves the scroll onto the
           * handler's thread before any view is touched.
           */
          @Override
          public final void run() {
            (handler).post(scrollTask);
          }
        }
    }

    public class WowfieBannerViewHolder extends RecyclerView.ViewHolder implements BannerViewHolderBase,
            NetworkChangeReceiver.ConnectivityListener {

        @BindView(R.id.recyclerview_wowfie_banner_posts)
        public RecyclerView recyclerviewWowfieBannerPosts;
        @BindView(R.id.tv_combo_post_wowfie_banner_create_share_btn)
        public TextView tvComboPostWowfieBannerCreateShareBtn;

        public ForYouWowfieBannerAdapter wowfieBannerAdapter;

        public boolean loadMoreEnabled = true;
        public int visibleItemCount;
        public int totalItemCount;
        public int firstVisibleItem;
        public int previousTotalItemCount = 0;
        public ArrayList<ResultDataV4> postList = new ArrayList<>();


        public WowfieBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Override
        public final void onConnected() {

        }

        @Override
        public final void onCancel() {

        }

        @Override
        public final void onFinish() {

        }

        @Override
        public final void onStart() {

        }

        @Override
        public final void onDisconnected() {

        }

        @Override
        public final void onSuccess(String jsonData) {

        }

        @Override
        public final void onFailure(String jsonData) {

        }

        // imageTypeToApply: 1 = rect, 2 = square, 3 = cover
        public final void setImageCropTall(Bitmap originalBitmap, RectF frame, RectF faceRectF, Frames data, int imageTypeToApply) {
            // Parameter faceRectF is the box the crop is built around. Callers pass the photo's
            // crop box here, not the face box. Pixel coordinates are in originalBitmap space.
            float imgLeft = 0, imgTop = 0, imgRight = 0, imgBottom = 0;
            // Portrait or square bitmap: take the box's horizontal span and derive the crop height
            // from the frame's aspect ratio. Example: frame 600x1000 and box width 400 give a
            // height of 1000/600*400 = 666.
            if (originalBitmap.getWidth() <= originalBitmap.getHeight()) {
                imgLeft = faceRectF.left;
                imgRight = faceRectF.right;
                int imgWidth = (int) (frame.height() / frame.width() * (imgRight - imgLeft));
                // The height can never exceed the bitmap. When it hits the cap, the crop becomes
                // full height and the width is recomputed instead.
                imgWidth = Math.min(imgWidth,originalBitmap.getHeight());
                if (imgWidth == originalBitmap.getHeight()) {
                    imgTop = (0);
                    imgBottom = (originalBitmap.getHeight());
                    float croppedWidth = frame.width() / frame.height() * imgWidth;
                    // Each half-width is truncated to an int before use, so the crop can be up to
                    // 1px narrower than the aspect ratio implies.
                    imgLeft = faceRectF.centerX() - (int) (croppedWidth / 2);
                    imgRight = faceRectF.centerX() + (int) (croppedWidth / 2);

                } else {
                    // Start 50px above the box top, floored at 0, so some headroom stays above it.
                    imgTop = (faceRectF.top - 50) > 0 ? (faceRectF.top - 50) : 0;
                    imgBottom = (imgTop + imgWidth);
                    // Shift the window up rather than shrink it, so the height keeps the frame
                    // ratio. Example: top 850 and height 666 on a 1500px bitmap give 834..1500.
                    if (imgBottom > originalBitmap.getHeight()) {
                        imgBottom = originalBitmap.getHeight();
                        imgTop = (originalBitmap.getHeight() - imgWidth);
                    }


                }

            } else {
                // Landscape bitmap: take the vertical span (50px headroom, floored at 0) and
                // derive the crop width from the frame ratio.
                imgTop = (faceRectF.top - 50) > 0 ? (faceRectF.top - 50) : 0;
                imgBottom = faceRectF.bottom;
                int imgWidth = (int) (frame.width() / frame.height() * (imgBottom - imgTop));
                imgWidth = Math.min(imgWidth,originalBitmap.getWidth());
                // Width capped at the bitmap width. The crop is then full width (left stays 0),
                // top is reset to the box top without headroom, and the height comes from the
                // frame ratio.
                if (imgWidth == originalBitmap.getWidth()) {
                    imgRight = (originalBitmap.getWidth());
                    imgTop = faceRectF.top;
                    imgBottom = faceRectF.top + (int) (frame.height() / frame.width() * imgWidth);
                } else {
                    // Centre horizontally on the box, floored at 0. If the crop runs past the
                    // right edge, shift it left, keeping its width.
                    imgLeft = (faceRectF.centerX() - (imgWidth / 2F)) > 0 ? faceRectF.centerX() - (imgWidth / 2F) : 0;
                    imgRight = imgLeft + imgWidth;
                    if (imgRight > originalBitmap.getWidth()) {
                        imgRight = originalBitmap.getWidth();
                        imgLeft = originalBitmap.getWidth() - imgWidth;
                    }

                }

            }
            // Only types 1, 2 and 3 write to data. Any other value computes the crop and discards
            // it.
            switch (imageTypeToApply) {
                case 1:
                    data.setImageRectLeft(imgLeft);
                    data.setImageRectTop(imgTop);
                    data.setImageRectRight(imgRight);
                    data.setImageRectBottom(imgBottom);
                    break;
                case 2:
                    data.setImageSquareLeft(imgLeft);
                    data.setImageSquareTop(imgTop);
                    data.setImageSquareRight(imgRight);
                    data.setImageSquareBottom(imgBottom);
                    break;
                case 3:
                    data.setImageCoverLeft(imgLeft);
                    data.setImageCoverTop(imgTop);
                    data.setImageCoverRight(imgRight);
                    data.setImageCoverBottom(imgBottom);
                    break;
                default:
                    break;
            }
        }

        // imageTypeToApply: 1 = rect, 2 = square, 3 = cover
        public final void setImageCropWide(Bitmap originalBitmap, RectF frame, RectF faceRectF, RectF faceRectFWithGivenSize, Frames data, int imageTypeToApply) {


            float top = faceRectF.top;
            float bottom = faceRectF.bottom;
            float left = 0;
            float right;

            int availableWidth = (int) (frame.width() / frame.height() * (bottom - top));
            availableWidth = Math.min(availableWidth,originalBitmap.getWidth());
            // Capped at full width, the crop is centred vertically on faceRectFWithGivenSize
            // instead. Its height is the frame ratio applied to the capped width.
            if (availableWidth == originalBitmap.getWidth()) {
                right = originalBitmap.getWidth();
                top = ((faceRectFWithGivenSize.centerY() - (frame.height() / frame.width() * availableWidth / 2F)) > 0 ? faceRectFWithGivenSize.centerY() - (frame.height() / frame.width() * availableWidth / 2F) : 0);
                bottom = top + frame.height() / frame.width() * availableWidth < originalBitmap.getHeight() ? top + frame.height() / frame.width() * availableWidth : originalBitmap.getHeight();
                // After bottom is clamped to the bitmap height, top is recomputed from bottom, so
                // the box keeps the frame's aspect ratio.
                top = (bottom - frame.height() / frame.width() * availableWidth);
            } else {
                // Centre on faceRectF, floor at 0, clamp right, then re-derive left. Left always
                // ends in [0, bitmapWidth - availableWidth]. Example: centreX 800, width 600 on a
                // 1000px bitmap gives 400..1000.
                left = faceRectF.centerX() - availableWidth / 2F > 0 ? (faceRectF.centerX() - availableWidth / 2F) : 0;
                right = left + availableWidth;

                right = right < originalBitmap.getWidth() ? right : originalBitmap.getWidth();

                left = right - availableWidth;

            }
            switch (imageTypeToApply) {
                case 1:
                    data.setImageRectLeft(left);
                    data.setImageRectTop(top);
                    data.setImageRectRight(right);
                    data.setImageRectBottom(bottom);
                    break;
                case 2:
                    data.setImageSquareLeft(left);
                    data.setImageSquareTop(top);
                    data.setImageSquareRight(right);
                    data.setImageSquareBottom(bottom);
                    break;
                case 3:
                    data.setImageCoverLeft(left);
                    data.setImageCoverTop(top);
                    data.setImageCoverRight(right);
                    data.setImageCoverBottom(bottom);
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void onBannerAction(Bundle bundle) {
            actionListener.openHomeScreen(bundle);
        }

        /**
         * Rebuilds the horizontal banner list from data. postList is cleared first, so a recycled
         * holder never shows a previous banner's posts.
         */
        public final void bindWowfieBanner(WowfieBannerData data) {
            postList.clear();
            // With null post data nothing is listed and no adapter is set, but the create button
            // below is still wired.
            if (data.getWowfiePostData() != null) {
                if (data.getWowfiePostData().size() > 0) {
                    for (int i = 0; i < data.getWowfiePostData().size(); i++) {



                        if (data.getWowfiePostData().get(i).getFrames() != null) {
                            // Only frames with eleType 2 get layout rects and image crops
                            // computed.
                            if (data.getWowfiePostData().get(i).getFrames().getEleType() == 2) {
                                try {
                                    // elementProperty must be JSON with "vertical", "square" and
                                    // "horizontal" objects, each holding x, y, width and height. A
                                    // missing key throws. Setters already run stay applied, and
                                    // the rest of this frame is skipped.
                                    JSONObject globalData = new JSONObject(data.getWowfiePostData().get(i).getFrames().getElementProperty());
                                    JSONObject rectObj = globalData.getJSONObject("vertical");
                                    data.getWowfiePostData().get(i).getFrames().setRectViewLeft((float) rectObj.getDouble("x"));
                                    data.getWowfiePostData().get(i).getFrames().setRectViewTop((float) rectObj.getDouble("y"));
                                    // JSON gives origin plus size; the frame stores edges, so
                                    // right = x + width and bottom = y + height.
                                    data.getWowfiePostData().get(i).getFrames().setRectViewRight((float) (rectObj.getDouble("x") + rectObj.getDouble("width")));
                                    data.getWowfiePostData().get(i).getFrames().setRectViewBottom((float) (rectObj.getDouble("y") + rectObj.getDouble("height")));
                                    // These widths are fixed values that ignore the JSON width:
                                    // 1080 for rect and square, 820 for cover.
                                    data.getWowfiePostData().get(i).getFrames().setRectWidth(1080);

                                    JSONObject squareObj = globalData.getJSONObject("square");
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewLeft((float) squareObj.getDouble("x"));
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewTop((float) squareObj.getDouble("y"));
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewRight((float) (squareObj.getDouble("x") + squareObj.getDouble("width")));
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewBottom((float) (squareObj.getDouble("y") + squareObj.getDouble("height")));
                                    data.getWowfiePostData().get(i).getFrames().setSquareWidth(1080);

                                    JSONObject coverObj = globalData.getJSONObject("horizontal");
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewLeft((float) coverObj.getDouble("x"));
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewTop((float) coverObj.getDouble("y"));
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewRight((float) (coverObj.getDouble("x") + coverObj.getDouble("width")));
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewBottom((float) (coverObj.getDouble("y") + coverObj.getDouble("height")));
                                    data.getWowfiePostData().get(i).getFrames().setCoverWidth(820);

                                    // Image crops are computed only when a shared photo and its
                                    // original bitmap exist. Otherwise the frame keeps whatever
                                    // image rects it already had.
                                    if (AppShareHelper.getInstance().photos != null) {
                                        RectF reactCropPositionWithGSize = new RectF(
                                                data.getWowfiePostData().get(i).getFrames().getRectViewLeft(),
                                                data.getWowfiePostData().get(i).getFrames().getRectViewTop(),
                                                data.getWowfiePostData().get(i).getFrames().getRectViewRight(),
                                                data.getWowfiePostData().get(i).getFrames().getRectViewBottom()
                                        );
                                        RectF squareCropPositionWithGSize = new RectF(
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewLeft(),
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewTop(),
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewRight(),
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewBottom()
                                        );
                                        RectF coverCropPositionWithGSize = new RectF(
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewLeft(),
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewTop(),
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewRight(),
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewBottom()
                                        );
                                        RectF imageCropPosition = new RectF(
                                                AppShareHelper.getInstance().photos.getLeft(),
                                                AppShareHelper.getInstance().photos.getTop(),
                                                AppShareHelper.getInstance().photos.getRight(),
                                                AppShareHelper.getInstance().photos.getBottom()
                                        );
                                        RectF faceRectF = new RectF(
                                                AppShareHelper.getInstance().photos.getFaceLeft(),
                                                AppShareHelper.getInstance().photos.getFaceTop(),
                                                AppShareHelper.getInstance().photos.getFaceRight(),
                                                AppShareHelper.getInstance().photos.getFaceBottom()
                                        );
                                        if(AppShareHelper.getInstance().originalBitmap!=null){
                                            // Each of the three shapes is judged on its own. A
                                            // width/height below 0.75 (narrower than 3:4) takes
                                            // the tall crop, anything else the wide crop.
                                            if (reactCropPositionWithGSize.width() / reactCropPositionWithGSize.height() < 0.75) {
                                                setImageCropTall(AppShareHelper.getInstance().originalBitmap, reactCropPositionWithGSize,
                                                        imageCropPosition, data.getWowfiePostData().get(i).getFrames(), 1);
                                            } else {
                                                // The wide crop receives the photo box as faceRectF
                                                // and the face box as faceRectFWithGivenSize. The
                                                // tall crop never sees the face box.
                                                setImageCropWide(AppShareHelper.getInstance().originalBitmap, reactCropPositionWithGSize,
                                                        imageCropPosition,faceRectF, data.getWowfiePostData().get(i).getFrames(), 1);
                                            }
                                            if (squareCropPositionWithGSize.width() / squareCropPositionWithGSize.height() < 0.75) {
                                                setImageCropTall(AppShareHelper.getInstance().originalBitmap, squareCropPositionWithGSize,
                                                        imageCropPosition, data.getWowfiePostData().get(i).getFrames(), 2);
                                            } else {
                                                setImageCropWide(AppShareHelper.getInstance().originalBitmap, squareCropPositionWithGSize,
                                                        imageCropPosition,faceRectF, data.getWowfiePostData().get(i).getFrames(), 2);
                                            }
                                            if (coverCropPositionWithGSize.width() / coverCropPositionWithGSize.height() < 0.75) {
                                                setImageCropTall(AppShareHelper.getInstance().originalBitmap, coverCropPositionWithGSize,
                                                        imageCropPosition, data.getWowfiePostData().get(i).getFrames(), 3);
                                            } else {
                                                setImageCropWide(AppShareHelper.getInstance().originalBitmap, coverCropPositionWithGSize,
                                                        imageCropPosition, faceRectF,data.getWowfiePostData().get(i).getFrames(), 3);
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        if (data.getWowfiePostData().get(i).getQuotes() != null) {
                            Quotes quoteInfo = data.getWowfiePostData().get(i).getQuotes();
                            quoteInfo.setFontName(AppShareHelper.getInstance().randomFontResource());
                            // Font and colour are re-rolled on every bind, so a rebound quote can
                            // change look. White text pairs with the black layer and black text
                            // with the white layer, keeping contrast.
                            int fontColor = new Random().nextInt(2);
                            data.getWowfiePostData().get(i).getQuotes().setFontColor(fontColor == 1 ? Color.WHITE : Color.BLACK);
                            data.getWowfiePostData().get(i).getQuotes().setTransparentLayer(fontColor == 1 ? R.drawable.quotes_black_layer : R.drawable.quotes_white_layer);
                        }
                    }
                }
                // This runs for an empty but non-null list too, so the adapter and layout manager
                // are always replaced on bind.
                postList.addAll(data.getWowfiePostData());
                wowfieBannerAdapter = new ForYouWowfieBannerAdapter(context, postList, WowfieBannerViewHolder.this, data.getSeed(), adapterCallback);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerviewWowfieBannerPosts.setLayoutManager(layoutManager);
                recyclerviewWowfieBannerPosts.setAdapter(wowfieBannerAdapter);
                // Each bind adds another scroll listener to the same RecyclerView. The listeners
                // share this holder's paging fields.
                recyclerviewWowfieBannerPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // When the item count grows past the last seen count, paging is switched
                        // off and that count recorded. previousTotalItemCount is never reset on
                        // rebind.
                        if (loadMoreEnabled) {
                            if (totalItemCount > previousTotalItemCount) {
                                loadMoreEnabled = false;
                                previousTotalItemCount = totalItemCount;
                            }
                        }
                        // Paging is switched back on once the first visible position reaches the
                        // last page of items (total - visible <= first).
                        if (!loadMoreEnabled && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 0)) {
                            loadMoreEnabled = true;
                        }
                    }

                });
            }
            tvComboPostWowfieBannerCreateShareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // The create button sends these flags through the same actionListener that
                    // handles banner actions.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromCreateTab", true);
                    bundle.putBoolean("isFromLiveBanner", true);
                    bundle.putBoolean("open_se_tab", true);
                    bundle.putString("wowfieUserName", context.getString(R.string.yourself));
                    actionListener.openHomeScreen(bundle);
                }
            });
        }
    }

    // ── Inner ViewHolder: Spread Happiness ───────────────────────────────────
    public class SpreadHappinessPostViewHolder extends RecyclerView.ViewHolder
            implements ForYouSpreadHappinessBannerAdapter.PostClickListener,
            ForYouSpreadHappinessBannerAdapter.PaginationCallback {
        /** The adapter that holds this row; listeners built for the row reach the adapter through it. */
        public final ComboPostsAdapter adapter = ComboPostsAdapter.this;


        public LinearLayoutManager layoutManager;
        public ForYouSpreadHappinessBannerAdapter bannerAdapter;
        public AppPreferences prefsHelper;
        public SpreadHappinessAPIRequest apiRequest;
        @BindView(R.id.btn_sh_see_all)
        public AppCompatButton btn_sh_see_all;
        @BindView(R.id.progress_circular)
        public ProgressBar progress_circular;
        @BindView(R.id.sh_recycler_view)
        public RecyclerView sh_recycler_view;
        public int pageSize = 3;
        public boolean hasMore = true;
        public int currentPage = 0;
        public int totalItemCount = 0, visibleItemCount = 0, pastVisibleItems = 0;
        public ArrayList items = new ArrayList<>();
        public int requestStart = 0;
        public int requestPage = 1;
        public int requestLimit = 1;
        public String requestFilter = "";
        public int requestType = 2;
        public int requestFlag = 0;
        public int requestMode = 1;
        public boolean isFirstLoad = true;
        public MutableLiveData<LoadState> loadState;

        public SpreadHappinessPostViewHolder(View itemView) {
            super(itemView);
            // Views are bound first because the lines below use progress_circular and
            // sh_recycler_view.
            ButterKnife.bind(this, itemView);
            loadState = new MutableLiveData<>();

            progress_circular.setVisibility(View.VISIBLE);
            sh_recycler_view.addOnScrollListener(new SpreadHappinessScrollListener(this));
            // The context must be a LifecycleOwner, or this cast throws ClassCastException when
            // the holder is created. The observer is registered only while the row is attached
            // to a window.
            LifecycleOwner owner = (LifecycleOwner) context;
            ObserverDispatcher observer = new ObserverDispatcher(this, 0);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    loadState.observe(owner, observer);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    loadState.removeObserver(observer);
                }
            });
        }

        /**
         * Builds the create-for-other bundle from a banner post, logs the analytics event, then
         * hands the bundle to actionListener.
         */
        public final void openPost(SpreadHappinessPostDatum model) {
            AppPreferences prefsHelper = AppPreferences.getInstance(context);
            int userId = prefsHelper.getInt(0, PrefKeys.USER_ID);

            Bundle b = new Bundle();
            b.putBoolean("isFromCreateTab", false);
            b.putBoolean("open_se_tab", false);
            // postIdPk must hold a decimal integer. Otherwise parseInt throws
            // NumberFormatException and nothing reaches actionListener.
            b.putInt("originalPicId", Integer.parseInt(model.getPostIdPk()));
            b.putString("originalRawPhotoPath", model.getOriginalRawPhotoPath());
            b.putString("originalUserCutoutPhotoPathL", model.getOriginalUserCutoutPhotoPathL());
            b.putString("originalUserCutoutPhotoPathXL", model.getOriginalUserCutoutPhotoPathXL());
            b.putString("originalUserRawPhotoPathL", model.getOriginalUserRawPhotoPathL());
            b.putString("originalUserRawPhotoPathXL", model.getOriginalUserRawPhotoPathXL());
            // When the signed-in user is the original poster, the name shown is the localized
            // "yourself" string rather than the stored full name.
            String userName = (userId == model.getOriginalUserId()) ? context.getResources().getString(R.string.yourself) : model.getOriginal_user_full_name();
            b.putString("wowfieUserName", userName);

            // getOccasionUrl() must not be null here. Only birthday and anniversary add the
            // notification, category and greetings extras; any other occasion opens with the base
            // bundle.
            if (model.getOccasionUrl().equals("birthday") || model.getOccasionUrl().equals("anniversary")) {
                b.putBoolean("from_notification", true);
                b.putString("cat_url", model.getOccasionUrl());
                b.putString("module_url", "greetings");
            }
            app.analytics.ShareHelper.logEvent("Action_Request_CreateForOther_CreateGridBanner");
            actionListener.openHomeScreen(b);
        }

        /**
         * Each call clears the isFirstLoad field and creates a new Retrofit service before sending
         * the request.
         */
        public final void loadBanner(boolean isFirstLoad) {
            FrameLayout.LayoutParams layoutParams_text = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            loadState.postValue(LoadState.LOADING);
            this.isFirstLoad = false;
            apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(SpreadHappinessAPIRequest.class);
            // The call is asynchronous, and SpreadHappinessLoadCallback handles its result. The
            // request fields are sent as they stand, and this method does not change them.
            apiRequest.getSpreadHappinessBannerData(new SpreadHappinessAPIObject(requestStart, requestPage, requestLimit, requestFilter, requestType, requestFlag, requestMode)).enqueue(new SpreadHappinessLoadCallback(this));
        }
    }

    /**
     * ExploreDataView implementation. setupViews attaches a horizontal banner list, and
     * onDesignsLoaded appends each page of designs to it.
     */
    public class ExploreDesignPostViewHolder extends RecyclerView.ViewHolder
            implements ExploreDataView {

        public LinearLayoutManager layoutManager;
        public ForYouExploreDesignBannerAdapter bannerAdapter;
        public AppPreferences prefsHelper;

        //================================
        //Presenter members
        //================================

        public String[] categoryNames;
        public ExploreDataPresenter presenter;

        //================================
        //Binding UI
        //================================

        @BindView(R.id.ed_btn_see_all_designs)
        public AppCompatButton btn_sh_see_all_designs;
        @BindView(R.id.ed_recycler_view)
        public RecyclerView ed_recycler_view;
        @BindView(R.id.progress_circular)
        public ProgressBar progress_circular;

        //================================
        //pagination members
        //================================

        public int pageSize = 6;
        public boolean hasMore = true;
        public int currentPage = 0;
        public int totalItemCount = 0, visibleItemCount = 0, pastVisibleItems = 0;
        public ArrayList items = new ArrayList<>();
        public boolean isFirstLoad = true;
        public String nextCursor = "";
        /**
         * Starts at 2 and is replaced by the server's page_no after each load that returns
         * designs.
         */
        public int pageNo = 2;
        /**
         * Stays null until the first load that returns designs.
         */
        public List<Integer> seedCategories = null;

        public ExploreDesignPostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * bannerAdapter is assigned in setupViews, so setupViews must run before any page arrives
         * here.
         */
        @Override
        public final void onDataLoaded(ExploreDesignData data) {
            // A null response always shows the toast. An empty or null list shows it only while
            // the banner is still empty, so a later empty page gives no message. The spinner is
            // hidden in every case.
            if (data != null) {
                ArrayList<ExploreDesignData.ExploreDesignSmallData> newData = new ArrayList<>();
                if (data.exploreDesignSmallDataList != null && data.exploreDesignSmallDataList.size() > 0) {
                    newData.addAll(data.exploreDesignSmallDataList);
                }
                if (newData.size() > 0) {
                    pageNo = data.page_no;
                    seedCategories = data.seed_cat;
                    // pageNo and seedCategories change only when a page brings at least one
                    // design, so an empty page keeps the previous values for the next request.
                    // This method appends new designs to the existing list.
                    bannerAdapter.items.addAll(newData);
                    bannerAdapter.notifyDataSetChanged();
                } else if (bannerAdapter.getItemCount() == 0)
                    AppShareHelper.getInstance().showToast(context, Toast.LENGTH_SHORT, "No More data found");
            } else AppShareHelper.getInstance().showToast(context, Toast.LENGTH_SHORT, "No More data found");
            progress_circular.setVisibility(View.GONE);
        }

        @Override
        public final void initViews() {
            // prefsHelper must be assigned before this runs.
            int mUserId = prefsHelper.getInt(0, PrefKeys.USER_ID);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            bannerAdapter = new ForYouExploreDesignBannerAdapter(context, items, actionListener);
            ed_recycler_view.setLayoutManager(layoutManager);
            ed_recycler_view.setAdapter(bannerAdapter);
            progress_circular.setVisibility(View.GONE);
            ed_recycler_view.addOnScrollListener(new ExploreDesignScrollListener(this));
        }

        @Override
        public final void onError(Throwable e) {
        }
    }

    public class ComboPostViewHolder extends RecyclerView.ViewHolder implements PostActionListener {

        /** The row whose recent-posts strip was tapped; ComboPostTouchListener opens the tapped post. */
        public final class ThumbnailTouchTarget implements ComboPostTouchListener.ComboPostTouchTarget {
            public final ComboPostViewHolder holder;

            public ThumbnailTouchTarget(ComboPostViewHolder holder) {
                this.holder = holder;
            }
        }

        /** The adapter that holds this row; listeners built for the row reach the adapter through it. */
        public final ComboPostsAdapter adapter = ComboPostsAdapter.this;

        /*
         * The row answers PostActionListener with empty callbacks: real work goes through the
         * adapter's actionListener, which the click handlers call.
         */
        @Override
        public void refreshFeed() {
        }

        @Override
        public void loadMoreData() {
        }

        @Override
        public void showLoginPrompt(int position, String actionType, Object data) {
        }

        @Override
        public void openHomeScreen(android.os.Bundle extras) {
        }

        @Override
        public void openCreateDialog(android.os.Parcelable post, int position, Bitmap bitmap, int type, String source) {
        }

        @Override
        public void openShareDialog(android.os.Parcelable post, int position, Bitmap bitmap, int type, String source) {
        }

        @Override
        public void onActionCompleted(ActionsApiObject action, Context context) {
        }

        @Override
        public void followUser(UserFollowApiObject followUser, String source) {
        }

        @Override
        public void followCategory(com.privinia.retrofit.actions.CategoryFollowApiObject followCategory, String source) {
        }



        @BindView(R.id.container_posts_data)
        public ConstraintLayout containerPostsData;

        @BindView(R.id.tv_combo_post_id)
        public TextView tv_combo_post_id;

        @BindView(R.id.tv_action_activities_count)
        public TextView tvActionActivitiesCount;

        @BindView(R.id.iv_action_activities_count_like)
        public ImageView iconActivitiesCountLike;

        @BindView(R.id.iv_action_activities_count_share)
        public ImageView iconActivitiesCountShare;

        @BindView(R.id.iv_action_activities_count_reposts)
        public ImageView iconActivitiesCountReposts;

        @BindView(R.id.iv_action_activities_count_downloads)
        public ImageView iconActivitiesCountDownloads;

        @BindView(R.id.iv_action_activities_count_comments)
        public ImageView iconActivitiesCountComments;

        @BindView(R.id.iv_action_activities_count_trythisdesign)
        public ImageView iconActivitiesCountTryThisDesign;

        @BindView(R.id.tv_comment_reply_1)
        public TextView tvCommentReply1;

        @BindView(R.id.tv_comment_reply_2)
        public TextView tvCommentReply2;

        @BindView(R.id.iv_comment_like_comment_1)
        public ImageView ivCommentLikeComment1;

        @BindView(R.id.iv_comment_like_comment_2)
        public ImageView ivCommentLikeComment2;

        @BindView(R.id.tv_comment_delete_1)
        public TextView tvCommentDelete1;

        @BindView(R.id.tv_comment_delete_2)
        public TextView tvCommentDelete2;

        @BindView(R.id.tv_see_more)
        public TextView tvSeeMore;

        @BindView(R.id.tv_header_user_description)
        public TextView tvHeaderUserDescription;

        @BindView(R.id.iv_header_user_dp)
        public CircleImageView ivHeaderUserDp;

        @BindView(R.id.iv_poster_user_dp)
        public CircleImageView ivPosterUserDp;

        @BindView(R.id.tv_poster_user_name)
        public TextView tvPosterUserName;

        @BindView(R.id.tv_poster_user_date)
        public TextView tvPosterUserDate;

        @BindView(R.id.tv_poster_user_points)
        public TextView tvPosterUserPoints;

        @BindView(R.id.iv_poster_user_add_follow)
        public ImageView ivPosterUserAddFollow;

        @BindView(R.id.iv_poster_user_praise)
        public ImageView ivPosterUserPraise;

        @BindView(R.id.iv_poster_user_more)
        public ImageView ivPosterUserMore;

        @BindView(R.id.iv_user_post_creation_img)
        public ImageView ivUserPostCreation;

        @BindView(R.id.tv_user_post_creation_number)
        public TextView tvUserPostCreationNumber;

        @BindView(R.id.recyclerview_posts_recent)
        public RecyclerView recyclerviewPostsRecent;

        @BindView(R.id.recyclerview_categories)
        public RecyclerView recyclerviewCategories;

        @BindView(R.id.tv_action_comments_count)
        public TextView tvActionCommentsCount;

        @BindView(R.id.tv_action_views_count)
        public TextView tvActionViewsCount;

        @BindView(R.id.tv_action_like)
        public TextView tvActionLike;

        @BindView(R.id.tv_action_share)
        public TextView tvActionshare;

        @BindView(R.id.tv_action_comment)
        public TextView tvActionComment;

        @BindView(R.id.tv_action_create)
        public TextView tvActionCreate;

        @BindView(R.id.iv_icon_user_post_badge)
        public TextView ivIconUserPostBadge;

        @BindView(R.id.tv_original_user_caption)
        public TextView tvOriginalUserCaption;

        @BindView(R.id.iv_original_user_dp)
        public CircleImageView ivOriginalUserDp;

        @BindView(R.id.tv_original_user_name)
        public TextView tvOriginalUserName;

        @BindView(R.id.tv_original_user_points)
        public TextView tvOriginalUserPoints;

        @BindView(R.id.iv_original_user_add_follow)
        public ImageView ivOriginalUserAddFollow;

        @BindView(R.id.iv_original_user_praise)
        public ImageView ivOriginalUserPraise;

        @BindView(R.id.iv_original_user_more)
        public ImageView ivOriginalUserMore;

        @BindView(R.id.tv_original_user_raw_quote)
        public TextView tvOriginalUserRawQuote;

        @BindView(R.id.iv_original_user_raw_photo)
        public TopCropImageView ivOriginalUserRawPhoto;

        @BindView(R.id.container_selected_post_header)
        public ConstraintLayout containerSelectedPostHeader;

        @BindView(R.id.cardContainerIvOriginalUserRawPhoto)
        public CardView cardContainerIvOriginalUserRawPhoto;

        @BindView(R.id.iv_user_post_creation_pip_bg)
        public ImageView ivUserPostCreationPipBG;

        @BindView(R.id.iv_original_user_occasion_image)
        public ImageView ivOriginalUserOccasionImage;
        /**
         * Scroll state for the recent-posts strip, written only by the scroll listener.
         * bindComboPost never resets these fields, so a reused holder starts from the previous
         * post's values.
         */
        public int selectedPosition;
        public int commentLimit;
        public int activityCount;
        public boolean isCommentsVisible = true;
        public int commentsShownCount = 0;
        /**
         * Reused as the caption language code for the request object.
         */
        public String captionText = "";

        /**
         * Binds one combo post: the original author block first, then each selected post in
         * getPostData(). The obj argument is cast to ComboPostDatum by three click handlers, so it
         * must be a ComboPostDatum and should be the same row as comboPost. position is the
         * adapter position; the loop index i is the post's place inside the combo.
         */
        public final void bindComboPost(Object obj, final ComboPostDatum comboPost, final int position) {
            // Read once per bind for the owner checks. Every click handler reads the id again, so
            // a login change after binding reaches taps. With no stored id this is 0.
            final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);

            // One field serves as the image path when getIsQuote() is 0 and as the quote text
            // otherwise. Any non-zero value counts as a quote.
            if (!TextUtils.isEmpty(comboPost.getOriginalRawPhotoPath())) {
                /* original raw photo */
                if (comboPost.getIsQuote() == 0) {
                    ivOriginalUserRawPhoto.setVisibility(View.VISIBLE);
                    tvOriginalUserRawQuote.setVisibility(View.GONE);

                    // Glide.with on a destroyed Activity throws. This check and the others like it
                    // skip the load when the context is no longer alive.
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context)
                                .asBitmap()
                                .load(comboPost.getOriginalRawPhotoPathTL())
                                .into(ivOriginalUserRawPhoto);
                    }
                } else {
                    ivOriginalUserRawPhoto.setVisibility(View.GONE);
                    tvOriginalUserRawQuote.setVisibility(View.VISIBLE);

                    // The card colour comes from a random index on each bind, so the same quote
                    // can change colour when it is rebound.
                    cardContainerIvOriginalUserRawPhoto.setCardBackgroundColor(AppShareHelper.getInstance()
                            .categoryColor(AppShareHelper.getInstance().randomNumber(48)));

                    tvOriginalUserRawQuote.setText(comboPost.getOriginalRawPhotoPath());
                }
            }

            /* user display pic */
            if (!TextUtils.isEmpty(comboPost.getOriginalUserDpPath())) {
                if (AppShareHelper.getInstance().isActivityAlive(context)) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                            .load(comboPost.getOriginalUserDpPath())
                            .placeholder(R.drawable.guest_user)
                            ;

                    requestBuilder.into(ivOriginalUserDp);

                }
            }

            if (!TextUtils.isEmpty(comboPost.getOriginalUserFullName())) {
                tvOriginalUserName.setText(Objects.toString(comboPost.getOriginalUserFullName(), ""));
            }

            if (!TextUtils.isEmpty(comboPost.getOriginalUserCaption())) {
                tvOriginalUserCaption.setText(Objects.toString(comboPost.getOriginalUserCaption(), ""));
            }

            // The name and the picture open the same profile with the same extras. Keep the two
            // handlers in step.
            tvOriginalUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile",
                            eventScreen,
                            "Any", "", "",
                            "Post", "",
                            "", "", eventSubtab, "");

                    Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                    userProfileIntent.putExtra("user_fullname", comboPost.getOriginalUserFullName());
                    userProfileIntent.putExtra("username", comboPost.getOriginalUserName());
                    userProfileIntent.putExtra("user_dp_path", comboPost.getOriginalUserDpPath());
                    // Points go into the extra as text, e.g. 120 becomes "120 Points".
                    // UserProfileActivity receives a String for this key, not a number.
                    userProfileIntent.putExtra("user_points", comboPost.getOriginalUserPoints() + " Points");
                    userProfileIntent.putExtra("other_profile_id", comboPost.getOriginalUserId());
                    context.startActivity(userProfileIntent);
                }
            });

            // Same extras as the name tap above.
            ivOriginalUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    app.analytics.ShareHelper.logPostEvent("User_Profile",
                            eventScreen,
                            "Any", "", "",
                            "Post", "",
                            "", "", eventSubtab, "");

                    Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                    userProfileIntent.putExtra("user_fullname", comboPost.getOriginalUserFullName());
                    userProfileIntent.putExtra("username", comboPost.getOriginalUserName());
                    userProfileIntent.putExtra("user_dp_path", comboPost.getOriginalUserDpPath());
                    userProfileIntent.putExtra("user_points", comboPost.getOriginalUserPoints() + " Points");
                    userProfileIntent.putExtra("other_profile_id", comboPost.getOriginalUserId());
                    context.startActivity(userProfileIntent);
                }
            });

            if (AppShareHelper.getInstance().isActivityAlive(context)) {
                if (!TextUtils.isEmpty(comboPost.getOccasionUrl())) {
                    ivOriginalUserOccasionImage.setVisibility(View.VISIBLE);
                    // Only "birthday" and "anniversary", in any letter case, load an occasion
                    // drawable. Visibility changes only while the activity is alive.
                    if (comboPost.getOccasionUrl().equalsIgnoreCase("birthday")) {
                        Glide.with(context)
                                .load(context.getResources().getDrawable(R.drawable.birthday))
                                .into(ivOriginalUserOccasionImage);
                    } else if (comboPost.getOccasionUrl().equalsIgnoreCase("anniversary")) {
                        Glide.with(context)
                                .load(context.getResources().getDrawable(R.drawable.anniversary))
                                .into(ivOriginalUserOccasionImage);
                    }
                } else ivOriginalUserOccasionImage.setVisibility(View.GONE);
            }

            // For owner id 1, or when the viewer is the owner, follow and praise are hidden.
            // INVISIBLE keeps their space in the layout, unlike the GONE used for the poster row.
            if (comboPost.getOriginalUserId() == 1) {
                ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                ivOriginalUserPraise.setVisibility(View.INVISIBLE);
            } else if (currentUserIdPref == comboPost.getOriginalUserId()) {
                ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                ivOriginalUserPraise.setVisibility(View.INVISIBLE);
            } else {
                ivOriginalUserAddFollow.setVisibility(View.VISIBLE);
                ivOriginalUserPraise.setVisibility(View.VISIBLE);
            }


            // The follow tag is the state the click handler reads. Icon and tag are always set as
            // a pair, and the handler compares the tag case-insensitively.
            if (comboPost.getIsUserFollow() == 1) {
                ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                ivOriginalUserAddFollow.setTag("Followed");
            } else {
                ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                ivOriginalUserAddFollow.setTag("Follow");
            }

            // The tap flips the tag and icon at once, before the request runs. The code is 1 in
            // the follow branch and 2 in the unfollow branch, and the same number goes to
            // updateFollowStatus. With no actionListener, or a tag other than the two values,
            // nothing changes.
            ivOriginalUserAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        String value = String.valueOf(ivOriginalUserAddFollow.getTag());
                        final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                        if (value.equalsIgnoreCase("Follow")) {
                            ivOriginalUserAddFollow.setTag("Followed");
                            userFollowApi = new UserFollowApiObject(currentUserIdPref, 1,
                                    comboPost.getOriginalUserId(), Build.MODEL,
                                    1,
                                    Build.VERSION.RELEASE, "3.3.6",
                                    com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getInstance().wifiIpAddress(context));
                            actionListener.followUser(userFollowApi, "Chintu_Post");
                            ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                            updateFollowStatus(comboPost.getOriginalUserId(), 1);
                        } else if (value.equalsIgnoreCase("Followed")) {
                            ivOriginalUserAddFollow.setTag("Follow");
                            userFollowApi = new UserFollowApiObject(currentUserIdPref, 2,
                                    comboPost.getOriginalUserId(), Build.MODEL,
                                    1,
                                    Build.VERSION.RELEASE, "3.3.6",
                                    com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getInstance().wifiIpAddress(context));
                            actionListener.followUser(userFollowApi, "Chintu_Post");
                            ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                            updateFollowStatus(comboPost.getOriginalUserId(), 2);
                        }
                    }
                }
            });

            // Points are shown as the number, a space, then the localized label.
            tvOriginalUserPoints.setText(comboPost.getOriginalUserPoints() + " "
                    + context.getResources().getString(R.string.combo_post_points));


            ivOriginalUserMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The original-user menu passes 1, the whole combo post, 0 and the combo id as
                    // a String. The poster menu passes 2, one PostDatum, 1 and the post id.
                    showThreeDotMenu(1, comboPost, 0, String.valueOf(comboPost.getComboPostId()), position);
                }
            });

            // The pip background is hidden on every bind; nothing in this method shows it again.
            ivUserPostCreationPipBG.setVisibility(View.GONE);

            // With null post data, nothing below is bound, including the poster row, the action
            // bar and their listeners.
            if (comboPost.getPostData() != null) {
                // The strip and "see more" depend on getPostCount(), which is read separately from
                // the list size.
                if (comboPost.getPostCount() > 1) {
                    containerPostsData.setVisibility(View.VISIBLE);

                    tvSeeMore.setVisibility(View.VISIBLE);

                    // The list is copied, so the strip adapter holds its own list. Later edits to
                    // getPostData() do not change which items it shows.
                    ArrayList innerModeData = new ArrayList<>();
                    innerModeData.addAll(comboPost.getPostData());

                    ComboPostRecentPostsAndTaggedCategoriesAdapter adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener,
                            innerModeData,
                            comboPost.getPopularpostCount(),
                            eventScreen, eventSubtab);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false);

                    recyclerviewPostsRecent.setLayoutManager(layoutManager);
                    recyclerviewPostsRecent.setAdapter(adapter);
                    // The adapter is stored as the view tag so code holding only the RecyclerView
                    // can reach it.
                    recyclerviewPostsRecent.setTag(adapter);

                    recyclerviewPostsRecent.addOnItemTouchListener(new ComboPostTouchListener(context, new ThumbnailTouchTarget(this)));

                    // This scroll listener runs on every scroll callback of the recent-posts
                    // strip. It updates only the holder's five scroll fields and touches no views.
                    recyclerviewPostsRecent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            activityCount = recyclerView.getChildCount();

                            selectedPosition = layoutManager.getItemCount();
                            commentLimit = layoutManager.findFirstVisibleItemPosition();

                            // Worked example, starting from isCommentsVisible = true and
                            // commentsShownCount = 0. A callback with selectedPosition 3 raises
                            // commentsShownCount to 3 and clears the flag. commentsShownCount only
                            // grows, because it changes only when selectedPosition is larger.
                            if (isCommentsVisible) {
                                if (selectedPosition > commentsShownCount) {
                                    commentsShownCount = selectedPosition;
                                    isCommentsVisible = false;
                                }
                            }

                            // This block runs right after the one above in the same callback, so a
                            // flag cleared there can be set again at once. Continuing the example
                            // with activityCount 4 and commentLimit 5: 3 − 4 = −1, which is ≤ 5,
                            // so the flag goes back to true.
                            if (!isCommentsVisible) {
                                // The "+ 0" terms change nothing. The test is selectedPosition −
                                // activityCount ≤ commentLimit.
                                if ((selectedPosition - (activityCount + 0)) <= (commentLimit + 0)) {
                                    isCommentsVisible = true;
                                }
                            }

                        }
                    });
                } else {
                    containerPostsData.setVisibility(View.GONE);
                    tvSeeMore.setVisibility(View.GONE);
                }

                // The size check keeps get(size − 1) from using index −1 on an empty list.
                if (comboPost.getPostData().size() > 0) {

                    PostDatum postDatum = comboPost.getPostData().get(comboPost.getPostData().size() - 1);

                    // The caption language comes from the login key for a signed-in user and the
                    // guest key otherwise. Both default to "en".
                    if (AppShareHelper.getInstance().isUserLoggedIn(context)) {
                        captionText = preferenceHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
                    } else {
                        captionText = preferenceHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
                    }

                    ForYouRecentPostsApiObject object = new ForYouRecentPostsApiObject(0L,
                            postDatum.getPostIdPk(), postDatum.getComboPostId(),
                            postDatum.getPublishDatetime(), "",
                            captionText);
                }

                // Every post with isSelected == 1 binds the same views and listeners, so when
                // several are selected the last one wins. When none is selected, the poster row,
                // action bar and the listeners below are not bound at all on this call.
                for (int i = 0; i < comboPost.getPostData().size(); i++) {
                    if (comboPost.getPostData().get(i).getIsSelected() == 1) {

                        // A view increment is enqueued on every bind of a selected post, so
                        // scrolling a row off screen and back sends it again.
                        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class)
                                .increseViewsCountApi(comboPost.getPostData().get(i).getPostIdPk())
                                .enqueue(new ViewsCountCallback());
                        recyclerviewPostsRecent.scrollToPosition(i);

                        // The tag strip gets 0 where the recent-posts strip gets the popular
                        // count.
                        ArrayList innerModeData = new ArrayList<>();
                        innerModeData.addAll(comboPost.getPostData().get(i).getTagData());

                        ComboPostRecentPostsAndTaggedCategoriesAdapter adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener,
                                innerModeData,
                                0,
                                eventScreen, eventSubtab);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                                LinearLayoutManager.HORIZONTAL, false);

                        recyclerviewCategories.setLayoutManager(layoutManager);
                        recyclerviewCategories.setAdapter(adapter);

                        // The header picks the first match in order: the reposted text when a
                        // repost picture path is present, else the activity text, else it is
                        // hidden. Both shown cases load getUserDpPath() into the header picture.
                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getReposted_by_dp_path())) {
                            containerSelectedPostHeader.setVisibility(View.VISIBLE);

                            if (AppShareHelper.getInstance().isActivityAlive(context)) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(comboPost.getPostData().get(i).getUserDpPath())
                                        .placeholder(R.drawable.guest_user)
                                        ;

                                requestBuilder.into(ivHeaderUserDp);
                            }

                            TextViewUtils.setTextFromResource(context,
                                    R.string.combo_post_following_header_reposted,
                                    tvHeaderUserDescription);
                        } else if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getPostActivityText())) {
                            containerSelectedPostHeader.setVisibility(View.VISIBLE);

                            if (AppShareHelper.getInstance().isActivityAlive(context)) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(comboPost.getPostData().get(i).getUserDpPath())
                                        .placeholder(R.drawable.guest_user)
                                        ;

                                requestBuilder.into(ivHeaderUserDp);
                            }

                            tvHeaderUserDescription.setText(
                                    comboPost.getPostData().get(i).getPostActivityText());
                        } else {
                            containerSelectedPostHeader.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getUserFullName())) {
                            tvPosterUserName.setText(Objects.toString(comboPost.getPostData().get(i).getUserFullName(), ""));
                        }

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getFormattedPublishDatetime())) {
                            tvPosterUserDate.setText(comboPost.getPostData().get(i).getFormattedPublishDatetime());
                        }

                        tvPosterUserPoints.setText(comboPost.getPostData().get(i).getUserPoints() + " "
                                + context.getResources().getString(R.string.combo_post_points));

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getUserDpPath())) {
                            if (AppShareHelper.getInstance().isActivityAlive(context)) {
                                Glide.with(context)
                                        .load(comboPost.getPostData().get(i).getUserDpPath())
                                        .placeholder(R.drawable.guest_user)
                                        .into(ivPosterUserDp);
                            }
                        }

                        // The captured index lets the anonymous listeners use i. Listeners look up
                        // getPostData().get(index) at tap time, not at bind time, so they see
                        // later edits to that list. If the list has shrunk below the index, the
                        // lookup throws IndexOutOfBoundsException.
                        final int capturedIndex = i;

                        tvPosterUserName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                app.analytics.ShareHelper.logPostEvent("User_Profile",
                                        eventScreen,
                                        "Any", "", "",
                                        "Post", "",
                                        "", "", eventSubtab, "");

                                Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                                userProfileIntent.putExtra("user_fullname", comboPost.getPostData().get(capturedIndex).getUserFullName());
                                userProfileIntent.putExtra("username", comboPost.getPostData().get(capturedIndex).getUserName());
                                userProfileIntent.putExtra("user_dp_path", comboPost.getPostData().get(capturedIndex).getUserDpPath());
                                userProfileIntent.putExtra("user_points", comboPost.getPostData().get(capturedIndex).getUserPoints() + " Points");
                                userProfileIntent.putExtra("other_profile_id", comboPost.getPostData().get(capturedIndex).getUserId());
                                context.startActivity(userProfileIntent);
                            }
                        });

                        ivPosterUserDp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                app.analytics.ShareHelper.logPostEvent("User_Profile",
                                        eventScreen,
                                        "Any", "", "",
                                        "Post", "",
                                        "", "", eventSubtab, "");

                                Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                                userProfileIntent.putExtra("user_fullname", comboPost.getPostData().get(capturedIndex).getUserFullName());
                                userProfileIntent.putExtra("username", comboPost.getPostData().get(capturedIndex).getUserName());
                                userProfileIntent.putExtra("user_dp_path", comboPost.getPostData().get(capturedIndex).getUserDpPath());
                                userProfileIntent.putExtra("user_points", comboPost.getPostData().get(capturedIndex).getUserPoints() + " Points");
                                userProfileIntent.putExtra("other_profile_id", comboPost.getPostData().get(capturedIndex).getUserId());
                                context.startActivity(userProfileIntent);
                            }
                        });

                        ivPosterUserMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showThreeDotMenu(2, comboPost.getPostData().get(capturedIndex),
                                        1,
                                        comboPost.getPostData().get(capturedIndex).getPostIdPk(),
                                        position);
                            }
                        });

                        // The combo and post id line is shown only when the user is signed in and
                        // IS_SCREENSHOT_BLOCK is true (default false). Its text is set in either
                        // case.
                        if (AppShareHelper.getInstance().isUserLoggedIn(context) &&
                                preferenceHelper.getBoolean(PrefKeys.IS_SCREENSHOT_BLOCK,
                                        false)) {
                            tv_combo_post_id.setVisibility(View.VISIBLE);
                        } else {
                            tv_combo_post_id.setVisibility(View.GONE);
                        }
                        tv_combo_post_id.setText(new StringBuilder("combo post id ")
                                .append(comboPost.getPostData().get(i).getComboPostId())
                                .append(" post id").append(comboPost.getPostData().get(i).getPostIdPk()).toString());

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getPostPath())) {
                            if (AppShareHelper.getInstance().isActivityAlive(context)) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(comboPost.getPostData().get(i).getPostPath())
                                        .placeholder(R.drawable.placeholder)
                                        .listener(new ImageLoadCallback())
                                        .into(ivUserPostCreation);
                            }
                        }

                        /* tap guide on the post image; a tap on it opens the post in view mode */
                        GuideView.Builder guideBuilder = new GuideView.Builder((Activity) context);
                        // targetView is set before prepareTarget(). Every later field assignment
                        // is preceded by checkNotBuilt(), and build() comes last. Keep any new
                        // field assignments before build().
                        guideBuilder.targetView = ivUserPostCreation;
                        guideBuilder.prepareTarget();
                        OvershootInterpolator interpolator = new OvershootInterpolator();
                        guideBuilder.checkNotBuilt();
                        guideBuilder.interpolator = interpolator;
                        final int guidePos = i;
                        GuideCallback guideCallback = new GuideCallback() {
                            @Override
                            public void onGuideClick() {
                                // Taps are ignored when the instance is already "comboviewmode",
                                // so view mode does not open on top of itself.
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    viewModeIntent.putExtra("post_id", comboPost.getPostData().get(guidePos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", comboPost.getPostData().get(guidePos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    viewModeIntent.putExtra("event_trigger", "Post_Creation");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        };
                        guideBuilder.checkNotBuilt();
                        guideBuilder.guideCallback = guideCallback;
                        NoOpCallbackOne dismissCallback = new NoOpCallbackOne();
                        guideBuilder.checkNotBuilt();
                        guideBuilder.dismissCallback = dismissCallback;
                        NoOpCallbackTwo finishCallback = new NoOpCallbackTwo();
                        guideBuilder.checkNotBuilt();
                        guideBuilder.finishCallback = finishCallback;
                        guideBuilder.build();


                        // Popular posts show the badge and hide the number. Other posts show the
                        // number only when the combo holds more than one post.
                        if (comboPost.getPostData().get(i).getIsPopular() == 1) {
                            ivIconUserPostBadge.setVisibility(View.VISIBLE);
                            tvUserPostCreationNumber.setVisibility(View.GONE);
                        } else {
                            ivIconUserPostBadge.setVisibility(View.GONE);
                            if (comboPost.getPostCount() > 1) {
                                tvUserPostCreationNumber.setVisibility(View.VISIBLE);
                            } else {
                                tvUserPostCreationNumber.setVisibility(View.GONE);
                            }
                        }

                        // Java evaluates (i + 1) − popular count as an int before joining the
                        // text. With i = 3, 2 popular posts and a post count of 6 this gives
                        // "2/6". The text is set even while the view is hidden.
                        tvUserPostCreationNumber.setText((i + 1)
                        - comboPost.getPopularpostCount() + "/" + comboPost.getPostCount());

                        ViewUtils.setBackgroundFromResource(context, R.drawable.badge,
                                ivIconUserPostBadge);

                        // The badge counts down from the popular count. With 2 popular posts,
                        // index 0 shows "2" and index 1 shows "1".
                        ivIconUserPostBadge.setText(String.valueOf(comboPost.getPopularpostCount()
                                -i));


                        // Owner id 1 or the viewer's own post hides follow and praise with GONE,
                        // collapsing their space.
                        if (comboPost.getPostData().get(i).getUserId() == 1) {
                            ivPosterUserAddFollow.setVisibility(View.GONE);
                            ivPosterUserPraise.setVisibility(View.GONE);
                        } else if (currentUserIdPref == comboPost.getPostData().get(i).getUserId()) {
                            ivPosterUserAddFollow.setVisibility(View.GONE);
                            ivPosterUserPraise.setVisibility(View.GONE);
                        } else {
                            ivPosterUserAddFollow.setVisibility(View.VISIBLE);
                            ivPosterUserPraise.setVisibility(View.VISIBLE);
                        }

                        if (comboPost.getPostData().get(i).getIsUserFollow() == 1) {
                            ivPosterUserAddFollow.setImageResource(R.drawable.following_18px);
                            ivPosterUserAddFollow.setTag("Followed");
                        } else {
                            ivPosterUserAddFollow.setImageResource(R.drawable.add_follow);
                            ivPosterUserAddFollow.setTag("Follow");
                        }

                        // The like state lives in the view tag as the literal strings
                        // "R.drawable.like_fill" and "R.drawable.like_border". They are plain
                        // text, not resource ids. The like handler compares against exactly these
                        // strings, so both places must change together.
                        if (comboPost.getPostData().get(i).getLikeFlag() == 1) {
                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                    context.getResources().getDrawable(R.drawable.thumb_up_24px),
                                    null,
                                    null);

                            tvActionLike.setTag("R.drawable.like_fill");
                        } else {
                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                    context.getResources().getDrawable(R.drawable.thumb_up_outline_24px),
                                    null,
                                    null);

                            tvActionLike.setTag("R.drawable.like_border");
                        }

                        // Same capture as capturedIndex. boundPos, guidePos and rowPos all hold
                        // the same i.
                        final int boundPos = i;
                        // Same toggle as the original-user follow, but it also resets the app
                        // rating state and uses the poster's id and event name. A follow tap shows
                        // following_tick here.
                        ivPosterUserAddFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View view) {
                                if (actionListener != null) {
                                    String value = String.valueOf(ivPosterUserAddFollow.getTag());
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    AppShareHelper.getInstance().requestInAppReview(context);
                                    if (value.equalsIgnoreCase("Follow")) {
                                        ivPosterUserAddFollow.setTag("Followed");
                                        userFollowApi = new UserFollowApiObject(currentUserIdPref, 1,
                                                comboPost.getPostData().get(boundPos).getUserId(), Build.MODEL,
                                                1,
                                                Build.VERSION.RELEASE, "3.3.6",
                                                com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getInstance().wifiIpAddress(context));
                                        actionListener.followUser(userFollowApi, "Post");
                                        ivPosterUserAddFollow.setImageResource(R.drawable.following_tick);
                                        updateFollowStatus(comboPost.getPostData().get(boundPos).getUserId(), 1);
                                    } else if (value.equalsIgnoreCase("Followed")) {
                                        ivPosterUserAddFollow.setTag("Follow");
                                        userFollowApi = new UserFollowApiObject(currentUserIdPref, 2,
                                                comboPost.getPostData().get(boundPos).getUserId(), Build.MODEL,
                                                1,
                                                Build.VERSION.RELEASE, "3.3.6",
                                                com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getInstance().wifiIpAddress(context));
                                        actionListener.followUser(userFollowApi, "Post");
                                        ivPosterUserAddFollow.setImageResource(R.drawable.add_follow);
                                        updateFollowStatus(comboPost.getPostData().get(boundPos).getUserId(), 2);
                                    }
                                }
                            }
                        });

                        // Exactly 1 uses the singular activity string; 3 gives the plural. Zero or
                        // a negative count clears the text and hides all six icons.
                        if (comboPost.getPostData().get(i).getActivitiesCount() > 0) {
                            tvActionActivitiesCount.setText(comboPost.getPostData().get(i).getActivitiesCount() + " "
                                    + (comboPost.getPostData().get(i).getActivitiesCount() > 0
                                    && comboPost.getPostData().get(i).getActivitiesCount() != 1
                                    ? context.getResources().getString(R.string.combo_post_activities) :
                                    context.getResources().getString(R.string.combo_post_activity)));


                            // In this branch icons are only made visible; each flag above 0 shows
                            // its icon.
                            if (comboPost.getPostData().get(i).getIsLike() > 0) {
                                iconActivitiesCountLike.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsShare() > 0) {
                                iconActivitiesCountShare.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsRepost() > 0) {
                                iconActivitiesCountReposts.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsDownload() > 0) {
                                iconActivitiesCountDownloads.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getCommentCount() > 0) {
                                iconActivitiesCountComments.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsUseThisDesign() > 0) {
                                iconActivitiesCountTryThisDesign.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvActionActivitiesCount.setText("");
                            iconActivitiesCountLike.setVisibility(View.GONE);
                            iconActivitiesCountShare.setVisibility(View.GONE);
                            iconActivitiesCountReposts.setVisibility(View.GONE);
                            iconActivitiesCountDownloads.setVisibility(View.GONE);
                            iconActivitiesCountComments.setVisibility(View.GONE);
                            iconActivitiesCountTryThisDesign.setVisibility(View.GONE);
                        }

                        // Label rule: 0 gives just " likes" with no number, 1 gives "1 like", 5
                        // gives "5 likes". The share and comment labels below follow the same
                        // rule.
                        tvActionLike.setText((comboPost.getPostData().get(i).getLikeCount() > 0
                                ? comboPost.getPostData().get(i).getLikeCount() : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getLikeCount() > 1 || comboPost.getPostData().get(i).getLikeCount() == 0)
                                ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));

                        tvActionshare.setText((comboPost.getPostData().get(i).getShareCount() > 0
                                ? comboPost.getPostData().get(i).getShareCount() : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getShareCount() > 1 || comboPost.getPostData().get(i).getShareCount() == 0)
                                ? context.getResources().getString(R.string.combo_post_shares)
                                : context.getResources().getString(R.string.combo_post_share)));

                        tvActionComment.setText((comboPost.getPostData().get(i).getCommentCount() > 0
                                ? comboPost.getPostData().get(i).getCommentCount() : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getCommentCount() > 1 || comboPost.getPostData().get(i).getCommentCount() == 0)
                                ? context.getResources().getString(R.string.combo_post_comments) :
                                context.getResources().getString(R.string.combo_post_comment)));

                        TextViewUtils.setTextFromResource(context, R.string.combo_post_create, tvActionCreate);

                        // The shown count is one more than the stored count, e.g. 41 is shown as
                        // "42 views". For any stored count of 0 or more the condition is true, so
                        // the plural string is used.
                        tvActionViewsCount.setText((comboPost.getPostData().get(i).getViewCount() + 1 > 0
                                ? (comboPost.getPostData().get(i).getViewCount() + 1) : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getViewCount() + 1 > 0)
                                ? context.getResources().getString(R.string.combo_post_views) :
                                context.getResources().getString(R.string.combo_post_view)));

                        // rowPos is the inner post index. Only the create handler passes it on as
                        // a position; share passes the adapter position instead.
                        final int rowPos = i;
                        tvActionLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Likes are ignored in the two profile instances
                                // "combo_adapter_userprofile_inreview" and
                                // "combo_adapter_userprofile_rejected". The comment, create,
                                // activities and comment-row taps below use the same check.
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    if (AppShareHelper.getInstance().isUserLoggedIn(context)) {
                                        AppShareHelper.getInstance().requestInAppReview(context);
                                        // The cast and equalsIgnoreCase need a non-null String
                                        // tag. The bind loop always sets one of the two like tags
                                        // before this listener can fire.
                                        String value = (String) tvActionLike.getTag();
                                        final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                        // like_border means the post is not liked yet, so this
                                        // branch likes it: icon and tag flip to filled, the like
                                        // count goes up by one, isLike and likeFlag go to 1, and a
                                        // "like" action with value 1 is sent.
                                        if (value.equalsIgnoreCase("R.drawable.like_border")) {
                                            app.analytics.ShareHelper.logEvent("Action_Post_Like");
                                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                                    context.getResources().getDrawable(R.drawable.thumb_up_24px),
                                                    null,
                                                    null);
                                            tvActionLike.setTag("R.drawable.like_fill");
                                            PostDatum likedPost = comboPost.getPostData().get(rowPos);
                                            comboPost.getPostData().get(rowPos).setActivitiesCount(likedPost.getActivitiesCount() + 1);
                                            comboPost.getPostData().get(rowPos).setLikeCount(
                                                    (comboPost.getPostData().get(rowPos).getLikeCount()) + 1);
                                            comboPost.getPostData().get(rowPos).setIsLike(1);
                                            comboPost.getPostData().get(rowPos).setLikeFlag(1);
                                            if (comboPost.getPostData().get(rowPos).getLikeCount() > 0) {
                                                iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                            } else {
                                                iconActivitiesCountLike.setVisibility(View.GONE);
                                            }
                                            if (comboPost.getPostData().get(rowPos).getActivitiesCount() > 0) {
                                                tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                                tvActionActivitiesCount.setText(new StringBuilder()
                                                        .append(comboPost.getPostData().get(rowPos).getActivitiesCount()).append(" ").append(comboPost.getPostData().get(rowPos).getActivitiesCount() > 0
                                                        && comboPost.getPostData().get(rowPos).getActivitiesCount() != 1
                                                        ? context.getResources().getString(R.string.combo_post_activities) :
                                                        context.getResources().getString(R.string.combo_post_activity)).toString());
                                            } else tvActionActivitiesCount.setVisibility(View.GONE);
                                            // This is the same singular rule as in bind, written
                                            // the other way round: a count of exactly 1 gives the
                                            // singular string, while 0 and 2 or more give the
                                            // plural.
                                            tvActionLike.setText(new StringBuilder()
                                                    .append(comboPost.getPostData().get(rowPos).getLikeCount() > 0
                                                    ? (Object) comboPost.getPostData().get(rowPos).getLikeCount() : "")
                                                    .append(" ").append((comboPost.getPostData().get(rowPos).getLikeCount() <= 1
                                                    && comboPost.getPostData().get(rowPos).getLikeCount() != 0)
                                                    ? context.getResources().getString(R.string.combo_post_like) :
                                                    context.getResources().getString(R.string.combo_post_likes)).toString());
                                            // The action targets getRepostId() when
                                            // getRepostFlag() is 1, otherwise getPostIdPk(). The
                                            // share handler uses the same choice.
                                            actionsApi = new ActionsApiObject(
                                                    comboPost.getPostData().get(rowPos).getRepostFlag() == 1
                                                            ? comboPost.getPostData().get(rowPos).getRepostId()
                                                            : comboPost.getPostData().get(rowPos).getPostIdPk(),
                                                    2,
                                                    currentUserIdPref,
                                                    1,
                                                    "like", 1, "",
                                                    AppShareHelper.getInstance().wifiIpAddress(context),
                                                    com.privinia.utils.AppShareHelper.localIpAddress(),
                                                    2,
                                                    Build.MODEL,
                                                    1,
                                                    Build.VERSION.RELEASE,
                                                    "3.3.6",
                                                    0L,
                                                    comboPost.getPostData().get(rowPos).getUserId(),
                                                    comboPost.getPostData().get(rowPos).getOriginalUserAccountId(),
                                                    comboPost.getComboPostId());
                                            SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                                        } else if (value.equalsIgnoreCase("R.drawable.like_fill")) {
                                            app.analytics.ShareHelper.logEvent("Action_Post_UnLike");
                                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                                    context.getResources().getDrawable(R.drawable.thumb_up_outline_24px),
                                                    null,
                                                    null);
                                            comboPost.getPostData().get(rowPos).setActivitiesCount(
                                                    (comboPost.getPostData().get(rowPos).getActivitiesCount()) - 1);
                                            comboPost.getPostData().get(rowPos).setLikeCount(
                                                    (comboPost.getPostData().get(rowPos).getLikeCount()) - 1);
                                            comboPost.getPostData().get(rowPos).setIsLike(0);
                                            comboPost.getPostData().get(rowPos).setLikeFlag(0);
                                            if (comboPost.getPostData().get(rowPos).getLikeCount() > 0) {
                                                iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                            } else {
                                                iconActivitiesCountLike.setVisibility(View.GONE);
                                            }
                                            if (comboPost.getPostData().get(rowPos).getActivitiesCount() > 0) {
                                                tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                                tvActionActivitiesCount.setText(new StringBuilder()
                                                        .append(comboPost.getPostData().get(rowPos).getActivitiesCount()).append(" ").append(comboPost.getPostData().get(rowPos).getActivitiesCount() > 0
                                                        && comboPost.getPostData().get(rowPos).getActivitiesCount() != 1
                                                        ? context.getResources().getString(R.string.combo_post_activities) :
                                                        context.getResources().getString(R.string.combo_post_activity)).toString());
                                            } else tvActionActivitiesCount.setVisibility(View.GONE);
                                            tvActionLike.setText(new StringBuilder()
                                                    .append(comboPost.getPostData().get(rowPos).getLikeCount() > 0
                                                    ? (Object) comboPost.getPostData().get(rowPos).getLikeCount() : "")
                                                    .append(" ").append((comboPost.getPostData().get(rowPos).getLikeCount() <= 1
                                                    && comboPost.getPostData().get(rowPos).getLikeCount() != 0)
                                                    ? context.getResources().getString(R.string.combo_post_like) :
                                                    context.getResources().getString(R.string.combo_post_likes)).toString());
                                            tvActionLike.setTag("R.drawable.like_border");
                                            actionsApi = new ActionsApiObject(
                                                    comboPost.getPostData().get(rowPos).getRepostFlag() == 1
                                                            ? comboPost.getPostData().get(rowPos).getRepostId()
                                                            : comboPost.getPostData().get(rowPos).getPostIdPk(),
                                                    2,
                                                    currentUserIdPref,
                                                    1,
                                                    "like", 0, "",

                                                    AppShareHelper.getInstance().wifiIpAddress(context),
                                                    com.privinia.utils.AppShareHelper.localIpAddress(),
                                                    2,
                                                    Build.MODEL,
                                                    1,
                                                    Build.VERSION.RELEASE,
                                                    "3.3.6",
                                                    0L,
                                                    comboPost.getPostData().get(rowPos).getUserId(),
                                                    comboPost.getPostData().get(rowPos).getOriginalUserAccountId(),
                                                    comboPost.getComboPostId());
                                            SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                                        }
                                        // Rebinds every row from the model, which replaces the
                                        // icon, tag and text edits made just above. The model
                                        // fields changed earlier in this handler are what survive,
                                        // so any new like state has to be written to the PostDatum
                                        // before this call.
                                        notifyDataSetChanged();
                                    } else {
                                        app.analytics.ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_like", "", "", "", "", "");
                                        actionListener.showLoginPrompt(rowPos, "like", comboPost);
                                    }
                                }
                            }
                        });

                        tvActionshare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The share event is logged before the instance check, so it is
                                // also logged in the in-review and rejected instances, where
                                // nothing else happens.
                                app.analytics.ShareHelper.logEvent("Action_Post_Share");
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    // Turning the drawing cache off and back on drops the previous
                                    // bitmap, so buildDrawingCache renders the image as it is now.
                                    // getDrawingCache can return null, and that null is passed on
                                    // as it is.
                                    ivUserPostCreation.setDrawingCacheEnabled(false);
                                    ivUserPostCreation.setDrawingCacheEnabled(true);
                                    ivUserPostCreation.buildDrawingCache(true);
                                    Bitmap bm = ivUserPostCreation.getDrawingCache(true);
                                    // Share passes the adapter position plus the reposted-or-own
                                    // post id; actionListener must not be null.
                                    actionListener.openShareDialog(comboPost, position, bm, currentUserIdPref,
                                            comboPost.getPostData().get(rowPos).getRepostFlag() == 1
                                                    ? comboPost.getPostData().get(rowPos).getRepostId()
                                                    : comboPost.getPostData().get(rowPos).getPostIdPk());
                                }
                            }
                        });

                        tvActionComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppShareHelper.getInstance().requestInAppReview(context);
                                    app.analytics.ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Icon", "",
                                            "", "", eventSubtab, "");

                                    app.analytics.ShareHelper.logPostEvent("Post_Actions_Activity",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Icon", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    // Comment icon: source_id 0 and is_from_comment_action 1. The
                                    // activities link sends source_id 1 and 0, and the comment
                                    // count sends 0 and 0.
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvActionCreate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    app.analytics.ShareHelper.logPostEvent("Post_W_Icon_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Post", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    // Same cache refresh as in share. Create passes the inner
                                    // index rowPos and always getPostIdPk(), never the repost id.
                                    ivUserPostCreation.setDrawingCacheEnabled(false);
                                    ivUserPostCreation.setDrawingCacheEnabled(true);
                                    ivUserPostCreation.buildDrawingCache(true);
                                    Bitmap bm = ivUserPostCreation.getDrawingCache(true);
                                    actionListener.openCreateDialog(comboPost, rowPos, bm, currentUserIdPref, comboPost.getPostData().get(rowPos).getPostIdPk());
                                }
                            }
                        });

                        tvActionActivitiesCount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppShareHelper.getInstance().requestInAppReview(context);
                                    app.analytics.ShareHelper.logPostEvent("Post_Actions_Activity",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Post_Actions_Link", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("source_id", 1);
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    // Only this entry point sends is_from_notif, always false.
                                    commentIntent.putExtra("is_from_notif", false);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvActionCommentsCount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppShareHelper.getInstance().requestInAppReview(context);
                                    app.analytics.ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Post_Comment_Icon", "",
                                            "", "", eventSubtab, "");

                                    app.analytics.ShareHelper.logPostEvent("Post_Actions_Activity",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Icon", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        ivPosterUserPraise.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppShareHelper.getInstance().requestInAppReview(context);
                                app.analytics.ShareHelper.logPostEvent("Praise_Click", eventScreen, "Any", "Any", "Any", "", "", "", "", eventSubtab, "");

                                final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                Intent praisePostIntent = new Intent(context, UserPraiseActivity.class);
                                praisePostIntent.putExtra("user_id", currentUserIdPref);
                                // Praise targets the poster's user id.
                                praisePostIntent.putExtra("other_profile_id", comboPost.getPostData().get(rowPos).getUserId());
                                praisePostIntent.putExtra("is_from_praise_action", true);
                                praisePostIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                praisePostIntent.putExtra("event_trigger", "Post");
                                praisePostIntent.putExtra("currentInstance", currentInstance);
                                context.startActivity(praisePostIntent);
                            }
                        });

                        ivOriginalUserPraise.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppShareHelper.getInstance().requestInAppReview(context);
                                app.analytics.ShareHelper.logPostEvent("Praise_Click", eventScreen, "Any", "Any", "Any", "", "", "", "", eventSubtab, "");
                                final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                Intent praisePostIntent = new Intent(context, UserPraiseActivity.class);
                                praisePostIntent.putExtra("user_id", currentUserIdPref);
                                // This praise targets the selected post's original account id. The
                                // listener is set inside the loop, so it stays unbound when no
                                // post is selected.
                                praisePostIntent.putExtra("other_profile_id", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                praisePostIntent.putExtra("is_from_praise_action", true);
                                praisePostIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                praisePostIntent.putExtra("event_trigger", "Chintu_Post");
                                praisePostIntent.putExtra("currentInstance", currentInstance);
                                context.startActivity(praisePostIntent);
                            }
                        });

                        ivOriginalUserRawPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    // obj is cast on every tap; a non-ComboPostDatum row throws
                                    // ClassCastException here.
                                    viewModeIntent.putExtra("post_id", ((ComboPostDatum) obj).getPostData().get(rowPos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", ((ComboPostDatum) obj).getPostData().get(rowPos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    viewModeIntent.putExtra("event_trigger", "Chintu_Post");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        });

                        tvOriginalUserRawQuote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    viewModeIntent.putExtra("post_id", ((ComboPostDatum) obj).getPostData().get(rowPos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", ((ComboPostDatum) obj).getPostData().get(rowPos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    viewModeIntent.putExtra("event_trigger", "Chintu_Post");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        });

                        tvSeeMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    viewModeIntent.putExtra("post_id", ((ComboPostDatum) obj).getPostData().get(rowPos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", ((ComboPostDatum) obj).getPostData().get(rowPos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    // The only view-mode entry with "Post_Thumbnail" as trigger;
                                    // it still opens the selected post by rowPos.
                                    viewModeIntent.putExtra("event_trigger", "Post_Thumbnail");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        });

                        // Both reply rows open the activities screen with is_from_comment_action
                        // 1.
                        tvCommentReply1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppShareHelper.getInstance().requestInAppReview(context);
                                    app.analytics.ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Reply", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvCommentReply2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppShareHelper.getInstance().requestInAppReview(context);
                                    app.analytics.ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Reply", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        // Comment-like and delete taps open the same screen with
                        // is_from_comment_action 0.
                        ivCommentLikeComment1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);

                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        ivCommentLikeComment2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvCommentDelete1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvCommentDelete2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });
                    }
                }
            }
        }
        @BindView(R.id.comments_row_1)
        public ConstraintLayout commentsRow1;
        @BindView(R.id.comments_row_2)
        public ConstraintLayout commentsRow2;
        @BindView(R.id.divider_horizontal_comments)
        public View dividerHorizontalComments;
        @BindView(R.id.fm_rejected_layout)
        public FrameLayout fm_rejected_layout;
        @BindView(R.id.fm_user_post_creation_rejected_layout)
        public FrameLayout fm_user_post_creation_rejected_layout;
        @BindView(R.id.iv_comment_comment_element1)
        public ImageView ivCommentCommentElement1;
        @BindView(R.id.iv_comment_comment_element2)
        public ImageView ivCommentCommentElement2;
        @BindView(R.id.iv_comment_user_image1)
        public CircleImageView ivCommentUserImage1;
        @BindView(R.id.iv_comment_user_image2)
        public CircleImageView ivCommentUserImage2;
        @BindView(R.id.iv_rejected_by_dp)
        public CircleImageView iv_rejected_by_dp;
        @BindView(R.id.iv_rejected_user_post_creation)
        public ImageView iv_rejected_user_post_creation;
        @BindView(R.id.tv_comment_like_count1)
        public TextView tvCommentLikeCount1;
        @BindView(R.id.tv_comment_like_count2)
        public TextView tvCommentLikeCount2;
        @BindView(R.id.tv_comment_replied_stmt1)
        public TextView tvCommentRepliedStmt1;
        @BindView(R.id.tv_comment_replied_stmt2)
        public TextView tvCommentRepliedStmt2;
        @BindView(R.id.tv_comment_time1)
        public TextView tvCommentTime1;
        @BindView(R.id.tv_comment_time2)
        public TextView tvCommentTime2;
        @BindView(R.id.tv_comment_user_name1)
        public TextView tvCommentUserName1;
        @BindView(R.id.tv_comment_user_name2)
        public TextView tvCommentUserName2;
        @BindView(R.id.tv_post_id)
        public TextView tv_post_id;
        @BindView(R.id.tv_wowfie_removed_post_count)
        public TextView tv_wowfie_removed_post_count;
        @BindView(R.id.txt_community_guidelines)
        public TextView txt_community_guidelines;
        @BindView(R.id.txt_rejected_by)
        public TextView txt_rejected_by;

        public ComboPostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    
        /**
         * Bitmap load listener that ignores both outcomes; no view changes on success or failure.
         */
        public final class ImageLoadCallback implements RequestListener<Bitmap> {
            @Override
            public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> loadTarget, DataSource dataSource, boolean isFirstResource) {
                // A non-Bitmap resource makes this cast throw ClassCastException.
                Bitmap bitmap = (Bitmap) obj;
                return false;
            }

            @Override
            public final boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> loadTarget, boolean isFirstResource) {
                return false;
            }
        }
    
        /**
         * Empty SecondaryCallback, same as NoOpCallbackTwo: onComplete does nothing at all.
         */
        public final class NoOpCallbackFour implements guide.GuideDismissCallback {
            @Override
            public final void onDismiss() {
            }
        }
    
        /**
         * Empty PrimaryCallback: onComplete has no effect, so completion triggers nothing.
         */
        public final class NoOpCallbackOne implements guide.GuideShownCallback {
            @Override
            public final void onShown() {
            }
        }
    
        /**
         * Empty PrimaryCallback, same as NoOpCallbackOne: onComplete does nothing at all.
         */
        public final class NoOpCallbackThree implements guide.GuideShownCallback {
            @Override
            public final void onShown() {
            }
        }
    
        /**
         * Empty SecondaryCallback: onComplete has no effect, so completion triggers nothing.
         */
        public final class NoOpCallbackTwo implements guide.GuideDismissCallback {
            @Override
            public final void onDismiss() {
            }
        }
    
        /**
         * Adapter for the combo-post feed. It binds full post rows through ComboPostViewHolder and also
         * declares holders for a loading spinner row and a network-failure row. Every click in a post row
         * goes to the adapter-wide actionListener, or starts an activity from the adapter's context.
         */

        /**
         * Binds one post and installs every click listener for it. Listeners capture datum and
         * position, so each rebind replaces them. Counters changed by clicks are written back into
         * datum, so a later rebind of the same object shows the changed state.
         */
        public final void bindPost(PostDatum datum, int position) {
            AppShareHelper instance = AppShareHelper.getInstance();
            Context context = ComboPostsAdapter.this.context;
            instance.getClass();
            // The post id line shows only when isProUser holds and the screenshot-block preference
            // is true. Every other case hides it.
            if(AppShareHelper.isProUser(context)) {
                if (ComboPostsAdapter.this.preferenceHelper.getBoolean(PrefKeys.IS_SCREENSHOT_BLOCK, false)) {
                    tv_post_id.setVisibility(View.VISIBLE);
                } else {
                    tv_post_id.setVisibility(View.GONE);
                }
            }else{
                tv_post_id.setVisibility(View.GONE);
            }
            // The id text is set whatever the visibility, so toggling visibility alone would show
            // current values.
            tv_post_id.setText(new StringBuilder("combo post id ").append(datum.getComboPostId())
                    .append(" post id").append(datum.getPostIdPk()).toString());
            // Hidden at the start of every bind and again in both image callbacks, so a recycled
            // row never keeps it.
            ivUserPostCreationPipBG.setVisibility(View.GONE);
            int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
            // The tag list is copied into a new list, so the nested adapter does not share the
            // datum's list. A null tag list throws NullPointerException in addAll.
            ArrayList arrayList = new ArrayList<>();
            arrayList.addAll(datum.getTagData());
            Context context1 = ComboPostsAdapter.this.context;
            PostActionListener postActionListener = ComboPostsAdapter.this.actionListener;
            String str = ComboPostsAdapter.this.eventScreen;
            String str2 = ComboPostsAdapter.this.eventSubtab;
            // A new nested adapter and layout manager are built on every bind. A recycled row
            // therefore cannot keep the tags of the post it showed before.
            ComboPostRecentPostsAndTaggedCategoriesAdapter detailRecentPostsAndTaggedCategoriesAdapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context1, postActionListener, arrayList, 0, str, str2);
            Context context2 = ComboPostsAdapter.this.context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            recyclerviewCategories.setLayoutManager(linearLayoutManager);
            recyclerviewCategories.setAdapter(detailRecentPostsAndTaggedCategoriesAdapter);
            // Header precedence: the reposter branch is tried first, then the post activity text
            // branch. If neither applies, the header container is hidden.
            if (!TextUtils.isEmpty(datum.getReposted_by_dp_path())) {
                containerSelectedPostHeader.setVisibility(View.VISIBLE);
                instance = AppShareHelper.getInstance();
                Context context3 = ComboPostsAdapter.this.context;
                instance.getClass();
                // Glide.with throws when given a destroyed activity, so each guarded load checks
                // that the activity is still alive first.
                if (AppShareHelper.isActivityAlive(context3)) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getReposted_by_dp_path()).placeholder(com.wowfie.R.drawable.guest_user).into(ivHeaderUserDp);
                }
                if (!TextUtils.isEmpty(datum.getReposted_by_user_full_name())) {
                    // With a reposter name the header reads name, a space, then the reposted
                    // string. Without one it shows only the reposted string.
                    tvHeaderUserDescription.setText(datum.getReposted_by_user_full_name() + " " + ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_following_header_reposted));
                } else {
                    TextViewUtils.setTextFromResource(ComboPostsAdapter.this.context, com.wowfie.R.string.combo_post_following_header_reposted, tvHeaderUserDescription);
                }
            } else {
                if (!TextUtils.isEmpty(datum.getPostActivityText())) {
                    containerSelectedPostHeader.setVisibility(View.VISIBLE);
                    // This header picture comes from the adapter, not from datum, so every
                    // activity-text row shows the same image.
                    if (!TextUtils.isEmpty(ComboPostsAdapter.this.headerDpPath)) {
                        instance = AppShareHelper.getInstance();
                        Context context4 = ComboPostsAdapter.this.context;
                        instance.getClass();
                        if (AppShareHelper.isActivityAlive(context4)) {
                            Glide.with(ComboPostsAdapter.this.context).load(ComboPostsAdapter.this.headerDpPath).placeholder(com.wowfie.R.drawable.guest_user).into(ivHeaderUserDp);
                        }
                    }
                    tvHeaderUserDescription.setText(datum.getPostActivityText());
                } else {
                    containerSelectedPostHeader.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(datum.getUserFullName())) {
                tvPosterUserName.setText(Objects.toString(datum.getUserFullName(), ""));
            }
            if (!TextUtils.isEmpty(datum.getFormattedPublishDatetime())) {
                tvPosterUserDate.setText(datum.getFormattedPublishDatetime());
            }
            // Points are always set. The suffix is a string resource, for example 120 plus a space
            // plus the points label.
            tvPosterUserPoints.setText(datum.getUserPoints() + " " + ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_points));
            if (!TextUtils.isEmpty(datum.getUserDpPath())) {
                instance = AppShareHelper.getInstance();
                Context context5 = ComboPostsAdapter.this.context;
                instance.getClass();
                if (AppShareHelper.isActivityAlive(context5)) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getUserDpPath()).placeholder(com.wowfie.R.drawable.guest_user).into(ivPosterUserDp);
                }
            }
            // The poster name and the poster picture open the same profile with the same five
            // extras and log the same event. A change to one should be made to both.
            tvPosterUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String eventScreen = ComboPostsAdapter.this.eventScreen;
                    String isFeed = ComboPostsAdapter.this.eventSubtab;
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", isFeed, "");

                    Intent openOtherProfileIntent = new Intent(ComboPostsAdapter.this.context, UserProfileActivity.class);
                    openOtherProfileIntent.putExtra("user_fullname", datum.getUserFullName());
                    openOtherProfileIntent.putExtra("username", datum.getUserName());
                    openOtherProfileIntent.putExtra("user_dp_path", datum.getUserDpPath());
                    // This extra is built with a literal English " Points" suffix, unlike the
                    // on-screen resource string.
                    openOtherProfileIntent.putExtra("user_points", datum.getUserPoints() + " Points");
                    openOtherProfileIntent.putExtra("other_profile_id", datum.getUserId());
                    ComboPostsAdapter.this.context.startActivity(openOtherProfileIntent);
                }
            });
            ivPosterUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String eventScreen = ComboPostsAdapter.this.eventScreen;
                    String isFeed = ComboPostsAdapter.this.eventSubtab;
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", isFeed, "");

                    Intent openOtherProfileIntent = new Intent(ComboPostsAdapter.this.context, UserProfileActivity.class);
                    openOtherProfileIntent.putExtra("user_fullname", datum.getUserFullName());
                    openOtherProfileIntent.putExtra("username", datum.getUserName());
                    openOtherProfileIntent.putExtra("user_dp_path", datum.getUserDpPath());
                    openOtherProfileIntent.putExtra("user_points", datum.getUserPoints() + " Points");
                    openOtherProfileIntent.putExtra("other_profile_id", datum.getUserId());
                    ComboPostsAdapter.this.context.startActivity(openOtherProfileIntent);
                }
            });
            ivPosterUserMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    showThreeDotMenu(2, datum, 1, datum.getPostIdPk(), position);
                }
            });

            // The post image loads as a bitmap so the removed-posts branch can blur it. The
            // listener runs on both success and failure.
            if (!TextUtils.isEmpty(datum.getPostPath())) {
                instance = AppShareHelper.getInstance();
                Context context6 = ComboPostsAdapter.this.context;
                instance.getClass();
                if (AppShareHelper.isActivityAlive(context6)) {

                    Glide.with(ComboPostsAdapter.this.context).asBitmap().load(datum.getPostPath()).placeholder(com.wowfie.R.drawable.placeholder).listener(new RequestListener<Bitmap>() {
                        @Override
                        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> loadTarget, DataSource dataSource, boolean isFirstResource) {
                            Bitmap bitmap = (Bitmap) resource;
                            ivUserPostCreationPipBG.setVisibility(View.GONE);
                            // Only the removed-posts profile mode draws the rejection overlay.
                            // Every other mode hides it in the else branch, so a recycled row
                            // never shows a stale overlay.
                            if (ComboPostsAdapter.this.firstUserName.equals("userProfileWowfieRemoved")) {
                                Bitmap blurredBitmap = ShareHelper.blurSmall(ComboPostsAdapter.this.context, bitmap);
                                // The blurred copy is scaled back to the source bitmap's width and
                                // height, so the overlay matches the unblurred image in size. The
                                // final false argument turns off bilinear filtering for this
                                // scale.
                                blurredBitmap = Bitmap.createScaledBitmap(blurredBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                                iv_rejected_user_post_creation.setImageBitmap(blurredBitmap);

                                // SRC_ATOP tints only the pixels the blurred image already covers,
                                // keeping its transparent areas transparent.
                                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                                iv_rejected_user_post_creation.getDrawable().setColorFilter(ComboPostsAdapter.this.context.getColor(com.wowfie.R.color.rejected_tab_color), mode);
                                // Status 5 gets the fixed rejected drawable, the moderator string
                                // and the guidelines link. Status 6 gets the original user's
                                // picture and name and hides the link. Any other status leaves
                                // these three views as the last bind set them.
                                if (datum.getPublish_status() == 5) {
                                    // The fixed drawable is shown without a border. The original
                                    // user's picture below gets a 2 pixel border.
                                    iv_rejected_by_dp.setBorderWidth(0);
                                    iv_rejected_by_dp.setImageDrawable(ComboPostsAdapter.this.context.getDrawable(com.wowfie.R.drawable.rejected));
                                    txt_rejected_by.setText(ComboPostsAdapter.this.context.getString(
                                            com.wowfie.R.string.up_wowfie_rejected_by_moderator));
                                    txt_community_guidelines.setVisibility(View.VISIBLE);
                                } else if (datum.getPublish_status() == 6) {
                                    iv_rejected_by_dp.setBorderWidth(2);

                                    Glide.with(ComboPostsAdapter.this.context).load(datum.getOriginalUserDpPath()).placeholder(com.wowfie.R.drawable.guest_user_drawer_nav).into(iv_rejected_by_dp);
                                    txt_rejected_by.setText(ComboPostsAdapter.this.context.getString(
                                            com.wowfie.R.string.rejected_by, datum.getOriginalUserFullname()));
                                    txt_community_guidelines.setVisibility(View.GONE);
                                }

                                // The overlay container is made visible for every status once the
                                // image has loaded, not only for 5 and 6.
                                fm_user_post_creation_rejected_layout.setVisibility(View.VISIBLE);
                            } else {
                                fm_user_post_creation_rejected_layout.setVisibility(View.GONE);

                            }
                            return false;
                        }

                        // A failed load only hides the background view. The rejection overlay is
                        // not touched on this path.
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> loadTarget, boolean isFirstResource) {
                            ivUserPostCreationPipBG.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(ivUserPostCreation);
                }
            }

            // Removed-posts mode shows a deleted-post counter instead of the guide. Every other
            // mode builds the guide around the post image.
            if (firstUserName.equals("userProfileWowfieRemoved")) {
                // The counter shows only on the row flagged as the last post, and only when the
                // shared static removedPostDeletedCount is above zero. For example, a count of 3
                // reads 3, a space, then the deleted-count string.
                if (datum.is_last_post == 1) {
                    if (UserProfileWowfieRejectedFragment.removedPostDeletedCount > 0) {
                        tv_wowfie_removed_post_count.setVisibility(View.VISIBLE);
                        tv_wowfie_removed_post_count.setText(UserProfileWowfieRejectedFragment.removedPostDeletedCount + " " + context.getString(com.wowfie.R.string.post_deleted_count_text));
                    } else {
                        tv_wowfie_removed_post_count.setVisibility(View.GONE);
                    }
                } else {
                    tv_wowfie_removed_post_count.setVisibility(View.GONE);
                }

            } else {
                // The adapter context is cast to Activity here. Outside removed-posts mode the
                // adapter must be created with an Activity context, or this throws
                // ClassCastException.
                GuideBuilder guide = new GuideBuilder((Activity) ComboPostsAdapter.this.context);
                guide.targetView = ivUserPostCreation;
                guide.init();
                OvershootInterpolator interpolator = new OvershootInterpolator();
                guide.beginSetup();
                guide.interpolator = interpolator;
                GuideCallback callback = new GuideCallback() {
                    @Override
                    public final void onGuideClick() {
                        // Finishing the guide opens view mode, unless this adapter already runs
                        // inside combo view mode. That avoids stacking view mode on itself.
                        if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                            Intent intent = new Intent(ComboPostsAdapter.this.context, ViewModeActivity.class);
                            // The whole datum goes in as an extra, so PostDatum must stay
                            // Parcelable, as the share callback signature also requires.
                            intent.putExtra("currentDataObject", datum);
                            intent.putExtra("post_id", datum.getPostIdPk());
                            intent.putExtra("combo_postId", datum.getComboPostId());
                            intent.putExtra("event_screen", eventScreen);
                            intent.putExtra("event_subtab", eventSubtab);
                            intent.putExtra("event_trigger", "Post_Creation");
                            ComboPostsAdapter.this.context.startActivity(intent);
                        }
                    }
                };
                // The builder is configured in steps, each field assigned after its own beginSetup
                // call. show() comes last, once the callback and both arrow callbacks are in
                // place.
                guide.beginSetup();
                guide.openCallback = callback;
                NoOpCallbackThree upArrowCallback = new NoOpCallbackThree();
                guide.beginSetup();
                guide.underArrowCallback = upArrowCallback;
                NoOpCallbackFour rightArrowCallback = new NoOpCallbackFour();
                guide.beginSetup();
                guide.rightArrowCallback = rightArrowCallback;
                guide.show();
            }

            // The creation number view is hidden in both branches. Only the popular badge depends
            // on isPopular being 1.
            if (datum.getIsPopular() == 1) {
                tvUserPostCreationNumber.setVisibility(View.GONE);
                ivIconUserPostBadge.setVisibility(View.VISIBLE);
            } else {
                tvUserPostCreationNumber.setVisibility(View.GONE);
                ivIconUserPostBadge.setVisibility(View.GONE);
            }
            // Follow and praise are hidden for account id 1 and for the viewer's own posts. Only
            // other users' posts get them.
            if (datum.getUserId() == 1) {
                ivPosterUserAddFollow.setVisibility(View.GONE);
                ivPosterUserPraise.setVisibility(View.GONE);
            } else if (userAccountId == datum.getUserId()) {
                ivPosterUserAddFollow.setVisibility(View.GONE);
                ivPosterUserPraise.setVisibility(View.GONE);
            } else {
                ivPosterUserAddFollow.setVisibility(View.VISIBLE);
                ivPosterUserPraise.setVisibility(View.VISIBLE);
            }
            // The tag, not the image, carries follow state. The click handler reads "Follow" or
            // "Followed" back from it, so both must stay set together.
            if (datum.getIsUserFollow() == 1) {
                ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.following_18px);
                ivPosterUserAddFollow.setTag("Followed");
            } else {
                ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.add_follow);
                ivPosterUserAddFollow.setTag("Follow");
            }
            // These tags are plain strings used as state markers, not resource ids. The like
            // handler compares against exactly these two values.
            if (datum.getLikeFlag() == 1) {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px), null, null);
                tvActionLike.setTag("R.drawable.like_fill");
            } else {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px), null, null);
                tvActionLike.setTag("R.drawable.like_border");
            }
            // Follow toggles are applied to the UI first. The request then goes to actionListener,
            // with action code 1 for follow and 2 for unfollow.
            ivPosterUserAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Without an actionListener the click does nothing: the tag, image and request
                    // all stay unchanged.
                    if (ComboPostsAdapter.this.actionListener != null) {
                        String valueOf = String.valueOf(ivPosterUserAddFollow.getTag());
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);

                        // The tag is flipped before the request is built, so a second tap sends
                        // the opposite action. Any tag other than the two known values is ignored.
                        if (valueOf.equalsIgnoreCase("Follow")) {
                            ivPosterUserAddFollow.setTag("Followed");
                            userFollowApi = new UserFollowApiObject(i, 1, datum.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context));
                            actionListener.followUser(userFollowApi, "Post");
                            ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.following_tick);
                            updateFollowStatus(datum.getUserId(),1);
                        } else if (valueOf.equalsIgnoreCase("Followed")) {
                            ivPosterUserAddFollow.setTag("Follow");
                            userFollowApi = new UserFollowApiObject(i, 2, datum.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context));
                            actionListener.followUser(userFollowApi, "Post");
                            ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.add_follow);
                            updateFollowStatus(datum.getUserId(),2);
                        }
                    }
                }
            });

            // A comment by the viewer, when present, takes the first comment row, and the second
            // row is not touched at all. Otherwise comment1 and comment2 fill rows one and two.
            if (datum.getUserComment() != null) {
                // The row is shown only when the comment has both a gif URL and an id. The text
                // fields below are still filled when it stays hidden.
                if (datum.getUserComment().gifUrl != null && datum.getUserComment().id != null) {
                    commentsRow1.setVisibility(View.VISIBLE);
                } else {
                    commentsRow1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(datum.getUserComment().gifUrl)) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getUserComment().gifUrl).into(ivCommentCommentElement1);
                }
                // The like count is written only when positive, so zero is never shown as "0"
                // here.
                if (datum.getCommentLikesCount() > 0) {
                    tvCommentLikeCount1.setText(String.valueOf(datum.getCommentLikesCount()));
                }
                if (!TextUtils.isEmpty(datum.getCommentUserFullname())) {
                    tvCommentUserName1.setText(String.valueOf(datum.getCommentUserFullname()));
                }
                if (!TextUtils.isEmpty(datum.getCommentDatetime())) {
                    tvCommentTime1.setText(String.valueOf(datum.getCommentDatetime()));
                }
                if (!TextUtils.isEmpty(datum.getCommentUserDpPath())) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getCommentUserDpPath()).into(ivCommentUserImage1);
                }
                if (!TextUtils.isEmpty(datum.getCommentOriginalUsername())) {
                    tvCommentRepliedStmt1.setText(String.valueOf(datum.getCommentOriginalUsername()));
                }
                if (!TextUtils.isEmpty(datum.getCommentDatetime())) {
                    tvCommentTime1.setText(String.valueOf(datum.getCommentDatetime()));
                }

                // The delete action is offered only on comments written by the viewer's account.
                if (datum.getCommentUserAccountId() == userAccountId) {
                    tvCommentDelete1.setVisibility(View.VISIBLE);
                } else {
                    tvCommentDelete1.setVisibility(View.GONE);
                }
                // Highlight state is kept in the view tag as one of two marker strings. The
                // comment-like handler reads the tag back to decide between like and unlike.
                if (datum.getIsCommentHighlight() == 1) {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                    ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                } else {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                    ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                }
            } else {
                if (datum.getComment1() != null) {

                    if (datum.getComment1().gifUrl != null && datum.getComment1().id != null) {
                        commentsRow1.setVisibility(View.VISIBLE);
                    } else {
                        commentsRow1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(datum.getComment1().gifUrl)) {
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment1().gifUrl).into(ivCommentCommentElement1);
                    }
                    if (datum.getComment1LikesCount() > 0) {
                        tvCommentLikeCount1.setText(String.valueOf(datum.getComment1LikesCount()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1UserFullname())) {
                        tvCommentUserName1.setText(String.valueOf(datum.getComment1UserFullname()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1Datetime())) {
                        tvCommentTime1.setText(String.valueOf(datum.getComment1Datetime()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1UserDpPath())) {
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment1UserDpPath()).into(ivCommentUserImage1);
                    }
                    if (!TextUtils.isEmpty(datum.getComment1OriginalUsername())) {
                        tvCommentRepliedStmt1.setText(String.valueOf(datum.getComment1OriginalUsername()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1Datetime())) {
                        tvCommentTime1.setText(String.valueOf(datum.getComment1Datetime()));
                    }

                    if (datum.getComment1UserAccountId() == userAccountId) {
                        tvCommentDelete1.setVisibility(View.VISIBLE);
                    } else {
                        tvCommentDelete1.setVisibility(View.GONE);
                    }
                    if (datum.getIsComment1Highlight() == 1) {
                        ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                    } else {
                        ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                    }
                } else {
                    commentsRow1.setVisibility(View.GONE);
                }
                if (datum.getComment2() != null) {

                    commentsRow2.setVisibility(View.VISIBLE);
                    if (datum.getComment2().gifUrl != null && datum.getComment2().id != null) {
                        commentsRow2.setVisibility(View.VISIBLE);
                    } else {
                        commentsRow2.setVisibility(View.GONE);
                    }
                    // Same rule as the first row: visible only with both a gif URL and an id.
                    if (!TextUtils.isEmpty(datum.getComment2().gifUrl)) {
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment2().gifUrl).into(ivCommentCommentElement2);
                    }
                    // Unlike the first row, the second row's like count is written even when it is
                    // zero.
                    tvCommentLikeCount2.setText(String.valueOf(datum.getComment2LikesCount()));
                    if (!TextUtils.isEmpty(datum.getComment2UserName())) {
                        tvCommentUserName2.setText(String.valueOf(datum.getComment2UserName()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment2Datetime())) {
                        tvCommentTime2.setText(String.valueOf(datum.getComment2Datetime()));
                    }
                    if(!TextUtils.isEmpty(datum.getComment2UserDpPath())){
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment2UserDpPath()).into(ivCommentUserImage2);
                    }
                    if (!TextUtils.isEmpty(datum.getComment2OriginalUsername())) {
                        tvCommentRepliedStmt2.setText(String.valueOf(datum.getComment2OriginalUsername()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment2Datetime())) {
                        tvCommentTime2.setText(String.valueOf(datum.getComment2Datetime()));
                    }
                } else {
                    commentsRow2.setVisibility(View.GONE);
                }
            }
            // When the count is positive, each activity icon is only ever made visible here. The
            // else branch clears the label and hides all six icons.
            if (datum.getActivitiesCount() > 0) {
                // Label example: 1 gives "1" plus the singular string, 4 gives "4" plus the plural
                // string.
                tvActionActivitiesCount.setText(String.valueOf(datum.getActivitiesCount()) + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? com.wowfie.R.string.combo_post_activities : com.wowfie.R.string.combo_post_activity));
                if (datum.getIsLike() > 0) {
                    iconActivitiesCountLike.setVisibility(View.VISIBLE);
                }
                if (datum.getIsShare() > 0) {
                    iconActivitiesCountShare.setVisibility(View.VISIBLE);
                }
                if (datum.getIsRepost() > 0) {
                    iconActivitiesCountReposts.setVisibility(View.VISIBLE);
                }
                if (datum.getIsDownload() > 0) {
                    iconActivitiesCountDownloads.setVisibility(View.VISIBLE);
                }
                if (datum.getIsComment() > 0) {
                    iconActivitiesCountComments.setVisibility(View.VISIBLE);
                }
                if (datum.getIsUseThisDesign() > 0) {
                    iconActivitiesCountTryThisDesign.setVisibility(View.VISIBLE);
                }
            } else {
                tvActionActivitiesCount.setText("");
                iconActivitiesCountLike.setVisibility(View.GONE);
                iconActivitiesCountShare.setVisibility(View.GONE);
                iconActivitiesCountReposts.setVisibility(View.GONE);
                iconActivitiesCountDownloads.setVisibility(View.GONE);
                iconActivitiesCountComments.setVisibility(View.GONE);
                iconActivitiesCountTryThisDesign.setVisibility(View.GONE);
            }
            // Number and label rule, shared by likes, shares and comments: 0 gives an empty
            // number, a space and the plural label; 1 gives "1" and the singular; 7 gives "7" and
            // the plural.
            tvActionLike.setText(String.valueOf(datum.getLikeCount() > 0 ? Integer.valueOf(datum.getLikeCount()) : "") + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getLikeCount() <= 1 && datum.getLikeCount() != 0 ? com.wowfie.R.string.combo_post_like : com.wowfie.R.string.combo_post_likes));
            tvActionshare.setText(String.valueOf(datum.getShareCount() > 0 ? Integer.valueOf(datum.getShareCount()) : "") + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getShareCount() <= 1 && datum.getShareCount() != 0 ? com.wowfie.R.string.combo_post_share : com.wowfie.R.string.combo_post_shares));
            tvActionComment.setText(String.valueOf(datum.getCommentCount() > 0 ? Integer.valueOf(datum.getCommentCount()) : "") + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getCommentCount() <= 1 && datum.getCommentCount() != 0 ? com.wowfie.R.string.combo_post_comment : com.wowfie.R.string.combo_post_comments));
            TextViewUtils.setTextFromResource(ComboPostsAdapter.this.context, com.wowfie.R.string.combo_post_create, tvActionCreate);
            // The shown view count is one above the stored count. A stored 0 shows "1" with the
            // singular label, a stored 4 shows "5" with the plural. A stored value below 0 leaves
            // the number empty.
            tvActionViewsCount.setText(String.valueOf((datum.getViewCount() + 1) > 0 ? Integer.valueOf(datum.getViewCount() + 1) : "") + " " + ComboPostsAdapter.this.context.getResources().getString((datum.getViewCount() + 1) > 1 ? com.wowfie.R.string.combo_post_views : com.wowfie.R.string.combo_post_view));
            // Post like toggle. Rows opened from the in-review or rejected profile lists ignore
            // it. If isProUser is false, the tap is logged as a login-dialog open and handed to
            // onLikeRequested instead.
            tvActionLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        if (AppShareHelper.isProUser(context)) {
                            AppShareHelper instance2 = AppShareHelper.getInstance();
                            Context context2 = ComboPostsAdapter.this.context;
                            instance2.getClass();
                            AppShareHelper.requestInAppReview(context2);
                            // The tag is always one of the two like markers, because bind sets one
                            // on every pass. That makes the cast and equalsIgnoreCase safe from
                            // null.
                            String valueOf = (String) tvActionLike.getTag();
                            int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                            if (valueOf.equalsIgnoreCase("R.drawable.like_border")) {
                                ShareHelper.logEvent("Action_Post_Like");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px), null, null);
                                tvActionLike.setTag("R.drawable.like_fill");
                                // A like raises both the activity count and the like count by one
                                // before the request is sent. For example, 0 and 0 become "1
                                // activity" and "1 like", and the like icon turns visible.
                                datum.setActivitiesCount(datum.getActivitiesCount() + 1);
                                datum.setLikeCount(datum.getLikeCount() + 1);
                                datum.setIsLike(1);
                                datum.setLikeFlag(1);
                                tvActionActivitiesCount.setText(new StringBuilder().append(datum.getActivitiesCount()).append(" ").append(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activities) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activity)).toString());
                                if (datum.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(View.GONE);
                                }
                                if (datum.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                    tvActionActivitiesCount.setText(new StringBuilder().append(datum.getActivitiesCount()).append(" ").append(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activities) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activity)).toString());
                                } else {
                                    tvActionActivitiesCount.setVisibility(View.GONE);
                                }
                                tvActionLike.setText(new StringBuilder().append(datum.getLikeCount() > 0 ? Integer.valueOf(datum.getLikeCount()) : "").append(" ").append(datum.getLikeCount() <= 1 && datum.getLikeCount() != 0 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_like) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_likes)).toString());
                                ComboPostsAdapter comboPostsAdapter = ComboPostsAdapter.this;
                                // The like targets the repost id when the repost flag is 1,
                                // otherwise the post's own id. The sixth argument is 1 for like
                                // and 0 for unlike.
                                comboPostsAdapter.actionsApi = new ActionsApiObject(datum.getRepostFlag() == 1 ? datum.getRepostId() : datum.getPostIdPk(), 2, userAccountId, 1, "like", 1, "", AppShareHelper.wifiIpAddress(context2), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.sendAction(comboPostsAdapter.actionsApi, ComboPostsAdapter.this.context, false, currentInstance, null);
                            } else if (valueOf.equalsIgnoreCase("R.drawable.like_fill")) {
                                ShareHelper.logEvent("Action_Post_UnLike");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px), null, null);
                                // Unlike lowers both counters by one. For example, activities 1
                                // and likes 1 drop to 0, which hides the activity label and the
                                // like icon and leaves the like label as an empty number plus the
                                // plural string.
                                datum.setActivitiesCount(datum.getActivitiesCount() - 1);
                                datum.setLikeCount(datum.getLikeCount() - 1);
                                datum.setIsLike(0);
                                datum.setLikeFlag(0);
                                if (datum.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(View.GONE);
                                }
                                if (datum.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                    tvActionActivitiesCount.setText(new StringBuilder().append(datum.getActivitiesCount()).append(" ").append(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activities) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activity)).toString());
                                } else {
                                    tvActionActivitiesCount.setVisibility(View.GONE);
                                }
                                tvActionLike.setText(new StringBuilder().append(datum.getLikeCount() > 0 ? Integer.valueOf(datum.getLikeCount()) : "").append(" ").append(datum.getLikeCount() <= 1 && datum.getLikeCount() != 0 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_like) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_likes)).toString());
                                tvActionLike.setTag("R.drawable.like_border");
                                ComboPostsAdapter comboPostsAdapter2 = ComboPostsAdapter.this;
                                comboPostsAdapter2.actionsApi = new ActionsApiObject(datum.getRepostFlag() == 1 ? datum.getRepostId() : datum.getPostIdPk(), 2, userAccountId, 1, "like", 0, "", AppShareHelper.wifiIpAddress(context2), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.sendAction(comboPostsAdapter2.actionsApi, ComboPostsAdapter.this.context, false, currentInstance, null);
                            }
                            ComboPostsAdapter.this.notifyDataSetChanged();
                            return;
                        }
                        // Only reached when isProUser is false. Nothing in datum or the row
                        // changes on this path.
                        ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_Like", "", "", "", "", "");
                        ComboPostsAdapter.this.actionListener.showLoginPrompt(0, "like", datum);
                    }

                }
            });
            // The share event is logged before the profile-list check, so it is recorded even
            // where sharing itself is blocked.
            this.tvActionshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShareHelper.logEvent("Action_Post_Share_Icon");
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        // Turning the drawing cache off and on again discards any earlier
                        // snapshot, so the bitmap handed over shows the image currently in the
                        // view and not a previous post from a recycled row.
                        ivUserPostCreation.setDrawingCacheEnabled(false);
                        ivUserPostCreation.setDrawingCacheEnabled(true);
                        ivUserPostCreation.buildDrawingCache(true);
                        // Like the like action, sharing uses the repost id when the repost flag is
                        // 1.
                        actionListener.openShareDialog(datum, position, ivUserPostCreation.getDrawingCache(true), i, datum.getRepostFlag() == 1 ? datum.getRepostId() : datum.getPostIdPk());
                    }
                }
            });
            // The comment icon opens the activities screen with source_id 0 and
            // is_from_comment_action 1. The reply links use the same pair.
            tvActionComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Comment_Icon", "", "", "", str9, "");
                        String str10 = ComboPostsAdapter.this.eventScreen;
                        String str18 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Actions_Activity", str10, "Any", "Any", "Any", "Comment_Icon", "", "", "", str18, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());
                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            this.tvActionCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_W_Icon_Click", str, "Any", "Any", "Any", "Post", "", "", "", str9, "");
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        ivUserPostCreation.setDrawingCacheEnabled(false);
                        ivUserPostCreation.setDrawingCacheEnabled(true);
                        ivUserPostCreation.buildDrawingCache(true);
                        // Create always passes the post's own id and position 0, whatever the
                        // repost flag and the row position.
                        actionListener.openCreateDialog(datum, 0, ivUserPostCreation.getDrawingCache(true), i, datum.getPostIdPk());
                    }
                }
            });
            // The activities link always sends getRepostId as post_id, with source_id 1 and no
            // is_from_comment_action extra.
            tvActionActivitiesCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Actions_Activity", str, "Any", "Any", "Any", "Post_Actions_Link", "", "", "", str9, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getRepostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());
                        intent.putExtra("source_id", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // The comment-count link uses source_id 1 with is_from_comment_action 0. That differs
            // from the comment icon's 0 and 1.
            tvActionCommentsCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Post_Comment_Icon", "", "", "", str9, "");
                        String str10 = ComboPostsAdapter.this.eventScreen;
                        String str18 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Actions_Activity", str10, "Any", "Any", "Any", "Comment_Icon", "", "", "", str18, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("source_id", 1);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // Both reply links log the same event and open the activities screen with the same
            // extras as the comment icon.
            tvCommentReply1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Comment_Reply", "", "", "", str9, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());

                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            tvCommentReply2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Comment_Reply", "", "", "", str9, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());

                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // Comment like toggle for the first row, gated like the post like. With a viewer
            // comment present it updates that comment's fields and id. Otherwise it updates
            // comment1's fields and getCommentId1.
            ivCommentLikeComment1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        if (AppShareHelper.isProUser(context)) {
                            int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                            String valueOf = String.valueOf(ivCommentLikeComment1.getTag());
                            // This must match the choice made in bind: the first row shows the
                            // viewer's comment whenever getUserComment is non-null.
                            if (datum.getUserComment() != null) {
                                if (valueOf.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                    ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                    datum.setIsCommentHighlight(1);
                                    datum.setCommentLikesCount(datum.getCommentLikesCount() + 1);
                                    tvCommentLikeCount1.setText(datum.getCommentLikesCount() > 0 ? new StringBuilder("").append(datum.getCommentLikesCount()).toString() : "");
                                    // The count is hidden at zero or below. For example, an unlike
                                    // from 1 leaves 0, which clears and hides the label.
                                    tvCommentLikeCount1.setVisibility(datum.getCommentLikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                    ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                                    LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                    SocialActions.getInstance().getClass();
                                    SocialActions.likeComment2(likeCommentApiObject);
                                    ComboPostsAdapter.this.notifyItemChanged(position);
                                } else if (valueOf.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                    ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                                    datum.setIsCommentHighlight(0);
                                    datum.setCommentLikesCount(datum.getCommentLikesCount() - 1);
                                    tvCommentLikeCount1.setText(datum.getCommentLikesCount() > 0 ? new StringBuilder("").append(datum.getCommentLikesCount()).toString() : "");
                                    tvCommentLikeCount1.setVisibility(datum.getCommentLikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                    ImageView imageView = ivCommentLikeComment1;
                                    imageView.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                                    ComboPostsAdapter.this.notifyItemChanged(position);
                                    LikeCommentApiObject likeCommentApiObject2 = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                    SocialActions.getInstance().getClass();
                                    SocialActions.likeComment2(likeCommentApiObject2);
                                }
                            } else if (valueOf.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                datum.setIsComment1Highlight(1);
                                datum.setComment1LikesCount(datum.getComment1LikesCount() + 1);
                                tvCommentLikeCount1.setText(datum.getComment1LikesCount() > 0 ? new StringBuilder("").append(datum.getComment1LikesCount()).toString() : "");
                                tvCommentLikeCount1.setVisibility(datum.getComment1LikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                                LikeCommentApiObject likeCommentApiObject3 = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId1(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.likeComment2(likeCommentApiObject3);
                                ComboPostsAdapter.this.notifyItemChanged(position);
                            } else if (valueOf.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");

                                datum.setIsComment1Highlight(0);
                                datum.setComment1LikesCount(datum.getComment1LikesCount() - 1);
                                tvCommentLikeCount1.setText(datum.getComment1LikesCount() > 0 ? new StringBuilder("").append(datum.getComment1LikesCount()).toString() : "");
                                tvCommentLikeCount1.setVisibility(datum.getComment1LikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                                ComboPostsAdapter.this.notifyItemChanged(position);
                                LikeCommentApiObject likeCommentApiObject4 = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId1(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.likeComment2(likeCommentApiObject4);
                            }
                        } else {
                            // If isProUser is false the like is handed to the listener with the
                            // "like_comment" action name, and no local state changes.
                            ComboPostsAdapter.this.actionListener.showLoginPrompt(0, "like_comment", datum);
                        }
                    }
                }
            });
            // The second row's like control does not toggle anything. It opens the activities
            // screen with source_id 0 and is_from_comment_action 0.
            ivCommentLikeComment2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", i);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());


                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // The first row's delete uses a dedicated listener that receives this holder, the
            // datum and the position.
            tvCommentDelete1.setOnClickListener(new CommentDeleteClickListener(this, datum, position));
            // The second row's delete opens the activities screen with the same extras as the
            // second row's like control, rather than deleting directly.
            tvCommentDelete2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", i);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());

                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // Praise is not gated by currentInstance, so it also works in the in-review and
            // rejected profile lists wherever the icon is visible.
            ivPosterUserPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppShareHelper instance = AppShareHelper.getInstance();
                    Context context = ComboPostsAdapter.this.context;
                    instance.getClass();
                    AppShareHelper.requestInAppReview(context);
                    String str = ComboPostsAdapter.this.eventScreen;
                    String str9 = ComboPostsAdapter.this.eventSubtab;
                    ShareHelper.logPostEvent("Praise_Click", str, "Any", "Any", "Any", "", "", "", "", str9, "");
                    int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    Intent intent = new Intent(ComboPostsAdapter.this.context, UserPraiseActivity.class);
                    intent.putExtra("user_id", i);
                    intent.putExtra("other_profile_id", datum.getUserId());
                    intent.putExtra("is_from_praise_action", true);
                    intent.putExtra("post_id", datum.getPostIdPk());
                    intent.putExtra("event_trigger", "Post");
                    intent.putExtra("currentInstance", currentInstance);
                    ComboPostsAdapter.this.context.startActivity(intent);
                }
            });
        }
    }
}
