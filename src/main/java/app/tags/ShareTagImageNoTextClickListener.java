/*
 * Writes headerBitmap to a cache file and shares it with pendingText, filling pendingText with the
 * default tag caption first if it is empty. It follows the same steps as
 * ShareTagImageClickListener, including the isLoading guard, and both write the same cache file
 * name.
 */
package app.tags;

import android.graphics.Bitmap;
import android.view.View;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareTagImageNoTextClickListener implements View.OnClickListener {

    public final TagsResultPageActivity activity;

    public ShareTagImageNoTextClickListener(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The default caption is stored back into pendingText, and that stored value is then
        // passed to shareImage.
        if (this.activity.pendingText.isEmpty())
            this.activity.pendingText = new StringBuilder("View #").append(this.activity.tagUrl)
                    .append(" creations, posts, likes, comments & followers!\nhttps://www.tagviewer.example/tag/")
                    .append(this.activity.tagUrl).append("\n\n")
                    .append(AppShareHelper.getDownloadMessage(this.activity)).toString();

        // Before ShareBitmapTask has rendered the header, a tap does nothing.
        if (this.activity.isLoading == true) {
            // Save the Bitmap to a file and share it
            File imageFile = new File(this.activity.getApplicationContext().getExternalCacheDir(), "w_tag_img.jpg");
            FileOutputStream fos = null;
            try {
                // If the file cannot be opened, the method returns before anything is compressed
                // or shared.
                fos = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e_0) {
                e_0.printStackTrace();
                return;
            }
            // The bitmap is encoded as lossless PNG, so the quality argument is ignored.
            this.activity.headerBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                // Flush or close failures are logged, and the file is still shared.
                fos.flush();
                fos.close();
            } catch (IOException e_1) {
                e_1.printStackTrace();
            }

            // Make the file readable
            imageFile.setReadable(true, false);

            // Share the image together with the text
            AppShareHelper.shareImage(imageFile, this.activity, this.activity.pendingText);
        }

    }
}
