package garnevel;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.privinia.ui.notifications.inapp_notifications.InAppNotificationsActivity;
import com.wowfie.R;

/**
 * The notification filter sheet: the checked button sets the screen's filter code (1 all, 2
 * praise, 3 posts, 4 requests, 5 likes, 6 shares, 7 comments, 8 follows, 9 editors pick), shows
 * its label, closes the sheet and reloads the list from the first page with that filter.
 */
public final class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public static final int[] BUTTONS = {R.id.rb_all, R.id.rb_praise, R.id.rb_posts, R.id.rb_request, R.id.rb_like,
            R.id.rb_share, R.id.rb_comments, R.id.rb_follow, R.id.rb_editors_pick};

    public final InAppNotificationsActivity activity;
    public final Dialog dialog;

    public FilterCheckedListener(InAppNotificationsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == checkedId) {
                activity.filterType = i + 1;
                RadioButton button = group.findViewById(checkedId);
                if (button != null) {
                    activity.tv_filter_applied.setText(button.getText());
                }
                break;
            }
        }
        dialog.dismiss();
        activity.onRefresh();
    }
}
