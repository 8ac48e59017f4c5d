package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import org.robolectric.Robolectric;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import apiserver.Store;

/**
 * Editor tests: a design of the server replacement's catalogue, fetched through the
 * app's own client as the create grid fetches it, opened through EditorV4Activity.startEditor
 * with the arguments the create grid passes.
 */
public abstract class EditorTestBase extends StartTestBase {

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

    /**
     * Adds a module (doorway and editor module url; once) with a category to the server replacement's
     * catalogue; the category's four elements reuse the images of the first category's designs.
     */
    protected void addCatalogueModule(String moduleUrl, String moduleName, String categoryUrl, String categoryName) {
        Store store = server.store();
        for (JsonObject known : store.modules) {
            if (known.get("module_url").getAsString().equals(moduleUrl)) {
                moduleName = null;
            }
        }
        JsonObject module = store.modules.get(0).deepCopy();
        module.addProperty("module_id", store.modules.size() + 1);
        module.addProperty("module_name", moduleName);
        module.addProperty("module_url", moduleUrl);
        module.addProperty("module_order", store.modules.size() + 1);
        if (moduleName != null) {
            store.modules.add(module);
        }
        JsonObject category = store.categories.get(0).deepCopy();
        category.addProperty("module_url", moduleUrl);
        category.addProperty("category_name", categoryName);
        category.addProperty("category_url", categoryUrl);
        store.categories.add(category);
        for (int i = 0; i < 4; i++) {
            JsonObject element = store.designs.get(i).deepCopy();
            element.addProperty("element_unique_id", categoryUrl + "-" + (i + 1));
            element.addProperty("photo_id", store.designs.size() + 1);
            element.addProperty("cat_url", categoryUrl);
            element.addProperty("cat_nm", categoryName);
            element.addProperty("module_url", moduleUrl);
            element.addProperty("title_toshow", categoryName + " " + (i + 1));
            store.designs.add(element);
        }
    }

    /** The editor on a "birthday" design, its modules panel on backgrounds: the categories Textures (shown) and Skies. */
    protected EditorV4Activity editorOnBackgrounds() throws Exception {
        addCatalogueModule("backgrounds", "Backgrounds", "textures", "Textures");
        addCatalogueModule("backgrounds", "Backgrounds", "skies", "Skies");
        EditorV4Activity editor = openEditor("birthday");
        com.privinia.ui.editor.EditorScreenModulesFragment panel = editor.modulesFragment;
        tapModule(editor, "backgrounds");
        assertTrue(waitFor(() -> panel.adapter.getItemCount() == 4 && "textures".equals(panel.cat_ob.getCategory_url())));
        return editor;
    }

    /** Hands a picker's result (Skies) to the editor; once its panel shows Skies, taps the element at the position. */
    protected static void pickSkiesElement(EditorV4Activity editor, Intent request, Activity picker, int position) throws Exception {
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000L));
        com.privinia.ui.editor.EditorScreenModulesFragment panel = editor.modulesFragment;
        assertTrue(waitFor(() -> panel.adapter.getItemCount() == 4 && "skies".equals(panel.cat_ob.getCategory_url())));
        holderAt(panel.recyclerGridResultData, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out until the item at the position is bound; its view holder. */
    protected static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = null;
        for (int pass = 0; pass < 3 && (holder == null || holder.getBindingAdapterPosition() != position); pass++) {
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1200);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull(holder);
        return holder;
    }

    /** Taps the editor modules panel's module item with the module url (stickers, backgrounds, ...). */
    protected static void tapModule(EditorV4Activity editor, String moduleUrl) {
        com.privinia.ui.editor.EditorScreenModulesFragment panel = editor.modulesFragment;
        for (int i = 0; i < panel.moduleList.size(); i++) {
            if (panel.moduleList.get(i).getModuleUrl().equals(moduleUrl)) {
                holderAt(panel.recyclerCreateGridMainModules, i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no module " + moduleUrl);
    }
}
