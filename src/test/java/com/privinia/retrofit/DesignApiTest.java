package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privinia.model.collection_model.CategoryResponse;
import com.privinia.model.collection_model_v4.CollectionResponseV4;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData;
import com.privinia.model.doorway_model.DoorwayResponse;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.retrofit.collections.CategoryApiObject;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;
import com.privinia.retrofit.collections.CreateGridSearchAPI;
import com.privinia.retrofit.dooway.DoorwayApiObject;
import com.privinia.retrofit.dooway.DoorwayApiRequest;
import com.privinia.retrofit.explore_design.ExploreDesignAPIObject;
import com.privinia.retrofit.explore_design.ExploreDesignAPIRequest;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;
import com.privinia.ui.uploaddesign.DesignAPIRequest;

import org.junit.Test;

import java.util.ArrayList;

/** Modules, categories, collections of designs, explore pages, suggestions and design stats. */
public class DesignApiTest extends ApiServerTestBase {

    @Test
    public void modulesAndTheirCategoriesComeFromTheCatalogue() throws Exception {
        DoorwayResponse modules = api(DoorwayApiRequest.class).getModulesData(new DoorwayApiObject("en", 96)).execute().body();
        assertEquals(server.store.modules.size(), modules.getResultData().size());
        String module = modules.getResultData().get(1).getModuleUrl();
        CategoryResponse categories = api(CollectionApiRequest.class)
                .getCategories(new CategoryApiObject(module, "en", "", "", 96)).execute().body();
        assertTrue(categories.getResultData().size() > 0);
        for (CategoryResponse.Category c : categories.getResultData()) {
            JsonObject stored = null;
            for (JsonObject o : server.store.categories) {
                if (o.get("category_url").getAsString().equals(c.getCategoryUrl())) {
                    stored = o;
                }
            }
            assertEquals(module, stored.get("module_url").getAsString());
        }
    }

    @Test
    public void collectionOfACategoryServesItsDesignsAndTheirImages() throws Exception {
        JsonObject added = server.store.designs.get(0).deepCopy();
        added.addProperty("element_unique_id", "birthday-new");
        added.addProperty("title_toshow", "Birthday new");
        server.store.designs.add(added);
        CollectionApiObject request = new Gson().fromJson("{\"cat_url\":\"birthday\",\"page\":1}", CollectionApiObject.class);
        CollectionResponseV4 page = api(CollectionApiRequest.class).getCollectionsV4(request).execute().body();
        assertEquals(5, page.getResultData().size());
        ResultDataV4 design = page.getResultData().get(4);
        assertEquals("birthday-new", design.getBackgrounds().getElementUniqueId());
        byte[] png = RetrofitClient.getRetrofitInstance(90000L).create(VersaDownloadRequest.class)
                .downloadFileWithDynamicUrlSync(design.getBackgrounds().getSmallUrl()).execute().body().bytes();
        assertEquals((byte) 0x89, png[0]);
    }

    @Test
    public void suggestionsAndExploreFollowTheCategories() throws Exception {
        AutoSuggestCategoryData suggestions = api(CreateGridSearchAPI.class).getAutoSuggestDataForCategory("good", 0).execute().body();
        assertEquals(2, suggestions.getCategoryData().size());
        assertTrue(suggestions.getCategoryData().get(0).getCategoryName().startsWith("Good"));
        ExploreDesignData explore = api(ExploreDesignAPIRequest.class)
                .getExploreDesgin3Data(new ExploreDesignAPIObject("en", "", "", 1, 1, new ArrayList<Integer>(), "")).execute().body();
        assertEquals(server.store.categories.size(),
                explore.getExploreDesignBigDataList().size() + explore.getExploreDesignSmallDataList().size());
    }

    @Test
    public void designStatIsStored() throws Exception {
        api(DesignAPIRequest.class).saveDesignStat(null, text("7"), text("0"), text("{\"cat_url\":\"holi\"}"), text("share"),
                text("robolectric"), text("1"), text("15"), text("3.3.6"), text(""), text("")).execute();
        assertEquals(1, server.store.designStats.size());
        assertEquals("share", server.store.designStats.get(0).get("activity_type").getAsString());
    }
}
