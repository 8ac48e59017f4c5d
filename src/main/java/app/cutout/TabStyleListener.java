/*
 * Restyles tab custom views as the selection changes. The selected tab shows its gradient title
 * and a gradient indicator background, while an unselected tab shows its plain title in black and
 * has its indicator background cleared. Reselecting a tab changes nothing. Each custom view must
 * contain views with the ids tab_text, tab_gradient_text and tab_indicator.
 */
package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    public final MyGradientTab tab;

    public TabStyleListener(MyGradientTab myGradientTab) {
        this.tab = myGradientTab;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View findViewById = (GradientTextView) tab.getCustomView().findViewById(R.id.tab_gradient_text);
            textView.setVisibility(View.VISIBLE);
            findViewById.setVisibility(View.GONE);
            // The color is resolved through the MyGradientTab's resources, which is the only use
            // this listener makes of that widget.
            textView.setTextColor(this.tab.getResources().getColor(R.color.black));
            ((ImageView) tab.getCustomView().findViewById(R.id.tab_indicator)).setBackgroundResource(0);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // The selected tab's plain title is hidden rather than recolored, and only onTabUnselected
        // makes it visible again in black.
        if (tab != null && tab.getCustomView() != null) {
            View findViewById = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View findViewById2 = (GradientTextView) tab.getCustomView().findViewById(R.id.tab_gradient_text);
            findViewById.setVisibility(View.GONE);
            findViewById2.setVisibility(View.VISIBLE);
            ((ImageView) tab.getCustomView().findViewById(R.id.tab_indicator)).setBackgroundResource(R.drawable.gradient_loader);
        }
    }
}
