/*
 * A checkbox listener shared by the language dialog's boxes. Whenever a box becomes checked, it
 * puts the dialog's description text back and paints it black.
 */
package app.editor.callbacks;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.wowfie.R;

/** Updates the description text and its color when a language checkbox is checked. */
public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LanguageDialogListener owner;
    public final TextView textView;
    public final String label;

    public LanguageCheckListener(LanguageDialogListener owner, TextView textView, String label) {
        this.owner = owner;
        this.textView = textView;
        this.label = label;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking does nothing. A red "select at least one language" warning set by the apply
        // button therefore stays until some box is checked again, which replaces it.
        if (b) {
            textView.setText(label);
            Context context = owner.fragment.getContext();
            int black = R.color.black;
            textView.setTextColor(ContextCompat.getColor(context, black));
        }
    }
}
