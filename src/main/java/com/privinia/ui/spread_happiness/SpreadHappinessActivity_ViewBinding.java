/*
 * Binds SpreadHappinessActivity's six view fields from the source view by required id, casting
 * each to its declared type. A missing view or wrong type throws while this object is built,
 * naming the field in the message. No click listeners are attached here; the activity sets its
 * own. unbind does nothing, so every field stays set.
 */
package com.privinia.ui.spread_happiness;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

public class SpreadHappinessActivity_ViewBinding implements Unbinder {
    public SpreadHappinessActivity_ViewBinding(SpreadHappinessActivity target, View source) {

        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.sh_tabs,
                "field 'tabLayout'"), R.id.sh_tabs, "field 'tabLayout'", MyGradientTab.class);
        // This is the id that the activity's showFragment replaces into, so it must be a
        // FrameLayout in the layout.
        target.fragment_container = Utils.castView(Utils.findRequiredView(source, R.id.sh_container,
                "field 'fragment_container'"), R.id.sh_container, "field 'fragment_container'",
                FrameLayout.class);
        target.tv_sub_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub_title,
                "field 'tv_sub_title'"), R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        target.btn_add_photo = Utils.castView(Utils.findRequiredView(source, R.id.btn_add_photo,
                "field 'btn_add_photo'"), R.id.btn_add_photo, "field 'btn_add_photo'",
                GradientTextView.class);
        target.btn_sh_see_all = Utils.castView(Utils.findRequiredView(source, R.id.btn_sh_see_all,
                "field 'btn_sh_see_all'"), R.id.btn_sh_see_all, "field 'btn_sh_see_all'",
                AppCompatButton.class);
        target.sh_layout = Utils.castView(Utils.findRequiredView(source, R.id.sh_layout,
                "field 'sh_layout'"), R.id.sh_layout, "field 'sh_layout'", LinearLayout.class);

        // The recycler view has no field on the activity; the lookup still requires it in the layout.
        RecyclerView view = Utils.castView(Utils.findRequiredView(source, R.id.sh_recycler_view,
                "field 'recyclerViewSH'"), R.id.sh_recycler_view, "field 'recyclerViewSH'",
                RecyclerView.class);


    }

    @Override
    public void unbind() {

    }
}
