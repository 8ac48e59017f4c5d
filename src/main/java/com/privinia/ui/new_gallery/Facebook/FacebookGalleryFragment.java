/*
 * Shows the user's Facebook photos in a three-column grid, with a spinner for choosing an album.
 * onCreateView binds the views and builds the grid, and onResume must run afterwards because it
 * wires the login button, spinner, scroll listener and login callback onto those views. On resume,
 * a pro user's stored connected-accounts JSON is read; if its first Facebook token grants
 * user_photos, loadAlbums fills the spinner, and otherwise showLoginPrompt shows the login layout.
 * The static loadPhotos sends the asynchronous Graph request for photos, and onStringResult passes
 * a chosen photo path to HomeScreenActivity.
 */
package com.privinia.ui.new_gallery.Facebook;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.SecurePrefs;
import app.cutout.AppPreferences;

import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import com.facebook.CallbackManager;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import java.util.ArrayList;
import java.util.Objects;

import ui.base.BaseFragment;

import facebook.gallery.LoginButtonClickListener;
import facebook.gallery.AlbumSpinnerListener;
import facebook.gallery.GalleryScrollListener;
import facebook.gallery.FacebookLoginSuccessListener;
import facebook.gallery.FacebookAlbumAdapter;
import facebook.gallery.FacebookPhotosCallback;

import app.instagram.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.login.LoginManager;

import app.cache.key.PrefKeys;

import com.google.gson.Gson;

public class FacebookGalleryFragment extends BaseFragment implements StringCallback {
    public static final int INITIAL_STATE;

    @BindView(R.id.btn_fb_login)
    public AppCompatButton btn_fb_login;
    @BindView(R.id.layout_facebook_login)
    public LinearLayout layout_facebook_login;
    @BindView(R.id.ll_spinner_layout)
    public LinearLayout ll_spinner_layout;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.rv_facebook_photo_list)
    public RecyclerView rv_facebook_photo_list;
    @BindView(R.id.sp_album_name_list)
    public Spinner sp_album_name_list;

    public String appVersion;
    public SecurePrefs appPrefs;
    public GraphResponse apiResponse;
    public HomeScreenActivity homeActivity;
    /**
     * Album ids run one position behind albumNames, because loadAlbums puts "Uploads" at name
     * index 0 and adds no id for it. For example, spinner position 2 is the second album, whose id
     * is albumIds.get(1).
     */
    public ArrayList<String> albumIds = new ArrayList<>();
    public ArrayList<String> albumNames = new ArrayList<>();
    public GridLayoutManager photoGridLayoutManager;
    public FacebookAlbumAdapter photoAdapter;
    public ArrayList photoUrls = new ArrayList<>();
    public int retryCount = 0;
    // Paging state of the photo grid, kept by its scroll listener and reset on each album.
    public int pageNumber = 0;
    public int totalCount = 0;
    public int loadedCount = 0;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    public int firstVisibleItem = 0;
    public String language;
    public int loginState = 0;
    public AppPreferences sharedPrefs;
    /**
     * Despite its name, this is the Facebook LoginManager; onResume registers the login result
     * callback on it.
     */
    public LoginManager taskScheduler;
    public AppShareHelper utils;
    /**
     * Despite its name, this is the Facebook CallbackManager; onActivityResult feeds login results
     * into it.
     */
    public CallbackManager taskQueue;
    public String deviceModel;
    public String deviceId;
    public String osVersion;
    public String lastSyncTime;
    public String pendingAlbumId = "";
    public boolean isFirstLoad = true;
    public String ipAddress;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Asks the Graph API for each photo's id and source URL. The current access token must already
     * be set, as loadAlbums and onResume do, because the "upload" path reads its user id. For
     * example, type "album" with id "123" requests "/123/photos". The response goes to
     * FacebookPhotosCallback together with the type.
     */
    public static void loadPhotos(FacebookGalleryFragment fragment, String type, String id) {
        fragment.getClass();
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,source");

        // Uploaded photos are read from the user node, album photos from the album node
        String endpoint = "";
        if (type.equalsIgnoreCase("upload")) {
            endpoint = "/" + AccessToken.getCurrentAccessToken().getUserId() + "/photos/uploaded";
        } else if (type.equalsIgnoreCase("album")) {
            endpoint = "/" + id + "/photos";
        }

        // The bar is shown before the async request starts.
        fragment.progressBar.setVisibility(View.VISIBLE);
        new GraphRequest(AccessToken.getCurrentAccessToken(), endpoint, parameters, HttpMethod.GET, new FacebookPhotosCallback(fragment, type)).executeAsync();
    }

    /**
     * Receives a photo path and forwards it to the host activity, flagged as coming from a social
     * source. homeActivity is set only in onAttach, so this needs the fragment to be attached to a
     * HomeScreenActivity.
     */
    @Override
    public void onStringResult(String result) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFromLiveBanner", true);
        arguments.putBoolean("isFromSocial", true);
        arguments.putString("originalRawPhotoPath", result);
        this.homeActivity.handleIntentExtras(arguments);
    }

    /**
     * Lists the user's albums and loads the spinner with "Uploads" followed by one entry per
     * album. Both lists are cleared first, so calling this again rebuilds them rather than
     * appending to the old entries.
     */
    public final void loadAlbums(AccessToken accessToken) {
        AccessToken.setCurrentAccessToken(accessToken);
        this.albumNames.clear();
        this.albumIds.clear();
        // The first spinner entry stands for the user's uploaded photos
        this.albumNames.add("Uploads");
        this.progressBar.setVisibility(View.VISIBLE);

        // The Graph request path is "/{userId}/albums", sent with no extra parameters.
        new GraphRequest(accessToken, "/" + accessToken.getUserId() + "/albums", null, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                // The bar is hidden on every outcome, before the body is
                // inspected.
                FacebookGalleryFragment.this.progressBar.setVisibility(View.GONE);

                response.toString();
                accessToken.toString();
                String userId = accessToken.getUserId();

                try {
                    // A Graph error is treated like a missing login: the login layout comes back,
                    // and the spinner and grid are hidden.
                    if (response.getError() == null) {
                        JSONObject jsonObject = response.getJSONObject();
                        if (jsonObject.has("data")) {
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            // With no albums, the method returns before the adapter is set, so
                            // this callback leaves the spinner hidden.
                            if (dataArray.length() <= 0) {
                                return;
                            }

                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject albumObj = dataArray.getJSONObject(i);
                                // Name and id are both read before either is added, so an album
                                // without one of them throws before any list changes and the two
                                // lists stay aligned.
                                String albumName = albumObj.getString("name");
                                String albumId = albumObj.getString("id");
                                FacebookGalleryFragment.this.albumNames.add(albumName);
                                FacebookGalleryFragment.this.albumIds.add(albumId);
                            }

                            if (FacebookGalleryFragment.this.albumNames.size() == 0) return;

                            FacebookGalleryFragment fragment = FacebookGalleryFragment.this;
                            ArrayList<String> names = fragment.albumNames;
                            // The adapter wraps albumNames itself, so the entry at each spinner
                            // position is the name at that index.
                            ArrayAdapter<String> adapter = new ArrayAdapter(fragment.getActivity(), R.layout.fb_album_custom_spinner, fragment.albumNames);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            fragment.sp_album_name_list.setAdapter(adapter);
                            FacebookGalleryFragment.this.ll_spinner_layout.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else {
                        FacebookGalleryFragment.this.showLoginPrompt();
                        FacebookGalleryFragment.this.progressBar.setVisibility(View.GONE);
                        int errorCode = response.getError().getErrorCode();
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    FacebookGalleryFragment.this.progressBar.setVisibility(View.GONE);
                    FacebookGalleryFragment.this.showLoginPrompt();
                    exception.getLocalizedMessage();
                }
            }
        }).executeAsync();
    }

    /**
     * Shows the login layout and hides the album spinner and photo grid. It does not hide the
     * progress bar, so callers that need it hidden do that themselves.
     */
    public final void showLoginPrompt() {
        this.layout_facebook_login.setVisibility(View.VISIBLE);
        this.ll_spinner_layout.setVisibility(View.GONE);
        this.rv_facebook_photo_list.setVisibility(View.GONE);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result to the CallbackManager is what lets the
        // FacebookLoginSuccessListener registered in onResume receive the outcome of a login.
        this.taskQueue.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves homeActivity null.
        if (context instanceof HomeScreenActivity) {
            this.homeActivity = (HomeScreenActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_facebook_gallery, container, false);
        ButterKnife.bind(this, rootView);

        this.deviceModel = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        this.appVersion = "3.3.6";
        this.deviceId = com.privinia.utils.AppShareHelper.localIpAddress();
        // The Wi-Fi connection info is used below to fill ipAddress.
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService("wifi");

        this.appPrefs = SecurePrefs.getInstance(getContext());
        this.sharedPrefs = AppPreferences.getInstance(getContext());
        this.utils = AppShareHelper.getInstance();
        this.taskQueue = CallbackManager.Factory.create();
        this.taskScheduler = LoginManager.getInstance();

        int rawIp = wifiManager.getConnectionInfo().getIpAddress();
        this.ipAddress = Formatter.formatIpAddress(rawIp);

        // The photo grid shows three columns.
        this.photoGridLayoutManager = new GridLayoutManager(getContext().getApplicationContext(), 3);
        this.rv_facebook_photo_list.setLayoutManager(this.photoGridLayoutManager);

        this.photoAdapter = new FacebookAlbumAdapter(getActivity(), this.photoUrls, this);
        this.rv_facebook_photo_list.setAdapter(this.photoAdapter);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the detached fragment from holding on to the activity.
        this.homeActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only pro users go on to use a stored Facebook token; every other user sees the login
        // prompt.
        boolean isProUser = AppShareHelper.isProUser(getContext());
        if (isProUser) {
            this.language = this.sharedPrefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            this.pendingAlbumId = String.valueOf(this.sharedPrefs.getInt(0, PrefKeys.USER_ID));
            this.loginState = 1;

            String accountsJson = this.sharedPrefs.getString(PrefKeys.CONNECTED_ACCOUNT, "");
            Gson jsonHelper = new Gson();
            // Gson rebuilds the connected accounts from the JSON saved under CONNECTED_ACCOUNT. A
            // null result, or a result with no Facebook entry, leads to the login prompt.
            LoginResponseModel.Connected_accounts accounts = (LoginResponseModel.Connected_accounts) jsonHelper.fromJson(accountsJson, LoginResponseModel.Connected_accounts.class);

            if (accounts == null || accounts.getFacebook() == null || accounts.getFacebook().size() <= 0) {
                showLoginPrompt();
            } else {
                this.layout_facebook_login.setVisibility(View.GONE);
                // Only the first connected Facebook account is used. Its token is stored as a JSON
                // string and is deserialised into an AccessToken by the same Gson instance.
                String fbTokenJson = ((LoginResponseModel.Connected_accounts.Facebook) accounts.getFacebook().get(0)).getAccess_token_object();
                if (fbTokenJson.length() != 0) {
                    AccessToken token = (AccessToken) jsonHelper.fromJson(fbTokenJson, AccessToken.class);
                    token.toString();
                    Objects.toString(token.getPermissions());

                    // Albums can only be listed when the stored token grants photo access
                    if (token.getPermissions().contains("user_photos")) {
                        AccessToken.setCurrentAccessToken(token);
                        loadAlbums(token);
                    } else {
                        showLoginPrompt();
                    }
                } else {
                    showLoginPrompt();
                }
            }
        } else {
            showLoginPrompt();
        }

        this.btn_fb_login.setOnClickListener(new LoginButtonClickListener(this));
        this.sp_album_name_list.setOnItemSelectedListener(new AlbumSpinnerListener(this));
        // onResume can run many times, so the old scroll listeners are removed before the new one
        // is added; otherwise every resume would add another GalleryScrollListener.
        this.rv_facebook_photo_list.clearOnScrollListeners();
        this.rv_facebook_photo_list.addOnScrollListener(new GalleryScrollListener(this));
        this.taskScheduler.registerCallback(this.taskQueue, new FacebookLoginSuccessListener(this));
    }
}
