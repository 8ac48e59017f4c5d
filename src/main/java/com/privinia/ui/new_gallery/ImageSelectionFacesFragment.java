/*
 * Shows a three-column grid paged from a local image database and sends the photo the user picks
 * to whichever screen opened the picker. On each resume with storage read permission, loadImages
 * builds a paged LiveData over the database and submits every page to the adapter. Without the
 * permission, a panel is shown whose button either asks for it or opens this app's settings page.
 * Three AsyncTasks query MediaStore camera images (the ten newest per source, or up to twenty per
 * source newer or older than a modified time), decode each one downsampled and turned upright by
 * its EXIF data, and pass it to the face detector. The detector's success and failure listeners
 * receive the image, the fragment, a batch list and a flag for the merged cursor's last row.
 */
package com.privinia.ui.new_gallery;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;

import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.data_source.faces_database.Images;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.home_gallery_tab.GalleryTabFragment;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.gallery.listeners.FacesSpanSizeLookup;
import app.gallery.listeners.PermissionRequestClickListener;
import app.gallery.listeners.PhotoSelectionListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Besides being a fragment, it is the connectivity listener for its NetworkChangeReceiver (both
 * callbacks do nothing) and the photo selection listener. It is handed to the adapter, to a
 * FragmentSelectionCallback and to FacesSpanSizeLookup.
 */
public class ImageSelectionFacesFragment extends Fragment implements NetworkChangeReceiver.ConnectivityListener, PhotoSelectionListener {

    /**
     * Built in onCreateView, so the load tasks, which call detectInImage on it, depend on the view
     * having been created first.
     */
    public com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector faceDetector;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Holds the last value parsed from the "CurrTabPos" extra of the "custom-tabPosition" local
     * broadcast.
     */
    public int tabPosition;
    /**
     * Stays -1 with the no-arg constructor and becomes 0 with the sourceScreen constructor.
     * onResume compares it with CutoutConstants.uploadCount to decide whether to restore a scroll
     * position.
     */
    public int restoredTabPosition = -1;

    /**
     * The single permission checked by hasPermissions and requested with request code 101.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public boolean isReady = false;
    /**
     * Bound by ButterKnife and looked up again by id in onCreateView. Both lookups resolve to the
     * same view.
     */
    @BindView(R.id.fastScrollRecyclerView)
    public RecyclerView galleryGridView;
    @BindView(R.id.activity_permission)
    public LinearLayout activity_permission;
    /**
     * Hidden once a non-empty page arrives. LoadInitialImagesTask shows it when its query is
     * empty, and LoadOlderImagesTask shows it when its query is empty and the adapter holds at
     * most one item.
     */
    @BindView(R.id.no_faces)
    public LinearLayout no_faces;
    public ImageSelectionAdapter adapter;
    /**
     * Raw LiveData of PagedList that stays null until loadImages runs, which is why
     * onRequestPermissionsResult tests it before observing.
     */
    public LiveData facesLiveData;
    public GridLayoutManager layoutManager;
    @BindView(R.id.alow_access)
    public AppCompatButton gallery_permission_allow;
    /**
     * LoadInitialImagesTask and LoadNewerImagesTask replace this list with a fresh one at the
     * start of each batch and pass it to every listener of that batch. LoadOlderImagesTask uses a
     * local list instead.
     */
    public List<Images> imageList;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;


    /**
     * The framework re-creates fragments through this no-arg constructor. After re-creation,
     * sourceScreen comes back from the arguments that the other constructor sets.
     */
    public ImageSelectionFacesFragment() {
    }

    public View rootView;

    /**
     * An empty value matches none of the named sources in onPhotoSelected, so a selection falls
     * through to opening the editor.
     */
    public String sourceScreen = "";


    /**
     * Stores the source both in the field and in the arguments bundle under "source_screen".
     * onCreate can then restore it after the framework re-creates the fragment through the no-arg
     * constructor.
     */
    public ImageSelectionFacesFragment(String sourceScreen) {
        restoredTabPosition = 0;
        this.sourceScreen = sourceScreen;
        Bundle args = new Bundle();
        args.putString("source_screen", sourceScreen);
        setArguments(args);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the default, so a bundle without the key leaves
            // sourceScreen unchanged.
            sourceScreen = getArguments().getString("source_screen", sourceScreen);
        }
    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_photos_fragment_four, container, false);
        // Listens for "custom-tabPosition" broadcasts for as long as this registration lasts.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(tabPositionReceiver,
                new IntentFilter("custom-tabPosition"));
        // The receiver is created here but only registered with the context in onResume and
        // unregistered in onPause.
        networkReceiver = new NetworkChangeReceiver(getContext());
        networkReceiver.addListener(this);
        // Fills the @BindView fields from rootView, so this must run before any of them is used.
        ButterKnife.bind(this, rootView);
        AppPreferences.init(getActivity());
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // A new detector is built every time the view is created, and the load tasks scan with
        // whichever detector is current.
        faceDetector = com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionFaceDetector(new com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions(1, 0.15f));
        galleryGridView = rootView.findViewById(R.id.fastScrollRecyclerView);
        // Three columns by default, with per-item span widths decided by FacesSpanSizeLookup,
        // which is given this fragment.
        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new FacesSpanSizeLookup(this));

        // The adapter gets the activity, a selection callback wrapping this fragment, and the
        // fragment itself as the second listener.
        adapter = new ImageSelectionAdapter(getActivity(), new FragmentSelectionCallback(this), this);

        // Turns off the grid's item prefetching, so rows are only bound when they are laid out.
        layoutManager.setItemPrefetchEnabled(false);
        galleryGridView.setLayoutManager(layoutManager);

        galleryGridView.setAdapter(adapter);


        return rootView;
    }

    /**
     * Integer.parseInt throws NumberFormatException when "CurrTabPos" is missing (null) or is not
     * a decimal integer, so senders must put the position as a numeric string.
     */
    public BroadcastReceiver tabPositionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data included in the Intent
            tabPosition = Integer.parseInt(intent.getStringExtra("CurrTabPos"));

        }
    };


    /**
     * Builds a new paged LiveData on every call, and onResume calls it on every resume while the
     * permission is held. Only with the permission does it observe the LiveData and push each
     * PagedList into the adapter. Otherwise it only sets up the permission panel.
     */
    public void loadImages() {
        progressBar.setVisibility(View.VISIBLE);

        // The DAO's factory supplies pages keyed by Integer, and paging pulls Images rows from it
        // on the IO executor.
        androidx.paging.DataSource.Factory<Integer, Images> factory = new ImageRepository(getContext()).getImageDao().getAll();

        // The first load asks for about thirty rows, and later pages hold ten. A new page is
        // fetched once the user scrolls within ten items of the loaded edge. With placeholders on,
        // the list size counts rows not yet loaded, and those are null until their page arrives.
        androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(true).build();
        Executor executor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        if (factory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        // The BoundaryCallback methods left at their defaults do nothing, so reaching either end
        // of the loaded data starts no extra loading.
        androidx.paging.PagedList.BoundaryCallback<Images> boundaryCallback = new androidx.paging.PagedList.BoundaryCallback<Images>() {
        };

        // The same executor is used for fetching and for notifying
        facesLiveData = new androidx.paging.LivePagedListBuilder<>(factory, config).setBoundaryCallback(boundaryCallback).setFetchExecutor(executor).build();

        // The LiveData built above is left unobserved on this path, so nothing is submitted until
        // permission is granted.
        if (!AppShareHelper.hasPermissions(getContext(), permissions)) {
            activity_permission.setVisibility(View.VISIBLE);

            gallery_permission_allow.setOnClickListener(v -> {
                // The button's action is chosen from its current label: the gallery_allow text
                // requests the permission with code 101, and the go_to_settings text opens this
                // app's system details page.
                if (gallery_permission_allow.getText().equals(getResources().getString(R.string.gallery_allow))) {
                    androidx.core.app.ActivityCompat.requestPermissions(getActivity(), permissions, 101);
                } else if (gallery_permission_allow.getText().equals(getResources().getString(R.string.go_to_settings))) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name makes the details screen open
                    // on this app.
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            // Setting the label to gallery_allow here means the next tap requests the permission
            // rather than opening settings.
            gallery_permission_allow.setText(getResources().getString(R.string.gallery_allow));


        } else {
            // The spinner and the empty panel are hidden only when the page has at least one row.
            // An empty PagedList keeps the spinner visible but is still submitted, so the adapter
            // clears its rows.
            facesLiveData.observe(this, (Observer<androidx.paging.PagedList>) pagedList -> {
                if (pagedList.size() > 0) {
                    progressBar.setVisibility(View.GONE);
                    no_faces.setVisibility(View.GONE);
                }
                adapter.submitList(pagedList);
            });
        }


    }


    /**
     * Mirrors onResume. The listener is removed and the receiver unregistered. The catch absorbs
     * the IllegalArgumentException that unregisterReceiver throws for a receiver that is not
     * registered, and any other exception.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (networkReceiver != null) {
                networkReceiver.removeListener(this);
                getContext().unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }


    /**
     * Treats the result as granted only when at least one result arrived and every entry is
     * PERMISSION_GRANTED. For example, [GRANTED] gives true, [GRANTED, DENIED] gives false, and an
     * empty array, as from a cancelled dialog, gives false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionsT, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionsT, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // The LiveData is built in loadImages, which a resume without the permission skips.
            if (facesLiveData == null) loadImages();

            // Unlike the observer in loadImages, this one hides the spinner for every page,
            // including an empty one. It only leaves the empty panel visible when there are no
            // rows.
            facesLiveData.observe(this, (Observer<androidx.paging.PagedList>) pagedList -> {
                if (pagedList.size() > 0) {
                    no_faces.setVisibility(View.GONE);

                }
                progressBar.setVisibility(View.GONE);

                adapter.submitList(pagedList);
            });

            activity_permission.setVisibility(View.GONE);

        } else {
            // When the system says no rationale is to be shown, as after a refusal with
            // do-not-ask-again, the dialog cannot appear again. The button is therefore switched
            // to the settings label.
            if (!getActivity().shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                activity_permission.setVisibility(View.VISIBLE);
                gallery_permission_allow.setText(getResources().getString(R.string.go_to_settings));

            }
        }
    }

    /**
     * Registers the connectivity receiver, then either sets up the permission panel or hides it
     * and loads images. After that it redraws the grid and may restore a scroll position. These
     * steps run in this order on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (networkReceiver != null) {
            getContext().registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        try {
            if (!AppShareHelper.hasPermissions(getActivity(), permissions)) {
                activity_permission.setVisibility(View.VISIBLE);

                // Replaces whatever click listener loadImages set with a
                // PermissionRequestClickListener built over this fragment.
                gallery_permission_allow.setOnClickListener(new PermissionRequestClickListener(this));
                // The label is picked from the rationale flag. With no rationale to show it reads
                // "Go To Settings", otherwise "Allow Access to Gallery". These are literal
                // strings, whereas loadImages and onRequestPermissionsResult use string resources.
                if (!getActivity().shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    gallery_permission_allow.setText("Go To Settings");
                    activity_permission.setVisibility(View.VISIBLE);


                } else {
                    gallery_permission_allow.setText("Allow Access to Gallery");
                    activity_permission.setVisibility(View.VISIBLE);

                }


            } else {
                activity_permission.setVisibility(View.GONE);
                loadImages();
            }
        } catch (Exception e) {

            // An exception from the permission check or from loadImages stops only this block. The
            // adapter refresh and the scroll check below still run.
            e.getMessage();
        }
        if (adapter != null) {
            // Rebinds every visible row, so items that changed while the fragment was paused are
            // drawn again.
            adapter.notifyDataSetChanged();

        }

        // The grid scrolls only when uploadCount equals restoredTabPosition and cutoutMode differs
        // from cutoutState. cutoutMode is then used as the adapter position. For example, a
        // fragment made with a sourceScreen has restoredTabPosition 0, so with uploadCount 0,
        // cutoutMode 12 and a different cutoutState, the grid scrolls to item 12.
        if (CutoutConstants.uploadCount == restoredTabPosition) {
            if (CutoutConstants.cutoutMode != CutoutConstants.cutoutState) {
                galleryGridView.scrollToPosition(CutoutConstants.cutoutMode);
            }

        }
    }

    /**
     * Matches sourceScreen case-insensitively and stops at the first match. "bottomsheet" hands
     * the path to the grid fragment's static onSearchSelected. "editor_activity" posts an Intent
     * as an event. The eight banner, request, profile and search sources store the path in
     * ImageSelectionBottomsheet.selectedImage. "in_app_notif" does both the store and the
     * hand-off. All of these except "editor_activity" post the close event. Any other value,
     * including "", opens the editor directly.
     */
    @Override
    public void onPhotoSelected(String filePath) {
        if (sourceScreen.equalsIgnoreCase("bottomsheet")) {
            CreateWowfieGridFragment.onSearchSelected(filePath);
            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");
        } else if (sourceScreen.equalsIgnoreCase("editor_activity")) {
            Intent intent = new Intent();
            intent.putExtra("ispathavailable", true);
            intent.putExtra("fromCutout", false);
            intent.putExtra("file_path", filePath);
            // The Intent is not started; it travels on the EventBus. Subscribers read
            // "ispathavailable" true, "fromCutout" false and the chosen path under "file_path".
            org.greenrobot.eventbus.EventBus.getDefault().post(intent);
        } else if (sourceScreen.equalsIgnoreCase("live_banner")) {
            ImageSelectionBottomsheet.selectedImage = filePath;
            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("module_banner")) {
            ImageSelectionBottomsheet.selectedImage = filePath;

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("thin_banner")) {
            ImageSelectionBottomsheet.selectedImage = filePath;

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("thick_banner")) {
            ImageSelectionBottomsheet.selectedImage = filePath;

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("thick_module_banner")) {
            ImageSelectionBottomsheet.selectedImage = filePath;

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("add_request")) {
            ImageSelectionBottomsheet.selectedImage = filePath;

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("edit_profile")) {
            ImageSelectionBottomsheet.selectedImage = filePath;

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("global_search")) {
            ImageSelectionBottomsheet.selectedImage = filePath;
            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else if (sourceScreen.equalsIgnoreCase("in_app_notif")) {
            ImageSelectionBottomsheet.selectedImage = filePath;
            CreateWowfieGridFragment.onSearchSelected(filePath);

            org.greenrobot.eventbus.EventBus.getDefault().post("close_image_selection_bottomsheet");

        } else {
            GalleryTabFragment.openEditorWithPhoto(getActivity(), filePath);
        }
    }

    /**
     * Loads the first batch: up to ten newest camera images from each of the external and internal
     * stores. Each one goes to the face detector or, when unreadable, to the failure listener. The
     * fragment is held through a WeakReference so the task does not keep it alive.
     */
    public static final class LoadInitialImagesTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<ImageSelectionFacesFragment> fragmentRef;

        public LoadInitialImagesTask(ImageSelectionFacesFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        /**
         * Runs on the main thread after publishProgress, which is called only when the merged
         * cursor is empty. It shows the empty panel, sets hideProgress and redraws only the
         * adapter's last item. For example, with 31 items it redraws position 30.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            fragmentRef.get().no_faces.setVisibility(View.VISIBLE);
            fragmentRef.get().adapter.hideProgress = true;

            fragmentRef.get().adapter.notifyItemChanged(fragmentRef.get().adapter.getItemCount() - 1);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Each batch gets a new list that all of its listeners share. Listeners from an
                // earlier batch keep their own list.
                fragmentRef.get().imageList = new ArrayList<>();

                // The same query runs against both the external and the internal image stores, and
                // the two results are merged below.
                Uri extUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Uri intUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

                String[] projection = new String[]{
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DATE_ADDED,
                        MediaStore.Images.ImageColumns.DATE_MODIFIED,
                        MediaStore.Images.ImageColumns.HEIGHT};

                ContentResolver contentResolver = fragmentRef.get().getContext().getContentResolver();

                Cursor extImages, intImages;
                // From API 30 the limit, sort and selection go in a query-args Bundle. Earlier
                // versions put "LIMIT 10" inside the sort string. In both cases each store returns
                // at most ten rows sorted on its own, so the merged cursor can hold up to twenty
                // rows, external ones first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 and above

                    Bundle bundle = new Bundle();
                    bundle.putInt(
                            ContentResolver.QUERY_ARG_LIMIT, 10);
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED});
                    bundle.putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);

                    // The LIKE pattern matches any path containing DCIM/camera. SQLite LIKE
                    // ignores ASCII case, so a path with DCIM/Camera also matches.
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Images.Media.DATA + " like ? ");
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                            new String[] { "%DCIM/camera%" });

                    extImages = contentResolver.query(extUri, projection, bundle, null);
                    intImages = contentResolver.query(intUri, projection, bundle, null);
                } else {
                    // Below Android 11
                    extImages = contentResolver
                            .query(extUri, projection, MediaStore.Images.Media.DATA + " like ? ", new String[]{"%DCIM/camera%"}, "date_modified" + " DESC LIMIT 10", null);
                    intImages = contentResolver
                            .query(intUri, projection, MediaStore.Images.Media.DATA + " like ? ", new String[]{"%DCIM/camera%"}, "date_modified" + " DESC LIMIT 10", null);

                }


                // MergeCursor walks every row of the first cursor and then every row of the
                // second, so cursor.isLast() is true only on the final internal-store row, or on
                // the final external row when the internal result is empty.
                Cursor cursor = new MergeCursor(new Cursor[]{extImages, intImages});
                // An empty merged cursor runs no detection and instead signals onProgressUpdate to
                // show the empty state.
                if (cursor.moveToFirst()) {
                    do {
                        Images image = new Images();
                        image.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                        image.setImageId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                        // The timestamp is DATE_MODIFIED parsed as a long, unless that column is
                        // null or empty, in which case DATE_ADDED is used. For example, modified
                        // null and added "1234" give 1234. If both are null, Long.parseLong
                        // throws, and the catch below ends the batch at that row.
                        image.setTimeStamp(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) != null && !cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)).equalsIgnoreCase("") ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) : cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))));
                        // The first decode only fills outWidth and outHeight without allocating
                        // pixels. calculateSampleSize then derives a downsampling factor from
                        // those sizes.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(image.getPath(), options);

                        options.inSampleSize = AppShareHelper.calculateSampleSize(options);

                        options.inJustDecodeBounds = false;
                        options.inMutable = true;
                        // This is the second pass, which decodes the real pixels. decodeFile
                        // returns null for an unreadable file, and the getWidth call below then
                        // is not reached: the file is passed over as a failed scan.
                        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                        if (bitmap == null) {
                            // An unreadable file goes to the failure listener as a failed scan
                            // would, so the batch goes on and its last row still ends it.
                            Tasks.forException(new IOException("unreadable image"))
                                    .addOnFailureListener(new FaceScanFailureListener(image, fragmentRef.get(), fragmentRef.get().imageList, cursor.isLast()));
                            // Inside a do-while, continue jumps to the moveToNext condition, so
                            // the loop skips detection and moves on to the next row.
                            continue;
                        }
                        // Applying the EXIF matrix with filtering gives an upright copy, so the
                        // detector scans the image the way it is displayed.
                        Matrix orientationMatrix = AppShareHelper.exifRotationMatrix(image.getPath());
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), orientationMatrix, true);

                        com.google.firebase.ml.vision.common.FirebaseVisionImage inputImage = new com.google.firebase.ml.vision.common.FirebaseVisionImage(bitmap1);
                        // detectInImage completes asynchronously, so the loop does not wait for
                        // results. Each listener pair captures cursor.isLast() at the moment of
                        // the call, and only the final row's pair receives true.
                        fragmentRef.get().faceDetector.detectInImage(inputImage)
                                .addOnSuccessListener(new FaceScanSuccessListener(image, fragmentRef.get(), fragmentRef.get().imageList, cursor.isLast()))
                                .addOnFailureListener(new FaceScanFailureListener(image, fragmentRef.get(), fragmentRef.get().imageList, cursor.isLast()));

                    }
                    while (cursor.moveToNext());
                    // The merged cursor and both source cursors are closed after the loop has
                    // queued every scan. The listeners get Images objects, not cursor rows, so
                    // closing here does not affect them.
                    cursor.close();
                    extImages.close();
                    intImages.close();

                } else {
                    publishProgress();
                }

            } catch (Exception e) {
                // Any exception, such as a NumberFormatException from the timestamp, stops the
                // batch at the failing row. Scans already queued still report to their listeners.
                e.printStackTrace();
            }

            return null;
        }

    }

    /**
     * Fetches camera images modified after the time in params[0]: up to twenty per store, oldest
     * first, so the images closest to the bound come first. Results go to the Context variants of
     * the scan listeners. With no onProgressUpdate, an empty result changes nothing on screen.
     */
    public static final class LoadNewerImagesTask extends AsyncTask<String, Void, Void> {

        public WeakReference<ImageSelectionFacesFragment> fragmentRef;

        public LoadNewerImagesTask(ImageSelectionFacesFragment context) {

            fragmentRef = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                // A missing params[0] throws ArrayIndexOutOfBoundsException, which the catch below
                // prints before the task returns.
                String firstItemModified = params[0];

                fragmentRef.get().imageList = new ArrayList<>();

                Uri extUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Uri intUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

                String[] projection = new String[]{
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DATE_ADDED,
                        MediaStore.Images.ImageColumns.DATE_MODIFIED,
                        MediaStore.Images.ImageColumns.HEIGHT};

                ContentResolver contentResolver = fragmentRef.get().getContext().getContentResolver();

                Cursor extImages, intImages;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 and above

                    Bundle bundle = new Bundle();
                    bundle.putInt(
                            ContentResolver.QUERY_ARG_LIMIT, 20);
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED});
                    bundle.putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_ASCENDING);

                    // The comparison is strict, so an image whose DATE_MODIFIED equals the bound
                    // is left out. With bound 500, a row at 500 is skipped and a row at 501 is
                    // kept.
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Images.Media.DATA + " like ? AND " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " > ? ");
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                            new String[]{"%DCIM/camera%", firstItemModified});

                    extImages = contentResolver.query(extUri, projection, bundle, null);
                    intImages = contentResolver.query(intUri, projection, bundle, null);
                } else {
                    // Below Android 11
                    extImages = contentResolver
                            .query(extUri, projection, MediaStore.Images.Media.DATA + " like ? AND " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " > ? ", new String[]{"%DCIM/camera%", firstItemModified}, "date_modified" + " ASC LIMIT 20", null);
                    intImages = contentResolver
                            .query(intUri, projection, MediaStore.Images.Media.DATA + " like ? AND " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " > ? ", new String[]{"%DCIM/camera%", firstItemModified}, "date_modified" + " ASC LIMIT 20", null);

                }


                // As in the first batch, the external rows come first, and isLast() marks the last
                // row of the combined result.
                Cursor cursor = new MergeCursor(new Cursor[]{extImages, intImages});
                if (cursor.moveToFirst()) {
                    do {
                        Images image = new Images();
                        image.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                        image.setImageId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                        image.setTimeStamp(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) != null && !cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)).equalsIgnoreCase("") ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) : cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(image.getPath(), options);

                        // Same two-pass decode as the first batch: bounds first, then the sample
                        // size, then the real pixels.
                        options.inSampleSize = AppShareHelper.calculateSampleSize(options);

                        options.inJustDecodeBounds = false;
                        options.inMutable = true;
                        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                        if (bitmap == null) {
                            // An unreadable file goes to the failure listener as a failed scan
                            // would, so the batch goes on and its last row still ends it.
                            Tasks.forException(new IOException("unreadable image"))
                                    .addOnFailureListener(new FaceScanFailureContextListener(image, fragmentRef.get(), fragmentRef.get().imageList, cursor.isLast()));
                            // The continue moves on to the next row; the failure listener has
                            // already been queued for this one.
                            continue;
                        }
                        Matrix orientationMatrix = AppShareHelper.exifRotationMatrix(image.getPath());
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), orientationMatrix, true);

                        com.google.firebase.ml.vision.common.FirebaseVisionImage inputImage = new com.google.firebase.ml.vision.common.FirebaseVisionImage(bitmap1);
                        // Each scan gets the shared imageList field and the last-row flag captured
                        // at the time of the call.
                        fragmentRef.get().faceDetector.detectInImage(inputImage)
                                .addOnSuccessListener(new FaceScanSuccessContextListener(image, fragmentRef.get(), fragmentRef.get().imageList, cursor.isLast()))
                                .addOnFailureListener(new FaceScanFailureContextListener(image, fragmentRef.get(), fragmentRef.get().imageList, cursor.isLast()));

                    }
                    while (cursor.moveToNext());
                    // The cursors are closed only on the non-empty path. An empty result skips
                    // straight to the return.
                    cursor.close();
                    extImages.close();
                    intImages.close();


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Fetches camera images modified before the time in params[0]: up to twenty per store, newest
     * first. Results are collected in a list local to this task rather than in the fragment's
     * imageList field.
     */
    public static final class LoadOlderImagesTask extends AsyncTask<String, Void, Void> {
        public WeakReference<ImageSelectionFacesFragment> fragmentRef;

        public LoadOlderImagesTask(ImageSelectionFacesFragment context) {

            fragmentRef = new WeakReference<>(context);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Runs only when the query was empty. The empty panel appears only if the adapter
            // holds at most one item, so an older batch that finds nothing leaves existing rows on
            // screen. hideProgress is set and the whole grid is redrawn.
            if (fragmentRef.get().adapter.getItemCount() <= 1) {
                fragmentRef.get().no_faces.setVisibility(View.VISIBLE);

            }
            fragmentRef.get().adapter.hideProgress = true;

            fragmentRef.get().adapter.notifyDataSetChanged();

        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                // The bound is passed as a string. The strict "<" below excludes an image whose
                // modified time equals it exactly.
                String lastItemModified = params[0];

                // Because this list is local, the fragment's imageList from the initial or newer
                // batch is left untouched, and only this batch's listeners share the list.
                ArrayList<Images> imageList = new ArrayList<>();

                Uri extUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Uri intUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

                String[] projection = new String[]{
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DATE_ADDED,
                        MediaStore.Images.ImageColumns.DATE_MODIFIED,
                        MediaStore.Images.ImageColumns.HEIGHT};

                ContentResolver contentResolver = fragmentRef.get().getContext().getContentResolver();

                Cursor extImages, intImages;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 and above

                    Bundle bundle = new Bundle();
                    bundle.putInt(
                            ContentResolver.QUERY_ARG_LIMIT, 20);
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED});
                    bundle.putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);

                    // With a descending sort and "<", the rows just before the bound come first.
                    // With bound 500, rows at 499, 498 and so on are returned, up to twenty per
                    // store.
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Images.Media.DATA + " like ? AND " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " < ? ");
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                            new String[]{"%DCIM/camera%", lastItemModified});

                    extImages = contentResolver.query(extUri, projection, bundle, null);
                    intImages = contentResolver.query(intUri, projection, bundle, null);
                } else {
                    // Below Android 11
                    extImages = contentResolver
                            .query(extUri, projection, MediaStore.Images.Media.DATA + " like ? AND " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " < ? ", new String[]{"%DCIM/camera%", lastItemModified}, "date_modified" + " DESC LIMIT 20", null);
                    intImages = contentResolver
                            .query(intUri, projection, MediaStore.Images.Media.DATA + " like ? AND " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " < ? ", new String[]{"%DCIM/camera%", lastItemModified}, "date_modified" + " DESC LIMIT 20", null);

                }


                Cursor cursor = new MergeCursor(new Cursor[]{extImages, intImages});
                if (cursor.moveToFirst()) {
                    do {
                        Images image = new Images();
                        image.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                        image.setImageId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                        // Same fallback as in the other tasks: DATE_ADDED is used when
                        // DATE_MODIFIED is null or empty.
                        image.setTimeStamp(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) != null && !cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)).equalsIgnoreCase("") ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) : cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(image.getPath(), options);

                        options.inSampleSize = AppShareHelper.calculateSampleSize(options);

                        options.inJustDecodeBounds = false;
                        options.inMutable = true;
                        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                        if (bitmap == null) {
                            // An unreadable file goes to the failure listener as a failed scan
                            // would, so the batch goes on and its last row still ends it.
                            Tasks.forException(new IOException("unreadable image"))
                                    .addOnFailureListener(new FaceScanFailureListener(image, fragmentRef.get(), imageList, cursor.isLast()));
                            // The skip still passes this batch's local list and last-row flag, so
                            // a trailing unreadable file can still mark the end of the batch.
                            continue;
                        }
                        Matrix orientationMatrix = AppShareHelper.exifRotationMatrix(image.getPath());
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), orientationMatrix, true);

                        com.google.firebase.ml.vision.common.FirebaseVisionImage inputImage = new com.google.firebase.ml.vision.common.FirebaseVisionImage(bitmap1);
                        // The success and failure listeners receive the local list instead of the
                        // fragment field.
                        fragmentRef.get().faceDetector.detectInImage(inputImage)
                                .addOnSuccessListener(new FaceScanSuccessListener(image, fragmentRef.get(), imageList, cursor.isLast()))
                                .addOnFailureListener(new FaceScanFailureListener(image, fragmentRef.get(), imageList, cursor.isLast()));

                    }
                    while (cursor.moveToNext());
                    cursor.close();
                    extImages.close();
                    intImages.close();

                } else {
                    // An empty result triggers onProgressUpdate, which updates the empty panel and
                    // the progress row on the main thread.
                    publishProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
