package app.tags;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Consumes the click without any action.
     */
    @Override
    public final void onClick(View view) {
    }
}
