// Stand-in for the Giphy SDK's grid view (there is no Giphy server here): a grid of the GIF files held on this
// machine, those directly in the folder named by the system property privinia.gif.dir (default ~/Pictures/GIFs),
// by file name, each drawn from its file. search(term) narrows it to the files whose names hold the term; a tap
// hands the file to the listener set with setOnGifTapped.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class GiphyGridView extends RecyclerView {

    public static final String PROPERTY = "privinia.gif.dir";

    private final List<File> shown = new ArrayList<>();
    private Consumer<File> onGifTapped;

    public GiphyGridView(Context context) {
        this(context, null);
    }

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Cells());
        search("");
    }

    public static File folder() {
        String dir = System.getProperty(PROPERTY);
        return dir != null && !dir.isEmpty() ? new File(dir) : new File(System.getProperty("user.home"), "Pictures/GIFs");
    }

    public void setOnGifTapped(Consumer<File> onGifTapped) {
        this.onGifTapped = onGifTapped;
    }

    /** Shows the GIFs whose file names hold term, in any case (all of them for an empty term); returns how many. */
    public int search(String term) {
        String part = term.toLowerCase(Locale.ROOT);
        File[] files = folder().listFiles(f -> {
            String name = f.getName().toLowerCase(Locale.ROOT);
            return f.isFile() && name.endsWith(".gif") && name.contains(part);
        });
        shown.clear();
        if (files != null) {
            Arrays.sort(files);
            shown.addAll(Arrays.asList(files));
        }
        getAdapter().notifyDataSetChanged();
        return shown.size();
    }

    private final class Cells extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext());
            int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setPadding(2, 2, 2, 2);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File gif = shown.get(position);
            ImageView cell = (ImageView) holder.itemView;
            cell.setContentDescription(gif.getName());
            Glide.with(cell).load(gif).into(cell);
            cell.setOnClickListener(v -> {
                if (onGifTapped != null) {
                    onGifTapped.accept(gif);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
