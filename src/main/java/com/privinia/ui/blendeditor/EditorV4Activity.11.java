package com.privinia.ui.blendeditor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.JobIntentService;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ShareHelper;
import butterknife.BindView;
import app.cutout.BubbleBackgroundSpan;
import app.cutout.SocialActions;
import app.cutout.SoftKeyboardPopup;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.model.collection_model_v4.Backgrounds;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.image_actions.ImageActionsApiObject;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.upload.UploadImageService;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.CustomEditText;
import com.privinia.utils.CustomRecyclerView;
import com.privinia.utils.CustomTextView;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;

import dh.BitmapOffsets;
import em.EditorV4ViewModelFactory;
import app.userprofile.listeners.ObserverDispatcher;
import im.EditorV4ViewModel;
import jp.ImageCompressor;
import app.ui.widgets.FontPickerAdapter;
import ui.base.BaseActivity;
import androidx.exifinterface.media.ExifInterface;
import mg.CutoutListener;
import org.greenrobot.eventbus.Subscribe;
import app.comments.ShareStateListener;
import xi.ActivityCallbacks;
import xi.ColorSelectListener;
import xi.FontSelectListener;
import xi.OnFontListener;
import yi.BlendSelector;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {

    public static String lastGuestId = "";
    public static ActionsApiObject actionsApi;
    public static String defaultOrientation = "0";
    public static Bitmap cachedBitmap;
    public static String cachedName = "";
    public int editMode;
    @BindView(R.id.et_text)
    public CustomEditText etText;
    public String ipAddress;
    @BindView(R.id.rv_font)
    public CustomRecyclerView rv_font;
    @BindView(R.id.rv_color)
    public CustomRecyclerView rv_color;

    @BindView(R.id.rv_color1)
    public CustomRecyclerView rv_color1;

    @BindView(R.id.rv_font1)
    public CustomRecyclerView rv_font1;
    public int editSubMode;
    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;

    public int orientation = 0;
    public String adPlaceholderText;
    public String backgroundTag = null;
    public boolean isCutoutShown;
    public CutoutListener imageLoader;
    public String filePath;
    public SoftKeyboardPopup keyboardPopup;
    public String postMode;
    public File imageFile;
    public String imageHash;
    public boolean fromCutout;
    public BlendSelector blendSelector;
    public ResultDataV4 resultData;
    public String currentPath;
    public FontPickerAdapter fontPickerAdapter;
    public AdView adView;
    public BubbleBackgroundSpan highlightSpan;
    @BindView(R.id.txt_dummy2)
    public TextView txtDummy2;
    @BindView(R.id.txt_dummy1)
    public TextView txtDummy1;
    @BindView(R.id.img_background)
    public ImageView imgBackground;
    @BindView(R.id.txt_author)
    public TextView txtAuthor;

    public String cutoutPath;
    public Photos photos;
    public CustomTextView selectedTextView;
    public AnchorBottomSheetBehavior bottomSheetBehavior;

    public String colorHex;
    public int fontIndex;
    public boolean finishOnExit;
    public Bundle savedState;
    public Bitmap pendingBitmap;
    public EditorScreenModulesFragment modulesFragment;
    public WowfieShareHelper appUtils;
    public boolean isDirty;
    public Size size;
    public List<Sticker> stickers;

    public boolean hasOriginalCutout;
    public Matrix matrix;
    public int defaultPadding;
    public boolean finishAfterUpload;
    public FileOutputStream outputStream;
    public int selectedTab;
    public boolean isFromDeepLink;
    public ShareExternalDialogFragment shareDialog;
    public String imageCreationId;

    @Override
    public final void onBadContentReported() {
        // Pro users upload only when both the saved bundle and the bitmap are pending. Other users
        // get the login prompt and nothing is uploaded.
        if (WowfieShareHelper.getInstance().isProUser(EditorV4Activity.this)) {
            if (savedState != null && pendingBitmap != null) {
                uploadCreation(savedState, pendingBitmap);
            }
        } else {
            showPostToWowfieLogin();
        }
    }

    // ratio 8: vertical 1080x1920, 6: square 1080x1080, 7: horizontal 820x360
    public final void saveBitmapToGallery(Context contextWrapper, Bitmap bitmap, int ratio) {

        Bitmap bitmapWithTransparentImages = null;

        // ratio must be 6, 7 or 8. Any other value leaves this bitmap null and the file name
        // empty, and the compress call below then throws.
        if (ratio == 8) {

            Bitmap blurBitmap = ShareHelper.blurSmall(contextWrapper, bitmap);
            Bitmap background = Bitmap.createScaledBitmap(blurBitmap, 1080, 1920, false);
            // The 880x1520 image sits on the 1080x1920 blurred background, which leaves 200 px of
            // spare width and 400 px of spare height around it.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 880, 1520, false);
            Bitmap bmOverlay = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(background, new Matrix(), null);
            canvas.drawBitmap(scaledBitmap, (background.getWidth() - scaledBitmap.getWidth()) / 2, BitmapOffsets.centerVerticalInsideBackground(scaledBitmap, background.getHeight(), 2), new Paint());
            bitmapWithTransparentImages = Bitmap.createScaledBitmap(bmOverlay, 1080, 1920, false);

        } else if (ratio == 6) {

            bitmapWithTransparentImages = Bitmap.createScaledBitmap(bitmap, 1080, 1080, false);
        } else if (ratio == 7) {

            Bitmap blurBitmap = ShareHelper.blurSmall(contextWrapper, bitmap);
            Bitmap background = Bitmap.createScaledBitmap(blurBitmap, 820, 360, false);
            // The 640x312 image sits on the 820x360 blurred background, which leaves 180 px of
            // spare width and 48 px of spare height.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 640, 312, false);
            Bitmap bmOverlay = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(background, new Matrix(), null);
            canvas.drawBitmap(scaledBitmap, (background.getWidth() - scaledBitmap.getWidth()) / 2, BitmapOffsets.centerVerticalInsideBackground(scaledBitmap, background.getHeight(), 2), new Paint());
            bitmapWithTransparentImages = Bitmap.createScaledBitmap(bmOverlay, 820, 360, false);
        }

        File file;

        file = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        File dir = new File(file.getAbsolutePath() + "/Wowfie/Wowfie Images");

        dir.mkdirs();
        String fileName = "";

        if (ratio == 8) {
            fileName = "wowfie-img-v-" + System.currentTimeMillis() + ".jpg";
        } else if (ratio == 6) {
            fileName = "wowfie-img-s-" + System.currentTimeMillis() + ".jpg";
        } else if (ratio == 7) {
            fileName = "wowfie-img-h-" + System.currentTimeMillis() + ".jpg";
        }

        File outFile = new File(dir, fileName);

        int openedCount;
        try {

            outputStream = new FileOutputStream(outFile);
            openedCount = 1;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            openedCount = 0;
        }

        bitmapWithTransparentImages.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        // openedCount is 0 or 1, so attemptCount is 1 or 2 and the "Downloaded" toast below always
        // shows, even when the file could not be opened.
        int attemptCount = openedCount + 1;

        try {

            outputStream.flush();
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only the vertical and square outputs go through the compressor and DownloadCallback. The
        // horizontal file keeps the quality-100 JPEG written above.
        if (ratio != 7) {
            ImageCompressor compressor = ImageCompressor.from(contextWrapper, outFile);
            compressor.options.mode = 3;
            compressor.compress().subscribe(new DownloadCallback(outFile, contextWrapper));
        }

        // Only the derived bitmap is recycled here. The caller's bitmap is left alone.
        if (!bitmapWithTransparentImages.isRecycled()) {

            try {

                bitmapWithTransparentImages.recycle();

            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        ImageActionsApiObject imageAction = new ImageActionsApiObject(null);
        // The view model is scoped to this activity, so repeated saves reuse one instance. Each
        // call registers one more observer on fileSaved.
        EditorV4ViewModel viewModel = new ViewModelProvider(this, new EditorV4ViewModelFactory(getApplication(), imageAction)).get(EditorV4ViewModel.class);
        viewModel.fileSaved.observe(this, new ObserverDispatcher(this, 1));

        // The broadcast asks the media scanner to index the new file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(outFile);
        mediaScanIntent.setData(contentUri);
        contextWrapper.sendBroadcast(mediaScanIntent);

        if (attemptCount > 0) {
            Toast toast = Toast.makeText(this, "Downloaded", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    public final void uploadCreation(Bundle bundle, Bitmap bitmap) {

        Intent intent = new Intent(this, UploadImageService.class);

        intent.putExtras(bundle);
        // JobIntentService requires that all work for one service is enqueued with the same job
        // id, here 1000.
        JobIntentService.enqueueWork(getApplicationContext(), UploadImageService.class, 1000, intent);

        // The gallery copy is made only when the user name extra matches the "yourself" string,
        // ignoring case.
        if (bundle.getString("wowfie_user_name") != null && bundle.getString("wowfie_user_name").equalsIgnoreCase(getResources().getString(R.string.yourself)))
            WowfieShareHelper.getInstance().saveImageToGallery(this, bundle.getString("creation_image"), bitmap);

        if (finishAfterUpload) {
            Intent iForStart = new Intent(this, HomeScreenActivity.class);
            iForStart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(iForStart);
            finish();
        }
    }

    public final void applyFont(boolean forTextView, boolean animateScroll, Integer font, int fontIndex) {

        if (forTextView) {

            if (animateScroll)
                scrollToPositionAndVibrate(true, fontIndex, rv_font);
            else
                scrollToPositionAndVibrate(false, fontIndex, rv_font);

            // The field stores the font value itself. The parameter of the same name is only the
            // list position to scroll to.
            this.fontIndex = font;
            applyFontToView(font, etText);
            applyFontToView(font, txtDummy1);
            applyFontToView(font, txtDummy2);

        } else {
            if (animateScroll)
                scrollToPositionAndVibrate(true, fontIndex, rv_font1);
            else
                scrollToPositionAndVibrate(false, fontIndex, rv_font1);
            selectedTextView.setTextFont(font);
            applyFontToView(font, selectedTextView);
        }

        refreshEditor();
    }

    public final void applyColor(boolean forTextView, boolean animateScroll, String color, int fontIndex) {
        if (forTextView) {

            if (animateScroll)
                scrollAndVibrate(true, fontIndex, rv_color);
            else
                scrollAndVibrate(false, fontIndex, rv_color);
            colorHex = color;
            // colorHex is a hex string without '#', and Color.parseColor throws on anything it
            // cannot parse. Mode 0 colours only the text. Mode 1 colours the text and sets the
            // highlight to black or white for contrast. Mode 2 colours the highlight and sets the
            // text to black or white.
            switch (etText.getMode()) {
                case 0:

                    etText.setTextColor(Color.parseColor("#" + colorHex));
                    break;
                case 1:

                    etText.setTextColor(Color.parseColor("#" + colorHex));
                    // Only the exact six-digit "ffffff" counts as white. An eight-digit form like
                    // "ffffffff" gets a white highlight.
                    if (colorHex.equalsIgnoreCase("ffffff"))
                        highlightSpan.setColor(Color.parseColor("#000000"));
                    else
                        highlightSpan.setColor(Color.parseColor("#ffffff"));
                    break;

                case 2:

                    highlightSpan.setColor(Color.parseColor("#" + colorHex));
                    if (colorHex.equalsIgnoreCase("ffffff"))
                        etText.setTextColor(Color.parseColor("#000000"));
                    else
                        etText.setTextColor(Color.parseColor("#ffffff"));
                    break;
            }

        } else {
            if (animateScroll)
                scrollAndVibrate(true, fontIndex, rv_color1);
            else
                scrollAndVibrate(false, fontIndex, rv_color1);
            selectedTextView.setTextColor(color);

            switch (selectedTextView.getMode()) {
                case 0:

                    selectedTextView.setTextColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                    break;

                case 1:

                    selectedTextView.setTextColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                    if (selectedTextView.getTextColor().equalsIgnoreCase("ffffff"))
                        for (BubbleBackgroundSpan highlineSpan : new SpannableStringBuilder(selectedTextView.getText()).getSpans(0, new SpannableStringBuilder(selectedTextView.getText()).length(), BubbleBackgroundSpan.class))
                            highlineSpan.setColor(Color.parseColor("#000000"));
                    else
                        for (BubbleBackgroundSpan highlineSpan : new SpannableStringBuilder(selectedTextView.getText()).getSpans(0, new SpannableStringBuilder(selectedTextView.getText()).length(), BubbleBackgroundSpan.class))
                            highlineSpan.setColor(Color.parseColor("#ffffff"));
                    break;

                case 2:

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(selectedTextView.getText());
                    BubbleBackgroundSpan[] highlineSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), BubbleBackgroundSpan.class);
                    for (BubbleBackgroundSpan hspan : highlineSpans) {
                        hspan.setColor(Color.parseColor("#" + color));
                    }

                    if (color.equalsIgnoreCase("ffffff"))
                        selectedTextView.setTextColor(Color.parseColor("#000000"));
                    else
                        selectedTextView.setTextColor(Color.parseColor("#ffffff"));

                    // The builder is set back as the text so the view redraws with the recoloured
                    // spans.
                    selectedTextView.setText(spannableStringBuilder);
                    break;
            }
        }

        refreshEditor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent event) {

        bottomSheetBehavior.setState(4);
        WowfieShareHelper.getInstance().showInterstitialIfDue(this);
        // The branches are checked in order: a pending cutout background, then an existing
        // original cutout, then finishOnExit, then the default. Only the first match runs.
        if (isCutoutShown) {
            // A missing extra counts as a path being available.
            boolean isPath = event.getBooleanExtra("ispathavailable", true);
            event.getBooleanExtra("fromOtherUrl", false);
            if (isPath) {
                // The "file_path" extra must be present here, because new File(null) throws.
                filePath = event.getStringExtra("file_path");

                imageFile = new File(filePath);
                try {
                    ExifInterface exif = new ExifInterface(filePath);
                    // If reading EXIF fails, orientation keeps its previous value.
                    orientation = exif.getAttributeInt("Orientation", 0);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                ImageCompressor objectFile = ImageCompressor.from(this, imageFile);
                objectFile.options.mode = 3;
                objectFile.compress().subscribe(fileObject -> {
                    File file = (File) fileObject;
                    Context context = this;
                    Bitmap bmp = BitmapFactory.decodeFile(String.valueOf(file));
                    // orientation is read when the compressor delivers, not when the event
                    // arrives. A later event that changes it first decides the rotation.
                    int orientationTag = orientation;
                    String path = String.valueOf(file);
                    Matrix rotationMatrix = new Matrix();
                    // Maps the EXIF orientation tag to degrees: 3 gives -180, 6 gives -90, 8 gives
                    // -270, and any other tag, including 1 or 0, gives no rotation.
                    rotationMatrix.postRotate(orientationTag != 3 ? orientationTag != 6 ? orientationTag != 8 ? 0 : -270 : -90 : -180);
                    Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), rotationMatrix, true);
                    // The "+ 1" is joined as text, not added, so a random 427 becomes "4271" in
                    // the name.
                    String tempName = "wowfie_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + 1 + ".jpgnomedia";
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    rotated.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] bytes = stream.toByteArray();
                    // Keep a rotated copy in the temp folder, then write the orientation back to the compressed file
                    try {
                        // The temp directory is not created here. Any failure to write the copy is
                        // swallowed, and the background below is loaded from the compressed file,
                        // not from this copy.
                        File tempFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/O/", tempName);
                        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));
                        out.write(bytes);
                        out.flush();
                        out.close();
                        tempFile.getAbsolutePath();
                    } catch (Throwable ignored) {
                    }
                    try {
                        ExifInterface exif = new ExifInterface(path);
                        // The original orientation tag is written onto the compressed file, so
                        // anything reading its EXIF can orient it.
                        exif.setAttribute("Orientation", String.valueOf(orientationTag));
                        exif.saveAttributes();
                    } catch (IOException ignored) {
                    }
                    Glide.with(EditorV4Activity.this).load(path).into(imgBackground);
                    resultData.setShowOriginalCutout(false);
                    resultData.setBackgrounds(new Backgrounds());
                    resultData.getBackgrounds().setRegularUrl(path);
                    resultData.getBackgrounds().setSmallUrl(path);
                    modulesFragment.bottomSheet.setState(4);
                    resultData.getBackgrounds().setEleSrc(1);
                    txtAuthor.setVisibility(View.GONE);
                });
            } else {
                Glide.with(this).load(event.getStringExtra("file_path")).into(imgBackground);
                resultData.setShowOriginalCutout(false);
                resultData.setBackgrounds(new Backgrounds());
                resultData.getBackgrounds().setRegularUrl(event.getStringExtra("file_path"));
                resultData.getBackgrounds().setSmallUrl(event.getStringExtra("file_path"));
                modulesFragment.bottomSheet.setState(4);
                resultData.getBackgrounds().setEleSrc(1);
                txtAuthor.setVisibility(View.GONE);
            }
            // The flag is cleared at once, before the compressor callback runs, so the next event
            // takes the other branches even while the background is still loading.
            isCutoutShown = false;

        } else if (hasOriginalCutout) {

            tvAddPhoto.setVisibility(View.VISIBLE);
            loadImageFromIntent(event);
        } else if (finishOnExit) {

            photos = new Photos();
            tvAddPhoto.setVisibility(View.GONE);
            loadImageFromIntent(event);
            SocialActions.getInstance().sendAction(actionsApi, this, false, "", null);
        } else {

            photos = new Photos();
            tvAddPhoto.setVisibility(View.VISIBLE);

            loadImageFromIntent(event);
        }
    }

    @Override
    public final void onSheetExpanded() {

    }

    @Override
    public final void onSheetCollapsed() {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onDisconnected() {

    }

    public static final class CutoutLoadTask extends AsyncTask<Void, Void, Cutouts> {
        /**
         * The task holds only a weak reference, so it does not keep the activity alive by itself.
         */
        public WeakReference<EditorV4Activity> activityRef;

        public CutoutLoadTask(EditorV4Activity activity) {

            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final Cutouts doInBackground(Void... voids) {
            ImageRepository repository = new ImageRepository(activityRef.get());
            // The cutout is looked up by the activity's imageHash.
            return repository.getCutoutDao().getCutout(activityRef.get().imageHash);
        }

        @Override
        public final void onPostExecute(Cutouts cutouts) {
            super.onPostExecute(cutouts);
            long timeStamp = 0;

            try {
                timeStamp = activityRef.get().getPackageManager().getPackageInfo(activityRef.get().getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A cached cutout is reused only if its record exists, its file exists, and the file
            // was modified after the app's first install time. Files left from before a reinstall
            // are ignored. If the package lookup failed, timeStamp stays 0 and any existing file
            // passes.
            if (cutouts != null && new File(cutouts.getCutoutPath()).exists() && timeStamp < new File(cutouts.getCutoutPath()).lastModified()) {

                String maskPath = cutouts.getMaskPath();

                // The large and extra-large sizes both point to the same gallery and cutout files.
                activityRef.get().photos.setOriginalL(cutouts.getGalleryPath());
                activityRef.get().photos.setOriginalXL(cutouts.getGalleryPath());
                activityRef.get().photos.setCutoutL(cutouts.getCutoutPath());
                activityRef.get().photos.setCutoutXL(cutouts.getCutoutPath());
                activityRef.get().appUtils.prepareCutoutWithPhotos(activityRef.get().photos, activityRef.get(), activityRef.get().imageFile.getAbsolutePath(), false, activityRef.get().imageLoader, false, maskPath, null);

            } else {
                // When the editor came from a cutout, no new cutout is made from imageFile.
                if (!activityRef.get().fromCutout) {
                    ImageCompressor compressor = ImageCompressor.from(activityRef.get(), activityRef.get().imageFile);
                    compressor.options.mode = 3;
                    compressor.compress().subscribe(new CompressedCutoutConsumer(this));
                }

            }

        }
    }

}
