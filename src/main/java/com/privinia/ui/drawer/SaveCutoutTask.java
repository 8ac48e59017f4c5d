/*
 * Saves a cutout under one generated name. It copies the source photo to the widget folder, writes
 * a masked copy of the photo and a PNG of the given bitmap under the activity's DCIM folders, and
 * records every path on the share helper and in a Cutouts row. It then posts
 * ShowSavedCutoutRunnable through runOnUiThread. Before it runs, the activity's cutoutFile,
 * cutoutDir, maskDir and wowfieShareHelper must be set.
 */
package com.privinia.ui.drawer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;

import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Writes a cutout bitmap as a PNG mask file, stores the cutout in the database
 * and then shows it on the UI thread.
 */
public final class SaveCutoutTask implements Runnable {

    public final HomeScreenActivity activity;
    /**
     * run writes this bitmap and then recycles it, so neither the caller nor a second run may use
     * it afterward.
     */
    public final Bitmap bitmap;

    public SaveCutoutTask(HomeScreenActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Both operands after the prefix are appended as text, so the name ends in "1".
        String randomCutoutName = "photoapp_" + System.currentTimeMillis()
                + "_" + new Random().nextInt(1000)
                + 1;
        // The copied original, both PNG files and tempKey all share this name, which ties them
        // together.
        activity.wowfieShareHelper.tempKey = randomCutoutName;

        activity.originalPath = activity.copyToWidgetFolder(activity.cutoutFile.getAbsolutePath(), randomCutoutName);
        activity.wowfieShareHelper.imageName = activity.originalPath;
        activity.wowfieShareHelper.rotationMatrix = activity.rotationMatrix;
        // Paths are joined by plain string concatenation, so cutoutDir and maskDir must start and
        // end with a separator, as in DCIM + "/dir/" + name.
        File cutoutFolder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                + activity.cutoutDir);

        if (!cutoutFolder.exists())
            cutoutFolder.mkdirs();

        String maskPath = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                + activity.cutoutDir + randomCutoutName + ".pngnomedia";


        activity.wowfieShareHelper.fileId = maskPath;
        String cutPath = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                + activity.maskDir + randomCutoutName + ".pngnomedia";

        activity.wowfieShareHelper.imagePath = cutPath;
        // writeCutout reads bitmap, so it must run before the block below recycles it.
        writeCutout(cutPath);

        if (!maskPath.isEmpty()){
        File newDstFile = new File(maskPath);
        FileOutputStream out = null;
        // If the stream cannot open, the exception is printed and out stays null. The write is
        // then skipped, but the row is still inserted with that path.
        try {
            out = new FileOutputStream(newDstFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(out);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }}

        AppShareHelper.saveCutout(maskPath,3,activity.premiumMode,activity.cropModeIndex);

        // In the row, cutoutPath takes imagePath (the file under maskDir) and maskPath takes
        // fileId (the file under cutoutDir).
        Cutouts cutouts = new Cutouts();
        cutouts.setImageHash(activity.cutoutKey);
        cutouts.setGalleryPath(activity.cutoutFile.getAbsolutePath());
        cutouts.setCutoutPath(activity.wowfieShareHelper.imagePath);
        cutouts.setOriginalPath(activity.originalPath);
        cutouts.setMaskPath(activity.wowfieShareHelper.fileId);
        ImageRepository imageRepository = new ImageRepository(activity);
        imageRepository.insertCutout(cutouts);

        activity.runOnUiThread(new ShowSavedCutoutRunnable(this));
    }

    /**
     * Writes the row's cut-out at path: the photo where the mask is light, clear where it is dark
     * (the mask's red channel becomes the alpha that DST_IN keeps).
     */
    private void writeCutout(String path) {
        // If the photo cannot be decoded, the method returns without writing, yet imagePath still
        // points at this path.
        Bitmap photo = BitmapFactory.decodeFile(activity.cutoutFile.getAbsolutePath());
        if (photo == null) {
            return;
        }
        // ARGB_8888 gives the output an alpha channel for DST_IN to write into.
        Bitmap cutout = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cutout);
        canvas.drawBitmap(photo, 0, 0, null);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0}));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The mask is stretched to the photo's size so each pixel lines up, for example 512x512
        // onto 2048x1536. A mask pixel with red 255 keeps the photo pixel, and red 0 clears it.
        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, photo.getWidth(), photo.getHeight(), true), 0, 0, paint);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            cutout.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
