/*
 * RecyclerView adapter for a list of InstagramImageModel: each row is inflated from
 * gallery_insta_image_data_row, Glide loads the model's media_url into the row's image, and a tap
 * passes that URL to the StringCallback. The list is stored by reference, so whoever adds to it
 * must notify the adapter, as InstagramUserCallback does with notifyDataSetChanged.
 */
package app.instagram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileContentsAdapter;

import com.bumptech.glide.Glide;
import com.wowfie.R;

import java.util.List;

public final class InstagramImageAdapter extends RecyclerView.Adapter {
    public Context _context;
    public List<InstagramImageModel> items;
    public StringCallback listener;

    /**
     * The raw List is kept as is and read back as InstagramImageModel in onBindViewHolder, so
     * every element must be of that type.
     */
    public InstagramImageAdapter(FragmentActivity activity, List list, StringCallback stringCallback) {
        items = list;
        _context = activity;
        listener = stringCallback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        InstagramImageModel model = items.get(position);
        Glide.with(_context)
                .load(model.media_url)
                .into(imageViewHolder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(
                FileContentsAdapter.inflateView(viewGroup, R.layout.gallery_insta_image_data_row, viewGroup, false));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.insta_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read at click time rather than captured when the holder is
                    // built, so a recycled holder reports the item it currently shows.
                    listener.onStringResult(items.get(getBindingAdapterPosition()).media_url);
                }
            });
        }
    }
}
