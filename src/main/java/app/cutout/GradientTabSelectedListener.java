/*
 * Switches a TabLayout tab between a plain label and a gradient label. Selecting a tab hides its
 * TextView, shows the GradientTextView and gives the indicator the gradient drawable. Unselecting
 * reverses this, colours the plain text black and clears the indicator. Both callbacks need a
 * custom view that holds tab_text, tab_gradient_text and tab_indicator, and tabs without a custom
 * view are left alone.
 */
package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.GlobalSearchGradientTab;
import com.wowfie.R;

public final class GradientTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Used only to reach resources for the black text colour when a tab is unselected.
     */
    public final GlobalSearchGradientTab tab;

    public GradientTabSelectedListener(GlobalSearchGradientTab tab) {
        this.tab = tab;
    }
    @Override
    public void onTabSelected(TabLayout.Tab obj) {
        // A null tab or a tab without a custom view is skipped, so standard tabs are unaffected.
        if (obj != null) {
            View view = obj.getCustomView();
            if (view != null) {
                TextView tabTextView = view.findViewById(R.id.tab_text);
                GradientTextView tabGradientTextView = obj.getCustomView().findViewById(R.id.tab_gradient_text);
                tabTextView.setVisibility(View.GONE);
                tabGradientTextView.setVisibility(View.VISIBLE);
                ImageView tabIndicator = obj.getCustomView().findViewById(R.id.tab_indicator);
                tabIndicator.setBackgroundResource(R.drawable.gradient_loader);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tabLayout) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tabTextView = view.findViewById(R.id.tab_text);
            GradientTextView tabGradientTextView = tab.getCustomView().findViewById(R.id.tab_gradient_text);
            tabTextView.setVisibility(View.VISIBLE);
            tabGradientTextView.setVisibility(View.GONE);
            // The colour is read from the owning view's resources on each unselect.
            tabTextView.setTextColor(this.tab.getResources().getColor(R.color.black));

            ImageView tabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);
            // Background resource 0 removes the gradient set in onTabSelected.
            tabIndicator.setBackgroundResource(0);
        }
    }
}
