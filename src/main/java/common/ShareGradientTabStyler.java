/*
 * Restyles a tab's custom view whenever TabLayout reports a selection change, showing the gradient
 * label when the tab is selected and the plain label otherwise. The tab layout is kept only for
 * its resources.
 */
package common;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.utils.ShareExternalDialogGradientTab;
import com.wowfie.R;

/**
 * The share dialog's tab strip (ShareExternalDialogGradientTab): the selected tab shows its
 * gradient label, the others their plain grey label.
 */
public final class ShareGradientTabStyler implements TabLayout.OnTabSelectedListener {
    public final ShareExternalDialogGradientTab tabLayout;

    public ShareGradientTabStyler(ShareExternalDialogGradientTab tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    /**
     * Reselecting a tab leaves it as it is, because it is already styled as selected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Both labels are looked up in the tab's custom view. A tab without a custom view is skipped,
     * and a view that lacks one of the labels leaves only that label untouched.
     */
    private void style(TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView plain = tab.getCustomView().findViewById(R.id.tab_text);
        View gradient = tab.getCustomView().findViewById(R.id.tab_gradient_text);
        if (plain != null) {
            plain.setVisibility(selected ? View.GONE : View.VISIBLE);
            // The grey colour is set on every call, selected or not; it only shows while the plain
            // label is visible.
            plain.setTextColor(tabLayout.getResources().getColor(R.color.share_inactive_tab_text));
        }
        if (gradient != null) {
            gradient.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
