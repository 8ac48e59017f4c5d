package comments;

import android.view.View;

import com.privinia.ui.comments.SocialPostActivity;

/**
 * Click listener of the post-to-feed button in {@link SocialPostActivity}. Like the screen's share
 * button (app.comments.SocialPostClickListener), it only keeps the activity: a click has no effect.
 */
public final class PostToFeedClickListener implements View.OnClickListener {
    public final SocialPostActivity activity;

    public PostToFeedClickListener(SocialPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
