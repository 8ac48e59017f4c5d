/*
 * Styles the four custom tab views of the fragment's TabLayout as the selection changes. Selected
 * and reselected tabs get bold 10dip text with a cyan-to-magenta gradient, plus their position's
 * active icon. Unselected tabs have their paint reset and get the plain icon. Only a real
 * selection logs an analytics event and tells the fragment to switch, via selectTab(position).
 * Positions 0 to 3 are recent, following, occasion and new user. Any other position gets the text
 * styling but no icon change.
 */
package app.gallery;

import app.analytics.ShareHelper;
import app.util.FileContentsAdapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.new_gallery.SelectedImages.WidgetCreateForOthersFragment;
import com.wowfie.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class CreateForOthersTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Supplies the context for fonts and colours, and the tabLayout whose tabs receive the
     * restyled views.
     */
    public final WidgetCreateForOthersFragment fragment;

    public CreateForOthersTabListener(WidgetCreateForOthersFragment widgetCreateForOthersFragment) {
        this.fragment = widgetCreateForOthersFragment;
    }

        /**
         * Repeats the active styling of onTabSelected without logging or calling selectTab, so
         * tapping the current tab does not switch content again.
         */
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTypeface(ResourcesCompat.getFont(this.fragment.getContext(), R.font.poppins_regular), Typeface.BOLD);
                textView.setLetterSpacing(0.0f);
                // While the gradient shader set below stays on the paint, it takes precedence over
                // this colour when the text is drawn.
                textView.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.drawer_text_color));

                // The measured text width is the gradient's end x. For text 60px wide and 28px
                // tall, the gradient runs diagonally from (0,0) to (60,28). CLAMP keeps the end
                // colours beyond that span.
                float measureText = FileContentsAdapter.measureTextWidth(textView, textView.getPaint());
                Shader shader = new LinearGradient(0.0f, 0.0f, (float) measureText, textView.getTextSize(), new int[] { Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF") }, null, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(shader);
            }
            // Each position gets its active icon as the top compound drawable. The view is then
            // set back as that tab's custom view.
            if (tab.getPosition() == 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_recent_active, 0, 0);
                this.fragment.tabLayout.getTabAt(0).setCustomView(textView);
            } else if (tab.getPosition() == 1) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_following_active, 0, 0);
                this.fragment.tabLayout.getTabAt(1).setCustomView(textView);
            } else if (tab.getPosition() == 2) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_occassion_active, 0, 0);
                this.fragment.tabLayout.getTabAt(2).setCustomView(textView);
            } else if (tab.getPosition() == 3) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_new_user_active, 0, 0);
                this.fragment.tabLayout.getTabAt(3).setCustomView(textView);
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTypeface(ResourcesCompat.getFont(this.fragment.getContext(), R.font.poppins_regular), Typeface.BOLD);
                textView.setLetterSpacing(0.0f);
                textView.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.drawer_text_color));
                float measureText = FileContentsAdapter.measureTextWidth(textView, textView.getPaint());
                Shader shader= new LinearGradient(0.0f, 0.0f, (float) measureText, textView.getTextSize(), new int[]{Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF")}, null, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(shader);
            }
            // The styling is finished before the event is logged and selectTab hands the position
            // to the fragment.
            if (tab.getPosition() == 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_recent_active, 0, 0);
                this.fragment.tabLayout.getTabAt(0).setCustomView(textView);
                // Each position logs its own event name.
                ShareHelper.logEvent("Widget_CreateForOther_Recent");
                this.fragment.selectTab(0);
            } else if (tab.getPosition() == 1) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_following_active, 0, 0);
                this.fragment.tabLayout.getTabAt(1).setCustomView(textView);
                ShareHelper.logEvent("Widget_CreateForOther_Following");
                this.fragment.selectTab(1);
            } else if (tab.getPosition() == 2) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_occassion_active, 0, 0);
                this.fragment.tabLayout.getTabAt(2).setCustomView(textView);
                ShareHelper.logEvent("Widget_CreateForOther_Occasion");
                this.fragment.selectTab(2);
            } else if (tab.getPosition() == 3) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_new_user_active, 0, 0);
                this.fragment.tabLayout.getTabAt(3).setCustomView(textView);
                ShareHelper.logEvent("Widget_CreateForOther_New_User");
                this.fragment.selectTab(3);
            }
        }

        /**
         * Undoes the active look of onTabSelected and onTabReselected for the tab that loses
         * selection.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
                // Paint.reset clears the gradient shader along with every other paint setting.
                // That is why size, typeface, spacing and colour are applied again on the next
                // lines.
                textView.getPaint().reset();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTypeface(ResourcesCompat.getFont(this.fragment.getContext(), R.font.poppins_regular), Typeface.BOLD);
                textView.setLetterSpacing(0.0f);
                textView.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.drawer_text_color));

            }
            // Inactive icons mirror the active ones by position.
            if (tab.getPosition() == 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_recent, 0, 0);
                this.fragment.tabLayout.getTabAt(0).setCustomView(textView);
            } else if (tab.getPosition() == 1) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_following, 0, 0);
                this.fragment.tabLayout.getTabAt(1).setCustomView(textView);
            } else if (tab.getPosition() == 2) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_occassion, 0, 0);
                this.fragment.tabLayout.getTabAt(2).setCustomView(textView);
            } else if (tab.getPosition() == 3) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.create_for_others_new_user, 0, 0);
                this.fragment.tabLayout.getTabAt(3).setCustomView(textView);
            }
        }

}
