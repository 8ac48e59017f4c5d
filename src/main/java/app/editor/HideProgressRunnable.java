/*
 * Runnable that hides the circular progress indicator and the add-photo label on the editor
 * activity whenever it runs.
 */
package app.editor;

import android.view.View;

import com.privinia.ui.blendeditor.EditorV4Activity;

public final class HideProgressRunnable implements Runnable {

    public final EditorV4Activity activity;

    public HideProgressRunnable(EditorV4Activity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        activity.cvCircularProgress.setVisibility(View.GONE);
        activity.tvAddPhoto.setVisibility(View.GONE);
    }
}
