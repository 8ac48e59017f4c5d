package app.userprofile.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.wowfie.R;

public final class ContextClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Its class must match type, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ContextClickListener(Object target, int type) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ((UserProfileWowfiePostedFragment) target).onClick(v);
                break;

            default:
                Context context = (Context) target;
                SelfieWeb.start(context,
                        context.getString(R.string.copyright),
                        "https://www.shareapp.example//copyright");
                break;
        }
    }
}
