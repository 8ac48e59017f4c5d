/*
 * Records the report reason picked in a radio group onto UserProfileRequestsPostedFragment. Each
 * of four buttons sets lastCount to a code from 1 to 4 and searchText to the matching localized
 * label. The codes follow the same order, spam, nude, abusive and child abuse, that
 * PostRequestOptionsListener uses when it maps a post's report type back to a label.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.widget.RadioGroup;

import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.wowfie.R;

public final class ReportReasonChangeListener implements RadioGroup.OnCheckedChangeListener{
    public final UserProfileRequestsPostedFragment fragment;
    public final Context context;

    public ReportReasonChangeListener(UserProfileRequestsPostedFragment userProfileRequestsPostedFragment, Context context) {
        this.fragment = userProfileRequestsPostedFragment;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the selection is cleared, leaves both fields
        // unchanged.
        if (checkedId==R.id.spam){
            fragment.lastCount = 1;
            fragment.searchText = context.getString(R.string.report_sapm);
        }
        else if (checkedId==R.id.nude){
            fragment.lastCount = 2;
            fragment.searchText = context.getString(R.string.report_nude);
        }
        else if (checkedId==R.id.harm){
            fragment.lastCount = 3;
            fragment.searchText = context.getString(R.string.report_abusive);
        }

        else if (checkedId==R.id.child_abuse){
            fragment.lastCount = 4;
            fragment.searchText = context.getString(R.string.report_child_abuse);

        }

    }
}
