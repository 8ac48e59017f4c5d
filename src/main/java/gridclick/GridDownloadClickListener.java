/*
 * Click listener that passes a download click to the adapter's onDownloadClick, along with the
 * adapter's appUtils, the bound holder as a CollectionV4ViewHolder and the stored position.
 */
package gridclick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

public final class GridDownloadClickListener implements View.OnClickListener {

    public final CreateGridResultsDataAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    /**
     * Fixed at construction and not re-read from the holder when clicked.
     */
    public final int position;

    public GridDownloadClickListener(CreateGridResultsDataAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onDownloadClick(this.adapter.appUtils, (CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder, this.position);
    }
}
