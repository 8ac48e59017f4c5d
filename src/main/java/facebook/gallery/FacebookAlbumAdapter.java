/*
 * Shows FacebookAlbumImage entries as image rows in a RecyclerView, loading each from its source
 * URL with Glide, and reports the source URL of a tapped image through the StringCallback. The
 * photo callbacks replace the images list from outside, and the adapter reads whatever list is
 * current on every bind and click.
 */
package facebook.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.instagram.StringCallback;

import com.bumptech.glide.Glide;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import app.util.FileContentsAdapter;

public final class FacebookAlbumAdapter extends RecyclerView.Adapter {

    public StringCallback listener;

    public Context context;
    public List<FacebookAlbumImage> images;

    public FacebookAlbumAdapter(FragmentActivity context, ArrayList<FacebookAlbumImage> images, StringCallback listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;

        FacebookAlbumImage albumImage = images.get(position);

        // Glide fetches the URL asynchronously and sets the image on the row when it arrives.
        Glide.with(context).load(albumImage.source).into(imageHolder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View productView = FileContentsAdapter.inflateView(parent, R.layout.fb_album_image_data_row, parent, false);
        return new ImageViewHolder(productView);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_fb_album_image);

            // The listener is attached once per holder, so the item is looked up by the holder's
            // bound position at click time; a position captured here would go stale when rows are
            // recycled.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    listener.onStringResult(images.get(getBindingAdapterPosition()).source);
                }
            });
        }
    }
}
