package app.editor.callbacks;

import com.privinia.ui.editor.EditorScreenModulesFragment;

/**
 * On the first run, sizes the bottom sheet to 75% of the grid container height.
 */
public final class SheetExpandRunnable implements Runnable {

    public final EditorScreenModulesFragment fragment;

    public SheetExpandRunnable(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The flag is cleared before sizing, so only the first run applies; later runs do nothing.
        // A height of 1600 px gives 1200.
        if (fragment.firstLoad) {
            fragment.firstLoad = false;
            int clHeight = fragment.clMainCreateGrid.getHeight();
            int count = (int) (clHeight * 0.75);
            fragment.bottomSheet.A(count);
        }
    }
}
