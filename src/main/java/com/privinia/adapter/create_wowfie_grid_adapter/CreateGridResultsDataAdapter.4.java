package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.app.JobIntentService;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.uploaddesign.UploadDesignService;
import com.zomato.photofilters.imageprocessors.Filter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import listener.GridResultsListener;

import androidx.core.app.ActivityCompat;

/**
 * Adapter for the create-grid results. items may hold objects of any type, but the share and
 * download actions expect a ResultDataV4 at the clicked position.
 */
public final class CreateGridResultsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public AppPreferences preferences;
    public List<Object> items = new ArrayList<>();
    public String category;
    public GridResultsListener gridFragment;
    public MutableLiveData<Boolean> isLoading;
    public boolean fromCreateTab;
    public String designTitle;
    public int columnCount2;
    public int gridColumns;

    public String extraSourceName = "";
    public String categoryText = "";

    public com.privinia.utils.WowfieShareHelper appUtils;


    public PhotosUrl photosUrl;

    public int rectWidth = 0;
    public int rectWidthAlt = 0;
    public int gridSpan = 0;
    public int squareWidth = 0;
    public int coverWidth = 0;
    public RectF bottomRect;
    public boolean isGrid;

    public List<Filter> filters = new ArrayList<>();

    /**
     * Does nothing unless the holder is expanded. Only "download" and "share" are handled; any
     * other action is ignored. The item at position must be a ResultDataV4, since items holds
     * plain Objects and the cast fails on anything else.
     */
    public final void runAction(final String action, final CollectionV4ViewHolder holder, int position) {

        if (action.equals("download")) {
            ShareHelper.logEvent("Action_Creation_Download");
            ShareHelper.logEvent("Action_Creation_Download_CreateGrid");
            if (holder.isExpanded) {
                // Turning the drawing cache off and on again discards the old cache, so the build
                // below captures the current state of the container.
                holder.containerMain.setDrawingCacheEnabled(false);
                holder.containerMain.setDrawingCacheEnabled(true);
                holder.containerMain.buildDrawingCache(true);
                holder.containerMain.getDrawingCache(true);


                int waterMarkId = 0;
                final ResultDataV4 creationV4 = (ResultDataV4) items.get(position);
                Gson jsonHelper = new Gson();
                creationV4.setModUrl(category);

                // Layout type 7 uses the cover watermarks (style 2), type 6 the square set, and
                // every other type the default set. All other types use style 1.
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

                // The watermark views are made visible just before this draw and hidden again
                // right after it, so the watermark ends up in the exported bitmap but never stays
                // on screen. Moving the draw outside that window drops the watermark from the
                // export or leaves it showing in the grid.
                final int finalWaterMarkId = waterMarkId;
                // Bitmap.createBitmap throws when the container has zero width or height, so this
                // needs a container that has already been measured and laid out.
                final Bitmap downloadBitmap = Bitmap.createBitmap(holder.containerMain.getWidth(), holder.containerMain.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(downloadBitmap);

                // Lays the container out again at its current bounds before it draws into the
                // offscreen canvas.
                holder.containerMain.layout(holder.containerMain.getLeft(), holder.containerMain.getTop(), holder.containerMain.getRight(), holder.containerMain.getBottom());
                holder.containerMain.draw(canvas);

                // Hides whichever watermark view the matching branch above made visible, keyed on
                // the same layout type and drawable id.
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


                // Saving runs off the main thread, after the views are restored. Only layout types
                // 6, 7, 8 and 9 are saved; any other type writes nothing, though the upload below
                // is still queued.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 8 || holder.resolveLayoutType(creationV4.getGridImageSize()) == 9) {
                            com.privinia.utils.WowfieShareHelper.getInstance().savePortraitImage(context, downloadBitmap, downloadBitmap);

                        } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 6) {
                            com.privinia.utils.WowfieShareHelper.getInstance().saveSquareImage(context, downloadBitmap, downloadBitmap);
                        } else if (holder.resolveLayoutType(creationV4.getGridImageSize()) == 7) {
                            com.privinia.utils.WowfieShareHelper.getInstance().saveStoryImage(context, downloadBitmap, downloadBitmap);
                        }
                    }
                }).start();


                // Only works when the listener is a CreateWowfieGridFragment; any other
                // GridResultsListener fails this cast.
                CreateWowfieGridFragment fragment = (CreateWowfieGridFragment) gridFragment;
                Context fragmentContext = fragment.getContext();
                // the guest id is only sent when no user is logged in
                long guestId = !com.privinia.utils.WowfieShareHelper.getInstance().isLoggedIn(fragmentContext)
                        ? fragment.preferences.getLong(PrefKeys.GUEST_ID, 0L) : 0L;
                int userId = AppPreferences.getInstance(fragment.getContext()).getInt(0, PrefKeys.USER_ID);
                GsonBuilder builder = new GsonBuilder();
                // Nulls are serialized while the template JSON is built, and removeNullValues then
                // strips null values from the result.
                builder.serializeNulls();
                String designJson = CreateTemplateJson.removeNullValues(builder.create(), CreateTemplateJson.create(creationV4));
                Intent intent = new Intent(fragment.getContext(), UploadDesignService.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", String.valueOf(userId));
                bundle.putString("guest_id", String.valueOf(guestId));
                bundle.putString("design_json", designJson);
                // Every extra is a string, including the ids and the activity type, and custom_bg
                // is put as an explicit null.
                bundle.putString("activity_type", String.valueOf(2));
                bundle.putString("custom_bg", null);
                intent.putExtras(bundle);
                Context applicationContext = fragment.getLifecycleActivity().getApplicationContext();
                // JobIntentService needs one fixed job id per service class, so 1001 must stay the
                // same for every enqueue of UploadDesignService. The application context keeps the
                // queued work from holding onto the activity.
                JobIntentService.enqueueWork(applicationContext, UploadDesignService.class, 1001, intent);

            }

        } else if (action.equals("share")) {
            ShareHelper.logEvent("Action_Creation_Share");

            if (holder.isExpanded) {
                holder.containerMain.setDrawingCacheEnabled(false);
                holder.containerMain.setDrawingCacheEnabled(true);
                holder.containerMain.buildDrawingCache(true);
                // This drawing cache is read before any watermark view is made visible, so it is a
                // capture without the watermark. downloadBitmap, drawn below, is the capture with
                // the watermark.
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

                // Same rule as the download path: show the watermark, draw into downloadBitmap,
                // then hide it again, all in this order.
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
                photos.setFaceDetected(HomeScreenActivity.faceDetected);

                // set crop measures for image
                creationV4.setSize(new Size());
                creationV4.getSize().setType(holder.resolveLayoutType(creationV4.getGridImageSize()));

                // Frame creations (type 2) with element subtype 3 or 4 take their position and
                // size from the heavy image view. Other creations use the normal user image view.
                // For the quotes category no position is recorded.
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

                // The layout widths are stored with the background so the shared design can be
                // rebuilt at the same scale.
                creationV4.getBackgrounds().setRectWidth(rectWidth);
                creationV4.getBackgrounds().setSquareWidth(squareWidth);
                creationV4.getBackgrounds().setCoverWidth(coverWidth);

                if (creationV4.getCreationType() == 3) {
                    float textSize = holder.tvQuote.getTextSize();
                    creationV4.getQuotes().setTextSize(textSize);
                }

                // The Size is replaced a second time here. The type-9 check that follows must read
                // this fresh Size, and for type 9 it swaps rectWidth for rectWidthAlt.
                creationV4.setSize(new Size());
                creationV4.getSize().setType(holder.resolveLayoutType(creationV4.getGridImageSize()));
                if (creationV4.getSize().getType() == 9)
                    creationV4.getBackgrounds().setRectWidth(rectWidthAlt);

                // The list holds at most one entry after this: the current photo, or nothing for
                // quotes. modUrl was set to category above, so this check matches the category
                // test.
                if (creationV4.getPhotosList().size() > 0)
                    creationV4.getPhotosList().clear();

                if (!creationV4.getModUrl().equalsIgnoreCase("quotes"))
                    creationV4.getPhotosList().add(photos);

                int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
                holder.resolveLayoutType(creationV4.getGridImageSize());
                ((CreateWowfieGridFragment) gridFragment).onCreationAction(creationV4, position, downloadBitmap,
                        _bitmap,
                        userId,
                        "share", designTitle, gridColumns);

            }
        }
    }

    /**
     * Order of checks: storage permission first (request code 101 if missing), then pro users act
     * at once. Non-pro users without a paused account get the pro popup, and nothing happens if
     * homeActivity is null. Paused accounts get a reward ad. context must be a HomeScreenActivity
     * for the casts to hold.
     */
    public final void onDownloadClick(com.privinia.utils.WowfieShareHelper appUtils, CollectionV4ViewHolder holder, int position) {

        if (com.privinia.utils.WowfieShareHelper.hasPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions)) {
            if (preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                runAction("download", holder, position);
            } else if (!preferences.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {

                HomeScreenActivity activity = CreateWowfieGridFragment.homeActivity;
                if (activity != null) {
                    activity.showProPopUp("download", holder, position, false);
                }

            } else {
                appUtils.showRewardAd(context, "download", isLoading, holder, position);
            }

        } else {
            ActivityCompat.requestPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions, 101);
        }

    }

    /**
     * Same gating as onDownloadClick. The share-icon events are logged whenever permissions are
     * granted, whichever path is taken.
     */
    public final void onShareClick(com.privinia.utils.WowfieShareHelper appUtils, CollectionV4ViewHolder holder, int position) {

        if (com.privinia.utils.WowfieShareHelper.hasPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions)) {
            if (preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                runAction("share", holder, position);
            } else if (!preferences.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {

                HomeScreenActivity activity = CreateWowfieGridFragment.homeActivity;
                if (activity != null) {
                    activity.showProPopUp("share", holder, position, false);
                }

            } else {
                appUtils.showRewardAd(context, "share", isLoading, holder, position);
            }

            // Logged after the branch, so the events fire for pro users, popups and reward ads
            // alike.
            ShareHelper.logEvent("Action_Creation_Share_Icon");
            ShareHelper.logEvent("Action_Creation_Share_Icon_CreateGrid");

        } else {
            ActivityCompat.requestPermissions((HomeScreenActivity) context, CutoutConstants.storagePermissions, 101);

        }

    }

    /**
     * Fills the ad view's text, icon and price before setNativeAd, so the view is registered with
     * its assets already in place.
     */
    public final void populateNativeAd(
            final NativeAd nativeAd, final NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when the ad has no
            // icon, and the price view does the same when the ad has no price.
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
     * Keeps a reference to the caller's list rather than a copy, and redraws every row.
     * columnCount is stored in columnCount2.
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
        notifyDataSetChanged();
    }

}
