/*
 * Click listener that routes a view's click to the given activity's onBackPressed, so the button
 * acts like the system back action.
 */
package app.collage;

import android.view.View;

import com.privinia.ui.collage_creation.ProcessActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BackButtonListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
