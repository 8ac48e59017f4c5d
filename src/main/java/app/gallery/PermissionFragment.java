/*
 * Builds its whole view in code inside one FrameLayout that show() refills. The constructor stores
 * origin in the arguments, and onCreate reads it back, so a fragment recreated through the
 * no-argument constructor keeps its origin. show runs from onViewCreated and again from the
 * permission result. Without permission it shows a message and an allow button; with it, loadPaths
 * fills the shared paths list that the grid adapter reads. A tap on a cell calls onPhotoPicked
 * with that cell's path.
 */
package app.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.home_gallery_tab.GalleryTabFragment;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.wowfie.R;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * The device-gallery tab of the photo pickers. It asks for permission to read the photos; once it
 * has it, it shows the device's photos, newest first, and hands the picked one on by origin: the
 * editor gets an Intent event with the path, the picker sheet gets the path and closes (for the
 * sheet's listener through ImageSelectionBottomsheet.selectedImage), any other origin opens the
 * editor with the photo.
 */
public class PermissionFragment extends Fragment {

    /** The origins of ImageSelectionBottomsheet whose result goes to the sheet's listener. */
    private static final List<String> SHEET_ORIGINS = java.util.Arrays.asList("live_banner", "module_banner",
            "thin_banner", "thick_banner", "thick_module_banner", "add_request", "edit_profile", "global_search",
            "in_app_notif");

    /**
     * Never null; an empty origin falls through to opening the editor.
     */
    public String origin;
    /**
     * loadPaths clears and refills it on each show, so repeated calls do not duplicate entries;
     * the adapter reads it by position.
     */
    public final List<String> paths = new ArrayList<>();
    private FrameLayout root;
    /**
     * Registered as a field initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. Both a grant and a denial call show, which then picks
     * the matching view.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> show());

    public PermissionFragment() {
        // Fragments are recreated through this constructor; the empty origin is replaced in
        // onCreate by the one saved in the arguments.
        this("");
    }

    public PermissionFragment(String origin) {
        this.origin = origin != null ? origin : "";
        Bundle args = new Bundle();
        // Arguments are saved with the fragment's state, which is how origin outlives recreation.
        args.putString("origin", this.origin);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The second argument keeps the current origin when the key is absent.
            origin = getArguments().getString("origin", origin);
        }
    }

    public static String readPermission() {
        // For example, on API 34 this asks for READ_MEDIA_IMAGES, and on API 30 for
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show();
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), readPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    private void show() {
        // Guards against a permission result that arrives when the view is not created or the
        // fragment is detached.
        if (root == null || getContext() == null) {
            return;
        }
        // Without clearing, a show after the permission result would stack the grid under the old
        // prompt.
        root.removeAllViews();
        if (!hasPermission()) {
            LinearLayout ask = new LinearLayout(getContext());
            ask.setOrientation(LinearLayout.VERTICAL);
            ask.setGravity(Gravity.CENTER);
            TextView message = new TextView(getContext());
            message.setText(R.string.gallery_permission_message);
            Button allow = new Button(getContext());
            allow.setId(R.id.btn_allow_gallery);
            allow.setText(R.string.gallery_permission_allow);
            allow.setOnClickListener(v -> permissionLauncher.launch(readPermission()));
            ask.addView(message);
            ask.addView(allow);
            root.addView(ask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        // The paths must be filled before the adapter is set, so that its first count sees them.
        loadPaths();
        RecyclerView grid = new RecyclerView(getContext());
        grid.setId(R.id.rv_device_gallery);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        grid.setAdapter(new PhotoAdapter());
        root.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void loadPaths() {
        paths.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
            }
        }
    }

    /** Hands the picked photo to the screen that opened this tab. */
    public void onPhotoPicked(String path) {
        // The order of checks matters: the editor and bottomsheet origins are tested first, and
        // SHEET_ORIGINS is tested after lowercasing with Locale.ROOT, so "Edit_Profile" matches
        // too.
        if (origin.equalsIgnoreCase("editor_activity")) {
            Intent intent = new Intent();
            intent.putExtra("ispathavailable", true);
            intent.putExtra("fromCutout", false);
            intent.putExtra("file_path", path);
            EventBus.getDefault().post(intent);
        } else if (origin.equalsIgnoreCase("bottomsheet")) {
            // The bottomsheet origin hands the path over directly and then asks the sheet to close
            // through an EventBus string.
            CreateWowfieGridFragment.onSearchSelected(path);
            EventBus.getDefault().post("close_image_selection_bottomsheet");
        } else if (SHEET_ORIGINS.contains(origin.toLowerCase(java.util.Locale.ROOT))) {
            // The picker sheet's other origins, as its faces tab hands them on: the sheet reads
            // the path from selectedImage when it closes and gives it to its listener.
            ImageSelectionBottomsheet.selectedImage = path;
            // in_app_notif sets selectedImage and also hands the path on directly, as the
            // bottomsheet origin does.
            if (origin.equalsIgnoreCase("in_app_notif")) {
                CreateWowfieGridFragment.onSearchSelected(path);
            }
            EventBus.getDefault().post("close_image_selection_bottomsheet");
        } else {
            // Any other origin, including the empty default, opens the editor from the hosting
            // activity.
            GalleryTabFragment.openEditorWithPhoto(getActivity(), path);
        }
    }

    private final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a square one third of the screen wide, matching the three grid columns.
            int side = parent.getResources().getDisplayMetrics().widthPixels / 3;
            image.setLayoutParams(new RecyclerView.LayoutParams(side, side));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String path = paths.get(position);
            // Loading into the ImageView lets Glide cancel the earlier request of a recycled cell.
            Glide.with(holder.itemView).load(path).into((ImageView) holder.itemView);
            // Each bind replaces the listener, so a recycled cell picks its current path.
            holder.itemView.setOnClickListener(v -> onPhotoPicked(path));
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
