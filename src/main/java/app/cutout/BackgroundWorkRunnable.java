/*
 * Runs one pass that finds new gallery photos with faces and records them. run first gathers the
 * paths that the Images table already holds. It then walks the MediaStore cursor newest first and
 * calls countFaces only for unseen paths. Photos with a positive count become Images rows, which
 * go in with one insert after the cursor is closed. The service's detector is closed at the end of
 * every run, whether rows were found or not.
 */
package app.cutout;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.data_source.faces_database.Images;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.BackgroundService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The face-database pass of BackgroundService, on its worker thread: every photo of the device
 * gallery that the Images table does not hold yet is decoded small and run through the service's
 * face detector, and the photos with at least one face are stored with their face count.
 */
public final class BackgroundWorkRunnable implements Runnable {
    public final BackgroundService service;

    public BackgroundWorkRunnable(BackgroundService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ImageRepository repository = new ImageRepository(service);
        // A HashSet makes each skip check constant time; a null result from getAllPaths leaves it
        // empty, so every photo counts as new.
        Set<String> known = new HashSet<>();
        List<String> paths = repository.getImageDao().getAllPaths();
        if (paths != null) {
            known.addAll(paths);
        }
        List<Images> found = new ArrayList<>();
        // These are read back by index below: 0 is the row id, 1 the file path, 2 the time added.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = service.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a path, and paths already stored, are skipped before any decoding.
                if (path == null || known.contains(path)) {
                    continue;
                }
                int faces = countFaces(path);
                if (faces > 0) {
                    Images image = new Images();
                    image.setImageId(cursor.getLong(0));
                    image.setPath(path);
                    image.setTimeStamp(cursor.getLong(2));
                    image.setFaceCount(faces);
                    image.setIsFetched(1);
                    found.add(image);
                }
            }
        }
        if (!found.isEmpty()) {
            repository.getImageDao().insert(found);
        }
        try {
            service.filter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int countFaces(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills in the image size, with no pixels; a zero or negative size
        // means the file could not be read, so it counts as no faces.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return 0;
        }
        // The sample size worked out from those bounds shrinks the real decode; inJustDecodeBounds
        // must be reset, or the second decode would again return no bitmap.
        options.inSampleSize = AppShareHelper.calculateSampleSize(options);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return 0;
        }
        try {
            // Tasks.await blocks this worker thread until detection ends; any failure counts as
            // zero faces, and the finally frees the bitmap's pixels on every path.
            List<FirebaseVisionFace> faces = Tasks.await(service.filter.detectInImage(new FirebaseVisionImage(bitmap)));
            return faces == null ? 0 : faces.size();
        } catch (Exception e) {
            return 0;
        } finally {
            bitmap.recycle();
        }
    }
}
