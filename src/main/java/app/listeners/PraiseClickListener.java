/*
 * Opens UserPraiseActivity for a post's author. It requests an in-app review and logs a praise
 * event, then fills the intent from whichever post model target is and adds the trigger label and
 * current instance. It starts the activity from the adapter's context and finally closes the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.analytics.ShareHelper;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;

public final class PraiseClickListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final int userId;
    private final Object target;
    private final int sourceType;
    private final int eventFlag;
    private final Dialog dialog;

    public PraiseClickListener(ComboPostsAdapter adapter, int userId, Object target, int sourceType, int eventFlag, Dialog dialog) {
        this.adapter = adapter;
        this.userId = userId;
        this.target = target;
        this.sourceType = sourceType;
        this.eventFlag = eventFlag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppShareHelper.getInstance().requestInAppReview(adapter.context);
        ShareHelper.logPostEvent("Praise_Click", adapter.eventScreen, "Any", "Any",
                "Any", "", "", "", "", adapter.eventSubtab, "");
        Intent intent = new Intent(adapter.context, UserPraiseActivity.class);
        // user_id is the userId supplied by the caller, separate from other_profile_id, which is
        // taken from the post below.
        intent.putExtra("user_id", userId);
        intent.putExtra("is_from_praise_action", true);
        // ComboPostDatum and FollowingPostDatum supply the original author and the combo post id.
        // Everything else is treated as a PostDatum, so any other type throws ClassCastException.
        if (target instanceof ComboPostDatum) {
            intent.putExtra("other_profile_id", ((ComboPostDatum) target).getOriginalUserId());
            intent.putExtra("post_id", ((ComboPostDatum) target).getComboPostId());
        } else if (target instanceof FollowingPostDatum) {
            intent.putExtra("other_profile_id", ((FollowingPostDatum) target).getOriginalUserId());
            intent.putExtra("post_id", ((FollowingPostDatum) target).getComboPostId());
        } else {
            // sourceType 1 picks the original user account id; every other value picks the post's
            // user id.
            intent.putExtra("other_profile_id", (sourceType == 1) ? ((PostDatum) target).getOriginalUserAccountId() : ((PostDatum) target).getUserId());
            intent.putExtra("post_id", ((PostDatum) target).getPostIdPk());
        }

        // eventFlag 0 labels the trigger "Chintu_Post"; any other value labels it "Post".
        intent.putExtra("event_trigger", (eventFlag == 0) ? "Chintu_Post" : "Post");
        intent.putExtra("currentInstance", adapter.currentInstance);
        adapter.context.startActivity(intent);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
