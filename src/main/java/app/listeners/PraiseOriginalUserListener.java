/*
 * Opens UserPraiseActivity from a bottom-sheet option, requesting an in-app review and logging
 * Praise_Click first. The intent extras use the same keys as PraiseCreatorClickListener: viewer
 * id, praise-action flag, target profile, post id, trigger label and the adapter's
 * currentInstance. The sheet is dismissed after startActivity returns.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.ShareHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;

/******************************************************************************
 * Class Name: PraiseOriginalUserListener
 * View Behavior: View on Click Event
 */

public final class PraiseOriginalUserListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final PostDatum datum;
    /**
     * userId goes out as user_id, separate from other_profile_id, which names the account being
     * praised.
     */
    public final int userId, triggerFlag;
    public final BottomSheetDialog dialog;

    /**
     * Like PraiseCreatorClickListener, but the profile opened is always the post's original author.
     * triggerFlag is fixed at 1, so event_trigger is always "Post".
     */
    public PraiseOriginalUserListener(int userId, BottomSheetDialog dialog, ComboPostsAdapter adapter, PostDatum datum) {
        this.adapter = adapter;
        this.userId = userId;
        this.datum = datum;
        this.triggerFlag = 1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppShareHelper.getInstance().requestInAppReview(adapter.context);
        ShareHelper.logPostEvent("Praise_Click", adapter.eventScreen, "Any", "Any", "Any", "", "", "", "",adapter.eventSubtab, "");
        Intent intent = new Intent(adapter.context, UserPraiseActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("is_from_praise_action", true);
        intent.putExtra("other_profile_id", datum.getOriginalUserAccountId());
        intent.putExtra("post_id", datum.getPostIdPk());
        intent.putExtra("event_trigger", triggerFlag == 0 ? "Chintu_Post" : "Post");
        // currentInstance is read from the adapter at click time, not when the listener was built.
        intent.putExtra("currentInstance", adapter.currentInstance);
        adapter.context.startActivity(intent);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
