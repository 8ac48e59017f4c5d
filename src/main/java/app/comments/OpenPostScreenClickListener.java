/*
 * Click handler that ignores the clicked view and starts the post-creation activity from
 * SocialPostActivity, passing fixed integer extras for post_id, user_account_id and source_id.
 */
package app.comments;

import android.content.Intent;
import android.view.View;

import com.privinia.ui.comments.SocialPostActivity;
import com.privinia.ui.post_to_wowfie.PostToWowfieActivity;

public final class OpenPostScreenClickListener implements View.OnClickListener {
    public final SocialPostActivity activity;

    public OpenPostScreenClickListener(SocialPostActivity socialPostActivity) {
        this.activity = socialPostActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PostToWowfieActivity.class);
        intent.putExtra("post_id", 1980);
        intent.putExtra("user_account_id", 1434);
        intent.putExtra("source_id", 1);
        this.activity.startActivity(intent);
    }
}
