/*
 * Walks a new user from the splash through onboarding and the preparing screen into home, then
 * taps tabs, controls and feed rows by sending down and up touch events at each view's drawn
 * centre instead of calling performClick. After every opened screen, touch and followed dialog,
 * check walks the visible view tree and records in faults each view with an id that has no size,
 * lies outside its parents with no scroll or bottom sheet to bring it in, is covered for a touch
 * by an unrelated view, shows text in its background colour, or is a button with no word or image.
 * Faults gather across the whole walk, and report fails the test once at the end, listing them
 * all. settle runs after each step so that server answers and animations land before views are
 * measured.
 */
package com.privinia.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A new user's walk from the launcher on a phone of 360 by 740 dp, by touches at the places where
 * the views are drawn: each screen's controls and texts must have a size, lie on the screen (or in
 * something that scrolls) and take the touch that lands on them.
 */
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends StartTestBase {
    /**
     * Problems found anywhere in the walk. They are gathered rather than asserted at once, so one
     * run lists every screen's faults, and only report turns them into a failure.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void aNewUsersWalkFromTheStartReachesEveryControl() throws Exception {
        // A post as the app makes one, with its creation's JSON, so that the feed shows a row.
        post(user("poster", "Poster P")).creationJson = "{\"sizeElement\":{\"type\":6}}";
        // On a fresh start the splash starts onboarding, and open builds and checks whatever
        // screen its intent names.
        Activity splash = Robolectric.buildActivity(com.privinia.ui.app_startup.splash.SplashActivity.class).setup().get();
        Activity onboarding = open(shadowOf(splash).getNextStartedActivity());
        // Three taps of nextBtn page through onboarding, and the skip on the permission page then
        // moves on to the preparing screen.
        for (String id : new String[] {"nextBtn", "nextBtn", "nextBtn", "gallery_permission_skip"}) {
            touch(onboarding, id);
        }
        Activity preparing = open(shadowOf(onboarding).getNextStartedActivity());
        // Preparing fetches a guest token and finishes itself; waitFor pumps the looper until it
        // does and gives false after 15 s.
        assertTrue(waitFor(preparing::isFinishing));
        Activity home = open(shadowOf(preparing).getNextStartedActivity());
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        // A tab is touched through its own tab view, which has no resource id, so the label given
        // here is used only in messages.
        touch(home, "Requests", tabs.getTabAt(2).view);
        TabLayout requestTabs = home.findViewById(R.id.sh_tabs);
        // The request tabs are visited from last to first, so the walk ends with the first tab
        // selected.
        for (int i = requestTabs.getTabCount() - 1; i >= 0; i--) {
            touch(home, "request tab " + i, requestTabs.getTabAt(i).view);
        }
        touch(home, "Create", tabs.getTabAt(1).view);
        // Each of these may start a screen or show a dialog; follow checks whichever appeared and
        // closes it, so the next touch lands on home again.
        for (String id : new String[] {"txtSize", "txtLang"}) {
            touch(home, id);
            follow(home);
        }
        TabLayout galleryTabs = home.findViewById(R.id.main_gallery_tabs);
        touch(home, "gallery tab 1", galleryTabs.getTabAt(1).view);
        touch(home, "Home", tabs.getTabAt(0).view);
        TabLayout sub = home.findViewById(R.id.home_tab_layout);
        touch(home, "Following", sub.getTabAt(1).view);
        touch(home, "For you", sub.getTabAt(0).view);
        for (String id : new String[] {"tv_action_comments_count", "tv_action_share"}) {
            // The feed's first row that holds the id is scrolled into view before the touch; if no
            // row has it, inList gives null and touch's assertion fails with the id's name.
            touch(home, id, inList(home, R.id.recyclerView_combo_posts, id));
            follow(home);
        }
        for (String id : new String[] {"iv_coins", "iv_promotions", "iv_user_login", "img_drawer"}) {
            touch(home, id);
            follow(home);
        }
        // Fails here with every gathered fault, one per line.
        report();
    }

    /** Checks the screen or dialog that the last touch opened, then leaves it. */
    private void follow(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so a started screen is followed
        // only once; open checks it and it is finished straight away.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next != null) {
            open(next).finish();
        }
        // The latest dialog may be one dismissed earlier, so isShowing keeps an old dialog from
        // being checked a second time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            check(from.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
            // Settling lets the dismissal run before the next touch measures the window.
            settle();
        }
    }

    /** The first view of that id in the list, scrolled into the list's middle. */
    private static View inList(Activity activity, int listId, String idName) throws Exception {
        // The search goes position by position because RecyclerView lays out only rows near the
        // visible range; findViewByPosition gives null for a row that is not laid out.
        RecyclerView list = activity.findViewById(listId);
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(p, 0);
            settle();
            View row = list.getLayoutManager().findViewByPosition(p);
            View found = row == null ? null : row.findViewById(id);
            // isShown passes over a row whose view is hidden or sits in a hidden parent, so the
            // search goes on to later rows.
            if (found != null && found.isShown()) {
                // Brings it to the middle of the list where the row is taller than the list.
                int[] at = new int[2], listAt = new int[2];
                found.getLocationOnScreen(at);
                list.getLocationOnScreen(listAt);
                // For example, a list at y 100 and 600 px tall with the view at y 900 and 40 px
                // tall scrolls by 900 + 20 - 100 - 300 = 520, which puts the view's centre at y
                // 400, the list's centre.
                list.scrollBy(0, at[1] + found.getHeight() / 2 - listAt[1] - list.getHeight() / 2);
                settle();
                return found;
            }
        }
        return null;
    }

    /**
     * Builds the activity named by the intent's component through create, start, resume and
     * visible, passing the intent so its extras reach it, then settles and checks its window.
     */
    private Activity open(Intent intent) throws Exception {
        // An intent with no component fails here with a NullPointerException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        check(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /** A tap where the view is drawn, sent into the window as a finger's would be. */
    private void touch(Activity activity, String idName) throws Exception {
        // The id is looked up by name in the app's package; an unknown name gives 0 from
        // getIdentifier.
        View root = activity.getWindow().getDecorView();
        touch(activity, idName, root.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())));
    }

    private void touch(Activity activity, String idName, View view) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A missing or hidden view fails the test at once, unlike the faults that are only
        // gathered.
        assertTrue(idName + " is on " + activity.getClass().getSimpleName(), view != null && view.isShown());
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The touch point is the view's centre on screen: a 100 x 40 view at (20, 300) is touched
        // at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View taker = hit(root, x, y);
        // hit predicts which view takes the touch before the events go out; a taker that is
        // neither the view nor one of its ancestors or descendants is a fault, yet the touch is
        // still sent so the walk can go on.
        if (taker == null || !related(taker, view)) {
            faults.add(activity.getClass().getSimpleName() + ": a touch on " + idName + " is not reached"
                    + (taker != null ? ", " + taker.getClass().getSimpleName() + " takes it" : ""));
        }
        long now = SystemClock.uptimeMillis();
        // Down and up share one position and lie 50 ms apart, a short tap rather than a long
        // press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Re-enabled before settling, so the walk's next click is not swallowed whether or not the
        // re-enabling message has run.
        enableDebouncedClicks();
        settle();
        // The window is checked again after each touch, since the touch may have opened a sheet, a
        // drawer or a tab.
        check(activity.getClass().getSimpleName() + " after " + idName, root);
    }

    /** Lets the server's answers arrive and the main looper run what they start, animations included. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of 100 ms of looper time and 100 ms of real time, about 1.5 s of each:
        // the real sleeps let the server's threads answer, and the looper time lets delayed posts
        // and animations run.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100L);
        }
        // A last idle runs whatever the final sleep delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(String screen, View root) {
        // With walk.png set to a folder, each check also saves a PNG named by a two-digit counter
        // and the screen name with spaces turned to underscores, such as
        // 03-HomeScreenActivity_after_Requests.png.
        String png = System.getProperty("walk.png");
        if (png != null) {
            draw(root, new File(png, String.format("%02d-%s.png", shots++, screen.replace(' ', '_'))));
        }
        // With walk.print set, the tree is dumped with each view's class, id, screen position,
        // size and text.
        boolean print = System.getProperty("walk.print") != null;
        if (print) {
            System.out.println("== " + screen + " " + root.getWidth() + "x" + root.getHeight());
        }
        visit(screen, root, root, "", print);
    }

    /**
     * Counts the saved screenshots, so the file names sort in walk order.
     */
    private int shots;

    private void visit(String screen, View root, View v, String indent, boolean print) {
        // A view that is not visible, or a bottom sheet parked below the screen, is skipped
        // together with its whole subtree, so nothing inside it is judged.
        if (v.getVisibility() != View.VISIBLE || hiddenSheet(root, v)) {
            return;
        }
        String id = idName(v);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (print) {
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]" + text);
        }
        // Only views with an id are judged; touch_outside is left out, and so is any ViewGroup
        // that is not clickable, whose children are still visited below.
        if (id != null && !id.equals("touch_outside") && !(v instanceof ViewGroup && !v.isClickable())) {
            String fault = fault(root, v, at);
            if (fault != null) {
                faults.add(screen + ": #" + id + " (" + v.getClass().getSimpleName() + ") " + fault);
            }
        }
        if (v instanceof androidx.drawerlayout.widget.DrawerLayout
                && ((androidx.drawerlayout.widget.DrawerLayout) v).isDrawerVisible(android.view.Gravity.START)) {
            // An open drawer lies over the screen: only the drawer takes touches.
            ViewGroup g = (ViewGroup) v;
            // Only the last child is visited, so the content under the open drawer is neither
            // checked nor reported as covered.
            visit(screen, root, g.getChildAt(g.getChildCount() - 1), indent + "  ", print);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                visit(screen, root, g.getChildAt(i), indent + "  ", print);
            }
        }
    }

    /** The bottom sheet that holds v, if any. */
    private static View sheetOf(View v) {
        // Walks up from v itself; the first view whose CoordinatorLayout params carry a
        // BottomSheetBehavior is the sheet, and null means there is none up to the root.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            ViewGroup.LayoutParams lp = ((View) p).getLayoutParams();
            if (lp instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                    && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) lp).getBehavior()
                    instanceof com.google.android.material.bottomsheet.BottomSheetBehavior) {
                return (View) p;
            }
        }
        return null;
    }

    /** A bottom sheet that its code keeps below the screen until it shows it. */
    private static boolean hiddenSheet(View root, View v) {
        // Only a child of a CoordinatorLayout can carry a behaviour, so any other view is never a
        // hidden sheet.
        if (!(v.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
            return false;
        }
        Object behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // A sheet counts as hidden when its top is at or below the root's height: under a 1000 px
        // root, a sheet at y 1000 is hidden and one at y 999 is visited.
        return behavior instanceof com.google.android.material.bottomsheet.BottomSheetBehavior && at[1] >= root.getHeight();
    }

    private String fault(View root, View v, int[] at) {
        // An empty TextView that is not clickable has nothing to show, so a zero size is no fault
        // for it alone.
        boolean blank = v instanceof TextView && ((TextView) v).getText().length() == 0 && !v.isClickable();
        if (!blank && (v.getWidth() == 0 || v.getHeight() == 0)) {
            return "is " + v.getWidth() + "x" + v.getHeight() + " px";
        }
        // The centre stands for the whole view: it must lie inside the root and inside each
        // ancestor up the parent chain.
        float cx = at[0] + v.getWidth() / 2f, cy = at[1] + v.getHeight() / 2f;
        boolean shown = inside(root, cx, cy);
        for (Object p = v.getParent(); shown && p instanceof View; p = ((View) p).getParent()) {
            shown = inside((View) p, cx, cy);
        }
        if (!shown) {
            // Out of its parents' bounds: fine where a scroll brings it in.
            return scrolls(v) || sheetOf(v) != null ? null : "is off the screen at " + Arrays.toString(at);
        }
        if (v.isClickable()) {
            // Only clickable views must take touches; the hit at the centre must be the view
            // itself, one of its ancestors or one of its descendants.
            View hit = hit(root, cx, cy);
            // A bottom sheet that the code has raised lies over the screen on purpose.
            if (hit != null && !related(hit, v) && (sheetOf(hit) == null || sheetOf(hit) == sheetOf(v))) {
                // A cover is a fault only when the covering view lies in no sheet or in v's own
                // sheet; a hit inside some other bottom sheet is let pass.
                return "is covered by " + hit.getClass().getSimpleName() + (idName(hit) != null ? " #" + idName(hit) : "");
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            Integer bg = background(v);
            // OR-ing with 0xff000000 sets both alphas to full, so only red, green and blue are
            // compared: text of 0x80FFFFFF on a 0xFFFFFFFF background counts as the same colour.
            if (bg != null && (bg | 0xff000000) == (((TextView) v).getCurrentTextColor() | 0xff000000)) {
                return "has text in its background's colour";
            }
        }
        // A clickable TextView, other than an EditText, with neither text nor a background shows
        // nothing to tap.
        if (v.isClickable() && v instanceof TextView && !(v instanceof android.widget.EditText)
                && ((TextView) v).getText().length() == 0 && v.getBackground() == null) {
            return "is a button with no word";
        }
        // The same holds for a clickable ImageView with neither an image nor a background.
        if (v.isClickable() && v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null) {
            return "is a button with no image";
        }
        return null;
    }

    /**
     * Bounds are half-open: the left and top edges are inside and the right and bottom edges are
     * not, so a 100 px wide view at x 0 holds x 99.5 but not x 100.
     */
    private static boolean inside(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return x >= at[0] && y >= at[1] && x < at[0] + v.getWidth() && y < at[1] + v.getHeight();
    }

    /**
     * True when either view is the other or one of its ancestors; siblings and cousins count as
     * unrelated.
     */
    private static boolean related(View a, View b) {
        for (View p = a; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == b) {
                return true;
            }
        }
        for (View p = b; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at v's parent; a scrolling container, list, pager or app bar anywhere above v excuses
     * an off-screen position.
     */
    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager
                    || p instanceof com.google.android.material.appbar.AppBarLayout) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up from v to the first view with a background: an opaque ColorDrawable gives its
     * colour, any other drawable gives null because its colour can't be read, and a translucent
     * ColorDrawable is passed over so the search goes on upward.
     */
    private static Integer background(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Drawable d = ((View) p).getBackground();
            if (d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() == 255) {
                return ((ColorDrawable) d).getColor();
            } else if (d != null && !(d instanceof ColorDrawable)) {
                return null;
            }
        }
        return null;
    }

    /** The view that takes a touch at (x, y) on the screen: the topmost clickable one there. */
    private static View hit(View v, float x, float y) {
        // A view that is not visible takes no touch and hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children are put in reverse order so the last drawn comes first, and the stable
                // sort by Z, highest first, keeps that order among equal Z, so the topmost child
                // is tried first.
                children.add(0, g.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View h = hit(child, x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        // When no child takes the touch, the view takes it itself if it is clickable or
        // long-clickable; otherwise null sends the parent on to its next child.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x01000000) {
            return null;
        }
        try {
            // A lookup failure, such as an id with no resource entry, gives null as well, so that
            // view is neither judged nor named.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void report() {
        // With walk.print set, the faults are also printed one per line before the assertion.
        if (System.getProperty("walk.print") != null) {
            faults.forEach(f -> System.out.println("FAULT " + f));
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void draw(View root, File file) {
        try {
            // Draws the window into an ARGB bitmap of its size and saves it as a lossless PNG; any
            // failure, such as a zero-size window, is printed and does not fail the walk.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates the folder named by walk.png if it is not there yet.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            System.out.println("no PNG: " + e);
        }
    }
}
