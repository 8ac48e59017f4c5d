package tabs;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.home_gallery_tab.GalleryTabFragment;

/** Shows the gallery tab's page (faces, gallery, Instagram, Facebook, Drive…) for the tab chosen. */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final GalleryTabFragment fragment;

    public TabSelectionListener(GalleryTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
