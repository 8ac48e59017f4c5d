/*
 * Stores the report type chosen in a radio group on the fragment: a code from 1 to 4 in
 * reportType, and the matching localized label in cursor.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.widget.RadioGroup;

import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.wowfie.R;

public final class ReportTypeListener implements RadioGroup.OnCheckedChangeListener{
    public final UserProfileRequestsRejectedFragment fragment;
    public final Context context;

    public ReportTypeListener(UserProfileRequestsRejectedFragment fragment, Context context)
    {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch writes both fields together, so reportType and cursor stay paired; for
        // example, child_abuse gives 4 and the report_child_abuse string. An id not listed here
        // leaves both fields unchanged.
        if (checkedId == R.id.spam) {
            fragment.reportType = 1;
            fragment.cursor = context.getString(R.string.report_sapm);
        }
        else if (checkedId == R.id.nude) {
            fragment.reportType = 2;
            fragment.cursor = context.getString(R.string.report_nude);
        }
        else if (checkedId == R.id.harm) {
            fragment.reportType = 3;
            fragment.cursor = context.getString(R.string.report_abusive);
        }
        else if (checkedId == R.id.child_abuse) {
            fragment.reportType = 4;
            fragment.cursor = context.getString(R.string.report_child_abuse);
        }
    }
}
