package app.comments;

import android.view.View;

import com.privinia.ui.comments.SocialPostActivity;

/**
 * Click listener attached to a view in {@link SocialPostActivity}.
 * <p>
 * Clicks on this view have no effect.
 * </p>
 */
public final class SocialPostClickListener implements View.OnClickListener {

    /**
     * Only stored by the constructor; onClick reads nothing, so a click reaching this listener
     * changes no state.
     */
    public final SocialPostActivity activity;

    /**
     * Constructs a new {@code SocialPostClickListener}.
     *
     * @param activity The parent {@link SocialPostActivity}.
     */
    public SocialPostClickListener(SocialPostActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked. Does nothing.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
    }
}
