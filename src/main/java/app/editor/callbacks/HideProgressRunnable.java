/*
 * Sets the fragment's grid progress bar to GONE, which both hides it and frees its space in the
 * layout.
 */
package app.editor.callbacks;

import android.view.View;

import com.privinia.ui.editor.EditorScreenModulesFragment;

/**
 * Hides the progress bar.
 */
public final class HideProgressRunnable implements Runnable {

    public final EditorScreenModulesFragment fragment;

    public HideProgressRunnable(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.progressBarCreateGrid.setVisibility(View.GONE);
    }
}
