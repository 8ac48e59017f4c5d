/*
 * Click handler that shows a snackbar on the clicked view and then starts PostActivitiesActivity
 * with fixed integer extras for post_id, user_account_id and source_id.
 */
package app.comments;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.comments.SocialPostActivity;

public final class PostActivitiesClickListener implements View.OnClickListener {
    public final SocialPostActivity activity;

    public PostActivitiesClickListener(SocialPostActivity socialPostActivity) {
        this.activity = socialPostActivity;
    }

    @Override
    public final void onClick(View view) {
        // Duration 0 is Snackbar.LENGTH_LONG; an action set with a null listener is not displayed.
        Snackbar h = Snackbar.make(view, "Replace with your own action", 0);
        h.setAction("Action", null);
        h.show();
        Intent intent = new Intent(this.activity, PostActivitiesActivity.class);
        intent.putExtra("post_id", 1980);
        intent.putExtra("user_account_id", 1434);
        intent.putExtra("source_id", 1);
        this.activity.startActivity(intent);
    }
}
