/*
 * Makes the first module the active one by passing it to the fragment's selection handler. It then
 * points the module adapter at the full list with position 0 marked and redraws every row.
 */
package app.editor.callbacks;

import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.ui.editor.EditorScreenModulesFragment;

/**
 * Selects the first module and updates adapter state.
 */
public final class InitialModuleRunnable implements Runnable {

    public final EditorScreenModulesFragment fragment;

    public InitialModuleRunnable(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Throws IndexOutOfBoundsException if moduleList is empty, and the cast fails unless the
        // first element is an EditorModuleObjectData.
        fragment.onEditorModuleObjectSelected((EditorModuleObjectData) fragment.moduleList.get(0));
        fragment.moduleAdapter.items = fragment.moduleList;
        fragment.moduleAdapter.selectedPosition = 0;
        fragment.moduleAdapter.notifyDataSetChanged();
    }
}
