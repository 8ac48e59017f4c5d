package com.privinia.ui.editor.standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import java.io.File;
import java.nio.file.Files;
import localgallery.LocalGallery;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The Facebook photos of the gallery picker come from the photos held on this machine.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteGalleryStandInTest {

    private File root;

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("gallery").toFile();
        new File(root, "Holidays").mkdirs();
        Files.write(new File(root, "me.jpg").toPath(), new byte[]{1});
        Files.write(new File(root, "Holidays/beach.png").toPath(), new byte[]{1});
        System.setProperty(LocalGallery.PROPERTY, root.getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.clearProperty(LocalGallery.PROPERTY);
    }

    private static JSONArray data(String path) throws Exception {
        return new GraphRequest(AccessToken.getCurrentAccessToken(), path, null, HttpMethod.GET, null)
                .executeAndWait().getJSONObject().getJSONArray("data");
    }

    @Test
    public void albumsAndPhotosListTheLocalFolder() throws Exception {
        JSONArray albums = data("/42/albums");
        assertEquals(1, albums.length());
        assertEquals("Holidays", albums.getJSONObject(0).getString("name"));
        JSONArray uploaded = data("/42/photos/uploaded");
        assertEquals(1, uploaded.length());
        assertTrue(uploaded.getJSONObject(0).getString("source").endsWith("me.jpg"));
        JSONArray album = data("/" + albums.getJSONObject(0).getString("id") + "/photos");
        assertEquals("Holidays/beach.png", album.getJSONObject(0).getString("id"));
    }
}
