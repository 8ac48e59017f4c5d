package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;
import com.privinia.ui.main.StartTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Editor tests (issue 7): a design of the server replacement's catalogue, fetched through the
 * app's own client as the create grid fetches it, opened through EditorV4Activity.startEditor
 * with the arguments the create grid passes.
 */
public abstract class EditorTestBase extends StartTestBase {

    /**
     * JobIntentService keeps one work enqueuer per service for the whole process, holding the
     * JobScheduler of the test that first queued work; each test's jobs must reach its own.
     */
    @Before
    public void forgetJobEnqueuers() throws Exception {
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** The first design of a catalogue category, prepared as the create grid's tap prepares it. */
    protected ResultDataV4 design(String category) throws Exception {
        CollectionApiObject request = new Gson().fromJson("{\"cat_url\":\"" + category + "\",\"page\":1}", CollectionApiObject.class);
        ResultDataV4 item = RetrofitClient.getRetrofitInstance(9000L).create(CollectionApiRequest.class)
                .getCollectionsV4(request).execute().body().getResultData().get(0);
        item.setModUrl(category);
        item.setSize(new Size());
        Photos photos = new Photos();
        photos.setFromCreateTab(true);
        item.getPhotosList().clear();
        item.getPhotosList().add(photos);
        return item;
    }

    /** The intent startEditor sends for the design, as the create grid calls it. */
    protected Intent editorIntent(ResultDataV4 design) {
        markPrepared();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditorV4Activity.startEditor(host, design, 0, false, null, null, false, false, null, true, "", 0, 0, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EditorV4Activity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected EditorV4Activity openEditor(String category) throws Exception {
        EditorV4Activity editor = Robolectric.buildActivity(EditorV4Activity.class, editorIntent(design(category))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }
}
