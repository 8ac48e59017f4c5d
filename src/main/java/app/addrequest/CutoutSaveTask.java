/*
 * Writes the masked cutout as a PNG in the background, then on the main thread prepares and queues
 * the upload of the add-request. doInBackground stores the file path in activity.label and sets
 * saveFailed when the file cannot be opened; onPostExecute reads both. Unless saving failed, it
 * normalises the chosen occasion date and hashes the cutout and the file at activity.outputPath.
 * It then enqueues UploadAddRequestImageService with the form values and finishes or refreshes the
 * screen.
 */
package app.addrequest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.JobIntentService;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.ui.uploadAddRequest.UploadAddRequestImageService;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CutoutSaveTask extends AsyncTask<Bitmap, Void, Void> {

    private final AddRequestFormActivity activity;
    /**
     * Set only on the background thread when the output file cannot be opened, and read once in
     * onPostExecute.
     */
    private boolean saveFailed;

    public CutoutSaveTask(AddRequestFormActivity addRequestFormActivity) {
        this.activity = addRequestFormActivity;
    }

    @Override
    public final Void doInBackground(Bitmap... bitmapArr) {
        Bitmap bitmap = bitmapArr[0];
        // The directory is created when missing, because FileOutputStream does not create parent
        // directories.
        File file = new File(this.activity.getExternalFilesDir("DCIM") + "/Glimmo/.Glimmo Cutouts/C/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // label is the full path of the cutout file, built from activity.generatedFileName, and is
        // later hashed and sent as the "cutouts" upload value.
        this.activity.label = new StringBuilder()
                .append(this.activity.getExternalFilesDir("DCIM")).append("/Glimmo/.Glimmo Cutouts/C/").append(this.activity.generatedFileName).append(".pngnomedia").toString();
        if (!this.activity.label.isEmpty()) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(new File(this.activity.label));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returning early skips saveCutout; onPostExecute then only restores the form.
                saveFailed = true;
                return null;
            }
            try {
                // PNG keeps the transparency produced by the mask; the quality value is ignored
                // for this lossless format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                // closeQuietly closes the stream in every case, including after an IOException
                // from compress or flush.
                org.apache.commons.io.IOUtils.closeQuietly(fileOutputStream);
            }
        }
        AppShareHelper instance = AppShareHelper.getInstance();
        AddRequestFormActivity addRequestFormActivity = this.activity;
        Matrix matrix = addRequestFormActivity.orientationMatrix;
        int i = addRequestFormActivity.exifOrientation;
        instance.getClass();
        // Only the FileNotFoundException path returns early, so this call also runs after an
        // IOException during writing.
        AppShareHelper.saveCutout(this.activity.label, 2, true, i);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // A cutout that could not be written is not uploaded; the form is handed back as it was.
        if (saveFailed) {
            // The same two steps end the successful path below; having them here keeps the form
            // from staying blocked after a failed save.
            this.activity.progressCircularAddRequest.setVisibility(View.GONE);
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        AddRequestFormActivity addRequestFormActivity = this.activity;
        String selectedDate;
        // selectedDayIndex picks the date slot: 1 uses selectedDates[0], 2 uses selectedDates[1],
        // and any other value selectedDates[2]; RadioOptionClickListener sets it to 1.
        if (addRequestFormActivity.selectedDayIndex == 1) {
            selectedDate = addRequestFormActivity.selectedDates[0] + " 00:00:00";
        } else if (addRequestFormActivity.selectedDayIndex == 2) {
            selectedDate = addRequestFormActivity.selectedDates[1] + " 00:00:00";
        } else {
            selectedDate = addRequestFormActivity.selectedDates[2] + " 00:00:00";
        }
        // "day Mon year" is rewritten as "year-MM-day"; an unknown month leaves the date unchanged
        String[] split = selectedDate.split(" ");
        // An entry that an earlier submit of this form already rewrote ("year-MM-day") has no
        // month name, so it gets no month below and is kept as it is.
        if (split.length < 3) {
            split = new String[]{"", "", ""};
        }
        // For an entry "d Mar y", selectedDate is "d Mar y 00:00:00", so split gives day, month
        // name, year and time, and the time part is not used.
        String year = split[2];
        String day = split[0];
        String monthName = split[1];
        int monthIndex = -1;
        // The month name becomes its position in alphabetical order, which the next switch turns
        // into a two-digit month; "Mar" gives 7 and then "03".
        switch (monthName) {
            case "Apr":
                monthIndex = 0;
                break;
            case "Aug":
                monthIndex = 1;
                break;
            case "Dec":
                monthIndex = 2;
                break;
            case "Feb":
                monthIndex = 3;
                break;
            case "Jan":
                monthIndex = 4;
                break;
            case "Jul":
                monthIndex = 5;
                break;
            case "Jun":
                monthIndex = 6;
                break;
            case "Mar":
                monthIndex = 7;
                break;
            case "May":
                monthIndex = 8;
                break;
            case "Nov":
                monthIndex = 9;
                break;
            case "Oct":
                monthIndex = 10;
                break;
            case "Sep":
                monthIndex = 11;
                break;
            default:
                break;
        }
        String month = null;
        switch (monthIndex) {
            case 0:
                month = "04";
                break;
            case 1:
                month = "08";
                break;
            case 2:
                month = "12";
                break;
            case 3:
                month = "02";
                break;
            case 4:
                month = "01";
                break;
            case 5:
                month = "07";
                break;
            case 6:
                month = "06";
                break;
            case 7:
                month = "03";
                break;
            case 8:
                month = "05";
                break;
            case 9:
                month = "11";
                break;
            case 10:
                month = "10";
                break;
            case 11:
                month = "09";
                break;
            default:
                break;
        }

        if (month != null) {
            // Continuing the example, "d Mar y" becomes "y-03-d", written back into the same slot
            // so the occ_date value below sends it.
            String date = year + "-" + month + "-" + day;
            if (addRequestFormActivity.selectedDayIndex == 1) {
                addRequestFormActivity.selectedDates[0] = date;
            } else if (addRequestFormActivity.selectedDayIndex == 2) {
                addRequestFormActivity.selectedDates[1] = date;
            } else {
                addRequestFormActivity.selectedDates[2] = date;
            }
        }
        this.activity.getClass();
        // The Action_Request_Add event is logged only for saves that reach this point.
        ShareHelper.logEvent("Action_Request_Add");
        AddRequestFormActivity addRequestFormActivity2 = this.activity;
        AppShareHelper instance = addRequestFormActivity2.imageUtils;
        File file = new File(this.activity.label);
        instance.getClass();
        // Hashing runs after doInBackground has finished, so the cutout file has been fully
        // written by this point.
        String cutoutHash = AppShareHelper.fileSha256(file);
        AddRequestFormActivity addRequestFormActivity3 = this.activity;
        AppShareHelper instance2 = addRequestFormActivity3.imageUtils;
        File file2 = new File(this.activity.outputPath);
        instance2.getClass();
        String originalHash = AppShareHelper.fileSha256(file2);
        AppPreferences preferences = AppPreferences.getInstance(this.activity);
        int userId = preferences.getInt(0, PrefKeys.USER_ID);
        Intent intent = new Intent(this.activity, UploadAddRequestImageService.class);
        Bundle bundle = new Bundle();
        bundle.putString("cutouts", this.activity.label);
        bundle.putString("rawpics", this.activity.outputPath);
        bundle.putString("cutout_hash", cutoutHash);
        bundle.putString("original_hash", originalHash);
        bundle.putString("is_occ", String.valueOf(this.activity.occasionType));
        bundle.putString("user_id", String.valueOf(userId));
        bundle.putString("src_request", String.valueOf(2));
        bundle.putBoolean("is_toast_shown", true);
        bundle.putString("is_cutout", this.activity.faceFound);
        bundle.putBoolean("show_notification", true);
        // cutout_roi carries the CutoutRoi JSON that CutoutProcessor stored in pendingPath before
        // starting this task.
        bundle.putString("cutout_roi",addRequestFormActivity2.pendingPath);
        // With rdBtnNo checked no occasion is sent; otherwise occ_date takes the slot chosen by
        // selectedDayIndex, already rewritten above when its month was recognised, and occ_url
        // takes occasionName.
        if (this.activity.rdBtnNo.isChecked()) {
            bundle.putString("occ_date", null);
            bundle.putString("occ_url", null);
        } else {
            if (this.activity.selectedDayIndex == 1) {
                bundle.putString("occ_date", addRequestFormActivity3.selectedDates[0]);

            } else if (this.activity.selectedDayIndex == 2) {
                bundle.putString("occ_date", addRequestFormActivity3.selectedDates[1]);

            } else {
                bundle.putString("occ_date", addRequestFormActivity3.selectedDates[2]);

            }
            bundle.putString("occ_url", this.activity.occasionName);
        }
        intent.putExtras(bundle);
        // JobIntentService needs the same job id for all work enqueued to one service class; 1001
        // is the id used for this upload service.
        JobIntentService.enqueueWork(this.activity.getApplicationContext(), UploadAddRequestImageService.class, 1001, intent);
        // When receivedBroadcast is set, the activity stays open and org.greenrobot.eventbus.EventBus gets "change_local".
        // Otherwise the activity finishes, first opening HomeScreenActivity on tab 0 when it came
        // from an external share.
        if (!this.activity.receivedBroadcast) {
            if (this.activity.fromExternalShare) {
                Intent intent2 = new Intent(this.activity, HomeScreenActivity.class);
                intent2.putExtra("mainTabIndex", 0);
                intent2.putExtra("subTabIndex", 0);
                intent2.putExtra("setTabPosition", false);
                this.activity.startActivity(intent2);
                this.activity.finish();
            } else {
                this.activity.finish();
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
        }
        // Reached in both the finish and the EventBus branches, so the spinner is hidden and
        // touches are accepted again even when the activity stays open.
        this.activity.progressCircularAddRequest.setVisibility(View.GONE);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
