/*
 * Paged grid adapter that shows gallery images followed by one progress footer row. Lists arrive
 * through submitList into differ, and every count and item read goes through differ. Binding loads
 * each file with Glide, marks the image whose path is stored as SELECTED_WIDGET_IMAGE, and deletes
 * repository rows whose file is gone. A click stores the new path, adds it to the bottom sheet's
 * selection when the network is up, tells selectionHandler, and rebinds all rows so the mark
 * moves. getSectionName gives the fast-scroll bubble a date label.
 */
package com.privinia.ui.new_gallery;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.data_source.faces_database.Images;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NetworkChangeReceiver;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.wowfie.R;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.gallery.listeners.PhotoSelectionListener;
import app.cache.key.PrefKeys;
import app.util.FileContentsAdapter;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageSelectionAdapter extends PagedListAdapter<Images, RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

  /**
   * Used as the context for Glide, ImageRepository and AppPreferences.
   */
  public Activity activity;
  public AsyncPagedListDiffer<Images> differ = new AsyncPagedListDiffer<>(this, diffCallback);
  /**
   * Read only when the footer is bound: true sets its progress bar to GONE, and the binder never
   * makes it visible again.
   */
  public boolean hideProgress;
  /**
   * areItemsTheSame matches rows by id, and areContentsTheSame decides through equals whether a matched row's contents changed.
   */
  public static final DiffUtil.ItemCallback<Images> diffCallback = new DiffUtil.ItemCallback<Images>() {
    @Override
    public final boolean areContentsTheSame(Images oldItem, Images newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Images oldItem, Images newItem) {
      return oldItem.getId().equals(newItem.getId());
    }
  };
  /**
   * Always a FragmentSelectionCallback here, because of the constructor's parameter type. The
   * click handler casts it to reach the fragment.
   */
  public SelectionCallback callback;
  /**
   * Receives the path of each image the user taps.
   */
  public PhotoSelectionListener selectionHandler;

  public ImageSelectionAdapter(FragmentActivity activity, FragmentSelectionCallback callback, PhotoSelectionListener selectionHandler) {
    super(diffCallback);
    this.activity = activity;
    this.callback = callback;
    this.selectionHandler = selectionHandler;
  }

  // One extra row at the end for the progress footer.
  @Override
  public final int getItemCount() {
    PagedList<Images> currentList = differ.getCurrentList();
    // For example, 20 loaded items give 21 rows, the last being the footer. A null list gives 0
    // rows, so no footer either.
    return currentList == null ? 0 : currentList.size() + 1;

  }

  @Override
  public final int getItemViewType(int position) {
    // With 21 rows, position 20 gets type 1 (footer) and positions 0–19 get type 0.
    return position == getItemCount() - 1 ? 1 : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than 0 gets the progress row layout.
    if (viewType == 0) {
      final View view = FileContentsAdapter.inflateView(parent, R.layout.image_selection_face_item, parent,
          false);
      return new ImageViewHolder(view);
    } else {
      final View view = FileContentsAdapter.inflateView(parent, R.layout.progress_row, parent,
          false);
      return new ProgressViewHolder(view);
    }

  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder,
      int position) {
    // Positions whose item is still null are left unbound, so a recycled holder keeps whatever it
    // showed before.
    if (holder instanceof ImageViewHolder && differ.getItem(position) != null) {
      ImageViewHolder image_holder = (ImageViewHolder) holder;
      Images image = differ.getItem(position);
      try {
        File file = new File(image.getPath());
        // The image's repository entry is deleted by path. The image request is cleared, and the
        // mark and both listeners are removed so a recycled holder can't act on an older image.
        if (!file.exists()) {
          new ImageRepository(activity).deleteTask(image.getPath());
          Glide.with(activity).clear(image_holder.galleryImage);
          image_holder.selectImage.setVisibility(View.GONE);
          image_holder.galleryImage.setOnClickListener(null);
          image_holder.galleryImage.setOnLongClickListener(null);
        } else {
          Glide.with(activity).load(new File(image.getPath())).placeholder(R.drawable.loadera).into(image_holder.galleryImage);
          // The mark is shown only for the path stored under SELECTED_WIDGET_IMAGE. Since this
          // runs on every bind, the refresh after a click moves the mark.
          if (image.getPath().equals(AppPreferences.getInstance(activity).getString(PrefKeys.SELECTED_WIDGET_IMAGE, ""))) {
            image_holder.selectImage.setVisibility(View.VISIBLE);
            image.getPath();
            AppPreferences.getInstance(activity).getString(PrefKeys.SELECTED_WIDGET_IMAGE, "");
          } else {
            image_holder.selectImage.setVisibility(View.GONE);
            image.getPath();
            AppPreferences.getInstance(activity).getString(PrefKeys.SELECTED_WIDGET_IMAGE, "");
          }
          image_holder.galleryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              AppShareHelper shareHelper = AppShareHelper.instance;
              notifyDataSetChanged();
              CutoutConstants.lastError = "";
              // Connectivity gates only the add to the bottom sheet's selectedImages. The
              // preference write and onPhotoSelected below run even when offline, after the
              // snackbar.
              if (((FragmentSelectionCallback) callback).fragment.networkReceiver.isNetworkAvailable((((FragmentSelectionCallback) callback).fragment.getContext()))) {
                ImageSelectionBottomsheet.selectedImages.add(image.getPath());
              } else {
                ((FragmentSelectionCallback) callback).fragment.networkReceiver.showOfflineSnackbar();
              }
              image.getPath();
              // Stores the tapped path first, so that the notifyDataSetChanged after it rebinds
              // each row against the new value: this row shows the mark and the previous one loses
              // it.
              AppPreferences.getInstance(activity).putString(PrefKeys.SELECTED_WIDGET_IMAGE, image.getPath());
              selectionHandler.onPhotoSelected(image.getPath());
              notifyDataSetChanged();
            }
          });

          // The long-click listener returns true, so long presses are consumed and don't also fire
          // the click.
          image_holder.galleryImage.setOnLongClickListener(new ItemLongClickListener(position));
        }
      } catch (
          Exception e) {
        // Errors while binding, such as a null path passed to File, are only printed. The row then
        // stays as far as binding got.
        e.printStackTrace();
      }
    } else if (holder instanceof ProgressViewHolder) {
      ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
      if (hideProgress) {
        progressViewHolder.progressBar.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final String getSectionName(int pos) {
    Date date = null;
    String dateValue = null;
    PagedList<Images> currentList = differ.getCurrentList();
    // Both the footer position (pos equal to size) and unloaded placeholders get an empty label.
    if (currentList != null && pos < currentList.size() && currentList.get(pos) != null) {
      // The timestamp is turned into a string and parsed back as milliseconds for Date, so its
      // text form must be a plain integer or parseLong throws.
      long timestamp = Long.parseLong(String.valueOf(currentList.get(pos).getTimeStamp()));
      date = new Date(timestamp);
      // The label has a two-digit day, the English month name and a four-digit year, in the
      // device's default time zone.
      DateFormat simple = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH);
      dateValue = simple.format(date);
    } else {
      dateValue = "";
    }
    return dateValue;
  }

  public final class ImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * galleryImage shows the picture and takes clicks, and selectImage is the selected-widget
     * mark.
     */
    public ImageView galleryImage, selectImage;

    public ImageViewHolder(final View view) {
      super(view);
      galleryImage = view.findViewById(R.id.galleryImage);
      selectImage = view.findViewById(R.id.selectImage);
    }
  }

  public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(final View view) {
      super(view);
      progressBar = view.findViewById(R.id.progressBar);
    }
  }

  // Swaps in a new paged list; a change between two lists is diffed on the background executor.
  public final void submitList(PagedList<Images> pagedList) {
    differ.submitList(pagedList);
  }

  /**
   * Has no methods. FragmentSelectionCallback implements it to carry the fragment.
   */
  public interface SelectionCallback {
  }

}
