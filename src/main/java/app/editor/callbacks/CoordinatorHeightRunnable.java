/*
 * Resizes the modules container to three quarters of the grid container's measured height. Before
 * layout, getHeight is 0, so the container would get height 0.
 */
package app.editor.callbacks;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privinia.ui.editor.EditorScreenModulesFragment;

/**
 * Sets the modules container height to 75% of the grid container height.
 */
public final class CoordinatorHeightRunnable implements Runnable {

    public final EditorScreenModulesFragment fragment;

    public CoordinatorHeightRunnable(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams)
                fragment.containerEditorModules.getLayoutParams();
        int clHeight = fragment.clMainCreateGrid.getHeight();
        // The int cast truncates: 1600 px gives 1200, and 1001 px gives 750.
        params.height = (int) (clHeight * 0.75);
        fragment.containerEditorModules.setLayoutParams(params);
    }
}
