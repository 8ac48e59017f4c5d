package com.privinia.ui.blendeditor;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.comments.ShareStateListener;
import timber.log.Timber;
import butterknife.BindView;
import callbacks.ActivityCallbacks;
import callbacks.ColorSelectListener;
import callbacks.FontSelectListener;
import callbacks.OnFontListener;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.AppUtils;
import com.privinia.utils.CustomTextView;
import com.wowfie.R;
import cutout.CutoutListener;
import org.greenrobot.eventbus.EventBus;
import helpers.EditorHelper;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import ui.base.BaseActivity;

public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {

    @BindView(R.id.gd_lyt)
    public ConstraintLayout constraintText;

    @BindView(R.id.constraintCrop)
    public ConstraintLayout constraintCrop;

    @BindView(R.id.rlCrop)
    public ConstraintLayout clCrop;

    @BindView(R.id.imgBack)
    public ImageButton imgBack;

    public static Bitmap cachedBitmap;

    public static String cachedName = "";
    public ShareExternalDialogFragment shareDialog;
    public EditorHelper editorHelper;
    public AnchorBottomSheetBehavior bottomSheetBehavior;
    public EventBus eventBus;
    public String cutoutRoiJson;
    public Matrix cropMatrix;
    public String imageHash;
    public File imageFile;
    public String adPlaceholderText;
    public String maskPath;
    public static String lastGuestId = "";
    public String extraText;
    public AppUtils appUtils;
    public CutoutListener imageLoader;
    public String cachePath;
    public int orientation = 0;
    public Photos photos;
    public PostedReceiver postedReceiver;
    public String exportPath;
    public int selectedTab;
    public int defaultPadding;
    public EditorScreenModulesFragment modulesFragment;
    public CustomTextView selectedTextView;
    public boolean finishOnExit;


    @Override
    public final void onMaskAvailable(Bitmap mask) {

        Timber.tag("Timber").d("Mask Available Called");

        if (mask != null) {
            // Saving the files and inserting into the database run on a worker thread. Everything
            // that touches views is posted back through runOnUiThread below.
            new Thread(() -> {
                // The trailing + 1 is appended as text, not added, because the expression is
                // already a String by then: a random value of 42 gives "wowfie_<millis>_421".
                String uniqueImageName = "wowfie_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + 1;
                // The same unique name ties together the original copy, the mask under M/ and the
                // cutout under C/, so all three must be built from this one value.
                AppUtils.getInstance().tempKey = uniqueImageName;
                cachePath = saveOriginalCopy(exportPath, uniqueImageName);
                File fileMask = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/");
                if (!fileMask.exists())
                    fileMask.mkdirs();
                maskPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/" + uniqueImageName + ".pngnomedia";
                if (!maskPath.isEmpty()) {
                    File file = new File(maskPath);
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    mask.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The mask bitmap is recycled once it has been written, so nothing may
                        // read it after this point.
                        if (mask != null && !mask.isRecycled()) {
                            mask.recycle();
                        }
                    }
                }

                AppUtils.getInstance().saveCutout(maskPath, 3, true, orientation);
                Cutouts cutouts = new Cutouts();
                // Only the path is recorded here. It uses the same name as the mask, in the C/
                // folder.
                String photoPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/C/" + uniqueImageName + ".pngnomedia";

                cutouts.setImageHash(imageHash);
                if (imageFile != null) {
                    cutouts.setGalleryPath(imageFile.getAbsolutePath());
                }
                cutouts.setCutoutPath(photoPath);
                cutouts.setOriginalPath(cachePath);
                cutouts.setMaskPath(maskPath);

                ImageRepository imageRepository = new ImageRepository(this);
                imageRepository.insertCutout(cutouts);

                runOnUiThread(() -> {

                    photos.setOriginalL(imageFile.getAbsolutePath());
                    photos.setOriginalXL(imageFile.getAbsolutePath());

                    appUtils.prepareCutoutWithPhotos(photos, EditorV4Activity.this, imageFile.getAbsolutePath(), false, imageLoader, true, maskPath, cropMatrix);
                });
            }).start();

        }
    }

    Dialog badContentDialog;

    @Override
    public final void onBackPressed() {
        // The checks run in a fixed order: the modules sheet first, then result mode, the text
        // editor, crop mode and the main sheet. Only after all of them does the discard prompt
        // appear.
        AnchorBottomSheetBehavior bottomSheetBehaviormodule = modulesFragment.bottomSheetBehavior;

        // state 4 is the collapsed bottom sheet
        if (bottomSheetBehaviormodule != null && bottomSheetBehaviormodule.state != 4) {
            bottomSheetBehaviormodule.setState(4);
        } else if (getIntent().getBooleanExtra("isResult", false)) {
            setResult(RESULT_CANCELED);

        } else if(constraintText.getVisibility() == View.VISIBLE){
            imgBack.callOnClick();
        } else if(constraintCrop.getVisibility() == View.VISIBLE){
            constraintCrop.setVisibility(View.GONE);
            clCrop.setVisibility(View.GONE);
        }

        else if (bottomSheetBehavior.state != 4) {
            // Even when the activity finishes, the sheet is still collapsed afterwards.
            if (finishOnExit)
                finish();
            bottomSheetBehavior.setState(4);
        } else {
            badContentDialog = new Dialog(this);
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
            badContentDialog.requestWindowFeature(1);
            // Touches outside the dialog do not close it. Only the two buttons or the back key do.
            badContentDialog.setCancelable(false);
            badContentDialog.setContentView(R.layout.discard_changes);

            TextView btnReport = badContentDialog.findViewById(R.id.btnKeep);
            btnReport.setOnClickListener(v -> {
                badContentDialog.dismiss();
            });
            TextView btnClose = badContentDialog.findViewById(R.id.btnDiscard);
            btnClose.setOnClickListener(v -> {

                badContentDialog.dismiss();
                finish();
            });
            badContentDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                // Key code 4 is KEYCODE_BACK. Returning true for every key keeps the other keys
                // away from the activity.
                if (i == 4) {
                    badContentDialog.dismiss();
                }
                return true;
            });
            //  show it
            badContentDialog.show();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.tag("Editor Screen").d("keyboard hidden");
        // Hiding a hardware keyboard while the text editor is open acts like a back press, which
        // clicks imgBack. Quote text views are left open.
        if(newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Timber.tag("Editor Screen").d("keyboard hidden");
            if (constraintText.getVisibility() == View.VISIBLE && !selectedTextView.quote) {
                Timber.tag("Editor Screen").d("keyboard hidden");
                onBackPressed();
            }
        }

    }
}
