/*
 * Copies the height of the main modules recycler onto the activity's editor tab layout, and does
 * nothing when the activity has no tab layout.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.privinia.ui.editor.EditorScreenModulesFragment;

/** Sets the tab layout height to match recycler height. */
public final class TabLayoutHeightRunnable implements Runnable {

    public final EditorScreenModulesFragment fragment;

    public TabLayoutHeightRunnable(EditorScreenModulesFragment fragment) { this.fragment = fragment; }

    @Override public final void run() {
        View editorTabs = fragment.activity.tablayoutEditorModules;
        if (editorTabs != null) {
            // The cast needs the tab layout's parent to be a RelativeLayout, and the recycler's
            // getHeight is 0 until it has been laid out.
            RelativeLayout.LayoutParams tlParams = (RelativeLayout.LayoutParams) editorTabs.getLayoutParams();
            tlParams.height = fragment.recyclerCreateGridMainModules.getHeight();
            fragment.activity.tablayoutEditorModules.setLayoutParams(tlParams);
        }
    }
}
