/*
 * Opens the given post in ViewModeActivity from the fragment, passing the post object with its id
 * and combo id as intent extras, then dismisses the dialog it was attached to.
 */
package app.userprofile.listeners;

import android.content.Intent;
import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;

import dialogs.AppDialog;

public final class InReviewViewPostClickListener implements View.OnClickListener
{
  public final UserProfileRequestsInReviewFragment fragment;
  public final PostDatum post;
  public final AppDialog dialog;

  public InReviewViewPostClickListener(UserProfileRequestsInReviewFragment fragment, PostDatum post, AppDialog dialog)
  {
    this.fragment = fragment;
    this.post = post;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(fragment.getContext(), ViewModeActivity.class);
    intent.putExtra("currentDataObject", post);
    // The post must not be null here, because the id getters are called on it directly.
    intent.putExtra("post_id", post.getPostIdPk());
    intent.putExtra("combo_postId", post.getComboPostId());
    fragment.startActivity(intent);
    // Dismissal follows startActivity, so the dialog closes after the new screen has been
    // requested.
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
