/*
 * Drives a form where the user picks a photo, says whether the request is for a birthday or
 * anniversary on today, tomorrow or the day after, and submits it for face detection and cutout
 * saving. The photo arrives in one of three ways: a file_path extra when the intent's
 * from_external_share flag is true, the image selection bottom sheet through onFragmentResult, or
 * an activity result with request code 20000. Each of these stores imagePath and previews the
 * image with Glide. Submitting passes a one-time bad-content dialog and a pro-or-login check, then
 * proceedWithSubmit checks the occasion choice and calls detectFaces, which blocks touches,
 * detects faces, records photoFile and the EXIF orientation, and hands a compressed copy to
 * PhotoFileConsumer. When a cropped bitmap arrives in onBitmapReady, the original and a PNG cutout
 * are written under the app's DCIM folder, and state is shared through static CutoutConstants
 * counters and the static occasionSelected flag.
 */
package com.privinia.ui.spread_happiness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.addrequest.CutoutFileObserver;
import app.addrequest.PipBackgroundFallbackListener;
import app.addrequest.PipBackgroundListener;
import app.addrequest.RadioOptionClickListener;
import app.addrequest.SelectModeThreeListener;
import app.addrequest.SelectModeTwoListener;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.gallery.listeners.FragmentResultListener;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;
import android.text.TextUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import dialogs.AppDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import compress.ImageCompressor;

import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.base.BaseActivity;

import callbacks.OnFontListener;

import loader.LoaderHelper;


import com.google.firebase.ml.vision.FirebaseVision;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;

/**
 * Listens for bottom sheet results, bad-content dialog answers and LoaderHelper bitmaps, so the
 * submit flow continues through these callbacks rather than through return values.
 */
public class AddRequestFormActivity extends BaseActivity implements OnFontListener, BadContentDialog.OnBadContentListener, FragmentResultListener, LoaderHelper.BitmapListener
{
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.add_request_image)
    public ImageView addRequestImage;
    @BindView(R.id.add_request_pip_bg)
    public ImageView add_request_pip_bg;
    @BindView(R.id.rd_group_occasion)
    public RadioGroup rd_group_occasion;
    @BindView(R.id.cardViewDate)
    public CardView cardViewDate;
    @BindView(R.id.tv_occation_date)
    public TextView tvOccationDate;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_anniversary)
    public TextView tvAnniversary;
    @BindView(R.id.img_select_date)
    public ImageView imgSelectDate;
    @BindView(R.id.tv_select_date)
    public TextView tvSelectDate;
    @BindView(R.id.tv_select_msg)
    public TextView tvSelectMsg;

    @BindView(R.id.progress_circular_addrequest)
    public ProgressBar progressCircularAddRequest;
    @BindView(R.id.rd_btn_yes)
    public RadioButton rd_btn_yes;
    @BindView(R.id.rd_btn_no)
    public RadioButton rdBtnNo;

    public String label = "";
    /**
     * Path of the copy made by copyToOutputFolder in onBitmapReady, or empty if that copy failed.
     */
    public String outputPath="";
    /**
     * Path of the PNG cutout in the /M folder, built from generatedFileName.
     */
    public String cutoutPath = "";
    /**
     * Chooses the checked option in the date dialog: 1 today, 2 tomorrow, and any other value the
     * day after tomorrow.
     */
    public int selectedDayIndex = 1;
    /**
     * Set to 1 by the Yes radio button and 0 by No.
     */
    public int occasionType = 0;
    /**
     * Either "birthday", "anniversary" or empty; it only picks the date dialog's title.
     */
    public String occasionName = "";
    /**
     * Static, so it is shared by every instance of this screen and outlives it. An occasion tap
     * sets it; the Yes/No switch and the back button clear it.
     */
    public static boolean occasionSelected = false;
    /**
     * Full "dd MMM yyyy" dates for today, tomorrow and the day after, filled as a side effect of
     * getDateLabel with index 1, 2 and 3.
     */
    public String[] selectedDates = new String[3];
    public FirebaseVisionFaceDetector faceDetector;
    public File photoFile;
    /**
     * "1" when the last detection found at least one face, otherwise "0".
     */
    public String faceFound="0";
    /**
     * The image currently on the form; detectFaces decodes it and onBitmapReady copies it.
     */
    public String imagePath = "";
    public String generatedFileName;
    public ImageSelectionBottomsheet imageSelectionSheet;
    public LoaderHelper loaderHelper;
    /**
     * Chooses between the bottom sheet and intent-path flows in onCreate, and decides where back
     * navigation goes.
     */
    public boolean fromExternalShare=false;
    public boolean receivedBroadcast=false;
    public FacebookLoginFragment loginFragment;
    public BadContentDialog badContentDialog;
    /**
     * Orientation tag read in detectFaces and passed to every saveCutout call.
     */
    public int exifOrientation=0;
    public String initialFilePath = "";
    public String pendingPath;
    public Matrix orientationMatrix;
    public AppShareHelper imageUtils;

    /**
     * Runs proceedWithSubmit when a local broadcast with action add_request_broadcast arrives;
     * showLoginSheet passes the same action string to the login sheet. The receiver is registered
     * only between onResume and onPause, so a broadcast sent while the screen is paused never
     * reaches it.
     */
    public BroadcastReceiver imageReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            receivedBroadcast = true;
            proceedWithSubmit();
        }
    };

    /**
     * Maps a three-letter English month abbreviation to the next one, wrapping Dec to Jan.
     * Matching is exact and case-sensitive, so "jan", "January" or a name from another locale
     * returns null.
     */
    public static String getNextMonth(String month) {
        switch (month) {
            case "Jan": return "Feb";
            case "Feb": return "Mar";
            case "Mar": return "Apr";
            case "Apr": return "May";
            case "May": return "Jun";
            case "Jun": return "Jul";
            case "Jul": return "Aug";
            case "Aug": return "Sep";
            case "Sep": return "Oct";
            case "Oct": return "Nov";
            case "Nov": return "Dec";
            case "Dec": return "Jan";
            default: return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_request_form);
        ButterKnife.bind(this);
        imageUtils = AppShareHelper.getInstance();
        Intent intent = getIntent();
        // Both extras are optional: without from_external_share the bottom sheet path is taken,
        // and without file_path initialFilePath stays empty.
        if (intent.hasExtra("from_external_share"))
        {
            fromExternalShare = intent.getBooleanExtra("from_external_share", false);
        }
        if (intent.hasExtra("file_path"))
        {
            initialFilePath = intent.getStringExtra("file_path");
        }
        // The CutoutConstants counters and states are static, so each new session resets them to 0
        // and -1 before an image is chosen.
        if(!fromExternalShare){
            CutoutConstants.retryCount = 0;
            CutoutConstants.uploadCount = 0;
            CutoutConstants.cutoutMode = -1;
            CutoutConstants.cutoutState = -1;
            // The bottom sheet reports the chosen image back through onFragmentResult.
            imageSelectionSheet = new ImageSelectionBottomsheet("add_request",this);
            imageSelectionSheet.setCancelable(true);
            imageSelectionSheet.show(getSupportFragmentManager(),"imageSelectionBottomsheet.getTag()");

        }
        else
        {

            String path = initialFilePath;
            CutoutConstants.retryCount = 0;
            CutoutConstants.uploadCount = 0;
            CutoutConstants.cutoutMode = -1;
            CutoutConstants.cutoutState = -1;
            CutoutConstants.lastError = "";

            orientationMatrix = AppShareHelper.exifRotationMatrix(path);

            imagePath = path;

            // imagePath is assigned even when the path is empty. A later submit then decodes
            // nothing, fails the size check in detectFaces and shows the invalid-image toast.
            if (!TextUtils.isEmpty(path)) {
                if (AppShareHelper.getInstance().isActivityAlive(this)) {
                    com.bumptech.glide.Glide.with(this)
                            .asBitmap()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .load(imagePath)
                            .listener(new PipBackgroundFallbackListener(this))
                            .into(addRequestImage);
                }
            }
        }
        // Built once per screen and reused by every detectFaces call and by the CutoutFileObserver
        // created in onBitmapReady.
        FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions(1, 0.15f);
        faceDetector = FirebaseVision.getInstance().getVisionFaceDetector(options);
        // This screen, as a LoaderHelper.BitmapListener, is attached to the instance from
        // getInstance, and that instance's active flag and callback are reset before start.
        loaderHelper = LoaderHelper.getInstance(this);
        loaderHelper.attach(this);
        loaderHelper.active=false;
        loaderHelper.callback = null;
        loaderHelper.start();
        // The date card stays hidden until birthday or anniversary is tapped while Yes is checked.
        cardViewDate.setVisibility(View.GONE);
        WeakReference<AddRequestFormActivity> weakActivity = new WeakReference<>(this);
        // Switching between Yes and No always clears occasionSelected and hides the date card and
        // message. After switching back to Yes, the user must tap an occasion again before
        // proceedWithSubmit accepts the form. Yes shows both occasion chips as selectable, while
        // No greys them out.
        rd_group_occasion.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rd_btn_yes:
                    occasionSelected=false;
                    tvBirthday.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.light_gradient_border_with_white_rounded_box));
                    tvAnniversary.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.light_gradient_border_with_white_rounded_box));

                    tvBirthday.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.black));
                    tvAnniversary.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.black));
                    occasionType = 1;
                    tvSelectMsg.setVisibility(View.GONE);
                    cardViewDate.setVisibility(View.GONE);
                    break;
                case R.id.rd_btn_no:
            occasionSelected=false;
            tvBirthday.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.circular_grey_color_btn));
            tvAnniversary.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.circular_grey_color_btn));

            tvBirthday.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.add_request_grey));
            tvAnniversary.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.add_request_grey));
            occasionType = 0;
            tvSelectMsg.setVisibility(View.GONE);
            cardViewDate.setVisibility(View.GONE);
            break;
            }
        });
        // getDateLabel(1) also fills selectedDates[0] with today's full date.
        tvSelectDate.setText(getDateLabel(1));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imageReadyReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(imageReadyReceiver, new IntentFilter("add_request_broadcast"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imageReadyReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(imageReadyReceiver);
        }
    }


    /**
     * One handler for five clickable views, dispatched on the view id.
     */
    @OnClick({R.id.btn_submit_request,R.id.img_select_date,
            R.id.btn_back,R.id.tv_birthday,R.id.tv_anniversary})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_request:
                {
                    // While the stored IS_BAD_CONTENT_SHOWN value is below 1, submitting shows the
                    // bad-content dialog instead. onBadContentReported then applies the same
                    // pro-or-login check used in the else branch.
                    int isBadContentShown = AppPreferences.getInstance(AddRequestFormActivity.this).getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
                    if (isBadContentShown < 1)
                    {
                        // Any dialog still showing is dismissed first, so two copies are never
                        // stacked.
                        if (badContentDialog != null && badContentDialog.isShowing()) {
                            badContentDialog.dismiss();
                        }
                        badContentDialog = new BadContentDialog(AddRequestFormActivity.this);
                        badContentDialog.listener = AddRequestFormActivity.this;
                        badContentDialog.setCancelable(true);
                        badContentDialog.show();
                    }
                    else {
                        // Pro users go straight to proceedWithSubmit. Everyone else gets the login
                        // sheet, which is given the add_request_broadcast action that
                        // imageReadyReceiver listens for.
                        boolean shouldSkipLogin = AppShareHelper.getInstance().isProUser(AddRequestFormActivity.this);
                        if(shouldSkipLogin)
                        {
                            imageUtils.resetAppRatingState(AddRequestFormActivity.this);
                            proceedWithSubmit();
                        }
                        else
                        {
                            showLoginSheet();
                        }
                    }
                }
                break;
            case R.id.img_select_date:
                tvSelectMsg.setVisibility(View.GONE);
                // The index falls back to today only while the label still shows the select_date
                // placeholder; otherwise the previous selectedDayIndex is kept.
                if(tvSelectDate.getText().toString().equals(getResources().getString(R.string.select_date)))
                    selectedDayIndex =1;
                TextView tvSelectDate = this.tvSelectDate;
                // Builds a full-width dialog anchored to the bottom with a transparent window
                // background, closed by touching outside it.
                final AppDialog dialog = new AppDialog(AddRequestFormActivity.this, 0);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.occaion_date_selection_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView tvBdayName = (TextView) dialog.findViewById(R.id.tv_occation_name);
                // The title follows occasionName, which only the birthday and anniversary taps
                // set.
                if(occasionName.equals("birthday"))
                    tvBdayName.setText("When is the Birthday?");
                else if(occasionName.equals("anniversary"))
                    tvBdayName.setText("When is the Anniversary?");
                else
                    tvBdayName.setText("Select Date");
                RadioButton today = (RadioButton) dialog.findViewById(R.id.rd_today);
                RadioButton tomorrow = (RadioButton) dialog.findViewById(R.id.rd_tomorrow);
                RadioButton dayaftertomorrow = (RadioButton) dialog.findViewById(R.id.rd_dayaftertomorrow);
                // Calling getDateLabel for 1, 2 and 3 refreshes all three entries of selectedDates
                // each time the dialog opens.
                today.setText(getDateLabel(1));
                tomorrow.setText(getDateLabel(2));
                dayaftertomorrow.setText(getDateLabel(3));
                // The main label is rewritten to match the checked option as soon as the dialog
                // opens, so it always shows one of the three dated labels.
                if(selectedDayIndex==1){
                    today.setChecked(true);
                    tvSelectDate.setText(today.getText().toString());
                }
                else if(selectedDayIndex==2){
                    tomorrow.setChecked(true);
                    tvSelectDate.setText(tomorrow.getText().toString());
                }
                else{
                    dayaftertomorrow.setChecked(true);
                    tvSelectDate.setText(dayaftertomorrow.getText().toString());
                }
                // Each option gets its own listener, built with this screen, the dialog, the main
                // label and the option's button.
                today.setOnClickListener(new RadioOptionClickListener(this, dialog, tvSelectDate, today));
                tomorrow.setOnClickListener(new SelectModeTwoListener(this, dialog, tvSelectDate, tomorrow));
                dayaftertomorrow.setOnClickListener(new SelectModeThreeListener(this, dialog, tvSelectDate, dayaftertomorrow));
                break;
            case R.id.tv_anniversary:
                // Tapping an occasion does nothing unless Yes is checked. Otherwise it sets
                // occasionSelected, highlights anniversary while restoring birthday to the
                // bordered style, and shows the date card titled with the anniversary string.
                if (rd_btn_yes.isChecked())
                {
                    occasionSelected=true;
                    tvBirthday.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.black));
                    tvAnniversary.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.black));
                    tvBirthday.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.light_gradient_border_with_white_rounded_box));
                    tvAnniversary.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.light_gradient_rounded_button_box));
                    tvSelectMsg.setVisibility(View.GONE);
                    occasionName = "anniversary";
                    tvOccationDate.setText(getResources().getString(R.string.anniversary_date));
                    cardViewDate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_back:
                occasionSelected=false;
                // From an outside share, back opens HomeScreenActivity with both tab indexes at 0
                // and setTabPosition false before finishing; otherwise the screen just finishes.
                // onBackPressed follows the same two branches.
                if (fromExternalShare)
                {
                    Intent homeIntent = new Intent(this, HomeScreenActivity.class);
                    homeIntent.putExtra("mainTabIndex", 0);
                    homeIntent.putExtra("subTabIndex", 0);
                    homeIntent.putExtra("setTabPosition", false);
                    startActivity(homeIntent);
                    finish();
                }
                else {
                    finish();
                }
                break;
            case R.id.tv_birthday:
                // Mirrors the anniversary case, with the highlight swapped and occasionName set to
                // "birthday".
                if (rd_btn_yes.isChecked())
                {
                    occasionSelected=true;
                    tvBirthday.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.black));
                    tvAnniversary.setTextColor(ContextCompat.getColor(AddRequestFormActivity.this, R.color.black));
                    tvBirthday.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.light_gradient_rounded_button_box));
                    tvAnniversary.setBackground(ContextCompat.getDrawable(AddRequestFormActivity.this, R.drawable.light_gradient_border_with_white_rounded_box));
                    tvSelectMsg.setVisibility(View.GONE);
                    occasionName = "birthday";
                    tvOccationDate.setText(getResources().getString(R.string.birth_date));
                    cardViewDate.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    /**
     * Receives the image chosen in the bottom sheet and replaces imagePath, so a later submit
     * works on this file. This preview uses PipBackgroundListener, and no CutoutConstants are
     * reset here.
     */
    @Override
    public void onFragmentResult(String inImagePath, Bundle result, String requestKey) {

        orientationMatrix = AppShareHelper.exifRotationMatrix(inImagePath);
        imagePath = inImagePath;

        if (!TextUtils.isEmpty(inImagePath) && AppShareHelper.getInstance().isActivityAlive(this))
        {
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(imagePath)
                    .listener(new PipBackgroundListener(this))
                    .into(addRequestImage);
        }
    }

    /**
     * The login fragment is created on the first call and the same instance is shown on later
     * submits.
     */
    public void showLoginSheet()
    {
        if(loginFragment==null)
        {
            loginFragment =  FacebookLoginFragment.newInstance("","add_request_broadcast",false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    /**
     * Left empty: this screen takes no action on this callback.
     */
    @Override
    public void onDisconnected() {

    }

    /**
     * Left empty: this screen takes no action on this callback.
     */
    @Override
    public void onConnected2() {

    }


    public void detectFaces()
    {
        // Only the header is decoded first, which reads the size without allocating pixels. The
        // image passes if either side exceeds 199 pixels. For example, 150x300 passes on its
        // height, while 199x199 or an unreadable file, which reports a size of -1, shows the
        // image_not_valid toast.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;
        if(imgWidth > 199 || imgHeight > 199)
        {
            // Shows the spinner and makes the window ignore touches while work runs. Each error
            // callback below clears the flag again, and so does onBackPressed.
            progressCircularAddRequest.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            bmpOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, bmpOptions);
            // calculateSampleSize shrinks the decode. The decoded bitmap is then transformed by
            // the matrix from exifRotationMatrix, with filtering, before the detector sees it.
            bmpOptions.inSampleSize = AppShareHelper.calculateSampleSize(bmpOptions);
            bmpOptions.inJustDecodeBounds = false;
            bmpOptions.inMutable = true;
            Bitmap cutoutBitmap = BitmapFactory.decodeFile(imagePath, bmpOptions);
            Matrix exifMatrix = AppShareHelper.exifRotationMatrix(imagePath);
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    cutoutBitmap, 0, 0,
                    cutoutBitmap.getWidth(), cutoutBitmap.getHeight(),
                    exifMatrix, true);
            FirebaseVisionImage visionImage = new FirebaseVisionImage(rotatedBitmap);
            // Stored for onBitmapReady, which compresses this file again and needs it set before a
            // bitmap arrives.
            photoFile = new File(imagePath);
            try {
                // The tag falls back to 0 when missing. If reading throws, exifOrientation keeps
                // whatever value it had before.
                ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
                exifOrientation = exif.getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
            faceDetector.detectInImage(visionImage)
                    .addOnSuccessListener(
                            new OnSuccessListener<List<?>>() {
                                @Override
                                public void onSuccess(List<?> faces) {
                                    // Only the count matters here; the face objects themselves are
                                    // not kept.
                                    if (faces.size() > 0) {
                                        // Face found
                                        faceFound = "1";
                                    } else {
                                        faceFound = "0";
                                    }

                                    AppShareHelper.setRewardFlag(false);
                                    AppShareHelper.getInstance().fileSha256(photoFile);
                                    // The original file is compressed in mode 3 and the result
                                    // goes to PhotoFileConsumer. The spinner and touch block are
                                    // cleared here only if compression fails.
                                    ImageCompressor compressor = ImageCompressor.from(AddRequestFormActivity.this, photoFile);
                                    compressor.options.mode = 3;
                                    compressor.compress()
                                            .subscribe(new PhotoFileConsumer(new ImagePickCallback()), (Throwable e) -> {
                                                progressCircularAddRequest.setVisibility(View.GONE);
                                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                            });
                                }
                            })
                    .addOnFailureListener(
                            (Exception e) -> {
                                // A detection failure ends the attempt: the spinner goes away and
                                // touches work again, with nothing compressed or saved.
                                progressCircularAddRequest.setVisibility(View.GONE);
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            });
        }
        else
        {
            imageUtils.showCustomToast(AddRequestFormActivity.this, 0,getResources().getString(R.string.image_not_valid));
        }
    }

    /**
     * Handles the image picker result for request code 20000. On success it resets the shared
     * cutout counters, takes the file_path extra and previews it; a cancel closes the whole
     * screen. Other request and result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20000 && resultCode == RESULT_OK)
        {
            CutoutConstants.retryCount = 0;
            CutoutConstants.uploadCount = 0;
            CutoutConstants.cutoutMode = -1;
            CutoutConstants.cutoutState = -1;
            CutoutConstants.lastError = "";

            String path = data.getStringExtra("file_path");

            orientationMatrix = AppShareHelper.exifRotationMatrix(path);

            imagePath = path;

            if (!TextUtils.isEmpty(path)) {
                if (AppShareHelper.getInstance().isActivityAlive(this)) {
                com.bumptech.glide.Glide.with(this)
                                .asBitmap()
                                .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .load(imagePath)
                        .listener(new RequestListener<Bitmap>() {
                            // Returning false from both callbacks lets Glide still put the bitmap
                            // into addRequestImage. The only extra work is showing
                            // add_request_pip_bg once the image is ready.
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                add_request_pip_bg.setVisibility(View.VISIBLE);
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(addRequestImage);
            }
            }

        }
        else if(requestCode == 20000 && resultCode == RESULT_CANCELED){
            AddRequestFormActivity.this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the touch block set by detectFaces before leaving, then navigates the same way as
        // the back button.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (fromExternalShare)
        {
            Intent homeIntent = new Intent(this, HomeScreenActivity.class);
            homeIntent.putExtra("mainTabIndex", 0);
            homeIntent.putExtra("subTabIndex", 0);
            homeIntent.putExtra("setTabPosition", false);
            startActivity(homeIntent);
            finish();
        }
        else {
            finish();
        }
    }

    /**
     * Continues a submit after the bad-content dialog with the pro-or-login check from
     * onViewClick. Unlike that path, it does not reset the app rating state.
     */
    @Override
    public void onBadContentReported() {
        if (AppShareHelper.getInstance().isProUser(AddRequestFormActivity.this))
        {
            proceedWithSubmit();
        }
        else
        {
            showLoginSheet();
        }
    }
    @Override
    public void onBitmapReady(Bitmap croppedBitmap) {
         // A null bitmap does nothing here. All file work runs on a new thread, so only the
         // runOnUiThread block touches views.
         if(croppedBitmap != null)
         {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // String concatenation appends the trailing 1 as a digit instead of adding it,
                    // so a random value of 42 gives a name ending in _421.
                    generatedFileName = "wowfie_" + System.currentTimeMillis() + "_" + (new Random().nextInt(1000)) + 1;

                    // The original image is copied first. If that copy fails, outputPath is empty
                    // and the cutout is still written.
                    outputPath = copyToOutputFolder(imagePath, generatedFileName);

                    File folderM = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie" + "/.Wowfie Cutouts" + "/M/");
                    if (!folderM.exists()) {
                        folderM.mkdirs();
                    }
                    // The cutout uses the same generatedFileName as the /O copy, so both files
                    // share a base name. The .pngnomedia extension matches the PNG written below.
                    cutoutPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie" + "/.Wowfie Cutouts" + "/M/" + generatedFileName + ".pngnomedia";
                    if (!cutoutPath.isEmpty()) {
                        FileOutputStream out = null;
                        File filem = new File(cutoutPath);
                        try {
                            // If the stream cannot be opened, nothing further runs on this thread:
                            // no saveCutout and no second compression.
                            out = new FileOutputStream(filem);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // No cutout can be written, so the form is handed back as it was.
                            runOnUiThread(() -> {
                                progressCircularAddRequest.setVisibility(View.GONE);
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            });
                            return;
                        }
                        // The bitmap is written as PNG at quality 100; Android ignores the quality
                        // value for PNG.
                        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);


                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // saveCutout is called even if compressing or flushing the PNG failed; only the
                    // exception is logged.
                    AppShareHelper.getInstance().saveCutout(cutoutPath,3,true, exifOrientation);
                    // photoFile must have been set by detectFaces before this bitmap arrives. It
                    // is compressed again in mode 3, and the result goes to CutoutFileObserver
                    // together with this screen and the shared face detector.
                    ImageCompressor compressor = ImageCompressor.from(AddRequestFormActivity.this, new File(photoFile.getAbsolutePath()));
                    compressor.options.mode = 3;
                    compressor.compress().subscribe(new CutoutFileObserver(AddRequestFormActivity.this, AddRequestFormActivity.this, faceDetector));
                }
            }).start();
        }
    }
    /**
     * Copies the source into the /O folder under cutoutName. A "png" extension, matched
     * case-insensitively, keeps the .pngnomedia suffix; every other extension becomes .jpgnomedia.
     * If the copy throws, the error is logged and an empty string is returned without saving.
     */
    public String copyToOutputFolder(String sourcePath, String cutoutName)
    {
        String destPath = "";
        File newDestPath = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie" + "/.Wowfie Cutouts" + "/O");
        if (!newDestPath.exists())
        {
            newDestPath.mkdirs();
        }
        File sourceFile = new File(sourcePath);
        File destFile=null;
        if(FilenameUtils.getExtension(sourceFile.getAbsolutePath()).equalsIgnoreCase("png"))
        {
            destPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie" + "/.Wowfie Cutouts" + "/O/" + cutoutName + ".pngnomedia";
            destFile = new File(destPath);
        }
        else
        {
            destPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie" + "/.Wowfie Cutouts" + "/O/" + cutoutName + ".jpgnomedia";
            destFile = new File(destPath);
        }
        try {
                FileUtils.copyFile(sourceFile, destFile);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // The copy is recorded with saveCutout using mode 1, while the cutout saved in
        // onBitmapReady uses 3; both pass the same exifOrientation.
        AppShareHelper.getInstance().saveCutout(destPath, 1, true, exifOrientation);
        return destPath;
    }

    /**
     * Builds the label for one day and stores that day's full date in selectedDates at position
     * index - 1. Index 1 is today, 2 is tomorrow, and any other value is the day after tomorrow.
     * Month names come from the device's default locale.
     */
    public String getDateLabel(int index){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String selectedDate;
        if(index==1){
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String[] date = sdf.format(new Date()).split(" ");
            // Today keeps the zero-padded day from the dd pattern, as in "Today (05 <month>)". The
            // other labels parse the day into an int, so the next day shows as 6.
            selectedDate="Today ("+date[0]+" "+date[1]+")";
            selectedDates[0] = date[0] +" " + date[1]+" "+date[2];
        }
        else if(index==2){
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String[] date = sdf.format(new Date()).split(" ");
            int day = Integer.valueOf(date[0])+1;
            String month = date[1];
            // Rolls over to day 1 of the next month when tomorrow passes the month's last day. For
            // example, on day 30 of a 30-day month, day becomes 31, which exceeds 30, so the label
            // reads "Tomorrow (1 <next month>)". The month and year are taken from tomorrow's date.
            if(day<=Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH))
            {
                selectedDate="Tomorrow ("+day+" "+month+")";
                selectedDates[1] = day +" " + date[1] + " "+date[2];
            }
            else
            {
                Calendar next = Calendar.getInstance();
                next.add(Calendar.DAY_OF_MONTH, 1);
                String[] nextDate = sdf.format(next.getTime()).split(" ");
                String monthDuplicate=  nextDate[1];
                selectedDate="Tomorrow (1 "+monthDuplicate+")";
                selectedDates[1] = "1"+" " + monthDuplicate + " "+nextDate[2];
            }
        }
        else{
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String[] date = sdf.format(new Date()).split(" ");
            int day =Integer.valueOf(date[0])+2;
            String month = date[1];
            int lastDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
            // On day 30 of a 31-day month, day is 32, which exceeds 31, so nextMonthDay is 32 - 31
            // = 1. On day 31 it is 33 - 31 = 2. Month and year come from the date two days ahead,
            // so a year change follows the Calendar arithmetic.
            if(day<=lastDay)
            {
                selectedDate="Day After Tomorrow ("+day+" "+month+")";
                selectedDates[2] = day +" " + date[1]+" "+date[2];
            }
            else{
                Calendar next = Calendar.getInstance();
                next.add(Calendar.DAY_OF_MONTH, 2);
                String[] nextDate = sdf.format(next.getTime()).split(" ");
                String monthDuplicate=  nextDate[1];
                // Day number in the following month
                int nextMonthDay = day - lastDay;
                selectedDate="Day After Tomorrow ("+nextMonthDay+" "+monthDuplicate+")";
                selectedDates[2] = nextMonthDay+" " + monthDuplicate+" "+nextDate[2];
            }
        }
        return selectedDate;
    }

    public void proceedWithSubmit()
    {
        // No needs no occasion, while Yes requires occasionSelected from a birthday or anniversary
        // tap; otherwise the select_occasion message is shown and nothing is submitted. With
        // neither radio button checked, detection still runs if occasionSelected is already true.
        if (rdBtnNo.isChecked()) {
            detectFaces();

        } else if (occasionSelected) {
            detectFaces();
            tvSelectMsg.setVisibility(View.GONE);
        }
        else
        {
            tvSelectMsg.setText(getResources().getString(R.string.select_occasion));
            tvSelectMsg.setVisibility(View.VISIBLE);
        }
    }

    /** The owner PhotoFileConsumer reports the compressed photo to: this screen. */
    public final class ImagePickCallback {
        /**
         * A new callback is created for each successful detection in detectFaces, and its only
         * member is the enclosing screen.
         */
        public final AddRequestFormActivity activity = AddRequestFormActivity.this;
    }
}
