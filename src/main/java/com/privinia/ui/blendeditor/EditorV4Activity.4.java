package com.privinia.ui.blendeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.JobIntentService;

import butterknife.BindView;
import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareStateListener;
import app.cutout.AppPreferences;
import app.cutout.SoftKeyboardPopup;
import app.ui.widgets.FontPickerAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.model.collection_model_v4.templatejson.TemplateJson;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.uploaddesign.UploadDesignService;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.AppUtils;
import com.privinia.utils.CustomTextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Response;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import face.FaceInputImage;
import androidx.exifinterface.media.ExifInterface;
import detector.CutoutListener;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import ui.base.BaseActivity;
import listeners.ActivityCallbacks;
import listeners.ColorSelectListener;
import listeners.FontSelectListener;
import listeners.OnFontListener;

/**
 * Editor screen for a blended design. It loads a photo from a local path or a URL, finds faces to
 * build cutouts, and exports the result by share, post or download.
 */
public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {
    @BindView
    public CardView cvCircularProgress;

    @BindView
    public FrameLayout flCutouts;

    @BindView
    public ConstraintLayout constraintElements;

    @BindView
    public ConstraintLayout constraintImage;

    @BindView
    public ConstraintLayout constraintCache;

    public static ActionsApiObject actionsApi;
    public static String lastGuestId = "", defaultOrientation = "0";
    public EventBus eventBus;
    public Size size;
    public EditorScreenModulesFragment modulesFragment;
    public int selectedTab, cutoutSizeIndex;
    public AppPreferences prefs;
    public ResultDataV4 resultData;
    public boolean fromCutout;
    public String filePath;
    public File imageFile;
    public String currentTabPos;
    public Bundle savedState;
    public boolean hasQuoteOverlay;
    public SoftKeyboardPopup adBannerHelper;
    public boolean flag = false;
    public FontPickerAdapter fontAdapter;
    public static EditorV4Activity instance;
    public int orientation = 0;
    public EditorV4Activity self;
    public ImageView selectedStickerView, cutoutView;
    public CustomTextView selectedTextView;
    public AppUtils appUtils;
    public Photos photos;
    public List<Sticker> stickers;
    public AnchorBottomSheetBehavior bottomSheetBehavior;
    public Bitmap pendingBitmap;
    public AdView adView;
    public FacebookLoginFragment facebookLoginFragment;
    public ShareExternalDialogFragment shareDialog;
    public BadContentDialog badContentDialog2;
    public static Bitmap cachedBitmap;
    public static String cachedName = "";
    public String postMode, landing;
    public String backgroundTag = null;
    public String adPlaceholderText, imageHash, cliHoriUrl, sourceTag;
    public CutoutListener imageLoader;
    public AsyncTask<Void, Void, Cutouts> cutoutTask;

    public final boolean isReady() {
        return hasQuoteOverlay;
    }

    /**
     * The login fragment is created once and reused on later calls.
     */
    public final void showPostLogin() {
        if (facebookLoginFragment == null) {
            facebookLoginFragment = FacebookLoginFragment.newInstance("", "post_to_wowfie", false, false);
        }
        facebookLoginFragment.setCancelable(true);
        facebookLoginFragment.show(getSupportFragmentManager(), facebookLoginFragment.getTag());
    }

    /**
     * Opens the share dialog or starts the post flow. The blend bitmap and extras are passed on to
     * whichever path runs.
     */
    public final void handleShareOrPost(ComboPostDatum comboPostDatum, Bitmap blendBitmap, int slot, int sampleSize, Bundle extras, Bitmap finalBitmap) {
        // "landing" must be present. "rootSource" is read only when landing does not match, so it
        // must be present then too. Either value may select share or post; any other pair does
        // nothing.
        if (extras.getString("landing").equalsIgnoreCase("share") || extras.getString("rootSource").equalsIgnoreCase("share")) {
            getApplicationContext();
            shareDialog = new ShareExternalDialogFragment(blendBitmap, comboPostDatum, this, sampleSize, "EditorV4Activity", finalBitmap, self, cachedName, cutoutSizeIndex);
            shareDialog.setCancelable(true);
            shareDialog.setArguments(extras);
            shareDialog.show(getSupportFragmentManager(), shareDialog.getTag());
        } else if (extras.getString("landing").equalsIgnoreCase("post") || extras.getString("rootSource").equalsIgnoreCase("post")) {
            new Bundle();
            savedState = extras;
            pendingBitmap = blendBitmap;
            ShareHelper.logEvent("Action_Creation_PostToWowfie");
            ShareHelper.logEvent("Action_Creation_PostToWowfie_EditorScreen");
            int badContentCount = AppPreferences.from(this).getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
            AppUtils.getInstance().getClass();
            AppUtils.resetAppRatingState(this);
            // While the stored bad-content count is below 1, the bad-content dialog comes first.
            // After that, pro users upload directly and everyone else gets the login sheet.
            if (badContentCount < 1) {
                // Dismisses a dialog that is still open before the field is replaced, so two
                // dialogs never stack.
                if (badContentDialog2 != null && badContentDialog2.isShowing())
                    badContentDialog2.dismiss();

                badContentDialog2 = new BadContentDialog(this);
                badContentDialog2.listener = this;
                badContentDialog2.setCancelable(true);
                badContentDialog2.show();
            } else {
                AppUtils.getInstance().getClass();
                if (AppUtils.isProUser(this)) {
                    uploadCreation(extras, blendBitmap);
                } else {
                    showPostLogin();
                }
            }
        }
    }

    /**
     * Handles "share" and "download"; any other action does nothing.
     */
    public final void exportDesign(String action) {
        if (action.equals("share")) {
            new Bundle();
            ShareHelper.logEvent("Action_Creation_Share");
            ShareHelper.logEvent("Action_Creation_Share_EditorScreen");
            if (resultData.isShowOriginalCutout()) {
                // A plain share happens only when the original cutout is shown and there are no
                // frames, quotes, text or stickers and at most one photo. Anything else is sent as
                // "both" with the share landing. The text list and stickers must be non-null here.
                if (resultData.getFrames() == null && resultData.getQuotes() == null && resultData.getTextList().size() <= 0 && stickers.size() <= 0 && resultData.getPhotosList().size() <= 1) {
                    postMode = "share";
                    submitCreation();
                } else {
                    postMode = "both";
                    landing = "share";
                    submitCreation();
                }
            } else {
                postMode = "both";
                landing = "share";
                submitCreation();
            }
        } else if (action.equals("download")) {
            ShareHelper.logEvent("Action_Creation_Download");
            ShareHelper.logEvent("Action_Creation_Download_EditorScreen");
            // A Boolean true tag marks the selected view. Clearing its foreground keeps the
            // selection highlight out of the snapshot drawn below.
            if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag()) {
                selectedTextView.setForeground(null);
            }
            if (selectedStickerView != null && selectedStickerView.getTag() != null && (Boolean) selectedStickerView.getTag()) {
                selectedStickerView.setForeground(null);
            }
            if (cutoutView != null && cutoutView.getTag() != null && (Boolean) cutoutView.getTag()) {
                cutoutView.setForeground(null);
            }
            flCutouts.setDrawingCacheEnabled(false);
            flCutouts.buildDrawingCache(false);
            constraintElements.setDrawingCacheEnabled(false);
            constraintElements.buildDrawingCache(false);
            // constraintImage must already be laid out; a zero width or height makes createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(constraintImage.getWidth(), constraintImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            constraintImage.layout(constraintImage.getLeft(), constraintImage.getTop(), constraintImage.getRight(), constraintImage.getBottom());
            constraintImage.draw(canvas);
            // getLeft/getTop are measured from constraintCache's parent, so this crop lines up
            // only when that parent shares constraintImage's origin. The rectangle must fit inside
            // the snapshot, or createBitmap throws.
            Bitmap cropped = Bitmap.createBitmap(bitmap,
                    constraintCache.getLeft(),
                    constraintCache.getTop(),
                    constraintCache.getWidth(),
                    constraintCache.getHeight());


            final Bitmap finalCropped = cropped;
            // Saving runs off the UI thread. Size type 8 or grid size 9 saves a grid, and types 6
            // and 7 use their own savers. Any other type saves nothing here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (resultData.getSize().getType() == 8 || resultData.getGridImageSize() == 9) {
                        AppUtils.getInstance().saveGridImage(instance, finalCropped, finalCropped);
                    } else if (resultData.getSize().getType() == 6) {
                        AppUtils.getInstance().saveImageForTypeSix(instance, finalCropped, finalCropped);
                    } else if (resultData.getSize().getType() == 7) {
                        AppUtils.getInstance().saveImageForTypeSeven(instance, finalCropped, finalCropped);
                    }
                }
            }).start();
            TemplateJson templateJson = CreateTemplateJson.create(resultData);
            GsonBuilder jsonHelperBuilder = new GsonBuilder();
            // Nulls are serialized by the helper that removeNullValues receives.
            jsonHelperBuilder.serializeNulls();
            Gson jsonHelper = jsonHelperBuilder.create();
            jsonHelper.toJson(resultData);
            String designJson = CreateTemplateJson.removeNullValues(jsonHelper, templateJson);

            int activityType = 2;

            String customBg = backgroundTag;
            String hashKey = null;
            // The background file is hashed only when a custom background is set. custom_bg is put
            // even when null, but the hash key only goes with a path.
            if (customBg != null) {
                AppUtils.getInstance().getClass();
                hashKey = AppUtils.sha256Hex(new File(customBg));
            }

            // Pro users always send guest id 0; other users send the stored id, which falls back
            // to 0.
            long guestId = 0;

            AppUtils.getInstance().getClass();
            if (!AppUtils.isProUser(EditorV4Activity.instance)) {
                guestId = prefs.getLong(PrefKeys.GUEST_ID, 0L);
            }
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            Intent i = new Intent(this, UploadDesignService.class);
            Bundle extras = new Bundle();
            extras.putString("user_id", String.valueOf(userId));
            extras.putString("guest_id", String.valueOf(guestId));
            extras.putString("design_json", designJson);
            extras.putString("activity_type", String.valueOf(activityType));
            extras.putString("custom_bg", backgroundTag);
            if (customBg != null) {
                extras.putString("custom_bg_hash_key", hashKey);
            }
            i.putExtras(extras);
            // JobIntentService requires every enqueue for the same service to use the same job id,
            // so 1001 must stay the same wherever UploadDesignService is queued.
            JobIntentService.enqueueWork(getApplicationContext(), UploadDesignService.class, 1001, i);
        }
    }

    /**
     * Loads the starting photo from the intent. The photo is either a local file, optionally an
     * existing cutout, or an image downloaded from "img_url" into the cache.
     */
    public final void loadImageFromIntent(Intent i) {
        ShareHelper.logEvent("Creations_Widgetgallery_Photos_Total");
        boolean isPathAvailable = i.getBooleanExtra("ispathavailable", false);
        boolean isTransmitted = i.getBooleanExtra("fromOtherUrl", false);

        // A local path takes priority over a remote URL. With neither flag set, nothing is loaded.
        if (isPathAvailable) {
            cvCircularProgress.setVisibility(View.VISIBLE);
            filePath = i.getStringExtra("file_path");
            currentTabPos = String.valueOf(i.getIntExtra("CurrTabPos", 0));
            i.getIntExtra("file_path_position", 0);
            fromCutout = i.getBooleanExtra("fromCutout", false);
            imageFile = new File(filePath);
            try {
                ExifInterface exifReader = new ExifInterface(imageFile.getAbsolutePath());
                // If EXIF reading fails, orientation keeps its previous value.
                orientation = exifReader.getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!fromCutout) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Two-pass decode: the first pass reads only the bounds to pick inSampleSize, and
                // the second decodes a smaller mutable bitmap. For example, inSampleSize 4 on a
                // 4000x3000 photo gives 1000x750.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                options.inSampleSize = AppUtils.calculateSampleSize(options);
                options.inJustDecodeBounds = false;
                options.inMutable = true;

                Bitmap src = BitmapFactory.decodeFile(filePath, options);
                Matrix matrix = AppUtils.exifRotationMatrix(filePath);
                // Applies the EXIF rotation so face detection sees the image upright; true turns
                // on filtering while rotating.
                src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                FaceInputImage inputImage = new FaceInputImage(src);
                String path = filePath;

                imageLoader.detectInImage(inputImage).
                        addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object faces) {
                                // When at least one face is found, the image is hashed and cutouts
                                // are loaded. No faces, or a detection failure, falls back to the
                                // plain image at the same path.
                                if (((List) faces).size() > 0) {
                                    photos.setFaceDetected(true);

                                    imageHash = AppUtils.getInstance().sha256Hex(imageFile);
                                    cutoutTask = new CutoutLoadTask(EditorV4Activity.this);
                                    cutoutTask.execute();
                                } else {
                                    fallbackToImage(EditorV4Activity.this, path);
                                }
                            }
                        }).addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        fallbackToImage(EditorV4Activity.this, path);
                                    }
                                }
                        );
            } else {
                photos.setFaceDetected(true);
                String cutoutPath = filePath;
                String[] cutoutName = cutoutPath.split("/");
                String cutoutTrimmedName = cutoutName[cutoutName.length - 1];
                // Drops the last 10 characters of the cutout's file name and appends "jpgnomedia"
                // to find the original. For example, "face0123456789" keeps "face", so the
                // original is read from O/facejpgnomedia. A name shorter than 10 characters makes
                // substring throw.
                cutoutTrimmedName = cutoutTrimmedName.substring(0, cutoutTrimmedName.length() - 10);
                // The medium copy keeps the full cutout file name under M/, while the original
                // uses the trimmed name under O/.
                String mediumPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/" + cutoutName[cutoutName.length - 1],
                        originalPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" + cutoutTrimmedName + "jpgnomedia";
                File originalImg = new File(originalPath), cutout = new File(cutoutPath), cutoutMedium = new File(mediumPath);
                // The L and XL variants point to the same files.
                photos.setOriginalL(originalPath);
                photos.setOriginalXL(originalPath);
                photos.setCutoutL(cutoutPath);
                photos.setCutoutXL(cutoutPath);
                appUtils.prepareCutoutWithPhotos(photos, this, imageFile.getAbsolutePath(), false, imageLoader, false, mediumPath, null);
            }
        } else if (isTransmitted) {
            cvCircularProgress.setVisibility(View.VISIBLE);
            final String imageUrl = i.getStringExtra("img_url");
            // A one-element array lets the anonymous thread store its result, because captured
            // locals must be effectively final.
            final String[] filePaths = {""};
            new Thread(new Runnable() {
                @Override
                public void run() {
                    VersaDownloadRequest service =
                            RetrofitClient.getRetrofitInstance(90000L).create(VersaDownloadRequest.class);
                    Response apiResponse = null;
                    try {
                        apiResponse = service
                                .downloadFileWithDynamicUrlSync(imageUrl)
                                .execute();
                    } catch (IOException e) {
                        showLoadError();
                        e.printStackTrace();
                        return;
                    }
                    ResponseBody body = null;
                    if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                        body = (ResponseBody) apiResponse.body();
                        filePaths[0] = new Object() {
                            // Saves the downloaded image to the cache; returns its path, or "error" plus the message on failure
                            public String writeResponseBodyToDisk(Context context, ResponseBody responseBody) {
                                synchronized (context) {
                                    try {
                                        String imagePath = "";
                                        File tempFile = new File(context.getCacheDir() + "/temp/");
                                        if (!tempFile.exists()) {
                                            tempFile.mkdirs();
                                        }

                                        // The file name never changes, so each download overwrites
                                        // the previous one.
                                        tempFile = new File(context.getCacheDir() + "/temp/" + "temp_other_url.jpg");
                                        imagePath = context.getCacheDir() + "/temp/" + "temp_other_url.jpg";

                                        InputStream inputStream = null;
                                        OutputStream outputStream = null;

                                        try {
                                            byte[] fileReader = new byte[4096];
                                            responseBody.contentLength();

                                            inputStream = responseBody.byteStream();
                                            outputStream = new FileOutputStream(tempFile);

                                            while (true) {
                                                int read = inputStream.read(fileReader);

                                                if (read == -1) {
                                                    break;
                                                }

                                                outputStream.write(fileReader, 0, read);

                                            }

                                            outputStream.flush();

                                            return imagePath;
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
                                        return "error" + e.getMessage();
                                    }
                                }
                            }


                        }.writeResponseBodyToDisk(EditorV4Activity.this, body);
                    } else {
                        // A failed response or an empty body ends the load here.
                        showLoadError();
                        return;
                    }
                    AppUtils.setProcessing(Boolean.FALSE);

                    filePath = filePaths[0];
                    currentTabPos = String.valueOf(i.getIntExtra("CurrTabPos", 0));
                    // The event is dispatched on the UI thread, while decoding and face detection
                    // continue on this worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            eventBus.dispatch("setImage");
                        }
                    });
                    fromCutout = i.getBooleanExtra("fromCutout", false);
                    imageFile = new File(filePath);


                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, options);
                    options.inSampleSize = AppUtils.calculateSampleSize(options);
                    options.inJustDecodeBounds = false;
                    options.inMutable = true;

                    Bitmap src = BitmapFactory.decodeFile(filePath, options);
                    Matrix matrix = AppUtils.exifRotationMatrix(filePath);
                    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                    FaceInputImage inputImage = new FaceInputImage(src);
                    String path = filePath;

                    imageLoader.detectInImage(inputImage).
                            addOnSuccessListener(new OnSuccessListener() {
                                @Override
                                public void onSuccess(Object faces) {
                                    if (((List) faces).size() > 0) {
                                        photos.setFaceDetected(true);
                                        imageHash = AppUtils.getInstance().sha256Hex(imageFile);
                                        new CutoutLoadTask(EditorV4Activity.this).execute();
                                    } else {
                                        fallbackToImage(EditorV4Activity.this, path);

                                    }
                                }
                            }).addOnFailureListener(
                                    new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            fallbackToImage(EditorV4Activity.this, path);
                                        }
                                    }
                            );
                }
            }).start();
        }
    }
}
