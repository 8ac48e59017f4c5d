/*
 * Click handler that marks the activity's cutout as shown. It then calls the fragment's and the
 * activity's bottom sheet behaviors, passing the activity's behavior 200 dp converted to pixels.
 */
package app.editor.callbacks;

import android.view.View;

import com.privinia.ui.editor.EditorScreenModulesFragment;

/** Switches from the modules sheet to the activity's bottom sheet, sized to 200dp. */
public final class SheetExpandClickListener implements View.OnClickListener {

    public final EditorScreenModulesFragment fragment;

    public SheetExpandClickListener(EditorScreenModulesFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View v) {
        fragment.activity.isCutoutShown = true;
        fragment.bottomSheet.C(4);
        fragment.activity.bottomSheetBehavior.g = true;

        float r = fragment.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, so a raw 279.69 becomes 280
        // rather than 279.
        int height = (int) ((200 * r) + 0.5f);

        fragment.activity.bottomSheetBehavior.A(height);
        fragment.activity.bottomSheetBehavior.C(6);
    }
}
