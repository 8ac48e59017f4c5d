/*
 * Handles tab positions 0 to 4 of the photo source picker inside WidgetCreateForSelfFragment, in
 * the order faces, gallery, Facebook, Instagram, Google Drive. Selecting or reselecting a tab
 * restyles its custom view and replaces the fragment's child container_activity_page with that
 * source's fragment; unselecting restores the plain label and icon. Only a fresh selection logs an
 * event through ShareHelper.logEvent, so repeated taps on the active tab are not counted. New
 * faces and gallery fragments receive the fixed origin string bottomsheet, and the gallery
 * fragment is tagged picture so a later selection can find and reuse it.
 */
package app.gallery.listeners;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;
import com.privinia.ui.new_gallery.GoogleDrive.GoogleDriveFragment;
import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;
import com.privinia.ui.new_gallery.WidgetCreateForSelfFragment;
import com.wowfie.R;

import androidx.core.content.ContextCompat;
import app.analytics.ShareHelper;
import app.gallery.PermissionFragment;

public final class WidgetTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Host fragment: source of the child fragment manager, resources, context and applyTabStyle;
     * every callback dereferences it.
     */
    public final WidgetCreateForSelfFragment fragment;
    /**
     * Reapplied on every state change since the paint reset on unselect drops the typeface.
     */
    public final Typeface typeface;

    // Restores the inactive look of a tab.
    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
        // A tab lacking a custom view has nothing to restyle and is skipped.
        if (tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
            // Paint reset discards paint changes from the active state, which is why size,
            // typeface and colour are all set again afterwards.
            textView.getPaint().reset();
            // Background id 0 clears the active indicator.
            imageView.setBackgroundResource(0);
            textView.setTextColor(fragment.getResources().getColor(R.color.drawer_text_color));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP: 12sp, the same size the selected callbacks
            // set.
            textView.setTextSize(2, 12.0f);
            textView.setTypeface(typeface);
            // requireContext() throws if the fragment is not attached, so this callback expects an
            // attached host.
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.drawer_text_color));
            // Positions map to inactive icons in the same order as the active ones below; other
            // positions keep their current icon.
            if (tab.getPosition() == 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces, 0, 0);
            } else if (tab.getPosition() == 1) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_gallery, 0, 0);
            } else if (tab.getPosition() == 2) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_facebook, 0, 0);
            } else if (tab.getPosition() == 3) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_instagram, 0, 0);
            } else if (tab.getPosition() == 4) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_google, 0, 0);
            }
        }
    }

    /**
     * Keeps the host fragment and label typeface used by all three callbacks.
     */
    public WidgetTabListener(WidgetCreateForSelfFragment widgetCreateForSelfFragment, Typeface typeface) {
        this.fragment = widgetCreateForSelfFragment;
        this.typeface = typeface;
    }

    // Logs the chosen source, highlights the tab and shows the matching gallery source.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab or missing custom view skips the restyle, the fragment swap and the event.
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
            textView.setTextSize(2, 12.0f);
            textView.setTypeface(typeface);
            if (tab.getPosition() == 0) {
                // logEvent is called before any restyle or fragment work for this position.
                ShareHelper.logEvent("Widget_Photos_Faces");
                this.fragment.applyTabStyle(textView, imageView, "faces");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces_active, 0, 0);
                // The faces fragment always gets the fixed origin bottomsheet here, not a value
                // from the host.
                ImageSelectionFacesFragment imageSelectionFacesFragment = new ImageSelectionFacesFragment("bottomsheet");
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                // getClass() dereferences the manager, so a null manager fails here before a
                // transaction begins.
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // The new fragment goes in untagged and commit schedules the replacement
                // asynchronously.
                transaction.replace(R.id.container_activity_page, imageSelectionFacesFragment, null);
                transaction.commit();
            } else if (tab.getPosition() == 1) {
                ShareHelper.logEvent("Widget_Photos_Gallery");
                // The gallery key is applied before the permission fragment is looked up, so the
                // tab looks active even while the fragment swap is still pending.
                this.fragment.applyTabStyle(textView, imageView, "gallery");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_gallery_active, 0, 0);
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Tagging the gallery fragment picture lets the findFragmentByTag lookup find this
                // instance on later selections instead of building another PermissionFragment.
                transaction.replace(R.id.container_activity_page, this.fragment.getChildFragmentManager().findFragmentByTag("picture") == null ? new PermissionFragment("bottomsheet") : (PermissionFragment) this.fragment.getChildFragmentManager().findFragmentByTag("picture"), "picture");
                // Only this switch is pushed on the child back stack, one entry per gallery
                // selection.
                transaction.addToBackStack(null);
                transaction.commit();
            } else if (tab.getPosition() == 2) {
                ShareHelper.logEvent("Widget_Photos_Facebook");
                this.fragment.applyTabStyle(textView, imageView, "fb");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_facebook_active, 0, 0);
                // Facebook, Instagram and Drive fragments are created anew each time and take no
                // arguments.
                FacebookGalleryFragment facebookGalleryFragment = new FacebookGalleryFragment();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, facebookGalleryFragment, null);
                transaction.commit();
            } else if (tab.getPosition() == 3) {
                ShareHelper.logEvent("Widget_Photos_Instagram");
                this.fragment.applyTabStyle(textView, imageView, "insta");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_instagram_active, 0, 0);
                // Instagram likewise gets a new instance per selection.
                InstagramGalleryFragment instagramGalleryFragment = new InstagramGalleryFragment();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, instagramGalleryFragment, null);
                transaction.commit();
            } else if (tab.getPosition() == 4) {
                ShareHelper.logEvent("Widget_Photos_Google");
                this.fragment.applyTabStyle(textView, imageView, "google");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_google_active, 0, 0);
                // Example: selecting position 4 logs Widget_Photos_Google, styles the tab with key
                // google and shows a new GoogleDriveFragment.
                GoogleDriveFragment googleDriveFragment = new GoogleDriveFragment();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, googleDriveFragment, null);
                transaction.commit();
            }
        }
    }

    // Highlights the tab and shows the matching gallery source.
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Same steps as onTabSelected but with no logEvent call, so only a change of tab is
        // counted.
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
            textView.setTextSize(2, 12.0f);
            textView.setTypeface(typeface);
            if (tab.getPosition() == 0) {
                this.fragment.applyTabStyle(textView, imageView, "faces");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces_active, 0, 0);
                // Reselecting faces replaces the visible faces fragment with a fresh one.
                ImageSelectionFacesFragment imageSelectionFacesFragment = new ImageSelectionFacesFragment("bottomsheet");
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, imageSelectionFacesFragment, null);
                transaction.commit();
            } else if (tab.getPosition() == 1) {
                this.fragment.applyTabStyle(textView, imageView, "gallery");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_gallery_active, 0, 0);
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Finds the picture-tagged instance added by an earlier gallery selection, if any,
                // and puts it back.
                transaction.replace(R.id.container_activity_page, this.fragment.getChildFragmentManager().findFragmentByTag("picture") == null ? new PermissionFragment("bottomsheet") : (PermissionFragment) this.fragment.getChildFragmentManager().findFragmentByTag("picture"), "picture");
                // Each reselection of gallery adds another back-stack entry.
                transaction.addToBackStack(null);
                transaction.commit();
            } else if (tab.getPosition() == 2) {
                this.fragment.applyTabStyle(textView, imageView, "fb");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_facebook_active, 0, 0);
                FacebookGalleryFragment facebookGalleryFragment = new FacebookGalleryFragment();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, facebookGalleryFragment, null);
                transaction.commit();
            } else if (tab.getPosition() == 3) {
                // The insta key restyles the already active tab the same way as a fresh selection.
                this.fragment.applyTabStyle(textView, imageView, "insta");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_instagram_active, 0, 0);
                InstagramGalleryFragment instagramGalleryFragment = new InstagramGalleryFragment();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, instagramGalleryFragment, null);
                transaction.commit();
            } else if (tab.getPosition() == 4) {
                // Google Drive is rebuilt too; every source is swapped in again on reselection.
                this.fragment.applyTabStyle(textView, imageView, "google");
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_google_active, 0, 0);
                GoogleDriveFragment googleDriveFragment = new GoogleDriveFragment();
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity_page, googleDriveFragment, null);
                transaction.commit();
            }
        }
    }
}
