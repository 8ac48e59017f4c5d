/*
 * Opens UserPraiseActivity to praise a post's author, after requesting an in-app review and
 * logging a Praise_Click event. The intent carries the viewer's id, a praise-action flag, the
 * profile to praise, the post id, an event trigger label and the adapter's currentInstance. The
 * bottom sheet is closed once the activity has been started.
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
 * Class Name: PraiseCreatorClickListener
 * View Behavior: View on Click Event
 */
public final class PraiseCreatorClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final PostDatum datum;
    /**
     * The constructor fixes sourceType at 2 and triggerFlag at 1, so other_profile_id is the
     * post's user id and event_trigger is "Post".
     */
    public final int userId, triggerFlag, sourceType;
    public final BottomSheetDialog dialog;

    public PraiseCreatorClickListener(ComboPostsAdapter adapter, int userId, PostDatum datum, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.userId = userId;
        this.sourceType = 2;
        this.datum = datum;
        this.triggerFlag = 1;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        AppShareHelper.getInstance().requestInAppReview(adapter.context);

        ShareHelper.logPostEvent("Praise_Click", adapter.eventScreen,
                "Any", "Any", "Any", "", "", "", "",adapter.eventSubtab, "");

        Intent intent = new Intent(adapter.context, UserPraiseActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("is_from_praise_action", true);
        // A sourceType of 1 would pick the original account id; with the fixed value 2 this reads
        // getUserId().
        intent.putExtra("other_profile_id", sourceType == 1 ? datum.getOriginalUserAccountId() : datum.getUserId());
        intent.putExtra("post_id", datum.getPostIdPk());
        intent.putExtra("event_trigger", triggerFlag == 0 ? "Chintu_Post" : "Post");
        intent.putExtra("currentInstance", adapter.currentInstance);
        adapter.context.startActivity(intent);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
