package com.privinia.ui.blendeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import app.cutout.OverlayTouchListener;

import com.bumptech.glide.RequestBuilder;
import com.privinia.billing.BillingViewModel;
import com.privinia.billing.api.AcknowledgeViewModel;
import com.privinia.billing.bottomsheet.ProBottomSheetFragment;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.CustomRecyclerView;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;
import app.analytics.ShareHelper;
import app.util.FileContentsAdapter;
import app.editor.CutoutSelectListener;
import app.editor.CutoutSelectFallbackListener;
import app.comments.ShareStateListener;
import ui.base.BaseActivity;
import listener.ActivityCallbacks;
import listener.ColorSelectListener;
import listener.FontSelectListener;
import listener.OnFontListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.ResponseBody;

/**
 * Editor screen that lays out photo cutouts, watermarks and backgrounds, and handles colour, font,
 * share and bad-content callbacks.
 */
public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {
    /**
     * Static, so the joined values outlive this activity. collectCatalogUrls overwrites them.
     */
    public static String lastGuestId = "";
    public static String defaultOrientation = "0";
    public static Bitmap cachedBitmap;
    /**
     * collectCatalogUrls adds this name to the catalog URL set before the element groups' URLs.
     */
    public static String cachedName = "";
    public ImageView previewImageView;
    public int watermarkResId;
    public String currentTabPos;
    public String selectedCategory;
    public String selfieImagePath;
    public String pendingAction;
    public boolean finishAfterUpload;
    public boolean isFromDeepLink;
    public OverlayTouchListener touchListener;
    @BindView(R.id.cvCircularProgress)
    public CardView cvCircularProgress;
    @BindView(R.id.flCutouts)
    public FrameLayout flCutouts;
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
    @BindView(R.id.ivHeavyFramePip)
    public ImageView ivHeavyFramePip;
    public boolean hasWatermark = false;
    public ArrayList<String> catUrlList = new ArrayList<>();
    public HashSet<String> catUrlSet = new HashSet<>();
    public boolean hasOriginalCutout;

    public Bitmap backgroundBitmap;
    public Bitmap blurredBitmap;
    /**
     * Three watermark layouts share this screen: type 7 uses the cover views, type 6 the square
     * views, and any other type the plain views. Each branch first hides the other layouts' views
     * so only one layout can show a watermark.
     */
    public final void updateWatermarks(int backgroundType) {
        if (backgroundType == 7) {
            imgWatermark.setVisibility(View.GONE);
            imgWatermarkSquare.setVisibility(View.GONE);
            imgWatermarkBottom.setVisibility(View.GONE);
            imgWatermarkSquareBottom.setVisibility(View.GONE);
            watermarkResId = appUtils.watermarkDrawable(2, getApplicationContext());
            // This drawable goes in the layout's alternate view. The empty watermark hides both
            // views, and any other drawable uses the default view. The two branches below follow
            // the same rule.
            if(watermarkResId == R.drawable.wowfie_watermark_f){
                imgWatermarkCoverTop.setImageResource(watermarkResId);
                imgWatermarkCoverTop.setVisibility(View.VISIBLE);
                imgWatermarkCover.setVisibility(View.GONE);
            }else if(watermarkResId == R.drawable.watermark_empty){
                imgWatermarkCover.setVisibility(View.GONE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
            }else {
                imgWatermarkCover.setImageResource(watermarkResId);
                imgWatermarkCover.setVisibility(View.VISIBLE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
            }
        } else if (backgroundType == 6) {
            imgWatermark.setVisibility(View.GONE);
            imgWatermarkBottom.setVisibility(View.GONE);
            imgWatermarkCover.setVisibility(View.GONE);
            imgWatermarkCoverTop.setVisibility(View.GONE);
            watermarkResId = appUtils.watermarkDrawable(1, getApplicationContext());
            if(watermarkResId == R.drawable.wowfie_watermark_c){
                imgWatermarkSquareBottom.setImageResource(watermarkResId);
                imgWatermarkSquareBottom.setVisibility(View.VISIBLE);
                imgWatermarkSquare.setVisibility(View.GONE);
            }else if(watermarkResId == R.drawable.watermark_empty){
                imgWatermarkSquare.setVisibility(View.GONE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
            }else {
                imgWatermarkSquare.setImageResource(watermarkResId);
                imgWatermarkSquare.setVisibility(View.VISIBLE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
            }
        }
        else {
            imgWatermarkSquare.setVisibility(View.GONE);
            imgWatermarkSquareBottom.setVisibility(View.GONE);
            imgWatermarkCover.setVisibility(View.GONE);
            imgWatermarkCoverTop.setVisibility(View.GONE);
            watermarkResId = appUtils.watermarkDrawable(1, getApplicationContext());
            if(watermarkResId == R.drawable.wowfie_watermark_c){
                imgWatermarkBottom.setImageResource(watermarkResId);
                imgWatermarkBottom.setVisibility(View.VISIBLE);
                imgWatermark.setVisibility(View.GONE);
            }else if(watermarkResId == R.drawable.watermark_empty){
                imgWatermark.setVisibility(View.GONE);
                imgWatermarkBottom.setVisibility(View.GONE);
            }else {
                imgWatermark.setImageResource(watermarkResId);
                imgWatermark.setVisibility(View.VISIBLE);
                imgWatermarkBottom.setVisibility(View.GONE);
            }
        }
    }

    public final void applyTabStyle(TextView tabText, ImageView tabIndicator, String tabTag) {
        // The tag match ignores case. "fb" gets a solid colour and every other tag gets a gradient
        // shader.
        if (tabTag.equalsIgnoreCase("fb")) {
            tabText.setTextColor(Color.parseColor("#2196F3")); // Facebook Blue
            tabIndicator.setBackgroundResource(R.drawable.fb_tab_select);
        } else {
            // Create gradient for text
            float textWidth = FileContentsAdapter.measureTextWidth(
                    tabText, tabText.getPaint());
            // The gradient runs diagonally from the origin to (text width, text size). CLAMP
            // extends the end colours past that box, so glyphs outside it keep the nearest end
            // colour.
            LinearGradient textGradient = new LinearGradient(
                    0, 0, textWidth, tabText.getTextSize(),
                    new int[]{Color.parseColor("#00DBDE"),
                            Color.parseColor("#FC00FF")},
                    null, Shader.TileMode.CLAMP);
            tabText.getPaint().setShader(textGradient);

            tabIndicator.setBackgroundResource(R.drawable.widget_gallery_tab_select);
        }
    }

    public String[] cutoutNames;

    /**
     * Runs only for frame subtype 3, and resultData with its frames must already be set. The image
     * is scaled to the photo's stored width and height, blurred, and shown cropped to fill the
     * view.
     */
    public final void loadBlurredBackground(final Photos photos) {
        if (resultData.getFrames().getElementSubType() == 3) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).b().
                    P(photos.getOriginalXL()).
                    p(R.drawable.loadera)).
                    H(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                Bitmap bitmapAlbum = (Bitmap) resource;

                Math.round(bitmapAlbum.getWidth() * 1.0f);
                Math.round(bitmapAlbum.getHeight() * 1.0f);
                backgroundBitmap = Bitmap.createScaledBitmap(bitmapAlbum, photos.getWidth(),photos.getHeight(), false);
                // Gives the output allocation a bitmap of the same size, and copyTo writes the
                // blurred pixels back into it.
                blurredBitmap = Bitmap.createBitmap(backgroundBitmap);
                RenderScript rs = RenderScript.create(EditorV4Activity.this);
                ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                Allocation inAlloc = Allocation.createFromBitmap(rs, backgroundBitmap);
                Allocation outAlloc = Allocation.createFromBitmap(rs, blurredBitmap);

                // ScriptIntrinsicBlur accepts a radius only in (0, 25], and 20 lies inside that
                // range.
                intrinsicBlur.setRadius(20f);
                intrinsicBlur.setInput(inAlloc);
                intrinsicBlur.forEach(outAlloc);
                outAlloc.copyTo(blurredBitmap);
                ivHeavyFramePip.setScaleType(ImageView.ScaleType.CENTER_CROP);

                ivHeavyFramePip.setImageBitmap(blurredBitmap);
            }


            @Override
            public void onLoadCleared(Drawable placeholder) { }
        });

        }
    }

    /**
     * Logs an event only for "download" and "share", matched ignoring case. Any other value still
     * shows the sheet but logs nothing. The user can dismiss the sheet.
     */
    public final void showProBottomSheet(String orientation) {
        DialogFragment proBottomSheet = ProBottomSheetFragment.newInstance(orientation, false);
        proBottomSheet.setCancelable(true);
        proBottomSheet.show(getSupportFragmentManager(), "editor");
        if (orientation.equalsIgnoreCase("download")){
            ShareHelper.logEvent("Pro_ScreenOne_Download_Editor");
        }else if (orientation.equalsIgnoreCase("share")) {
            ShareHelper.logEvent("Pro_ScreenOne_Share_Editor");
        }
    }

    /**
     * Rebuilds the parent from photosList. The first photo is fitted into rect and gets
     * CutoutSelectListener. Every later one comes from its cutout file, gets
     * CutoutSelectFallbackListener and is placed at random. An empty list leaves the parent empty.
     */
    public final void layoutPhotos(RectF rect, FrameLayout parent) {
        parent.removeAllViews();
        if (photosList.size() > 0) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleX(1.0f);
            imageView.setScaleY(1.0f);
            imageView.setRotation(0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            imageView.setLayoutParams(params);

            Photos cutoutDto = photosList.get(0);
            Matrix matrix = new Matrix();
           Bitmap bitmap;
                Bitmap surface = BitmapFactory.decodeFile(cutoutDto.getOriginalXL());
                if (cutoutDto.isUseOriginal()){
                    Bitmap finalsurface = Bitmap.createScaledBitmap(surface, cutoutDto.getWidth(), cutoutDto.getHeight(), false);
                    // The crop rectangle must lie inside the scaled width and height, or
                    // createBitmap throws IllegalArgumentException.
                    bitmap = Bitmap.createBitmap(finalsurface, cutoutDto.getLeft(), cutoutDto.getTop(), cutoutDto.getRight()-cutoutDto.getLeft(),cutoutDto.getBottom()-cutoutDto.getTop());
                }
                else {
                    Bitmap surfaceCutout = BitmapFactory.decodeFile(cutoutDto.getCutoutXL());
                    // A negative width is replaced by half the height before it is used as a scale
                    // size, so a height of 800 gives 400.
                    if (cutoutDto.getWidth() < 0) {
                        cutoutDto.setWidth(Integer.parseInt(String.valueOf(Math.round(cutoutDto.getHeight() / 2))));
                    }
                    Bitmap finalsurface = Bitmap.createScaledBitmap(surfaceCutout, cutoutDto.getWidth(), cutoutDto.getHeight(), false);
                    bitmap = Bitmap.createBitmap(finalsurface, cutoutDto.getLeft(), cutoutDto.getTop(), cutoutDto.getRight()-cutoutDto.getLeft(),cutoutDto.getBottom()-cutoutDto.getTop());
                }

            // CENTER keeps the aspect ratio, so both scales are equal. A 400x800 crop fitted into
            // a 0,0,1000,1000 rect scales by 1.25 to 500x1000 and is offset 250 across and 0 down.
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, Matrix.ScaleToFit.CENTER);
            float values[] = new float[9];
            matrix.getValues(values);

            imageView.setImageMatrix(matrix);
            imageView.setImageBitmap(bitmap);

            // values[0] and values[4] are the X and Y scale, and values[2] and values[5] are the X
            // and Y offset. The view is sized to the fitted bitmap instead of staying
            // match_parent, and the drawable is non-null only because the bitmap was set just
            // above.
            params.width = (int) ((imageView.getDrawable().getIntrinsicWidth()) * values[0]);
            params.height = (int) ((imageView.getDrawable().getIntrinsicHeight()) * values[4]);
            parent.addView(imageView, params);
            // The fitted size, offset, zero rotation and unit scale are written back, so the
            // photo's stored state matches what is shown before any touch edits it.
            cutoutDto.setViewWidth((int) params.width);
            cutoutDto.setViewHeight((int) params.height);


            imageView.setLayoutParams(params);

            imageView.setX(values[2]);
            imageView.setY(values[5]);
            cutoutDto.setX(values[2]);
            cutoutDto.setY(values[5]);
            cutoutDto.setRotation(0);
            cutoutDto.setScale(1);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);


            OverlayTouchListener onTouchListener = new OverlayTouchListener(flCutouts, imageView, cutoutDto, this);
            onTouchListener.selectListener = new CutoutSelectListener(this);
            imageView.setOnTouchListener(onTouchListener);


            for (int pos = 1; pos < photosList.size(); pos++) {
                cutoutDto = photosList.get(pos);
                imageView = new ImageView(this);
                surface = BitmapFactory.decodeFile(cutoutDto.getCutoutXL());
                Bitmap finalsurface = Bitmap.createScaledBitmap(surface, cutoutDto.getWidth(), cutoutDto.getHeight(), false);
                Bitmap croppedcutout = Bitmap.createBitmap(finalsurface, cutoutDto.getLeft(), cutoutDto.getTop(), cutoutDto.getRight()-cutoutDto.getLeft(),cutoutDto.getBottom()-cutoutDto.getTop());
                surface = croppedcutout;
                imageView.setImageBitmap(surface);
                // With a WRAP_CONTENT height and adjusted bounds, fixing the width at 80% of the
                // rect keeps the cutout's aspect ratio.
                imageView.setAdjustViewBounds(true);
                params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.width = (int) (rect.width() * 0.8);
                parent.addView(imageView, params);

                onTouchListener = new OverlayTouchListener(flCutouts, imageView, cutoutDto, this);
                onTouchListener.selectListener = new CutoutSelectFallbackListener(this);
                imageView.setOnTouchListener(onTouchListener);
                Random r = new Random();
                // Half the rect's width: left 100 and right 900 give a centre of 500 and a half of
                // 400, so X falls in 100..499. The extra cutouts therefore land in the top-left
                // quarter of the rect.
                int halfWidth = (int) ((rect.right + rect.left) / 2.f - rect.left);
                int halfHeight = (int) ((rect.bottom + rect.top) / 2.f - rect.top);
                // Random placement only when the rect leaves room for it
                if (halfWidth > 0 && halfHeight > 0) {
                    int X = r.nextInt(halfWidth);
                    X += (int) rect.left;
                    int Y = r.nextInt(halfHeight);
                    Y += (int) rect.top;
                    imageView.setX(X);
                    imageView.setY(Y);
                    cutoutDto.setX(X);
                    cutoutDto.setY(Y);
                }
            }
        }
    }

    public AcknowledgeViewModel acknowledgeViewModel;

    public BillingViewModel billingViewModel;

    /**
     * Rebuilds both collections from resultData. The set gathers cachedName and every
     * comma-separated catUrl entry without duplicates. The list gets each present group's element
     * type in the order backgrounds, quotes, frames, blend, stickers. A null resultData leaves
     * everything unchanged.
     */
    public final void collectCatalogUrls() {
        if (resultData!=null){
            catUrlList.clear();
            catUrlSet.clear();
            String s = cachedName;
            if(!TextUtils.isEmpty(s))
                catUrlSet.add(s);
            if(resultData.getBackgrounds()!=null) {
                s = resultData.getBackgrounds().getCatUrl();
                if(!TextUtils.isEmpty(s))
                    for(String s_:s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getBackgrounds().getEleType()));

            }
            if(resultData.getQuotes()!=null) {
                s = resultData.getQuotes().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getQuotes().getEleType()));
            }
            if(resultData.getFrames()!=null) {
                s = resultData.getFrames().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getFrames().getEleType()));
            }
            if(resultData.getBlend()!=null) {
                s = resultData.getBlend().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getBlend().getEleType()));
            }
            if(resultData.getStickers()!=null) {
                s = resultData.getStickers().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getStickers().getEleType()));
            }
            // The static strings are replaced only when at least one URL was gathered; otherwise
            // they keep their previous values even if element types were collected. HashSet has no
            // fixed order, so the joined URL string may list entries in any order.
            if(catUrlSet.size()>0){
                lastGuestId = TextUtils.join(",", new ArrayList<>(catUrlSet));
                defaultOrientation = TextUtils.join(",", catUrlList);
            }
        }
    }

    public List<Photos> photosList;

    public Bitmap pendingBitmap;
    public PostedReceiver postedReceiver;

    public Bundle savedState;
    public ResultDataV4 resultData;
    public WowfieShareHelper appUtils;
    public Vibrator vibrator;

    @Override
    public final void hideProgress() {
        cvCircularProgress.setVisibility(View.GONE);
    }

    /**
     * Scrolls only for overlays, then always vibrates for 50 ms, using VibrationEffect from API 26
     * and the older call below it. Throws NullPointerException if isOverlay is true and the list
     * has no layout manager.
     */
    public final void scrollToPositionAndVibrate(boolean isOverlay, int position, CustomRecyclerView recyclerView) {
        if (isOverlay) {
            Objects.requireNonNull(recyclerView.getLayoutManager()).A0(recyclerView, position);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Same steps as scrollToPositionAndVibrate.
     */
    public final void scrollAndVibrate(boolean isOverlay, int position, CustomRecyclerView recyclerView) {
        if (isOverlay) {
            Objects.requireNonNull(recyclerView.getLayoutManager()).A0(recyclerView, position);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Streams the body into the cache folder in 4 KB chunks and replaces any file of the same
     * name. It returns the file path on success, or a string starting with "error" on failure, so
     * callers must check that prefix. Synchronized so calls on this instance never write at the
     * same time.
     */
    public final synchronized String saveResponseToCache(ResponseBody responseBody, String nameWithoutExt) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            File cacheDir = new File(getCacheDir() + "/Wowfie/.Wowfie Cutouts/C/");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Files get a ".pngnomedia" extension inside a dot-prefixed folder in the app cache.
            File fp = new File(getCacheDir() + "/Wowfie/.Wowfie Cutouts/C/" + nameWithoutExt + ".pngnomedia");
            String cutoutImagePath = getCacheDir() + "/Wowfie/.Wowfie Cutouts/C/" + nameWithoutExt + ".pngnomedia";
            try {
                byte[] fileReader = new byte[4096];
                responseBody.contentLength();
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(fp);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return cutoutImagePath;
            } catch (IOException e) {
                return "error" + e.getMessage();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // A failure while closing the streams is reported the same way
            return "error" + e.getMessage();
        }
    }


    @Override
    public final void onShareStarted() {
        // Starting and dismissing a share both set the rewarded-ad flag, so either event alone
        // marks it as shown.
        resultData.setRewardedAdShown(true);
    }

    @Override
    public final void onShareDismissed() {
        resultData.setRewardedAdShown(true);
    }


}
