/*
 * Records the report reason chosen in a radio group by storing a code from 1 to 7 in the
 * activity's pendingRequestCount.
 */
package app.userprofile.listeners;

import android.widget.RadioGroup;

import com.privinia.ui.UserProfile.UserProfileActivity;
import com.wowfie.R;

public final class ReportReasonListener implements RadioGroup.OnCheckedChangeListener{
    public final UserProfileActivity activity;

    public ReportReasonListener( UserProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Codes follow the order checked here, from pretend as 1 to somethingElse as 7. Any other
        // id, including -1 when the group is cleared, keeps the last value.
        if (checkedId == R.id.pretend) {
            activity.pendingRequestCount = 1;
        } else if (checkedId == R.id.fake) {
            activity.pendingRequestCount = 2;
        } else if (checkedId == R.id.inappropriateContent) {
            activity.pendingRequestCount = 3;
        } else if (checkedId == R.id.harmful) {
            activity.pendingRequestCount = 4;
        } else if (checkedId == R.id.childAbuse) {
            activity.pendingRequestCount = 5;
        } else if (checkedId == R.id.harassing) {
            activity.pendingRequestCount = 6;
        } else if (checkedId == R.id.somethingElse) {
            activity.pendingRequestCount = 7;
        }
    }
}
