/*
 * Glide target that receives the decoded bitmap for activity.imageUrl and picks a raw cache file
 * name from the URL's extension. It then hands the bitmap to BitmapSaveTask on a new thread, so
 * the file write stays off the UI thread.
 */
package app.homescreen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privinia.ui.drawer.HomeScreenActivity;

public final class BitmapLoadTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final HomeScreenActivity activity;

    public BitmapLoadTarget(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        String url = activity.imageUrl;
        // The extension is compared without regard to case: "a.PNG" gives raw_image.png, and a URL
        // with no extension gives an empty string and raw_image.jpg.
        String format = org.apache.commons.io.FilenameUtils.getExtension(url);
        if (format.equalsIgnoreCase("png"))
            activity.rawImageName = "raw_image.png";
        else
            activity.rawImageName = "raw_image.jpg";

        // The same format string is passed on, so the compression matches the chosen file name.
        Thread thread = new Thread(new BitmapSaveTask(this, format, bitmap));
        thread.start();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
