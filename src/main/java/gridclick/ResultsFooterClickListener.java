/*
 * Click listener that casts its target to the grid adapter and calls handleClick on the adapter's
 * callback2, doing nothing when no callback is set.
 */
package gridclick;

import android.view.View;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

import banner.BannerViewHolderBase;

public final class ResultsFooterClickListener implements View.OnClickListener {

    public final Object target;

    public ResultsFooterClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        BannerViewHolderBase callback = ((CreateGridResultsDataAdapter) this.target).callback2;
        if (callback != null) {
            callback.handleClick();
        }
    }
}
