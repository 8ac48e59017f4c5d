/*
 * Drives the five-tab photo source picker in the editor. Each tab's custom view holds a label and
 * an indicator image, and the tab's position picks the source page shown in the
 * container_activity_page container. Selecting or reselecting a tab styles it as active through
 * the activity and swaps in that source's fragment, so tapping the current tab again reloads its
 * page. Unselecting a tab restores its plain look and icon. Positions 0 to 4 map to faces,
 * gallery, Facebook, Instagram and Google Drive; any other position changes only the label's size
 * and typeface.
 */
package app.editor;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;
import com.privinia.ui.new_gallery.GoogleDrive.GoogleDriveFragment;
import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;
import com.wowfie.R;
import androidx.core.content.ContextCompat;
import app.gallery.PermissionFragment;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final EditorV4Activity activity;
    /**
     * Typeface that is applied to the tab label in every callback, since unselecting resets the
     * label's paint.
     */
    public final Typeface typeface;

    public TabSelectionListener(EditorV4Activity activity, Typeface typeface) {
        this.activity = activity;
        this.typeface = typeface;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped; the label and indicator are looked up by id
        // inside the custom view.
        View view = tab.getCustomView();
        if (view != null) {
            final TextView tabTextView = view.findViewById(R.id.tab);
            final ImageView tabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);

            // Paint.reset returns the label's paint to its default settings, clearing whatever the
            // active style set, including size, typeface and colour, which the next lines set
            // again.
            tabTextView.getPaint().reset();
            // Resource 0 removes the indicator's background for the inactive tab.
            tabIndicator.setBackgroundResource(0);
            tabTextView.setTextColor(activity.getResources().getColor(R.color.drawer_text_color));
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tabTextView.setTypeface(typeface);
            tabTextView.setTextColor(ContextCompat.getColor(activity, R.color.drawer_text_color));

            int tabPosition = tab.getPosition();

            // Each position gets its inactive icon above the label; a position outside 0 to 4
            // keeps whatever icon it had.
            if (tabPosition == 0) {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces, 0, 0);
            } else if (tabPosition == 1) {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_gallery, 0, 0);
            } else if (tabPosition == 2) {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_facebook, 0, 0);
            } else if (tabPosition == 3) {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_instagram, 0, 0);
            } else if (tabPosition == 4) {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_google, 0, 0);
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Nothing happens for a null tab or for a tab without a custom view.
        if (tab != null) {
        View view = tab.getCustomView();
        if (view != null) {
            final TextView tabTextView = view.findViewById(R.id.tab);
            final ImageView tabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tabTextView.setTypeface(typeface);
            // The position picks the style key handed to applyTabStyle, the active icon and the
            // fragment put into the container.
            int tabPosition = tab.getPosition();

            if (tabPosition == 0) {
                activity.applyTabStyle(tabTextView, tabIndicator, "faces");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces_active, 0, 0);
                // A new faces fragment is made on every visit and replaces the container's content
                // with no tag and no back-stack entry.
                ImageSelectionFacesFragment imageSelectionFacesFragment = new ImageSelectionFacesFragment("editor_activity");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, imageSelectionFacesFragment, null);
                // commit schedules the transaction on the activity's fragment manager rather than
                // running it immediately.
                fragmentTransaction.commit();
            } else if (tabPosition == 1) {
                activity.applyTabStyle(tabTextView, tabIndicator, "gallery");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_gallery_active, 0, 0);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Reuses the fragment registered under the tag picture if the manager still holds
                // one, and otherwise creates a new one; replacing with that same tag lets the next
                // visit find it.
                PermissionFragment permissionFragment = (activity.getSupportFragmentManager().findFragmentByTag("picture") == null) ? new PermissionFragment("editor_activity") : (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag("picture");
                fragmentTransaction.replace(R.id.container_activity_page, permissionFragment, "picture");
                // One entry keeps the gallery page for reuse; later visits add no more.
                if (fragmentManager.getBackStackEntryCount() == 0)
                fragmentTransaction.addToBackStack(null);
                // Example: on the first gallery visit the count is 0, so an entry is added and the
                // count becomes 1; each later visit sees 1 and commits without adding an entry.
                fragmentTransaction.commit();
            } else if (tabPosition == 2) {
                activity.applyTabStyle(tabTextView, tabIndicator, "fb");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_facebook_active, 0, 0);
                // Facebook, Instagram and Google Drive pages are built fresh on each visit and
                // replace the container the same way as the faces page.
                FacebookGalleryFragment facebookGalleryFragment = new FacebookGalleryFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, facebookGalleryFragment, null);
                fragmentTransaction.commit();
            } else if (tabPosition == 3) {
                activity.applyTabStyle(tabTextView, tabIndicator, "insta");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_instagram_active, 0, 0);
                InstagramGalleryFragment instagramGalleryFragment = new InstagramGalleryFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, instagramGalleryFragment, null);
                fragmentTransaction.commit();
            } else if (tabPosition == 4) {
                activity.applyTabStyle(tabTextView, tabIndicator, "google");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_google_active, 0, 0);
                GoogleDriveFragment googleDriveFragment = new GoogleDriveFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, googleDriveFragment, null);
                fragmentTransaction.commit();
            }
        }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Same guards and branch table as onTabReselected, so a first tap and a repeat tap build
        // the same page.
        if (tab != null) {
        View view = tab.getCustomView();
        if (view != null) {
            final TextView tabTextView = view.findViewById(R.id.tab);
            final ImageView tabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);
            // Size and typeface are set before the branch, so even an unmapped position gets them;
            // the rest of the active look is left to applyTabStyle.
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tabTextView.setTypeface(typeface);
            int tabPosition = tab.getPosition();

            if (tabPosition == 0) {
                activity.applyTabStyle(tabTextView, tabIndicator, "faces");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces_active, 0, 0);
                // The faces fragment receives the same string that the gallery's
                // PermissionFragment is built with.
                ImageSelectionFacesFragment imageSelectionFacesFragment = new ImageSelectionFacesFragment("editor_activity");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, imageSelectionFacesFragment, null);
                fragmentTransaction.commit();
            } else if (tabPosition == 1) {
                activity.applyTabStyle(tabTextView, tabIndicator, "gallery");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_gallery_active, 0, 0);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Looks up the tag picture twice, once to test and once to cast; an instance the
                // manager still holds under that tag is reused instead of being built again.
                PermissionFragment permissionFragment = (activity.getSupportFragmentManager().findFragmentByTag("picture") == null) ? new PermissionFragment("editor_activity") : (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag("picture");
                fragmentTransaction.replace(R.id.container_activity_page, permissionFragment, "picture");
                // One entry keeps the gallery page for reuse; later visits add no more.
                if (fragmentManager.getBackStackEntryCount() == 0)
                fragmentTransaction.addToBackStack(null);
                // After the first gallery commit, a Back press can pop the transaction recorded on
                // that visit, because its entry is on the back stack.
                fragmentTransaction.commit();
            } else if (tabPosition == 2) {
                activity.applyTabStyle(tabTextView, tabIndicator, "fb");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_facebook_active, 0, 0);
                FacebookGalleryFragment facebookGalleryFragment = new FacebookGalleryFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, facebookGalleryFragment, null);
                fragmentTransaction.commit();
            } else if (tabPosition == 3) {
                activity.applyTabStyle(tabTextView, tabIndicator, "insta");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_instagram_active, 0, 0);
                InstagramGalleryFragment instagramGalleryFragment = new InstagramGalleryFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, instagramGalleryFragment, null);
                fragmentTransaction.commit();
            } else if (tabPosition == 4) {
                activity.applyTabStyle(tabTextView, tabIndicator, "google");
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_google_active, 0, 0);
                // The Google Drive page is added with no tag, so findFragmentByTag cannot find it
                // later.
                GoogleDriveFragment googleDriveFragment = new GoogleDriveFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity_page, googleDriveFragment, null);
                // Each branch uses its own transaction; a position beyond 4 commits nothing.
                fragmentTransaction.commit();
            }
        }
        }
    }
}
