/*
 * Click handler for an option in the add-request form's dialog. It cancels the dialog, stores 3 in
 * the activity's selectedDayIndex and copies the radio button's text into the label on the form.
 */
package app.addrequest;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import dialogs.AppDialog;

public final class SelectModeThreeListener implements View.OnClickListener {

    public final AddRequestFormActivity activity;
    public final AppDialog dialog;
    public final TextView label;
    public final RadioButton option;

    public SelectModeThreeListener(AddRequestFormActivity activity, AppDialog dialog, TextView label, RadioButton option) {
        this.activity = activity;
        this.dialog = dialog;
        this.label = label;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        // cancel() rather than dismiss() also triggers any cancel listener set on the dialog
        // before it closes.
        dialog.cancel();
        activity.selectedDayIndex = 3;
        label.setText(option.getText().toString());
    }
}
