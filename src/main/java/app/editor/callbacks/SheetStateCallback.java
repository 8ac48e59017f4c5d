/*
 * A bottom sheet callback that acts on states 4 and 3 of the fragment's sheet and ignores all
 * other states and slides.
 */
package app.editor.callbacks;

import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.utils.AnchorBottomSheetBehavior;

/**
 * Bottom sheet state callback.
 */
public final class SheetStateCallback extends AnchorBottomSheetBehavior.SheetCallback {

    public final EditorScreenModulesFragment fragment;

    public SheetStateCallback(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(int newState) {
        switch (newState) {
            // State 4 also hands the full module list back to the adapter with selectedPosition
            // -1, which lies outside any list index, and redraws it. State 3 only makes the A(0)
            // call.
            case 4:
                fragment.bottomSheet.A(0);

                fragment.moduleAdapter.items = fragment.moduleList;
                fragment.moduleAdapter.selectedPosition = -1;
                fragment.moduleAdapter.notifyDataSetChanged();
                break;
            case 3:
                fragment.bottomSheet.A(0);
                break;
        }
    }

    @Override
    public final void onSlide() { /* no-op */ }
}
