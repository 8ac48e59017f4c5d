/*
 * Click handler for the like icon on SocialPostActivity. For pro users it toggles the icon between
 * a filled and an outlined drawable, keeping the state as a tag string on the ImageView. Each
 * toggle sends an ActionsApiObject through SocialPostActivity.sendActions. Other users are shown a
 * login fragment instead, which is created once and kept on the activity.
 */
package app.comments;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.cutout.AppPreferences;

import app.cache.key.PrefKeys;

import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.comments.SocialPostActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class LikeButtonClickListener implements View.OnClickListener {
    public final SocialPostActivity activity;
    public final ImageView imageView;

    public LikeButtonClickListener(SocialPostActivity socialPostActivity, ImageView imageView) {
        this.activity = socialPostActivity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        AppShareHelper.getInstance();
        if (AppShareHelper.isProUser(this.activity)) {
            ImageView imageView = this.imageView;
            // The tag must be a String. Only the two expected values are acted on, compared
            // without regard to case; any other non-null tag changes nothing and sends nothing.
            String insertDate = (String) imageView.getTag();
            if (insertDate.equalsIgnoreCase("R.drawable.like_border")) {
                imageView.setBackground(this.activity.getApplicationContext().getResources().getDrawable(R.drawable.favorite_fill_24px));
                imageView.setTag("R.drawable.like_fill");
                SocialPostActivity socialPostActivity = this.activity;
                String str = Build.MODEL;
                String str2 = Build.VERSION.RELEASE;
                AppShareHelper.getInstance();
                SocialPostActivity socialPostActivity2 = this.activity;
                // The guest id from preferences, with 0 as its default, is sent only for users who
                // are not pro; pro users send 0.
                long j = 0;
                if (!AppShareHelper.isProUser(socialPostActivity2)) {
                    j = AppPreferences.getInstance(this.activity).getLong(PrefKeys.GUEST_ID, 0L);
                }
                // Post and account ids are fixed literals here. The sixth argument, 1, is the only
                // difference from the outline branch, which sends 0.
                socialPostActivity.actionsObject = new ActionsApiObject("1980", 1980, 1434, 1, "like", 1, "", "", "", 2, str, 1, str2, "3.3.6", j, 0, 0, 0);
                SocialPostActivity socialPostActivity3 = this.activity;
                SocialPostActivity.sendActions(socialPostActivity3, socialPostActivity3.actionsObject);
                return;
            }
            if (insertDate.equalsIgnoreCase("R.drawable.like_fill")) {
                imageView.setBackground(this.activity.getApplicationContext().getResources().getDrawable(R.drawable.favorite_border_24px));
                imageView.setTag("R.drawable.like_border");
                SocialPostActivity socialPostActivity4 = this.activity;
                String str3 = Build.MODEL;
                String str4 = Build.VERSION.RELEASE;
                AppShareHelper.getInstance();
                SocialPostActivity socialPostActivity5 = this.activity;
                long j2 = 0;
                if (!AppShareHelper.isProUser(socialPostActivity5)) {
                    j2 = AppPreferences.getInstance(this.activity).getLong(PrefKeys.GUEST_ID, 0L);
                }
                // Same request as in the filled branch, except that the sixth argument is 0.
                socialPostActivity4.actionsObject = new ActionsApiObject("1980", 1980, 1434, 1, "like", 0, "", "", "", 2, str3, 1, str4, "3.3.6", j2, 0, 0, 0);
                SocialPostActivity socialPostActivity6 = this.activity;
                SocialPostActivity.sendActions(socialPostActivity6, socialPostActivity6.actionsObject);
            }
        } else {
            SocialPostActivity socialPostActivity7 = this.activity;
            // Created lazily and then reused, so repeated clicks show the same fragment instance.
            if (socialPostActivity7.loginFragment == null) {
                socialPostActivity7.loginFragment = FacebookLoginFragment.newInstance("", "", false, false);
            }
            socialPostActivity7.loginFragment.setCancelable(true);
            socialPostActivity7.loginFragment.show(socialPostActivity7.getSupportFragmentManager(), socialPostActivity7.loginFragment.getTag());
        }
    }
}
