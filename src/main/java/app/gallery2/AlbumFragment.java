/*
 * Shows the images of one MediaStore bucket, named by bucketName, in a three-column fast-scroll
 * grid, once the storage read permission is held. onViewCreated either shows the permission panel
 * or starts LoadImagesTask. That task queries the media store in the background into the images
 * list, then builds an AlbumAdapter and scrolls to the stored selection when bucketId matches
 * CutoutConstants.uploadCount. A connectivity receiver is created in onViewCreated, registered in
 * onResume and unregistered in onPause, and reconnecting dismisses its offline snackbar. onResume
 * and onRequestPermissionsResult both start a load once permission appears.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NetworkChangeReceiver;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.wowfie.R;

import app.cutout.CutoutConstants;
import androidx.core.app.ActivityCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AlbumFragment extends Fragment
        implements NetworkChangeReceiver.ConnectivityListener, AlbumAdapter.AlbumListener {
    public View rootView;
    public FastScrollRecyclerView recyclerView;
    public String bucketName;
    /**
     * LoadImagesTask fills this list and then hands the same list to the adapter, so a reload
     * clears what the adapter is showing.
     */
    public ArrayList<HashMap<String, String>> images;
    public ProgressBar progressBar;
    /**
     * Folder id from the arguments, -1 through the no-argument constructor; compared with
     * CutoutConstants.uploadCount to restore the scroll position.
     */
    public int bucketId;
    public AlbumAdapter adapter;
    public GridLayoutManager layoutManager;
    public AppCompatButton allowButton;
    public LinearLayout permissionLayout;

    /**
     * Created in onViewCreated; onPause and onResume skip it while it is still null.
     */
    public NetworkChangeReceiver networkReceiver;

    /**
     * The single storage permission that is checked and requested, which is why only the first
     * grant result is read.
     */
    public String[] permissions;

    @Override
    public void onDisconnected() {}

    /**
     * The offline snackbar is dismissed only if it exists and is currently on screen.
     */
    @Override
    public void onConnected() {
        NetworkChangeReceiver receiver = networkReceiver;
        BaseTransientBottomBar snackbar = receiver.snackbar;
        if (snackbar != null && snackbar.getView().isShown()) {
            receiver.snackbar.dismiss();
        }
    }

    /**
     * The system recreates the fragment through this constructor; onCreate then takes the bucket
     * back from the arguments.
     */
    public AlbumFragment() {
        this("", -1);
    }

    /**
     * The bucket is stored both in the fields and in the argument bundle. After the system
     * recreates the fragment through the no-argument constructor, onCreate restores the name and
     * id from the saved bundle.
     */
    public AlbumFragment(String bucketName, int Data) {

        new ArrayList<>();
        this.bucketName = "";
        images = new ArrayList<>();
        bucketId = -1;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        this.bucketName = bucketName;
        this.bucketId = Data;
        Bundle args = new Bundle();
        args.putString("bucket_name", bucketName);
        args.putInt("bucket_id", Data);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument overrides the constructor value, and a missing key keeps the field as it
        // was.
        if (getArguments() != null) {
            bucketName = getArguments().getString("bucket_name", bucketName);
            bucketId = getArguments().getInt("bucket_id", bucketId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_album, container, false);
        return this.rootView;
    }

    /**
     * This pairs with the registration in onResume, so the receiver is registered once per
     * resume-pause cycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            networkReceiver.removeListener(this);
            this.getActivity().unregisterReceiver(this.networkReceiver);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the one storage permission in permissions is requested, so its result is the only
        // entry.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionLayout.setVisibility(View.GONE);
            new LoadImagesTask().execute(new Void[0]);
        } else {
            // A denial keeps the panel visible; the button label set in onViewCreated is left
            // unchanged.
            permissionLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (networkReceiver != null) {
            // Registration happens on every resume and depends on onPause having unregistered the
            // previous one.
            getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (AppShareHelper.hasPermissions(this.getActivity(), this.permissions)) {
            // Coming back to the folder that holds the selection scrolls to the selected row,
            // cutoutMode.
            if (CutoutConstants.uploadCount == bucketId) {
                recyclerView.scrollToPosition(CutoutConstants.cutoutMode);
            }
            // A permission granted elsewhere, such as the settings page, hides the panel and loads
            // the folder.
            if (permissionLayout.getVisibility() == View.VISIBLE) {
                permissionLayout.setVisibility(View.GONE);
                new LoadImagesTask().execute(new Void[0]);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        permissionLayout = rootView.findViewById(R.id.activity_permission);
        allowButton = rootView.findViewById(R.id.gallery_permission_allow);
        progressBar = rootView.findViewById(R.id.pBar);

        recyclerView = rootView.findViewById(R.id.galleryGridView);
        // Three thumbnails per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        this.layoutManager = manager;
        manager.setItemPrefetchEnabled(false);
        recyclerView.setLayoutManager(this.layoutManager);

        // The receiver is built on the application context, and this fragment registers as its
        // listener to receive onConnected.
        Context appContext = com.facebook.FacebookSdk.getApplicationContext();
        networkReceiver = new NetworkChangeReceiver(appContext);
        networkReceiver.addListener(this);
        // Without the permission the panel stays up and the button label follows the rationale
        // check. It reads "Go To Settings" when the system will not show a rationale, which is
        // also the case before the first request, and "Allow" otherwise. PermissionClickListener
        // makes the same check, so the label matches the action.
        if (!AppShareHelper.hasPermissions(this.getActivity(), this.permissions)) {
            permissionLayout.setVisibility(View.VISIBLE);
            allowButton.setOnClickListener(new PermissionClickListener(this));
            {
                Activity activity = this.getActivity();
                int apiLevel = android.os.Build.VERSION.SDK_INT;
                if (!activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    this.allowButton.setText((CharSequence) "Go To Settings");
                    permissionLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            allowButton.setText((CharSequence) "Allow");
            permissionLayout.setVisibility(View.VISIBLE);
        } else {
            permissionLayout.setVisibility(View.GONE);
            // With the permission already held, the panel is hidden and loading starts at once.
            new LoadImagesTask().execute(new Void[0]);
        }
    }

    /**
     * Runs the media store query on a background thread; onPreExecute and onPostExecute run on the
     * main thread around it.
     */
    public final class LoadImagesTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Clearing first makes repeated loads, such as one from onResume after a grant,
            // replace the rows instead of appending to them.
            images.clear();

            try {
                Uri allImagesCursorUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Only the file path column and the modification time in seconds are read.
                String[] projection = new String[]{"_data", "date_modified"};
                // Selects rows whose bucket display name equals bucketName, newest first.
                Cursor cursorImages = getContext().getContentResolver().query(allImagesCursorUri, projection
                        , "bucket_display_name =?", new String[]{bucketName}
                        , "date_modified " + "DESC ", null);
                if (cursorImages != null) {
                    while (cursorImages.moveToNext()) {
                        // Going by the columns read, dateTaken holds the _data file path, and path
                        // and pic_Date both hold date_modified.
                        String dateTaken = cursorImages.getString
                                (cursorImages.getColumnIndexOrThrow("_data"));
                        String path = cursorImages.getString
                                (cursorImages.getColumnIndexOrThrow("date_modified"));
                        String pic_Date = cursorImages.getString(
                                cursorImages.getColumnIndexOrThrow("date_modified"));

                        // date_modified is stored in seconds
                        String performent_Date = (new SimpleDateFormat
                                ("dd/MM HH:mm").format(new Date(Long.parseLong(path) * 1000L)));
                        // Seconds are multiplied by 1000 because Date takes milliseconds. This
                        // day-month-year text becomes the fast-scroll label under "date_pic".
                        String pic_Date_Changed = (new SimpleDateFormat
                                ("dd MMMM, yyyy").format(new Date(Long.parseLong(pic_Date) * 1000L)));

                        HashMap<String, String> file = new HashMap<>();
                        file.put("path", dateTaken);
                        // The raw date_modified seconds string is kept unformatted.
                        file.put("timestamp", path);
                        file.put("date", performent_Date);
                        file.put("date_pic", pic_Date_Changed);
                        file.put("date", null);
                        images.add(file);
                    }
                }

                cursorImages.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute((Void) o);
            // Every load sets a fresh adapter over the same list, so the grid reflects the latest
            // query.
            adapter = new AlbumAdapter(bucketId,
                    AlbumFragment.this.getContext(), images, AlbumFragment.this);
            recyclerView.setAdapter(adapter);

            // Scrolls to the selected row when this folder holds the selection, matching what
            // onResume does.
            if (bucketId == CutoutConstants.uploadCount) {
                recyclerView.scrollToPosition(CutoutConstants.cutoutMode);
            }
        }
    }
}
