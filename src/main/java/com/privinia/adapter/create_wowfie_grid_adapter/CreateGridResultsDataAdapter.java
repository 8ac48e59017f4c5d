/*
 * Fills a RecyclerView with category banners, combo banners, source headers, native ads, sticker
 * rows, collage rows and design cards that lay the user's cutout over downloaded backgrounds,
 * frames, quotes and stickers. getItemViewType picks a row type from the item's class and, for
 * design results, from the helper's crop mode and the item's grid image size. onCreateViewHolder
 * and onBindViewHolder then build and fill the matching holder. Card sizes are measured once into
 * adapter fields and reused by later binds. Taps start the editor, while post, share and download
 * draw the card with a temporary watermark into a bitmap and pass it on.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.LayoutInflater;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import com.privinia.model.collection_model_v4.CatBannerData;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

import banner.BannerViewHolderBase;
import grid.GridFragment;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.cutout.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.privinia.PriviNia;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.templatejson.CollageModel;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.wowfie.R;
import app.tasks.ViewUtils;
import com.google.gson.Gson;
import app.listeners.TextViewUtils;
import gridclick.GridDownloadSecondClickListener;
import gridclick.ClickDispatchListener;
import gridclick.ResultsFooterClickListener;
import gridclick.GridShareClickListener;
import gridclick.GridShareSecondClickListener;
import gridclick.GridDownloadClickListener;
import gridclick.DismissClickListener;
import app.analytics.ShareHelper;
import androidx.core.content.res.ResourcesCompat;
import app.ads2.NativeAdViewHolder;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import app.util.FileContentsAdapter;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.widget.Button;
import androidx.core.app.JobIntentService;
import app.cutout.CutoutConstants;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.ui.uploaddesign.UploadDesignService;
import com.google.gson.GsonBuilder;
import androidx.core.app.ActivityCompat;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.ThumbnailUtils;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import common.AppState;
import timber.log.Timber;
import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.ui.collage_creation.ProcessActivity;
import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;
import com.privinia.ui.collage_creation.puzzle.SquarePuzzleView;
import explore.ExploreDataPresenter;
import explore.ExploreDataView;
import wj.ResultsAdapterListener;
import com.facebook.internal.Validate;
import com.facebook.FacebookSdk;
import layout.LayoutPattern;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import pattern.PatternLayout;
import shape.ShapeLayout;

/**
 * Every holder is typed as the base RecyclerView.ViewHolder, so each cast in onBindViewHolder
 * holds only because onCreateViewHolder built the matching holder class for the same view type
 * number; a type returned by getItemViewType must therefore always have a case in both switches.
 */
public final class CreateGridResultsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declares no methods; the collage tap casts the stored actionListener to
     * ResultsAdapterListener and reads its fragment, so any object assigned to that field must
     * also be a ResultsAdapterListener or the tap fails with a ClassCastException.
     */
    public interface ItemActionListener {
    }

    /**
     * Declares no methods; openCategory in the banner holder casts the callback field to
     * CreateWowfieGridFragment, so the callback passed to the constructor must be that fragment
     * whenever category banner rows are shown and tapped.
     */
    public interface FragmentCallback {
    }

    /**
     * Static, so one value serves every adapter instance: the blur callback for subtype-3 heavy
     * frames stores the helper's imageName here, and later binds compare it with the helper's
     * getFileName() before reusing the blurred bitmap field.
     */
    public static String cachedImagePath;
    /**
     * Set only by setGridData and passed unchanged to both EditorV4Activity.startEditor and the
     * fragment's prepareCreation.
     */
    public int gridColumns;
    /**
     * Receives the columnCount argument of setGridData, while the columnCount field keeps the
     * constructor's value; startEditor gets both of them.
     */
    public int columnCount2;
    /**
     * Not assigned anywhere in this class, so startEditor receives whatever a caller has stored in
     * this public field, or null.
     */
    public PhotosUrl photosUrl;
    public ItemActionListener actionListener;
    /**
     * Source rectangle for Matrix.setRectToRect, holding the bounds of the bitmap being placed; it
     * is one adapter-wide field, so every bind and every deferred layout runnable overwrites it
     * right before use.
     */
    public RectF frameRect;
    /**
     * Destination rectangle in the card's pixel space for the bitmap being placed; like frameRect
     * it is shared by all holders and rebuilt right before each mapping, so no placement may rely
     * on its earlier value.
     */
    public RectF bottomRect;
    /**
     * Blurred copy of the user's photo for subtype-3 heavy frames; kept across binds and reused
     * while cachedImagePath matches the helper's current file name, so only the first such card
     * pays for the blur.
     */
    public Bitmap bitmap;
    /**
     * Title passed to the editor and to prepareCreation; set only by setGridData.
     */
    public String designTitle;
    /**
     * Backing rows of mixed types; the constructor and setGridData keep the caller's list object
     * itself, so later changes the caller makes to that list show up at the next getItemCount or
     * bind.
     */
    public List<Object> items = new ArrayList<>();
    public List<Filter> filters = new ArrayList<>();
    /**
     * Raw list of collage preview bitmaps rendered on a worker thread; bindCollage clears it on
     * the main thread, and the same list is shared by every collage holder of this adapter.
     */
    public ArrayList adList = new ArrayList<>();
    /**
     * When non-empty together with categoryText, it becomes the src_nm of an
     * EditorGridExtraElement attached to the item before the editor opens; if either is empty no
     * element is attached.
     */
    public String extraSourceName = "";
    /**
     * Becomes the src_url of that EditorGridExtraElement; it starts empty, so nothing is attached
     * until setGridData supplies both values.
     */
    public String categoryText = "";
    /**
     * Updated to the adapter position each time a native ad row is bound, so it holds the last ad
     * position bound, not the lowest or the highest one.
     */
    public int lastAdPosition = 0;
    /**
     * Measured width of a 9:16 card of type 8; zero means no such card has been laid out yet, and
     * binds then defer placement to a posted runnable that measures the view and stores the width
     * here.
     */
    public int rectWidth = 0;

    /**
     * Measured height of a type-8 card, stored together with rectWidth; the 30% to 70% and 15% to
     * 85% placement bands of these cards are taken from it.
     */
    public int rectHeight = 0;

    /**
     * Measured width of a type-9 card, which has the same 9:16 ratio as type 8 but is tracked
     * separately; it also replaces the backgrounds' rect width for type-9 items before the editor,
     * share or post sees them.
     */
    public int rectWidthAlt = 0;

    /**
     * Measured height of a type-9 card, set together with rectWidthAlt and used as the height in
     * every type-9 placement rectangle.
     */
    public int gridSpan = 0;

    /**
     * Measured width of a 1:1 card of type 6; zero routes binds to a runnable that measures the
     * view first. Square frame coordinates, given for a 1080-pixel width, are scaled by it.
     */
    public int squareWidth = 0;

    /**
     * Measured height of a type-6 card; the vertical bands for cutout and quote placement are
     * fractions of it.
     */
    public int squareHeight = 0;
    /**
     * Measured width of a 41:20 card of type 7; it is also the scale base for cover frame
     * coordinates given for an 820-pixel width.
     */
    public int coverWidth = 0;

    /**
     * Measured height of a type-7 card; for example a 410-pixel-wide cover is 200 pixels high at
     * 41:20.
     */
    public int coverHeight = 0;
    /**
     * The activity given to the constructor; the permission check and request in the download and
     * share gates cast it back to HomeScreenActivity.
     */
    public Context context;
    /**
     * Receives onRetry from the retry row and openModuleLanding from the wowfie landing label.
     */
    public BannerViewHolderBase callback2;
    /**
     * Chooses which action bar a card shows and is copied into every Photos object handed to the
     * editor or the fragment.
     */
    public boolean fromCreateTab;
    public int columnCount;
    /**
     * Shared helper holding the user's cutout, original and result bitmaps, photo geometry, crop
     * mode, ad lists and watermark choice; getItemViewType reads its cropMode for every design
     * result, so it must be non-null whenever the list holds ResultDataV4 items.
     */
    public AppShareHelper appUtils;
    /**
     * Starts empty and is replaced by setGridData; compared ignoring case, "stickers" turns design
     * results into sticker rows, "wowfie" enables the landing label and original-photo view, and
     * "quotes" hides the user image and keeps the photo out of the list.
     */
    public String category;
    /**
     * Cast to CreateWowfieGridFragment by the post and share paths and by the download upload, so
     * it must be that fragment for those actions.
     */
    public GridFragment gridFragment;
    public String sourceName;
    public boolean isGrid;
    /**
     * Used only to inflate the child view of combo banners; row holders are inflated through
     * FileContentsAdapter.inflateView.
     */
    public LayoutInflater inflater;
    /**
     * Read for the pro-user and paused-account flags; CategoryBannerViewHolder.setupBanner assigns
     * this same field again from its own context.
     */
    public AppPreferences preferences;
    public FragmentCallback callback;
    /**
     * Handed to showRewardAd so the reward-ad flow for download and share can report its loading
     * state.
     */
    public MutableLiveData<Boolean> isLoading;
    /**
     * Passed through to the editor on every card tap.
     */
    public boolean isFromCache;

    static {
        new ArrayList<>();
        // The reuse test for the blurred background also needs the bitmap field to be non-null,
        // which stays false until the first blur has finished, so the first subtype-3 card always
        // blurs.
        cachedImagePath = "";
    }

    /**
     * Stores collaborators and starts with an empty category, so no row is classed as a sticker
     * row until setGridData sets the category. The columnCount given here stays in columnCount,
     * while setGridData writes its own column count into columnCount2.
     */
    public CreateGridResultsDataAdapter(HomeScreenActivity homeScreenActivity, ArrayList extraElements,
                                        BannerViewHolderBase bannerViewHolderBase, boolean isGrid,
                                        boolean fromCreateTab, int columnCount, AppShareHelper appUtils,
                                        GridFragment gridFragment, String sourceName,
                                        FragmentCallback callback, MutableLiveData<Boolean> isLoading, boolean isFromCache) {
        this.context = homeScreenActivity;
        this.items = extraElements;
        this.callback2 = bannerViewHolderBase;
        this.fromCreateTab = fromCreateTab;
        this.columnCount = columnCount;
        this.appUtils = appUtils;
        this.category = "";
        this.gridFragment = gridFragment;
        this.sourceName = sourceName;
        this.isGrid = isGrid;
        // The inflater comes from the activity's system services, which is what
        // LayoutInflater.from does for that activity.
        this.inflater = (LayoutInflater) homeScreenActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.preferences = AppPreferences.getInstance(homeScreenActivity);
        // Preload native ads while fewer than three are cached
        if (appUtils != null) {
            ArrayList nativeAds = appUtils.nativeAds;
            // A null ad list skips preloading; with zero, one or two ads cached a single
            // loadNativeAd call is made, not one call per missing ad.
            if (nativeAds != null && nativeAds.size() < 3) {
                appUtils.loadNativeAd(homeScreenActivity);
            }
        }
        this.callback = callback;
        this.isLoading = isLoading;
        this.isFromCache = isFromCache;
    }

    @Override
    public final int getItemCount() {
        this.items.size();
        // One row per list entry; no loading or retry footer row is added to the count.
        return this.items.size() + 0;
    }

    /**
     * Classes are tested in this order: CatBannerData, EditorGridExtraElement, ResultDataV4;
     * anything else, a null entry included, is type 0. Type 0 is inflated as a design card by the
     * default case of onCreateViewHolder, but onBindViewHolder leaves it unfilled.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.items.get(i) instanceof CatBannerData) {
            return 600;
        }
        if (this.items.get(i) instanceof EditorGridExtraElement) {
            // For an extra element the banner flag wins over the header flag, and both win over
            // the native-ad flag.
            if (((EditorGridExtraElement) this.items.get(i)).isShowBanner()) {
                return 2;
            }
            if (((EditorGridExtraElement) this.items.get(i)).isShowHeader()) {
                return 3;
            }
            // Pro users never get ad rows: an element flagged for a native ad then falls through
            // to type 0, as does an element with no flag set at all.
            if (!this.preferences.getBoolean(PrefKeys.IS_PRO_USER, false) &&
                    ((EditorGridExtraElement) this.items.get(i)).isShowNativeAd()) {
                return 10;
            }

            return 0;

        } else if (this.items.get(i) instanceof ResultDataV4 && getItemCount() > 0) {
            // Design results in the stickers category are all sticker rows (11) whatever their
            // grid image size; the item-count test before this is always true once the list has an
            // entry.
            if (!this.category.equalsIgnoreCase("")) {
                if (this.category.equalsIgnoreCase("stickers")) {
                    return 11;
                }

            }
            // Other design results take their type from the helper's crop mode; this must agree
            // with CollectionV4ViewHolder.resolveLayoutType, which tap handlers use to rebuild the
            // same type later.
            int cropMode = this.appUtils.cropMode;
            // Crop mode 1 maps the grid image size: 0 to 3 gives 8 (9:16), 4 gives 9, 6 to 9 gives
            // 6 (square), and any other value, including 5, 10 or a negative size, gives 7
            // (41:20).
            if (cropMode == 1) {
                if (((ResultDataV4) this.items.get(i)).getGridImageSize() >= 0 && ((ResultDataV4) this.items.get(i)).getGridImageSize() < 4) {
                    return 8;
                }
                // Example: size 4 enters this branch and returns 9; size 5 also enters it and
                // returns 7; size 7 skips it and returns 6.
                if (((ResultDataV4) this.items.get(i)).getGridImageSize() < 6 || ((ResultDataV4) this.items.get(i)).getGridImageSize() > 9) {
                    if (((ResultDataV4) this.items.get(i)).getGridImageSize() == 4) {
                        return 9;
                    }
                    return 7;
                }

                return 6;
            }

            // Crop modes 6 to 9 force that type for every design result, whatever its grid image
            // size.
            switch (cropMode) {
                case 6:
                    return 6;
                case 7:
                    return 7;
                case 8:
                    return 8;
                case 9:
                    return 9;
                default:
                    if (this.appUtils.cropMode != 8) {
                        if (this.appUtils.cropMode == 6) {
                            return 6;
                        } else if (this.appUtils.cropMode == 7) {
                            return 7;
                        } else if (this.appUtils.cropMode == 9) {
                            return 9;
                        }

                        // Any crop mode outside 6 to 9 ends in the same size mapping as crop mode
                        // 1; for example crop mode 0 with size 2 gives 8, and with size 12 gives
                        // 7.
                        if (((ResultDataV4) this.items.get(i)).getGridImageSize() >= 0 && ((ResultDataV4) this.items.get(i)).getGridImageSize() < 4) {
                            return 8;
                        }
                        if (((ResultDataV4) this.items.get(i)).getGridImageSize() >= 6 && ((ResultDataV4) this.items.get(i)).getGridImageSize() <= 9) {
                            return 6;
                        }
                        if (((ResultDataV4) this.items.get(i)).getGridImageSize() == 4) {
                            return 9;
                        } else {
                            return 7;
                        }

                    }

                    return 8;
            }
        }

        return 0;

    }


    /**
     * These numbers are repeated as literals in getItemViewType, onCreateViewHolder, the holder
     * constructor and resolveLayoutType, so renumbering a constant means changing those literals
     * too. 6 is the 1:1 card, 7 the 41:20 card, 8 and 9 the 9:16 cards.
     */
    private static final int VIEW_TYPE_SQUARE = 6,
            VIEW_TYPE_RECT = 8,
            VIEW_TYPE_COVER = 7,
            VIEW_TYPE_COVER_CELL = 9,
            VIEW_TYPE_BANNER_COMBO = 2, VIEW_TYPE_HEADER = 3, VIEW_TYPE_BANNER_CATEGORY = 600, VIEW_TYPE_AD_ITEM = 10,
            VIEW_TYPE_ROW_LOADING = 4, VIEW_TYPE_NETWORK_FAILURE = 5, VIEW_TYPE_QUOTES_STICKERS = 11,
            VIEW_TYPE_COLLAGE_ITEM = 17;
    public MutableLiveData<Boolean> booleanState;
    /**
     * Second names for types 4, 5, 600 and 11, used only by the onCreateViewHolder switch; they
     * must keep the same values as the matching VIEW_TYPE constants or rows get the wrong holder.
     */
    private static final int LAYOUT_FOOTER_PLACEHOLDER = 4;
    private static final int LAYOUT_ERROR = 5;
    private static final int CATEGORY_BANNER = 600;
    private static final int LAYOUT_EIGHT_ITEM_TYPE = 11;

   /**
    * Recomputes the type from the position instead of reading holder.getItemViewType, so the casts
    * below rely on the item and the crop mode being unchanged since the holder was created. Tap
    * handlers capture the bind-time position and look the item up again in items when tapped.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       int viewType = getItemViewType(position);
       switch (viewType) {
           case VIEW_TYPE_BANNER_COMBO:
                // In debug mode the combo banner is shown without any foreground overlay.
                if(AppShareHelper.isDebugMode) {
                    (((ComboBannerViewHolder) holder).itemView).setForeground(null);
                }
                // A recycled banner holder still carries the child inflated in its last bind;
                // clearing it first keeps exactly one banner child per bind.
                if (((ComboBannerViewHolder) holder).rlBanner != null || ((ComboBannerViewHolder) holder).rlBanner.getChildCount() > 0)
                    ((ComboBannerViewHolder) holder).rlBanner.removeAllViews();
                // Banner type 1 shows the three-face rating banner; any other value shows the
                // invite banner.
                if (appUtils.getBannerType(2) == 1) {
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // then added by hand.
                    View view = inflater.inflate(R.layout.combo_banner_rate, ((ComboBannerViewHolder) holder).rlBanner, false);
                    ((ComboBannerViewHolder) holder).rlBanner.addView(view);
                    RelativeLayout rlPoorComboView = view.findViewById(R.id.rl_poor);
                    RelativeLayout rlAverageComboView = view.findViewById(R.id.rl_average);
                    RelativeLayout rlGoodComboView = view.findViewById(R.id.rl_wow);
                    ImageView ivPoor = view.findViewById(R.id.iv_poor);
                    ImageView ivAverage = view.findViewById(R.id.iv_average);
                    ImageView ivGood = view.findViewById(R.id.iv_wow);
                    // The three face images load through Glide on the application context only
                    // while the helper reports the context as valid; the tiles get their listeners
                    // either way.
                    if (appUtils.isContextValid(context)) {
                        Glide.with(context.getApplicationContext()).load(R.drawable.poor).into(ivPoor);
                        Glide.with(context.getApplicationContext()).load(R.drawable.average).into(ivAverage);
                        Glide.with(context.getApplicationContext()).load(R.drawable.wow).into(ivGood);
                    }
                    // Each rating tile gets its own listener class from the gridclick package,
                    // each holding this adapter; the first and third also carry 0.
                    rlPoorComboView.setOnClickListener(new ClickDispatchListener(this, 0));
                    rlAverageComboView.setOnClickListener(new ResultsFooterClickListener(this));
                    rlGoodComboView.setOnClickListener(new DismissClickListener(this, 0));
                } else {
                    // Invite banner: the whole inflated view is the tap target.
                    View view = inflater.inflate(R.layout.combo_banner_invite, ((ComboBannerViewHolder) holder).rlBanner, false);
                    ((ComboBannerViewHolder) holder).rlBanner.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logs the open event under the same name as its key, then calls the
                            // helper's shareApp with the activity context.
                            Bundle resValue = ViewUtils.createBundle("Share_This_App_Grid_Opened", "Share This App (Grid) - Opened");
                            PriviNia.analytics.logEvent("Share_This_App_Grid_Opened", resValue);
                            appUtils.shareApp(context);
                        }
                    });
                }
               break;
           case VIEW_TYPE_COLLAGE_ITEM:
               // Collage rows delegate wholly to the holder's bindCollage, which also starts the
               // worker thread that renders the piece bitmaps.
               CollageModel model = (CollageModel) items.get(position);
               ((CollectionCollageViewHolder) holder).bindCollage(model);
               break;
           case VIEW_TYPE_BANNER_CATEGORY:
               CatBannerData catBanner = (CatBannerData) items.get(position);
               // An empty banner list skips setupBanner, so no presenter is started and no inner
               // adapter is created for that bind.
               if (catBanner.getCatBannerDataLists().size() > 0)
                   ((CategoryBannerViewHolder) holder).setupBanner(context, catBanner.getCatBannerDataLists(), catBanner.getSeed_cat());
               break;
           case VIEW_TYPE_AD_ITEM:
               // An ad row is populated on every bind. lastAdPosition records the last ad position
               // bound.
               {
                   lastAdPosition = position;
                   ((NativeAdViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                   ((NativeAdViewHolder) holder).advancedAdLayout.setVisibility(View.VISIBLE);
                   ((NativeAdViewHolder) holder).adHeader.setVisibility(View.VISIBLE);
                   // Ads are taken from the helper's getCreations list; while it holds fewer than
                   // two ads one more load is requested, and a null list requests none.
                   ArrayList ads = appUtils.getCreations();
                   if (appUtils.getCreations() != null) {
                       if (appUtils.getCreations().size() < 2) {
                           appUtils.loadNativeAd(context);
                       }
                   }
                   // The first ad is shown and populateNativeAd then removes the first entry from
                   // the helper's list, so every ad bind uses up one ad; with no ad available the
                   // container, layout and header are hidden and the row takes no space.
                   if (ads != null && ads.size() > 0) {
                       populateNativeAd((NativeAd) ads.get(0), ((NativeAdViewHolder) holder).getAdView());

                   } else {
                       ((NativeAdViewHolder) holder).advancedAdLayout.setVisibility(View.GONE);
                       ((NativeAdViewHolder) holder).adContainer.setVisibility(View.GONE);
                       ((NativeAdViewHolder) holder).adHeader.setVisibility(View.GONE);
                   }
               }
               break;
           // The loading row needs only its spinner made visible; it carries no item data.
           case VIEW_TYPE_ROW_LOADING:
               ((LoadingHolder) holder).progressCircular.setVisibility(View.VISIBLE);
               break;
           case VIEW_TYPE_NETWORK_FAILURE:
               ((NetworkFailureHolder) holder).btnPaginationRetry.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Retry is delegated to the banner callback; the listener is set again on
                       // every bind of the retry row.
                       callback2.onRetry();
                   }
               });
               break;
           case VIEW_TYPE_QUOTES_STICKERS:
               // A null entry leaves the sticker row unbound and without a tap listener.
               ResultDataV4 item2 = (ResultDataV4) items.get(position);
               if (item2 != null) {
                   if (!category.equalsIgnoreCase("")) {
                       if (category.equalsIgnoreCase("stickers")) {
                           // The sticker card is shown only when the item has stickers;
                           // getItemViewType already returns this type only in the stickers
                           // category, so the category test here always passes for these rows.
                           if (item2.getStickers() != null) {
                               ((CollectionV4QuotesStickerViewHolder) holder).cardviewSticker.setVisibility(View.VISIBLE);
                               ((CollectionV4QuotesStickerViewHolder) holder).cardviewQuotes.setVisibility(View.GONE);
                               if (appUtils.isContextValid(context)) {
                                   Glide.with(context).load(item2.getStickers().getSmallUrl()).into(((CollectionV4QuotesStickerViewHolder) holder).ivSticker);
                               }
                           }
                       }
                   }
                   ((CollectionV4QuotesStickerViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           if (!category.equalsIgnoreCase("")) {
                               if (category.equalsIgnoreCase("stickers")) {
                                   // Tapping a sticker row only shows a fixed toast; no editor is
                                   // opened from this row.
                                   Toast.makeText(context, "CHANGE ON STICKER CLICK", Toast.LENGTH_SHORT).show();
                               }
                           }
                       }
                   });
               }
               break;
           case VIEW_TYPE_HEADER:
               // In debug mode the header is shown without a foreground overlay.
               if (AppShareHelper.isDebugMode) {
                   ((HeaderViewHolder) holder).itemView.setForeground(null);
               }
               // With recycling off, this holder is not returned to the pool, so its clickable
               // text is never rebound for another position; each header then costs its own
               // holder.
               holder.setIsRecyclable(false);
               final EditorGridExtraElement extra = (EditorGridExtraElement) items.get(position);
               SpannableStringBuilder biasedUsage = new SpannableStringBuilder();

               // The text is the static source text, a space and the source name; both spans cover
               // exactly the trailing name. Example: "Photos from" and "Gallery" give 19
               // characters and spans over 12 to 19. getSrc_nm must be non-null, since its length
               // sets the span bounds.
               biasedUsage = new SpannableStringBuilder(extra.getStatic_src_txt()+" ");
               biasedUsage.append(extra.getSrc_nm());
               // Tapping the name opens the in-app web screen with the source name and url;
               // updateDrawState keeps the default link drawing but turns the underline off.
               biasedUsage.setSpan(new ClickableSpan() {
                   @Override
                   public void onClick(View widget) {
                       SelfieWeb.start(context,extra.getSrc_nm(), extra.getSrc_url());
                   }

                   @Override
                   public void updateDrawState(TextPaint ds) {
                       super.updateDrawState(ds);
                       ds.setUnderlineText(false);
                   }
               }, biasedUsage.length() - (extra.getSrc_nm()).length(), biasedUsage.length(), 0);
               ((HeaderViewHolder) holder).tvCollectionHeader.setMovementMethod(LinkMovementMethod.getInstance());
               // The LinkMovementMethod set just before is what routes taps to the ClickableSpan;
               // this color span paints the name black.
               biasedUsage.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), biasedUsage.length() - (extra.getSrc_nm()).length(), biasedUsage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               ((HeaderViewHolder) holder).tvCollectionHeader.setText(biasedUsage, TextView.BufferType.SPANNABLE);
               break;
           case VIEW_TYPE_COVER_CELL:
           case VIEW_TYPE_COVER:
           case VIEW_TYPE_RECT:
           case VIEW_TYPE_SQUARE:
               // frameRect is reset here and, when a preview bitmap exists, set to its bounds;
               // every placement below overwrites it with the cutout or result bitmap bounds
               // before mapping.
               frameRect = new RectF(0, 0, 0, 0);
               // Debug mode marks the card usable for taps and clears its overlay without waiting
               // for the threshold check in onViewAttachedToWindow.
               if(AppShareHelper.isDebugMode) {
                   ((CollectionV4ViewHolder) holder).isExpanded = true;
                   ((CollectionV4ViewHolder) holder).itemView.setForeground(null);
               }
               if(appUtils.getPreviewBitmap() != null) {
                   frameRect = new RectF(0, 0, appUtils.getPreviewBitmap().getWidth(), appUtils.getPreviewBitmap().getHeight());
               }
               // The three image views are then measured with spec 0, which is the UNSPECIFIED
               // mode with no size, so each takes its content's preferred size before any layout
               // pass.
               final ResultDataV4 item = (ResultDataV4) items.get(position);
               ((CollectionV4ViewHolder) holder).ivFrame.measure(0, 0);
               ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.measure(0, 0);
               ((CollectionV4ViewHolder) holder).ivUserImage.measure(0, 0);
               // A null item skips all content binding inside this block.
               if (item != null) {
                   // The new-creation label stays hidden for every count; after it, the
                   // background, frame, quote layer, quote, sticker and original-image views are
                   // hidden, so a recycled card starts clean and each section below shows only
                   // what this item carries.
                   if (item.getTotal_count() > 0) {
                       ((CollectionV4ViewHolder) holder).tv_new_creation.setVisibility(View.GONE);
                   } else {
                       ((CollectionV4ViewHolder) holder).tv_new_creation.setVisibility(View.GONE);
                   }
                   ((CollectionV4ViewHolder) holder).tvCreaationType.setText("" + item.getCreationType());
                   ((CollectionV4ViewHolder) holder).ivBackground.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).ivQuoteTransparentLayer.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).tvQuote.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).ivSticker.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).ivOriginalUserImg.setVisibility(View.GONE);

                   // Only the wowfie category uses the landing label and the original-photo
                   // option; other categories hide both and show the share icon.
                   if (category.equalsIgnoreCase("wowfie")) {
                       // The label stays hidden whether or not the title is empty, but its text
                       // and its tap target are still set.
                       if (item.getTitleToshow() != null) {
                           if(!item.getTitleToshow().equalsIgnoreCase("")){
                               ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setVisibility(View.GONE);
                           }else{
                               ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setVisibility(View.GONE);
                           }
                           ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setText(item.getTitleToshow());
                           ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   String title = item.getTitleToshow();
                                   String moduleTitle = item.getModuleLanding();
                                   String catSlug = item.getCatLanding();

                                   // Tapping the label asks the banner callback to open this
                                   // item's module landing; the title and category values read
                                   // just before are not passed on.
                                   callback2.openModuleLanding(item.getModuleLanding());
                               }
                           });
                       }
                       // Items marked to show the original cutout display the user's original
                       // image instead of the placed cutout, hide the share icon and set the label
                       // to a fixed text; tapping either the label or the image opens the editor
                       // with the full original photo.
                       if (item.isShowOriginalCutout()) {
                           ((CollectionV4ViewHolder) holder).ivOriginalUserImg.setVisibility(View.VISIBLE);
                           ((CollectionV4ViewHolder) holder).ivShare.setVisibility(View.INVISIBLE);
                           ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setVisibility(View.GONE);
                           if (appUtils.isContextValid(context)) {
                               Glide.with(context).load(appUtils.getFileName()).into(((CollectionV4ViewHolder) holder).ivOriginalUserImg);
                           }
                           TextViewUtils.setTextFromResource(context, R.string.combo_post_wowfie_banner_original_txt, ((CollectionV4ViewHolder) holder).tvCreationLandModCat);
                           ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   // Taps do nothing on cards whose isExpanded is false, that is
                                   // cards dimmed past the threshold by onViewAttachedToWindow or
                                   // never attached under a grid layout.
                                   if (((CollectionV4ViewHolder) holder).isExpanded) {
                                       // The item is read again at tap time from the bind-time
                                       // position.
                                       ResultDataV4 item = (ResultDataV4) items.get(position);
                                       // Setting the mod url to backgrounds means the quotes test
                                       // further down never matches, so the photo is always added
                                       // to the list.
                                       item.setModUrl("backgrounds");

                                       // Cutout and original paths are the same for the L and XL
                                       // sizes: the cutout from imagePath, the original from
                                       // imageName.
                                       Photos photos = new Photos();
                                       photos.setUseOriginal(true);
                                       photos.setFromCreateTab(fromCreateTab);
                                       photos.setCutoutL(appUtils.imagePath);
                                       photos.setOriginalL(appUtils.imageName);
                                       photos.setCutoutXL(appUtils.imagePath);
                                       photos.setOriginalXL(appUtils.imageName);

                                       // The photo box and face box are copied from the helper's
                                       // stored photo geometry, so appUtils.photos must be
                                       // non-null when this tap runs.
                                       photos.setLeft(appUtils.photos.getLeft());
                                       photos.setTop(appUtils.photos.getTop());
                                       photos.setRight(appUtils.photos.getRight());
                                       photos.setBottom(appUtils.photos.getBottom());

                                       // The custom crop covers the whole original bitmap: a 1200
                                       // by 1600 original gives 0, 0, 1200, 1600, and the same
                                       // size is stored as the photo's width and height.
                                       photos.setCustomLeft(0);
                                       photos.setCustomTop(0);
                                       photos.setCustomRight(appUtils.originalBitmap.getWidth());
                                       photos.setCustomBottom(appUtils.originalBitmap.getHeight());

                                       photos.setFaceLeft(appUtils.photos.getFaceLeft());
                                       photos.setFaceTop(appUtils.photos.getFaceTop());
                                       photos.setFaceRight(appUtils.photos.getFaceRight());
                                       photos.setFaceBottom(appUtils.photos.getFaceBottom());
                                       photos.setWidth(appUtils.originalBitmap.getWidth());
                                       photos.setHeight(appUtils.originalBitmap.getHeight());
                                       photos.setMax(appUtils.photos.getMax());
                                       // No blur is applied when the original photo is used.
                                       photos.setBlur(0);
                                       // Face detection state is read from the activity's static
                                       // flag at tap time, not at bind time.
                                       photos.setFaceDetected(HomeScreenActivity.isFaceDetected);

                                       // Position and size come from the background view, since
                                       // the original image fills the card instead of sitting in a
                                       // placement rectangle.
                                       photos.setX(((CollectionV4ViewHolder) holder).ivBackground.getX());
                                       photos.setY(((CollectionV4ViewHolder) holder).ivBackground.getY());
                                       photos.setViewWidth(((CollectionV4ViewHolder) holder).ivBackground.getWidth());
                                       photos.setViewHeight(((CollectionV4ViewHolder) holder).ivBackground.getHeight());
                                       // The measured card widths travel with the item so the
                                       // editor can scale positions from this card's pixel space;
                                       // for type-9 items the rect width is then replaced by
                                       // rectWidthAlt.
                                       item.getBackgrounds().setRectWidth(rectWidth);
                                       item.getBackgrounds().setSquareWidth(squareWidth);
                                       item.getBackgrounds().setCoverWidth(coverWidth);

                                       // A fresh Size records the card type resolved from the
                                       // current crop mode and the item's grid image size.
                                       item.setSize(new Size());
                                       item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                                       if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                                           item.getBackgrounds().setRectWidth(rectWidthAlt);
                                       }
                                       // Clearing first leaves exactly one photo in the list after
                                       // the add that follows.
                                       if (item.getPhotosList().size() > 0)
                                           item.getPhotosList().clear();

                                       if(!item.getModUrl().equalsIgnoreCase("quotes")){
                                           item.getPhotosList().add(photos);
                                       }

                                       // The source credit is attached only when both texts were
                                       // supplied through setGridData.
                                       if (!extraSourceName.equalsIgnoreCase("") && !categoryText.equalsIgnoreCase("")) {
                                           EditorGridExtraElement element = new EditorGridExtraElement();
                                           element.setSrc_nm(extraSourceName);
                                           element.setSrc_url(categoryText);
                                           item.setEditorGridExtraElement(element);
                                       }
                                       // Opens the editor with the prepared item and the adapter's
                                       // grid settings; the literal false and null arguments are
                                       // the same at every startEditor call in this adapter.
                                       EditorV4Activity.startEditor(context, item, columnCount, CreateWowfieGridFragment.openSeTab, photosUrl, sourceName, isGrid,false,null, fromCreateTab, designTitle,columnCount2,gridColumns, isFromCache);

                                   }
                               }
                           });
                           ((CollectionV4ViewHolder) holder).ivOriginalUserImg.setOnClickListener(new View.OnClickListener() {
                               // Tapping the original image itself builds the same full-photo
                               // request as the label tap, differing only in the order in which
                               // two flags are set.
                               @Override
                               public void onClick(View v) {
                                   if (((CollectionV4ViewHolder) holder).isExpanded) {
                                       ResultDataV4 item = (ResultDataV4) items.get(position);
                                       item.setModUrl("backgrounds");

                                       Photos photos = new Photos();
                                       photos.setFromCreateTab(fromCreateTab);
                                       photos.setUseOriginal(true);
                                       photos.setCutoutL(appUtils.imagePath);
                                       photos.setOriginalL(appUtils.imageName);
                                       photos.setCutoutXL(appUtils.imagePath);
                                       photos.setOriginalXL(appUtils.imageName);

                                       photos.setLeft(appUtils.photos.getLeft());
                                       photos.setTop(appUtils.photos.getTop());
                                       photos.setRight(appUtils.photos.getRight());
                                       photos.setBottom(appUtils.photos.getBottom());

                                       photos.setCustomLeft(0);
                                       photos.setCustomTop(0);
                                       photos.setCustomRight(appUtils.originalBitmap.getWidth());
                                       photos.setCustomBottom(appUtils.originalBitmap.getHeight());

                                       photos.setFaceLeft(appUtils.photos.getFaceLeft());
                                       photos.setFaceTop(appUtils.photos.getFaceTop());
                                       photos.setFaceRight(appUtils.photos.getFaceRight());
                                       photos.setFaceBottom(appUtils.photos.getFaceBottom());
                                       photos.setWidth(appUtils.originalBitmap.getWidth());
                                       photos.setHeight(appUtils.originalBitmap.getHeight());
                                       photos.setMax(appUtils.photos.getMax());
                                       photos.setBlur(0);
                                       photos.setFaceDetected(HomeScreenActivity.isFaceDetected);

                                       photos.setX(((CollectionV4ViewHolder) holder).ivBackground.getX());
                                       photos.setY(((CollectionV4ViewHolder) holder).ivBackground.getY());
                                       photos.setViewWidth(((CollectionV4ViewHolder) holder).ivBackground.getWidth());
                                       photos.setViewHeight(((CollectionV4ViewHolder) holder).ivBackground.getHeight());
                                       item.getBackgrounds().setRectWidth(rectWidth);
                                       item.getBackgrounds().setSquareWidth(squareWidth);
                                       item.getBackgrounds().setCoverWidth(coverWidth);

                                       item.setSize(new Size());
                                       item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                                       if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                                           item.getBackgrounds().setRectWidth(rectWidthAlt);
                                       }
                                       if (item.getPhotosList().size() > 0)
                                           item.getPhotosList().clear();

                                       if(!item.getModUrl().equalsIgnoreCase("quotes")){
                                           item.getPhotosList().add(photos);
                                       }

                                       if (!extraSourceName.equalsIgnoreCase("") && !categoryText.equalsIgnoreCase("")) {
                                           EditorGridExtraElement element = new EditorGridExtraElement();
                                           element.setSrc_nm(extraSourceName);
                                           element.setSrc_url(categoryText);
                                           item.setEditorGridExtraElement(element);
                                       }
                                       EditorV4Activity.startEditor(context, item, columnCount, CreateWowfieGridFragment.openSeTab, photosUrl, sourceName, isGrid,false,null, fromCreateTab, designTitle,columnCount2,gridColumns, isFromCache);
                                   }
                               }
                           });

                       } else {
                           ((CollectionV4ViewHolder) holder).ivOriginalUserImg.setVisibility(View.INVISIBLE);
                           ((CollectionV4ViewHolder) holder).ivShare.setVisibility(View.VISIBLE);
                       }

                   } else {
                       ((CollectionV4ViewHolder) holder).tvCreationLandModCat.setVisibility(View.GONE);
                       ((CollectionV4ViewHolder) holder).ivOriginalUserImg.setVisibility(View.GONE);
                       ((CollectionV4ViewHolder) holder).ivShare.setVisibility(View.VISIBLE);
                   }

                   // Quotes categories show no user photo; every other category shows it before
                   // the placement sections adjust it.
                   if (!category.equalsIgnoreCase("quotes")) {
                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                   } else {
                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                   }
                   // Items with a background show its thumbnail, and creation type 1 items also
                   // get the cutout placed in a band of the card here; creation type 3 is placed
                   // in the quotes section instead.
                   if (item.getBackgrounds() != null) {
                       ((CollectionV4ViewHolder) holder).ivBackground.setVisibility(View.VISIBLE);
                       // A new matrix per section; when placement is deferred, the posted runnable
                       // receives it and fills it later.
                       Matrix matrix = new Matrix();

                       // Without a cutout bitmap no placement happens and only the background
                       // thumbnail loads.
                       if(appUtils.getCutoutBitmap() != null){
                           switch (viewType) {
                               case VIEW_TYPE_SQUARE:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(squareWidth == 0) {
                                           // Cell not measured yet: lay out the user image after the view is laid out
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new WowfieThirdSlotImageRunnable(matrix, holder, this, item));
                                       }else{
                                           // Only creation type 1 is placed in this section; an
                                           // INVISIBLE user image is first made visible again, or
                                           // gone in the quotes category.
                                           if (item.getCreationType() == 1) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // The placement box runs from 6% of the width to the
                                               // right edge and from 30% to 70% of the height.
                                               // Example: a 540 by 540 card gives 32.4, 162, 540,
                                               // 378.
                                               bottomRect = new RectF(squareWidth * 0.06f, squareHeight * 0.3f, squareWidth, squareHeight * 0.7f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               // CENTER keeps the cutout's aspect ratio and centers
                                               // it in the box. Example: a 1000 by 1500 cutout in
                                               // that box scales by min(507.6/1000, 216/1500) =
                                               // 0.144 to 144 by 216, with offsets x 214.2 and y
                                               // 162.
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               // The scale and translation entries are read back so
                                               // the view itself, not only its drawable, can be
                                               // sized and moved.
                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               // The view is resized to the scaled drawable: in the
                                               // example, a drawable of 1000 by 1500 intrinsic
                                               // pixels gives a 144 by 216 view.
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);

                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(squareWidth * 0.06f);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               // Before this, x is set to 6% of the width instead
                                               // of the matrix's x offset, so the cutout sits on
                                               // the box's left edge (32.4, not 214.2, in the
                                               // example) while y uses the centered offset. A
                                               // wowfie card that shows the original photo then
                                               // hides the placed cutout.
                                               if (category.equalsIgnoreCase("wowfie")) {
                                                   if (item.isShowOriginalCutout()) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   break;
                               // The 41:20 card repeats the square placement with coverWidth and
                               // coverHeight. Example: 410 by 200 gives a box of 24.6, 60, 410,
                               // 140.
                               case VIEW_TYPE_COVER:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       // An unmeasured cover defers to a runnable posted on the
                                       // user image, which runs after the view has gone through
                                       // layout.
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new WowfieFourthSlotImageRunnable(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 1) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               bottomRect = new RectF(coverWidth * 0.06f, coverHeight * 0.3f, coverWidth, coverHeight * 0.7f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);

                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(coverWidth * 0.06f);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               if (category.equalsIgnoreCase("wowfie")) {
                                                   if (item.isShowOriginalCutout()) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   break;
                               // The type-8 card uses rectWidth and rectHeight; for a 540 by 960
                               // card the box is 32.4, 288, 540, 672.
                               case VIEW_TYPE_RECT:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new WowfieFirstSlotImageRunnable(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 1) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               bottomRect = new RectF(rectWidth * 0.06f, rectHeight * 0.3f, rectWidth, rectHeight * 0.7f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);

                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(rectWidth * 0.06f);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               if (category.equalsIgnoreCase("wowfie")) {
                                                   if (item.isShowOriginalCutout()) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   break;

                               // The type-9 card is measured separately into rectWidthAlt and
                               // gridSpan, although it has the same 9:16 ratio as type 8.
                               case VIEW_TYPE_COVER_CELL:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new WowfieSecondSlotImageRunnable(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 1) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // The box runs from 6% of rectWidthAlt to its full
                                               // width and from 30% to 70% of gridSpan, the type-9
                                               // height.
                                               bottomRect = new RectF(rectWidthAlt * 0.06f, gridSpan * 0.3f, rectWidthAlt, gridSpan * 0.7f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);

                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(rectWidthAlt * 0.06f);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               if (category.equalsIgnoreCase("wowfie")) {
                                                   if (item.isShowOriginalCutout()) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   break;

                           }
                       }

                       // The background thumbnail is requested through ImageUtils with a
                       // placeholder drawable; it loads whether or not a cutout was placed.
                       if (appUtils.isContextValid(context)) {
                           ((CollectionV4ViewHolder) holder).ivBackground.setVisibility(View.VISIBLE);
                           RequestBuilder<?> req = (RequestBuilder<?>) ImageUtils.loadThumbnail(item, Glide.with(context), R.drawable.placeholder);
                           req.into(((CollectionV4ViewHolder) holder).ivBackground);
                       }
                   }
                   // Quote items show the quote text and its tinted layer; creation type 3 cutouts
                   // are placed in a full-width band from 15% to 85% of the card height.
                   if (item.getQuotes() != null) {
                       ((CollectionV4ViewHolder) holder).tvQuote.setVisibility(View.VISIBLE);
                       ((CollectionV4ViewHolder) holder).ivQuoteTransparentLayer.setVisibility(View.VISIBLE);

                       Matrix matrix = new Matrix();
                       if(appUtils.getCutoutBitmap() != null){
                           switch (viewType) {
                               case VIEW_TYPE_SQUARE:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new CollectionImageFitSecondRunnable(matrix, holder, this, item));
                                       }else{
                                           // Only creation type 3 is placed in this section.
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // Example: a 540 by 540 card gives the band 0, 81,
                                               // 540, 459; a 1000 by 1500 cutout scales by
                                               // min(0.54, 0.252) = 0.252 to 252 by 378, centered
                                               // at x 144, y 81.
                                               bottomRect = new RectF(0, squareHeight * 0.15f, squareWidth, squareHeight * 0.85f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               // Here both x and y come from the matrix offsets, so
                                               // the cutout is centered horizontally, unlike the
                                               // type-1 placement that pins x to 6% of the width.
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                           }
                                       }
                                   }
                                   break;
                               case VIEW_TYPE_COVER:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new CollectionImageFitThirdRunnable(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // For a 410 by 200 cover the band is 0, 30, 410,
                                               // 170.
                                               bottomRect = new RectF(0, coverHeight * 0.15f, coverWidth, coverHeight * 0.85f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                           }
                                       }
                                   }
                                   break;
                               case VIEW_TYPE_RECT:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new TypeThreeStripImageRunnable(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // For a 540 by 960 card the band is 0, 144, 540,
                                               // 816; a 1000 by 1500 cutout scales by min(0.54,
                                               // 0.448) = 0.448 to 448 by 672, at x 46 and y 144.
                                               bottomRect = new RectF(0, rectHeight * 0.15f, rectWidth, rectHeight * 0.85f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                           }
                                       }
                                   }
                                   break;
                               case VIEW_TYPE_COVER_CELL:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new CollectionImageFitRunnable(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // The type-9 band uses gridSpan as its height:
                                               // across the full rectWidthAlt and from 15% to 85%
                                               // of gridSpan down.
                                               bottomRect = new RectF(0, gridSpan * 0.15f, rectWidthAlt, gridSpan * 0.85f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                           }
                                       }
                                   }
                                   break;
                           }
                       }

                       ((CollectionV4ViewHolder) holder).ivQuoteTransparentLayer.setBackground(context.getResources().getDrawable(item.getQuotes().getTransparentLayer()));
                       ((CollectionV4ViewHolder) holder).ivQuoteTransparentLayer.setVisibility(View.VISIBLE);
                       // Just before this, the quote layer's background is set from the drawable
                       // resource id the quote carries, so that id must name a valid drawable.
                       if (item.getQuotes() != null) {
                           // Text, font and size range are set only when the quote has non-empty
                           // content; otherwise the quote view keeps what it had.
                           if (item.getQuotes().getQuoteContent() != null && !item.getQuotes().getQuoteContent().equalsIgnoreCase("")) {
                               Typeface customFont = null;
                               // The font is a resource id taken from the quote; any failure to
                               // load it falls back to Courier Prime regular.
                               try {
                                   customFont = ResourcesCompat.getFont(context, item.getQuotes().getFontName());
                               }catch (Exception e){
                                   customFont = ResourcesCompat.getFont(context, R.font.courierprime_regular);
                               }
                               ((CollectionV4ViewHolder) holder).tvQuote.setTypeface(customFont);
                               // On Android 8.0 and later the text auto-sizes in 1-dp steps from
                               // 12 dp up to a maximum by card type: 50 for square, 35 for cover,
                               // 25 for both 9:16 cards. Earlier versions keep the view's own
                               // sizing.
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                           ((CollectionV4ViewHolder) holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 50, 1, TypedValue.COMPLEX_UNIT_DIP);
                                       }
                                       break;
                                   case VIEW_TYPE_COVER:
                                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                           ((CollectionV4ViewHolder) holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 35, 1, TypedValue.COMPLEX_UNIT_DIP);
                                       }
                                       break;
                                   case VIEW_TYPE_RECT:
                                   case VIEW_TYPE_COVER_CELL:
                                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                           ((CollectionV4ViewHolder) holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 25, 1, TypedValue.COMPLEX_UNIT_DIP);
                                       }
                                       break;
                               }
                               ((CollectionV4ViewHolder) holder).tvQuote.setTextColor((item.getQuotes().getFontColor()));
                               ((CollectionV4ViewHolder) holder).tvQuote.setText(item.getQuotes().getQuoteContent());
                               ((CollectionV4ViewHolder) holder).tvQuote.setVisibility(View.VISIBLE);
                           }
                       }
                   }

                   // Frames pick one of three layouts by element subtype: 0, 1 and 2 place the
                   // cutout in the frame's view rectangle with a frame image, 5 places it in a
                   // centered band, and any other subtype switches to the heavy-frame container.
                   if (item.getFrames() != null) {
                       Matrix matrix = new Matrix();
                       if (item.getFrames().getElementSubType() == 0 || item.getFrames().getElementSubType() == 1 || item.getFrames().getElementSubType() == 2) {
                           ((CollectionV4ViewHolder) holder).creationContainer.setVisibility(View.VISIBLE);
                           ((CollectionV4ViewHolder) holder).clHeavyFrameContainer.setVisibility(View.GONE);
                           if (!category.equalsIgnoreCase("quotes")) {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                           } else {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                           }
                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setVisibility(View.GONE);
                           // All four card types follow one pattern: an unmeasured card posts a
                           // runnable on the frame view, a measured one maps the cutout into the
                           // frame's view rectangle at once, and in both cases the frame image
                           // loads into ivFrame.
                           if(appUtils.getCutoutBitmap() != null){
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       // An unmeasured square card measures first in the posted
                                       // runnable and places later; the frame image still starts
                                       // loading right away below.
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new SquareFrameFitRunnable(matrix, holder, this, item));
                                       }else{
                                           // Frame view coordinates are given for a 1080px wide square
                                           bottomRect = new RectF(item.getFrames().getSquareViewLeft()*squareWidth/1080.0f , item.getFrames().getSquareViewTop()*squareWidth/1080.0f,
                                                   item.getFrames().getSquareViewRight()*squareWidth/1080.0f,item.getFrames().getSquareViewBottom()*squareWidth/1080.0f);

                                           // Example: square view bounds 100, 200, 980, 880 on a
                                           // 540-wide card scale by 540/1080 = 0.5 to 50, 100,
                                           // 490, 440, and the cutout is centered inside that box
                                           // by CENTER.
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       // Each type loads its own frame image: square small for
                                       // 1:1, horizontal small for 41:20, and the plain small url
                                       // for both 9:16 types.
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSquareSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                                   case VIEW_TYPE_COVER:
                                       // Unmeasured covers post their placement on the frame view
                                       // like squares do.
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new CoverFrameImageRunnable(matrix, holder, this, item));
                                       }else {
                                           // Cover frame view coordinates are given for an 820px wide cover
                                           bottomRect = new RectF(item.getFrames().getCoverViewLeft()*coverWidth/820.0f , item.getFrames().getCoverViewTop()*coverWidth/820.0f,
                                                   item.getFrames().getCoverViewRight()*coverWidth/820.0f,item.getFrames().getCoverViewBottom()*coverWidth/820.0f);

                                           // Example: cover bounds 82, 40, 738, 360 on a 410-wide
                                           // card scale by 410/820 = 0.5 to 41, 20, 369, 180;
                                           // vertical values are scaled by the width as well.
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getHoriSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                                   case VIEW_TYPE_RECT:
                                       // Unmeasured 9:16 cards post their placement on the frame
                                       // view; on a measured 540-wide card rect bounds 60, 240,
                                       // 1020, 1680 become 30, 120, 510, 840.
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new RectFrameFitRunnable(matrix, holder, this, item));
                                       }else {
                                           // 9:16 frame coordinates are also given for a
                                           // 1080-pixel width, so on a 540-wide card every value
                                           // is halved, the vertical ones included.
                                           bottomRect = new RectF(item.getFrames().getRectViewLeft()*rectWidth/1080.0f , item.getFrames().getRectViewTop()*rectWidth/1080.0f,
                                                   item.getFrames().getRectViewRight()*rectWidth/1080.0f,item.getFrames().getRectViewBottom()*rectWidth/1080.0f);
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;

                                   case VIEW_TYPE_COVER_CELL:
                                       // Type-9 cards wait for rectWidthAlt rather than rectWidth,
                                       // since the two 9:16 types are measured separately.
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new RectFrameFitAltRunnable(matrix, holder, this, item));
                                       }else {
                                           // The type-9 card scales the same rect coordinates by
                                           // its own measured width, rectWidthAlt.
                                           bottomRect = new RectF(item.getFrames().getRectViewLeft()*rectWidthAlt/1080.0f , item.getFrames().getRectViewTop()*rectWidthAlt/1080.0f,
                                                   item.getFrames().getRectViewRight()*rectWidthAlt/1080.0f,item.getFrames().getRectViewBottom()*rectWidthAlt/1080.0f);
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                               }
                           }
                       } else if (item.getFrames().getElementSubType() == 5) {
                           ((CollectionV4ViewHolder) holder).creationContainer.setVisibility(View.VISIBLE);
                           ((CollectionV4ViewHolder) holder).clHeavyFrameContainer.setVisibility(View.GONE);
                           // Subtype 5 shows the normal creation container with the cutout in a
                           // 15% to 85% band, whatever the creation type; the quotes category
                           // still hides the user image.
                           if (!category.equalsIgnoreCase("quotes")) {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                           } else {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                           }
                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setVisibility(View.GONE);
                           // For this subtype the posted runnables measure the frame view, store
                           // its size in the shared fields and place the helper's resultBitmap,
                           // while cards already measured place the cutout bitmap; either way the
                           // frame image loads into ivFrame.
                           if(appUtils.getCutoutBitmap() != null){
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // The measured size is kept for every later bind of
                                                   // square cards, so only binds before the first
                                                   // measurement take this deferred path.
                                                   squareWidth = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
                                                   squareHeight = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();
                                                   // The band runs across the full width and from 15%
                                                   // to 85% of the height; resultBitmap must be
                                                   // non-null when this runs.
                                                   bottomRect = new RectF(0, squareHeight * 0.15f, squareWidth, squareHeight * 0.85f);
                                                   frameRect = new RectF(0, 0, appUtils.resultBitmap.getWidth(), appUtils.resultBitmap.getHeight());
                                                   matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                                   float[] values = new float[9];
                                                   matrix.getValues(values);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.resultBitmap);
                                                   FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                                   lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                                   lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               }
                                           });

                                       }else {
                                           bottomRect = new RectF(0, squareHeight * 0.15f, squareWidth, squareHeight * 0.85f);

                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSquareSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                                   case VIEW_TYPE_COVER:
                                       // The deferred cover path computes the band on the measured
                                       // frame view: for 410 by 200 it is 0, 30, 410, 170.
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // Cover dimensions stored here are also read by
                                                   // every later cover bind and by the tap handlers
                                                   // that copy coverWidth into the item.
                                                   coverWidth = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
                                                   coverHeight = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();
                                                   bottomRect = new RectF(0, coverHeight * 0.15f, coverWidth, coverHeight * 0.85f);

                                                   frameRect = new RectF(0, 0, appUtils.resultBitmap.getWidth(), appUtils.resultBitmap.getHeight());
                                                   matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                                   float[] values = new float[9];
                                                   matrix.getValues(values);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.resultBitmap);
                                                   FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                                   lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                                   lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               }
                                           });

                                       }else {
                                           bottomRect = new RectF(0, coverHeight * 0.15f, coverWidth, coverHeight * 0.85f);
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getHoriSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                                   case VIEW_TYPE_RECT:
                                       // For a measured 540 by 960 frame view the band is 0, 144,
                                       // 540, 816.
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // Once set, rectWidth stays non-zero for the
                                                   // adapter's lifetime, since no code in this class
                                                   // sets it back to zero.
                                                   rectWidth = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
                                                   rectHeight = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();
                                                   bottomRect = new RectF(0, rectHeight * 0.15f, rectWidth, rectHeight * 0.85f);
                                                   frameRect = new RectF(0, 0, appUtils.resultBitmap.getWidth(), appUtils.resultBitmap.getHeight());
                                                   matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                                   float[] values = new float[9];
                                                   matrix.getValues(values);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.resultBitmap);
                                                   FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                                   lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                                   lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               }
                                           });
                                       }else {

                                           bottomRect = new RectF(0, rectHeight * 0.15f, rectWidth, rectHeight * 0.85f);
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;

                                   case VIEW_TYPE_COVER_CELL:
                                       // Type-9 cards store their measured width and height into
                                       // rectWidthAlt and gridSpan.
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // gridSpan receives the type-9 height together with
                                                   // rectWidthAlt.
                                                   rectWidthAlt = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
                                                   gridSpan = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();
                                                   bottomRect = new RectF(0, gridSpan * 0.15f, rectWidthAlt, gridSpan * 0.85f);
                                                   frameRect = new RectF(0, 0, appUtils.resultBitmap.getWidth(), appUtils.resultBitmap.getHeight());
                                                   matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                                   float[] values = new float[9];
                                                   matrix.getValues(values);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.resultBitmap);
                                                   FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                                   lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                                   lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                                   ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               }
                                           });
                                       }else {

                                           bottomRect = new RectF(0, gridSpan * 0.15f, rectWidthAlt, gridSpan * 0.85f);
                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                               }
                           }
                       } else {
                           ((CollectionV4ViewHolder) holder).creationContainer.setVisibility(View.GONE);
                           ((CollectionV4ViewHolder) holder).clHeavyFrameContainer.setVisibility(View.VISIBLE);
                           ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setVisibility(View.VISIBLE);
                           // Heavy frames use the second container: the creation container and the
                           // normal user image are hidden and ivHeavyUserImage carries the cutout.
                           // Subtype 3 also gets a blurred copy of the user's photo behind it.
                           if (item.getFrames().getElementSubType() == 3) {
                               // Reuse the blurred background while the source image has not changed
                               if (cachedImagePath.equals(appUtils.getFileName()) && bitmap != null) {
                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setImageBitmap(bitmap);
                               } else {
                                   // Without a valid context nothing is loaded and the heavy
                                   // background keeps its previous image.
                                   if (appUtils.isContextValid(context)) {
                                       // The photo is decoded before Glide sees it: with the
                                       // reward flag set the file is decoded at full size with
                                       // BitmapFactory, otherwise through the helper's
                                       // decodeBitmap; Glide then delivers a bitmap to the custom
                                       // target.
                                       Glide.with(context).asBitmap().load(AppShareHelper.getRewardFlag() ?
                                               BitmapFactory.decodeFile(appUtils.getFileName()) : appUtils.decodeBitmap(appUtils.getFileName(), 1, true, null)).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                           @Override
                                           public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                               Bitmap source = (Bitmap) resource;
                                               // Records the helper's imageName as the key for the
                                               // next bind's reuse test.
                                               cachedImagePath = appUtils.imageName;
                                               int newWidth = Math.round(source.getWidth() * 1.0f);
                                               int newHeigth = Math.round(source.getHeight() * 1.0f);
                                               // Without an original bitmap the loaded bitmap is
                                               // dropped: no blur is made and the view is left as
                                               // it was.
                                               if (appUtils.originalBitmap != null) {
                                                   // The photo is scaled to the original bitmap's size
                                                   // without filtering, then blurred by RenderScript's
                                                   // intrinsic blur at a radius of 15 pixels; that
                                                   // intrinsic accepts radii above 0 up to 25.
                                                   Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, appUtils.originalBitmap.getWidth(), appUtils.originalBitmap.getHeight(), false);
                                                   bitmap = Bitmap.createBitmap(scaledBitmap);
                                                   RenderScript rs = RenderScript.create(context);
                                                   ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                                                   // Input and output allocations wrap the scaled
                                                   // bitmap and the target bitmap; forEach writes the
                                                   // blurred pixels into the output, and copyTo moves
                                                   // them into bitmap.
                                                   Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
                                                   Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);
                                                   theIntrinsic.setRadius(15.f);
                                                   theIntrinsic.setInput(tmpIn);
                                                   theIntrinsic.forEach(tmpOut);
                                                   tmpOut.copyTo(bitmap);
                                                   // Allocations, script and context are destroyed
                                                   // right after use, so each blur creates and releases
                                                   // its own RenderScript context.
                                                   tmpIn.destroy();
                                                   tmpOut.destroy();
                                                   theIntrinsic.destroy();
                                                   rs.destroy();

                                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setImageBitmap(bitmap);
                                               }
                                           }

                                           // Nothing is cleared when the load is cancelled; the
                                           // view keeps the last blurred bitmap it was given.
                                           @Override
                                           public void onLoadCleared(Drawable errorDrawable) {

                                           }
                                       });
                                   }
                               }
                           }

                           // Subtype 4 with a background shows the background thumbnail behind the
                           // user and, when a foreground exists, the foreground image in the heavy
                           // background view; every other heavy case loads only the thumbnail.
                           if (item.getBackgrounds() != null && item.getFrames().getElementSubType() == 4) {
                               ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                               RequestBuilder<?> req = (RequestBuilder<?>) ImageUtils.loadThumbnail(item, Glide.with(context), R.drawable.placeholder);
                               req.into(((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground);
                               if (item.getForeground() != null) {
                                   Glide.with(context).load(item.getForeground().getSmallUrl()).placeholder(R.drawable.placeholder).into(((CollectionV4ViewHolder) holder).ivHeavyFrameBackground);
                               }
                           } else {
                               ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                               RequestBuilder<?> req = (RequestBuilder<?>) ImageUtils.loadThumbnail(item, Glide.with(context), R.drawable.placeholder);
                               req.into(((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground);
                           }

                           // The heavy user image is placed in the frame's view rectangle, scaled
                           // from 1080- or 820-pixel coordinates like the light frames, and the
                           // clip image loads into the shape view as its drawable.
                           if(appUtils.getCutoutBitmap() != null){
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       // Unmeasured heavy square cards post their placement on the
                                       // user background view rather than on the frame view.
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new SquareFrameLayoutRunnable(matrix, holder, this, item));
                                       }else{
                                           // Example: square bounds 0, 0, 1080, 1080 on a 540-wide
                                           // card give 0, 0, 540, 540, so the cutout is centered
                                           // in the whole card.
                                           float left = item.getFrames().getSquareViewLeft()*squareWidth/1080.0f;
                                           float top = item.getFrames().getSquareViewTop()*squareWidth/1080.0f;
                                           float right = item.getFrames().getSquareViewRight()*squareWidth/1080.0f;
                                           float bottom = item.getFrames().getSquareViewBottom()*squareWidth/1080.0f;
                                           bottomRect = new RectF(left , top, right,bottom);

                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivHeavyUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {

                                           // The clip image is fetched as a bitmap and wrapped in
                                           // a BitmapDrawable for the shape view, which takes a
                                           // drawable rather than a Glide view target.
                                           Glide.with(context).asBitmap().load(item.getFrames().getCliSquareSmallUrl()).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                               @Override
                                               public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void onLoadCleared(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                                   case VIEW_TYPE_COVER:
                                       // Unmeasured heavy covers also post their placement on the
                                       // user background view.
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new CoverFrameLayoutRunnable(matrix, holder, this, item));
                                       }else {
                                           // Cover heavy frames scale the cover coordinates by
                                           // coverWidth/820, so a 410-wide card halves them.
                                           float left = item.getFrames().getCoverViewLeft()*coverWidth/820.0f;
                                           float top = item.getFrames().getCoverViewTop()*coverWidth/820.0f;
                                           float right = item.getFrames().getCoverViewRight()*coverWidth/820.0f;
                                           float bottom = item.getFrames().getCoverViewBottom()*coverWidth/820.0f;
                                           bottomRect = new RectF(left , top, right,bottom);

                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivHeavyUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {

                                           Glide.with(context).asBitmap().load(item.getFrames().getCliHoriSmallUrl()).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                               @Override
                                               public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void onLoadCleared(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                                   case VIEW_TYPE_RECT:
                                       // Unmeasured heavy type-8 cards post their placement the
                                       // same way.
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new RectFrameLayoutRunnable(matrix, holder, this, item));
                                       }else {
                                           // 9:16 heavy frames scale the rect coordinates by
                                           // rectWidth/1080.
                                           float left = item.getFrames().getRectViewLeft()*rectWidth/1080.0f;
                                           float top = item.getFrames().getRectViewTop()*rectWidth/1080.0f;
                                           float right = item.getFrames().getRectViewRight()*rectWidth/1080.0f;
                                           float bottom = item.getFrames().getRectViewBottom()*rectWidth/1080.0f;
                                           bottomRect = new RectF(left , top, right,bottom);

                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());

                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivHeavyUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {

                                           Glide.with(context).asBitmap().load(item.getFrames().getCliSmallUrl()).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                               @Override
                                               public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void onLoadCleared(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                                   case VIEW_TYPE_COVER_CELL:
                                       // Unmeasured heavy type-9 cards wait for rectWidthAlt.
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new CoverCellFrameLayoutRunnable(matrix, holder, this, item));
                                       }else {
                                           // Type-9 heavy frames scale the same rect coordinates
                                           // by rectWidthAlt/1080.
                                           float left = item.getFrames().getRectViewLeft()*rectWidthAlt/1080.0f;
                                           float top = item.getFrames().getRectViewTop()*rectWidthAlt/1080.0f;
                                           float right = item.getFrames().getRectViewRight()*rectWidthAlt/1080.0f;
                                           float bottom = item.getFrames().getRectViewBottom()*rectWidthAlt/1080.0f;
                                           bottomRect = new RectF(left , top, right,bottom);

                                           frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());

                                           matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                           float[] values = new float[9];
                                           matrix.getValues(values);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageMatrix(matrix);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                           FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivHeavyUserImage.getLayoutParams();
                                           lp.width = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                           lp.height = (int) (((CollectionV4ViewHolder) holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setLayoutParams(lp);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setX(values[Matrix.MTRANS_X]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setY(values[Matrix.MTRANS_Y]);
                                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                       }
                                       if (appUtils.isContextValid(context)) {

                                           Glide.with(context).asBitmap().load(item.getFrames().getCliSmallUrl()).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                               @Override
                                               public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void onLoadCleared(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                               }
                           }

                       }
                   }
                   // Stickers load their small image over the card whenever the item has one.
                   if (item.getStickers() != null) {
                       ((CollectionV4ViewHolder) holder).ivSticker.setVisibility(View.VISIBLE);
                       if (appUtils.isContextValid(context)) {
                           Glide.with(context).load(item.getStickers().getSmallUrl()).into(((CollectionV4ViewHolder) holder).ivSticker);
                       }
                   }
               }

               // Create-tab cards show an action bar by shape: the 41:20 and type-9 cards use the
               // linear bar, the square and type-8 cards the regular bar; outside the create tab
               // only the post bar shows.
               if (fromCreateTab) {
                   if (viewType == VIEW_TYPE_COVER || viewType == VIEW_TYPE_COVER_CELL) {
                       ((CollectionV4ViewHolder) holder).containerAction.setVisibility(View.GONE);
                       ((CollectionV4ViewHolder) holder).containerActionLinear.setVisibility(View.VISIBLE);
                       ((CollectionV4ViewHolder) holder).containerActionLinearPost.setVisibility(View.GONE);
                   } else {
                       ((CollectionV4ViewHolder) holder).containerAction.setVisibility(View.VISIBLE);
                       ((CollectionV4ViewHolder) holder).containerActionLinear.setVisibility(View.GONE);
                       ((CollectionV4ViewHolder) holder).containerActionLinearPost.setVisibility(View.GONE);
                   }
               } else {
                   ((CollectionV4ViewHolder) holder).containerAction.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).containerActionLinear.setVisibility(View.GONE);
                   ((CollectionV4ViewHolder) holder).containerActionLinearPost.setVisibility(View.VISIBLE);
               }


               // A posted item disables all three post buttons and shows the posted text with
               // 13-pixel side padding; otherwise they are enabled with the post text and 24-pixel
               // padding, which also undoes a posting state left on a recycled card.
               if (item.isWowfiePosted()) {
                   ((CollectionV4ViewHolder) holder).ivPostLinear.setEnabled(false);
                   ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setEnabled(false);
                   ((CollectionV4ViewHolder) holder).ivPost.setEnabled(false);
                   TextViewUtils.setTextFromResource(context, R.string.wowfie_posted, ((CollectionV4ViewHolder) holder).ivPost);
                   TextViewUtils.setTextFromResource(context, R.string.wowfie_posted, ((CollectionV4ViewHolder) holder).ivPostLinear);
                   TextViewUtils.setTextFromResource(context, R.string.wowfie_posted, ((CollectionV4ViewHolder) holder).ivPostLinearOthers);
                   ((CollectionV4ViewHolder) holder).ivPost.setPadding(13, 8, 13, 8);
               } else {
                   ((CollectionV4ViewHolder) holder).ivPostLinear.setEnabled(true);
                   ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setEnabled(true);
                   ((CollectionV4ViewHolder) holder).ivPost.setEnabled(true);
                   ((CollectionV4ViewHolder) holder).ivPost.setPadding(24, 8, 24, 8);
                   TextViewUtils.setTextFromResource(context, R.string.post, ((CollectionV4ViewHolder) holder).ivPost);
                   TextViewUtils.setTextFromResource(context, R.string.post, ((CollectionV4ViewHolder) holder).ivPostLinear);
                   TextViewUtils.setTextFromResource(context, R.string.post, ((CollectionV4ViewHolder) holder).ivPostLinearOthers);
               }

               ((CollectionV4ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // A card tap opens the editor for this design: it copies the helper's photo
                       // geometry and the on-screen placement of the user image into a new Photos,
                       // records the card type and measured widths, and passes everything to
                       // startEditor. Dimmed cards ignore the tap.
                       if (((CollectionV4ViewHolder) holder).isExpanded) {
                           ResultDataV4 item = (ResultDataV4) items.get(position);

                           // Logs the use-design event before any data is prepared.
                           ShareHelper.logPostEvent("Editor Screen", "Create", "Any", "Any", "Any", "W_Icon_UseThisDesign", "", "", "", "Create_Feed_Creation_Click", "");

                           new Gson();
                           // The item's mod url becomes the current category; for quotes the photo
                           // is then left out of the list.
                           item.setModUrl(category);

                           Photos photos = new Photos();
                           photos.setFromCreateTab(fromCreateTab);
                           // Without helper photo data, Photos keeps only the create-tab flag, the
                           // face flag and the placement; originalBitmap must be non-null whenever
                           // appUtils.photos is.
                           if (appUtils != null) {
                               if (appUtils.photos != null) {
                                   photos.setUseOriginal(appUtils.photos.isUseOriginal());
                                   photos.setCutoutL(appUtils.imagePath);
                                   photos.setOriginalL(appUtils.imageName);
                                   photos.setCutoutXL(appUtils.imagePath);
                                   photos.setOriginalXL(appUtils.imageName);

                                   photos.setLeft(appUtils.photos.getLeft());
                                   photos.setTop(appUtils.photos.getTop());
                                   photos.setRight(appUtils.photos.getRight());
                                   photos.setBottom(appUtils.photos.getBottom());
                                   photos.setCustomLeft(appUtils.photos.getCustomLeft());
                                   photos.setCustomTop(appUtils.photos.getCustomTop());
                                   photos.setCustomRight(appUtils.photos.getCustomRight());
                                   photos.setCustomBottom(appUtils.photos.getCustomBottom());

                                   photos.setFaceLeft(appUtils.photos.getFaceLeft());
                                   photos.setFaceTop(appUtils.photos.getFaceTop());
                                   photos.setFaceRight(appUtils.photos.getFaceRight());
                                   photos.setFaceBottom(appUtils.photos.getFaceBottom());
                                   // Width and height come from the original bitmap, not from the
                                   // cutout.
                                   photos.setWidth(appUtils.originalBitmap.getWidth());
                                   photos.setHeight(appUtils.originalBitmap.getHeight());
                                   photos.setMax(appUtils.photos.getMax());
                                   photos.setBlur(appUtils.photos.getBlur());
                               }
                           }
                           // Face detection state is read from the activity's static flag at tap
                           // time.
                           photos.setFaceDetected(HomeScreenActivity.isFaceDetected);
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           // Heavy frames, meaning creation type 2 with subtype 3 or 4, record the
                           // heavy user image's position and size; other items record the normal
                           // user image unless the category is quotes. Frames are read only for
                           // creation type 2, so such items must have frames.
                           if (item.getCreationType() == 2
                                   && (item.getFrames().getElementSubType() == 3
                                   || item.getFrames().getElementSubType() == 4)) {
                               photos.setX(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getX());
                               photos.setY(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getY());
                               photos.setViewWidth(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getWidth());
                               photos.setViewHeight(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getHeight());
                           } else {
                               if (!category.equalsIgnoreCase("quotes")) {
                                   photos.setX(((CollectionV4ViewHolder) holder).ivUserImage.getX());
                                   photos.setY(((CollectionV4ViewHolder) holder).ivUserImage.getY());
                                   photos.setViewWidth(((CollectionV4ViewHolder) holder).ivUserImage.getWidth());
                                   photos.setViewHeight(((CollectionV4ViewHolder) holder).ivUserImage.getHeight());
                               }
                           }
                           // getBackgrounds() must be non-null here, since all three measured
                           // widths are stored on it.
                           item.getBackgrounds().setRectWidth(rectWidth);
                           item.getBackgrounds().setSquareWidth(squareWidth);
                           item.getBackgrounds().setCoverWidth(coverWidth);
                           // The quote's current text size in pixels, after auto-sizing, is saved
                           // so the editor can start from what the card shows.
                           if (item.getQuotes() != null) {
                               float textSize = ((CollectionV4ViewHolder) holder).tvQuote.getTextSize();
                               item.getQuotes().setTextSize(textSize);
                           }

                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           // Type-9 cards replace the rect width with their own measured width.
                           if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                               item.getBackgrounds().setRectWidth(rectWidthAlt);
                           }
                           if (item.getPhotosList().size() > 0)
                               item.getPhotosList().clear();

                           if(!item.getModUrl().equalsIgnoreCase("quotes")){
                               item.getPhotosList().add(photos);
                           }

                           if (!extraSourceName.equalsIgnoreCase("") && !categoryText.equalsIgnoreCase("")) {
                               EditorGridExtraElement element = new EditorGridExtraElement();
                               element.setSrc_nm(extraSourceName);
                               element.setSrc_url(categoryText);
                               item.setEditorGridExtraElement(element);
                           }
                           EditorV4Activity.startEditor(context, item, columnCount, CreateWowfieGridFragment.openSeTab, photosUrl, sourceName, isGrid,false,null, fromCreateTab, designTitle,columnCount2,gridColumns, isFromCache);
                       }
                   }
               });

               ((CollectionV4ViewHolder) holder).ivShare.setOnClickListener(new GridShareClickListener(this,holder,position));
               ((CollectionV4ViewHolder) holder).ivShareLinear.setOnClickListener(new GridShareSecondClickListener(this,holder,position));
               ((CollectionV4ViewHolder) holder).ivDownload.setOnClickListener(new GridDownloadClickListener(this,holder, position));
               ((CollectionV4ViewHolder) holder).ivDownloadLinear.setOnClickListener(new GridDownloadSecondClickListener(this,holder, position));

               ((CollectionV4ViewHolder) holder).ivPost.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ((CollectionV4ViewHolder) holder).ivPost.setEnabled(false);
                       // The button is disabled and switched to the posting text before any other
                       // check, so a second tap cannot start another post; on a card that is not
                       // expanded nothing else runs, and the button stays disabled until the row
                       // is bound again.
                       TextViewUtils.setTextFromResource(context, R.string.wowfie_posting, ((CollectionV4ViewHolder) holder).ivPost);
                       ((CollectionV4ViewHolder) holder).ivPost.setPadding(13, 8, 13, 8);
                       // Both the general and the create-grid post events are logged on every tap.
                       ShareHelper.logEvent("Action_Creation_Post_Icon");
                       ShareHelper.logEvent("Action_Creation_Post_Icon_CreateGrid");
                       if (((CollectionV4ViewHolder) holder).isExpanded) {
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(false);
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(true);
                           ((CollectionV4ViewHolder) holder).containerMain.buildDrawingCache(true);
                           // Toggling the drawing cache off and on drops any stale cache before
                           // rebuilding, so bitmap2 is a fresh rendering of the card taken before
                           // any watermark is shown.
                           Bitmap bitmap2 = ((CollectionV4ViewHolder) holder).containerMain.getDrawingCache(true);

                           ResultDataV4 item = (ResultDataV4) items.get(position);

                           new Gson();
                           item.setModUrl(category);
                           int pos;

                           // Show the watermark only while the card is drawn into the bitmap
                           if (((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER) {
                               // Covers ask for the type-2 watermark: the f variant goes into the
                               // base view, the empty drawable hides both cover views, and any
                               // other id is shown in the plain cover view.
                               pos = appUtils.getWatermarkRes(2, (context));
                               if (pos == R.drawable.wowfie_watermark_f) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setImageResource(pos);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.watermark_empty){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.GONE);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setImageResource(pos);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.VISIBLE);
                               }
                           }else if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == 6){
                               // Square cards ask for the type-1 watermark and show the c, b or a
                               // variant in the matching square view; the empty drawable hides all
                               // three, and any other id shows none.
                               pos = appUtils.getWatermarkRes(1, (context));
                               if(pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setImageResource(R.drawable.wowfie_watermark_c);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_b){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setImageResource(R.drawable.wowfie_watermark_b);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_a){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setImageResource(R.drawable.wowfie_watermark_a);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.watermark_empty){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.GONE);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.GONE);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.GONE);
                               }
                           }else{
                               // Both 9:16 cards use the same type-1 choice with their own three
                               // watermark views.
                               pos = appUtils.getWatermarkRes(1, (context));
                               if(pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setImageResource(R.drawable.wowfie_watermark_c);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_b){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setImageResource(R.drawable.wowfie_watermark_b);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_a){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setImageResource(R.drawable.wowfie_watermark_a);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.watermark_empty){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.GONE);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.GONE);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.GONE);
                               }
                           }
                           // The watermarked copy is drawn at the container's current size after
                           // re-laying it out at its current bounds; a container with zero width
                           // or height makes createBitmap throw IllegalArgumentException.
                           Bitmap bmp = Bitmap.createBitmap(((CollectionV4ViewHolder) holder).containerMain.getWidth(), ((CollectionV4ViewHolder) holder).containerMain.getHeight(), Bitmap.Config.ARGB_8888);

                           Canvas canvas = new Canvas(bmp);
                           ((CollectionV4ViewHolder) holder).containerMain.layout(((CollectionV4ViewHolder) holder).containerMain.getLeft(), ((CollectionV4ViewHolder) holder).containerMain.getTop(), ((CollectionV4ViewHolder) holder).containerMain.getRight(), ((CollectionV4ViewHolder) holder).containerMain.getBottom());
                           ((CollectionV4ViewHolder) holder).containerMain.draw(canvas);
                           // After drawing, the watermark view that was shown is hidden again, so
                           // the card on screen never keeps it.
                           if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER){
                               if (pos == R.drawable.wowfie_watermark_f) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.GONE);
                               }
                           }else if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == 6){
                               if (pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.GONE);
                               }else if (pos == R.drawable.wowfie_watermark_b) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.GONE);
                               }
                           }else{
                               // For 9:16 cards the two checks are independent: with the c
                               // variant, c is hidden and then, since it is not b, the a view is
                               // hidden as well; with b only b is hidden.
                               if (pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.GONE);
                               }
                               if (pos == R.drawable.wowfie_watermark_b) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.GONE);
                               }
                           }

                           // Photos is built as for the card tap, but here appUtils.photos and
                           // originalBitmap are read without checks, so both must be non-null.
                           Photos photos = new Photos();
                           photos.setFromCreateTab(fromCreateTab);
                           photos.setCutoutL(appUtils.imagePath);
                           photos.setOriginalL(appUtils.imageName);
                           photos.setCutoutXL(appUtils.imagePath);
                           photos.setOriginalXL(appUtils.imageName);

                           photos.setLeft(appUtils.photos.getLeft());
                           photos.setTop(appUtils.photos.getTop());
                           photos.setRight(appUtils.photos.getRight());
                           photos.setBottom(appUtils.photos.getBottom());

                           photos.setCustomLeft(appUtils.photos.getCustomLeft());
                           photos.setCustomTop(appUtils.photos.getCustomTop());
                           photos.setCustomRight(appUtils.photos.getCustomRight());
                           photos.setCustomBottom(appUtils.photos.getCustomBottom());

                           photos.setFaceLeft(appUtils.photos.getFaceLeft());
                           photos.setFaceTop(appUtils.photos.getFaceTop());
                           photos.setFaceRight(appUtils.photos.getFaceRight());
                           photos.setFaceBottom(appUtils.photos.getFaceBottom());
                           photos.setWidth(appUtils.originalBitmap.getWidth());
                           photos.setHeight(appUtils.originalBitmap.getHeight());
                           photos.setMax(appUtils.photos.getMax());
                           photos.setBlur(appUtils.photos.getBlur());
                           photos.setFaceDetected(HomeScreenActivity.isFaceDetected);
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getCreationType() == 2
                                   && (item.getFrames().getElementSubType() == 3
                                   || item.getFrames().getElementSubType() == 4)) {
                               photos.setX(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getX());
                               photos.setY(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getY());
                               photos.setViewWidth(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getWidth());
                               photos.setViewHeight(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getHeight());
                           } else {
                               if (!category.equalsIgnoreCase("quotes")) {
                                   photos.setX(((CollectionV4ViewHolder) holder).ivUserImage.getX());
                                   photos.setY(((CollectionV4ViewHolder) holder).ivUserImage.getY());
                                   photos.setViewWidth(((CollectionV4ViewHolder) holder).ivUserImage.getWidth());
                                   photos.setViewHeight(((CollectionV4ViewHolder) holder).ivUserImage.getHeight());
                               }
                           }
                           item.getBackgrounds().setRectWidth(rectWidth);
                           item.getBackgrounds().setSquareWidth(squareWidth);
                           item.getBackgrounds().setCoverWidth(coverWidth);
                           // Creation type 3 items must carry quotes, whose on-card text size is
                           // stored with them.
                           if (item.getCreationType() == 3) {
                               float textSize = ((CollectionV4ViewHolder) holder).tvQuote.getTextSize();
                               item.getQuotes().setTextSize(textSize);
                           }
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                               item.getBackgrounds().setRectWidth(rectWidthAlt);
                           }
                           if (item.getPhotosList().size() > 0)
                               item.getPhotosList().clear();

                           // A quotes item keeps an empty photo list; then the fragment's
                           // prepareCreation receives the item, its position, the watermarked
                           // bitmap, the unwatermarked drawing cache, the stored user id, the
                           // action name post, the design title and the column count.
                           if(!item.getModUrl().equalsIgnoreCase("quotes")){
                               item.getPhotosList().add(photos);
                           }

                           ((CreateWowfieGridFragment) gridFragment).prepareCreation(item, position, bmp, bitmap2, AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID), "post",designTitle, gridColumns);
                       }
                   }
               });

               ((CollectionV4ViewHolder) holder).ivPostLinear.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ((CollectionV4ViewHolder) holder).ivPostLinear.setEnabled(false);
                       ((CollectionV4ViewHolder) holder).ivPostLinear.setText(context.getResources().getString(R.string.wowfie_posting));
                       // The linear post button follows the regular one, except that it sets its
                       // text directly, keeps its padding, and its watermark choice has no
                       // empty-drawable case.
                       ShareHelper.logEvent("Action_Creation_Post_Icon");
                       ShareHelper.logEvent("Action_Creation_Post_Icon_CreateGrid");
                       if (((CollectionV4ViewHolder) holder).isExpanded) {
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(false);
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(true);
                           ((CollectionV4ViewHolder) holder).containerMain.buildDrawingCache(true);
                           Bitmap bitmap2 = ((CollectionV4ViewHolder) holder).containerMain.getDrawingCache(true);

                           ResultDataV4 item = (ResultDataV4) items.get(position);

                           new Gson();
                           item.setModUrl(category);
                           int pos;

                           if (((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER) {
                               pos = appUtils.getWatermarkRes(2, (context));
                               // Any cover id other than f, the empty drawable included, is set on
                               // the plain cover view and shown.
                               if (pos == R.drawable.wowfie_watermark_f) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setImageResource(pos);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.VISIBLE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setImageResource(pos);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.VISIBLE);
                               }
                           }else if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == 6){
                               // Any square id other than c or b, the empty drawable included,
                               // shows the a variant.
                               pos = appUtils.getWatermarkRes(1, (context));
                               if(pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setImageResource(R.drawable.wowfie_watermark_c);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_b){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setImageResource(R.drawable.wowfie_watermark_b);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.VISIBLE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setImageResource(R.drawable.wowfie_watermark_a);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.VISIBLE);
                               }
                           }else{
                               // Likewise for 9:16 cards: any id other than c or b shows the a
                               // variant.
                               pos = appUtils.getWatermarkRes(1, (context));
                               if(pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setImageResource(R.drawable.wowfie_watermark_c);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_b){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setImageResource(R.drawable.wowfie_watermark_b);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.VISIBLE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setImageResource(R.drawable.wowfie_watermark_a);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.VISIBLE);
                               }
                           }
                           Bitmap bmp = Bitmap.createBitmap(((CollectionV4ViewHolder) holder).containerMain.getWidth(), ((CollectionV4ViewHolder) holder).containerMain.getHeight(), Bitmap.Config.ARGB_8888);

                           Canvas canvas = new Canvas(bmp);
                           ((CollectionV4ViewHolder) holder).containerMain.layout(((CollectionV4ViewHolder) holder).containerMain.getLeft(), ((CollectionV4ViewHolder) holder).containerMain.getTop(), ((CollectionV4ViewHolder) holder).containerMain.getRight(), ((CollectionV4ViewHolder) holder).containerMain.getBottom());
                           ((CollectionV4ViewHolder) holder).containerMain.draw(canvas);
                           if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER){
                               if (pos == R.drawable.wowfie_watermark_f) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.GONE);
                               }
                           }else if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == 6){
                               if (pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.GONE);
                               }else if (pos == R.drawable.wowfie_watermark_b) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.GONE);
                               }
                           }else{
                               if (pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.GONE);
                               }
                               if (pos == R.drawable.wowfie_watermark_b) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.GONE);
                               }
                           }

                           Photos photos = new Photos();
                           photos.setFromCreateTab(fromCreateTab);
                           photos.setCutoutL(appUtils.imagePath);
                           photos.setOriginalL(appUtils.imageName);
                           photos.setCutoutXL(appUtils.imagePath);
                           photos.setOriginalXL(appUtils.imageName);

                           photos.setLeft(appUtils.photos.getLeft());
                           photos.setTop(appUtils.photos.getTop());
                           photos.setRight(appUtils.photos.getRight());
                           photos.setBottom(appUtils.photos.getBottom());

                           photos.setCustomLeft(appUtils.photos.getCustomLeft());
                           photos.setCustomTop(appUtils.photos.getCustomTop());
                           photos.setCustomRight(appUtils.photos.getCustomRight());
                           photos.setCustomBottom(appUtils.photos.getCustomBottom());

                           photos.setFaceLeft(appUtils.photos.getFaceLeft());
                           photos.setFaceTop(appUtils.photos.getFaceTop());
                           photos.setFaceRight(appUtils.photos.getFaceRight());
                           photos.setFaceBottom(appUtils.photos.getFaceBottom());
                           photos.setWidth(appUtils.originalBitmap.getWidth());
                           photos.setHeight(appUtils.originalBitmap.getHeight());
                           photos.setMax(appUtils.photos.getMax());
                           photos.setBlur(appUtils.photos.getBlur());
                           photos.setFaceDetected(HomeScreenActivity.isFaceDetected);
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getCreationType() == 2
                                   && (item.getFrames().getElementSubType() == 3
                                   || item.getFrames().getElementSubType() == 4)) {
                               photos.setX(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getX());
                               photos.setY(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getY());
                               photos.setViewWidth(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getWidth());
                               photos.setViewHeight(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getHeight());
                           } else {
                               if (!category.equalsIgnoreCase("quotes")) {
                                   photos.setX(((CollectionV4ViewHolder) holder).ivUserImage.getX());
                                   photos.setY(((CollectionV4ViewHolder) holder).ivUserImage.getY());
                                   photos.setViewWidth(((CollectionV4ViewHolder) holder).ivUserImage.getWidth());
                                   photos.setViewHeight(((CollectionV4ViewHolder) holder).ivUserImage.getHeight());
                               }
                           }
                           item.getBackgrounds().setRectWidth(rectWidth);
                           item.getBackgrounds().setSquareWidth(squareWidth);
                           item.getBackgrounds().setCoverWidth(coverWidth);
                           if (item.getCreationType() == 3) {
                               float textSize = ((CollectionV4ViewHolder) holder).tvQuote.getTextSize();
                               item.getQuotes().setTextSize(textSize);
                           }
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                               item.getBackgrounds().setRectWidth(rectWidthAlt);
                           }
                           if (item.getPhotosList().size() > 0)
                               item.getPhotosList().clear();

                           if(!item.getModUrl().equalsIgnoreCase("quotes")){
                               item.getPhotosList().add(photos);
                           }

                           ((CreateWowfieGridFragment) gridFragment).prepareCreation(item, position, bmp, bitmap2, AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID), "post",designTitle, gridColumns);
                       }
                   }
               });

               ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setEnabled(false);
                       ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setText(context.getResources().getString(R.string.wowfie_posting));
                       // The second linear post button runs the same steps as the first linear
                       // one, on its own button.
                       ShareHelper.logEvent("Action_Creation_Post_Icon");
                       ShareHelper.logEvent("Action_Creation_Post_Icon_CreateGrid");
                       if (((CollectionV4ViewHolder) holder).isExpanded) {
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(false);
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(true);
                           ((CollectionV4ViewHolder) holder).containerMain.buildDrawingCache(true);
                           Bitmap bitmap2 = ((CollectionV4ViewHolder) holder).containerMain.getDrawingCache(true);

                           ResultDataV4 item = (ResultDataV4) items.get(position);

                           new Gson();
                           item.setModUrl(category);
                           int pos;

                           if (((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER) {
                               pos = appUtils.getWatermarkRes(2, (context));
                               if (pos == R.drawable.wowfie_watermark_f) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setImageResource(pos);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.VISIBLE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setImageResource(pos);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.VISIBLE);
                               }
                           }else if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == 6){
                               pos = appUtils.getWatermarkRes(1, (context));
                               if(pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setImageResource(R.drawable.wowfie_watermark_c);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_b){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setImageResource(R.drawable.wowfie_watermark_b);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.VISIBLE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setImageResource(R.drawable.wowfie_watermark_a);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.VISIBLE);
                               }
                           }else{
                               pos = appUtils.getWatermarkRes(1, (context));
                               if(pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setImageResource(R.drawable.wowfie_watermark_c);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.VISIBLE);
                               }else if(pos == R.drawable.wowfie_watermark_b){
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setImageResource(R.drawable.wowfie_watermark_b);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.VISIBLE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setImageResource(R.drawable.wowfie_watermark_a);
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.VISIBLE);
                               }
                           }
                           Bitmap bmp = Bitmap.createBitmap(((CollectionV4ViewHolder) holder).containerMain.getWidth(), ((CollectionV4ViewHolder) holder).containerMain.getHeight(), Bitmap.Config.ARGB_8888);

                           Canvas canvas = new Canvas(bmp);
                           ((CollectionV4ViewHolder) holder).containerMain.layout(((CollectionV4ViewHolder) holder).containerMain.getLeft(), ((CollectionV4ViewHolder) holder).containerMain.getTop(), ((CollectionV4ViewHolder) holder).containerMain.getRight(), ((CollectionV4ViewHolder) holder).containerMain.getBottom());
                           ((CollectionV4ViewHolder) holder).containerMain.draw(canvas);
                           if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER){
                               if (pos == R.drawable.wowfie_watermark_f) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCoverBase.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkCover.setVisibility(View.GONE);
                               }
                           }else if(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == 6){
                               if (pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareC.setVisibility(View.GONE);
                               }else if (pos == R.drawable.wowfie_watermark_b) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareB.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkSquareA.setVisibility(View.GONE);
                               }
                           }else{
                               if (pos == R.drawable.wowfie_watermark_c) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkC.setVisibility(View.GONE);
                               }
                               if (pos == R.drawable.wowfie_watermark_b) {
                                   ((CollectionV4ViewHolder) holder).imgWatemarkB.setVisibility(View.GONE);
                               }else{
                                   ((CollectionV4ViewHolder) holder).imgWatemarkA.setVisibility(View.GONE);
                               }
                           }

                           Photos photos = new Photos();
                           photos.setFromCreateTab(fromCreateTab);
                           photos.setCutoutL(appUtils.imagePath);
                           photos.setOriginalL(appUtils.imageName);
                           photos.setCutoutXL(appUtils.imagePath);
                           photos.setOriginalXL(appUtils.imageName);

                           photos.setLeft(appUtils.photos.getLeft());
                           photos.setTop(appUtils.photos.getTop());
                           photos.setRight(appUtils.photos.getRight());
                           photos.setBottom(appUtils.photos.getBottom());

                           photos.setCustomLeft(appUtils.photos.getCustomLeft());
                           photos.setCustomTop(appUtils.photos.getCustomTop());
                           photos.setCustomRight(appUtils.photos.getCustomRight());
                           photos.setCustomBottom(appUtils.photos.getCustomBottom());

                           photos.setFaceLeft(appUtils.photos.getFaceLeft());
                           photos.setFaceTop(appUtils.photos.getFaceTop());
                           photos.setFaceRight(appUtils.photos.getFaceRight());
                           photos.setFaceBottom(appUtils.photos.getFaceBottom());
                           photos.setWidth(appUtils.originalBitmap.getWidth());
                           photos.setHeight(appUtils.originalBitmap.getHeight());
                           photos.setMax(appUtils.photos.getMax());
                           photos.setBlur(appUtils.photos.getBlur());
                           photos.setFaceDetected(HomeScreenActivity.isFaceDetected);
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getCreationType() == 2
                                   && (item.getFrames().getElementSubType() == 3
                                   || item.getFrames().getElementSubType() == 4)) {
                               photos.setX(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getX());
                               photos.setY(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getY());
                               photos.setViewWidth(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getWidth());
                               photos.setViewHeight(((CollectionV4ViewHolder) holder).ivHeavyUserImage.getHeight());
                           } else {
                               if (!category.equalsIgnoreCase("quotes")) {
                                   photos.setX(((CollectionV4ViewHolder) holder).ivUserImage.getX());
                                   photos.setY(((CollectionV4ViewHolder) holder).ivUserImage.getY());
                                   photos.setViewWidth(((CollectionV4ViewHolder) holder).ivUserImage.getWidth());
                                   photos.setViewHeight(((CollectionV4ViewHolder) holder).ivUserImage.getHeight());
                               }
                           }
                           item.getBackgrounds().setRectWidth(rectWidth);
                           item.getBackgrounds().setSquareWidth(squareWidth);
                           item.getBackgrounds().setCoverWidth(coverWidth);
                           if (item.getCreationType() == 3) {
                               float textSize = ((CollectionV4ViewHolder) holder).tvQuote.getTextSize();
                               item.getQuotes().setTextSize(textSize);
                           }
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                               item.getBackgrounds().setRectWidth(rectWidthAlt);
                           }
                           if (item.getPhotosList().size() > 0)
                               item.getPhotosList().clear();

                           if(!item.getModUrl().equalsIgnoreCase("quotes")){
                               item.getPhotosList().add(photos);
                           }

                           ((CreateWowfieGridFragment) gridFragment).prepareCreation(item, position, bmp, bitmap2, AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID), "post",designTitle, gridColumns);
                       }
                   }
               });
               break;
           default:
               break;
       }
   }

    /**
     * Retry row holder; ButterKnife binds the retry button from the inflated row.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnPaginationRetry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loading row holder with only a progress bar.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row holder with one text view that carries the clickable source credit.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCollectionHeader)
        public TextView tvCollectionHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the container into which each bind inflates either a rating or an invite banner.
     */
    public static class ComboBannerViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.rl_banner)
        public RelativeLayout rlBanner;

        public ComboBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sticker row holder; the quotes card stays in the layout but is hidden whenever a sticker is
     * shown.
     */
    public class CollectionV4QuotesStickerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardviewQuotes)
        public CardView cardviewQuotes;
        @BindView(R.id.cardviewSticker)
        public CardView cardviewSticker;
        @BindView(R.id.item_sticker)
        public ImageView ivSticker;

        public CollectionV4QuotesStickerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps each type to a layout: 2 combo banner, 3 header, 4 loader, 5 retry, 6 to 9 the design
     * card, 17 collage, 10 native ad, 11 sticker row, 600 category banner; any other type, 0
     * included, also gets a design card built with that raw type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        switch (viewType) {
            case 2:
                v = FileContentsAdapter.inflateView(parent, R.layout.combo_banner_items, parent, false);
                viewHolder = new ComboBannerViewHolder(v);
                break;
            case 3:
                v = FileContentsAdapter.inflateView(parent, R.layout.item_collection_header, parent, false);
                viewHolder = new HeaderViewHolder(v);
                break;
            case LAYOUT_FOOTER_PLACEHOLDER:
                v = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false);
                viewHolder = new LoadingHolder(v);
                break;
            case LAYOUT_ERROR:
                v = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false);
                viewHolder = new NetworkFailureHolder(v);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                // All four card types share one layout; the holder constructor gives each its
                // aspect ratio from the view type.
                v = FileContentsAdapter.inflateView(parent, R.layout.item_collection_v4, parent, false);
                viewHolder = new CollectionV4ViewHolder(v, viewType);
                break;
            case 17:
                v = FileContentsAdapter.inflateView(parent, R.layout.item_collage_view, parent, false);
                viewHolder = new CollectionCollageViewHolder(v);
                break;
            case 10:
                v = FileContentsAdapter.inflateView(parent, R.layout.ad_unified, parent, false);
                viewHolder = new NativeAdViewHolder(v);
                break;
            case LAYOUT_EIGHT_ITEM_TYPE:
                v = FileContentsAdapter.inflateView(parent, R.layout.item_collection_editor_v4_quotes_sticker, parent, false);
                viewHolder = new CollectionV4QuotesStickerViewHolder(v);
                break;

            case CATEGORY_BANNER:
                v = FileContentsAdapter.inflateView(parent, R.layout.create_grid_category_banner_layout, parent, false);
                viewHolder = new CategoryBannerViewHolder(v);
                break;
            default:
                // For types outside 6 to 9 the holder constructor sets no ratio, so the layout's
                // own ratios apply.
                v = FileContentsAdapter.inflateView(parent, R.layout.item_collection_v4, parent, false);
                viewHolder = new CollectionV4ViewHolder(v, viewType);
                break;
        }
        return viewHolder;
    }

    /**
     * Runs each time a row enters the window and applies the static ads threshold held by
     * AppShareHelper: design cards, combo banners and headers past it get a tools_background
     * foreground, and design cards also lose isExpanded so their taps do nothing. Debug mode skips
     * all of it.
     */
    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof CollectionV4ViewHolder) {
            // Design cards are handled only under a GridLayoutManager, whose span index the
            // threshold step needs.
            if (!AppShareHelper.isDebugMode && holder.itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

                // Example: threshold 5 in a two-column grid; attaching position 6 in span index 1
                // raises the threshold to 6, and that card is then shown; in span index 0 the
                // threshold stays 5 and the card is dimmed.
                int position = holder.getAbsoluteAdapterPosition();
                /*advance the threshold when the item right after it is attached*/
                if (position == (AppShareHelper.adsThreshold + 1) &&
                        layoutParams.getSpanIndex() > 0) {
                    // The threshold is static, so the increase holds for every adapter and every
                    // later attach.
                    AppShareHelper.adsThreshold++;
                }
                /*items past the threshold are dimmed*/
                if (holder.getAbsoluteAdapterPosition() > AppShareHelper.adsThreshold) {
                    CollectionV4ViewHolder itemHolder = (CollectionV4ViewHolder) holder;
                    itemHolder.isExpanded=false;
                    itemHolder.itemView.setForeground(new ColorDrawable(ContextCompat.
                            getColor(context, R.color.tools_background)));

                } else {
                    // Cards at or below the threshold are made usable and cleared, which also
                    // restores a recycled card that had been dimmed.
                    CollectionV4ViewHolder h = (CollectionV4ViewHolder) holder;
                    h.isExpanded=true;
                    h.itemView.setForeground(null);
                }
            }

        } else if (holder instanceof ComboBannerViewHolder) {
            // Combo banners follow the same threshold without a span check and never change it.
            if (!AppShareHelper.isDebugMode) {
                if (holder.getAbsoluteAdapterPosition() > AppShareHelper.adsThreshold) {
                    ComboBannerViewHolder itemHolder = (ComboBannerViewHolder) holder;
                    itemHolder.itemView.setForeground(new ColorDrawable(ContextCompat.
                            getColor(context, R.color.tools_background)));
                } else {
                    ComboBannerViewHolder h = (ComboBannerViewHolder) holder;
                    h.itemView.setForeground(null);
                }
            }

        } else if (holder instanceof HeaderViewHolder) {
            // Headers are dimmed the same way; they have no tap state to switch off.
            if (!AppShareHelper.isDebugMode) {
                if (holder.getAbsoluteAdapterPosition() > AppShareHelper.adsThreshold) {
                    HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
                    itemHolder.itemView.setForeground(new ColorDrawable(ContextCompat.
                            getColor(context, R.color.tools_background)));
                } else {
                    HeaderViewHolder h = (HeaderViewHolder) holder;
                    h.itemView.setForeground(null);
                }
            }

        }
    }

    /**
     * Performs download or share for a card; any other action string does nothing, and both run
     * only on expanded cards. Both draw the card with a temporary watermark; download saves the
     * bitmap and queues an upload of the design JSON, while share passes both bitmaps to the
     * fragment.
     */
    public final void runAction(final String action, final CollectionV4ViewHolder holder, int position) {

        if (action.equals("download")) {
            ShareHelper.logEvent("Action_Creation_Download");
            ShareHelper.logEvent("Action_Creation_Download_CreateGrid");
            if (holder.isExpanded) {
                // The cache toggle rebuilds the drawing cache; download discards that result and
                // keeps only the watermarked drawing made below.
                holder.containerMain.setDrawingCacheEnabled(false);
                holder.containerMain.setDrawingCacheEnabled(true);
                holder.containerMain.buildDrawingCache(true);
                holder.containerMain.getDrawingCache(true);


                int waterMarkId = 0;
                final ResultDataV4 creationV4 = (ResultDataV4) items.get(position);
                Gson jsonHelper = new Gson();
                creationV4.setModUrl(category);

                // Type 7 is the 41:20 cover; covers take the type-2 watermark from
                // watermarkDrawable, squares and 9:16 cards the type-1 watermark.
                if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 7) {
                    waterMarkId = appUtils.watermarkDrawable(2, context);
                    if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_f) {
                        holder.imgWatemarkCoverBase.setImageResource(waterMarkId);
                        holder.imgWatemarkCoverBase.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.watermark_empty) {
                        holder.imgWatemarkCoverBase.setVisibility(View.GONE);
                        holder.imgWatemarkCover.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkCover.setImageResource(waterMarkId);
                        holder.imgWatemarkCover.setVisibility(View.VISIBLE);
                    }
                } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 6) {
                    // A square id other than c, b, a or the empty drawable leaves all three square
                    // views as they are.
                    waterMarkId = appUtils.watermarkDrawable(1, context);
                    if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkSquareC.setImageResource(com.wowfie.R.drawable.wowfie_watermark_c);
                        holder.imgWatemarkSquareC.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkSquareB.setImageResource(com.wowfie.R.drawable.wowfie_watermark_b);
                        holder.imgWatemarkSquareB.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_a) {
                        holder.imgWatemarkSquareA.setImageResource(com.wowfie.R.drawable.wowfie_watermark_a);
                        holder.imgWatemarkSquareA.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.watermark_empty) {
                        holder.imgWatemarkSquareA.setVisibility(View.GONE);
                        holder.imgWatemarkSquareB.setVisibility(View.GONE);
                        holder.imgWatemarkSquareC.setVisibility(View.GONE);
                    }
                } else {

                    waterMarkId = appUtils.watermarkDrawable(1, context);

                    if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkC.setImageResource(com.wowfie.R.drawable.wowfie_watermark_c);
                        holder.imgWatemarkC.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkB.setImageResource(com.wowfie.R.drawable.wowfie_watermark_b);
                        holder.imgWatemarkB.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_a) {
                        holder.imgWatemarkA.setImageResource(com.wowfie.R.drawable.wowfie_watermark_a);
                        holder.imgWatemarkA.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.watermark_empty) {
                        holder.imgWatemarkA.setVisibility(View.GONE);
                        holder.imgWatemarkB.setVisibility(View.GONE);
                        holder.imgWatemarkC.setVisibility(View.GONE);
                    }

                }

                // Copied into a final local so the hiding code and the save thread see the chosen
                // id.
                final int finalWaterMarkId = waterMarkId;
                // Drawn at the container's current size; a container that has not been laid out
                // has zero size, and createBitmap then throws.
                final Bitmap downloadBitmap = Bitmap.createBitmap(holder.containerMain.getWidth(), holder.containerMain.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(downloadBitmap);

                holder.containerMain.layout(holder.containerMain.getLeft(), holder.containerMain.getTop(), holder.containerMain.getRight(), holder.containerMain.getBottom());
                holder.containerMain.draw(canvas);

                // The watermark is hidden again right after drawing, so only the saved bitmap
                // keeps it.
                if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 7) {
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_f) {
                        holder.imgWatemarkCoverBase.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkCover.setVisibility(View.GONE);
                    }
                } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 6) {
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkSquareC.setVisibility(View.GONE);
                    } else if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkSquareB.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkSquareA.setVisibility(View.GONE);
                    }

                } else {
                    // As in the post path, the c variant hides both the c and the a view on 9:16
                    // cards.
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkC.setVisibility(View.GONE);
                    }
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkB.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkA.setVisibility(View.GONE);
                    }
                }


                // Saving runs on a new thread; the card type is resolved again there from the
                // helper's crop mode, and the same bitmap is passed for both bitmap arguments: 8
                // and 9 go to the vertical saver, 6 to the square one and 7 to the horizontal one.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 8 || holder.resolveLayoutType(creationV4.getGridImageSize()) == 9) {
                            com.privinia.utils.AppShareHelper.getInstance().saveVerticalCreation(context, downloadBitmap, downloadBitmap);

                        } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 6) {
                            com.privinia.utils.AppShareHelper.getInstance().saveSquareCreation(context, downloadBitmap, downloadBitmap);
                        } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 7) {
                            com.privinia.utils.AppShareHelper.getInstance().saveHorizontalCreation(context, downloadBitmap, downloadBitmap);
                        }
                    }
                }).start();


                // The upload is queued right after the save thread starts, without waiting for the
                // save to finish.
                CreateWowfieGridFragment fragment = (CreateWowfieGridFragment) gridFragment;
                Context fragmentContext = fragment.getContext();
                // the guest id is only sent when no user is logged in
                long guestId = !com.privinia.utils.AppShareHelper.getInstance().isProUser(fragmentContext)
                        ? fragment.prefs.getLong(PrefKeys.GUEST_ID, 0L) : 0L;
                // The user id comes from preferences; the guest id comes from the fragment's prefs
                // and is 0 when the pro check passes.
                int userId = AppPreferences.getInstance(fragment.getContext()).getInt(0, PrefKeys.USER_ID);
                // Nulls are serialized and then stripped by CreateTemplateJson.removeNullValues.
                // The item is serialized as it stands: unlike share, download sets no Size or
                // photo list first, so those keep their current values.
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                String designJson = CreateTemplateJson.removeNullValues(builder.create(), CreateTemplateJson.create(creationV4));
                // Every extra is a string: user and guest ids, the design JSON, activity type 2
                // and a null custom background.
                Intent intent = new Intent(fragment.getContext(), UploadDesignService.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", String.valueOf(userId));
                bundle.putString("guest_id", String.valueOf(guestId));
                bundle.putString("design_json", designJson);
                bundle.putString("activity_type", String.valueOf(2));
                bundle.putString("custom_bg", null);
                intent.putExtras(bundle);
                Context applicationContext = fragment.getActivity().getApplicationContext();
                // Work is queued on the application context with job id 1001; JobIntentService
                // expects one id for all work sent to a service class. getActivity() must be
                // non-null, so the fragment has to be attached.
                JobIntentService.enqueueWork(applicationContext, UploadDesignService.class, 1001, intent);

            }

        } else if (action.equals("share")) {
            // Share logs its event before the expanded test, so taps on dimmed cards are logged as
            // well.
            ShareHelper.logEvent("Action_Creation_Share");

            if (holder.isExpanded) {
                holder.containerMain.setDrawingCacheEnabled(false);
                holder.containerMain.setDrawingCacheEnabled(true);
                holder.containerMain.buildDrawingCache(true);
                // _bitmap is the drawing cache taken before the watermark appears and is passed to
                // the fragment as the second bitmap.
                Bitmap _bitmap = holder.containerMain.getDrawingCache(true);

                int waterMarkId = 0;

                ResultDataV4 creationV4 = (ResultDataV4) items.get(position);
                Gson jsonHelper = new Gson();
                creationV4.setModUrl(category);

                if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 7) {
                    waterMarkId = appUtils.watermarkDrawable(2, context);
                    if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_f) {
                        holder.imgWatemarkCoverBase.setImageResource(waterMarkId);
                        holder.imgWatemarkCoverBase.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.watermark_empty) {
                        holder.imgWatemarkCoverBase.setVisibility(View.GONE);
                        holder.imgWatemarkCover.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkCover.setImageResource(waterMarkId);
                        holder.imgWatemarkCover.setVisibility(View.VISIBLE);
                    }

                } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 6) {
                    waterMarkId = appUtils.watermarkDrawable(1, context);
                    if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkSquareC.setImageResource(com.wowfie.R.drawable.wowfie_watermark_c);
                        holder.imgWatemarkSquareC.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkSquareB.setImageResource(com.wowfie.R.drawable.wowfie_watermark_b);
                        holder.imgWatemarkSquareB.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_a) {
                        holder.imgWatemarkSquareA.setImageResource(com.wowfie.R.drawable.wowfie_watermark_a);
                        holder.imgWatemarkSquareA.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.watermark_empty) {
                        holder.imgWatemarkSquareA.setVisibility(View.GONE);
                        holder.imgWatemarkSquareB.setVisibility(View.GONE);
                        holder.imgWatemarkSquareC.setVisibility(View.GONE);
                    }

                } else {


                    waterMarkId = appUtils.watermarkDrawable(1, context);

                    if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkC.setImageResource(com.wowfie.R.drawable.wowfie_watermark_c);
                        holder.imgWatemarkC.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkB.setImageResource(com.wowfie.R.drawable.wowfie_watermark_b);
                        holder.imgWatemarkB.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.wowfie_watermark_a) {
                        holder.imgWatemarkA.setImageResource(com.wowfie.R.drawable.wowfie_watermark_a);
                        holder.imgWatemarkA.setVisibility(View.VISIBLE);
                    } else if (waterMarkId == com.wowfie.R.drawable.watermark_empty) {
                        holder.imgWatemarkA.setVisibility(View.GONE);
                        holder.imgWatemarkB.setVisibility(View.GONE);
                        holder.imgWatemarkC.setVisibility(View.GONE);
                    }
                }

                final int finalWaterMarkId = waterMarkId;
                final Bitmap downloadBitmap = Bitmap.createBitmap(holder.containerMain.getWidth(), holder.containerMain.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(downloadBitmap);
                holder.containerMain.layout(holder.containerMain.getLeft(), holder.containerMain.getTop(), holder.containerMain.getRight(), holder.containerMain.getBottom());
                holder.containerMain.draw(canvas);


                if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 7) {
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_f) {
                        holder.imgWatemarkCoverBase.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkCover.setVisibility(View.GONE);
                    }

                } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 6) {
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkSquareC.setVisibility(View.GONE);
                    } else if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkSquareB.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkSquareA.setVisibility(View.GONE);
                    }

                } else {


                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_c) {
                        holder.imgWatemarkC.setVisibility(View.GONE);
                    }
                    if (finalWaterMarkId == com.wowfie.R.drawable.wowfie_watermark_b) {
                        holder.imgWatemarkB.setVisibility(View.GONE);
                    } else {
                        holder.imgWatemarkA.setVisibility(View.GONE);
                    }
                }

                /**Create wowfie Grid & create Wowfie tab result adapter data setter*/
                Photos photos = new Photos();
                // Photos copies the helper's geometry as in the post path; appUtils.photos and
                // originalBitmap must be non-null.
                photos.setFromCreateTab(fromCreateTab);
                photos.setCutoutL(appUtils.imagePath);
                photos.setOriginalL(appUtils.imageName);
                photos.setCutoutXL(appUtils.imagePath);
                photos.setOriginalXL(appUtils.imageName);
                photos.setLeft(appUtils.photos.getLeft());
                photos.setTop(appUtils.photos.getTop());
                photos.setRight(appUtils.photos.getRight());
                photos.setBottom(appUtils.photos.getBottom());
                photos.setCustomLeft(appUtils.photos.getCustomLeft());
                photos.setCustomTop(appUtils.photos.getCustomTop());
                photos.setCustomRight(appUtils.photos.getCustomRight());
                photos.setCustomBottom(appUtils.photos.getCustomBottom());
                photos.setFaceLeft(appUtils.photos.getFaceLeft());
                photos.setFaceTop(appUtils.photos.getFaceTop());
                photos.setFaceRight(appUtils.photos.getFaceRight());
                photos.setFaceBottom(appUtils.photos.getFaceBottom());
                photos.setWidth(appUtils.originalBitmap.getWidth());
                photos.setHeight(appUtils.originalBitmap.getHeight());
                photos.setMax(appUtils.photos.getMax());
                photos.setBlur(appUtils.photos.getBlur());
                photos.setFaceDetected(HomeScreenActivity.isFaceDetected);

                // set crop measures for image
                creationV4.setSize(new Size());
                // The Size is set here and again after the widths, both times from the same crop
                // mode and grid image size.
                creationV4.getSize().setType(holder.resolveLayoutType(creationV4.getGridImageSize()));

                // Placement comes from the heavy user image for creation type 2 with subtype 3 or
                // 4, otherwise from the normal user image unless the category is quotes.
                if (creationV4.getCreationType() == 2 && (creationV4.getFrames().getElementSubType() == 3 || creationV4.getFrames().getElementSubType() == 4)) {
                    photos.setX(holder.ivHeavyUserImage.getX());
                    photos.setY(holder.ivHeavyUserImage.getY());
                    photos.setViewWidth(holder.ivHeavyUserImage.getWidth());
                    photos.setViewHeight(holder.ivHeavyUserImage.getHeight());
                } else if (!category.equalsIgnoreCase("quotes")) {
                    photos.setX(holder.ivUserImage.getX());
                    photos.setY(holder.ivUserImage.getY());
                    photos.setViewWidth(holder.ivUserImage.getWidth());
                    photos.setViewHeight(holder.ivUserImage.getHeight());
                }

                // The measured card widths go with the item, so getBackgrounds() must be non-null
                // here.
                creationV4.getBackgrounds().setRectWidth(rectWidth);
                creationV4.getBackgrounds().setSquareWidth(squareWidth);
                creationV4.getBackgrounds().setCoverWidth(coverWidth);

                if (creationV4.getCreationType() == 3) {
                    float textSize = holder.tvQuote.getTextSize();
                    creationV4.getQuotes().setTextSize(textSize);
                }

                creationV4.setSize(new Size());
                creationV4.getSize().setType(holder.resolveLayoutType(creationV4.getGridImageSize()));
                // Type 9 swaps in its own measured width, rectWidthAlt.
                if (creationV4.getSize().getType() == 9)
                    creationV4.getBackgrounds().setRectWidth(rectWidthAlt);

                if (creationV4.getPhotosList().size() > 0)
                    creationV4.getPhotosList().clear();

                if (!creationV4.getModUrl().equalsIgnoreCase("quotes"))
                    creationV4.getPhotosList().add(photos);

                // The stored user id and the action name share are passed to prepareCreation with
                // both bitmaps.
                int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
                holder.resolveLayoutType(creationV4.getGridImageSize());
                ((CreateWowfieGridFragment) gridFragment).prepareCreation(creationV4, position, downloadBitmap,
                        _bitmap,
                        userId,
                        "share", designTitle, gridColumns);

            }
        }
    }

    /**
     * Gate for download: without storage permission it requests them with code 101 and stops, so
     * the user has to tap again after granting. Pro users download at once; other users get the
     * pro sheet unless the paused flag is set, in which case a reward ad is offered. The appUtils
     * parameter shadows the field.
     */
    public final void onDownloadClick(com.privinia.utils.AppShareHelper appUtils, CollectionV4ViewHolder holder, int position) {

        if (com.privinia.utils.AppShareHelper.hasPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions)) {
            if (preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                runAction("download", holder, position);
            } else if (!preferences.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {

                // The sheet is shown through the fragment's static activity reference; when that
                // is null the tap does nothing.
                HomeScreenActivity activity = CreateWowfieGridFragment.homeActivity;
                if (activity != null) {
                    activity.showProBottomSheet("download", holder, position, false);
                }

            } else {
                appUtils.showRewardAd(context, "download", isLoading, holder, position);
            }

        } else {
            ActivityCompat.requestPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions, 101);
        }

    }

    /**
     * Same gate as download for the share action; the share icon events are logged after whichever
     * branch runs, but only when permission is already held.
     */
    public final void onShareClick(com.privinia.utils.AppShareHelper appUtils, CollectionV4ViewHolder holder, int position) {

        if (com.privinia.utils.AppShareHelper.hasPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions)) {
            if (preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                runAction("share", holder, position);
            } else if (!preferences.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {

                HomeScreenActivity activity = CreateWowfieGridFragment.homeActivity;
                if (activity != null) {
                    activity.showProBottomSheet("share", holder, position, false);
                }

            } else {
                appUtils.showRewardAd(context, "share", isLoading, holder, position);
            }

            ShareHelper.logEvent("Action_Creation_Share_Icon");
            ShareHelper.logEvent("Action_Creation_Share_Icon_CreateGrid");

        } else {
            ActivityCompat.requestPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions, 101);

        }

    }

    /**
     * Fills headline, body and call-to-action text, shows icon and price only when the ad has them
     * (INVISIBLE keeps their space), registers the ad with the view, then calls
     * removeFirstCreation on the helper; the ad bind always passes the list's first entry.
     */
    public final void populateNativeAd(
            final NativeAd nativeAd, final NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        adView.setNativeAd(nativeAd);
        appUtils.removeFirstCreation();

    }

    /**
     * Replaces the row list by reference together with category, title, column counts and source
     * credit, then rebinds every row. The columnCount argument goes into columnCount2, not into
     * columnCount.
     */
    public final void setGridData(String category,
                                  String extraSourceName,
                                  String categoryText,
                                  int columnCount,
                                  int gridColumns,
                                  ArrayList items, String designTitle) {
        this.items = items;
        this.category = category;
        this.designTitle = designTitle;
        this.columnCount2 = columnCount;
        this.gridColumns = gridColumns;
        this.extraSourceName = extraSourceName;
        this.categoryText = categoryText;
        // notifyDataSetChanged rebinds every visible row; the measured card sizes kept in fields
        // are not reset by it.
        notifyDataSetChanged();
    }

    /**
     * Collage row: shows a puzzle layout filled with preview bitmaps rendered from the collage's
     * design results, and opens the collage screen when tapped.
     */
    public class CollectionCollageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_view)
        public SquarePuzzleView collageView;

        @BindView(R.id.container_collage)
        public ConstraintLayout containerCollage;

        @BindView(R.id.iv_post)
        public TextView ivShare, ivDownload, ivPost;

        public CollectionCollageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bindCollage(final CollageModel collage) {
            // Empties the adapter-wide preview list before this collage's rendering starts.
            adList.clear();
            // The background color is drawn from the helper's category palette with a new random
            // pick on each bind.
            containerCollage.setBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
            // Lines are drawn and touch is off, so the row only previews the layout.
            collageView.setNeedDrawLine(true);
            collageView.setNeedDrawOuterLine(true);
            collageView.setTouchEnable(false);
            collageView.setPuzzleLayout(collage.getPuzzleLayout());
            containerCollage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int theme_id = 0;
                    // Theme id is layoutType for a LayoutPattern, themeId for a PatternLayout and
                    // 0 for any other layout.
                    if (collage.getPuzzleLayout() instanceof LayoutPattern) {
                        theme_id = ((LayoutPattern) collage.getPuzzleLayout()).layoutType;
                    } else if (collage.getPuzzleLayout() instanceof PatternLayout) {
                        theme_id = ((PatternLayout) collage.getPuzzleLayout()).themeId;
                    }
                    ItemActionListener listener = CreateGridResultsDataAdapter.this.actionListener;
                    PuzzleLayout puzzleLayout = collage.getPuzzleLayout();
                    ResultsAdapterListener resultsListener = (ResultsAdapterListener) listener;
                    Intent intent = new Intent(CreateWowfieGridFragment.homeActivity, ProcessActivity.class);
                    // The collage screen gets the fragment's grid keys as photo paths and their
                    // count as piece size; type 0 marks a ShapeLayout and 1 any other layout.
                    intent.putStringArrayListExtra("photo_path", resultsListener.fragment.gridKeys);
                    if (puzzleLayout instanceof ShapeLayout) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    intent.putExtra("piece_size", resultsListener.fragment.gridKeys.size());
                    intent.putExtra("theme_id", theme_id);
                    resultsListener.fragment.startActivity(intent);
                }
            });
            AppShareHelper wowfieShareHelper = appUtils;
            // Without a result bitmap nothing is rendered, and returning here also leaves the
            // download, post and share buttons without new listeners.
            if (wowfieShareHelper.resultBitmap == null) {
                return;
            }
            // Renders one preview bitmap per result in the background, then fills the collage pieces with them.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    // Design results are rendered one after another; Glide's submit().get() blocks
                    // this worker thread until each image arrives.
                    for (int i = 0; i < collage.getResultDataV4List().size(); i++) {
                        ResultDataV4 resultDataV4 = (ResultDataV4) collage.getResultDataV4List().get(i);
                        Bitmap createBitmap2 = null;
                        try {
                            Validate.sdkInitialized();
                            // The background is fetched with full disk caching and cut to a
                            // centered 1080 by 1920 thumbnail, then drawn onto a new bitmap of the
                            // same size and config.
                            Bitmap bmpBack = ThumbnailUtils.extractThumbnail((Bitmap) ((RequestBuilder) Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(resultDataV4.getBackgrounds().getSmallUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).submit().get(), 1080, 1920);
                            Bitmap createBitmap = Bitmap.createBitmap(bmpBack.getWidth(), bmpBack.getHeight(), bmpBack.getConfig());
                            Canvas tempCanvas = new Canvas(createBitmap);
                            tempCanvas.drawBitmap(bmpBack, new Matrix(), null);
                            Matrix matrix = new Matrix();
                            RectF cropRect = new RectF();
                            RectF source = new RectF(0.0f, 0.0f, (float) appUtils.resultBitmap.getWidth(), (float) appUtils.resultBitmap.getHeight());
                            // The fallback band spans the full width and 15% to 85% of the height:
                            // on 1920 pixels, from 288 to 1632.
                            cropRect.left = 0.0f;
                            cropRect.top = ((float) bmpBack.getHeight()) - (((float) bmpBack.getHeight()) * 0.85f);
                            cropRect.right = (float) bmpBack.getWidth();
                            cropRect.bottom = ((float) bmpBack.getHeight()) - (((float) bmpBack.getHeight()) * 0.15f);
                            // Subtypes 1 and 2 draw the square regular frame image and then the
                            // result bitmap fitted into the frame's view rectangle, whose
                            // coordinates are used unscaled.
                            if (resultDataV4.getFrames() != null && (resultDataV4.getFrames().getElementSubType() == 1
                                    || resultDataV4.getFrames().getElementSubType() == 2)) {
                                RectF destRectf = new RectF(resultDataV4.getFrames().getRectViewLeft(), resultDataV4.getFrames().getRectViewTop(),
                                        resultDataV4.getFrames().getRectViewRight(), resultDataV4.getFrames().getRectViewBottom());
                                Validate.sdkInitialized();
                                tempCanvas.drawBitmap((Bitmap) ((RequestBuilder) Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(resultDataV4.getFrames().getSquareRegularUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).submit().get(), new Matrix(), null);
                                matrix.setRectToRect(source, destRectf, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                            } else if (resultDataV4.getFrames() != null && resultDataV4.getFrames().getElementSubType() == 5) {
                                Validate.sdkInitialized();
                                tempCanvas.drawBitmap((Bitmap) ((RequestBuilder) Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(resultDataV4.getBlend().getSmallUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).submit().get(), new Matrix(), null);
                                matrix.setRectToRect(source, cropRect, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                            } else if (resultDataV4.getFrames() != null && resultDataV4.getFrames().getElementSubType() == 5) {
                                Validate.sdkInitialized();
                                tempCanvas.drawBitmap((Bitmap) ((RequestBuilder) Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(resultDataV4.getFrames().getSmallUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).submit().get(), new Matrix(), null);
                            } else if (resultDataV4.getFrames() != null) {
                                RectF destRectf = new RectF(resultDataV4.getFrames().getRectViewLeft(), resultDataV4.getFrames().getRectViewTop(),
                                        resultDataV4.getFrames().getRectViewRight(), resultDataV4.getFrames().getRectViewBottom());
                                Validate.sdkInitialized();
                                Bitmap forceCropSmall = (Bitmap) ((RequestBuilder) Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(resultDataV4.getFrames().getCliSmallUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).submit().get();
                                Validate.sdkInitialized();
                                com.bumptech.glide.request.FutureTarget bmpViewHole = ((RequestBuilder) Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(resultDataV4.getForeground().getSmallUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).submit();
                                Paint paint2 = new Paint();
                                paint2.setAntiAlias(false);
                                paint2.setFilterBitmap(false);
                                paint2.setColor(0);
                                matrix.setRectToRect(source, destRectf, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                                tempCanvas.drawBitmap(forceCropSmall, new Matrix(), paint2);
                                // SRC_IN keeps the foreground's pixels only where the canvas
                                // already has alpha, using the foreground's color there.
                                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                tempCanvas.drawBitmap((Bitmap) bmpViewHole.get(), new Matrix(), paint2);
                            } else {
                                matrix.setRectToRect(source, cropRect, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                            }
                            createBitmap2 = createBitmap;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Timber.tag("CreateGridResultsDataAd").d(new StringBuilder("Collage Module").append(exception.getMessage()).toString());
                        }
                        if (createBitmap2 != null) {
                            CreateGridResultsDataAdapter.this.adList.add(createBitmap2);
                        }
                    }
                    int arraysize = CreateGridResultsDataAdapter.this.adList.size();
                    Timber.tag("CreateGridResultsDataAd").d(new StringBuilder("Array list :").append(CreateGridResultsDataAdapter.this.adList.size()).toString());
                    // No previews means no pieces. With fewer previews than pieces they repeat in
                    // order: 4 pieces and 3 previews use indices 0, 1, 2, 0; otherwise every
                    // preview is added. These view calls run on the worker thread.
                    if (arraysize > 0) {
                        if (collage.getPuzzleLayout().getPieceCount() > arraysize) {
                            for (int pieceIndex = 0; pieceIndex < collage.getPuzzleLayout().getPieceCount(); pieceIndex++) {
                                collageView.addPiece((Bitmap) outerAdapter().adList.get(pieceIndex % arraysize));
                            }
                        } else {
                            collageView.addPieces(outerAdapter().adList);
                        }
                    }
                }
            }).start();
            // Each button gets its own collage listener instance on every bind that has a result
            // bitmap.
            ivDownload.setOnClickListener(new CollectionCollageFirstClickListener());
            ivPost.setOnClickListener(new CollectionCollageSecondClickListener());
            ivShare.setOnClickListener(new CollectionCollageThirdClickListener());
        }

        /**
         * Gives the worker thread explicit access to the enclosing adapter and its preview list.
         */
        final CreateGridResultsDataAdapter outerAdapter() {
            return CreateGridResultsDataAdapter.this;
        }
    }

    /**
     * Horizontal strip of category banners; it serves as its own presenter view, so onDataLoaded
     * appends more banners, and openCategory switches the fragment to a chosen category.
     */
    public class CategoryBannerViewHolder extends RecyclerView.ViewHolder implements CategoryBannerAdapter.CategoryBannerListener, ExploreDataView {

        /**
         * Paging state: these indices, visibleThreshold and previousTotal are reset by initViews
         * and are open to the scroll listener created there.
         */
        public int firstIndex;
        public int lastIndex;
        public int visibleThreshold = 6;
        @BindView(R.id.recycler_create_banner)
        public RecyclerView recyclerViewCreateBanner;
        public CategoryBannerAdapter bannerAdapter;
        public String[] searchTerms;
        /**
         * Starts at 2 and is replaced by the page number each loaded response reports.
         */
        public int pageNo = 2;
        public LinearLayoutManager bannerLayoutManager;
        public ExploreDataPresenter tagProvider;
        /**
         * Seed categories copied from the banner data; replaced by the list each loaded page
         * returns.
         */
        public List<Integer> seedCategories = new ArrayList<>();
        /**
         * Language code used as the query; set by initViews.
         */
        public String query = "";
        public boolean hasMore = true;
        public int retryCount = 0;
        public int previousTotal = 0;
        @BindView(R.id.btn_create_banner_see_all)
        public AppCompatButton btn_create_banner_see_all;

        public CategoryBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets paging, splits the presenter's default keywords on single spaces, picks the login
         * or guest language ("en" when unset) and adds a scroll listener. tagProvider must already
         * exist, so setupBanner has to run first; each call adds one more scroll listener.
         */
        @Override
        public final void initViews() {
            query = "";
            pageNo = 2;
            hasMore = true;
            firstIndex = 0;
            lastIndex = 0;
            retryCount = 0;
            visibleThreshold = 6;
            previousTotal = 0;
            tagProvider.getClass();
            searchTerms = ExploreDataPresenter.getDefaultKeywords().split(" ");
            if (AppShareHelper.getInstance().isProUser(context)) {
                query = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            } else {
                query = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
            }

            recyclerViewCreateBanner.addOnScrollListener(new CategoryBannerScrollListener(this));
        }

        /**
         * Each bind hides the see-all button, starts a new presenter, copies the banner list into
         * a fresh list, replaces the seed categories and installs a new horizontal adapter, so no
         * banner state survives recycling.
         */
        public final void setupBanner(Context context, List<CatBannerData.CatBannerDataList> catBannerList, List<Integer> seedCategory) {

            btn_create_banner_see_all.setVisibility(View.GONE);
            // This writes the adapter's preferences field; the holder has none of its own.
            preferences = AppPreferences.getInstance(context);

            tagProvider = new ExploreDataPresenter(this);
            tagProvider.start();

            seedCategories.clear();
            ArrayList bannerList = new ArrayList<>();
            bannerList.addAll(catBannerList);

            seedCategories.addAll(seedCategory);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, without reverse layout.
            bannerLayoutManager = new LinearLayoutManager(context, 0, false);
            bannerAdapter = new CategoryBannerAdapter(context, bannerList, this);
            recyclerViewCreateBanner.setLayoutManager(bannerLayoutManager);
            recyclerViewCreateBanner.setAdapter(bannerAdapter);
        }

        /**
         * A null response shows a no-data toast; a response whose small design list is null or
         * empty changes nothing. Otherwise the page number and seed categories are taken from it
         * and its designs are appended to the strip.
         */
        @Override
        public final void onDataLoaded(ExploreDesignData designData) {
            if (designData != null) {
                ArrayList exploreDesignList = new ArrayList<>();
                if (designData.exploreDesignSmallDataList != null && designData.exploreDesignSmallDataList.size() > 0) {
                    exploreDesignList.addAll(designData.exploreDesignSmallDataList);
                }

                if (exploreDesignList.size() > 0) {
                    if (seedCategories.size() > 0) {
                        seedCategories.clear();
                    }
                    pageNo = designData.getPage_no();
                    seedCategories = designData.getSeed_cat();
                    // Appends to the banner adapter's public list and rebinds the whole strip.
                    bannerAdapter.items.addAll(exploreDesignList);
                    bannerAdapter.notifyDataSetChanged();
                    bannerAdapter.notifyDataSetChanged();
                }
            } else {
                AppShareHelper.getInstance().showToast(context, 0, "No data found");
            }
        }

        /**
         * Marks the fragment as showing a chosen category, routes quotes and other categories to
         * their activity handlers, stores caseType as the last url and loads the category.
         * callback must be the CreateWowfieGridFragment and its static homeActivity non-null; a
         * null category takes the non-quotes path.
         */
        public final void openCategory(String category, String caseType) {
            CreateWowfieGridFragment fragment = ((CreateWowfieGridFragment) CreateGridResultsDataAdapter.this.callback);
            fragment.categorySelected = true;
            fragment.selectedCategoryName = category;

            if (category != null && category.equalsIgnoreCase("quotes")) {
                CreateWowfieGridFragment.homeActivity.onQuotesCategorySelected();
            } else {
                CreateWowfieGridFragment.homeActivity.onCategorySelected();
            }
            AppState.lastUrl = caseType;
            fragment.showingDefault = false;
            fragment.loadCategory(category);
        }

        /**
         * Load errors are ignored; the strip keeps the banners it already has.
         */
        @Override
        public final void onError(Throwable throwable) {
        }
    }

    /**
     * Design card holder: ButterKnife binds its views, the constructor gives the container and
     * main image views the aspect ratio of the card type, and isExpanded decides whether its taps
     * act.
     */
    public class CollectionV4ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flCutouts)
        public FrameLayout flCutouts;
        @BindView(R.id.tv_new_creation)
        public TextView ivPost, ivPostLinear, ivPostLinearOthers, ivShare, ivShareLinear, tvCreaationType, tvCreationLandModCat, tv_new_creation;
        @BindView(R.id.shapeview)
        public ShapeOfView shapeview;
        @BindView(R.id.creation_container)
        public ConstraintLayout ivDownload, ivDownloadLinear, clHeavyFrameContainer, containerAction, containerActionLinear, containerActionLinearPost, containerMain, creationContainer;
        @BindView(R.id.iv_frame)
        public ImageView ivFrame, ivBackground, ivUserImage, ivOriginalUserImg, ivCoverEffect, ivSticker, ivQuoteTransparentLayer, imgWatemarkCover, imgWatemarkCoverBase, imgWatemarkSquareB,
                imgWatemarkSquareA, imgWatemarkSquareC, imgWatemarkA, imgWatemarkB, imgWatemarkC, ivHeavyFrameUserBackground, ivHeavyFrameBackground, ivHeavyFrameSticker, ivHeavyFrameCoverEffect, ivHeavyUserImage;
        @BindView(R.id.tv_quote)
        public AutoResizeTextView tvQuote;

        /**
         * False until a debug-mode bind or onViewAttachedToWindow sets it; every tap handler,
         * download and share do nothing while it is false.
         */
        public boolean isExpanded;

        public CollectionV4ViewHolder(View itemView, int placeHolder) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Layout params are fetched for the container and four image views so their ratio can
            // be changed before the first layout.
            ConstraintLayout.LayoutParams frame = (ConstraintLayout.LayoutParams) containerMain.getLayoutParams();
            ConstraintLayout.LayoutParams background = (ConstraintLayout.LayoutParams) ivBackground.getLayoutParams();
            ConstraintLayout.LayoutParams cover = (ConstraintLayout.LayoutParams) ivFrame.getLayoutParams();
            ConstraintLayout.LayoutParams effect = (ConstraintLayout.LayoutParams) ivCoverEffect.getLayoutParams();
            ConstraintLayout.LayoutParams user = (ConstraintLayout.LayoutParams) ivOriginalUserImg.getLayoutParams();

            // Type 6 gives 1:1, 7 gives 41:20, 8 and 9 give 9:16; any other type keeps the ratios
            // from the layout. Example: a 410-pixel-wide 41:20 card is 200 pixels high, a 540-wide
            // 9:16 card 960 high.
            switch (placeHolder) {
                case 6:
                    frame.dimensionRatio = "1:1";
                    background.dimensionRatio = "1:1";
                    cover.dimensionRatio = "1:1";
                    effect.dimensionRatio = "1:1";
                    user.dimensionRatio = "1:1";
                    break;
                case 7:
                    frame.dimensionRatio = "41:20";
                    background.dimensionRatio = "41:20";
                    cover.dimensionRatio = "41:20";
                    effect.dimensionRatio = "41:20";
                    user.dimensionRatio = "41:20";
                    break;
                case 8:
                case 9:
                    frame.dimensionRatio = "9:16";
                    background.dimensionRatio = "9:16";
                    cover.dimensionRatio = "9:16";
                    effect.dimensionRatio = "9:16";
                    user.dimensionRatio = "9:16";
                    break;
            }


            // The params are set back so ConstraintLayout applies the new ratios.
            containerMain.setLayoutParams(frame);
            ivBackground.setLayoutParams(background);
            ivFrame.setLayoutParams(cover);
            ivCoverEffect.setLayoutParams(effect);
            ivOriginalUserImg.setLayoutParams(user);

        }

        /**
         * Repeats getItemViewType's rule for design results so tap handlers can rebuild the card
         * type: crop modes 8, 6, 7 and 9 force their type, otherwise the argument maps 0 to 3 to
         * 8, 6 to 9 to 6, 4 to 9 and anything else to 7. Every call in this file passes the item's
         * grid image size.
         */
        public final int resolveLayoutType(int position) {
            int cropMode = appUtils.cropMode;
            if (cropMode == 8) {
                return 8;
            } else if (cropMode == 6) {
                return 6;
            } else if (cropMode == 7) {
                return 7;
            } else if (cropMode == 9) {
                return 9;
            } else if (position >= 0 && position < 4) {
                return 8;
            } else if (position >= 6 && position <= 9) {
                return 6;
            } else if (position == 4) {
                return 9;
            } else {
                return 7;
            }
        }


    }
}
