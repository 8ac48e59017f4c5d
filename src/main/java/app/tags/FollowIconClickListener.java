/*
 * Toggles the current tag's follow state when the follow icon is tapped, mirroring the header text
 * listener. The state is read from follow_img's view tag, and only follow_img and tv_follow get
 * the new value. It then sends a CategoryFollowApiObject through followCategory and swaps the
 * label and icons. Users who fail the isProUser check get the login prompt instead.
 */
package app.tags;

import android.os.Build;
import android.view.View;

import com.privinia.PriviNia;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class FollowIconClickListener implements View.OnClickListener {

    public final TagsResultPageActivity activity;

    public FollowIconClickListener(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null tag becomes the string "null", which matches neither branch, so the tap is
        // ignored.
        String tag = String.valueOf(this.activity.follow_img.getTag());
        AppShareHelper instance = AppShareHelper.getInstance();
        PriviNia priviNia = PriviNia.instance;
        instance.getClass();

        if (AppShareHelper.isProUser(priviNia)) {

            if (tag.equalsIgnoreCase("Follow")) {
                // Both follow_img and tv_follow are updated, so the next tap sees the same state
                // whether it reads the icon or the header text.
                this.activity.follow_img.setTag("Followed");
                this.activity.tv_follow.setTag("Followed");
                this.activity.tv_follow.setText(R.string.following);

                // Action code 1 with the follow transition. The remaining arguments match those in
                // the header text listener.
                this.activity.pendingCategoryFollow = new CategoryFollowApiObject(this.activity.loginUserId, 1, this.activity.postTagId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.activity), this.activity.tagUrl);
                this.activity.followCategory(this.activity.pendingCategoryFollow, "Tags_ViewMode_Header");
                this.activity.tv_follow.setCompoundDrawablesWithIntrinsicBounds(PriviNia.instance.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                this.activity.follow_img.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.following_tick_outline_light_24px, null));

            } else if (tag.equalsIgnoreCase("Followed")) {
                this.activity.follow_img.setTag("Follow");
                this.activity.tv_follow.setTag("Follow");
                this.activity.tv_follow.setText(R.string.follow);

                // Action code 2 with the unfollow transition. The pending object is replaced
                // before followCategory reads it.
                this.activity.pendingCategoryFollow = new CategoryFollowApiObject(this.activity.loginUserId, 2, this.activity.postTagId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.activity), this.activity.tagUrl);
                this.activity.followCategory(this.activity.pendingCategoryFollow, "Tags_ViewMode_Header");

                this.activity.tv_follow.setCompoundDrawablesWithIntrinsicBounds(PriviNia.instance.getResources().getDrawable(R.drawable.follow_16px), null, null, null);
                this.activity.follow_img.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.follow_plus_outline_light_24px, null));
            }

        } else {
            // No view tag changes here, so the icon keeps its state until a user who passes the
            // check taps again.
            TagsResultPageActivity tagsActivity = this.activity;
            tagsActivity.showLoginPrompt(0, tagsActivity.pendingActionName, new ComboPostDatum());
        }
    }
}
