/*
 * Click listener that picks its action from the kind given at construction: kind 0 forwards the
 * click to the grid adapter's callback2, and any other kind dismisses the target as a Dialog.
 */
package gridclick;

import android.view.View;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

import banner.BannerViewHolderBase;
import android.app.Dialog;

public final class ClickDispatchListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ClickDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The casts below assume kind matches the target's type; a mismatch throws
        // ClassCastException when the view is clicked, not when the listener is built.
        switch (this.kind) {
            // kind 0: the target is the grid adapter; otherwise it is a dialog to dismiss
            case 0: {
                BannerViewHolderBase callback = ((CreateGridResultsDataAdapter) this.target).callback2;
                if (callback != null) {
                    callback.handleClick();
                }
                break;
            }

            default: {
                Dialog dialog = (Dialog) this.target;

                dialog.dismiss();
                break;
            }
        }
    }
}
