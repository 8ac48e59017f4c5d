package com.privinia.ui.blendeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import app.cutout.AppPreferences;
import app.cutout.SoftKeyboardPopup;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.model.collection_model.CutoutValues;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.add_request.CutoutRoi;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.model.collection_model_v4.templatejson.TemplateJson;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.CustomTextView;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import ui.base.BaseActivity;
import androidx.core.content.ContextCompat;
import app.comments.ShareStateListener;
import app.cache.key.PrefKeys;
import xi.ActivityCallbacks;
import xi.ColorSelectListener;
import xi.FontSelectListener;
import xi.OnFontListener;

public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener,
        BadContentDialog.OnBadContentListener, ShareStateListener {
    public static String cachedName = "";
    public String wowfieUserName = "";
    public WowfieShareHelper appUtils;
    public String cutoutRoiJson;
    public String backgroundTag = null;
    public ArrayList colorList;
    public List<Photos> photosList;
    public ResultDataV4 resultData;
    public Size size;
    public int originalPicId;
    public String cacheKey;
    public String currentPath;
    public PostedReceiver postedReceiver;
    public BadContentDialog badContentDialog2;
    @BindView(R.id.btn_share)
    public TextView btnShare;
    @BindView(R.id.cl_crop)
    public ConstraintLayout clCrop;
    @BindView(R.id.cl_cutouts)
    public ConstraintLayout clCutouts;
    @BindView(R.id.cl_fade)
    public ConstraintLayout clFade;
    @BindView(R.id.cl_font_color)
    public ConstraintLayout clFontColor;
    @BindView(R.id.constraintCache)
    public ConstraintLayout constraintCache;
    @BindView(R.id.constraintElements)
    public ConstraintLayout constraintElements;
    @BindView(R.id.constraintImage)
    public ConstraintLayout constraintImage;
    @BindView(R.id.cardViewCircularProgress)
    public CardView cvCircularProgress;
    @BindView(R.id.fl_cutouts)
    public FrameLayout flCutouts;
    @BindView(R.id.hsv_tools)
    public HorizontalScrollView hsvTools;
    @BindView(R.id.imgWatermark)
    public ImageView imgWatermark;
    @BindView(R.id.imgWatermarkBottom)
    public ImageView imgWatermarkBottom;
    @BindView(R.id.imgWatermarkCover)
    public ImageView imgWatermarkCover;
    @BindView(R.id.imgWatermarkCoverTop)
    public ImageView imgWatermarkCoverTop;
    @BindView(R.id.imgWatermarkSquare)
    public ImageView imgWatermarkSquare;
    @BindView(R.id.imgWatermarkSquareBottom)
    public ImageView imgWatermarkSquareBottom;
    @BindView(R.id.ll_frame_tools)
    public LinearLayout llFrameTools;
    @BindView(R.id.ll_sticker_tools)
    public LinearLayout llStickerTools;
    @BindView(R.id.ll_text_tools)
    public HorizontalScrollView llTextTools;
    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;
    @BindView(R.id.tv_crop)
    public TextView tvCrop;
    @BindView(R.id.tv_cutout)
    public TextView tvCutout;
    @BindView(R.id.tv_fade)
    public TextView tvFade;
    @BindView(R.id.tv_text_color)
    public TextView tvTextColor;
    @BindView(R.id.tv_text_font)
    public TextView tvTextFont;
    public PhotosUrl photosUrl;
    public int watermarkResId;
    public EditorScreenModulesFragment modulesFragment;
    public ImageView cutoutView;
    public CustomTextView selectedTextView;
    public ImageView selectedStickerView;
    public boolean isFromDeepLink;
    public boolean fromCreateTab;
    public String landing;
    public boolean isTextSelected;
    public String postMode;
    public EditorV4Activity self;
    public AppPreferences prefs;
    public SoftKeyboardPopup adBannerHelper;
    public AsyncTask<Void, Void, Cutouts> cutoutTask;
    public static int frameType;
    public MutableLiveData<Boolean> loadingState;

    /**
     * Builds the post from a new ResultDataV4 made from resultData and a clone of each photo.
     * Every path-to-hash rewrite below acts on submitResultData and submitPhotosList, never on
     * resultData or photosList directly.
     */
    public final void submitCreation() {
        try {
            ResultDataV4 submitResultData;
            ArrayList<Photos> submitPhotosList;
            submitResultData = new ResultDataV4(resultData);
            submitPhotosList = new ArrayList<>();
            for (Photos item : photosList) {
                submitPhotosList.add((Photos) item.clone());
            }
            submitResultData.setPhotosList(submitPhotosList);
            // The share button is disabled here, and nothing in this method enables it again.
            btnShare.setEnabled(false);
            // Only a background with no photo id, and only when the original cutout is hidden,
            // counts as a local file. Its path is kept in backgroundTag, which feeds custom_bg and
            // custom_bg_hash_key, before both URLs are replaced by hashes.
            if (submitResultData.getBackgrounds().getPhotoId() == null && !submitResultData.isShowOriginalCutout()) {
                backgroundTag = submitResultData.getBackgrounds().getRegularUrl();
                submitResultData.getBackgrounds().setRegularUrl(appUtils.sha256Hex(new File(submitResultData.getBackgrounds().getRegularUrl())));
                submitResultData.getBackgrounds().setSmallUrl(appUtils.sha256Hex(new File(submitResultData.getBackgrounds().getSmallUrl())));
            }
            // A Boolean true tag marks the selected view. Its foreground is cleared so the
            // selection highlight is not drawn into either render.
            if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag())
                selectedTextView.setForeground(null);
            if (selectedStickerView != null && selectedStickerView.getTag() != null && (Boolean) selectedStickerView.getTag())
                selectedStickerView.setForeground(null);
            if (cutoutView != null && cutoutView.getTag() != null && (Boolean) cutoutView.getTag())
                cutoutView.setForeground(null);
            // A photo not from the create tab, when photosUrl is set, takes the four server paths
            // with both url flags set to 1. Otherwise, a photo whose L path contains "/" is
            // treated as a local file. Its paths and hashes go into colorList, its four paths are
            // replaced by hashes, and both flags are set to 0.
            for (int i = 0; i < submitPhotosList.size(); i++) {
                if (!submitPhotosList.get(i).isFromCreateTab() && photosUrl != null) {
                    submitPhotosList.get(i).setCutoutL(photosUrl.getOriginalUserCutoutPhotoPathL());
                    submitPhotosList.get(i).setCutoutXL(photosUrl.getOriginalUserCutoutPhotoPathXL());
                    submitPhotosList.get(i).setOriginalL(photosUrl.getOriginalUserRawPhotoPathL());
                    submitPhotosList.get(i).setOriginalXL(photosUrl.getOriginalUserRawPhotoPathXL());
                    submitPhotosList.get(i).setIsOriginalurl(1);
                    submitPhotosList.get(i).setIsCutouturl(1);
                } else if (submitPhotosList.get(i).getCutoutL().contains("/") || submitPhotosList.get(i).getOriginalL().contains("/")) {
                    CutoutValues cutoutValues = new CutoutValues();
                    // colorList reads the XL paths before the lines below overwrite them with
                    // hashes, so this order must stay.
                    cutoutValues.setCutoutPath(submitPhotosList.get(i).getCutoutXL());
                    cutoutValues.setOriginalPath(submitPhotosList.get(i).getOriginalXL());
                    cutoutValues.setCutoutHash(WowfieShareHelper.getInstance().sha256Hex(new File(submitPhotosList.get(i).getCutoutXL())));
                    cutoutValues.setOriginalHash(WowfieShareHelper.getInstance().sha256Hex(new File(submitPhotosList.get(i).getOriginalXL())));
                    // colorList is only appended to here, so entries from an earlier submit stay
                    // in the "model" extra.
                    colorList.add(cutoutValues);
                    submitPhotosList.get(i).setCutoutL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getCutoutL())));
                    submitPhotosList.get(i).setCutoutXL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getCutoutXL())));
                    submitPhotosList.get(i).setOriginalL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getOriginalL())));
                    submitPhotosList.get(i).setOriginalXL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getOriginalXL())));
                    submitPhotosList.get(i).setIsOriginalurl(0);
                    submitPhotosList.get(i).setIsCutouturl(0);
                    // Outside a deep link, any photo from a local file resets originalPicId to 0.
                    if (!isFromDeepLink)
                        originalPicId = 0;
                }
            }
            submitResultData.setPhotosList(submitPhotosList);
            size.setType(frameType);
            String creationJson;
            String templateJson;
            // With quotes and at least one photo, the quote fields are sent as "0" and "". With
            // quotes and no photos, the quote's id and content are sent. Without quotes, cacheKey
            // and currentPath keep whatever they held before.
            if (submitResultData.getQuotes() != null) {
                if (submitResultData.getPhotosList().size() > 0) {
                    cacheKey = "0";
                    currentPath = "";
                } else {
                    cacheKey = submitResultData.getQuotes().getElementUniqueId();
                    currentPath = submitResultData.getQuotes().getQuoteContent();
                }
            }
            // The template and creation JSON are built after the hashing loop, so they carry
            // hashes rather than local paths.
            TemplateJson create = CreateTemplateJson.create(submitResultData);
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.serializeNulls();
            Gson jsonHelper = jsonBuilder.create();
            creationJson = jsonHelper.toJson(submitResultData);
            templateJson = CreateTemplateJson.removeNullValues(jsonHelper, create);
            // Every watermark is hidden for the first render, which gives the clean image.
            imgWatermark.setVisibility(View.GONE);
            imgWatermarkBottom.setVisibility(View.GONE);
            imgWatermarkSquare.setVisibility(View.GONE);
            imgWatermarkSquareBottom.setVisibility(View.GONE);
            imgWatermarkCover.setVisibility(View.GONE);
            imgWatermarkCoverTop.setVisibility(View.GONE);
            flCutouts.setDrawingCacheEnabled(false);
            flCutouts.buildDrawingCache(false);
            constraintElements.setDrawingCacheEnabled(false);
            constraintElements.buildDrawingCache(false);
            // First render: the creation without any watermark
            Bitmap croppedBitmap;
            // The full constraintImage is rendered, then cut to the constraintCache rectangle.
            // That rectangle must lie inside the bitmap. For example, a 1080x1350 image with the
            // cache at (0,135) and size 1080x1080 fits. A view not yet laid out has width 0, and
            // Bitmap.createBitmap throws on it.
            Bitmap bitmap = Bitmap.createBitmap(constraintImage.getWidth(), constraintImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            constraintImage.layout(constraintImage.getLeft(), constraintImage.getTop(), constraintImage.getRight(), constraintImage.getBottom());
            constraintImage.draw(canvas);

            if (submitResultData.getFrames() != null && (submitResultData.getFrames().getElementSubType() == 3 || submitResultData.getFrames().getElementSubType() == 4)) {
                croppedBitmap = Bitmap.createBitmap(bitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            } else {
                croppedBitmap = Bitmap.createBitmap(bitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            }

            // The clean crop goes to resizeForPost, and the returned file becomes creation_image.
            File creationImgUri = appUtils.resizeForPost(this, croppedBitmap, submitResultData.getSize().getType());
            // Show the watermark that fits the image size before the second render
            if (submitResultData.getSize().getType() == 7) {
                imgWatermark.setVisibility(View.GONE);
                imgWatermarkBottom.setVisibility(View.GONE);
                imgWatermarkSquare.setVisibility(View.GONE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
                if (watermarkResId == R.drawable.wowfie_watermark_f) {
                    imgWatermarkCoverTop.setVisibility(View.VISIBLE);
                    imgWatermarkCover.setVisibility(View.GONE);
                } else if (watermarkResId == R.drawable.watermark_empty) {
                    imgWatermarkCoverTop.setVisibility(View.GONE);
                    imgWatermarkCover.setVisibility(View.GONE);
                } else {
                    imgWatermarkCover.setVisibility(View.VISIBLE);
                    imgWatermarkCoverTop.setVisibility(View.GONE);
                }
            } else if (submitResultData.getSize().getType() == 6) {
                imgWatermark.setVisibility(View.GONE);
                imgWatermarkBottom.setVisibility(View.GONE);
                imgWatermarkCover.setVisibility(View.GONE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
                if (watermarkResId == R.drawable.wowfie_watermark_c) {
                    imgWatermarkSquareBottom.setVisibility(View.VISIBLE);
                    imgWatermarkSquare.setVisibility(View.GONE);
                } else if (watermarkResId == R.drawable.watermark_empty) {
                    imgWatermarkSquareBottom.setVisibility(View.GONE);
                    imgWatermarkSquare.setVisibility(View.GONE);
                } else {
                    imgWatermarkSquare.setVisibility(View.VISIBLE);
                    imgWatermarkSquareBottom.setVisibility(View.GONE);
                }
            } else {
                imgWatermarkSquare.setVisibility(View.GONE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
                imgWatermarkCover.setVisibility(View.GONE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
                if (watermarkResId == R.drawable.wowfie_watermark_c) {
                    imgWatermarkBottom.setVisibility(View.VISIBLE);
                    imgWatermark.setVisibility(View.GONE);
                } else if (watermarkResId == R.drawable.watermark_empty) {
                    imgWatermark.setVisibility(View.GONE);
                    imgWatermarkBottom.setVisibility(View.GONE);
                } else {
                    imgWatermark.setVisibility(View.VISIBLE);
                    imgWatermarkBottom.setVisibility(View.GONE);
                }
            }
            flCutouts.setDrawingCacheEnabled(false);
            flCutouts.buildDrawingCache(false);
            constraintElements.setDrawingCacheEnabled(false);
            constraintElements.buildDrawingCache(false);
            // The second render uses the same geometry as the first but now includes the chosen
            // watermark.
            Bitmap watermarkedBitmap;
            Bitmap newBitmap = Bitmap.createBitmap(constraintImage.getWidth(), constraintImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cvsBitmap = new Canvas(newBitmap);
            constraintImage.layout(constraintImage.getLeft(), constraintImage.getTop(), constraintImage.getRight(), constraintImage.getBottom());
            constraintImage.draw(cvsBitmap);

            if (submitResultData.getFrames() != null && (submitResultData.getFrames().getElementSubType() == 3 || submitResultData.getFrames().getElementSubType() == 4)) {
                watermarkedBitmap = Bitmap.createBitmap(newBitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            } else {
                watermarkedBitmap = Bitmap.createBitmap(newBitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            }
            // The user id defaults to 0 when the preference is absent.
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            ComboPostDatum comboPostDatum = new ComboPostDatum();
            // is_cutout and cutout_roi come only from the first photo. With no photos, isCutout
            // stays 0 and cutoutRoiJson keeps any earlier value.
            int isCutout = 0;
            if (submitResultData.getPhotosList() != null && submitResultData.getPhotosList().size() > 0) {
                isCutout = submitResultData.getPhotosList().get(0).isFaceDetected() ? 1 : 0;
                CutoutRoi cutoutRoi = new CutoutRoi(submitResultData.getPhotosList().get(0).getLeft(), submitResultData.getPhotosList().get(0).getTop(), submitResultData.getPhotosList().get(0).getRight(), submitResultData.getPhotosList().get(0).getBottom());
                cutoutRoiJson = jsonHelper.toJson(cutoutRoi);
            }
            Bundle extras = new Bundle();
            extras.putParcelableArrayList("model", colorList);
            extras.putString("template", templateJson);
            extras.putString("creation", creationJson);
            extras.putString("creation_image", creationImgUri.toString());
            extras.putInt("userId", userId);
            extras.putInt("original_pic_id", originalPicId);
            extras.putInt("src_post", 3);
            extras.putInt("source_id", 1);
            extras.putInt("is_cutout", isCutout);
            extras.putBoolean("open_se_tab", isTextSelected);
            extras.putInt("img_size", submitResultData.getSize().getType());
            extras.putString("quotes_unique_id", cacheKey);
            extras.putString("quote_txt", currentPath);
            extras.putString("custom_bg", backgroundTag);
            extras.putString("cutout_roi", cutoutRoiJson);
            extras.putString("wowfie_user_name", wowfieUserName);
            extras.putString("rootSource", postMode);
            extras.putString("landing", landing);
            extras.putBoolean("isFromCreateTab", fromCreateTab);
            // backgroundTag is set only by the local-background branch and never reset here, so a
            // value from an earlier submit still adds this hash.
            if (backgroundTag != null) {
                extras.putString("custom_bg_hash_key", WowfieShareHelper.getInstance().sha256Hex(new File(backgroundTag)));
            }
            int imageType = submitResultData.getSize().getType();
            // Both bitmaps are passed on: the watermarked one and the clean crop.
            handleShareOrPost(comboPostDatum, watermarkedBitmap, AppPreferences.get(this).getInt(0, PrefKeys.USER_ID), imageType, extras, croppedBitmap);
            // The progress view is shown only after handleShareOrPost returns.
            cvCircularProgress.setVisibility(View.VISIBLE);
            tvAddPhoto.setVisibility(View.GONE);
            onSubmitFinished();
        } catch (Exception exception) {
            exception.getMessage();
            exception.printStackTrace();
        }
    }

    /**
     * Paint.reset also clears the text size and colour, so both are set again afterwards. Unit 1
     * is density-independent pixels, so the size becomes 10dp.
     */
    public final void resetTextStyle(TextView textView) {
        textView.getPaint().reset();
        textView.setTextSize(1, 10.0F);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Clears any selection highlight, hides every tool panel, and returns the five tool labels to
     * their default icon and style.
     */
    public final void hideAllTools() {
        if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag())
            selectedTextView.setForeground(null);
        if (selectedStickerView != null && selectedStickerView.getTag() != null && (Boolean) selectedStickerView.getTag())
            selectedStickerView.setForeground(null);
        if (cutoutView != null && cutoutView.getTag() != null && (Boolean) cutoutView.getTag())
            cutoutView.setForeground(null);
        hsvTools.setVisibility(View.GONE);
        clCrop.setVisibility(View.GONE);
        clCutouts.setVisibility(View.GONE);
        clFade.setVisibility(View.GONE);
        llStickerTools.setVisibility(View.GONE);
        llTextTools.setVisibility(View.GONE);
        clFontColor.setVisibility(View.GONE);
        llFrameTools.setVisibility(View.GONE);

        tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
        tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
        tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
        tvTextFont.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.font), null, null);
        tvTextColor.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.color), null, null);

        resetTextStyle(tvCutout);
        resetTextStyle(tvCrop);
        resetTextStyle(tvFade);
        resetTextStyle(tvTextFont);
        resetTextStyle(tvTextColor);
    }

    /**
     * Places modulesFragment into container_editor_module.
     */
    public final void showModulesFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_editor_module, modulesFragment, null);
        fragmentTransaction.commit();
    }
}
