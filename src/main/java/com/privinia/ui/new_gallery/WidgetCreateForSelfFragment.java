/*
 * Fragment that hosts the photo-source tab strip for widget creation. onCreateView inflates the
 * layout, binds views, and builds up to four custom tabs from the title array and tabIcons. The
 * first tab is styled as active, and ImageSelectionFacesFragment is placed in the child container.
 * Later tab changes go to WidgetTabListener, which is given this fragment and the medium typeface.
 */
package com.privinia.ui.new_gallery;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import app.analytics.ShareHelper;
import androidx.core.content.res.ResourcesCompat;
import app.gallery.listeners.WidgetTabListener;
import app.util.FileContentsAdapter;

import java.util.ArrayList;

public class WidgetCreateForSelfFragment extends Fragment {

    /**
     * These three fields are set by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.divider_top)
    public View dividerTop;
    @BindView(R.id.divider_bottom)
    public View dividerBottom;
    @BindView(R.id.gallery_tabs)
    public TabLayout homeTabs;
    /**
     * Indexed in step with tabTitles. The loop reads only the first four of the five entries.
     */
    public final int[] tabIcons = new int[]{R.drawable.select_photos_faces, R.drawable.select_photos_gallery, R.drawable.select_photos_facebook, R.drawable.select_photos_instagram, R.drawable.select_photos_google};

    static {
        new ArrayList<>();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public WidgetCreateForSelfFragment() {
        new ArrayList<>();
        org.greenrobot.eventbus.EventBus.getDefault();
    }
    public View rootView;
    /**
     * Filled in onCreateView from R.array.galleryTabsArray, which must hold at least four titles
     * or the loop throws.
     */
    public String[] tabTitles = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.widget_gallery_image_selection_fragment_layout, container, false);
        // Must run before homeTabs is used below, since that field is null until bound.
        ButterKnife.bind(this, rootView);
        tabTitles = getResources().getStringArray(R.array.galleryTabsArray);
        Typeface mediumFace = ResourcesCompat.getFont(requireActivity(), R.font.poppins_medium);
        for (int index = 0; index < 4; index++) {
            TabLayout.Tab tab = homeTabs.newTab();
            tab.setCustomView(R.layout.editor_widget_gallery_tab_text);
            View customView = tab.getCustomView();
            // A tab whose custom view is missing is never added, so the tabs after it move down
            // one index.
            if (customView != null) {
                TextView tabTextView = customView.findViewById(R.id.tab);
                ImageView tabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tabTextView.setTypeface(mediumFace);
                tabTextView.setText(tabTitles[index]);
                // Puts the icon above the title text.
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[index], 0, 0);
                homeTabs.addTab(tab);
                // Tab 0 starts active: gradient text, the active icon, the faces fragment
                // committed into the child container, and a logged analytics event.
                if (index == 0) {
                    applyTabStyle(tabTextView, tabIndicator, "faces");
                    tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.select_photos_faces_active, 0, 0);
                    ImageSelectionFacesFragment globalMyFragment = new ImageSelectionFacesFragment("bottomsheet");
                    FragmentManager fragmentManager = getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace, not add, so that running onCreateView again swaps out the fragment
                    // already in the container.
                    transaction.replace(R.id.container_activity_page, globalMyFragment, null);
                    // commit only schedules the transaction, so the child fragment is attached
                    // after this method returns.
                    transaction.commit();
                    ShareHelper.logEvent("Widget_Photos_Faces");
                } else {
                    // Inactive tabs get flat text and no indicator background.
                    tabTextView.setTextColor(getResources().getColor(R.color.drawer_text_color));
                    tabIndicator.setBackgroundResource(0);
                }
            }
        }
        // Attached only after the tabs are built and tab 0 is styled, so the setup above isn't
        // routed through this listener.
        homeTabs.addOnTabSelectedListener(new WidgetTabListener(this, mediumFace));
        homeTabs.getTabAt(0).select();
        return rootView;
    }

    /**
     * Any type other than "fb" (case ignored) gets the gradient style.
     */
    public final void applyTabStyle(TextView tabTextView, ImageView tabIndicator, String type) {
        if (type.equalsIgnoreCase("fb")) {
            tabTextView.setTextColor(Color.parseColor("#2196F3"));
            tabIndicator.setBackgroundResource(R.drawable.fb_tab_select);
        } else {
            // For example, text 120 px wide and 36 px tall gives a gradient along the diagonal
            // from (0,0) to (120,36) between the two colors, with CLAMP holding the end colors
            // beyond it.
            float textWidth = FileContentsAdapter.measureTextWidth(tabTextView, tabTextView.getPaint());
            Shader textShader = new LinearGradient(0, 0, textWidth, tabTextView.getTextSize(),
                    new int[]{
                            Color.parseColor("#00DBDE"),
                            Color.parseColor("#FC00FF"),
                    }, null, Shader.TileMode.CLAMP);
            // The shader is set on the TextView's own paint, so it colors all of the text until
            // something replaces it.
            tabTextView.getPaint().setShader(textShader);
            tabIndicator.setBackgroundResource(R.drawable.widget_gallery_tab_select);
        }
    }
}
