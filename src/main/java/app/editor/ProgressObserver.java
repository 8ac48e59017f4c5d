/*
 * Observer of a Boolean progress flag that shows the circular progress card while the flag is true
 * and hides it when it is false; the add-photo label is hidden in both cases.
 */
package app.editor;

import android.view.View;

import androidx.lifecycle.Observer;

import com.privinia.ui.blendeditor.EditorV4Activity;

public final class ProgressObserver implements Observer<Boolean> {
    public final EditorV4Activity activity;

    @Override // Observer
    public final void onChanged(Boolean bool) {
        EditorV4Activity editor = this.activity;
        // The value is unboxed, so a null emission throws NullPointerException.
        if (bool.booleanValue()) {
            editor.cvCircularProgress.setVisibility(View.VISIBLE);
            editor.tvAddPhoto.setVisibility(View.GONE);
            return;
        }
        editor.cvCircularProgress.setVisibility(View.GONE);
        editor.tvAddPhoto.setVisibility(View.GONE);
    }

    public ProgressObserver(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }
}
