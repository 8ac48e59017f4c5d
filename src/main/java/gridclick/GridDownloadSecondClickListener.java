/*
 * Click listener that hands a click to the adapter's onDownloadClick with the adapter's appUtils,
 * the holder cast to CollectionV4ViewHolder and the position captured at construction.
 */
package gridclick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

public final class GridDownloadSecondClickListener implements View.OnClickListener {

    public final CreateGridResultsDataAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public final int position;

    public GridDownloadSecondClickListener(CreateGridResultsDataAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if the holder passed in is not a
        // CollectionV4ViewHolder.
        this.adapter.onDownloadClick(this.adapter.appUtils, (CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder, this.position);
    }
}
