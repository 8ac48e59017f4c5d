package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privinia.ui.hometab_following_sellall.HomeFollowingTagsSeeAllBannerActivity;

/**
 * On the keyboard's search action, empties the tag list and loads the first page for the typed
 * text (an empty text lists every tag again). Other actions are left to the editor.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final HomeFollowingTagsSeeAllBannerActivity activity;

    public SearchEditorListener(HomeFollowingTagsSeeAllBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.resetFeedState();
        activity.tagsAdapter.notifyDataSetChanged();
        activity.loadTags(false);
        return true;
    }
}
