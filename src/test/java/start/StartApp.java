package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.privinia.ui.main.StartTestBase;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/**
 * The README's start command (no test): starts the API server replacement, points the app at it
 * (system property api.base.url), starts the manifest's launcher activity under Robolectric and
 * follows the screens the app itself starts, printing what each shows. It runs only when the
 * system property start.app is set (scripts/start.sh sets it), so that a plain test run skips it.
 * When the GIF picker's folder (GiphyGridView.folder()) holds no GIF, it writes three small ones there.
 *
 * Optional inputs (system properties):
 *   start.activity  class name of the activity to open instead of the launcher
 *   start.taps      comma-separated view id names to tap, in order, on the first screen that waits (starts
 *                   no other screen by itself); when a tap starts a screen, the start follows it on. On a
 *                   clean install the first screen that waits is the onboarding: without start.taps it is
 *                   walked as a user who skips the permission would (ONBOARDING_TAPS), so that the start
 *                   goes on to preparing and home.
 *   start.text      id=text pairs, comma-separated, typed into edit texts before the taps
 *   start.screens   the most screens to follow (default 8)
 *   start.png       a folder: writes a PNG of each screen there (needs native graphics:
 *                   -Drobolectric.graphicsMode=NATIVE)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {

    @Test
    public void start() throws Exception {
        Assume.assumeTrue("set -Dstart.app=1 to run the start command", System.getProperty("start.app") != null);
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("start: API server replacement at " + server.baseUrl());
        File gifs = GiphyGridView.folder();
        String[] held = gifs.list((dir, name) -> name.toLowerCase(java.util.Locale.ROOT).endsWith(".gif"));
        if (held == null || held.length == 0) {
            gifs.mkdirs();
            StartTestBase.writeGifs(gifs, "hello.gif", "thanks.gif", "wow.gif");
            System.out.println("start: wrote 3 GIFs for the GIF picker into " + gifs);
        }
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String first = System.getProperty("start.activity");
        Intent intent;
        if (first != null && !first.isEmpty()) {
            intent = new Intent().setComponent(new ComponentName(app, first));
        } else {
            intent = launcherIntent(app);
        }
        int maxScreens = Integer.getInteger("start.screens", 8);
        String pngDir = System.getProperty("start.png");
        boolean acted = false;
        int screen = 1;
        Activity last = null;
        while (intent != null && screen <= maxScreens) {
            last = open(intent, screen++, pngDir);
            intent = shadowOf(last).getNextStartedActivity();
            if (intent == null && !acted) {
                // The screen waits for the user: the inputs (or the onboarding walk) go to it, and
                // what a tap starts is followed on.
                acted = true;
                intent = act(last);
            }
        }
        if (last != null && !acted) {
            // start.screens was reached first: the inputs go to the last screen shown.
            act(last);
        }
    }

    /** The onboarding's three pages, then "skip" on its permission panel. */
    static final String ONBOARDING_TAPS = "nextBtn,nextBtn,nextBtn,gallery_permission_skip";

    private static Activity open(Intent intent, int screen, String pngDir) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(activity);
        print(screen, activity);
        if (pngDir != null) {
            writePng(activity, new File(pngDir, String.format("%02d-%s.png", screen, cls.getSimpleName())));
        }
        return activity;
    }

    private static Intent launcherIntent(Context app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
    }

    /**
     * Lets the screen do what it starts with: runs the main looper (server answers arrive on it)
     * until the screen starts another one or finishes, or a few seconds pass.
     */
    private static void settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null) {
                break;
            }
            Thread.sleep(50L);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(int screen, Activity activity) {
        System.out.println();
        System.out.println("== screen " + screen + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printView(activity, root, "  ");
    }

    private static void printView(Activity activity, View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(activity, view);
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0 || id != null) {
                System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                        + (text != null && text.length() > 0 ? ": \"" + text + "\"" : ""));
            }
        } else if (id != null && !(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName() + " #" + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            String childIndent = indent;
            if (id != null) {
                System.out.println(indent + group.getClass().getSimpleName() + " #" + id);
                childIndent = indent + "  ";
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                printView(activity, group.getChildAt(i), childIndent);
            }
        }
    }

    private static String idName(Activity activity, View view) {
        // Ids below 0x01000000 are made at run time (View.generateViewId), not resource ids.
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) {
            return null;
        }
        try {
            return activity.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Types and taps on the waiting screen; returns the screen a tap started, if any. */
    private static Intent act(Activity activity) throws Exception {
        String text = System.getProperty("start.text", "");
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                View v = find(activity, pair.substring(0, eq).trim());
                if (v instanceof EditText) {
                    ((EditText) v).setText(pair.substring(eq + 1));
                    System.out.println("typed into #" + pair.substring(0, eq).trim());
                }
            }
        }
        String taps = System.getProperty("start.taps");
        if (taps == null && activity.getClass().getSimpleName().equals("OnBoardingActivity")) {
            taps = ONBOARDING_TAPS;
            System.out.println();
            System.out.println("start: the onboarding waits for the user; tapping " + taps
                    + " (-Dstart.taps=... taps otherwise)");
        }
        if (taps == null) {
            taps = "";
        }
        for (String name : taps.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            View v = find(activity, name.trim());
            if (v == null) {
                System.out.println("no view #" + name.trim() + " on " + activity.getClass().getSimpleName());
                continue;
            }
            v.performClick();
            System.out.println("tapped #" + name.trim());
            settle(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("  -> starts " + next.getComponent().getClassName());
                return next;
            }
            print(0, activity);
        }
        return null;
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    }

    private static void writePng(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            int w = root.getWidth() > 0 ? root.getWidth() : 1080;
            int h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  wrote " + file.getPath());
        } catch (Exception e) {
            System.out.println("  no PNG: " + e);
        }
    }
}
