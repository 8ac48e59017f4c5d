/*
 * Click handler for a dialog option: it closes the dialog, copies the button's label into textView
 * and sets activity.selectedDayIndex to 1.
 */
package app.addrequest;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import androidx.appcompat.app.AppCompatDialog;

public final class RadioOptionClickListener implements View.OnClickListener {

    public final RadioButton radioButton;

    public final TextView textView;

    public final AppCompatDialog dialog;

    public final AddRequestFormActivity activity;

    public RadioOptionClickListener(AddRequestFormActivity addRequestFormActivity, AppCompatDialog appDialog, TextView textView, RadioButton radioButton) {
        this.activity = addRequestFormActivity;
        this.dialog = appDialog;
        this.textView = textView;
        this.radioButton = radioButton;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        // The value 1 is fixed whatever button is passed in; CutoutSaveTask then reads
        // selectedDates[0] for the occasion date.
        this.activity.selectedDayIndex = 1;
        this.textView.setText(this.radioButton.getText().toString());
    }
}
