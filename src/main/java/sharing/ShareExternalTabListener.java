/*
 * Configures the external-share screen of a ShareExternalFragment each time one of its tabs is
 * selected, writing directly into the fragment's section layouts, share button and share fields.
 * Tab 0 shows the chat section with a square layout. Positions 1 to 4 read shareKeys at the same
 * index and match facebook, instagram, download or more without regard to case. A match shows the
 * matching section, picks a square or rectangular layout and restyles the button's text,
 * background and left icon. Only the more key acts at once, calling shareImage as soon as its tab
 * is selected, and state set by one tab stays until another tab is picked.
 */
package sharing;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.post_to_wowfie.ShareExternalFragment;
import com.wowfie.R;

import helpers.ButtonTextHelper;

/**
 * Tab listener for the {@link TabLayout} in {@link ShareExternalFragment}.
 * Tab 0 is always the chat share; the other tabs are resolved through the fragment's share keys.
 */
public final class ShareExternalTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * All reads and writes go through this fragment's public fields and methods, and the listener
     * keeps no state of its own. The fragment's views must therefore exist before any tab is
     * selected.
     */
    public final ShareExternalFragment fragment;

    /**
     * Holds only the fragment reference, so the listener is tied to that one fragment for its
     * lifetime.
     */
    public ShareExternalTabListener(final ShareExternalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // For positions 1 to 4, the tab position is also the index into shareKeys. Positions above
        // 4 match no case and change nothing.
        switch (tab.getPosition()) {
            case 0:
                // Both other sections are hidden with GONE so they take no space, leaving only the
                // chat section in the layout.
                fragment.llFbSection.setVisibility(View.GONE);
                fragment.llIgSection.setVisibility(View.GONE);
                fragment.llWaSection.setVisibility(View.VISIBLE);
                // Chat and square layout are selected before the button is restyled. Unlike the
                // download and more branches, this case does not write shareType directly.
                fragment.selectWaChat();
                fragment.selectSquareLayout();
                ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_wa_chat_text, fragment.btnShare);
                fragment.btnShare.setBackgroundResource(R.drawable.whatsapp_background);
                // The icon goes on the left at its intrinsic size, and the null arguments clear
                // any top, right or bottom drawable left by an earlier tab.
                fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                        .getDrawable(R.drawable.se_whatapp_btn_icon), null, null, null);
                break;
            case 1:
                // shareKeys must hold a non-null entry at index 1 when this tab is selected,
                // because get throws on a short list and equalsIgnoreCase is called on the element
                // itself. A key matching none of the four words leaves every view as the previous
                // tab set it.
                if (fragment.shareKeys.get(1).equalsIgnoreCase("facebook")) {
                    fragment.llFbSection.setVisibility(View.VISIBLE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    // Facebook uses a square layout like the chat tab; only download and more
                    // switch to the rectangular one.
                    fragment.selectFbPost();
                    fragment.selectSquareLayout();

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_fb_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.facebook_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_facebook_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(1).equalsIgnoreCase("instagram")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.VISIBLE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    // Instagram mirrors the facebook branch with its own section, post selection,
                    // label, gradient background and icon.
                    fragment.selectIgPost();
                    fragment.selectSquareLayout();
                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_ig_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.instagram_gradient);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_instagram_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(1).equalsIgnoreCase("download")) {
                    // The download branch calls none of selectWaChat, selectFbPost or
                    // selectIgPost. It only changes visibilities, the button, shareType and the
                    // layout.
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE hides the chat section while still reserving its
                    // space in the layout, whereas the facebook and instagram sections are removed
                    // entirely.
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.save_to_gallery, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    // shareType is assigned 9 before selectRectLayout is called, so any read of it
                    // during that call gets 9.
                    fragment.shareType = 9;
                    fragment.selectRectLayout();
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_download_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(1).equalsIgnoreCase("more")) {
                    // As in download, the chat section is hidden with INVISIBLE so its space stays
                    // reserved.
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_to, fragment.btnShare);
                    // The more branch sets shareType to 10 and, after restyling, hands it straight
                    // to shareImage. For example, with shareKeys holding more at index 2,
                    // selecting tab 2 sets 10 and starts the share within the same call.
                    fragment.shareType = 10;
                    fragment.selectRectLayout();
                    fragment.btnShare.setBackgroundResource(R.drawable
                            .update_button_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_social_share_btn_icon), null, null, null);
                    // This is the only place the listener triggers sharing. It passes the current
                    // shareBitmap, cropMode and sharePlatform fields, and the fragment's activity
                    // in two argument slots.
                    fragment.shareImage(fragment.getActivity(), fragment.shareBitmap,
                            fragment.shareType, fragment.getActivity(), fragment.cropMode,
                            fragment.sharePlatform);
                }
                break;
            // Positions 2 to 4 repeat the position-1 logic exactly, reading shareKeys only at
            // their own index. A change to one key's styling therefore has to be made in all four
            // cases.
            case 2:
                // Requires a non-null shareKeys entry at index 2 whenever this tab can be
                // selected.
                if (fragment.shareKeys.get(2).equalsIgnoreCase("facebook")) {
                    fragment.llFbSection.setVisibility(View.VISIBLE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    fragment.selectFbPost();
                    fragment.selectSquareLayout();

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_fb_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.facebook_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_facebook_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(2).equalsIgnoreCase("instagram")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.VISIBLE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    fragment.selectIgPost();
                    fragment.selectSquareLayout();
                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_ig_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.instagram_gradient);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_instagram_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(2).equalsIgnoreCase("download")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.save_to_gallery, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    // Uses the same value 9 as the other positions, so the resulting state does
                    // not depend on which tab index carries the download key.
                    fragment.shareType = 9;
                    fragment.selectRectLayout();
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_download_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(2).equalsIgnoreCase("more")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_to, fragment.btnShare);
                    fragment.shareType = 10;
                    fragment.selectRectLayout();
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_social_share_btn_icon), null, null, null);
                    // Sharing starts immediately here too, using the shareType of 10 set just
                    // above.
                    fragment.shareImage(fragment.getActivity(), fragment.shareBitmap,
                            fragment.shareType, fragment.getActivity(), fragment.cropMode,
                            fragment.sharePlatform);
                }
                break;
            case 3:
                // Index 3 of shareKeys must exist and be non-null for this tab to be selected
                // without an exception.
                if (fragment.shareKeys.get(3).equalsIgnoreCase("facebook")) {
                    fragment.llFbSection.setVisibility(View.VISIBLE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    fragment.selectFbPost();
                    fragment.selectSquareLayout();

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_fb_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.facebook_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_facebook_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(3).equalsIgnoreCase("instagram")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.VISIBLE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    fragment.selectIgPost();
                    fragment.selectSquareLayout();
                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_ig_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.instagram_gradient);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_instagram_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(3).equalsIgnoreCase("download")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.save_to_gallery, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    fragment.shareType = 9;
                    fragment.selectRectLayout();
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_download_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(3).equalsIgnoreCase("more")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_to, fragment.btnShare);
                    fragment.shareType = 10;
                    fragment.selectRectLayout();
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_social_share_btn_icon), null, null, null);
                    // As at the other positions, this call runs after the button has been
                    // restyled, so the more-tab look is already applied when sharing begins.
                    fragment.shareImage(fragment.getActivity(), fragment.shareBitmap,
                            fragment.shareType, fragment.getActivity(), fragment.cropMode,
                            fragment.sharePlatform);
                }
                break;
            case 4:
                // Position 4 is the highest one handled, so shareKeys needs at least five entries
                // for this tab to be selectable without an exception.
                if (fragment.shareKeys.get(4).equalsIgnoreCase("facebook")) {
                    fragment.llFbSection.setVisibility(View.VISIBLE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    fragment.selectFbPost();
                    fragment.selectSquareLayout();

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_fb_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.facebook_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_facebook_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(4).equalsIgnoreCase("instagram")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.VISIBLE);
                    fragment.llWaSection.setVisibility(View.GONE);

                    fragment.selectIgPost();
                    fragment.selectSquareLayout();
                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_ig_post_text, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.instagram_gradient);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_instagram_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(4).equalsIgnoreCase("download")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.save_to_gallery, fragment.btnShare);
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    fragment.shareType = 9;
                    fragment.selectRectLayout();
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_download_btn_icon), null, null, null);
                } else if (fragment.shareKeys.get(4).equalsIgnoreCase("more")) {
                    fragment.llFbSection.setVisibility(View.GONE);
                    fragment.llIgSection.setVisibility(View.GONE);
                    fragment.llWaSection.setVisibility(View.INVISIBLE);

                    ButtonTextHelper.setButtonTextFromResource(fragment, R.string.share_to, fragment.btnShare);
                    fragment.shareType = 10;
                    fragment.selectRectLayout();
                    fragment.btnShare.setBackgroundResource(R.drawable.update_button_background);
                    fragment.btnShare.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources()
                            .getDrawable(R.drawable.se_social_share_btn_icon), null, null, null);
                    // A key word is recognised only at a position whose case lists it. Each of
                    // positions 1 to 4 lists the same four words, so any key works at any of those
                    // tabs.
                    fragment.shareImage(fragment.getActivity(), fragment.shareBitmap,
                            fragment.shareType, fragment.getActivity(), fragment.cropMode,
                            fragment.sharePlatform);
                }
                break;
        }
    }

    /**
     * Empty: TabLayout does not call onTabSelected for a tab that is already selected, so
     * reselecting reconfigures nothing and does not repeat a more share.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    /**
     * Empty: leaving a tab undoes nothing, which is why every branch sets all three section
     * visibilities itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}
}
