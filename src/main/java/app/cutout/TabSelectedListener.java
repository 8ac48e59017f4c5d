package app.cutout;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

/**
 * The activities tab strip (ActivitiesGradienttab): the selected tab shows its gradient label, the
 * others their plain label, as the other gradient tab strips do.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showGradient(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        showGradient(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    static void showGradient(TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        View plain = tab.getCustomView().findViewById(R.id.tab_text);
        View gradient = tab.getCustomView().findViewById(R.id.tab_gradient_text);
        if (plain != null) {
            plain.setVisibility(selected ? View.GONE : View.VISIBLE);
        }
        if (gradient != null) {
            gradient.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
