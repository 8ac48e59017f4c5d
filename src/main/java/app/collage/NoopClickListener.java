package app.collage;

import android.view.View;

import com.privinia.ui.collage_creation.ProcessActivity;

/**
 * Keeps the activity but never uses it; onClick changes no state.
 */
public final class NoopClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public NoopClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only reads the activity's shared state; the click has no visible effect.
        int sharedState = ProcessActivity.sharedState;
    }
}
