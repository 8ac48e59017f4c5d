/*
 * Resets the following-tags search on click. When the box holds text, it hides the no-tags message
 * if shown, empties the box, drops its focus and hides the keyboard through AppShareHelper.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.FollowingTagsFragment;
import com.privinia.utils.AppShareHelper;

/**
 * Clears following-tag search input.
 */
public final class FollowingTagsClearSearchListener implements View.OnClickListener {
    public final FollowingTagsFragment fragment;

    public FollowingTagsClearSearchListener(FollowingTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With an empty box the click does nothing, so focus and keyboard stay as they are.
        if (fragment.edt_search.getText().length() > 0) {
            if (fragment.ll_no_tags_found.getVisibility() == View.VISIBLE) {
                fragment.ll_no_tags_found.setVisibility(View.GONE);
            }
            fragment.edt_search.setText("");
            fragment.edt_search.clearFocus();
            AppShareHelper.getInstance().hideKeyboard(fragment.getContext(), fragment.edt_search);
        }
    }
}
