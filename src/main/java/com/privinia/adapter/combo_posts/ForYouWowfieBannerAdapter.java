/*
 * Turns a list of ResultDataV4 items into RecyclerView cards that compose the session's cutout
 * bitmap, taken from the AppShareHelper singleton, with each item's background, quote, frame and
 * sticker. getItemViewType picks a card type from the item's editor grid extra element and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the position and
 * holder to a BindRunnable, whose run() does all binding on the UI thread. Placement math goes
 * through the adapter's shared sourceRect and viewRect fields, which every bind overwrites, so
 * their values only hold right after the step that set them. Frame rectangles are scaled from a
 * 1080-wide canvas by pageIndex; while pageIndex is 0, placement is handed to tasks posted on the
 * views instead. Heavy frames of subtype 3 show a blurred copy of the user's image, cached in
 * blurredBitmap and keyed by the static lastImagePath that BlurredBitmapTarget fills.
 */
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
import app.cutout.AppPreferences;

import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import com.zomato.photofilters.imageprocessors.Filter;

import app.gallery.listeners.FragmentResultListener;
import banner.BannerViewHolderBase;

import java.util.ArrayList;
import java.util.List;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.ImageView.ScaleType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.text.TextUtils;
import androidx.core.content.res.ResourcesCompat;
import app.cutout.ImageUtils;

public final class ForYouWowfieBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one value is shared by every adapter instance. BlurredBitmapTarget sets it when a
     * blur finishes, and run() compares it with the session file name before reusing
     * blurredBitmap.
     */
    public static String lastImagePath = "";
    /**
     * run() uses this both as the width that frame coordinates are scaled to (value * pageIndex /
     * 1080) and as the right edge of the fallback source rect; 0 makes run() post placement tasks
     * instead. Nothing in this class assigns it after initialisation, so a non-zero value has to
     * come through this public field.
     */
    public int pageIndex = 0;
    /**
     * Height used for the fallback source rect, whose band runs from 15% to 85% of it: pageSize
     * 1000 gives top 150 and bottom 850.
     */
    public int pageSize = 0;
    /**
     * Must be an Activity, because onBindViewHolder casts it to one to call runOnUiThread; Glide
     * loads and resource lookups in run() also use it.
     */
    public Context context;
    /**
     * Scratch rectangles shared by every bind. run() sets them through the static setters just
     * before building a matrix or a crop from them, so a bind for one position overwrites the
     * values left by another.
     */
    public RectF sourceRect, viewRect;
    /**
     * Session state read during binding: file name, image name, cutout image and the activity
     * check all come from here.
     */
    public AppShareHelper appSession;

    /**
     * The constructor replaces this initial empty list with the caller's list itself, so
     * getItemCount and run() see any later changes the caller makes to that list.
     */
    public List<ResultDataV4> items = new ArrayList<>();
    public List<Filter> filters = new ArrayList<>();

    /**
     * Only written, in the code shown, by BlurredBitmapTarget; run() shows it directly when it is
     * non-null and lastImagePath matches the session file name.
     */
    public Bitmap blurredBitmap;
    /**
     * The constructor fixes sourceTag to "wowfie", and run() hides the user image only when it
     * equals "quotes", ignoring case; sourceName is stored as given.
     */
    public String sourceTag, sourceName;
    public BannerViewHolderBase bannerHolder;
    public ImageSelectionBottomsheet bottomSheet;
    public FragmentResultListener listener;

    /**
     * Stores the caller's context and list as plain references; bannerHolder accepts a
     * ComboPostsAdapter.WowfieBannerViewHolder, which the field holds under its
     * BannerViewHolderBase type.
     */
    public ForYouWowfieBannerAdapter(Context context, ArrayList items, ComboPostsAdapter.WowfieBannerViewHolder bannerHolder, String sourceName, FragmentResultListener listener) {
        this.context = context;
        this.items = items;
        this.bannerHolder = bannerHolder;
        // The sourceName argument does not affect this tag; it is always "wowfie" after
        // construction.
        this.sourceTag = "wowfie";

        this.listener = listener;
        // Cached once here; the accessor getAppSession returns this reference.
        appSession = AppShareHelper.getInstance();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppPreferences.init(context);

        // Ads are requested only when the list exists and holds fewer than three entries: size 2
        // triggers loadNativeAds, size 3 does not, and a null list skips loading altogether.
        if ((AppShareHelper.getInstance().nativeAds != null) && (AppShareHelper.getInstance().nativeAds.size() < 3))
            AppShareHelper.getInstance().loadNativeAds(context);

        this.sourceName = sourceName;
    }

    // Accessors that the bind task and its helpers use to reach the adapter's state.
    public static Context getContext(ForYouWowfieBannerAdapter adapter) {
        return adapter.context;
    }

    public static int getPageIndex(ForYouWowfieBannerAdapter adapter) {
        return adapter.pageIndex;
    }

    public static int getPageSize(ForYouWowfieBannerAdapter adapter) {
        return adapter.pageSize;
    }

    public static AppShareHelper getAppSession(ForYouWowfieBannerAdapter adapter) {
        return adapter.appSession;
    }

    public static RectF getViewRect(ForYouWowfieBannerAdapter adapter) {
        return adapter.viewRect;
    }

    public static void setViewRect(ForYouWowfieBannerAdapter adapter, RectF viewRect) {
        // Replaces the reference. Every caller in run() passes a fresh RectF, so a rect handed out
        // earlier by getViewRect keeps its old coordinates.
        adapter.viewRect = viewRect;
    }

    public static RectF getSourceRect(ForYouWowfieBannerAdapter adapter) {
        return adapter.sourceRect;
    }

    public static void setSourceRect(ForYouWowfieBannerAdapter adapter, RectF sourceRect) {
        adapter.sourceRect = sourceRect;
    }

    public static String getSourceTag(ForYouWowfieBannerAdapter adapter) {
        return adapter.sourceTag;
    }

    public static Bitmap getBlurredBitmap(ForYouWowfieBannerAdapter adapter) {
        // May be null; run() checks it before showing the cached blur.
        return adapter.blurredBitmap;
    }

    public static String getLastImagePath() {
        // Static, because lastImagePath belongs to the class rather than to any one adapter.
        return lastImagePath;
    }

    public static List<ResultDataV4> getItems(ForYouWowfieBannerAdapter adapter) {
        // Returns the live list, not a copy.
        return adapter.items;
    }

    /**
     * Forwards unchanged. run() passes sourceRect as viewRect and viewRect as cropRect, so the
     * scaled frame slot decides where the view goes and the other rect decides which part of the
     * bitmap is cut.
     */
    public static void bindItemImage(ForYouWowfieBannerAdapter adapter, RectF viewRect, RectF cropRect, ImageView view, ResultDataV4 item) {
        applyCroppedUserImage(adapter, viewRect, cropRect, view, item);
    }

    /**
     * Shows a crop of the user's bitmap inside the given view rect.
     */
    public static void applyCroppedUserImage(ForYouWowfieBannerAdapter adapter, RectF viewRect, RectF cropRect, ImageView view, ResultDataV4 item) {
        // getFrames() is dereferenced here before any null check, so items passed in must have
        // frames. Subtypes 3 and 4 go to the else branch; every other subtype crops a session
        // bitmap directly.
        if (item.getFrames().getElementSubType() != 3 && item.getFrames().getElementSubType() != 4) {
            // HomeScreenActivity.useOriginalBitmap picks between the session's originalBitmap and
            // resultBitmap; the chosen one must be non-null and large enough to contain cropRect.
            Bitmap bitmap = HomeScreenActivity.useOriginalBitmap ? AppShareHelper.getInstance().originalBitmap : AppShareHelper.getInstance().resultBitmap;
            // The view's layout params must be FrameLayout.LayoutParams, so the view has to sit in
            // a FrameLayout; any other parent makes this cast throw.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Sizes truncate toward zero: a viewRect 540.7 wide and 720.9 high gives 540 x 720.
            layoutParams.width = (int) viewRect.width();
            layoutParams.height = (int) viewRect.height();
            view.setLayoutParams(layoutParams);
            // Position comes from setX and setY rather than from margins, so the params only
            // supply the size.
            view.setX(viewRect.left);
            view.setY(viewRect.top);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Left and top are clamped at 0 and width and height at 1, but width is still
            // cropRect.width(). For example, cropRect (-10, 20, 300, 420) becomes x 0, y 20, width
            // 310, height 400, covering columns 0 to 309. Bitmap.createBitmap throws if that
            // region runs past the bitmap's edge.
            view.setImageBitmap(Bitmap.createBitmap(bitmap, (int) Math.max(cropRect.left, 0.0F), (int) Math.max(cropRect.top, 0.0F),
                    (int) Math.max(cropRect.width(), 1.0F), (int) Math.max(cropRect.height(), 1.0F)));
        } else {
            // Subtype 3 decodes the file named by appSession.imageName instead of using a session
            // bitmap.
            if (item.getFrames() != null && item.getFrames().getElementSubType() == 3) {
                Bitmap bitmap;
                // With the reward flag set, BitmapFactory decodes the file directly; otherwise
                // decodeCutoutBitmap is called with 1, true and null. The decode must succeed,
                // because decodeFile returns null for an unreadable file and a null bitmap cannot
                // be scaled below.
                if (AppShareHelper.getRewardFlag()) {
                    bitmap = BitmapFactory.decodeFile(adapter.appSession.imageName);
                } else {
                    bitmap = AppShareHelper.getInstance().decodeCutoutBitmap(adapter.appSession.imageName, 1, true, null);
                }
                // Scaling to originalBitmap's size, with bilinear filtering, puts the decoded
                // image on that bitmap's pixel grid before cropping. A 2160 x 2880 file with a
                // 1080 x 1440 original gives a 1080 x 1440 bitmap.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, AppShareHelper.getInstance().originalBitmap.getWidth(),
                        AppShareHelper.getInstance().originalBitmap.getHeight(), true);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = (int) viewRect.width();
                layoutParams.height = (int) viewRect.height();
                view.setLayoutParams(layoutParams);
                view.setX(viewRect.left);
                view.setY(viewRect.top);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Same clamping as the first branch, applied to the scaled bitmap.
                view.setImageBitmap(Bitmap.createBitmap(scaledBitmap, (int) Math.max(cropRect.left, 0.0F),
                        (int) Math.max(cropRect.top, 0.0F), (int) Math.max(cropRect.width(), 1.0F),
                        (int) Math.max(cropRect.height(), 1.0F)));
            } else {
                // Subtype 4 places and crops exactly as the subtypes other than 3 and 4 do.
                Bitmap bitmap = HomeScreenActivity.useOriginalBitmap ? AppShareHelper.getInstance().originalBitmap : AppShareHelper.getInstance().resultBitmap;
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
        // Exactly one row per item; the + 0 adds no header or footer rows.
        return items.size() + 0;
    }

    // 13: original user cutout, 14: see more, 8 and 0: combo post
    @Override
    public int getItemViewType(int position) {
        // With at least one item the checks run in order: a missing extra element gives 8, and
        // showOriginalCutout wins over showSeeMore when both are set. An extra element with
        // neither flag falls through to 0. This method returns only 0, 8, 13 and 14.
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
        // Types without a case here, which include 0 and 8, get the combo-post layout and holder.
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
     * Binding is deferred to a BindRunnable that holds this position and holder.
     * Activity.runOnUiThread runs it at once when called on the UI thread, where RecyclerView
     * binds, and posts it otherwise. The context must be an Activity or this cast throws.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Activity) context).runOnUiThread(new BindRunnable(position, holder));
    }

    /**
     * onCreateViewHolder never creates this holder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        protected HeaderViewHolder() {
            super(null);
        }
    }

    /**
     * Nested static class, so it holds no adapter reference; like HeaderViewHolder,
     * onCreateViewHolder does not create it.
     */
    public static class ComboBannerViewHolder extends RecyclerView.ViewHolder {

        protected ComboBannerViewHolder() {
            super(null);
        }
    }

    /**
     * Created for view type 4; ButterKnife.bind fills progressCircular through
     * LoadingHolder_ViewBinding.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created for view type 5; run() attaches a MenuActionClickListener to btnPaginationRetry.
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
     * Inner class, so each instance keeps a reference to its adapter. Bound for type 13 rows,
     * where run() shows the session file's image and wires the change button.
     */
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

    /**
     * Holder for types 0 and 8, inflated from the combo-post layout. run() treats
     * creationContainer and clHeavyFrameContainer as alternatives. It uses ivUserImage and ivFrame
     * with the first container and ivHeavyUserImage with the second.
     */
    public class ForYouWowfieBannerViewHolder extends RecyclerView.ViewHolder {


        /**
         * Made visible whenever the bound item is non-null.
         */
        @BindView(R.id.container_main)
        public ConstraintLayout containerMain;

        @BindView(R.id.creation_container)
        public ConstraintLayout creationContainer;

        @BindView(R.id.iv_background)
        public ImageView ivBackground;

        @BindView(R.id.flCutouts)
        public FrameLayout flCutouts;

        /**
         * Receives the cutout bitmap; run() sizes and moves it by hand from matrix values. Its
         * layout params are cast to FrameLayout.LayoutParams, so its parent must be a FrameLayout.
         */
        @BindView(R.id.iv_user_image)
        public ImageView ivUserImage;

        /**
         * Loaded from the frame's small URL for frame subtypes 0, 1, 2 and 5.
         */
        @BindView(R.id.iv_frame)
        public ImageView ivFrame;

        @BindView(R.id.iv_blend_overlay)
        public ImageView ivBlendOverlay;

        @BindView(R.id.iv_cover_effect)
        public ImageView ivCoverEffect;

        @BindView(R.id.iv_sticker)
        public ImageView ivSticker;

        /**
         * Its background is set from the quote's transparent layer drawable id.
         */
        @BindView(R.id.iv_quote_transparent_layer)
        public ImageView ivQuoteTransparentLayer;

        /**
         * On API 26 and above, run() calls setAutoSizeTextTypeUniformWithConfiguration on it.
         */
        @BindView(R.id.tv_quote)
        public com.lb.auto_fit_textview.AutoResizeTextView tvQuote;

        @BindView(R.id.iv_heavy_frame_sticker)
        public ImageView ivHeavyFrameSticker;

        @BindView(R.id.cl_heavy_frame_container)
        public ConstraintLayout clHeavyFrameContainer;

        /**
         * Shows either the blurred user image for subtype 3 or the foreground image for subtype 4
         * with a background.
         */
        @BindView(R.id.iv_heavy_frame_background)
        public ImageView ivHeavyFrameBackground;

        /**
         * Takes the background thumbnail in heavy-frame layouts.
         */
        @BindView(R.id.iv_heavy_frame_user_background)
        public ImageView ivHeavyFrameUserBackground;

        @BindView(R.id.shapeview)
        public ShapeOfView shapeview;

        /**
         * Heavy-frame counterpart of ivUserImage; its layout params are also cast to
         * FrameLayout.LayoutParams.
         */
        @BindView(R.id.iv_heavy_user_image)
        public ImageView ivHeavyUserImage;

        @BindView(R.id.iv_heavy_frame_CoverEffect)
        public ImageView ivHeavyFrameCoverEffect;


        public ForYouWowfieBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bound for type 14; run() only attaches a NoOpClickListener to its item view.
     */
    public final class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        public SeeMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Carries one bind request: the adapter, the position given to onBindViewHolder, and the
     * holder. run() derives the view type again from that position and casts holder to the class
     * that type maps to, so holder and position must belong together.
     */
    public final class BindRunnable implements Runnable {
        public final ForYouWowfieBannerAdapter adapter;
        public final int position;
        public final RecyclerView.ViewHolder holder;

        /**
         * Takes the adapter explicitly; the other constructor uses the enclosing instance.
         */
        public BindRunnable(ForYouWowfieBannerAdapter adapter, int position, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

            /**
             * Takes the enclosing adapter through ForYouWowfieBannerAdapter.this.
             */
            public BindRunnable(int position, RecyclerView.ViewHolder holder) {
            this.adapter = ForYouWowfieBannerAdapter.this;
            this.position = position;
            this.holder = holder;
        }

    /**
     * Dispatches on the view type: 4 and 5 touch the loader and retry views, 8 composes a combo
     * post, 13 shows the original-user card and 14 wires a click listener. Any other type,
     * including 0, binds nothing, and each case returns on its own.
     */
    @Override
        public final void run() {
            // Assigned on every path below before setTypeface reads it, since both the try and the
            // catch of each branch assign it.
            Typeface fontResouce;
            // Computed again here rather than taken from onCreateViewHolder, so if the item at
            // this position now maps to another type, the holder cast in the matching case fails.
            int viewType = this.adapter.getItemViewType(this.position);
            switch (viewType) {
                // Shows the spinner; the holder must be a LoadingHolder.
                case 4:
                    ((ForYouWowfieBannerAdapter.LoadingHolder) this.holder).progressCircular.setVisibility(View.VISIBLE);
                    return;
                // Retry clicks go to a MenuActionClickListener built with this runnable.
                case 5:
                    ((ForYouWowfieBannerAdapter.NetworkFailureHolder) this.holder).btnPaginationRetry.setOnClickListener(new MenuActionClickListener(this));
                    return;
                case 8:
                    // Reset to an empty rect first so that, when no cutout bitmap exists, viewRect
                    // does not keep the previous bind's bounds.
                    ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, 0, 0));
                    if (AppShareHelper.getInstance().getCutoutBitmap() != null) {
                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, AppShareHelper.getInstance().getCutoutBitmap().getWidth(), AppShareHelper.getInstance().getCutoutBitmap().getHeight()));
                    }
                    // The item is read at run time from the live list.
                    ResultDataV4 bannerModel = (ResultDataV4) ForYouWowfieBannerAdapter.getItems(this.adapter).get(this.position);
                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.measure(0, 0);
                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.measure(0, 0);
                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.measure(0, 0);
                    // A null item skips all of the composing below, leaving the holder's views as
                    // they were.
                    if (bannerModel != null) {
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).containerMain.setVisibility(View.VISIBLE);
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).itemView.setOnClickListener(new SeedBundleClickListener(this));
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                        // Glide.with refuses a destroyed Activity, so loads in this method are
                        // guarded by the session's isActivityAlive check on the context.
                        if (AppShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                            // Glide loads the in-memory cutout bitmap straight into ivUserImage.
                            Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(AppShareHelper.getInstance().getCutoutBitmap()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage);
                        }
                        // Background section: placement of the user image for creation type 1,
                        // then the background thumbnail.
                        if (bannerModel.getBackgrounds() != null) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivBackground.setVisibility(View.VISIBLE);
                            // A fresh matrix for each section; it only receives values when
                            // pageIndex is non-zero or inside the posted task.
                            Matrix matrix = new Matrix();
                            // With viewType fixed at 8 in this case, the test passes exactly when
                            // the session has a cutout bitmap.
                            if (!(AppShareHelper.getInstance().getCutoutBitmap() == null || viewType != 8 || AppShareHelper.getInstance().getCutoutBitmap() == null)) {
                                // not measured yet: place the cutout once the view is laid out
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.post(new SingleImageLayoutRunnable(this, bannerModel, matrix));
                                } else if (bannerModel.getCreationType() == 1) {
                                    // Only an INVISIBLE user image is switched: to GONE for the
                                    // "quotes" tag and to VISIBLE otherwise. VISIBLE and GONE
                                    // images are left alone.
                                    if (((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                        if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                                        } else {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                        }
                                    }
                                    // Fallback target box, from x 0 to pageIndex and from 15% to
                                    // 85% of pageSize. pageIndex 800 and pageSize 1000 give (0,
                                    // 150, 800, 850), an 800 x 700 box.
                                    ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                    // The source is the whole cutout, for example 400 x 600.
                                    ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, AppShareHelper.getInstance().getCutoutBitmap().getWidth(), AppShareHelper.getInstance().getCutoutBitmap().getHeight()));
                                    // CENTER scales uniformly by the smaller ratio and centres the
                                    // result. A 400 x 600 cutout fitted into 800 x 700 scales by
                                    // min(2.0, 1.1667) = 1.1667, giving 466.7 x 700 offset to
                                    // (166.7, 150).
                                    matrix.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                    float[] matrixValues = new float[9];
                                    // getValues fills a row-major 3 x 3 array: index 0 is the x
                                    // scale, 4 the y scale, 2 the x translation and 5 the y
                                    // translation.
                                    matrix.getValues(matrixValues);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(AppShareHelper.getInstance().getCutoutBitmap());
                                    // The view is sized to the scaled image and moved to the
                                    // translation. With an intrinsic size of 400 x 600 and the
                                    // example above, it becomes 466 x 700 at (166.7, 150). The
                                    // intrinsic size is read from the drawable set just before, so
                                    // setImageBitmap must come first.
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getLayoutParams();
                                    params.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth()) * matrixValues[0]);
                                    params.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight()) * matrixValues[4]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setLayoutParams(params);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setX(matrixValues[2]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setY(matrixValues[5]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setScaleType(ScaleType.FIT_CENTER);
                                }
                            }
                            // The background thumbnail is loaded after placement;
                            // ImageUtils.loadThumbnail receives the item, a Glide request manager
                            // and R.drawable.loadera.
                            if (AppShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivBackground.setVisibility(View.VISIBLE);
                                // The thumbnail is requested only when TextUtils.isEmpty(smallUrl) returns false.
                                if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                    ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivBackground);
                                }
                            }
                        }
                        // Quote section: the overlay layer and text are shown and the user image
                        // may be placed for creation type 3. Font, size and colour are applied
                        // after that.
                        if (bannerModel.getQuotes() != null) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivQuoteTransparentLayer.setVisibility(View.VISIBLE);
                            Matrix matrix2 = new Matrix();
                            // Same cutout test as the background section; pageIndex 0 posts
                            // ImageLayoutType3Runnable instead of placing now.
                            if (!(AppShareHelper.getInstance().getCutoutBitmap() == null || viewType != 8 || AppShareHelper.getInstance().getCutoutBitmap() == null)) {
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.post(new ImageLayoutType3Runnable(this, bannerModel, matrix2));
                                } else if (bannerModel.getCreationType() == 3) {
                                    if (((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                        if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                                        } else {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                        }
                                    }
                                    // Same box and centring as the background section; with the
                                    // earlier numbers, the user image again lands at 466 x 700 at
                                    // (166.7, 150).
                                    ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                    ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, AppShareHelper.getInstance().getCutoutBitmap().getWidth(), AppShareHelper.getInstance().getCutoutBitmap().getHeight()));
                                    matrix2.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                    float[] matrixValues2 = new float[9];
                                    matrix2.getValues(matrixValues2);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix2);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(AppShareHelper.getInstance().getCutoutBitmap());
                                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getLayoutParams();
                                    params2.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth()) * matrixValues2[0]);
                                    params2.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight()) * matrixValues2[4]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setLayoutParams(params2);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setX(matrixValues2[2]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setY(matrixValues2[5]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setScaleType(ScaleType.FIT_CENTER);
                                }
                            }
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivQuoteTransparentLayer.setBackground(ForYouWowfieBannerAdapter.getContext(this.adapter).getResources().getDrawable(bannerModel.getQuotes().getTransparentLayer()));
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivQuoteTransparentLayer.setVisibility(View.VISIBLE);
                            // getQuoteContent() must be non-null. An empty quote leaves font,
                            // size, colour and text untouched, though the overlay above is still
                            // shown.
                            if (!bannerModel.getQuotes().getQuoteContent().equalsIgnoreCase("")) {
                                // Resources.getFont() exists only from API 26; older devices go
                                // through ResourcesCompat.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    // Any failure to resolve the named font falls back to courierprime_regular
                                    // rather than keeping the previous typeface.
                                    try {
                                        // getFontName() is passed where Resources.getFont expects
                                        // a font resource id. A missing resource throws
                                        // NotFoundException, and the catch turns that into the
                                        // fallback font.
                                        fontResouce = ForYouWowfieBannerAdapter.getContext(this.adapter).getResources().getFont(bannerModel.getQuotes().getFontName());
                                    } catch (Exception e2) {
                                        fontResouce = ForYouWowfieBannerAdapter.getContext(this.adapter).getResources().getFont(R.font.courierprime_regular);
                                    }
                                } else {
                                    try {
                                        // ResourcesCompat.getFont also takes a resource id and
                                        // throws NotFoundException when the resource is absent;
                                        // the catch handles that the same way.
                                        fontResouce = ResourcesCompat.getFont(ForYouWowfieBannerAdapter.getContext(this.adapter), bannerModel.getQuotes().getFontName());
                                    } catch (Exception e3) {
                                        fontResouce = ResourcesCompat.getFont(ForYouWowfieBannerAdapter.getContext(this.adapter), R.font.courierprime_regular);
                                    }
                                }
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setTypeface(fontResouce);
                                // In this case viewType is 8, which selects the 8 and 9 branch:
                                // the text autosizes uniformly from 12 to 25 in steps of 1, with
                                // unit 1 being TypedValue.COMPLEX_UNIT_DIP. Below API 26 no
                                // autosizing is set.
                                switch (viewType) {
                                    // Types 6 and 7 would allow larger maximums, 50 and 35.
                                    case 6:
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 50, 1, 1);
                                            break;
                                        }
                                        break;
                                    case 7:
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 35, 1, 1);
                                            break;
                                        }
                                        break;
                                    case 8:
                                    case 9:
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 25, 1, 1);
                                            break;
                                        }
                                        break;
                                }
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setTextColor(bannerModel.getQuotes().getFontColor());
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setText(bannerModel.getQuotes().getQuoteContent());
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setVisibility(View.VISIBLE);
                            }
                        }
                        // First frame section. It runs only when the item has frames and shares
                        // matrix3 between its light and heavy branches.
                        if (bannerModel.getFrames() != null) {
                            Matrix matrix3 = new Matrix();
                            // Subtypes 0, 1 and 2 use the light layout: creationContainer is
                            // shown, the heavy container is hidden, and ivUserImage is visible
                            // except for the "quotes" tag. Every other subtype, including 5, takes
                            // the heavy branch in this section.
                            if (bannerModel.getFrames().getElementSubType() == 0 || bannerModel.getFrames().getElementSubType() == 1 || bannerModel.getFrames().getElementSubType() == 2) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.VISIBLE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.GONE);
                                if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                                } else {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                }
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.GONE);
                                // Requires the cutout bitmap; without it, neither placement nor
                                // the frame image load happens.
                                if (AppShareHelper.getInstance().getCutoutBitmap() != null && viewType == 8) {
                                    if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.post(new FrameImageLayoutRunnable(this, bannerModel, matrix3));
                                    } else {
                                        // frame rects are given for a 1080 px wide canvas
                                        float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        // Frame coordinates are multiplied by pageIndex and
                                        // divided by 1080: a top of 540 with pageIndex 720 becomes
                                        // 540 * 720 / 1080 = 360.
                                        float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        // The scaled frame slot is the target of the fit.
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, AppShareHelper.getInstance().getCutoutBitmap().getWidth(), AppShareHelper.getInstance().getCutoutBitmap().getHeight()));
                                        // Centred fit of the whole cutout into the frame slot. A
                                        // 400 x 600 cutout in a 300 x 300 slot scales by min(0.75,
                                        // 0.5) = 0.5 to 200 x 300 and sits 50 to the right of the
                                        // slot's left edge.
                                        matrix3.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                        float[] matrixValues3 = new float[9];
                                        matrix3.getValues(matrixValues3);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix3);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(AppShareHelper.getInstance().getCutoutBitmap());
                                        // Size and position come from the matrix values, as in the
                                        // background section.
                                        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getLayoutParams();
                                        params3.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth()) * matrixValues3[0]);
                                        params3.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight()) * matrixValues3[4]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setLayoutParams(params3);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setX(matrixValues3[2]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setY(matrixValues3[5]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setScaleType(ScaleType.FIT_CENTER);
                                    }
                                    // The frame's small URL goes into ivFrame, which is then made
                                    // visible.
                                    if (AppShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getFrames().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.GONE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.VISIBLE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.VISIBLE);
                                // Subtype 3 shows the user's own image blurred behind the frame.
                                if (bannerModel.getFrames().getElementSubType() == 3) {
                                    // Reuse needs both conditions: lastImagePath must equal the
                                    // session file name and blurredBitmap must be non-null.
                                    // Otherwise a fresh load starts.
                                    if (ForYouWowfieBannerAdapter.getLastImagePath().equals(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName()) && ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter) != null) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setScaleType(ScaleType.CENTER_CROP);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setImageBitmap(ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter));
                                    } else if (AppShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter)) && AppShareHelper.getInstance().getOriginalBitmap() != null) {
                                        // Runs only while the activity is alive and the session
                                        // has an original bitmap.
                                        RequestBuilder<Bitmap> bitmapRequest = Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap();
                                        Bitmap bitmap;
                                        // The reward flag selects the decoder, as in
                                        // applyCroppedUserImage: BitmapFactory for the raw file,
                                        // otherwise decodeCutoutBitmap with 1, true and null.
                                        if (AppShareHelper.getRewardFlag()) {
                                            bitmap = BitmapFactory.decodeFile(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName());
                                        } else {
                                            bitmap = AppShareHelper.getInstance().decodeCutoutBitmap(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName(), 1, true, null);
                                        }
                                        // The decoded bitmap is handed to Glide with loadera as
                                        // placeholder and delivered to a BlurredBackgroundTarget
                                        // built from this runnable.
                                        bitmapRequest.load(bitmap).placeholder(R.drawable.loadera).into(new BlurredBackgroundTarget(this));
                                    }
                                }
                                // With backgrounds present, subtype 4 loads the background
                                // thumbnail into ivHeavyFrameUserBackground and the foreground's
                                // small URL into ivHeavyFrameBackground. In every other case only
                                // the thumbnail is loaded.
                                if (bannerModel.getBackgrounds() != null && bannerModel.getFrames().getElementSubType() == 4) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                    if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                        ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                    }
                                    if (bannerModel.getForeground() != null) {
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getForeground().getSmallUrl()).placeholder(R.drawable.loadera).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground);
                                    }
                                } else {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                    if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                        ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                    }
                                }
                                // Heavy-frame placement uses the same arithmetic as the light
                                // branch but applies it to ivHeavyUserImage; pageIndex 0 posts an
                                // ImageFitRunnable on ivHeavyFrameUserBackground.
                                if (AppShareHelper.getInstance().getCutoutBitmap() != null && viewType == 8) {
                                    if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.post(new ImageFitRunnable(this, bannerModel, matrix3));
                                    } else {
                                        float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, AppShareHelper.getInstance().getCutoutBitmap().getWidth(), AppShareHelper.getInstance().getCutoutBitmap().getHeight()));
                                        matrix3.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                        float[] matrixValues4 = new float[9];
                                        matrix3.getValues(matrixValues4);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setImageMatrix(matrix3);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setImageBitmap(AppShareHelper.getInstance().getCutoutBitmap());
                                        // ivHeavyUserImage's layout params must also be
                                        // FrameLayout.LayoutParams.
                                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.getLayoutParams();
                                        layoutParams.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth()) * matrixValues4[0]);
                                        layoutParams.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight()) * matrixValues4[4]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setX(matrixValues4[2]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setY(matrixValues4[5]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setScaleType(ScaleType.FIT_CENTER);
                                    }
                                    // The frame's getCliSmallUrl image is fetched as a bitmap and
                                    // delivered to a BitmapShapeTarget.
                                    if (AppShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap().load(bannerModel.getFrames().getCliSmallUrl()).placeholder(R.drawable.loadera).into(new BitmapShapeTarget(this));
                                    }
                                }
                            }
                        }
                        // Second frame section, run after the first on the same views, so wherever
                        // both touch a view, the calls here come last and decide what stays. It
                        // uses the session's getCutoutImage() instead of getCutoutBitmap() and
                        // adds subtype 5.
                        if (bannerModel.getFrames() != null) {
                            // Light layout again for subtypes 0, 1 and 2.
                            if (bannerModel.getFrames().getElementSubType() == 0 || bannerModel.getFrames().getElementSubType() == 1 || bannerModel.getFrames().getElementSubType() == 2) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.VISIBLE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.GONE);
                                if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                                } else {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                }
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.GONE);
                                // Requires getCutoutImage(); pageIndex 0 posts a
                                // FrameRectLayoutTask on ivFrame.
                                if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage() != null && viewType == 8) {
                                    if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.post(new FrameRectLayoutTask(this, bannerModel));
                                    } else {
                                        // Same 1080-based scaling as in the first section.
                                        float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        // With HomeScreenActivity.useImageRect set, the crop rect
                                        // is the frame's image rect from getImageRect*, unscaled.
                                        // Otherwise the fallback band and the cutout image's full
                                        // bounds are used.
                                        if (HomeScreenActivity.useImageRect) {
                                            ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                            ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(bannerModel.getFrames().getImageRectLeft(), bannerModel.getFrames().getImageRectTop(), bannerModel.getFrames().getImageRectRight(), bannerModel.getFrames().getImageRectBottom()));
                                        } else {
                                            ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                            ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getWidth(), ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getHeight()));
                                        }
                                        // Through bindItemImage, the scaled slot (sourceRect)
                                        // fixes ivUserImage's size and position, and viewRect is
                                        // the crop. A slot of (360, 360, 720, 840), for example,
                                        // gives a 360 x 480 view at (360, 360).
                                        ForYouWowfieBannerAdapter.bindItemImage(this.adapter, ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ForYouWowfieBannerAdapter.getViewRect(this.adapter), ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage, bannerModel);
                                    }
                                    if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                        // Same frame image load as in the first section.
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getFrames().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (bannerModel.getFrames().getElementSubType() == 5) {
                                // Subtype 5 uses the light layout with a matrix fit rather than a
                                // crop.
                                Matrix matrix4 = new Matrix();
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.VISIBLE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.GONE);
                                if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                                } else {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                }
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.GONE);
                                // Requires getCutoutImage(); pageIndex 0 posts a UserImageFitTask
                                // on ivFrame.
                                if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage() != null && viewType == 8) {
                                    if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.post(new UserImageFitTask(this, matrix4));
                                    } else {
                                        // The fallback band is the target and the cutout image's
                                        // bounds are the source, fitted with CENTER as in the
                                        // background section.
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getWidth(), ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getHeight()));
                                        matrix4.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                        float[] matrixValues5 = new float[9];
                                        matrix4.getValues(matrixValues5);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix4);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage());
                                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getLayoutParams();
                                        layoutParams2.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth()) * matrixValues5[0]);
                                        layoutParams2.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight()) * matrixValues5[4]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setLayoutParams(layoutParams2);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setX(matrixValues5[2]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setY(matrixValues5[5]);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setScaleType(ScaleType.FIT_CENTER);
                                    }
                                    // Same frame image load as for subtypes 0 to 2.
                                    if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getFrames().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.GONE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.VISIBLE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.VISIBLE);
                                // The remaining subtypes (3, 4 and any not listed above) use the
                                // heavy layout; subtype 3 again reuses or rebuilds the blur.
                                if (bannerModel.getFrames().getElementSubType() == 3) {
                                    if (ForYouWowfieBannerAdapter.getLastImagePath().equals(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName()) && ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter) != null) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setScaleType(ScaleType.CENTER_CROP);
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setImageBitmap(ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter));
                                    } else if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                        // Here the decoded bitmap goes to BlurredBitmapTarget,
                                        // which blurs it, stores it in blurredBitmap and sets
                                        // lastImagePath so the next bind can reuse it.
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap().load(!AppShareHelper.getRewardFlag() ? ForYouWowfieBannerAdapter.getAppSession(this.adapter).decodeCutoutBitmap(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName(), 1, true, null) : BitmapFactory.decodeFile(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName())).placeholder(R.drawable.loadera).into(new BlurredBitmapTarget(this));
                                    }
                                }
                                // Same background and foreground split as in the first heavy
                                // branch.
                                if (bannerModel.getBackgrounds() != null && bannerModel.getFrames().getElementSubType() == 4) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                    if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                        ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                    }
                                    if (bannerModel.getForeground() != null) {
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getForeground().getSmallUrl()).placeholder(R.drawable.loadera).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground);
                                    }
                                } else {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                    if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                        ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                    }
                                }
                                // Heavy-frame crop placement; pageIndex 0 posts a
                                // FrameBoundsRunnable on ivHeavyFrameUserBackground.
                                if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage() != null && viewType == 8) {
                                    if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.post(new FrameBoundsRunnable(this, bannerModel));
                                    } else {
                                        float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                        // Rect choice as in the light branch of this section.
                                        if (HomeScreenActivity.useImageRect) {
                                            ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                            ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(bannerModel.getFrames().getImageRectLeft(), bannerModel.getFrames().getImageRectTop(), bannerModel.getFrames().getImageRectRight(), bannerModel.getFrames().getImageRectBottom()));
                                        } else {
                                            ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                            ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getWidth(), ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getHeight()));
                                        }
                                        // Crops into ivHeavyUserImage instead of ivUserImage.
                                        ForYouWowfieBannerAdapter.bindItemImage(this.adapter, ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ForYouWowfieBannerAdapter.getViewRect(this.adapter), ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage, bannerModel);
                                    }
                                    if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                        // The clip image from getCliSmallUrl is delivered as a
                                        // bitmap to a BitmapTargetCallback.
                                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap().load(bannerModel.getFrames().getCliSmallUrl()).placeholder(R.drawable.loadera).into(new BitmapTargetCallback(this));
                                    }
                                }
                            }
                        }
                        // The sticker image is loaded from its small URL and shown in ivSticker.
                        if (bannerModel.getStickers() != null) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivSticker.setVisibility(View.VISIBLE);
                            if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getStickers().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivSticker);
                            }
                        }
                    }
                    // Ends case 8 for both null and non-null items.
                    return;
                // Original-user card; getItemViewType sends only rows whose extra element has
                // showOriginalCutout here.
                case 13:
                    ResultDataV4 item = (ResultDataV4) ForYouWowfieBannerAdapter.getItems(this.adapter).get(this.position);
                    if (item.getEditorGridExtraElement() != null) {
                        // When the flag is set, the session file is loaded by path into
                        // ivOriginalUserImg and the change button and label are shown. Clicks on
                        // the button and on the whole row get separate listeners.
                        if (item.getEditorGridExtraElement().isShowOriginalCutout()) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).ivOriginalUserImg.setVisibility(View.VISIBLE);
                            if (AppShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).ivOriginalUserImg);
                            }
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).btnChange.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).tvOriginal.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).btnChange.setOnClickListener(new ImageSelectionClickListener(this));
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).itemView.setOnClickListener(new LiveBannerChangeClickListener(this));
                            return;
                        }
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).ivOriginalUserImg.setVisibility(View.GONE);
                    }
                    // A missing extra element leaves the holder untouched.
                    return;
                // See-more row: the item view gets a NoOpClickListener.
                case 14:
                    ((ForYouWowfieBannerAdapter.SeeMoreViewHolder) this.holder).itemView.setOnClickListener(new NoOpClickListener());
                    return;
                // Type 0, the only other value getItemViewType returns, ends here with no binding.
                default:
                    return;
            }
        }
    }

}
