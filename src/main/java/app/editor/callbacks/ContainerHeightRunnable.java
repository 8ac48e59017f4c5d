/*
 * Resizes the modules container to three quarters of the grid container's current height. It then
 * lets the result grid's height follow its constraints, bottom-aligned with the progress bar. It
 * reads measured heights, so it only gives useful sizes after layout has run.
 */
package app.editor.callbacks;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.wowfie.R;

/**
 * Sets the modules panel to 75% of the grid container height and updates the result grid's constraints.
 */
public final class ContainerHeightRunnable implements Runnable {

    public final EditorScreenModulesFragment fragment;

    public ContainerHeightRunnable(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The cast requires the container's parent to be a CoordinatorLayout; any other parent
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams)
                fragment.containerEditorModules.getLayoutParams();
        int clHeight = fragment.clMainCreateGrid.getHeight();
        // The int cast truncates: a 1001 px grid container gives 750.75, stored as 750.
        params.height = (int) (clHeight * 0.75);
        fragment.containerEditorModules.setLayoutParams(params);

        ConstraintLayout.LayoutParams recyclerParams = (ConstraintLayout.LayoutParams)
                fragment.recyclerGridResultData.getLayoutParams();
        // A height of 0 in a ConstraintLayout means the height comes from the constraints, so the
        // bottomToBottom rule below sets where the grid ends.
        recyclerParams.height = 0;
        recyclerParams.bottomToBottom = R.id.progressBar_create_grid;
        fragment.recyclerGridResultData.setLayoutParams(recyclerParams);
    }
}
