/*
 * Toggles the follow state of the current tag when the header's follow text is tapped. The state
 * is kept in the view tags of tv_follow, follow_tv and follow_img, each holding "Follow" or
 * "Followed". The current value is read from tv_follow, and all three tags are flipped together.
 * Each toggle builds a CategoryFollowApiObject, stores it in the activity's pendingCategoryFollow
 * and passes it to followCategory, then swaps the label and icons. Users who fail the
 * AppShareHelper.isProUser check get the login prompt instead.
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

public final class FollowButtonClickListener implements View.OnClickListener {

    public final TagsResultPageActivity activity;

    public FollowButtonClickListener(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf turns a null tag into "null", which matches neither branch, so a tap
        // before any tag is set does nothing.
        String tag = String.valueOf(this.activity.tv_follow.getTag());
        AppShareHelper instance = AppShareHelper.getInstance();
        PriviNia priviNia = PriviNia.instance;
        instance.getClass();

        if (AppShareHelper.isProUser(priviNia)) {
            if (tag.equalsIgnoreCase("Follow")) {
                this.activity.follow_tv.setTag("Followed");
                this.activity.follow_img.setTag("Followed");
                this.activity.tv_follow.setTag("Followed");

                // Action code 1 goes with following. The object also carries loginUserId,
                // postTagId, device model and OS release, local and wifi IP addresses and tagUrl,
                // in constructor order.
                this.activity.pendingCategoryFollow = new CategoryFollowApiObject(this.activity.loginUserId, 1, this.activity.postTagId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.activity), this.activity.tagUrl);
                // The label and icons are updated right after this call, without checking any
                // result from it.
                this.activity.followCategory(this.activity.pendingCategoryFollow, "Tags_ViewMode_Header");

                this.activity.tv_follow.setText(R.string.following);
                this.activity.tv_follow.setCompoundDrawablesWithIntrinsicBounds(PriviNia.instance.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                this.activity.follow_img.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.following_tick_outline_light_24px, null));
            } else if (tag.equalsIgnoreCase("Followed")) {
                this.activity.follow_tv.setTag("Follow");
                this.activity.follow_img.setTag("Follow");
                this.activity.tv_follow.setTag("Follow");

                // Action code 2 goes with unfollowing. Here the label text is set before
                // followCategory, but both branches end with tags, label and icons in the opposite
                // state.
                this.activity.pendingCategoryFollow = new CategoryFollowApiObject(this.activity.loginUserId, 2, this.activity.postTagId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.activity), this.activity.tagUrl);
                this.activity.tv_follow.setText(R.string.follow);
                this.activity.followCategory(this.activity.pendingCategoryFollow, "Tags_ViewMode_Header");

                this.activity.tv_follow.setCompoundDrawablesWithIntrinsicBounds(PriviNia.instance.getResources().getDrawable(R.drawable.follow_16px), null, null, null);
                this.activity.follow_img.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.follow_plus_outline_light_24px, null));
            }
        } else {
            // The login prompt gets position 0, the activity's pendingActionName and a new empty
            // ComboPostDatum. No tag changes, so the next tap starts from the same state.
            TagsResultPageActivity tagsActivity = this.activity;
            tagsActivity.showLoginPrompt(0, tagsActivity.pendingActionName, new ComboPostDatum());
        }
    }
}
