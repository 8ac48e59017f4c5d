package com.privinia.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.PrefKeys;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.main.StartTestBase;
import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.privinia.ui.new_gallery.gallary_utility.GalleryActivity;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.BackgroundService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;

/**
 * Home's widget photo: the newest face photo is cut out through the server's mask, its O/, C/ and
 * M/ files and Cutouts row are written and the create tab takes the cut-out; the photo sheet's faces
 * tab hands a picked photo back to home, which cuts it out too and opens designs on it as a face
 * photo; after a start on the stock photo, a create link's gallery pick becomes the widget photo and is cut out.
 */
public class HomeCutoutTest extends StartTestBase {

    @Test
    public void facePhotoIsCutOutForTheCreateTab() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        markPrepared();
        // The sheet's last shown tab is static; a fresh start has none.
        HomeScreenActivity.selectedTab = 0;
        // A skin-toned upright oval (the face) on blue (a photo no other test cuts out), found by the face scan (job 1045; Robolectric runs no jobs).
        int w = 120, h = 160;
        Bitmap face = facePhoto(w, h, Color.rgb(40, 90, 210));
        for (String photo : new String[]{"selfie.jpg", "selfie2.jpg"}) {
            galleryPhoto("DCIM/Camera/", photo, face);
            // The next photo differs in one pixel, so it has a cut-out key of its own.
            face.setPixel(0, 0, Color.BLACK);
        }
        Robolectric.buildService(BackgroundService.class).create().get().onHandleWork(new Intent(app, BackgroundService.class));
        Thread.sleep(1500L);

        // Home takes one face photo for its widget and cuts it out.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.homeTabs.getTabAt(1).select();
        assertTrue(waitFor(() -> grid(home) != null && grid(home).resultsAdapter != null && grid(home).resultsAdapter.getItemCount() > 0));

        File cutouts = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "PriviNia/.PriviNia Cutouts");
        Cutouts[] row = {cutoutRow(home)};
        assertEquals(1, server.store().cutouts.size());
        String name = new File(row[0].getMaskPath()).getName().replace(".pngnomedia", "");
        assertEquals(new File(cutouts, "C/" + name + ".pngnomedia").getPath(), row[0].getMaskPath());
        Bitmap mask = BitmapFactory.decodeFile(row[0].getMaskPath());
        assertEquals(Color.WHITE, mask.getPixel(w / 2, h / 2) | 0xFF000000);
        assertEquals(Color.BLACK, mask.getPixel(2, 2) | 0xFF000000);
        assertEquals(new File(cutouts, "O/" + name + ".jpgnomedia").getPath(), row[0].getOriginalPath());
        assertEquals(w, BitmapFactory.decodeFile(row[0].getOriginalPath()).getWidth());
        assertEquals(new File(cutouts, "M/" + name + ".pngnomedia").getPath(), row[0].getCutoutPath());
        assertEquals(w, BitmapFactory.decodeFile(row[0].getCutoutPath()).getWidth());

        // The create tab lays its designs out with the cut-out of the face (the oval, not the photo).
        java.util.function.BooleanSupplier laidOut = () -> grid(home).resultsAdapter.appUtils != null
                && grid(home).resultsAdapter.appUtils.getCutoutBitmap() != null && grid(home).resultsAdapter.appUtils.getCutoutBitmap().getWidth() < w;
        assertTrue(waitFor(laidOut) || waitFor(laidOut));
        assertNotNull(grid(home).resultsAdapter.appUtils.getCutoutPhoto());

        // The sheet's "change photo" tab opens the faces list; the user taps the face photo.
        home.mainGalleryTabs.getTabAt(0).view.performClick();
        ImageSelectionFacesFragment[] faces = new ImageSelectionFacesFragment[1];
        assertTrue(waitFor(() -> {
            Fragment sheet = home.getSupportFragmentManager().findFragmentById(R.id.container_activity_page);
            faces[0] = sheet == null ? null : (ImageSelectionFacesFragment) sheet.getChildFragmentManager().findFragmentById(R.id.container_activity_page);
            return faces[0] != null && faces[0].adapter != null && faces[0].adapter.getItemCount() >= 3;
        }));
        RecyclerView list = faces[0].galleryGridView;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        // The other photo of this test (the shared faces database may still list earlier tests' photos).
        int other = 0;
        while (!new File(faces[0].adapter.differ.getItem(other).getPath()).getParent().equals(home.cutoutFile.getParent())
                || faces[0].adapter.differ.getItem(other).getPath().equals(home.cutoutFile.getPath())) {
            other++;
        }
        String picked = faces[0].adapter.differ.getItem(other).getPath();
        list.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.galleryImage).performClick();
        // The pick reaches home (onSearchSelected, showWidgetPhoto), which takes the other photo.
        assertEquals(picked, home.cutoutFile.getPath());
        // The second photo is cut out through the server too.
        assertTrue(waitFor(() -> server.store().cutouts.size() == 2));

        // A design cell opens the editor with the picked photo marked as a face photo.
        RecyclerView designs = grid(home).recyclerGridResultData;
        designs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        designs.layout(0, 0, 1080, 1600);
        int cell = 0;
        while (!(designs.findViewHolderForAdapterPosition(cell) instanceof CreateGridResultsDataAdapter.CollectionV4ViewHolder)) {
            cell++;
        }
        designs.findViewHolderForAdapterPosition(cell).itemView.performClick();
        ResultDataV4 opened = shadowOf(home).getNextStartedActivity().getParcelableExtra("grid_object");
        assertTrue(opened.getPhotosList().get(0).isFaceDetected());
    }

    @Test
    public void theGalleryPickOfACreateLinkAfterAStockStartBecomesTheWidgetPhotoAndIsCutOut() throws Exception {
        markPrepared();
        File photo = new File(app.getCacheDir(), "album.png");
        try (OutputStream out = new java.io.FileOutputStream(photo)) {
            facePhoto(90, 120, Color.rgb(30, 160, 60)).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // No face photo to show: home starts on the stock photo, whose cut-out runs to its end first.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        assertTrue(waitFor(() -> home.isStockPhoto && home.wowfieShareHelper.photos != null));
        // The promo's create link asks for a photo from the gallery first.
        home.onPromoClicked(8, "https://links.example/create/birthday?open=gallery", "");
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        while (gallery.requestCode != 103) {
            gallery = shadowOf(home).getNextStartedActivityForResult();
        }
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The pick as the gallery returns it (the link's callers start the same intent again, which
        // Robolectric's result lookup cannot tell apart).
        home.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().putExtra("file_path", photo.getPath()));
        assertEquals(photo.getPath(), home.cutoutFile.getPath());
        assertEquals(photo.getPath(), prefs.getString(PrefKeys.SELECTED_WIDGET_IMAGE, ""));
        // The server cuts the pick out, and its O/, C/ and M/ files are written.
        assertTrue(waitFor(() -> server.store().cutouts.size() == 1));
        Cutouts row = cutoutRow(home);
        for (String path : new String[]{row.getOriginalPath(), row.getMaskPath(), row.getCutoutPath()}) {
            assertTrue(path, waitFor(() -> new File(path).isFile()));
        }
    }

    @Test
    public void aStoredCutoutOfAPhotoWithNoFaceKeepsTheWholePhotoUsable() throws Exception {
        File photo = new File(app.getCacheDir(), "sky.png");
        File mask = new File(app.getCacheDir(), "sky_mask.png");
        Bitmap sky = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        sky.eraseColor(Color.rgb(30, 120, 220));
        try (OutputStream out = new java.io.FileOutputStream(photo); OutputStream maskOut = new java.io.FileOutputStream(mask)) {
            sky.compress(Bitmap.CompressFormat.PNG, 100, out);
            sky.compress(Bitmap.CompressFormat.PNG, 100, maskOut);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppShareHelper helper = AppShareHelper.getInstance();
        helper.photos = null;
        helper.fileId = mask.getPath();
        // As CutoutLookupTask reuses the stored cut-out of a widget photo in which no face was found.
        helper.prepareCutout(host, photo.getPath(), true, com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionFaceDetector(),
                false, false, false, true);
        assertTrue(waitFor(() -> helper.photos != null && helper.photos.getBlur() > 0));
        Thread.sleep(200L);
        assertTrue(helper.photos.isUseOriginal());
        assertFalse(helper.cutoutBitmap.isRecycled());
    }

    /** The Cutouts row of home's widget photo, once written; read off the main thread, as Room requires. */
    private Cutouts cutoutRow(HomeScreenActivity home) throws InterruptedException {
        Cutouts[] row = new Cutouts[1];
        assertTrue(waitFor(() -> {
            java.util.concurrent.FutureTask<Cutouts> lookup = new java.util.concurrent.FutureTask<>(
                    () -> new ImageRepository(app).getCutoutDao().getCutout(AppShareHelper.fileSha256(home.cutoutFile)));
            new Thread(lookup).start();
            try {
                return (row[0] = lookup.get()) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        return row[0];
    }

    private static CreateWowfieGridFragment grid(HomeScreenActivity home) {
        return (CreateWowfieGridFragment) home.getSupportFragmentManager().findFragmentByTag("create_grid");
    }
}
