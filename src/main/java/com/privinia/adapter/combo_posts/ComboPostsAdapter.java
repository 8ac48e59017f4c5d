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
import callbacks.AdapterCallback;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import dialog.AppDialog;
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
import com.privinia.utils.AnalyticsUtils;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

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
    public AdapterCallback adapterCallback;
    public UserFollowApiObject    userFollowApi;
    public ComboPostsApiRequest apiRequest;
    public List<Object>         items;
    public ActionsApiObject     actionsApi;
    public Bitmap cachedBitmap;

    public ComboPostsAdapter(Context context, PostActionListener actionListener, ArrayList items, String currentInstance, AdapterCallback adapterCallback) {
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
        eventScreen = AnalyticsUtils.getScreenName(currentInstance);
        eventSubtab = AnalyticsUtils.getSubtabName(currentInstance);
        AnalyticsUtils.getInstance();
        AnalyticsUtils.initialize();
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
        if (isLoadNotSuccessful() && position == getItemCount() - 1) return (this.analyticsHelper.status == LoadState.Status.LOADING) ? 4 : 5;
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

    public final void setItems(List<Object> items) {
        // The new list replaces the old reference entirely, and every row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }

}
