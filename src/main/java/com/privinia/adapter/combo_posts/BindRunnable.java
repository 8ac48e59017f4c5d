package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.text.TextUtils;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;

import androidx.core.content.res.ResourcesCompat;
import app.cutout.ImageUtils;

/**
 * Binds one adapter position into its holder according to the view type. Type 4 shows the loading
 * spinner and 5 wires the retry button. Type 8 builds the banner from background, quote, frame and
 * sticker layers. Type 13 shows the original photo tile and 14 sets the see-more click. Any other
 * type binds nothing. Adapter, position and holder are captured when the task is created.
 */
public final class BindRunnable implements Runnable {
    public final ForYouWowfieBannerAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public BindRunnable(ForYouWowfieBannerAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Typeface fontResouce;
        // The type is read once, and every later branch, including the nested autosize switch,
        // tests this same value. The holder cast in each case must match it.
        int viewType = this.adapter.getItemViewType(this.position);
        switch (viewType) {
            // Loading row: only the spinner is made visible; nothing here hides it again.
            case 4:
                ((ForYouWowfieBannerAdapter.LoadingHolder) this.holder).progressCircular.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((ForYouWowfieBannerAdapter.NetworkFailureHolder) this.holder).btnPaginationRetry.setOnClickListener(new MenuActionClickListener(this));
                return;
            case 8:
                // The view rect is held on the adapter and shared by every item. It is cleared
                // first so that, when there is no cutout bitmap, no size from an earlier item
                // carries over.
                ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, 0, 0));
                if (WowfieShareHelper.getInstance().getCutoutBitmap() != null) {
                    ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, WowfieShareHelper.getInstance().getCutoutBitmap().getWidth(), WowfieShareHelper.getInstance().getCutoutBitmap().getHeight()));
                }
                // position is fixed when this task is built, so it must still index the item list
                // when run() executes. The three measure(0, 0) calls that follow pass UNSPECIFIED
                // specs, letting each view take its content size before the first layout.
                ResultDataV4 bannerModel = (ResultDataV4) ForYouWowfieBannerAdapter.getItems(this.adapter).get(this.position);
                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.measure(0, 0);
                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.measure(0, 0);
                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.measure(0, 0);
                // A null item leaves every view of the recycled holder as it was last bound.
                if (bannerModel != null) {
                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).containerMain.setVisibility(View.VISIBLE);
                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).itemView.setOnClickListener(new SeedBundleClickListener(this));
                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                    // Glide.with() throws for a destroyed Activity, so each load is guarded by the
                    // activity check.
                    if (WowfieShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                        Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(WowfieShareHelper.getInstance().getCutoutImage()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage);
                    }
                    // Background layer. ivBackground is only ever made VISIBLE here; a missing
                    // background does not hide it.
                    if (bannerModel.getBackgrounds() != null) {
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivBackground.setVisibility(View.VISIBLE);
                        Matrix matrix = new Matrix();
                        // Cutout placement in this layer applies only to creation type 1; any
                        // other creation type with a non-zero getPageIndex() skips it.
                        if (!(WowfieShareHelper.getInstance().getCutoutImage() == null || viewType != 8 || WowfieShareHelper.getInstance().getCutoutImage() == null)) {
                            // not measured yet: place the cutout once the view is laid out
                            if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.post(new SingleImageLayoutRunnable(this, bannerModel, matrix));
                            } else if (bannerModel.getCreationType() == 1) {
                                // Visibility changes only from INVISIBLE, so a VISIBLE or GONE
                                // cutout view keeps its state. The "quotes" source tag, matched
                                // ignoring case, hides the cutout.
                                if (((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                                    if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                                    } else {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                                    }
                                }
                                // Target band: x from 0 to the getPageIndex() value, y over the
                                // middle 70% of getPageSize(). Example: getPageSize() 1000 gives y
                                // 150 to 850. A zero getPageIndex() would give this band zero
                                // width, which is why that case goes to a posted task above.
                                ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                // The view rect is the cutout's own pixel bounds, so the matrix
                                // maps the whole cutout into the band.
                                ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, WowfieShareHelper.getInstance().getCutoutImage().getWidth(), WowfieShareHelper.getInstance().getCutoutImage().getHeight()));
                                // ScaleToFit.CENTER keeps the aspect ratio. It uses one scale for
                                // both axes, the smaller of the two ratios, and centres the scaled
                                // image in the target. Example: a 500 x 1000 cutout into a target
                                // 1080 wide, spanning y 150 to 850, gives scale min(1080/500,
                                // 700/1000) = 0.7. That makes a 350 x 700 image with x offset
                                // (1080 - 350) / 2 = 365 and y offset 150.
                                matrix.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                // Of the nine matrix values, indices 0 and 4 are the x and y scale
                                // and 2 and 5 are the x and y translation; only those four are
                                // read below.
                                float[] matrixValues = new float[9];
                                matrix.getValues(matrixValues);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(WowfieShareHelper.getInstance().getCutoutImage());
                                // The cast requires ivUserImage to sit directly in a FrameLayout;
                                // any other parent throws ClassCastException here.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getLayoutParams();
                                // The drawable is read after setImageBitmap, so its intrinsic size
                                // is the cutout's; reading it before that call would size the view
                                // from the previous image. With the example above the view becomes
                                // 350 x 700.
                                params.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth()) * matrixValues[0]);
                                // FIT_CENTER is set last, so the image is drawn by fitting it to
                                // the view's own bounds; the size set here and the setX/setY
                                // translation decide where it lands.
                                params.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight()) * matrixValues[4]);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setLayoutParams(params);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setX(matrixValues[2]);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setY(matrixValues[5]);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setScaleType(ScaleType.FIT_CENTER);
                            }
                        }
                        if (WowfieShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivBackground.setVisibility(View.VISIBLE);
                            // The thumbnail is requested only when TextUtils.isEmpty(smallUrl) returns false.
                            if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivBackground);
                            }
                        }
                    }
                    // Quote layer. Cutout placement mirrors the background block, but only for
                    // creation type 3 and with its own matrix.
                    if (bannerModel.getQuotes() != null) {
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setVisibility(View.VISIBLE);
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivQuoteTransparentLayer.setVisibility(View.VISIBLE);
                        Matrix matrix2 = new Matrix();
                        if (!(WowfieShareHelper.getInstance().getCutoutImage() == null || viewType != 8 || WowfieShareHelper.getInstance().getCutoutImage() == null)) {
                            // With a zero getPageIndex() the band built below would have zero
                            // width, so placement waits for a posted task, as in the background
                            // block.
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
                                ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, WowfieShareHelper.getInstance().getCutoutImage().getWidth(), WowfieShareHelper.getInstance().getCutoutImage().getHeight()));
                                matrix2.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                float[] matrixValues2 = new float[9];
                                matrix2.getValues(matrixValues2);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix2);
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(WowfieShareHelper.getInstance().getCutoutImage());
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
                        // An empty quote, in any case, skips font, size, colour and text, leaving
                        // tvQuote as last bound; a null quote content throws here. The transparent
                        // layer above is set either way, from a resource id that must exist.
                        if (!bannerModel.getQuotes().getQuoteContent().equalsIgnoreCase("")) {
                            // Resources.getFont() exists only from API 26; older devices go
                            // through ResourcesCompat.
                            if (Build.VERSION.SDK_INT >= 26) {
                                // Any failure to resolve the named font falls back to courierprime_regular
                                // rather than keeping the previous typeface.
                                try {
                                    fontResouce = ForYouWowfieBannerAdapter.getContext(this.adapter).getResources().getFont(bannerModel.getQuotes().getFontName());
                                } catch (Exception e2) {
                                    fontResouce = ForYouWowfieBannerAdapter.getContext(this.adapter).getResources().getFont(R.font.courierprime_regular);
                                }
                            } else {
                                try {
                                    // Below API 26 the fallback is courierprime_regular; an
                                    // exception from that second load is not caught.
                                    fontResouce = ResourcesCompat.getFont(ForYouWowfieBannerAdapter.getContext(this.adapter), bannerModel.getQuotes().getFontName());
                                } catch (Exception e3) {
                                    fontResouce = ResourcesCompat.getFont(ForYouWowfieBannerAdapter.getContext(this.adapter), R.font.courierprime_regular);
                                }
                            }
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setTypeface(fontResouce);
                            // Autosize needs API 26; on older devices tvQuote keeps its fixed text
                            // size.
                            switch (viewType) {
                                case 6:
                                    // Uniform autosize from 12 to 50 in steps of 1; unit 1 is
                                    // TypedValue.COMPLEX_UNIT_DIP.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 50, 1, 1);
                                        break;
                                    }
                                    break;
                                case 7:
                                    // Same autosize setup, capped at 35 dp.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).tvQuote.setAutoSizeTextTypeUniformWithConfiguration(12, 35, 1, 1);
                                        break;
                                    }
                                    break;
                                case 8:
                                case 9:
                                    // Same autosize setup, capped at 25 dp and shared by types 8
                                    // and 9.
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
                    // First frame pass. Subtypes 0, 1 and 2 use the light creation container with
                    // ivUserImage. Every other subtype switches to the heavy-frame container with
                    // ivHeavyUserImage.
                    if (bannerModel.getFrames() != null) {
                        // One matrix serves whichever branch below runs.
                        Matrix matrix3 = new Matrix();
                        if (bannerModel.getFrames().getElementSubType() == 0 || bannerModel.getFrames().getElementSubType() == 1 || bannerModel.getFrames().getElementSubType() == 2) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.GONE);
                            if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                            }
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.GONE);
                            // Cutout placement and the frame image load need both a cutout and
                            // type 8; without a cutout the frame image is not loaded.
                            if (WowfieShareHelper.getInstance().getCutoutImage() != null && viewType == 8) {
                                // A zero getPageIndex() would scale every frame edge to 0, so
                                // placement is posted to run after ivFrame is laid out.
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.post(new FrameImageLayoutRunnable(this, bannerModel, matrix3));
                                } else {
                                    // frame rects are given for a 1080 px wide canvas
                                    float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    // Example: with getPageIndex() 720, a frame edge at 540 lands
                                    // at 540 * 720 / 1080 = 360.
                                    ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                    ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, WowfieShareHelper.getInstance().getCutoutImage().getWidth(), WowfieShareHelper.getInstance().getCutoutImage().getHeight()));
                                    // Here the target is the frame's own opening rather than the
                                    // middle band, so the cutout is fitted and centred inside it.
                                    matrix3.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                    float[] matrixValues3 = new float[9];
                                    matrix3.getValues(matrixValues3);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageMatrix(matrix3);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setImageBitmap(WowfieShareHelper.getInstance().getCutoutImage());
                                    FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getLayoutParams();
                                    params3.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth()) * matrixValues3[0]);
                                    params3.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight()) * matrixValues3[4]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setLayoutParams(params3);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setX(matrixValues3[2]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setY(matrixValues3[5]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setScaleType(ScaleType.FIT_CENTER);
                                }
                                if (WowfieShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getFrames().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.GONE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.VISIBLE);
                            // Subtype 3 reuses the adapter's blurred bitmap when it was made from
                            // the same file as the current session; only otherwise is the photo
                            // decoded again.
                            if (bannerModel.getFrames().getElementSubType() == 3) {
                                if (ForYouWowfieBannerAdapter.getLastImagePath().equals(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName()) && ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter) != null) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setScaleType(ScaleType.CENTER_CROP);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setImageBitmap(ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter));
                                } else if (WowfieShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter)) && WowfieShareHelper.getInstance().getOriginalBitmap() != null) {
                                    RequestBuilder<Bitmap> bitmapRequest = Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap();
                                    Bitmap bitmap;
                                    // With the reward flag set, the file is decoded as it is;
                                    // otherwise it goes through decodeCutoutBitmap. Either decode
                                    // runs synchronously on the calling thread before Glide is
                                    // involved.
                                    if (WowfieShareHelper.getRewardFlag()) {
                                        bitmap = BitmapFactory.decodeFile(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName());
                                    } else {
                                        bitmap = WowfieShareHelper.getInstance().decodeCutoutBitmap(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName(), 1, true, null);
                                    }
                                    bitmapRequest.load(bitmap).p(R.drawable.loadera).into(new HeavyFrameBackgroundTarget(this));
                                }
                            }
                            // Subtype 4 with a background also draws the foreground into
                            // ivHeavyFrameBackground; every other case loads only the background
                            // thumbnail. Both branches make ivHeavyFrameUserBackground visible.
                            if (bannerModel.getBackgrounds() != null && bannerModel.getFrames().getElementSubType() == 4) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                    ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                }
                                if (bannerModel.getForeground() != null) {
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getForeground().getSmallUrl()).p(R.drawable.loadera).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground);
                                }
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                    ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                }
                            }
                            if (WowfieShareHelper.getInstance().getCutoutImage() != null && viewType == 8) {
                                // Same zero-scale deferral, posted on ivHeavyFrameUserBackground.
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.post(new ImageFitRunnable(this, bannerModel, matrix3));
                                } else {
                                    float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                    ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, WowfieShareHelper.getInstance().getCutoutImage().getWidth(), WowfieShareHelper.getInstance().getCutoutImage().getHeight()));
                                    matrix3.setRectToRect(ForYouWowfieBannerAdapter.getViewRect(this.adapter), ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ScaleToFit.CENTER);
                                    float[] matrixValues4 = new float[9];
                                    matrix3.getValues(matrixValues4);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setImageMatrix(matrix3);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setImageBitmap(WowfieShareHelper.getInstance().getCutoutImage());
                                    // Here the heavy-frame cutout view is sized and placed, not
                                    // ivUserImage.
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.getLayoutParams();
                                    layoutParams.width = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth()) * matrixValues4[0]);
                                    layoutParams.height = (int) (((float) ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight()) * matrixValues4[4]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setX(matrixValues4[2]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setY(matrixValues4[5]);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setScaleType(ScaleType.FIT_CENTER);
                                }
                                if (WowfieShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                    // getCliSmallUrl() is loaded as a bitmap into a custom target
                                    // rather than straight into a view.
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap().load(bannerModel.getFrames().getCliSmallUrl()).p(R.drawable.loadera).into(new BitmapShapeTarget(this));
                                }
                            }
                        }
                    }
                    // Second frame pass over the same item, using the session's cutout. It runs
                    // after the first pass, so for views both passes touch, its values are the
                    // ones left in place. Subtype 5 is handled only here.
                    if (bannerModel.getFrames() != null) {
                        if (bannerModel.getFrames().getElementSubType() == 0 || bannerModel.getFrames().getElementSubType() == 1 || bannerModel.getFrames().getElementSubType() == 2) {
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.GONE);
                            if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                            }
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.GONE);
                            if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage() != null && viewType == 8) {
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.post(new FrameRectLayoutTask(this, bannerModel));
                                } else {
                                    float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    // With useImageRect, the frame's stored image rect is mapped
                                    // onto the scaled frame opening. Without it, the whole cutout
                                    // is mapped onto the middle band, as in the background and
                                    // quote blocks.
                                    if (HomeScreenActivity.useImageRect) {
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(bannerModel.getFrames().getImageRectLeft(), bannerModel.getFrames().getImageRectTop(), bannerModel.getFrames().getImageRectRight(), bannerModel.getFrames().getImageRectBottom()));
                                    } else {
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getWidth(), ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getHeight()));
                                    }
                                    // bindItemImage receives the rects just stored on the adapter,
                                    // so both must be set before this call.
                                    ForYouWowfieBannerAdapter.bindItemImage(this.adapter, ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ForYouWowfieBannerAdapter.getViewRect(this.adapter), ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage, bannerModel);
                                }
                                if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getFrames().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (bannerModel.getFrames().getElementSubType() == 5) {
                            // Subtype 5 uses the light container like 0 to 2, but always fits the
                            // cutout into the middle band rather than the frame's rect.
                            Matrix matrix4 = new Matrix();
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).creationContainer.setVisibility(View.VISIBLE);
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).clHeavyFrameContainer.setVisibility(View.GONE);
                            if (!ForYouWowfieBannerAdapter.getSourceTag(this.adapter).equalsIgnoreCase("quotes")) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                            }
                            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage.setVisibility(View.GONE);
                            if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage() != null && viewType == 8) {
                                // With a zero getPageIndex() the band has no width, so the fit is
                                // posted to run after ivFrame is laid out.
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivFrame.post(new UserImageFitTask(this, matrix4));
                                } else {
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
                            if (bannerModel.getFrames().getElementSubType() == 3) {
                                // Same blurred-bitmap reuse as in the first pass.
                                if (ForYouWowfieBannerAdapter.getLastImagePath().equals(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName()) && ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter) != null) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setScaleType(ScaleType.CENTER_CROP);
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground.setImageBitmap(ForYouWowfieBannerAdapter.getBlurredBitmap(this.adapter));
                                } else if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                    // The reward flag picks the decode inline; decoding happens on
                                    // the calling thread before the bitmap reaches Glide.
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap().load(!WowfieShareHelper.getRewardFlag() ? ForYouWowfieBannerAdapter.getAppSession(this.adapter).decodeCutoutBitmap(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName(), 1, true, null) : BitmapFactory.decodeFile(ForYouWowfieBannerAdapter.getAppSession(this.adapter).getFileName())).p(R.drawable.loadera).into(new BlurredBitmapTarget(this));
                                }
                            }
                            if (bannerModel.getBackgrounds() != null && bannerModel.getFrames().getElementSubType() == 4) {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                    ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                }
                                if (bannerModel.getForeground() != null) {
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getForeground().getSmallUrl()).p(R.drawable.loadera).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameBackground);
                                }
                            } else {
                                ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.setVisibility(View.VISIBLE);
                                if (!(bannerModel.getBackgrounds() == null || TextUtils.isEmpty(bannerModel.getBackgrounds().getSmallUrl()))) {
                                    ((RequestBuilder<?>) ImageUtils.loadThumbnail(bannerModel, Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)), R.drawable.loadera)).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground);
                                }
                            }
                            if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage() != null && viewType == 8) {
                                // Posted on ivHeavyFrameUserBackground when getPageIndex() is 0,
                                // since scaling by it would give an empty rect.
                                if (ForYouWowfieBannerAdapter.getPageIndex(this.adapter) == 0) {
                                    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyFrameUserBackground.post(new FrameBoundsRunnable(this, bannerModel));
                                } else {
                                    float rectLeft = bannerModel.getFrames().getRectViewLeft() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectTop = bannerModel.getFrames().getRectViewTop() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectRight = bannerModel.getFrames().getRectViewRight() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    float rectBottom = bannerModel.getFrames().getRectViewBottom() * ForYouWowfieBannerAdapter.getPageIndex(this.adapter) / 1080.0f;
                                    if (HomeScreenActivity.useImageRect) {
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(rectLeft, rectTop, rectRight, rectBottom));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(bannerModel.getFrames().getImageRectLeft(), bannerModel.getFrames().getImageRectTop(), bannerModel.getFrames().getImageRectRight(), bannerModel.getFrames().getImageRectBottom()));
                                    } else {
                                        ForYouWowfieBannerAdapter.setSourceRect(this.adapter, new RectF(0, ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.15f, ForYouWowfieBannerAdapter.getPageIndex(this.adapter), ForYouWowfieBannerAdapter.getPageSize(this.adapter) * 0.85f));
                                        ForYouWowfieBannerAdapter.setViewRect(this.adapter, new RectF(0, 0, ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getWidth(), ForYouWowfieBannerAdapter.getAppSession(this.adapter).getCutoutImage().getHeight()));
                                    }
                                    // Places ivHeavyUserImage, the cutout view of the heavy-frame
                                    // container.
                                    ForYouWowfieBannerAdapter.bindItemImage(this.adapter, ForYouWowfieBannerAdapter.getSourceRect(this.adapter), ForYouWowfieBannerAdapter.getViewRect(this.adapter), ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivHeavyUserImage, bannerModel);
                                }
                                if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                                    Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).asBitmap().load(bannerModel.getFrames().getCliSmallUrl()).p(R.drawable.loadera).into(new BitmapTargetCallback(this));
                                }
                            }
                        }
                    }
                    // ivSticker is made visible whenever stickers are present, even if the
                    // activity check then skips the load.
                    if (bannerModel.getStickers() != null) {
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivSticker.setVisibility(View.VISIBLE);
                        if (ForYouWowfieBannerAdapter.getAppSession(this.adapter).isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                            Glide.with(ForYouWowfieBannerAdapter.getContext(this.adapter)).load(bannerModel.getStickers().getSmallUrl()).into(((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.holder).ivSticker);
                        }
                    }
                }
                // Every type-8 path ends here; posted tasks and Glide targets complete the layout
                // later.
                return;
            case 13:
                ResultDataV4 item = (ResultDataV4) ForYouWowfieBannerAdapter.getItems(this.adapter).get(this.position);
                if (item.getEditorGridExtraElement() != null) {
                    // Only when the extra element asks for the original cutout are the photo,
                    // change button and label shown and both click listeners set. Otherwise only
                    // the photo view is hidden, and btnChange and tvOriginal keep their last
                    // state. A null extra element changes nothing.
                    if (item.getEditorGridExtraElement().isShowOriginalCutout()) {
                        ((ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder) this.holder).ivOriginalUserImg.setVisibility(View.VISIBLE);
                        if (WowfieShareHelper.getInstance().isActivityAlive(ForYouWowfieBannerAdapter.getContext(this.adapter))) {
                            // The photo loads from the session's file name.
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
                return;
            case 14:
                ((ForYouWowfieBannerAdapter.SeeMoreViewHolder) this.holder).itemView.setOnClickListener(new NoOpClickListener());
                return;
            default:
                return;
        }
    }
}
