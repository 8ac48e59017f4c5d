/*
 * Binds a list of image records (maps with "path" and "date_pic" entries) to a grid of thumbnails
 * that has a fast-scroll section label. Each bound cell loads its file through Glide and attaches
 * a ThumbnailClickListener that carries the adapter, the holder and the position. Selection lives
 * in static fields of CutoutConstants. A cell shows its select icon only when this adapter's
 * folder id equals uploadCount and its position equals cutoutMode. While binding, a non-empty
 * lastError found inside a row's path moves cutoutMode to that row.
 */
package app.gallery2;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.cutout.CutoutConstants;
import com.bumptech.glide.RequestBuilder;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.wowfie.R;

import app.util.FileContentsAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AlbumAdapter extends RecyclerView.Adapter
        implements FastScrollRecyclerView.SectionedAdapter {
    public Context context;
    public AlbumListener listener;
    /**
     * This is the same list AlbumFragment's loader fills, read by key, so each map needs a "path"
     * entry for binding and a "date_pic" entry for the scroll label.
     */
    public ArrayList<HashMap<String, String>> items;
    /**
     * Folder id of this grid, compared with CutoutConstants.uploadCount to decide whether the
     * selection mark belongs to this grid at all.
     */
    public int selectedId;


    @Override
    public String getSectionName(int pos) {
        // Shows the row's day in the "dd MMMM, yyyy" form; String.valueOf turns a missing entry
        // into the text "null" instead of throwing.
        return String.valueOf(items.get(pos).get("date_pic"));
    }

    /**
     * The callback must be the AlbumFragment itself, since binding and ThumbnailClickListener cast
     * the listener back to that type.
     */
    public AlbumAdapter(int folderId, Context context, ArrayList<HashMap<String, String>> items,
                        AlbumFragment callback) {

        new ArrayList<>();
        selectedId = folderId;
        this.context = context;
        this.items = items;
        listener = callback;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = FileContentsAdapter.inflateView(parent, R.layout.activity_album_adapter, parent, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        // Glide caches all variants on disk and skips the fade, so recycled cells redraw quickly
        // from cache.
        File path = new File(items.get(position).get("path"));
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .dontAnimate()).into(viewHolder.thumbnail);

        // A fresh listener on every bind captures the current position, so a recycled holder
        // always reports the row it now shows.
        viewHolder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, viewHolder, position));


        // This runs before the icon check below, so the row whose path contains lastError is
        // marked in this same bind.
        if (!CutoutConstants.lastError.equals("") && items.get(position).get("path").contains(CutoutConstants.lastError)) {
            CutoutConstants.cutoutMode = position;

        }
        if (selectedId == CutoutConstants.uploadCount) {
            if (CutoutConstants.cutoutMode == position) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                // Binding the selected cell scrolls the grid to it only when the fragment's own
                // folder is the selected folder.
                if (((AlbumFragment) listener).bucketId == CutoutConstants.uploadCount)
                    ((AlbumFragment) listener).recyclerView.scrollToPosition(position);
            } else {
                viewHolder.selectIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.selectIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView selectIcon;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image);
            selectIcon = itemView.findViewById(R.id.selectImage);
        }
    }

    public interface AlbumListener {

    }
}
