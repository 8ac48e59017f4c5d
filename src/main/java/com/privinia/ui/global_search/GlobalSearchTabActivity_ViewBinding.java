/*
 * Looks up four required child views by id under the given root, casts each to its expected type
 * and stores it in the activity's fields, so the layout must already be inflated and contain all
 * four ids before this runs.
 */
package com.privinia.ui.global_search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.GlobalSearchGradientTab;
import com.wowfie.R;

public class GlobalSearchTabActivity_ViewBinding implements Unbinder {
   public GlobalSearchTabActivity_ViewBinding(GlobalSearchTabActivity activity, View view) {
      // findRequiredView throws when the id is absent from the tree; the quoted field name only
      // appears in that error message.
      activity.myGradientTab = Utils.castView(Utils.findRequiredView(view, R.id.search_gradient_tab, "field 'myGradientTab'"), R.id.search_gradient_tab, "field 'myGradientTab'", GlobalSearchGradientTab.class);
      activity.fragmentContainer = Utils.castView(Utils.findRequiredView(view, R.id.container_, "field 'fragmentContainer'"), R.id.container_, "field 'fragmentContainer'", FrameLayout.class);
      activity.edt_search = Utils.castView(Utils.findRequiredView(view, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'", EditText.class);
      activity.fl_clear_search = Utils.castView(Utils.findRequiredView(view, R.id.fl_clear_search, "field 'fl_clear_search'"), R.id.fl_clear_search, "field 'fl_clear_search'", FrameLayout.class);
   }

    @Override
    public void unbind() {
    }
}
