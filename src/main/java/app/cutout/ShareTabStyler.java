/*
 * Restyles the custom views of a TabLayout's tabs as selection moves, so the selected tab shows an
 * active icon, brand colour or gradient label and a visible indicator strip, while a deselected
 * tab gets an inactive icon, no shader and a hidden indicator. The listener holds a single
 * ShareCustomIconTab and reads every resource from it, plus, on selection, its titles list to
 * decide which brand a tab stands for. Deselection matches brands by substring in the tab's
 * current label, while selection treats position 0 as WhatsApp without checking its title and
 * matches positions 1 to 4 against titles. Selection styling relies on the deselect pass having
 * cleared the shader and background the previous selection applied.
 */
package app.cutout;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.utils.ShareCustomIconTab;
import com.wowfie.R;

/**
 * Styles the custom share tabs: colours, icons and indicator for the selected tab,
 * inactive look for the deselected one.
 */
public final class ShareTabStyler implements TabLayout.OnTabSelectedListener {
    /**
     * Source of resources and of the titles list that onTabSelected compares by position; the same
     * instance serves every callback.
     */
    public final ShareCustomIconTab shareTab;

    /**
     * Keeps the given tab host so later callbacks can read its resources and titles.
     */
    public ShareTabStyler(ShareCustomIconTab shareCustomIconTab) {
        this.shareTab = shareCustomIconTab;
    }

    /**
     * Left empty, so tapping the already-selected tab keeps whatever styling the last
     * onTabSelected applied.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Puts a tab's custom view back into its inactive look. The label text picks the inactive
     * icon, and the indicator's background is cleared so the next selection starts from a plain
     * view.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Tabs without a custom view have no label or indicator to restyle, so they are skipped.
        if (tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            textView.setTextColor(this.shareTab.getResources().getColor(R.color.share_tab_deselected_color));
            // Removes any gradient shader set on selection; otherwise a later Facebook or WhatsApp
            // selection, which only sets a text colour, would still draw the old gradient over
            // that colour.
            textView.getPaint().setShader(null);
            // The label stays shown in both states.
            textView.setVisibility(View.VISIBLE);
            // Matching uses the label as it currently reads, which onTabSelected may have
            // rewritten to the exact resource string for Instagram, Download and More.
            String charSequence = textView.getText().toString();
            // The indicator is found by id inside the custom view and is expected to be present;
            // the code does not check it for null.
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator_selected);
            // The indicator takes no space while its tab is not selected.
            imageView.setVisibility(View.GONE);
            textView.setTextColor(this.shareTab.getResources().getColor(R.color.share_inactive_tab_text));
            // Checks run in the order WhatsApp, Facebook, Instagram, Download, More, using
            // case-sensitive contains, so the first brand found in the label wins; a label
            // matching none keeps its current icon and indicator background.
            if (charSequence.contains(this.shareTab.getResources().getString(R.string.whatsapp))) {
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_whatsapp_tab_inactive), (Drawable) null, (Drawable) null);
                // Colour 0 is fully transparent in ARGB, clearing the solid brand colour that
                // onTabSelected gives the WhatsApp indicator.
                imageView.setBackgroundColor(0);
            } else if (charSequence.contains(this.shareTab.getResources().getString(R.string.facebook))) {
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_facebook_tab_inactive), (Drawable) null, (Drawable) null);
                // Same transparent clear for Facebook, whose indicator also gets a solid colour on
                // selection.
                imageView.setBackgroundColor(0);
            } else if (charSequence.contains(this.shareTab.getResources().getString(R.string.instagram))) {
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_instagram_tab_inactive), (Drawable) null, (Drawable) null);
                // Instagram's indicator gets a drawable on selection, so the background is removed
                // by setting it to null rather than to a colour.
                imageView.setBackground((Drawable) null);
            } else if (charSequence.contains(this.shareTab.getResources().getString(R.string.download))) {
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_download_tab_inactive), (Drawable) null, (Drawable) null);
                // Download's indicator was set from a drawable resource on selection and is
                // cleared the same way.
                imageView.setBackground((Drawable) null);
            } else if (charSequence.contains(this.shareTab.getResources().getString(R.string.more))) {
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_more_tab_inactive), (Drawable) null, (Drawable) null);
                // More's indicator is cleared like Download's, since both share the same selected
                // background.
                imageView.setBackground((Drawable) null);
            }
        }
    }

    /**
     * Gives the newly selected tab its active look. Position 0 is always styled as WhatsApp, while
     * positions 1 to 4 are styled from the titles entry at that position; a position above 4, or a
     * title that matches no brand, only has its label and indicator made visible.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // Both a null tab and a tab without a custom view leave everything unchanged.
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator_selected);
            // Position 0 skips the title lookup entirely and goes to the WhatsApp styling in the
            // else branch.
            if (tab.getPosition() != 0) {
                // Each position has its own Facebook check, comparing that position's title
                // case-insensitively with the Facebook resource string; Facebook is tested at
                // every position before Instagram, Download or More.
                if (tab.getPosition() == 1 && this.shareTab.titles.get(1).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.facebook))) {
                    // Facebook gets a plain text colour and no shader, which works because
                    // onTabUnselected removed any gradient the previous selection left on this
                    // label.
                    textView.setTextColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_facebook_tab_active), (Drawable) null, (Drawable) null);
                    // A solid Facebook colour fills the indicator; onTabUnselected undoes this by
                    // setting colour 0.
                    imageView.setBackgroundColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                } else if (tab.getPosition() == 2 && this.shareTab.titles.get(2).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.facebook))) {
                    textView.setTextColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_facebook_tab_active), (Drawable) null, (Drawable) null);
                    imageView.setBackgroundColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                } else if (tab.getPosition() == 3 && this.shareTab.titles.get(3).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.facebook))) {
                    textView.setTextColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_facebook_tab_active), (Drawable) null, (Drawable) null);
                    imageView.setBackgroundColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                } else if (tab.getPosition() == 4 && this.shareTab.titles.get(4).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.facebook))) {
                    textView.setTextColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_facebook_tab_active), (Drawable) null, (Drawable) null);
                    imageView.setBackgroundColor(this.shareTab.getResources().getColor(R.color.facebook_background));
                } else if (tab.getPosition() == 1 && this.shareTab.titles.get(1).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.instagram))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_instagram_tab_active), (Drawable) null, (Drawable) null);
                    // Vertical gradient from y=0 to y=50 pixels with stops at 0 and 1; MIRROR
                    // tiling reflects it past 50, so a glyph pixel at y=75 gets the same colour as
                    // one at y=25, and at y=100 the first colour again.
                    LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.insta_first_gradient), this.shareTab.getResources().getColor(R.color.insta_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    // The shader goes on the label's paint, so it colours the text glyphs in place
                    // of the plain text colour.
                    textView.getPaint().setShader(linearGradient);
                    // The label is replaced with the resource string, so a title that matched only
                    // ignoring case, such as an all-capitals one, now reads exactly as the
                    // resource and is matched by the case-sensitive contains in onTabUnselected.
                    textView.setText(this.shareTab.getResources().getString(R.string.instagram));
                    // The indicator gets a gradient drawable instead of a solid colour, which is
                    // why onTabUnselected clears it with a null background.
                    imageView.setBackground(this.shareTab.getResources().getDrawable(R.drawable.instagram_gradient));
                } else if (tab.getPosition() == 2 && this.shareTab.titles.get(2).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.instagram))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_instagram_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient2 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.insta_first_gradient), this.shareTab.getResources().getColor(R.color.insta_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient2);
                    textView.setText(this.shareTab.getResources().getString(R.string.instagram));
                    imageView.setBackground(this.shareTab.getResources().getDrawable(R.drawable.instagram_gradient));
                } else if (tab.getPosition() == 3 && this.shareTab.titles.get(3).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.instagram))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_instagram_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient3 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.insta_first_gradient), this.shareTab.getResources().getColor(R.color.insta_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient3);
                    textView.setText(this.shareTab.getResources().getString(R.string.instagram));
                    imageView.setBackground(this.shareTab.getResources().getDrawable(R.drawable.instagram_gradient));
                } else if (tab.getPosition() == 4 && this.shareTab.titles.get(4).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.instagram))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_instagram_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient4 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.insta_first_gradient), this.shareTab.getResources().getColor(R.color.insta_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient4);
                    textView.setText(this.shareTab.getResources().getString(R.string.instagram));
                    imageView.setBackground(this.shareTab.getResources().getDrawable(R.drawable.instagram_gradient));
                } else if (tab.getPosition() == 1 && this.shareTab.titles.get(1).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.download))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_download_tab_active), (Drawable) null, (Drawable) null);
                    // Same 0-to-50 pixel mirrored vertical gradient as Instagram, with only the
                    // two colours differing.
                    LinearGradient linearGradient5 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient5);
                    // As with Instagram, the label is reset to the resource text so that
                    // deselection can find it again.
                    textView.setText(this.shareTab.getResources().getString(R.string.download));
                    // The indicator background comes from a drawable resource id; onTabUnselected
                    // clears it by setting a null background.
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 2 && this.shareTab.titles.get(2).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.download))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_download_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient6 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient6);
                    textView.setText(this.shareTab.getResources().getString(R.string.download));
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 3 && this.shareTab.titles.get(3).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.download))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_download_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient7 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient7);
                    textView.setText(this.shareTab.getResources().getString(R.string.download));
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 4 && this.shareTab.titles.get(4).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.download))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_download_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient8 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient8);
                    textView.setText(this.shareTab.getResources().getString(R.string.download));
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 1 && this.shareTab.titles.get(1).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.more))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_more_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient9 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient9);
                    textView.setText(this.shareTab.getResources().getString(R.string.more));
                    // More uses the same indicator background as Download, so the two look alike
                    // apart from icon and label.
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 2 && this.shareTab.titles.get(2).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.more))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_more_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient10 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient10);
                    textView.setText(this.shareTab.getResources().getString(R.string.more));
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 3 && this.shareTab.titles.get(3).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.more))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_more_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient11 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient11);
                    textView.setText(this.shareTab.getResources().getString(R.string.more));
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                } else if (tab.getPosition() == 4 && this.shareTab.titles.get(4).equalsIgnoreCase(this.shareTab.getResources().getString(R.string.more))) {
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_more_tab_active), (Drawable) null, (Drawable) null);
                    LinearGradient linearGradient12 = new LinearGradient(0.0f, 0.0f, 0.0f, 50.0f, new int[]{this.shareTab.getResources().getColor(R.color.rate_us_first_gradient), this.shareTab.getResources().getColor(R.color.rate_us_second_gradient)}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
                    textView.getPaint().setShader(linearGradient12);
                    textView.setText(this.shareTab.getResources().getString(R.string.more));
                    imageView.setBackgroundResource(R.drawable.gradient_loader);
                }
            } else {
                // WhatsApp styling, applied at position 0 whatever its title says: a solid brand
                // text colour with no shader, relying on deselection having cleared any gradient.
                textView.setTextColor(this.shareTab.getResources().getColor(R.color.whatsapp_background));
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, this.shareTab.getResources().getDrawable(R.drawable.se_whatsapp_tab_active), (Drawable) null, (Drawable) null);
                // Solid WhatsApp colour on the indicator, cleared to colour 0 by onTabUnselected.
                imageView.setBackgroundColor(this.shareTab.getResources().getColor(R.color.whatsapp_background));
            }
            // Runs after every branch, including unmatched titles, so the label always shows and
            // the indicator hidden by onTabUnselected comes back even when no brand styling was
            // applied.
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
