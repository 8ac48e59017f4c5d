/*
 * Clear-button handler for the search field. When text is present, it empties and unfocuses the
 * field, copies CutoutConstants.cutoutRoiJson into cutoutHash, and hides the keyboard.
 */
package app.search;

import android.view.View;

import app.cutout.CutoutConstants;

import com.privinia.PriviNia;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.utils.AppShareHelper;

    public final class SearchClearClickListener implements View.OnClickListener {

        public final GlobalSearchTabActivity activity;

        public SearchClearClickListener(GlobalSearchTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            int length = activity.edt_search.getText().length();
            // An already empty field does nothing, so the stored hash and the keyboard are left
            // untouched.
            if (length > 0) {

                activity.edt_search.setText("");
                activity.edt_search.clearFocus();
                CutoutConstants.cutoutHash = CutoutConstants.cutoutRoiJson;

                AppShareHelper.hideKeyboard(PriviNia.instance, activity.edt_search);
            }
        }
    }
