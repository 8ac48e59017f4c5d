/*
 * Shows a vertical feed of posts in a RecyclerView and requests its data from the for-you
 * endpoint. onCreate only inflates the layout and binds the list view. Each onStart then runs
 * init, which registers the network receiver and EventBus, builds the Retrofit service, request,
 * adapter and scroll listener, and enqueues the request whose response ForYouResponseCallback
 * handles with this activity. onPause and onResume detach and reattach the network receiver, while
 * onStop unregisters from EventBus, so String events only arrive between onStart and onStop.
 */
package com.privinia.ui.combo_posts;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.PrefKeys;
import listeners.MediaActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.combo_posts.ForYouApiObject;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import comboposts.ForYouResponseCallback;
import listeners.PostActionListener;
import comboposts.PostScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComboPostsActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityListener,
        PostActionListener, MediaActionListener {

    /**
     * Holds the default bus; register and unregister go through EventBus.getDefault(), which
     * returns this same instance.
     */
    public EventBus eventBus = EventBus.getDefault();
    @BindView(R.id.recyclerView_combo_posts)
    public RecyclerView recyclerViewComboPosts;
    public ComboPostsAdapter adapter;
    /**
     * Backing list handed to each adapter that init creates; init does not clear it.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public AppPreferences prefs;
    /**
     * Paging flags that every init call resets to true and 0.
     */
    public boolean hasMore = true;
    public int offset = 0;

    public int currentPage;
    public int totalPages;
    public int pageCount;

    public ForYouApiObject forYouRequest;
    public ComboPostsApiRequest apiRequest;
    public NetworkChangeReceiver networkReceiver;

    @Override
    public final void onFragmentResult(String requestKey, Bundle result, String decodeKey) {

    }

    @Override
    public final void onDisconnected() {

    }

    @Override
    public final void followUser(UserFollowApiObject userFollowApiObject, String id) {

    }

    @Override
    public final void refreshFeed() {

    }

    @Override
    public final void loadMoreData() {
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void followCategory(CategoryFollowApiObject categoryFollowApiObject, String id) {
    }

    @Override
    public final void onActionCompleted(ActionsApiObject object, Context context) {

    }

    @Override
    public final void showLoginPrompt(int mainType, String subType, Object object) {

    }

    @Override
    public final void openHomeScreen(Bundle bundle) {

    }

    @Override
    public final void openShareDialog(Parcelable parcelable, int type, Bitmap bitmap, int position, String id) {

    }

    @Override
    public final void openCreateDialog(Parcelable parcelable, int type, Bitmap bitmap, int position, String id) {

    }

    @Override
    public final void onConnected() {

    }

    /**
     * Receives String events posted on the default bus, delivered on the main thread while the
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String dataTransfer) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_posts);
        // Binding must follow setContentView because the view is looked up in the inflated layout;
        // init relies on recyclerViewComboPosts being set.
        ButterKnife.bind(this);
    }

    public final void init() {
        networkReceiver = new NetworkChangeReceiver(this);
        networkReceiver.addListener(this);
        // Listens for CONNECTIVITY_ACTION broadcasts; onPause later removes both the listener and
        // this registration.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // init runs on every onStart, so this check keeps the activity from registering on the bus
        // twice.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hasMore = true;
        offset = 0;
        // The service is recreated on each init from RetrofitClient, called with the argument
        // 9000.
        apiRequest = RetrofitClient.getRetrofitInstance((long) 9000).create(ComboPostsApiRequest.class);
        prefs = AppPreferences.getInstance(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Falls back to "en" when no display language is stored.
        String defaultAppDisplayLang = prefs.getString(PrefKeys.APP_DISPLAY_LANG, "en");

        String getDate = AppShareHelper.getInstance().currentDate();
        String getTime = AppShareHelper.getInstance().currentTime();

        // The request carries the display language together with the current date and time strings
        // from AppShareHelper.
        forYouRequest = new ForYouApiObject((long) 1101, 1, "", defaultAppDisplayLang, getDate, getTime);

        // A new adapter is built on each init over the existing items list.
        adapter = new ComboPostsAdapter(ComboPostsActivity.this, this,
                items, "combofollowing", ComboPostsActivity.this);
        recyclerViewComboPosts.setLayoutManager(layoutManager);
        recyclerViewComboPosts.setAdapter(adapter);

        // Clearing first matters because init runs on every start; without it each restart would
        // stack another PostScrollListener on the same view.
        recyclerViewComboPosts.clearOnScrollListeners();
        recyclerViewComboPosts.addOnScrollListener(new PostScrollListener(ComboPostsActivity.this));


        // Must come last, because it uses the apiRequest and forYouRequest assigned above.
        loadForYouData();

    }

    @Override
    public final void onStart() {
        super.onStart();
        // init runs here rather than in onCreate, so the feed request and the registrations repeat
        // each time the activity becomes visible.
        init();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the register call in init; the check skips unregistering when the activity is
        // not registered.
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // networkReceiver stays null until init has run.
        if (networkReceiver != null) {
            networkReceiver.removeListener(this);
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reattaches the listener and broadcast registration that onPause removed.
        if (networkReceiver != null) {
            networkReceiver.addListener(this);
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public final void loadForYouData() {
        // enqueue returns at once; ForYouResponseCallback, which is given this activity, handles
        // the response later.
        apiRequest.getForYouData(forYouRequest).enqueue(new ForYouResponseCallback(ComboPostsActivity.this));
    }
}
