/*
 * Records which report reason the user picked in the report form's radio group, writing both a
 * number and a label into the shared fragment. The four buttons map to 1 to 4 with matching
 * strings. SubmitReportListener reads the number and refuses to submit while it is 0.
 */
package app.addrequest;

import android.content.Context;
import android.widget.RadioGroup;

import com.privinia.ui.spread_happiness.RecentFragment;
import com.wowfie.R;

public final class ReportReasonChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final RecentFragment fragment;
    public final android.content.Context context;

    public ReportReasonChangeListener(RecentFragment fragment, android.content.Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves both fields
        // unchanged.
        if (checkedId == R.id.spam) {
            RecentFragment f = this.fragment;
            f.selectedIndex = 1;
            this.fragment.selectedId = this.context.getString(R.string.report_sapm);
        } else if (checkedId == R.id.nude) {
            RecentFragment f2 = this.fragment;
            f2.selectedIndex = 2;
            this.fragment.selectedId = this.context.getString(R.string.report_nude);
        } else if (checkedId == R.id.harm) {
            RecentFragment f3 = this.fragment;
            f3.selectedIndex = 3;
            this.fragment.selectedId = this.context.getString(R.string.report_abusive);
        } else if (checkedId == R.id.child_abuse) {
            RecentFragment f4 = this.fragment;
            f4.selectedIndex = 4;
            this.fragment.selectedId = this.context.getString(R.string.report_child_abuse);
        }
    }
}
