/*
 * Records which report-reason radio button is selected by writing a code into the adapter's shared
 * firstPosition field.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.wowfie.R;

/******************************************************************************
 * Class Name: ReportReasonCheckedListener
 * View Behavior: View on Checked Change Event
 */
public final class ReportReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ComboPostsAdapter adapter;

    public ReportReasonCheckedListener(ComboPostsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Codes run 1 to 4 for spam, nude, harm and child_abuse; any other checked id, including
        // -1 when the group is cleared, leaves firstPosition unchanged.
        if (checkedId == R.id.spam) {
            adapter.firstPosition = 1;
        } else if (checkedId == R.id.nude) {
            adapter.firstPosition = 2;
        } else if (checkedId == R.id.harm) {
            adapter.firstPosition = 3;
        } else if (checkedId == R.id.child_abuse) {
            adapter.firstPosition = 4;
        }
    }
}
