package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Html;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads2.NativeAdViewHolder;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.listeners.DeleteUserPostAltListener;
import app.listeners.DeleteUserPostListener;
import app.listeners.InReviewDismissListener;
import app.listeners.RecentDismissListener;
import app.util.FileContentsAdapter;

import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.AppDialog;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the combo-post feed. It maps numeric view types to layouts and holders,
 * and it hosts the delete/remove-post dialog.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LoadState analyticsHelper;
    public int currentUserId;
    public int removeReason;
    public int displayMode;

    public static class UserProfileHeaderTextHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView txt_header_list;

        public UserProfileHeaderTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView
        public ProgressBar progressCircular;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The snap helper is created before the views are bound, so it already exists by the time the
     * banner list is set up.
     */
    public class ModuleBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public RecyclerView recycler_module_banner;
        public LinearLayoutManager layoutManager;
        public ModuleBannerAdapter adapter;
        public s_2 snapHelper;

        public ModuleBannerViewHolder(View view) {
            super(view);
            snapHelper = new s_2();
            ButterKnife.bind(this, view);
        }
    }

    public class HowToUseWowfieBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public ConstraintLayout containerHowToUseWowfie;

        public HowToUseWowfieBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class FollowingTagsBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView tvComboPostTagsBannerSeeMore;
        @BindView
        public ImageView tvTagsBannerSettings;
        @BindView
        public RecyclerView recyclerviewTagsBannerData;
        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;
        /**
         * Starts empty and is never null, so binding code can add to it without checking.
         */
        public ArrayList tags;

        public FollowingTagsBannerViewHolder(View view) {
            super(view);
            tags = new ArrayList();
            ButterKnife.bind(this, view);
        }
    }

    public class FollowingPeoplesBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView tvComboPostPeoplesBannerSeeAll;
        @BindView
        public ImageView tvPeopleBannerSettings;
        @BindView
        public RecyclerView recyclerviewPeoplesBannerData;
        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;
        /**
         * Starts empty and is never null, like tags in the tags banner.
         */
        public ArrayList peoples;

        public FollowingPeoplesBannerViewHolder(View view) {
            super(view);
            peoples = new ArrayList();
            ButterKnife.bind(this, view);
        }
    }

    public class ViewFollowingListBannerViewHolder extends RecyclerView.ViewHolder {
        public AppPreferences followingData;
        @BindView
        public TextView txt_tags_count;
        @BindView
        public TextView txt_peoples_count;

        public ViewFollowingListBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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

    public static class ViewModeNoDataHolder extends RecyclerView.ViewHolder {

        @BindView
        public TextView tvEmptyScreen;

        /**
         * Kept from the item view so the empty-screen text can be resolved from resources without
         * reaching back to the adapter.
         */
        public Context context;

        public ViewModeNoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }
    }

    public class InlineAdaptiveAdviewHolder extends RecyclerView.ViewHolder {

        @BindView
        public RelativeLayout adViewContainer;

        public InlineAdaptiveAdviewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
        WowfieShareHelper.getInstance();
        // The creator image is loaded only while the Activity is alive. Starting a Glide load
        // against a destroyed Activity throws.
        if (WowfieShareHelper.isActivityAlive(context)) {
            com.bumptech.glide.Glide.with(context).s(createrImage).G(userImage);
        }
        etother_reason.setVisibility(View.GONE);
        WowfieShareHelper.getInstance();
        String localIpAddress = WowfieShareHelper.localIpAddress();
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
            if (analyticsHelper.state != LoadState.Status2.SUCCESS) {
                return true;
            }
        }

        return false;
    }

}
