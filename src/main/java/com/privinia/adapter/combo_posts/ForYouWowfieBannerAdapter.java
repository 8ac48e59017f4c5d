package com.privinia.adapter.combo_posts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileContentsAdapter;
import app.cutout.PreferenceStore;

import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;
import com.zomato.photofilters.imageprocessors.Filter;

import app.gallery.listeners.FragmentResultListener;
import tj.BannerViewHolderBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the banner strip. Items map to four view types, but only combo-post holders get
 * content bound: the user image cropped into place.
 */
public final class ForYouWowfieBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every adapter instance. BlurredBitmapTarget overwrites it with the session's
     * imageName each time it produces a blurred background.
     */
    public static String lastImagePath = "";
    public int pageIndex = 0;
    public int pageSize = 0;
    public Context context;
    /**
     * Neither rect is set here. Binding does nothing until both are assigned. viewRect sizes and
     * places the user image; sourceRect is the part of the bitmap cut out for it.
     */
    public RectF sourceRect, viewRect;
    public WowfieShareHelper appSession;

    public List<ResultDataV4> items = new ArrayList<>();
    public List<Filter> filters = new ArrayList<>();

    public Bitmap blurredBitmap;
    public String sourceTag, sourceName;
    public BannerViewHolderBase bannerHolder;
    public ImageSelectionBottomsheet bottomSheet;
    public FragmentResultListener listener;

    /**
     * The list is kept by reference, so later changes to the caller's list are seen here.
     * bannerHolder must be a BannerViewHolderBase subtype to fit the field.
     */
    public ForYouWowfieBannerAdapter(Context context, ArrayList items, ComboPostsAdapter.WowfieBannerViewHolder bannerHolder, String sourceName, FragmentResultListener listener) {
        this.context = context;
        this.items = items;
        this.bannerHolder = bannerHolder;
        this.sourceTag = "wowfie";

        this.listener = listener;
        appSession = WowfieShareHelper.getInstance();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PreferenceStore.init(context);

        // Requests another native ad only while the shared list exists and holds fewer than 3. A
        // null list skips loading entirely.
        if ((WowfieShareHelper.getInstance().nativeAds != null) && (WowfieShareHelper.getInstance().nativeAds.size() < 3))
            WowfieShareHelper.getInstance().loadNativeAd(context);

        this.sourceName = sourceName;
    }

    /**
     * Shows a crop of the user's bitmap inside the given view rect.
     */
    public static void applyCroppedUserImage(ForYouWowfieBannerAdapter adapter, RectF viewRect, RectF cropRect, ImageView view, ResultDataV4 item) {
        // item.getFrames() must be non-null here; BindRunnable returns before this on null frames.
        // Subtype 3 crops from the image file at appSession.imageName. Every other subtype, 4
        // included, crops from the original or processed bitmap, chosen by
        // HomeScreenActivity.useOriginalBitmap.
        if (item.getFrames().getElementSubType() != 3 && item.getFrames().getElementSubType() != 4) {
            Bitmap bitmap = HomeScreenActivity.useOriginalBitmap ? WowfieShareHelper.getInstance().originalBitmap : WowfieShareHelper.getInstance().processedBitmap;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // The cast needs the view's parent to be a FrameLayout. The int cast drops fractions,
            // e.g. a width of 120.9 becomes 120.
            layoutParams.width = (int) viewRect.width();
            layoutParams.height = (int) viewRect.height();
            view.setLayoutParams(layoutParams);
            view.setX(viewRect.left);
            view.setY(viewRect.top);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Left and top are clamped to 0 and the size to at least 1, so a zero-size rect still
            // yields a 1x1 crop. A rect of left -5, top 10, right 95, bottom 60 gives x 0, y 10,
            // width 100, height 50. Clamping the origin keeps the width, so the crop shifts right
            // by 5 rather than shrinking.
            view.setImageBitmap(Bitmap.createBitmap(bitmap, (int) Math.max(cropRect.left, 0.0F), (int) Math.max(cropRect.top, 0.0F),
                    (int) Math.max(cropRect.width(), 1.0F), (int) Math.max(cropRect.height(), 1.0F)));
        } else {
            if (item.getFrames() != null && item.getFrames().getElementSubType() == 3) {
                Bitmap bitmap;
                if (WowfieShareHelper.getRewardFlag()) {
                    bitmap = BitmapFactory.decodeFile(adapter.appSession.imageName);
                } else {
                    bitmap = WowfieShareHelper.getInstance().decodeCutoutBitmap(adapter.appSession.imageName, 1, true, null);
                }
                // The file image is scaled to originalBitmap's size so the same cropRect
                // coordinates select the same area as in the other branches.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, WowfieShareHelper.getInstance().originalBitmap.getWidth(),
                        WowfieShareHelper.getInstance().originalBitmap.getHeight(), true);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = (int) viewRect.width();
                layoutParams.height = (int) viewRect.height();
                view.setLayoutParams(layoutParams);
                view.setX(viewRect.left);
                view.setY(viewRect.top);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setImageBitmap(Bitmap.createBitmap(scaledBitmap, (int) Math.max(cropRect.left, 0.0F),
                        (int) Math.max(cropRect.top, 0.0F), (int) Math.max(cropRect.width(), 1.0F),
                        (int) Math.max(cropRect.height(), 1.0F)));
            } else {
                Bitmap bitmap = HomeScreenActivity.useOriginalBitmap ? WowfieShareHelper.getInstance().originalBitmap : WowfieShareHelper.getInstance().processedBitmap;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = (int) viewRect.width();
                layoutParams.height = (int) viewRect.height();
                view.setLayoutParams(layoutParams);
                view.setX(viewRect.left);
                view.setY(viewRect.top);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setImageBitmap(Bitmap.createBitmap(bitmap, (int) Math.max(cropRect.left, 0.0F),
                        (int) Math.max(cropRect.top, 0.0F), (int) Math.max(cropRect.width(), 1.0F),
                        (int) Math.max(cropRect.height(), 1.0F)));
            }
        }
    }

    @Override
    public int getItemCount() {
        // No extra rows are added, so the count always equals the item count.
        return items.size() + 0;
    }

    // 13: original user cutout, 14: see more, 8 and 0: combo post
    @Override
    public int getItemViewType(int position) {
        // Null extra element gives 8, and an element with neither flag gives 0. When both flags
        // are set, the original-cutout flag wins.
        if (getItemCount() > 0) {
            if (items.get(position).getEditorGridExtraElement() == null) {
                return 8;
            } else if (items.get(position).getEditorGridExtraElement().isShowOriginalCutout()) {
                return 13;
            } else if (items.get(position).getEditorGridExtraElement().isShowSeeMore()) {
                return 14;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 8 and 0 both reach default and share the combo-post layout.
        switch (viewType) {
            case 13:
                return new ForYouWowfieBannerOriginalUserViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_wowfie_banner_original_user, parent, false));
            case 14:
                return new SeeMoreViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_wowfie_banner_see_more, parent, false));
            case 4:
                return new LoadingHolder(FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false));
            case 5:
                return new NetworkFailureHolder(FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false));
            default:
                return new ForYouWowfieBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_wowfie_banner_combo_post, parent, false));
        }
    }

    /**
     * The context must be an Activity or the cast throws. The position is captured now, and the
     * runnable reads items at that index when it runs.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Activity) context).runOnUiThread(new BindRunnable(position, holder));
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        protected HeaderViewHolder() {
            super(null);
        }
    }

    public static class ComboBannerViewHolder extends RecyclerView.ViewHolder {

        protected ComboBannerViewHolder() {
            super(null);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_pagination_retry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ForYouWowfieBannerOriginalUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_change)
        public TextView btnChange;

        @BindView(R.id.tv_original)
        public TextView tvOriginal;

        @BindView(R.id.iv_original_user_img)
        public ImageView ivOriginalUserImg;

        public ForYouWowfieBannerOriginalUserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ForYouWowfieBannerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.container_main)
        public ConstraintLayout containerMain;

        @BindView(R.id.creation_container)
        public ConstraintLayout creationContainer;

        @BindView(R.id.iv_background)
        public ImageView ivBackground;

        @BindView(R.id.flCutouts)
        public FrameLayout flCutouts;

        /**
         * applyCroppedUserImage casts this view's layout params to FrameLayout.LayoutParams, so in
         * the layout it must stay a direct child of a FrameLayout.
         */
        @BindView(R.id.iv_user_image)
        public ImageView ivUserImage;

        @BindView(R.id.iv_frame)
        public ImageView ivFrame;

        @BindView(R.id.iv_blend_overlay)
        public ImageView ivBlendOverlay;

        @BindView(R.id.iv_cover_effect)
        public ImageView ivCoverEffect;

        @BindView(R.id.iv_sticker)
        public ImageView ivSticker;

        @BindView(R.id.iv_quote_transparent_layer)
        public ImageView ivQuoteTransparentLayer;

        @BindView(R.id.tv_quote)
        public com.lb.auto_fit_textview.AutoResizeTextView tvQuote;

        @BindView(R.id.iv_heavy_frame_sticker)
        public ImageView ivHeavyFrameSticker;

        @BindView(R.id.cl_heavy_frame_container)
        public ConstraintLayout clHeavyFrameContainer;

        /**
         * BlurredBitmapTarget sets the blurred bitmap here with CENTER_CROP.
         */
        @BindView(R.id.iv_heavy_frame_background)
        public ImageView ivHeavyFrameBackground;

        @BindView(R.id.iv_heavy_frame_user_background)
        public ImageView ivHeavyFrameUserBackground;

        @BindView(R.id.shapeview)
        public ShapeOfView shapeview;

        @BindView(R.id.iv_heavy_user_image)
        public ImageView ivHeavyUserImage;

        @BindView(R.id.iv_heavy_frame_CoverEffect)
        public ImageView ivHeavyFrameCoverEffect;


        public ForYouWowfieBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public final class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        public SeeMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * adapter and holder are package-visible because BlurredBitmapTarget reads both.
     */
    class BindRunnable implements Runnable {
        final ForYouWowfieBannerAdapter adapter;
        private final int position;
        final RecyclerView.ViewHolder holder;


        public BindRunnable(int position, RecyclerView.ViewHolder holder) {
            this.adapter = ForYouWowfieBannerAdapter.this;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void run() {
            // Other holder types, and any holder bound before both rects exist, keep their
            // inflated content.
            if (!(holder instanceof ForYouWowfieBannerViewHolder) || viewRect == null || sourceRect == null) {
                return;
            }

            // Items without frames are skipped, which keeps applyCroppedUserImage's precondition.
            ResultDataV4 item = items.get(position);
            if (item.getFrames() == null) {
                return;
            }

            applyCroppedUserImage(adapter, viewRect, sourceRect, ((ForYouWowfieBannerViewHolder) holder).ivUserImage, item);
        }
    }

}
