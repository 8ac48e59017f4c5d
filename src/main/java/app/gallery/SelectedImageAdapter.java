/*
 * A RecyclerView adapter that shows each entry of a path list as an image in a row inflated from
 * the selected-image layout. The item count follows the list's size. Glide loads the entry at each
 * position into the holder's image view.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileContentsAdapter;

import com.bumptech.glide.Glide;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

// Adapter for the selected images.
public final class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Image sources loaded with Glide.
    public List<String> paths;
    public Context context;
    /**
     * The list reference is stored as given, so changes to it show up after the adapter is
     * notified. Entries are read as String sources.
     */
    public SelectedImageAdapter(FragmentActivity context, ArrayList arrayList) {
        this.paths = arrayList;
        this.context = context;
    }

    /**
     * Looks up the image view once, when the row is created, so binding does not search the view
     * tree again.
     */
    public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SelectedImageViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.selected_image);
        }
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectedImageViewHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.fragment_image_selection_selected, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates SelectedImageViewHolder.
        Glide.with(context).load(this.paths.get(i)).into(((SelectedImageViewHolder) holder).imageView);
    }
}
