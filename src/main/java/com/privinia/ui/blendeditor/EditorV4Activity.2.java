package com.privinia.ui.blendeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActivityCallbacks;
import app.callbacks.ColorSelectListener;
import app.callbacks.FontSelectListener;
import app.callbacks.OnFontListener;
import app.comments.ShareStateListener;
import androidx.core.content.ContextCompat;
import app.cutout.AppPreferences;
import app.cutout.BubbleBackgroundSpan;
import app.cutout.OverlayTouchListener;
import app.editor.CutoutSelectFrontFallbackListener;
import app.editor.CutoutSelectFrontListener;
import app.editor.HideProgressRunnable;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import androidx.core.content.res.ResourcesCompat;
import app.ui.widgets.FontPickerAdapter;
import butterknife.BindView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.privinia.billing.bottomsheet.SubscriptionSharedViewModel;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.CustomEditText;
import com.privinia.utils.CustomRecyclerView;
import com.privinia.utils.CustomTextView;
import com.privinia.utils.ImageHelper;
import com.privinia.utils.VerticalSeekBar;
import com.wowfie.R;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import ui.base.BaseActivity;

public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {

    @BindView(R.id.etText)
    public CustomEditText etText;
    @BindView(R.id.vsb)
    public VerticalSeekBar verticalSeekBar;
    @BindView(R.id.cv_circular_progress)
    public CardView cvCircularProgress;
    @BindView(R.id.flCutouts)
    public FrameLayout flCutouts;
    @BindView(R.id.imgBackground)
    public ImageView imgBackground;
    @BindView(R.id.constraintCutouts)
    public FrameLayout constraintCutouts;
    @BindView(R.id.constraintText)
    public ConstraintLayout constraintText;
    @BindView(R.id.imgHighlight)
    public ImageButton imgHighlight;
    @BindView(R.id.imgAlignment)
    public ImageButton imgAlignment;
    @BindView(R.id.imgBold)
    public ImageButton imgBold;
    @BindView(R.id.rv_color)
    public CustomRecyclerView rv_color;
    @BindView(R.id.rv_font)
    public CustomRecyclerView rv_font;
    @BindView(R.id.txtDummy1)
    public TextView txtDummy1;
    @BindView(R.id.txtDummy2)
    public TextView txtDummy2;
    @BindView(R.id.tvAddPhoto)
    public TextView tvAddPhoto;
    @BindView(R.id.tvAddRequest)
    public TextView tvAddRequest;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.tvDownload)
    public TextView tvDownload;
    @BindView(R.id.tvPost)
    public TextView tvPost;

    public boolean finishOnExit;
    public String currentPath;
    public String shareUrl;
    public Photos photos;
    public boolean hasOriginalCutout;
    public boolean fromCreateTab;
    public boolean isDirty;
    public BadContentDialog badContentDialog;
    public RewardedAd rewardedAd;
    public PhotosUrl photosUrl;
    public List<Photos> photosList;
    public boolean hasWatermark = false;

    public AppPreferences prefs;
    public boolean flag = false;
    public int orientation = 0;
    public ImageView cutoutView;
    public Matrix matrix;
    public EditorV4Activity self;
    public CustomTextView selectedTextView;
    public ImageView selectedStickerView;
    public StyleSpan boldSpan;
    public BubbleBackgroundSpan highlightSpan;

    public FontPickerAdapter fontAdapter;
    public SubscriptionSharedViewModel subscriptionViewModel;

    public String cacheKey;
    public String backgroundTag = null;
    public ArrayList<String> colorHexList = new ArrayList<>();
    public ResultDataV4 resultData;
    public ArrayList<Integer> fontIdList = new ArrayList<>();
    public String cliHoriUrl;
    public FontPickerAdapter bottomSheet;
    public String colorHex;
    public int selectedTab;
    public boolean isCutoutShown;
    public EditorScreenModulesFragment modulesFragment;
    public String className;
    public final int[] positions;
    public PostReceiver postReceiver;

    @Override
    public final void showProgress() {
        cvCircularProgress.setVisibility(View.VISIBLE);
    }

    // Puts the cutout stored at the given path on the canvas: it replaces the current photo,
    // becomes the only photo fitted into the frame, or is added as a further blurred photo.
    public static void onCutoutReady(final EditorV4Activity ctx, String cutoutPath) {
        Bitmap bmp = BitmapFactory.decodeFile(cutoutPath);
        Matrix exifMatrix = ImageHelper.getRotationMatrix(cutoutPath);
        // This applies the EXIF rotation, so all widths and heights below refer to the upright
        // image. The path must decode to a bitmap, or the size calls throw.
        Bitmap cutoutBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), exifMatrix, true);
        // The current photo's paths and bounds are replaced in place, and the object and its list
        // entry stay the same.
        if (ctx.hasOriginalCutout) {
            ctx.hasOriginalCutout = false;
            ctx.photos.setFaceDetected(false);
            ctx.photos.setCutoutL(cutoutPath);
            ctx.photos.setCutoutXL(cutoutPath);
            ctx.photos.setOriginalL(cutoutPath);
            ctx.photos.setOriginalXL(cutoutPath);
            ctx.photos.setWidth(cutoutBitmap.getWidth());
            ctx.photos.setHeight(cutoutBitmap.getHeight());
            ctx.photos.setCustomLeft(0);
            ctx.photos.setCustomTop(0);
            ctx.photos.setCustomRight(cutoutBitmap.getWidth());
            ctx.photos.setCustomBottom(cutoutBitmap.getHeight());
            // flag suppresses the image update for this one call only. It is cleared whichever way
            // it was set.
            if (!ctx.flag)
                ctx.cutoutView.setImageBitmap(cutoutBitmap);
            ctx.flag = false;
            ctx.cvCircularProgress.setVisibility(View.GONE);
            ctx.tvAddPhoto.setVisibility(View.GONE);
        } else if (ctx.finishOnExit) {
            ctx.finishOnExit = false;
            ctx.showModulesFragment();
            ctx.photos = new Photos();
            ctx.photos.setFaceDetected(false);
            ctx.photos.setCutoutL(cutoutPath);
            ctx.photos.setCutoutXL(cutoutPath);
            ctx.photos.setOriginalL(cutoutPath);
            ctx.photos.setOriginalXL(cutoutPath);
            ctx.photos.setWidth(cutoutBitmap.getWidth());
            ctx.photos.setHeight(cutoutBitmap.getHeight());
            ctx.photos.setCustomLeft(0);
            ctx.photos.setCustomTop(0);
            ctx.photos.setCustomRight(cutoutBitmap.getWidth());
            ctx.photos.setCustomBottom(cutoutBitmap.getHeight());
            if (cutoutBitmap.getWidth() < cutoutBitmap.getHeight()) {
                // The limit comes from the shorter side: a quarter of it, less 30% of that
                // quarter, with each step truncated. For a 1000x1500 cutout, 1000/4 = 250 and
                // (int)(250*0.3) = 75, so max is 175.
                ctx.photos.setMax(cutoutBitmap.getWidth() / 4 - (int) ((cutoutBitmap.getWidth() / 4) * 0.3));
            } else {
                ctx.photos.setMax(cutoutBitmap.getHeight() / 4 - (int) ((cutoutBitmap.getHeight() / 4) * 0.3));
            }
            ctx.photos.setAlpha(0);
            // The starting blur is 30% of max, truncated, so a max of 175 gives 52.
            ctx.photos.setBlur((int) (ctx.photos.getMax() * 0.3));
            // Earlier photos are cleared so this one is the only entry.
            ctx.photosList.clear();
            ctx.photosList.add(ctx.photos);
            ctx.cutoutView.setImageBitmap(cutoutBitmap);
            // attach multi-touch listener
            OverlayTouchListener listener = new OverlayTouchListener(ctx.flCutouts, ctx.cutoutView, ctx.photos, ctx);
            listener.onSelectListener = new CutoutSelectFrontListener(ctx);
            ctx.cutoutView.setOnTouchListener(listener);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ctx.cutoutView.getLayoutParams();
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            ctx.cutoutView.setLayoutParams(lp);
            ctx.cutoutView.setScaleType(ImageView.ScaleType.MATRIX);
            RectF srcRect, targetRect;
            if (ctx.resultData.getFrames() != null && ctx.resultData.getFrames().getElementSubType() != 5) {
                switch (ctx.resultData.getSize().getType()) {
                    case 6:
                        // Frame coordinates are given for a 1080-wide template and are scaled by
                        // the background's current width. Top and bottom are scaled by the width
                        // too, so the scale is uniform. With a 540px-wide background, a left of
                        // 108 becomes 54.
                        targetRect = new RectF(ctx.resultData.getFrames().getSquareViewLeft() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getSquareViewTop() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getSquareViewRight() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getSquareViewBottom() * ctx.imgBackground.getWidth() / 1080f);
                        break;
                    case 7:
                        // The cover size uses an 820-wide template instead, so at 410px width a
                        // coordinate of 82 becomes 41.
                        targetRect = new RectF(ctx.resultData.getFrames().getCoverViewLeft() * ctx.imgBackground.getWidth() / 820f,
                                ctx.resultData.getFrames().getCoverViewTop() * ctx.imgBackground.getWidth() / 820f,
                                ctx.resultData.getFrames().getCoverViewRight() * ctx.imgBackground.getWidth() / 820f,
                                ctx.resultData.getFrames().getCoverViewBottom() * ctx.imgBackground.getWidth() / 820f);
                        break;
                    default:
                        targetRect = new RectF(ctx.resultData.getFrames().getRectViewLeft() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getRectViewTop() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getRectViewRight() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getRectViewBottom() * ctx.imgBackground.getWidth() / 1080f);
                }
            } else {
                // Without a usable frame, the cutout is fitted into the middle band from 15% to
                // 85% of the background height. The background must already be laid out, since a
                // zero width or height gives an empty target.
                targetRect = new RectF(0, ctx.imgBackground.getHeight() * .15f, ctx.imgBackground.getWidth(), ctx.imgBackground.getHeight() * .85f);
            }
            srcRect = new RectF(0, 0, cutoutBitmap.getWidth(), cutoutBitmap.getHeight());

            // CENTER keeps the aspect ratio and centres the result, so the x and y scales read
            // back below are equal.
            ctx.matrix.setRectToRect(srcRect, targetRect, Matrix.ScaleToFit.CENTER);
            float[] v = new float[9];
            ctx.matrix.getValues(v);
            ctx.cutoutView.setImageMatrix(ctx.matrix);
            ctx.cutoutView.setImageBitmap(cutoutBitmap);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) ctx.cutoutView.getLayoutParams();
            // The matrix only works out size and position. The view is sized to the scaled bitmap
            // and moved to the translation, and then FIT_CENTER draws the bitmap to fill exactly
            // those bounds. getDrawable relies on the bitmap set just above.
            lp2.width = (int) ((ctx.cutoutView.getDrawable()).getIntrinsicWidth() * v[Matrix.MSCALE_X]);
            lp2.height = (int) ((ctx.cutoutView.getDrawable()).getIntrinsicHeight() * v[Matrix.MSCALE_Y]);
            ctx.cutoutView.setLayoutParams(lp2);
            ctx.cutoutView.setX(v[Matrix.MTRANS_X]);
            ctx.cutoutView.setY(v[Matrix.MTRANS_Y]);
            ctx.cutoutView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ctx.cvCircularProgress.setVisibility(View.GONE);

        } else {
            ctx.photos = new Photos();
            ctx.photos.setFaceDetected(false);
            ctx.photos.setCutoutL(cutoutPath);
            ctx.photos.setCutoutXL(cutoutPath);
            ctx.photos.setOriginalL(cutoutPath);
            ctx.photos.setOriginalXL(cutoutPath);
            ctx.photos.setWidth(cutoutBitmap.getWidth());
            ctx.photos.setHeight(cutoutBitmap.getHeight());
            ctx.photos.setCustomLeft(0);
            ctx.photos.setCustomTop(0);
            ctx.photos.setCustomRight(cutoutBitmap.getWidth());
            ctx.photos.setCustomBottom(cutoutBitmap.getHeight());
            if (cutoutBitmap.getWidth() < cutoutBitmap.getHeight()) {
                ctx.photos.setMax(cutoutBitmap.getWidth() / 4 - (int) ((cutoutBitmap.getWidth() / 4) * 0.3));
            } else {
                ctx.photos.setMax(cutoutBitmap.getHeight() / 4 - (int) ((cutoutBitmap.getHeight() / 4) * 0.3));
            }
            ctx.photos.setAlpha(0);
            ctx.photos.setBlur((int) (ctx.photos.getMax() * 0.3));
            ctx.photosList.add(ctx.photos);
            ImageView iv = new ImageView(ctx);

            // The view shows only the blurred copy, using the blur just stored on the photo.
            iv.setImageBitmap(ImageHelper.getInstance().blurBitmap(cutoutBitmap, ctx.photos.getBlur(), false));
            // attach multi-touch listener
            OverlayTouchListener listener = new OverlayTouchListener(ctx.flCutouts, iv, ctx.photos, ctx);
            listener.onSelectListener = new CutoutSelectFrontFallbackListener(ctx);
            iv.setOnTouchListener(listener);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            ctx.flCutouts.addView(iv, params);
            ctx.cvCircularProgress.setVisibility(View.GONE);
            ctx.tvAddPhoto.setVisibility(View.GONE);
            // Placement bounds come from constraintCutouts and are read after the view has been
            // added.
            Rect canvasRect = new Rect();
            ctx.constraintCutouts.getDrawingRect(canvasRect);
            placeRandomly(iv, canvasRect, ctx.photos);
        }
    }

    // Shows the photo credit with clickable links to the author and to the site
    public final void setCreditText(TextView tvCredit, String objectText, String objectUrl, String siteUrl, String siteText) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        // objectText must not be null. When it is empty, only the site link is shown.
        if (!objectText.equalsIgnoreCase("")) {
            spanStr.append("Photo by ");
            spanStr.append(objectText);
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // When there is no author link, tapping the author text opens the site page.
                    if (objectUrl != null) {
                        SelfieWeb.start(EditorV4Activity.this, objectText + " - " + siteText, objectUrl);
                    } else {
                        SelfieWeb.start(EditorV4Activity.this, siteText, siteUrl);
                    }
                }
            }, spanStr.length() - objectText.length(), spanStr.length(), 0);
            spanStr.append(" on ");
        }
        spanStr.append(siteText);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SelfieWeb.start(EditorV4Activity.this, siteText, siteUrl);
            }
        }, spanStr.length() - siteText.length(), spanStr.length(), 0);
        tvCredit.setVisibility(View.VISIBLE);
        // This is needed for ClickableSpan taps to reach onClick.
        tvCredit.setMovementMethod(LinkMovementMethod.getInstance());
        tvCredit.setText(spanStr, TextView.BufferType.SPANNABLE);
    }

    public final void scheduleHideProgress() {
        // The progress is hidden after 1500 ms on the main thread.
        new Handler(getMainLooper()).postDelayed(new HideProgressRunnable(this), 1500);
    }

    // Loads the selected text view's content and style into the text editing panel
    public final void showTextEditor() {
        // The scroll is posted so it runs on a later pass of the UI thread. indexOf gives -1 when
        // the colour is not in the list.
        rv_color.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = rv_color.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.A0(rv_color, colorHexList.indexOf(selectedTextView.getTextColor()));
            }
        });
        rv_font.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = rv_font.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.A0(rv_font, fontIdList.indexOf(selectedTextView.getTextFont()));
            }
        });
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) etText.getLayoutParams();
        switch (resultData.getSize().getType()) {
            case 6:
                // Type 6 is square and type 7 uses 40:21. Other sizes use 9:16 for full-screen
                // text and otherwise an empty ratio, which drops the ratio constraint.
                layoutParams.dimensionRatio = "1:1";
                break;
            case 7:
                layoutParams.dimensionRatio = "40:21";
                break;
            default:
                if (selectedTextView.isFullScreenText) {
                    layoutParams.dimensionRatio = "9:16";
                } else {
                    layoutParams.dimensionRatio = "";
                }
        }
        etText.setLayoutParams(layoutParams);
        etText.setForeground(ContextCompat.getDrawable(this, R.drawable.view_border));
        etText.setText(selectedTextView.getText().toString());
        Editable text = etText.getText();
        etText.setSelection(text.length());
        // The highlight and bold spans are cleared so the ones applied below follow only the
        // selected view's state.
        LineBackgroundSpan[] spans = etText.getText().getSpans(0, text.length(), LineBackgroundSpan.class);
        for (LineBackgroundSpan span : spans) {
            text.removeSpan(span);
        }
        if (etText.isStrong) {
            text.removeSpan(boldSpan);
        }
        etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextView.getTextSize());
        txtDummy2.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextView.getTextSize());
        if (selectedTextView.isFullScreenText) {
            // Full-screen sizes from 20 to 80 px map onto a 0–60 bar. A size of 50 gives 30, and
            // anything above 80 gives 60.
            verticalSeekBar.setMax(60);
            verticalSeekBar.setProgress(Math.min((int) etText.getTextSize(), 80) - 20);
            // Full-screen text is not typed into, so the field cannot take focus and no keyboard
            // is shown.
            etText.setFocusable(false);
            etText.setFocusableInTouchMode(false);
            etText.setClickable(false);
        } else {
            // Other text sizes from 20 to 50 map onto a 0–30 bar, so a size of 35 gives 15.
            verticalSeekBar.setMax(30);
            verticalSeekBar.setProgress(selectedTextView.getSize() - 20);
            etText.setFocusable(true);
            etText.setFocusableInTouchMode(true);
            etText.setClickable(true);
            etText.requestFocus();
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT);
        }
        applyFont(selectedTextView.getTextFont(), etText);
        applyFont(selectedTextView.getTextFont(), txtDummy1);
        applyFont(selectedTextView.getTextFont(), txtDummy2);
        // The icon is reset to inactive first, so only bold text shows it as active.
        imgBold.setImageResource(R.drawable.format_bold_light_24px);
        if (selectedTextView.isBold) {
            // With EXCLUSIVE_EXCLUSIVE, text typed at either end of the span does not become bold.
            etText.getText().setSpan(boldSpan, 0, etText.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            etText.setStrong(true);
            imgBold.setImageResource(R.drawable.format_bold_active);
        }
        int gravity = selectedTextView.getGravity();
        // Only these three alignments change the icon. Any other gravity leaves the previous icon
        // in place.
        if (gravity == Gravity.CENTER) {
            imgAlignment.setImageResource(R.drawable.format_align_center_light_24px);
        } else if (gravity == (Gravity.START | Gravity.CENTER_VERTICAL)) {
            imgAlignment.setImageResource(R.drawable.format_align_left_light_24px);
        } else if (gravity == (Gravity.END | Gravity.CENTER_VERTICAL)) {
            imgAlignment.setImageResource(R.drawable.format_align_right_24px);
        }
        etText.setGravity(selectedTextView.getGravity());
        selectedTextView.getTextSize();
        // The highlight follows the text alignment.
        highlightSpan.gravity = etText.getGravity();
        // colorHex holds the hex digits without '#', which is added before parsing.
        colorHex = selectedTextView.getTextColor();
        etText.setMode(selectedTextView.getMode());
        int mode = selectedTextView.getMode();
        if (mode == 0) {
            imgHighlight.setImageResource(R.drawable.text_highlight_light_24px);
            etText.setTextColor(Color.parseColor(new StringBuilder("#").append(colorHex).toString()));
        } else if (mode == 1) {
            imgHighlight.setImageResource(R.drawable.text_highlight_active_light_24px);
            etText.setTextColor(Color.parseColor(new StringBuilder("#").append(colorHex).toString()));
            text.setSpan(highlightSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorHex.equalsIgnoreCase("ffffff")) {
                highlightSpan.setBackgroundColor(Color.parseColor("#000000"));
            } else {
                highlightSpan.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (mode == 2) {
            imgHighlight.setImageResource(R.drawable.text_highlight_active_light_24px);
            text.setSpan(highlightSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            highlightSpan.setBackgroundColor(Color.parseColor(new StringBuilder("#").append(colorHex).toString()));
            if (colorHex.equalsIgnoreCase("ffffff")) {
                etText.setTextColor(Color.parseColor("#000000"));
            } else {
                etText.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        constraintText.setVisibility(View.VISIBLE);
    }

    public final void resetPostState() {
        // This marks the creation as not posted and re-enables the post button.
        resultData.setWowfiePosted(false);
        tvPost.setEnabled(true);
        tvPost.setText(getResources().getString(R.string.post));
    }

    public final ResultDataV4 getResultData() {
        return resultData;
    }

    // Copies the cutout into the hidden cutouts folder under the given key and returns the copy's path
    public final String saveCutoutCopy(String cutoutPath, String cutoutKey) {
        // The leading dot makes this a hidden folder.
        File fDestDir = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O");
        if (!fDestDir.exists())
            fDestDir.mkdirs();
        File f = new File(cutoutPath);
        String cutoutOrgPath;
        // Any extension other than png is saved as the jpg variant.
        if (FilenameUtils.getExtension(f.getAbsolutePath()).equalsIgnoreCase("png")) {
            cutoutOrgPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" + cutoutKey + ".pngnomedia";
        } else {
            cutoutOrgPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" + cutoutKey + ".jpgnomedia";
        }
        File destPath = new File(cutoutOrgPath);
        try {
            // If the copy fails, the error is only printed, and the path is still processed and
            // returned.
            FileUtils.copyFile(f, destPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ImageHelper.getInstance().saveWithOrientation(cutoutOrgPath, 1, true, orientation);

        return cutoutOrgPath;
    }

    public final void updateShareButtons() {
        // From the create tab, share, download and post are shown. Otherwise only a restyled post
        // button is shown.
        if (fromCreateTab) {
            tvShare.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
            tvAddRequest.setVisibility(View.GONE);
            tvPost.setVisibility(View.VISIBLE);
        } else {
            tvShare.setVisibility(View.GONE);
            tvDownload.setVisibility(View.GONE);
            tvAddRequest.setVisibility(View.GONE);
            tvPost.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gradient_rounded_button_box));
            tvPost.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.post_24dp), null, null, null);
            // setPadding takes pixels, not dp.
            tvPost.setPadding(16, 8, 16, 8);
            tvPost.setGravity(Gravity.CENTER);
            tvPost.setVisibility(View.VISIBLE);
        }
    }

    // Moves the font to the front of the recent fonts and applies it to the view
    public final void applyFont(int fontId, TextView tv) {
        // With a null or empty font list nothing is applied, not even the typeface.
        if (fontIdList != null && fontIdList.size() > 0) {
            // A new font evicts the last entry and goes to the front, keeping the list size the
            // same: [a, b, c] with d becomes [d, a, b]. A font already in the list keeps its
            // place.
            if (!fontIdList.contains(fontId)) {
                fontIdList.remove(fontIdList.size() - 1);
                fontIdList.add(0, fontId);
                // Both pickers get the same list.
                bottomSheet.setFonts(fontIdList);
                fontAdapter.setFonts(fontIdList);
            }
            Typeface tfs;
            // From API 26, fonts come from resources. Older versions use ResourcesCompat, falling back
            // to Courier Prime.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    tfs = getResources().getFont(fontId);
                } catch (Exception e) {
                    tfs = getResources().getFont(R.font.courierprime_regular);
                }
            } else {
                try {
                    tfs = ResourcesCompat.getFont(this, fontId);
                } catch (Exception e) {
                    tfs = ResourcesCompat.getFont(this, R.font.courierprime_regular);
                }
            }
            // The casts assume the view is a CustomEditText or a CustomTextView.
            if (tv instanceof EditText)
                ((CustomEditText) tv).setTypeface(tfs);
            else if (tv instanceof TextView)
                ((CustomTextView) tv).setTypeface(tfs);
        }
    }

}
