/*
 * Lets the user change their full name, user name and profile picture, and sends the change to the
 * server as one multipart request. onCreate binds the views, opens the crop overlay if an intent
 * from an external gallery carries a picture, then init() sets up connectivity monitoring, the
 * shared validator and the API service, and calls loadProfileDetails() to fill the fields from the
 * server. A picture from the bottom sheet, an activity result or that intent is accepted only if a
 * side exceeds 199 pixels; it is then shown in the crop view. Done writes the crop to a cache JPEG
 * and stores its path in selectedImagePath, which submit turns into the avatar part. Connectivity
 * callbacks show or hide the offline and timeout panels and reload the details after a reconnect.
 */
package com.privinia.ui.edit_profile;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.ShareHelper;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.editprofile.EditProfileAPiRequest;
import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wowfie.R;

import app.cutout.AppPreferences;
import app.cutout.DelegatingCallback;

import compress.ImageCompressor;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import com.google.gson.Gson;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import app.gallery.listeners.FragmentResultListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

import app.cache.key.PrefKeys;

import com.privinia.utils.ConnectivityListener;
import callbacks.ActivityCallback;
import callbacks.OnFontListener;

import network.ConnectivityMonitor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.profile.photo.ImageFileObserver;
import app.profile.photo.ProfileUpdateCallback;


/**
 * Screen where the user edits their full name, user name and profile picture.
 */
public class EditProfileActivity extends BaseActivity implements ConnectivityListener, OnFontListener, FragmentResultListener, ActivityCallback {

    @BindView(R.id.iv_camera)
    public ImageView ivUserProfilePic, ivCamera;
    @BindView(R.id.et_full_name)
    public TextInputEditText etUserName, etFullName;
    @BindView(R.id.til_full_name)
    public TextInputLayout tilUserName, tilFullName;
    /**
     * Face detector built in init() from fixed options and handed to ImageFileObserver once a
     * cropped picture has been compressed in onCroppedBitmap.
     */
    public FirebaseVisionFaceDetector imageUploadCallback;
    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.lin_timeout)
    public ConstraintLayout linTimeout;
    /**
     * Holds the stored user id and receives the profile fields that loadProfileDetails caches.
     */
    public AppPreferences prefs;
    /**
     * Shared validator instance; its isBlank checks drive the submit validation and
     * onDisconnected.
     */
    public DelegatingCallback validator;
    /**
     * Connectivity monitor with this activity registered as its listener; it reaches onConnected2
     * and onDisconnected.
     */
    public ConnectivityMonitor sessionHelper;
    /**
     * Read from prefs in init() before the first request; sent both to getProfileDetails and as
     * user_id on submit.
     */
    public int userId;
    public EditProfileAPiRequest apiService;
    /**
     * Stays null until the user presses Done in the crop overlay; while it is null, submit sends
     * no avatar part.
     */
    public String selectedImagePath = null, savePath = null;
    /**
     * At most one selection sheet is kept here; the previous one is dismissed before a new one is
     * shown.
     */
    public SelectProfilePhotoFragment photoFragment;

    //Croping
    @BindView(R.id.constraintCrop)
    public ConstraintLayout constraintCrop;
    @BindView(R.id.uCrop)
    public CropImageView cropImageView;
    public AppShareHelper appUtils;
    public EditProfileUserNameDialog userNameDialog;
    /**
     * Its absolute path is what onCroppedBitmap compresses, so it must be set before that callback
     * runs.
     */
    public File profileImageFile;

    /**
     * Wraps a value as a text/plain part and returns null for a null or empty string; callers pass
     * that null straight into the request. For example, String.valueOf(userId) is never empty, so
     * the user_id part is always built.
     */
    public static RequestBody toTextRequestBody(String value) {
        if (!TextUtils.isEmpty(value)) {
            return RequestBody.create(MediaType.parse("text/plain"), value);
        }
        return null;
    }

    /**
     * This method initializes editor model objects and fetches required data asynchronously, like {@link EditProfileAPiRequest} object, {@link AppUtils} object,{@link AppPreferences} etc.
     */
    public void init() {
        // Records an analytics event each time the screen is set up, with all extra parameters
        // left empty.
        ShareHelper.logPostEvent("User_Profile_Edit", "", "", "", "", "", "", "", "", "", "");
        appUtils = AppShareHelper.getInstance();
        prefs = AppPreferences.getInstance(this);
        // The service built here is shared by loadProfileDetails and submit, so it must exist
        // before either runs.
        apiService = RetrofitClient.getRetrofitInstance(9000L).create(EditProfileAPiRequest.class);
        sessionHelper = ConnectivityMonitor.getInstance(this);
        // The listener is registered and the monitor's ignoreState and lastState are set before
        // start() runs, so start() sees them already reset.
        sessionHelper.register(this);
        sessionHelper.ignoreState = false;
        sessionHelper.lastState = null;
        sessionHelper.start();
        DelegatingCallback validatorInstance;
        // Lazily creates the shared validator under the class lock, so concurrent callers all end
        // up with the same instance.
        synchronized (DelegatingCallback.class) {
            if (DelegatingCallback.instance == null) {
                DelegatingCallback.instance = new DelegatingCallback();
            }
            validatorInstance = DelegatingCallback.instance;
        }
        validator = validatorInstance;
        // userId must be read before loadProfileDetails, because that request is built from it.
        userId = prefs.getInt(0, PrefKeys.USER_ID);
        loadProfileDetails();
        FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions(1, 0.15f);
        imageUploadCallback = FirebaseVision.getInstance().getVisionFaceDetector(options);

        // The end icon of the user name field opens the user name dialog; any dialog still open is
        // dismissed first so only one shows.
        tilUserName.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (userNameDialog != null) {
                    userNameDialog.dismiss();
                }
                userNameDialog = new EditProfileUserNameDialog(EditProfileActivity.this);

                userNameDialog.setCancelable(true);

                userNameDialog.show();

            }
        });


        etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i2, int i3) {
                // Clears the error as soon as the user types, but only while tilFullName.isErrorEnabled() is
                // true.
                if (tilFullName.isErrorEnabled()) {
                    tilFullName.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Clears the user name error as soon as the user types, but only while the error is
        // enabled, mirroring the full name watcher.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i2, int i3) {
                if (tilUserName.isErrorEnabled()) {
                    tilUserName.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    public String selectedImagePath2 = "";
    /**
     * Path of the last accepted picture; it starts empty and keeps its old value when a new
     * picture is rejected for its size.
     */
    public String imagePath = "";
    /**
     * Built on submit only when selectedImagePath is set, then passed as the avatar part of the
     * request.
     */
    public MultipartBody.Part avatarPart = null;


    /**
     * Decodes only the image bounds, so no pixel memory is allocated, to check the size: 200x100
     * is accepted because its width exceeds 199, while 199x199 is rejected with a toast. The EXIF
     * orientation is read afterwards from imagePath, which after a rejection is still the earlier
     * path; a read failure is only logged.
     */
    @Override
    public void onFragmentResult(String result, Bundle bundle, String source) {
        Toast.makeText(this, "Yaay! Got edit profile callback!", Toast.LENGTH_SHORT).show();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result, options);
        int ht = options.outHeight;
        int wt = options.outWidth;
        if (wt > 199 || ht > 199) {
            imagePath = result;
            loadCropImage(imagePath);
        } else {
            appUtils.showToast(this, 0, getResources().getString(R.string.nudity_check_error));
        }
        if (imagePath != null) {
            try {
                androidx.exifinterface.media.ExifInterface oldexif = new androidx.exifinterface.media.ExifInterface(imagePath);
                exifOrientation = oldexif.getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The work runs on a new thread, and only for a non-null bitmap. It saves an upright copy of
     * imagePath, writes the crop as a PNG into the temporary folder, recycles the bitmap, then
     * compresses profileImageFile and hands the result with the face detector to
     * ImageFileObserver.
     */
    @Override
    public void onCroppedBitmap(Bitmap croppedBitmap) {

        if (croppedBitmap != null) {

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The + 1 is joined as text after the random number, so with time 1000 and
                    // random value 42 the name ends in 1000_421.
                    tempFileName = "snapzy_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + 1;

                    outputPath = saveRotatedCopy(imagePath, tempFileName);

                    // The folder is created first, since the FileOutputStream below cannot create
                    // missing directories.
                    File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapzy/.temp/" + "M" + "/");

                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    tempPngPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapzy/.temp/" + "M" + "/" + tempFileName + ".pngnomedia";

                    if (!tempPngPath.isEmpty()) {
                        File durl = new File(tempPngPath);
                        FileOutputStream out = null;

                        try {
                            out = new FileOutputStream(durl);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output.
                        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        try {

                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Recycled in finally once the stream is closed, so the bitmap must
                            // not be touched after this block.
                            if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                                croppedBitmap.recycle();
                            }
                        }
                    }


                    String filePath = profileImageFile.getAbsolutePath();

                    EditProfileActivity context = EditProfileActivity.this;

                    File destinationFile = new File(filePath);

                    ImageCompressor compressor = ImageCompressor.with(context, destinationFile);
                    // Sets the compressor mode before compress() runs, since compress() reads it
                    // from the options.
                    compressor.options.mode = 3;

                    // compress() yields an observable; the observer gets the activity and the face
                    // detector along with the result.
                    compressor.compress().subscribe(new ImageFileObserver(context, imageUploadCallback));
                }

            }).start();
        }
    }

    public String tempPath = "";
    public String tempFileName;
    public String outputPath = "";
    public String tempPngPath = "";
    public String tempFile = "";
    public String unusedText = "";
    /**
     * Orientation tag read from the picked image; 0 when the tag is missing.
     */
    public int exifOrientation = 0;

    /**
     * Request codes 102 and 103 are handled the same way, with the same size check as
     * onFragmentResult. The EXIF read at the end runs for every result, including other codes and
     * cancelled picks, and then reads whatever imagePath holds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("file_path");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int ht = options.outHeight;
            int wt = options.outWidth;
            if (wt > 199 || ht > 199) {
                imagePath = filePath;
                loadCropImage(filePath);
            } else {
                appUtils.showToast(this, 0, getResources().getString(R.string.nudity_check_error));
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("file_path");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int ht = options.outHeight;
            int wt = options.outWidth;
            if (wt > 199 || ht > 199) {
                imagePath = filePath;
                loadCropImage(filePath);
            } else {
                appUtils.showToast(this, 0, getResources().getString(R.string.nudity_check_error));
            }
        }
        if (imagePath != null) {
            try {
                androidx.exifinterface.media.ExifInterface oldexif = new androidx.exifinterface.media.ExifInterface(imagePath);
                exifOrientation = oldexif.getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set and the views bound before anything below touches cropImageView
        // or constraintCrop.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // An intent from an external gallery may carry a file path; that picture goes to the crop
        // overlay before init() runs.
        if (intent.hasExtra("fromExternalGalleryApp")) {
            fromExternalGallery = intent.getBooleanExtra("fromExternalGalleryApp", false);
        }
        if (intent.hasExtra("file_path")) {
            filePathExtra = intent.getStringExtra("file_path");
        }

        if (fromExternalGallery) {
            String filePath = filePathExtra;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int ht = options.outHeight;
            int wt = options.outWidth;
            if (wt > 199 || ht > 199) {
                imagePath = filePath;
                loadCropImage(filePath);
            } else {
                appUtils.showToast(this, 0, getResources().getString(R.string.nudity_check_error));
            }

            if (imagePath != null) {
                try {
                    androidx.exifinterface.media.ExifInterface oldexif = new androidx.exifinterface.media.ExifInterface(imagePath);
                    exifOrientation = oldexif.getAttributeInt("Orientation", 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        init();
    }

    /**
     * Set from the launching intent; decides whether going back opens the home screen or only
     * closes this screen.
     */
    public boolean fromExternalGallery = false;
    public String filePathExtra = "";

    /**
     * When the screen was opened from an external gallery, going back starts the home screen on
     * main tab 0 and sub tab 0 with setTabPosition false; otherwise it only finishes.
     */
    @Override
    public void onBackPressed() {
        finish();

        if (fromExternalGallery) {
            Intent intent = new Intent(this, HomeScreenActivity.class);
            intent.putExtra("mainTabIndex", 0);
            intent.putExtra("subTabIndex", 0);
            intent.putExtra("setTabPosition", false);
            startActivity(intent);
            finish();
        } else {
            finish();
        }


    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public static final int DEFAULT_ZERO = 0;
    public String lastValue = "0";

    /**
     * One click handler dispatches on the view id for retry, submit, picture selection, back, and
     * the crop overlay's Cancel and Done.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
            case R.id.smt_wrong_retry:
                // While offline, the no-internet panel replaces the timeout panel and a toast is
                // shown; when online, the details are fetched again.
                if (!isNetworkConnected()) {
                    linTimeout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    appUtils.showToast(this, 0, getResources().getString(R.string.offline_text_snackbar));
                } else {
                    loadProfileDetails();
                }
                break;
            case R.id.btn_submit:

                try {
                    // getCurrentFocus() may return null when nothing has focus; any exception here
                    // is swallowed so that submit still goes on.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

                boolean hasValidFullName = false, hasValidUserName = false;
                // Both fields are checked every time, so both errors can show at once instead of
                // stopping at the first.
                if (validator.isBlank(etFullName)) {
                    tilFullName.setError(getResources().getString(R.string.user_full_name_validation));
                    tilFullName.setErrorIconDrawable(null);
                    hasValidFullName = false;
                } else {
                    tilFullName.setError(null);
                    hasValidFullName = true;
                }

                // The user name must not be blank, must contain no spaces and needs at least one letter
                if (validator.isBlank(etUserName) || etUserName.getText().toString().contains(" ")) {
                    tilUserName.setError(getResources().getString(R.string.user_name_validation));
                    tilUserName.setErrorIconDrawable(null);
                    hasValidUserName = false;
                } else if (etUserName.getText().toString().matches(".*[a-zA-Z]+.*")) {
                    tilUserName.setError(null);
                    hasValidUserName = true;
                } else {
                    tilUserName.setError(getResources().getString(R.string.user_name_invalid));
                    tilUserName.setErrorIconDrawable(null);
                    hasValidUserName = false;
                }

                if (hasValidFullName && hasValidUserName) {
                    // Trims the name and collapses inner runs of whitespace: "  Ann   Lee "
                    // becomes "Ann Lee".
                    String fullName = etFullName.getText().toString().trim().replaceAll("\\s+", " ");
                    String userName;
                    String username_withoutAt = etUserName.getText().toString().trim();

                    // Only one leading @ is removed: "@@bob" becomes "@bob".
                    if (username_withoutAt.startsWith("@")) {
                        // remove 1st character if it starts with @
                        username_withoutAt = username_withoutAt.substring(1, username_withoutAt.length());
                    }

                    // collapse each run of whitespace into a single space
                    userName = username_withoutAt.replaceAll("\\s+", " ");

                    // The value from localIpAddress() is the one sent as the device id part below.
                    String imei = com.privinia.utils.AppShareHelper.localIpAddress();
                    String ip_add = AppShareHelper.wifiIpAddress(this);

                    progressBar.setVisibility(View.VISIBLE);

                    RequestBody _user_id = toTextRequestBody(String.valueOf(userId));

                    // Set only by the crop overlay's Done, so submitting without a new crop leaves
                    // the avatar part unset.
                    if (selectedImagePath != null) {
                        try {
                            // Marks the file as upright before upload, since the cropped pixels
                            // are already rotated. Any failure is ignored so the upload still proceeds.
                            androidx.exifinterface.media.ExifInterface oldexif = new androidx.exifinterface.media.ExifInterface(selectedImagePath);
                            oldexif.setAttribute("Orientation", String.valueOf(androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL));
                            oldexif.saveAttributes();
                        } catch (Exception e) {
                        }

                        File file = new File(selectedImagePath);
                        // The image/jpeg type matches the JPEG that Done writes to the cache
                        // folder.
                        RequestBody rq_avatar = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // Sent under the form field avatar, with the cached file's own name as the
                        // file name.
                        avatarPart = MultipartBody.Part.createFormData("avatar", file.getName(), rq_avatar);
                    }


                    RequestBody _username = toTextRequestBody(userName);
                    RequestBody _fullname = toTextRequestBody(fullName);
                    RequestBody _device = toTextRequestBody(String.valueOf(Build.MODEL));
                    RequestBody _platform = toTextRequestBody(String.valueOf("1"));
                    RequestBody _top = toTextRequestBody(String.valueOf(Build.VERSION.RELEASE));
                    RequestBody _appversion = toTextRequestBody("3.3.6");
                    // String.valueOf(null) yields the text "null", so a null value still produces
                    // a non-empty part here.
                    RequestBody _device_id = toTextRequestBody(String.valueOf(imei));
                    RequestBody _ip_add = toTextRequestBody(String.valueOf(ip_add));

                    // Sent asynchronously; ProfileUpdateCallback receives this activity to handle
                    // the reply.
                    apiService.postEditProfile(_user_id, avatarPart, _fullname, _username, _device, _platform, _top, _appversion, _device_id, _ip_add).enqueue(new ProfileUpdateCallback(this));
                }

                break;
            case R.id.iv_user_profile_pic:
            case R.id.iv_camera:
                if (photoFragment != null) {
                    photoFragment.dismiss();
                }
                photoFragment = new SelectProfilePhotoFragment(this);
                // Registers this activity as the sheet's callback before it is shown.
                photoFragment.activityCallback = this;
                photoFragment.setCancelable(true);
                photoFragment.show(getSupportFragmentManager(), "exampleBottomSheet");
                break;
            // Behaves the same as onBackPressed.
            case R.id.iv_backarrow:
                if (fromExternalGallery) {
                    Intent intentt = new Intent(this, HomeScreenActivity.class);
                    intentt.putExtra("mainTabIndex", 0);
                    intentt.putExtra("subTabIndex", 0);
                    intentt.putExtra("setTabPosition", false);
                    startActivity(intentt);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tvCancel:
                // Cancel only hides the overlay; selectedImagePath and the current picture stay as
                // they were.
                constraintCrop.setVisibility(View.GONE);
                break;
            case R.id.tvDone: {
                constraintCrop.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The crop is taken on the UI thread before the worker starts, so the thread only
                // encodes and writes the file.
                final Bitmap croppedImage = cropImageView.getCroppedImage();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses a fixed file in the cache's temp folder, opened with append set to
                        // false, so each Done replaces the previous crop.
                        String path = getApplicationContext().getCacheDir() + "/" + "temp";
                        File folder = new File(path);
                        if (!folder.exists())
                            folder.mkdir();
                        File file = new File(folder, "cropedImage.jpg");
                        final String absolutePath = file.getAbsolutePath();
                        try {
                            OutputStream out = new FileOutputStream(file, false);
                            croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Views may only change on the UI thread; selectedImagePath is set and the
                        // preview loaded there, once the write has finished.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                loadProfilePicture(selectedImagePath = absolutePath);
                            }
                        });
                    }
                }).start();

            }
            break;
        }
    }

    /**
     * Reloads only while the offline or timeout panel is visible, so a reconnect with neither
     * shown does not refetch and overwrite typed text through setText.
     */
    @Override
    public void onConnected2() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            loadProfileDetails();
        }
    }

    /**
     * Shows the offline panel only when validator.isBlank reports the user name field blank and
     * the panel is not already shown.
     */
    @Override
    public void onDisconnected() {
        if (validator.isBlank(etUserName) && noInternet.getVisibility() == View.GONE) {
            noInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the picked image into the temporary folder, rotates it by its EXIF orientation
     * and stores it there as JPEG data.
     */
    public String saveRotatedCopy(String filePath, String tempFileName) {
        File reqFile = new File(filePath);

        String pathForRotatedCopy = null;

        File mediaStorageDir;

        mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapzy/.temp/" + "O");


        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // The extension is matched without regard to case, so a.PNG also takes the .pngnomedia
        // name; all other sources get .jpgnomedia.
        if (FilenameUtils.getExtension(reqFile.getAbsolutePath()).equalsIgnoreCase("png")) {
            pathForRotatedCopy = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapzy/.temp/" + "O" + "/" + tempFileName + ".pngnomedia";
        } else {
            pathForRotatedCopy = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapzy/.temp/" + "O" + "/" + tempFileName + ".jpgnomedia";
        }

        File destinationFile = new File(pathForRotatedCopy);
        try {
            // A failed copy is only logged, and the steps below then work on the destination path.
            FileUtils.copyFile(reqFile, destinationFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bmp = BitmapFactory.decodeFile(pathForRotatedCopy);
        Matrix matrix = new Matrix();
        int rotation = 0;
        int orientation;

        try {
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(pathForRotatedCopy);
            // Falls back to orientation 0 when the tag is missing or the file cannot be read.
            orientation = exif.getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
            orientation = 0;
        }

        // EXIF orientation values: 3 = rotated 180, 6 = rotated 90, 8 = rotated 270
        switch (orientation) {
            case 8:
                rotation = 270;
                break;
            case 3:
                // A rotation of -180 lands on the same result as 180. Values not listed, such as
                // mirrored orientations, keep a rotation of 0.
                rotation = -180;
                break;
            case 6:
                rotation = 90;
                break;
            default:
                break;
        }
        matrix.postRotate(rotation);

        // Creates a new bitmap with the rotation applied, so for a rotation of 90 or 270 the sides
        // swap: 4000x3000 with orientation 6 becomes 3000x4000.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        /* and put the result to the file again */
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        // The copy is overwritten with JPEG bytes of the upright pixels, whatever the extension
        // chosen above.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, /* quality */ 100, blob);
        byte[] byteArray = blob.toByteArray();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pathForRotatedCopy));
            bos.write(byteArray);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when one of the steps above failed and was only logged.
        return pathForRotatedCopy;
    }

    /**
     * Fetches user information from server by making an API call to {@link EditProfileAPiRequest#getProfileDetails(int)} and then populates UI components with received data.
     */
    public void loadProfileDetails() {
        // The progress bar is hidden again in both onResponse and onFailure.
        progressBar.setVisibility(View.VISIBLE);
        apiService.getProfileDetails(userId).enqueue(new retrofit2.Callback<LoginResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<LoginResponseModel> call, retrofit2.Response<LoginResponseModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    LoginResponseModel body = response.body();
                    if (body != null) {
                        // The body also carries its own status code; only 200 caches the user's
                        // fields in prefs, fills both text fields, stores the connected accounts
                        // as JSON and loads the picture. Any other response only hides the
                        // progress bar.
                        if (body.getCode() == 200) {
                            prefs.putString(PrefKeys.USER_NAME, body.getUser_data().getUser_name());
                            prefs.putString(PrefKeys.FULL_NAME, body.getUser_data().getFull_name());
                            prefs.putString(PrefKeys.USER_PROFILE_PIC, body.getUser_data().getProfile_picture_show_path());
                            etUserName.setText(body.getUser_data().getUser_name());
                            etFullName.setText(body.getUser_data().getFull_name());
                            LoginResponseModel.Connected_accounts connectedAccContainer = body.getConnected_accounts();
                            String connectedAcc = new Gson().toJson(connectedAccContainer);
                            prefs.putString(PrefKeys.CONNECTED_ACCOUNT, connectedAcc);
                            String profileUrl = body.getUser_data().getProfile_picture_show_path();
                            loadProfilePicture(profileUrl);
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<LoginResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Connectivity failures go through onDisconnected, and every other failure shows
                // the timeout panel with its retry button.
                if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                    onDisconnected();
                } else {
                    linTimeout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the user's profile picture from the provided URL or file path using Glide and sets it on the ImageView.
     */
    public void loadProfilePicture(String profileUrl) {
        // The cache signature is the file's last modified time, so a new crop written to the same
        // cache path loads fresh. File.lastModified() returns 0 for a path that does not exist,
        // such as a remote URL, so those are cached by URL alone. A null URL also gets 0. The
        // placeholder shows while loading, and the view changes only when a drawable is ready.
        com.bumptech.glide.Glide.with(this).load(profileUrl).signature(new com.bumptech.glide.signature.ObjectKey(profileUrl == null ? 0L : new File(profileUrl).lastModified())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.edit_profile_dp_placeholder_with_bg).dontAnimate().into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                ivUserProfilePic.setImageDrawable(resource);
            }


        });
    }

    /**
     * The overlay is shown at once while the bitmap loads asynchronously. When the bitmap arrives,
     * the crop view gets a fixed 1:1 aspect ratio and an initial rect covering the whole bitmap: a
     * 1200x800 image starts with Rect(0, 0, 1200, 800).
     */
    public void loadCropImage(String path) {
        constraintCrop.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(this).asBitmap().load(path).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                cropImageView.setImageBitmap(resource);
                cropImageView.setAspectRatio(1, 1);
                Rect initialCropRect = new Rect(0, 0, resource.getWidth(), resource.getHeight());
                cropImageView.setCropRect(initialCropRect);

            }
        });
    }


}
