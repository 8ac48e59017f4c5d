package com.privinia.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.privinia.PriviNia;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * Tests of the app as the manifest starts it (PriviNia), the API server replacement in-process on a
 * free loopback port, and users and posts that the tests put into the server's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class StartTestBase {
    protected ApiServer server;
    protected PriviNia app;
    protected AppPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        app = (PriviNia) RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        resetSharedState();
    }

    /** What outlives a test in the shared test class loader, put back as a fresh start has it. */
    public static void resetSharedState() throws Exception {
        enableDebouncedClicks();
        // The default event bus outlives a test; screens an earlier test left open must not hear this one's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        System.clearProperty(GiphyGridView.PROPERTY);
        // FileProvider keeps each authority's roots, taken from the files dirs of the test that first shared a file.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // JobIntentService keeps one work enqueuer per service, holding the JobScheduler of the
        // test that first queued work; each test's jobs must reach its own.
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
    }

    /**
     * ButterKnife's click listeners drop taps until a main-looper message re-enables them; a test
     * that ended before that message ran must not swallow the next test's first tap.
     */
    public static void enableDebouncedClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A new folder of small one-colour GIFs of these names, where the GIF picker looks (its system property). */
    public static File gifFolder(String... names) throws IOException {
        File dir = Files.createTempDirectory("gifs").toFile();
        dir.deleteOnExit();
        writeGifs(dir, names);
        for (File gif : dir.listFiles()) {
            gif.deleteOnExit();
        }
        System.setProperty(GiphyGridView.PROPERTY, dir.getPath());
        return dir;
    }

    public static void writeGifs(File dir, String... names) throws IOException {
        for (int n = 0; n < names.length; n++) {
            BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 24 * 24; i++) {
                image.setRGB(i % 24, i / 24, java.awt.Color.HSBtoRGB(n / (float) names.length, 0.7f, 0.9f));
            }
            ImageIO.write(image, "gif", new File(dir, names[n]));
        }
    }

    /** A photo with a face: a skin-toned upright oval on the background colour. */
    public static Bitmap facePhoto(int w, int h, int background) {
        Bitmap face = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / (w / 4.0), dy = (y - h / 2.0) / (h / 4.0);
                face.setPixel(x, y, dx * dx + dy * dy <= 1 ? Color.rgb(224, 172, 140) : background);
            }
        }
        return face;
    }

    /** Puts the bitmap into the device's gallery (MediaStore) as a JPEG of that name in the folder ("Pictures/"). */
    protected void galleryPhoto(String folder, String name, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000L);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** In the GIF picker that fm shows: types term into its search box and taps the first GIF it then shows. */
    public static void pickGif(FragmentManager fm, String term) throws InterruptedException {
        GiphyDialogFragment[] picker = new GiphyDialogFragment[1];
        org.junit.Assert.assertTrue("the GIF picker opens", waitFor(() ->
                (picker[0] = (GiphyDialogFragment) fm.findFragmentByTag("giphy_dialog")) != null && picker[0].gridView != null));
        picker[0].searchInput.setText(term);
        org.junit.Assert.assertTrue("the picker shows a GIF", waitFor(() -> picker[0].gridView.getChildCount() > 0));
        picker[0].gridView.getChildAt(0).performClick();
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base.url");
        if (server != null) {
            server.stop();
        }
    }

    /** A guest that has been through the preparing screen once. */
    protected void markPrepared() {
        prefs.putBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, false);
        prefs.putBoolean(PrefKeys.IS_PERMISSION_DENIED, true);
        prefs.putString(PrefKeys.GUEST_TOKEN, "guest-token-of-an-earlier-run");
        prefs.putBoolean(PrefKeys.FACE_SETUP_UPDATE, true);
    }

    /** A user the server knows, with an access token. */
    protected Store.User user(String userName, String fullName) {
        Store.User u = new Store.User();
        u.id = server.store.newId();
        u.userName = userName;
        u.fullName = fullName;
        u.accessToken = server.store.newToken();
        server.store.users.put(u.id, u);
        return u;
    }

    /** The app's session for u, as a login leaves it. */
    protected void signIn(Store.User u) {
        prefs.putInt(u.id, PrefKeys.USER_ID);
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, true);
        prefs.putString(PrefKeys.LOGIN_ACCESS_TOKEN, u.accessToken);
        prefs.putString(PrefKeys.USER_NAME, u.userName);
        prefs.putString(PrefKeys.FULL_NAME, u.fullName);
        prefs.putString(PrefKeys.LOGIN_LANGUAGE, "en");
        prefs.putString(PrefKeys.USER, "login");
    }

    protected void follow(Store.User follower, Store.User followed) {
        server.store.follows.computeIfAbsent(follower.id, k -> new HashSet<>()).add(followed.id);
    }

    /** A published post by owner, in a combo post of its own. */
    protected Store.Post post(Store.User owner) {
        Store.Combo combo = new Store.Combo();
        combo.id = server.store.newId();
        combo.userId = owner.id;
        combo.created = System.currentTimeMillis();
        server.store.combos.put(combo.id, combo);
        Store.Post p = new Store.Post();
        p.id = server.store.newId();
        p.comboPostId = combo.id;
        p.userId = owner.id;
        p.hashId = Integer.toHexString(p.id * 7919 + 104729);
        p.imageUrl = server.baseUrl() + "img/" + p.id + ".jpg";
        // As the server does for a creation posted without a separate original photo.
        combo.rawUrl = p.imageUrl;
        p.rawUrl = combo.rawUrl;
        p.published = System.currentTimeMillis();
        server.store.posts.put(p.id, p);
        return p;
    }

    /** Runs the main looper (server answers arrive on it) until the condition holds or 15 s pass. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
