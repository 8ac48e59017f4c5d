/*
 * Chooses, for each adapter row, whether it takes one or two grid spans, based on the row's view
 * type.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.editor.EditorScreenModulesFragment;

/**
 * Span size lookup: returns 1 or 2 depending on layout type.
 */
public final class ModuleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final EditorScreenModulesFragment fragment;

    public ModuleSpanSizeLookup(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // Types 2 to 7 take two spans, and 8 and 11 take one. Type 16 takes one only while
        // EditorV4Activity.backupLayoutType is 8. Since 8 is caught above, the default branch
        // always yields 2.
        switch (fragment.adapter.getItemViewType(position)) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 8:
                return 1;
            case 11:
                return 1;
            case 16:
                if (EditorV4Activity.backupLayoutType == 8) return 1;
                else return 2;
            default:
                return ((fragment.adapter.getItemViewType(position) != 8)) ? 2 : 1;
        }
    }
}
