/*
 * Shows a tabbed photo picker: fixed tabs built in onCreate, followed by one tab per device image
 * album that LoadGalleryTask reads from MediaStore into the static albumNames list. Album loading
 * starts from onResume when that list is empty, or from an EventBus "load_allow" message posted
 * once storage permissions are granted. In both cases onPostExecute appends album tabs and calls
 * setupTabListeners, which rewires tab selection and reselects a tab after 200 ms. Selecting a tab
 * at or past the first album index swaps an AlbumFragment into the container and broadcasts the
 * position over LocalBroadcastManager. The chosen index is kept in CutoutConstants.retryCount,
 * which onStart, onActivityResult and the delayed reselection read back, while a "custom-message"
 * broadcast feeds the selection count shown in the delete header.
 */
package com.privinia.ui.new_gallery.gallary_utility;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.gallery2.AlbumFragment;
import callbacks.ActivityCallbacks;
import app.cutout.CutoutConstants;
import androidx.core.app.ActivityCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

public class GalleryActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, NetworkChangeReceiver.ConnectivityListener,
        ActivityCallbacks {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    /**
     * Launch options copied from the starting intent in onCreate; being static, they are
     * overwritten by each new instance's onCreate.
     */
    public static boolean isOpenGallery;
    public static boolean fromNotification;
    public static boolean isFromSearch;
    public static boolean isFromCreateTab;
    public static String redirectToPage;
    public static String sortType;
    public static String catUrl;
    public static String moduleUrl;
    public static String size;
    public static String isRecent;
    public static String searchUrl;
    /**
     * Album bucket names shared by every instance. loadAlbumNames replaces the whole list, and an
     * empty list is what makes onResume and the "load_allow" handler start a load. The reference
     * is swapped on LoadGalleryTask's background thread and read on the main thread.
     */
    public static volatile ArrayList<String> albumNames = new ArrayList<>();
    @BindView(R.id.lin_common_album)
    public LinearLayout lin_common_album;
    public TabLayout tabLayout;
    public String[] titles = {"Select Images"};
    public ProgressBar progressBar;
    public EventBus eventBus = EventBus.getDefault();
    public Intent intent;
    public GalleryActivity activity;
    /**
     * Last "Pos" extra received by selectionReceiver; the delete handler treats 0 as nothing
     * selected.
     */
    public int pos;
    @BindView(R.id.delete_title)
    public TextView delete_title;
    @BindView(R.id.cutout_delete)
    public ImageView cutout_delete;
    @BindView(R.id.close_btn)
    public ImageView close_btn;
    @BindView(R.id.cutout_text)
    public TextView cutout_text;
    /**
     * Index sent as "CurrTabPos" in the tab-position broadcast; the value 2 is the one that wires
     * the delete header's buttons.
     */
    public int currentTabPos;
    /**
     * Read from the "file_path_position" extra and passed unchanged in every tab-position
     * broadcast.
     */
    public int filePathPosition = 0;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_gallery_create_wowfie_desc)
    public TextView tv_gallery_create_wowfie_desc;
    /**
     * Both storage permissions must be held before albums are loaded; they are requested with code
     * 1000 from onActivityResult and from the album row click.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Album name matched against tab text to pick a tab; it comes from the "sel_album" extra and
     * is overwritten by a result for request 2000.
     */
    public String selectedAlbum = "";
    /**
     * Selected-item count as text from selectionReceiver; "0" makes the delete handler refuse, and
     * the field stays null until the first broadcast arrives.
     */
    public String selectedPositions;
    /**
     * Set once the first album tab is appended, so later addAlbumTabs calls add nothing.
     */
    private boolean albumTabsAdded;
    /**
     * Held so setupTabListeners can remove the previous listener before adding its replacement;
     * without that, each call would stack another handler.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void showLoginFailed() {
        Toast.makeText(GalleryActivity.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
    }

    /**
     * Request 2000 returns an album name: the tab whose text equals it is selected, and its index
     * is stored in CutoutConstants.retryCount for onStart. If no tab text matches, pos stays -1.
     * Request 102 hands its data back to this activity's caller. Any other request, or a non-OK
     * result, falls through to asking again for storage permissions when they are missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int pos = -1;
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            selectedAlbum = data.getStringExtra("sel_album");
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (selectedAlbum.equals(tab.getText())) {
                    pos = i;
                    break;
                }
            }
            CutoutConstants.retryCount = pos;
            TabLayout.Tab tab = tabLayout.getTabAt(pos);
            tabLayout.selectTab(tab, true);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if (!AppShareHelper.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    1000);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Re-running these before the back decision schedules another tab reselection;
        // addAlbumTabs adds nothing once album tabs exist.
        addAlbumTabs();
        setupTabListeners();
        lin_common_album.setVisibility(View.VISIBLE);
        // Only index 3 with the delete header shown keeps the activity open and hides the header;
        // every other case finishes.
        if (tabLayout.getSelectedTabPosition() == 3) {
            if (delete_title.getVisibility() != View.VISIBLE) {
                finish();
            } else {
                delete_title.setVisibility(View.GONE);
                close_btn.setVisibility(View.GONE);
                cutout_text.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        // Null when the extra is absent; setupTabListeners matches it against tab text only when
        // the launch intent has "sel_album".
        selectedAlbum = getIntent().getStringExtra("sel_album");
        intent = getIntent();

        // The description is chosen in steps: "recent" wins over "from", and a matching
        // "fromBanner" value below then overrides either. For example, from=EditorActivity with
        // fromBanner=clone-photo.png ends on the clone text. A "from" value outside the four
        // handled ones leaves the layout's text and visibility as they are.
        if (intent.hasExtra("recent")) {
            tv_gallery_create_wowfie_desc.setText(R.string.add_request_gallery_title);
            tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
        } else if (intent.hasExtra("from")) {
            String from = intent.getStringExtra("from");
            if (from.equals("EditorActivity")) {
                tv_gallery_create_wowfie_desc.setText(R.string.add_photo_editor_gallery_title);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("EditProfile")) {
                tv_gallery_create_wowfie_desc.setVisibility(View.GONE);
            } else if (from.equals("BackgroundTab")) {
                tv_gallery_create_wowfie_desc.setText(R.string.add_photo_editor_background_title);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("EditorChangePhoto")) {
                tv_gallery_create_wowfie_desc.setText(R.string.editor_change_photo_gallery_wordings);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            }
        } else {
            tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            tv_gallery_create_wowfie_desc.setText(R.string.normal_gallery_opening_wording);
        }

        if (intent.hasExtra("fromBanner")) {
            String from = intent.getStringExtra("fromBanner");
            if (from.equals("post-photo.jpg") || from.equals("post-photo.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_make_creation);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("add-request.jpg") || from.equals("add-request.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_add_request);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("edit-photo.jpg") || from.equals("edit-photo.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("change-background.jpg") || from.equals("change-background.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_change_background);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("clone-photo.jpg") || from.equals("clone-photo.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_clone);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("mix-photo.jpg") || from.equals("mix-photo.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_multiple_photos_to_mix);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("photo-quotes.jpg") || from.equals("photo-quotes.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_add_quotes);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("create-profile-picture.jpg") || from.equals("create-profile-picture.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_create_profile_picture);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("create-fb-cover-photo.jpg") || from.equals("create-fb-cover-photo.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_create_cover_photo);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            } else if (from.equals("add-frame.jpg") || from.equals("add-frame.png")) {
                tv_gallery_create_wowfie_desc.setText(R.string.select_photo_to_add_frames);
                tv_gallery_create_wowfie_desc.setVisibility(View.VISIBLE);
            }
        }

        // getStringExtra returns null for a missing key, so after this block each string holds its
        // extra or null; size alone keeps the empty string when its extra is absent, because it is
        // only read when present.
        redirectToPage = "";
        sortType = "";
        catUrl = "";
        moduleUrl = "";
        size = "";
        isRecent = "";
        searchUrl = "";
        isOpenGallery = false;
        fromNotification = false;
        isFromSearch = false;
        isFromCreateTab = false;

        redirectToPage = intent.getStringExtra("redirect_to_page");
        sortType = intent.getStringExtra("sort_type");
        catUrl = intent.getStringExtra("cat_url");
        moduleUrl = intent.getStringExtra("module_url");
        if (intent.hasExtra("size")) {
            size = intent.getStringExtra("size");
        }
        isRecent = intent.getStringExtra("isRecent");
        searchUrl = intent.getStringExtra("search_url");
        isOpenGallery = intent.getBooleanExtra("is_open_gallery", false);
        fromNotification = intent.getBooleanExtra("from_notification", false);
        isFromSearch = intent.getBooleanExtra("is_from_search", false);
        isFromCreateTab = intent.getBooleanExtra("isFromCreateTab", false);

        progressBar = findViewById(R.id.pBar);
        // Stays visible until setupTabListeners hides it, which first happens at the end of
        // onCreate.
        progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String CurrTabPos = intent.getStringExtra("CurrTabPos");
        filePathPosition = intent.getIntExtra("file_path_position", 0);
        String tabPos = getIntent().getStringExtra("tabPos");
        // Guarded because EventBus.register throws when this subscriber is already registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        getApplicationContext().getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit();

        // Fixed tabs come first, in this order: faces, the tab added only when isWhatsappInstalled
        // returns true, my cutout, camera, all and stock. Album tabs follow, so the first album
        // index is 6 with the optional tab and 5 without it, which addFragmentForTab relies on.
        tabLayout = findViewById(R.id.tabs);
        activity = this;
        try {
            tabLayout.removeAllTabs();
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(getResources().getString(R.string.faces_tab));
            tabLayout.addTab(tab, true);
            // Index 0 is below the first album index, so this call creates no fragment.
            addFragmentForTab(0, getResources().getString(R.string.faces_tab));

            if (AppShareHelper.isWhatsappInstalled(getApplicationContext())) {
                TabLayout.Tab tab6 = tabLayout.newTab();
                tab6.setIcon(R.drawable.whatsapp_gallery);
                tab6.setText(getResources().getString(R.string.whatsapp_tab));
                tabLayout.addTab(tab6);
            }

            TabLayout.Tab tab2 = tabLayout.newTab();
            tab2.setText(getResources().getString(R.string.my_cutout_tab));
            tabLayout.addTab(tab2);

            TabLayout.Tab tab3 = tabLayout.newTab();
            tab3.setText(getResources().getString(R.string.camera_tab));
            tabLayout.addTab(tab3);

            TabLayout.Tab tab4 = tabLayout.newTab();
            tab4.setText(getResources().getString(R.string.all_tab));
            tabLayout.addTab(tab4);

            TabLayout.Tab tab5 = tabLayout.newTab();
            tab5.setText(getResources().getString(R.string.stock_tab));
            tabLayout.addTab(tab5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Album names left from an earlier instance are appended at once; when the list is empty,
        // onResume starts a load instead.
        addAlbumTabs();
        setupTabListeners();
        // Paired with the unregister in onDestroy; feeds the selection count shown in cutout_text.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(selectionReceiver,
                        new IntentFilter("custom-message"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(selectionReceiver);
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
        Toast.makeText(getApplicationContext(), titles[position], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Builds the header label from the count text and the "selected" string with two spaces
     * between them, so Positions "3" gives "3", two spaces, then that string.
     */
    public BroadcastReceiver selectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            selectedPositions = intent.getStringExtra("Positions");
            pos = intent.getIntExtra("Pos", 0);
            String cutout_delete_selected = getResources().getString(R.string.selected);
            cutout_text.setText(selectedPositions + "  " + cutout_delete_selected);
        }
    };

    /**
     * "load_allow" comes from onRequestPermissionsResult after both permissions are granted; it
     * starts a load only while isUploading is set and no albums are held yet.
     */
    @Subscribe
    public void onMessageEvent(String event) {
        if (event.equals("load_allow")) {
            if (CutoutConstants.isUploading && albumNames.size() == 0) {
                new LoadGalleryTask().execute();
            }
        } else if (event.equals("cutout_delete_long_press")) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the first two results is
     * 0 only when both are granted: 0 + 0 passes, while 0 + -1 = -1 does not. The request code is
     * not checked. The current tab index is saved in CutoutConstants.progress so the selection
     * handler can return to it once albums load.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length >= 2 && grantResults[0] + grantResults[1] == 0) {
            CutoutConstants.isUploading = true;
            CutoutConstants.progress = tabLayout.getSelectedTabPosition();
            eventBus.post("load_allow");
        }
    }

    @Override
    public void onResume() {
        // Runs after onStart on every return to the foreground, so a load is retried whenever the
        // album list is still empty.
        super.onResume();
        if (albumNames.size() == 0) {
            new LoadGalleryTask().execute();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the tab remembered in CutoutConstants.retryCount when it differs from the
        // current selection.
        if (CutoutConstants.retryCount != tabLayout.getSelectedTabPosition()) {
            TabLayout.Tab tab = tabLayout.getTabAt(CutoutConstants.retryCount);
            tabLayout.selectTab(tab, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public GalleryActivity() {
        Timer timer = new Timer();
        new Matrix();
        new Matrix();
        new PointF();
        new PointF();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Appends one tab per album name after the existing tabs, in albumNames order. Once album tabs
     * have been added, later calls add nothing.
     */
    public void addAlbumTabs() {
        if (albumTabsAdded) {
            return;
        }
        try {
            for (String albumName : albumNames) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(albumName);
                tabLayout.addTab(tab);
                // The flag is set inside the loop, so an empty albumNames leaves it false and a
                // later call can still add tabs.
                albumTabsAdded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only album tabs get a fragment: the threshold is 6 with the optional tab and 5 without it,
     * matching the first album index built in onCreate. POS keeps the original index while
     * position is clamped, so with the optional tab, position 8 gives POS 8 and position 6, and
     * the single equality check covers every album tab. Lower positions create nothing and leave
     * the container as it is.
     */
    public void addFragmentForTab(int position, String albumName) {
        AlbumFragment albumFragment = null;
        int POS = -1;
        if (AppShareHelper.isWhatsappInstalled(getApplicationContext())) {
            if (position >= 6) {
                POS = position;
                position = 6;
            }
            if (position == 6) {
                albumFragment = new AlbumFragment(albumName, POS);
            }
        } else {
            if (position >= 5) {
                POS = position;
                position = 5;
            }
            if (position == 5) {
                albumFragment = new AlbumFragment(albumName, POS);
            }
        }

        if (albumFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            // replace removes the fragments already in the container, so only one album shows at a
            // time.
            transaction.replace(R.id.frame_gallery_container, albumFragment, null);
            transaction.setTransition(4097);
            transaction.commit();
        }
    }

    /**
     * Every call ends by scheduling a tab reselection 200 ms later, taking the target from
     * "sel_album" or from CutoutConstants.retryCount.
     */
    public void setupTabListeners() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip holding the tab views, so its child i is
            // the view of tab i; each gets a 15 px right margin, set rather than added, so repeat
            // calls do not grow it.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 15, 0);
            tab.requestLayout();
        }
        progressBar.setVisibility(View.GONE);

        // Each call replaces the listener attached by the previous call. This method runs from
        // onCreate, onBackPressed and after every album load.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabPos = tab.getPosition();

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tapped index is recorded first; while CutoutConstants.isUploading is set,
                // the index saved in CutoutConstants.progress replaces it, so after a permission
                // grant the selection returns to the tab that was open.
                addFragmentForTab(tab.getPosition(), tab.getText().toString());
                int retryCount = tab.getPosition();
                CutoutConstants.retryCount = retryCount;
                if (CutoutConstants.isUploading) {
                    currentTabPos = CutoutConstants.progress;
                    CutoutConstants.retryCount = CutoutConstants.progress;
                    currentTabPos = CutoutConstants.retryCount;
                    String.valueOf(CutoutConstants.retryCount);
                    if (tabLayout.getTabAt(CutoutConstants.progress).getText() != null) {
                        String.valueOf(tabLayout.getTabAt(CutoutConstants.progress).getText());
                    }
                } else {
                    currentTabPos = retryCount;
                    CutoutConstants.retryCount = retryCount;
                    String.valueOf(retryCount);
                    if (tab.isSelected()) {
                        Objects.toString(tab.getText());
                        String.valueOf(tab.getText());
                    }
                    tab.getText().equals("Facebook");
                }
                Intent intent = new Intent();
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                // Receivers of "custom-tabPosition" get the current tab index as a string and the
                // unchanged filePathPosition.
                Intent intent1 = new Intent("custom-tabPosition");
                intent1.putExtra("file_path_position", filePathPosition);
                intent1.putExtra("CurrTabPos", String.valueOf(currentTabPos));
                int position = filePathPosition;
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                // Index 2 wires the delete header's buttons; any other index hides that header and
                // restores the title bar.
                if (currentTabPos == 2) {
                    delete_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GalleryActivity.this);
                            try {
                                // Both checks run independently: the dialog opens only when the
                                // count text is not "0", whatever Pos holds.
                                if (pos == 0) {
                                    Toast.makeText(getApplicationContext(), "Please select at least one checkbox", Toast.LENGTH_LONG).show();
                                }
                                if (selectedPositions.equals("0")) {
                                    Toast.makeText(getApplicationContext(), "Please select at least one checkbox",
                                            Toast.LENGTH_LONG).show();
                                } else {

                                    String msg = getResources().getString(R.string.cutout_delete_confirmation_msg);
                                    builder.setMessage(msg);
                                    String yes = getResources().getString(R.string.yes);
                                    // Not cancelable, so the dialog closes only through Yes or No.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Yes resets the count to "0" and swaps the delete
                                            // header back for the normal title bar.
                                            selectedPositions = "0";
                                            lin_common_album.setVisibility(View.VISIBLE);
                                            delete_title.setVisibility(View.GONE);
                                            close_btn.setVisibility(View.GONE);
                                            cutout_text.setVisibility(View.GONE);
                                            iv_back.setVisibility(View.VISIBLE);
                                            tv_title.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    String no = getResources().getString(R.string.no);
                                    // No only dismisses the dialog.
                                    builder.setNegativeButton(no, new NoOpClickListener());
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    close_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lin_common_album.setVisibility(View.VISIBLE);
                            iv_back.setVisibility(View.VISIBLE);
                            tv_title.setVisibility(View.VISIBLE);
                            close_btn.setVisibility(View.GONE);
                            delete_title.setVisibility(View.GONE);
                            cutout_text.setVisibility(View.GONE);
                            // Resets the label so the next selection starts from zero.
                            cutout_text.setText("0 " + getResources().getString(R.string.selected));
                        }
                    });
                } else {
                    delete_title.setVisibility(View.GONE);
                    close_btn.setVisibility(View.GONE);
                    cutout_text.setVisibility(View.GONE);
                    iv_back.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                    lin_common_album.setVisibility(View.VISIBLE);
                    int tab_to_select = currentTabPos;
                }
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // A permission-triggered load ends here: the tab saved in retryCount is selected and the
        // flag is cleared, so later taps use their own index again.
        if (CutoutConstants.isUploading) {
            TabLayout.Tab tab = tabLayout.getTabAt(CutoutConstants.retryCount);
            tabLayout.selectTab(tab, true);
            CutoutConstants.isUploading = false;
        }
        String tabPosition = getIntent().getStringExtra("sel_album");
        // Both branches select after 200 ms. With a "sel_album" extra on the launch intent, the
        // tab whose text equals selectedAlbum is chosen; otherwise the index left in
        // CutoutConstants.retryCount is used.
        if (intent.hasExtra("sel_album")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // pos stays -1, and retryCount becomes -1, when no tab text matches
                    // selectedAlbum, for instance before any album tabs are added.
                    int pos = -1;
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        if (selectedAlbum.equals(tab.getText())) {
                            pos = i;
                            break;
                        }
                    }
                    CutoutConstants.retryCount = pos;
                    TabLayout.Tab tab = tabLayout.getTabAt(pos);
                    tabLayout.selectTab(tab, true);
                }
            }, 200);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabLayout.Tab tab = tabLayout.getTabAt(CutoutConstants.retryCount);
                    tabLayout.selectTab(tab, true);
                }
            }, 200);
        }
    }

    @Override
    public void onLoginCancelled() {
    }

    /**
     * doInBackground reads album names off the main thread; onPostExecute then runs on the main
     * thread, where the tab changes happen.
     */
    public final class LoadGalleryTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... urls) {
            if (AppShareHelper.hasPermissions(GalleryActivity.this, permissions)) {
                // The list is replaced with an empty one before loading, so other readers see no
                // albums until loadAlbumNames finishes.
                GalleryActivity.this.albumNames = new ArrayList<>();
                try {
                    loadAlbumNames();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Without permissions the flag is cleared, so the next tab selection does not jump
                // to CutoutConstants.progress.
                CutoutConstants.isUploading = false;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Adds album tabs only if none were added yet, then rewires listeners and schedules
            // the reselection.
            addAlbumTabs();
            setupTabListeners();
        }
    }

    /**
     * Builds the list in four passes. It reads every image's bucket name newest first, drops
     * duplicates while keeping first occurrences, drops names that no image's DATA path contains,
     * then drops the three excluded names. Keeping first occurrences orders albums by their newest
     * image: rows A, B, A, C give A, B, C.
     */
    public void loadAlbumNames() throws FileNotFoundException {
        ArrayList<String> names = new ArrayList<>();
        String excludedAlbums[] = {"Camera",
                "WhatsApp Images",
                "Wowfie Images"};
        Uri image = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        // Each row is one image, so a bucket name repeats once per image in it.
        Cursor cursor = getContentResolver().query(image, projection,
                null, null, sortOrder, null);
        String column = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
        int columnIndex = cursor.getColumnIndexOrThrow(column);
        while (cursor.moveToNext()) {
            String album_name = cursor.getString(columnIndex);
            names.add(album_name);
        }
        cursor.close();
        ArrayList<String> albumsToRemove = new ArrayList<>();
        //Remove duplicated names
        ArrayList<String> withoutDup = new ArrayList<String>();
        for (String album : names) {

            if (!withoutDup.contains(album))
                withoutDup.add(album);
        }
        ArrayList<String> albums = new ArrayList<>();
        for (String album : withoutDup) {
            albums.add(album);
        }
        names.clear();
        names.addAll(albums);
        // After a removal, i is stepped back so the next name, now shifted into slot i, is still
        // checked: for A, B, C with B unmatched, B is removed and C is checked at index 1.
        for (int i = 0; i < names.size(); i++) {
            Cursor countCursor = getContentResolver().query(image,
                    projection,
                    MediaStore.Images.ImageColumns.DATA
                            + " like ? ",
                    new String[]{
                            "%" + names.get(i) + "%"},
                    null,
                    null);
            if (countCursor.getCount() <= 0) {
                names.remove(i);
                i--;
            }
            countCursor.close();
        }
        // remove(Object) drops one matching entry; after de-duplication each name appears at most
        // once, so every excluded name is fully removed.
        for (int exc = 0; exc < excludedAlbums.length; exc++) {
            names.remove(excludedAlbums[exc]);
        }
        // Published as a new list only once all passes are complete.
        albumNames = names;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onSyncStarted() {
    }

    @Override
    public void onSyncFinished() {
    }

    /**
     * Tapping the album row asks for storage permissions when they are missing; the outcome
     * arrives in onRequestPermissionsResult.
     */
    @OnClick({R.id.lin_common_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_common_album:
                if (!AppShareHelper.hasPermissions(this, permissions)) {
                    ActivityCompat.requestPermissions(this, permissions,
                            1000);
                }
                break;
        }
    }
}
