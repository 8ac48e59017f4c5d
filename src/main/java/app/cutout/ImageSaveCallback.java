/*
 * Observer that takes one File per onNext and rewrites it as a JPEG into the editor's savedFile.
 * Completion, error and subscription events are ignored, and each item replaces the editor's
 * outputStream field with a new stream.
 */
package app.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class ImageSaveCallback implements io.reactivex.Observer {
    public final AppShareHelper editor;

    public ImageSaveCallback(AppShareHelper editor) {
        this.editor = editor;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    /**
     * Re-encodes the received file as JPEG at quality 100 into editor.savedFile through
     * editor.outputStream, then recycles the bitmap. If decodeFile returns null, the method
     * returns without writing. On any Throwable, the bitmap is recycled and
     * the Throwable rethrown.
     */
    @Override
    public final void onNext(Object obj) {
        Bitmap bitmap = null;
        // The cast comes before the try block, so an item that is not a File throws
        // ClassCastException straight to the caller.
        File file = (File) obj;
        try {
            bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                return;
            }
            this.editor.outputStream = new FileOutputStream(this.editor.savedFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this.editor.outputStream);
                this.editor.outputStream.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws. The
                // outer Exception handler then logs the error, and execution still reaches the
                // recycle call at the end.
                this.editor.outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (bitmap == null) {
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            if (bitmap == null) {
                return;
            }
        } catch (Throwable th) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            throw th;
        }
        bitmap.recycle();
    }
}
