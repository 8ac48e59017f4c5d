package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.ImageUtils;
import app.cutout.AppPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.privinia.PriviNia;
import com.privinia.model.collection_model_v4.CatBannerData;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.templatejson.CollageModel;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;
import com.zomato.photofilters.imageprocessors.Filter;

import app.tasks.ViewUtils;

import com.google.gson.Gson;

import app.listeners.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import gridclick.GridUSecondClickListener;
import gridclick.ClickDispatchListener;
import gridclick.ResultsFooterClickListener;
import gridclick.GridVClickListener;
import gridclick.GridVRetryClickListener;
import gridclick.GridUClickListener;
import gridclick.DismissClickListener;

import app.cache.key.PrefKeys;

import app.analytics.ShareHelper;

import androidx.core.content.res.ResourcesCompat;

import app.ads2.NativeAdViewHolder;

import callbacks.BannerViewHolderBase;

import gridcallbacks.GridFragmentCallback;

/**
 * Adapter for the create-grid results list. items holds mixed model objects, and the view type of
 * each position decides which class items.get(position) is cast to. A mismatch between the two
 * throws ClassCastException during binding. The four creation card types share one holder,
 * CollectionV4ViewHolder, and are all placed from the measured cell sizes kept in this adapter.
 */
public final class CreateGridResultsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppPreferences preferences;
    public WowfieShareHelper appUtils;

    public PhotosUrl photosUrl;
    public String sourceName;
    public boolean isFromCache;
    public boolean isGrid;
    public boolean fromCreateTab;
    public String designTitle;
    public int gridColumns, columnCount2;

    public List<Object> items = new ArrayList<>();
    public List<Filter> filters = new ArrayList<>();
    public ArrayList adList = new ArrayList<>();
    public String extraSourceName = "", categoryText = "";
    /**
     * Measured cell sizes are shared by every card of the same shape: square, cover, rect, and
     * cover cell (rectWidthAlt wide, gridSpan high). Zero means not measured yet. The first card
     * of a shape posts a task that measures it after layout, and every later bind of that shape
     * uses the stored values at once. They are never reset here, so they keep the first measured
     * size.
     */
    public int lastAdPosition = 0, rectWidth = 0, rectHeight = 0, rectWidthAlt = 0,
            gridSpan = 0, squareWidth = 0, squareHeight = 0, coverWidth = 0, coverHeight = 0;

    public RectF frameRect, bottomRect;

    public int columnCount;

    /**
     * Types 6 to 9 are the creation card shapes and share CollectionV4ViewHolder. The watermark
     * code compares resolveLayoutType against the literal 6, which equals VIEW_TYPE_SQUARE.
     */
    private static final int VIEW_TYPE_SQUARE = 6,
            VIEW_TYPE_RECT = 8,
            VIEW_TYPE_COVER = 7,
            VIEW_TYPE_COVER_CELL = 9,
            VIEW_TYPE_BANNER_COMBO = 2, VIEW_TYPE_HEADER = 3, VIEW_TYPE_BANNER_CATEGORY = 600, VIEW_TYPE_AD_ITEM = 10,
            VIEW_TYPE_ROW_LOADING = 4, VIEW_TYPE_NETWORK_FAILURE = 5, VIEW_TYPE_QUOTES_STICKERS = 11,
            VIEW_TYPE_COLLAGE_ITEM = 17;

    public String category;
    /**
     * The blurred background for subtype 3 heavy frames. It is reused across cards while
     * cachedImagePath matches the current file.
     */
    public Bitmap bitmap;
    /**
     * This is static, so it is shared by every adapter instance, while the blurred bitmap it keys
     * is held per adapter in bitmap.
     */
    public static String cachedImagePath;

    public Context context;
    public BannerViewHolderBase callback2;
    public GridFragmentCallback gridFragment;

    public LayoutInflater inflater;
    public MutableLiveData<Boolean> booleanState;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       int viewType = getItemViewType(position);
       switch (viewType) {
           case VIEW_TYPE_BANNER_COMBO:
                if(appUtils.removeForeground) {
                    (((ComboBannerViewHolder) holder).itemView).setForeground(null);
                }
                // Views added by an earlier bind of this holder are removed first, so banners do
                // not stack up when the holder is reused.
                if (((ComboBannerViewHolder) holder).rlBanner != null || ((ComboBannerViewHolder) holder).rlBanner.getChildCount() > 0)
                    ((ComboBannerViewHolder) holder).rlBanner.removeAllViews();
                // Banner type 1 shows the three-choice rating layout, and any other value shows
                // the share-app layout.
                if (appUtils.getBannerType(2) == 1) {
                    View view = inflater.inflate(R.layout.combo_banner_rate, ((ComboBannerViewHolder) holder).rlBanner, false);
                    ((ComboBannerViewHolder) holder).rlBanner.addView(view);
                    RelativeLayout rlPoorComboView = view.findViewById(R.id.rl_poor);
                    RelativeLayout rlAverageComboView = view.findViewById(R.id.rl_average);
                    RelativeLayout rlGoodComboView = view.findViewById(R.id.rl_wow);
                    ImageView ivPoor = view.findViewById(R.id.iv_poor);
                    ImageView ivAverage = view.findViewById(R.id.iv_average);
                    ImageView ivGood = view.findViewById(R.id.iv_wow);
                    // Glide.with refuses a destroyed activity, so each image load below is guarded
                    // by isContextValid.
                    if (appUtils.isContextValid(context)) {
                        // The rating icons load through the application context, so these requests
                        // are not tied to the screen's lifecycle.
                        Glide.with(context.getApplicationContext()).load(R.drawable.poor).into(ivPoor);
                        Glide.with(context.getApplicationContext()).load(R.drawable.average).into(ivAverage);
                        Glide.with(context.getApplicationContext()).load(R.drawable.wow).into(ivGood);
                    }
                    rlPoorComboView.setOnClickListener(new ClickDispatchListener(this, 0));
                    rlAverageComboView.setOnClickListener(new ResultsFooterClickListener(this));
                    rlGoodComboView.setOnClickListener(new DismissClickListener(this, 0));
                } else {
                    View view = inflater.inflate(R.layout.combo_banner_invite, ((ComboBannerViewHolder) holder).rlBanner, false);
                    ((ComboBannerViewHolder) holder).rlBanner.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle resValue = ViewUtils.createBundle("Share_This_App_Grid_Opened", "Share This App (Grid) - Opened");
                            PriviNia.analytics.logEvent("Share_This_App_Grid_Opened", resValue);
                            appUtils.shareApp(context);
                        }
                    });
                }
               break;
           case VIEW_TYPE_COLLAGE_ITEM:
               CollageModel model = (CollageModel) items.get(position);
               ((CollectionCollageViewHolder) holder).bindCollage(model);
               break;
           case VIEW_TYPE_BANNER_CATEGORY:
               CatBannerData catBanner = (CatBannerData) items.get(position);
               if (catBanner.getCatBannerDataLists().size() > 0)
                   ((CategoryBannerViewHolder) holder).setupBanner(context, catBanner.getCatBannerDataLists(), catBanner.getSeed_cat());
               break;
           case VIEW_TYPE_AD_ITEM:
               // An ad row is populated only when its position differs from the last ad position
               // bound. Rebinding the same position leaves the view as it is. lastAdPosition
               // starts at 0.
               if (position != lastAdPosition) {
                   lastAdPosition = position;
                   ((NativeAdViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                   ((NativeAdViewHolder) holder).adLayout.setVisibility(View.VISIBLE);
                   ((NativeAdViewHolder) holder).adHeader.setVisibility(View.VISIBLE);
                   ArrayList ads = appUtils.getCreations();
                   if (appUtils.getCreations() != null) {
                       // When fewer than two creations are held, another native ad load is
                       // started, but the row shows whatever is at index 0 now. With an empty or
                       // null list the whole ad block is hidden.
                       if (appUtils.getCreations().size() < 2) {
                           appUtils.loadNativeAd(context);
                       }
                   }
                   if (ads != null && ads.size() > 0) {
                       populateNativeAd((NativeAd) ads.get(0), ((NativeAdViewHolder) holder).getAdView());

                   } else {
                       ((NativeAdViewHolder) holder).adLayout.setVisibility(View.GONE);
                       ((NativeAdViewHolder) holder).adContainer.setVisibility(View.GONE);
                       ((NativeAdViewHolder) holder).adHeader.setVisibility(View.GONE);
                   }
               }
               break;
           case VIEW_TYPE_ROW_LOADING:
               ((LoadingHolder) holder).progressCircular.setVisibility(View.VISIBLE);
               break;
           case VIEW_TYPE_NETWORK_FAILURE:
               ((NetworkFailureHolder) holder).btnPaginationRetry.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       callback2.onRetry();
                   }
               });
               break;
           case VIEW_TYPE_QUOTES_STICKERS:
               ResultDataV4 item2 = (ResultDataV4) items.get(position);
               if (item2 != null) {
                   // Only the stickers category shows the sticker card. For other categories the
                   // two cards keep their current visibility.
                   if (!category.equalsIgnoreCase("")) {
                       if (category.equalsIgnoreCase("stickers")) {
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
                                   Toast.makeText(context, "CHANGE ON STICKER CLICK", Toast.LENGTH_SHORT).show();
                               }
                           }
                       }
                   });
               }
               break;
           case VIEW_TYPE_HEADER:
               if (appUtils.removeForeground) {
                   ((HeaderViewHolder) holder).itemView.setForeground(null);
               }
               // This holder is kept out of the shared recycled pool, so it is not rebound for
               // other rows.
               holder.setIsRecyclable(false);
               final EditorGridExtraElement extra = (EditorGridExtraElement) items.get(position);
               SpannableStringBuilder biasedUsage = new SpannableStringBuilder();

               // The clickable, black part is the last getSrc_nm().length() characters. For a
               // static text of "Photo from" and a name of "Site", the text is "Photo from Site",
               // length 15, and the span covers 11 to 15. getSrc_nm() must be non-null, because
               // its length is taken directly. ClickableSpan receives taps only because
               // LinkMovementMethod is set on the TextView.
               biasedUsage = new SpannableStringBuilder(extra.getStatic_src_txt()+" ");
               biasedUsage.append(extra.getSrc_nm());
               biasedUsage.setSpan(new ClickableSpan() {
                   @Override
                   public void onClick(View widget) {
                       SelfieWeb.start(context,extra.getSrc_nm(), extra.getSrc_url());
                   }

                   @Override
                   public void updateDrawState(TextPaint ds) {
                       super.updateDrawState(ds);
                       // The source name is marked only by its black color, with no underline.
                       ds.setUnderlineText(false);
                   }
               }, biasedUsage.length() - (extra.getSrc_nm()).length(), biasedUsage.length(), 0);
               ((HeaderViewHolder) holder).tvCollectionHeader.setMovementMethod(LinkMovementMethod.getInstance());
               biasedUsage.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), biasedUsage.length() - (extra.getSrc_nm()).length(), biasedUsage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               ((HeaderViewHolder) holder).tvCollectionHeader.setText(biasedUsage, TextView.BufferType.SPANNABLE);
               break;
           case VIEW_TYPE_COVER_CELL:
           case VIEW_TYPE_COVER:
           case VIEW_TYPE_RECT:
           case VIEW_TYPE_SQUARE:
               // frameRect starts empty for every card, then takes the preview bitmap's bounds
               // when there is one. The placement code below replaces it with the cutout's bounds.
               frameRect = new RectF(0, 0, 0, 0);
               if(appUtils.removeForeground) {
                   ((CollectionV4ViewHolder) holder).isExpanded = true;
                   ((CollectionV4ViewHolder) holder).itemView.setForeground(null);
               }
               if(appUtils.getPreviewBitmap() != null) {
                   frameRect = new RectF(0, 0, appUtils.getPreviewBitmap().getWidth(), appUtils.getPreviewBitmap().getHeight());
               }
               // A null item skips all content setup, but the action rows and listeners below are
               // still bound. The measure(0, 0) calls pass an UNSPECIFIED spec, so the views
               // report their content size before layout.
               final ResultDataV4 item = (ResultDataV4) items.get(position);
               ((CollectionV4ViewHolder) holder).ivFrame.measure(0, 0);
               ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.measure(0, 0);
               ((CollectionV4ViewHolder) holder).ivUserImage.measure(0, 0);
               if (item != null) {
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

                   // category is compared directly and must be non-null. Only the "wowfie"
                   // category shows the landing label and the original-photo option.
                   if (category.equalsIgnoreCase("wowfie")) {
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

                                   callback2.openModuleLanding(item.getModuleLanding());
                               }
                           });
                       }
                       // In the wowfie category, items flagged to show the original cutout show
                       // the full photo in ivOriginalUserImg. The share button goes INVISIBLE, so
                       // it keeps its space, and both the label and the image open the editor.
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
                                   // This tap opens the editor with the untouched original photo.
                                   // modUrl is forced to "backgrounds", so the quotes check below
                                   // always passes and the photo is always added.
                                   if (((CollectionV4ViewHolder) holder).isExpanded) {
                                       ResultDataV4 item = (ResultDataV4) items.get(position);
                                       item.setModUrl("backgrounds");

                                       Photos photos = new Photos();
                                       photos.setUseOriginal(true);
                                       photos.setFromCreateTab(fromCreateTab);
                                       photos.setCutoutL(appUtils.imagePath);
                                       photos.setOriginalL(appUtils.imageName);
                                       photos.setCutoutXL(appUtils.imagePath);
                                       photos.setOriginalXL(appUtils.imageName);

                                       photos.setLeft(appUtils.photos.getLeft());
                                       photos.setTop(appUtils.photos.getTop());
                                       photos.setRight(appUtils.photos.getRight());
                                       photos.setBottom(appUtils.photos.getBottom());

                                       // The custom crop covers the whole original bitmap. For a
                                       // 1200x1600 original it is (0,0)-(1200,1600), and width and
                                       // height are 1200 and 1600. Blur is forced to 0, and
                                       // originalBitmap must be non-null.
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

                                       // The position and size come from ivBackground, not from a
                                       // placed user image, because this card shows the full
                                       // original photo.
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
                           ((CollectionV4ViewHolder) holder).ivOriginalUserImg.setOnClickListener(new View.OnClickListener() {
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

                   // The quotes category never shows ivUserImage. Every later visibility change in
                   // this method respects that rule.
                   if (!category.equalsIgnoreCase("quotes")) {
                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                   } else {
                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                   }
                   if (item.getBackgrounds() != null) {
                       ((CollectionV4ViewHolder) holder).ivBackground.setVisibility(View.VISIBLE);
                       Matrix matrix = new Matrix();

                       if(appUtils.getCutoutBitmap() != null){
                           switch (viewType) {
                               case VIEW_TYPE_SQUARE:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(squareWidth == 0) {
                                           // Cell not measured yet: lay out the user image after the view is laid out
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new BackgroundSquareTask(matrix, holder, this, item));
                                       }else{
                                           // Only creation type 1 gets the background band
                                           // placement. For other types ivUserImage keeps whatever
                                           // position it already has.
                                           if (item.getCreationType() == 1) {
                                               // Only INVISIBLE is turned back to visible. A view
                                               // left GONE stays GONE.
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // The background layout puts the cutout in a band
                                               // inset 6% from the left, running from 30% to 70% of
                                               // the height. For a 500x500 cell the band is
                                               // (30,150)-(500,350), 470x200. A 400x800 cutout then
                                               // scales by min(470/400, 200/800) = 0.25 to 100x200,
                                               // and CENTER would place it at x = 30 + (470-100)/2
                                               // = 215, y = 150.
                                               bottomRect = new RectF(squareWidth * 0.06f, squareHeight * 0.3f, squareWidth, squareHeight * 0.7f);

                                               frameRect = new RectF(0, 0, appUtils.getCutoutBitmap().getWidth(), appUtils.getCutoutBitmap().getHeight());
                                               matrix.setRectToRect(frameRect, bottomRect, Matrix.ScaleToFit.CENTER);

                                               float[] values = new float[9];
                                               matrix.getValues(values);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(appUtils.getCutoutBitmap());
                                               // The view is resized to the scaled bitmap size, so
                                               // FIT_CENTER draws it at exactly that size. Y comes
                                               // from the matrix, but X below is the 6% inset, not
                                               // MTRANS_X. In the 500x500 example the image sits at
                                               // x = 30, flush with the band's left edge, instead
                                               // of 215.
                                               FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
                                               lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                                               lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);

                                               ((CollectionV4ViewHolder) holder).ivUserImage.setX(squareWidth * 0.06f);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[Matrix.MTRANS_Y]);
                                               ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                               // For original-cutout cards the placed cutout is
                                               // hidden again, because ivOriginalUserImg shows the
                                               // full photo instead.
                                               if (category.equalsIgnoreCase("wowfie")) {
                                                   if (item.isShowOriginalCutout()) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   break;
                               case VIEW_TYPE_COVER:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       // Same deferral as the square case, keyed on coverWidth.
                                       // Later cover cards use the stored coverWidth and
                                       // coverHeight.
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new BackgroundCoverTask(matrix, holder, this, item));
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
                               case VIEW_TYPE_RECT:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new BackgroundRectTask(matrix, holder, this, item));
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

                               case VIEW_TYPE_COVER_CELL:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       // Cover cells defer on rectWidthAlt and use gridSpan as
                                       // their height.
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new BackgroundCoverCellTask(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 1) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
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

                       // The background thumbnail loads for every card with backgrounds, whether
                       // or not a cutout was placed.
                       if (appUtils.isContextValid(context)) {
                           ((CollectionV4ViewHolder) holder).ivBackground.setVisibility(View.VISIBLE);
                           RequestBuilder<?> req = (RequestBuilder<?>) ImageUtils.loadThumbnail(item, Glide.with(context), R.drawable.placeholder);
                           req.into(((CollectionV4ViewHolder) holder).ivBackground);
                       }
                   }
                   if (item.getQuotes() != null) {
                       ((CollectionV4ViewHolder) holder).tvQuote.setVisibility(View.VISIBLE);
                       ((CollectionV4ViewHolder) holder).ivQuoteTransparentLayer.setVisibility(View.VISIBLE);

                       Matrix matrix = new Matrix();
                       if(appUtils.getCutoutBitmap() != null){
                           switch (viewType) {
                               case VIEW_TYPE_SQUARE:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new QuoteSquareTask(matrix, holder, this, item));
                                       }else{
                                           // Only creation type 3 gets the quote band placement.
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
                                               // The quote layout fits the cutout into the full
                                               // width and the middle 70% of the height, with X
                                               // taken from the matrix. For a 500x500 cell the band
                                               // is (0,75)-(500,425). A 400x800 cutout scales by
                                               // min(1.25, 0.4375) = 0.4375 to 175x350 and lands at
                                               // x = 162.5, y = 75.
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
                                       }
                                   }
                                   break;
                               case VIEW_TYPE_COVER:
                                   if(appUtils.getCutoutBitmap() != null) {
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new QuoteCoverTask(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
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
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new QuoteRectTask(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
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
                                           ((CollectionV4ViewHolder) holder).ivUserImage.post(new QuoteCoverCellTask(matrix, holder, this, item));
                                       }else {
                                           if (item.getCreationType() == 3) {
                                               if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                                   if (!category.equalsIgnoreCase("quotes")) {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                                                   } else {
                                                       ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                                                   }
                                               }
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
                       // The quote text is set only when the content is non-empty. Otherwise
                       // tvQuote keeps its earlier text while staying visible.
                       if (item.getQuotes() != null) {
                           if (item.getQuotes().getQuoteContent() != null && !item.getQuotes().getQuoteContent().equalsIgnoreCase("")) {
                               Typeface customFont = null;
                               try {
                                   // If loading the named font throws, the bundled Courier Prime
                                   // regular font is used instead.
                                   customFont = ResourcesCompat.getFont(context, item.getQuotes().getFontName());
                               }catch (Exception e){
                                   customFont = ResourcesCompat.getFont(context, R.font.courierprime_regular);
                               }
                               ((CollectionV4ViewHolder) holder).tvQuote.setTypeface(customFont);
                               // Auto-sizing exists from Android O onward. The ceiling is 50dp for
                               // squares, 35dp for covers, and 25dp for rect and cover cells, with
                               // a 12dp floor and 1dp steps. Below O the layout's own size stays.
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

                   if (item.getFrames() != null) {
                       Matrix matrix = new Matrix();
                       // Subtypes 0, 1 and 2 are light frames drawn over creationContainer with
                       // ivUserImage. Subtype 5 uses the same container with the quote-style band.
                       // Every other subtype switches to the heavy frame container and
                       // ivHeavyUserImage.
                       if (item.getFrames().getElementSubType() == 0 || item.getFrames().getElementSubType() == 1 || item.getFrames().getElementSubType() == 2) {
                           ((CollectionV4ViewHolder) holder).creationContainer.setVisibility(View.VISIBLE);
                           ((CollectionV4ViewHolder) holder).clHeavyFrameContainer.setVisibility(View.GONE);
                           if (!category.equalsIgnoreCase("quotes")) {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                           } else {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                           }
                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setVisibility(View.GONE);
                           if(appUtils.getCutoutBitmap() != null){
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new FrameSquareTask(matrix, holder, this, item));
                                       }else{
                                           // Frame view coordinates are given for a 1080px wide square
                                           bottomRect = new RectF(item.getFrames().getSquareViewLeft()*squareWidth/1080.0f , item.getFrames().getSquareViewTop()*squareWidth/1080.0f,
                                                   item.getFrames().getSquareViewRight()*squareWidth/1080.0f,item.getFrames().getSquareViewBottom()*squareWidth/1080.0f);

                                           // The frame box uses the width factor for both axes,
                                           // which keeps the frame's proportions. With squareWidth
                                           // 540 the factor is 0.5, so a left of 108 becomes 54
                                           // and a top of 216 becomes 108. The cutout is then
                                           // fitted into that box with CENTER, and the view takes
                                           // X and Y from the matrix.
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
                                       // The light frame overlay loads getSquareSmallUrl for
                                       // squares, getHoriSmallUrl for covers, and getSmallUrl for
                                       // rect and cover cells.
                                       if (appUtils.isContextValid(context)) {
                                           Glide.with(context).load(item.getFrames().getSquareSmallUrl()).into(((CollectionV4ViewHolder) holder).ivFrame);
                                           ((CollectionV4ViewHolder) holder).ivFrame.setVisibility(View.VISIBLE);
                                       }
                                       break;
                                   case VIEW_TYPE_COVER:
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new FrameCoverTask(matrix, holder, this, item));
                                       }else {
                                           // Cover frame view coordinates are given for an 820px wide cover
                                           bottomRect = new RectF(item.getFrames().getCoverViewLeft()*coverWidth/820.0f , item.getFrames().getCoverViewTop()*coverWidth/820.0f,
                                                   item.getFrames().getCoverViewRight()*coverWidth/820.0f,item.getFrames().getCoverViewBottom()*coverWidth/820.0f);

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
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new FrameRectTask(matrix, holder, this, item));
                                       }else {
                                           // Rect frame coordinates use the same 1080-wide
                                           // reference as squares, scaled by rectWidth on both
                                           // axes.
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
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new FrameCoverCellTask(matrix, holder, this, item));
                                       }else {
                                           // Cover cells have no frame coordinates of their own.
                                           // They reuse the rect coordinates, scaled by
                                           // rectWidthAlt against the 1080 reference.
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
                           if (!category.equalsIgnoreCase("quotes")) {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                           } else {
                               ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                           }
                           ((CollectionV4ViewHolder) holder).ivHeavyUserImage.setVisibility(View.GONE);
                           // Subtype 5 ignores the frame's coordinates. The image fills the full
                           // width and the middle 70% of the height, like a quote card.
                           if(appUtils.getCutoutBitmap() != null){
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // The first square card measured here sets
                                                   // squareWidth and squareHeight for all later binds,
                                                   // including those of other frame types.
                                                   squareWidth = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
                                                   squareHeight = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();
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
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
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
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   rectWidth = ((CollectionV4ViewHolder) holder).ivUserImage.getMeasuredWidth();
                                                   rectHeight = ((CollectionV4ViewHolder) holder).ivUserImage.getMeasuredHeight();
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
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivFrame.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // This card's measured size becomes the shared
                                                   // cover-cell width and height.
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
                           // Subtype 3 fills the heavy frame with a blurred copy of the user's
                           // photo. The blurred bitmap is kept in the adapter's bitmap field and
                           // reused while cachedImagePath matches appUtils.getFileName().
                           // cachedImagePath must already be non-null here, because equals is
                           // called on it directly.
                           if (item.getFrames().getElementSubType() == 3) {
                               // Reuse the blurred background while the source image has not changed
                               if (cachedImagePath.equals(appUtils.getFileName()) && bitmap != null) {
                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setImageBitmap(bitmap);
                               } else {
                                   if (appUtils.isContextValid(context)) {
                                       // Which decoder is used is decided by
                                       // WowfieShareHelper.useDirectDecode(). Either way a Bitmap,
                                       // not a path, is handed to Glide, so the decode runs here
                                       // before the load starts.
                                       Glide.with(context).asBitmap().load(WowfieShareHelper.useDirectDecode() ?
                                               BitmapFactory.decodeFile(appUtils.getFileName()) : appUtils.decodeBitmap(appUtils.getFileName(), 1, true, null)).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                           @Override
                                           public void e(Object resource) {
                                               Bitmap source = (Bitmap) resource;
                                               // The path is recorded before the originalBitmap
                                               // check. If originalBitmap is null, no bitmap is
                                               // produced, and the next bind finds bitmap null and
                                               // loads again.
                                               cachedImagePath = appUtils.imageName;
                                               int newWidth = Math.round(source.getWidth() * 1.0f);
                                               int newHeigth = Math.round(source.getHeight() * 1.0f);
                                               if (appUtils.originalBitmap != null) {
                                                   // The photo is scaled to the original bitmap's exact
                                                   // size, and the blurred result has that size too.
                                                   // The scaled copy is the blur input, and bitmap,
                                                   // created from it with the same size and config,
                                                   // receives the output.
                                                   Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, appUtils.originalBitmap.getWidth(), appUtils.originalBitmap.getHeight(), false);
                                                   bitmap = Bitmap.createBitmap(scaledBitmap);
                                                   // A RenderScript context is created for every blur
                                                   // this callback performs.
                                                   RenderScript rs = RenderScript.create(context);
                                                   // Element.U8_4 means four 8-bit channels per pixel,
                                                   // which matches ARGB_8888 bitmaps. Both allocations
                                                   // must share that layout for forEach to run.
                                                   ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                                                   Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
                                                   Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);
                                                   // ScriptIntrinsicBlur accepts radii above 0 and up
                                                   // to 25. Here 15 is applied at the full original
                                                   // resolution, so the visible softness depends on the
                                                   // photo size.
                                                   theIntrinsic.setRadius(15.f);
                                                   theIntrinsic.setInput(tmpIn);
                                                   theIntrinsic.forEach(tmpOut);
                                                   tmpOut.copyTo(bitmap);

                                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                   ((CollectionV4ViewHolder) holder).ivHeavyFrameBackground.setImageBitmap(bitmap);
                                               }
                                           }

                                           @Override
                                           public void k(Drawable errorDrawable) {

                                           }
                                       });
                                   }
                               }
                           }

                           // Subtype 4 with a background loads the background thumbnail behind the
                           // user image and, when present, the foreground image into
                           // ivHeavyFrameBackground. Every other heavy subtype still loads the
                           // background thumbnail, but no foreground.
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

                           // Heavy frames are placed only when a cutout bitmap exists. Otherwise
                           // ivHeavyUserImage stays visible with whatever it showed before.
                           if(appUtils.getCutoutBitmap() != null){
                               switch (viewType) {
                                   case VIEW_TYPE_SQUARE:
                                       if(squareWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new HeavyFrameSquareTask(matrix, holder, this, item));
                                       }else{
                                           // Heavy frames place the cutout into ivHeavyUserImage
                                           // with the same 1080-based box as the light square
                                           // frame. For example, with squareWidth 540 a right of
                                           // 1000 becomes 500.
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

                                           // The frame's Cli image for this shape is wrapped as a
                                           // drawable and given to shapeview. Square, cover and
                                           // rect or cover-cell cards each load their own URL.
                                           Glide.with(context).asBitmap().load(item.getFrames().getCliSquareSmallUrl()).placeholder(R.drawable.placeholder).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                               @Override
                                               public void e(Object resource) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void k(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                                   case VIEW_TYPE_COVER:
                                       if(coverWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new HeavyFrameCoverTask(matrix, holder, this, item));
                                       }else {
                                           // The cover heavy frame uses the 820 reference. With
                                           // coverWidth 410 the factor is 0.5, so a left of 82
                                           // becomes 41.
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
                                               public void e(Object resource) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void k(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                                   case VIEW_TYPE_RECT:
                                       if(rectWidth == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new HeavyFrameRectTask(matrix, holder, this, item));
                                       }else {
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
                                               public void e(Object resource) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void k(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                                   case VIEW_TYPE_COVER_CELL:
                                       if(rectWidthAlt == 0) {
                                           ((CollectionV4ViewHolder) holder).ivHeavyFrameUserBackground.post(new HeavyFrameCoverCellTask(matrix, holder, this, item));
                                       }else {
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
                                               public void e(Object resource) {

                                                   Bitmap bmp = ((Bitmap) resource);
                                                   BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                                   ((CollectionV4ViewHolder) holder).shapeview.setDrawable(drawable);
                                               }

                                               @Override
                                               public void k(Drawable errorDrawable) {
                                               }
                                           });
                                       }
                                       break;
                               }
                           }

                       }
                   }
                   // Stickers are drawn on top of whatever the card already shows.
                   if (item.getStickers() != null) {
                       ((CollectionV4ViewHolder) holder).ivSticker.setVisibility(View.VISIBLE);
                       if (appUtils.isContextValid(context)) {
                           Glide.with(context).load(item.getStickers().getSmallUrl()).into(((CollectionV4ViewHolder) holder).ivSticker);
                       }
                   }
               }

               // Exactly one action row is visible. In the create tab, covers and cover cells use
               // the linear row and other shapes use the overlay row. Outside the create tab, only
               // the linear post row is shown.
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


               // Posted items disable all three post buttons and show the posted label. setPadding
               // takes pixels, so 13 and 24 are raw px on every density.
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
                       // Taps on the card act only when isExpanded is true. In this method it is
                       // set together with clearing the card foreground when removeForeground is
                       // on.
                       if (((CollectionV4ViewHolder) holder).isExpanded) {
                           // position is the index from bind time, and the item is read from items
                           // again at click time. The list must not shift without a rebind, or the
                           // tap opens a different item.
                           ResultDataV4 item = (ResultDataV4) items.get(position);

                           // Opening a card in the editor is logged before the item is prepared.
                           ShareHelper.logPostEvent("Editor Screen", "Create", "Any", "Any", "Any", "W_Icon_UseThisDesign", "", "", "", "Create_Feed_Creation_Click", "");

                           new Gson();
                           // The editor gets the adapter's category as the item's modUrl, which
                           // also decides below whether a photo is attached.
                           item.setModUrl(category);

                           Photos photos = new Photos();
                           photos.setFromCreateTab(fromCreateTab);
                           // The crop, face and blur values are copied from appUtils.photos when
                           // it exists. Inside this branch appUtils.originalBitmap is
                           // dereferenced, so it must be non-null whenever photos is set.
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
                                   photos.setWidth(appUtils.originalBitmap.getWidth());
                                   photos.setHeight(appUtils.originalBitmap.getHeight());
                                   photos.setMax(appUtils.photos.getMax());
                                   photos.setBlur(appUtils.photos.getBlur());
                               }
                           }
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
                           // getBackgrounds() is dereferenced, so every card opened in the editor
                           // must have backgrounds. All three measured widths are passed along,
                           // and any of them is still 0 if that shape was never measured.
                           item.getBackgrounds().setRectWidth(rectWidth);
                           item.getBackgrounds().setSquareWidth(squareWidth);
                           item.getBackgrounds().setCoverWidth(coverWidth);
                           // The quote size is passed in pixels, as measured after auto-sizing.
                           if (item.getQuotes() != null) {
                               float textSize = ((CollectionV4ViewHolder) holder).tvQuote.getTextSize();
                               item.getQuotes().setTextSize(textSize);
                           }

                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           // Cover cells are measured as rectWidthAlt, so that value replaces the
                           // rect width for them.
                           if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                               item.getBackgrounds().setRectWidth(rectWidthAlt);
                           }
                           if (item.getPhotosList().size() > 0)
                               item.getPhotosList().clear();

                           if(!item.getModUrl().equalsIgnoreCase("quotes")){
                               item.getPhotosList().add(photos);
                           }

                           // The extra source element is attached only when both the name and the
                           // category text are non-empty. The category text goes in as the source
                           // URL.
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

               ((CollectionV4ViewHolder) holder).ivShare.setOnClickListener(new GridVClickListener(this,holder,position));
               ((CollectionV4ViewHolder) holder).ivShareLinear.setOnClickListener(new GridVRetryClickListener(this,holder,position));
               ((CollectionV4ViewHolder) holder).ivDownload.setOnClickListener(new GridUClickListener(this,holder, position));
               ((CollectionV4ViewHolder) holder).ivDownloadLinear.setOnClickListener(new GridUSecondClickListener(this,holder, position));

               ((CollectionV4ViewHolder) holder).ivPost.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ((CollectionV4ViewHolder) holder).ivPost.setEnabled(false);
                       // The button is disabled and relabelled before any work, so a second tap
                       // cannot start a second post. Nothing here re-enables it. The next bind
                       // resets it from isWowfiePosted.
                       TextViewUtils.setTextFromResource(context, R.string.wowfie_posting, ((CollectionV4ViewHolder) holder).ivPost);
                       ((CollectionV4ViewHolder) holder).ivPost.setPadding(13, 8, 13, 8);
                       ShareHelper.logEvent("Action_Creation_Post_Icon");
                       ShareHelper.logEvent("Action_Creation_Post_Icon_CreateGrid");
                       if (((CollectionV4ViewHolder) holder).isExpanded) {
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(false);
                           ((CollectionV4ViewHolder) holder).containerMain.setDrawingCacheEnabled(true);
                           ((CollectionV4ViewHolder) holder).containerMain.buildDrawingCache(true);
                           // bitmap2 is the view's drawing cache. Turning the cache off and on
                           // again drops any earlier cache, so the build is fresh. It is captured
                           // before any watermark is made visible, so it holds the card without a
                           // watermark.
                           Bitmap bitmap2 = ((CollectionV4ViewHolder) holder).containerMain.getDrawingCache(true);

                           ResultDataV4 item = (ResultDataV4) items.get(position);

                           new Gson();
                           item.setModUrl(category);
                           // The watermark depends on the card shape. Covers ask getWatermarkRes
                           // for kind 2 and everything else for kind 1. Square cards (the literal
                           // 6 is VIEW_TYPE_SQUARE) use the Square A/B/C views, and other shapes
                           // use the plain A/B/C views. wowfie_watermark_f on a cover goes into
                           // imgWatemarkCoverBase, and any other cover result into
                           // imgWatemarkCover. watermark_empty hides all candidates.
                           int pos;

                           // Show the watermark only while the card is drawn into the bitmap
                           if (((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()) == VIEW_TYPE_COVER) {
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
                           // This render includes the watermark shown just above. setVisibility
                           // requests a layout, so laying containerMain out again at its current
                           // bounds positions the watermark before draw. createBitmap throws if
                           // containerMain has zero width or height, so the card must already be
                           // laid out when Post is tapped.
                           Bitmap bmp = Bitmap.createBitmap(((CollectionV4ViewHolder) holder).containerMain.getWidth(), ((CollectionV4ViewHolder) holder).containerMain.getHeight(), Bitmap.Config.ARGB_8888);

                           Canvas canvas = new Canvas(bmp);
                           ((CollectionV4ViewHolder) holder).containerMain.layout(((CollectionV4ViewHolder) holder).containerMain.getLeft(), ((CollectionV4ViewHolder) holder).containerMain.getTop(), ((CollectionV4ViewHolder) holder).containerMain.getRight(), ((CollectionV4ViewHolder) holder).containerMain.getBottom());
                           ((CollectionV4ViewHolder) holder).containerMain.draw(canvas);
                           // After the capture the watermark view that was shown is hidden again.
                           // The on-screen card therefore never keeps it, and only bmp carries it.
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
                           // Creation type 2 dereferences getFrames(), so such items must carry
                           // frames. Heavy frames (subtype 3 or 4) report the ivHeavyUserImage
                           // position and size. All other items report ivUserImage, except in the
                           // quotes category, which reports none.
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
                           // The quote font size comes from the view after auto-sizing.
                           // getTextSize is in pixels, so the editor gets the size as rendered on
                           // this device.
                           if (item.getCreationType() == 3) {
                               float textSize = ((CollectionV4ViewHolder) holder).tvQuote.getTextSize();
                               item.getQuotes().setTextSize(textSize);
                           }
                           item.setSize(new Size());
                           item.getSize().setType(((CollectionV4ViewHolder) holder).resolveLayoutType(item.getGridImageSize()));
                           if (item.getSize().getType() == VIEW_TYPE_COVER_CELL) {
                               item.getBackgrounds().setRectWidth(rectWidthAlt);
                           }
                           // photosList ends with at most one entry, and quotes items keep it
                           // empty. prepareCreation then receives the watermarked bmp, the plain
                           // bitmap2, and USER_ID read with a default of 0.
                           if (item.getPhotosList().size() > 0)
                               item.getPhotosList().clear();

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
                       // Same disable, capture, watermark and post sequence as ivPost, started
                       // from the linear action row.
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

               ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setEnabled(false);
                       ((CollectionV4ViewHolder) holder).ivPostLinearOthers.setText(context.getResources().getString(R.string.wowfie_posting));
                       // Same capture and post sequence as ivPost, started from the linear row
                       // shown outside the create tab.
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
     * Holders that are static classes need no adapter instance. HeaderViewHolder and
     * CollectionV4QuotesStickerViewHolder are inner classes, so they hold a reference to this
     * adapter.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnPaginationRetry)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is an inner class, so it can only be created through an instance of this adapter.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCollectionHeader)
        public TextView tvCollectionHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ComboBannerViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.rl_banner)
        public RelativeLayout rlBanner;

        public ComboBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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
}
