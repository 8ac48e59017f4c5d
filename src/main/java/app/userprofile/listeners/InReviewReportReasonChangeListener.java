/*
 * Maps the checked radio button of the in-review report popup to a numeric reason code and its
 * display text, and writes both onto the fragment where InReviewReportPostClickListener reads the
 * code. The codes are spam 1, nude 2, harm 3 and child abuse 4. Any other id leaves the previous
 * code and text unchanged.
 */
package app.userprofile.listeners;

import android.widget.RadioGroup;

import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.wowfie.R;

public final class InReviewReportReasonChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final UserProfileRequestsInReviewFragment fragment;

    public final android.content.Context context;

    public InReviewReportReasonChangeListener(UserProfileRequestsInReviewFragment fragment, android.content.Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.spam) {
            fragment.unusedCount = 1;
            fragment.searchText = context.getString(R.string.report_sapm);
        } else if (checkedId == R.id.nude) {
            fragment.unusedCount = 2;
            fragment.searchText = context.getString(R.string.report_nude);
        } else if (checkedId == R.id.harm) {
            fragment.unusedCount = 3;
            fragment.searchText = context.getString(R.string.report_abusive);
        } else if (checkedId == R.id.child_abuse) {
            fragment.unusedCount = 4;
            fragment.searchText = context.getString(R.string.report_child_abuse);
        }
    }
}
