package app.imagedata;

import android.content.Context;

import androidx.exifinterface.media.ExifInterface;

import app.cutout.CutoutUploader;

import java.io.IOException;

/**
 * The picture data of one cut-out pass (CutoutUploader.metadata): once enabled and given its
 * uploader, load() reads the EXIF orientation of the uploader's source picture into
 * uploader.orientation, which the mask and the cut-out files are then tagged with.
 */
public final class ImageMetadata {
    public final Context context;
    public boolean enabled;
    public CutoutUploader uploader;

    private ImageMetadata(Context context) {
        this.context = context;
    }

    public static ImageMetadata create(Context context) {
        return new ImageMetadata(context.getApplicationContext());
    }

    /** Does nothing while disabled, without an uploader or source path; a picture without EXIF reads as 0. */
    public void load() {
        if (!enabled || uploader == null || uploader.sourcePath == null) {
            return;
        }
        try {
            uploader.orientation = new ExifInterface(uploader.sourcePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
