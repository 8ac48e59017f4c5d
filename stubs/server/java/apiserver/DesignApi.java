package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The design catalogue for the editor and the create tab: modules (doorway), categories,
 * collections of designs in the shapes of each API version, explore pages, category
 * suggestions, promo activities, and the design statistics the app uploads.
 */
final class DesignApi extends Api {

    static final int PAGE = 12;

    DesignApi(ApiServer server) {
        super(server);
    }

    @Override
    void register() {
        route("api/get_moduledoorway", this::doorway);
        route("api/get_categorypermodule", this::categories);
        route("api/get_colorcat", this::colorCategories);
        route("api/getcat2", this::categoryGroups);
        route("api/getcollectionpics", this::collectionPics);
        route("api/get_tabdata3", this::tabData3);
        route("api/get_tabdata4", this::tabData4);
        route("api/get_tabdata5", this::tabData4);
        route("api/get_category_autosuggest_data", this::autoSuggest);
        route("api/get_designexplore3", this::explore);
        route("api/getpromoactivities", this::promo);
        route("api/savedesign_stat", this::designStat);
    }

    ApiServer.Reply doorway(ApiServer.Req r) {
        List<JsonObject> list = new ArrayList<>(store.modules);
        list.sort((a, b) -> a.get("module_order").getAsInt() - b.get("module_order").getAsInt());
        return ok(Json.object("result_data", Json.array(list)));
    }

    List<JsonObject> categoriesOf(String moduleUrl) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.categories) {
            if (moduleUrl == null || moduleUrl.isEmpty() || moduleUrl.equals(c.get("module_url").getAsString())) {
                out.add(c);
            }
        }
        return out;
    }

    ApiServer.Reply categories(ApiServer.Req r) {
        return ok(Json.object("result_data", Json.array(categoriesOf(r.str("module_url")))));
    }

    ApiServer.Reply colorCategories(ApiServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categoriesOf(r.str("module_url"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("category_type", 2);
            list.add(o);
        }
        return ok(Json.object("result_data", Json.array(list)));
    }

    ApiServer.Reply categoryGroups(ApiServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categoriesOf(r.str("module_url"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("module_name", moduleName(c.get("module_url").getAsString()));
            list.add(o);
        }
        return ok(Json.object("grp_data", Json.array(list), "result_data", Json.array(list)));
    }

    String moduleName(String url) {
        for (JsonObject m : store.modules) {
            if (m.get("module_url").getAsString().equals(url)) {
                return m.get("module_name").getAsString();
            }
        }
        return url;
    }

    /** Designs the collection request asks for: its category, else its module, else a search. */
    List<JsonObject> select(ApiServer.Req r) {
        String cat = firstNonEmpty(r.str("cat_url"), r.str("category_url"));
        String module = firstNonEmpty(r.str("module_url"), r.str("mod_url"));
        String search = r.str("search_text", "").trim().toLowerCase();
        boolean isSearch = r.integer("is_search", 0) == 1 || r.integer("outside_search", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.designs) {
            boolean match;
            if (isSearch && !search.isEmpty()) {
                match = (d.get("title_toshow").getAsString() + " " + d.get("cat_nm").getAsString() + " " + d.get("cat_url").getAsString())
                        .toLowerCase().contains(search);
            } else if (!cat.isEmpty()) {
                match = cat.equals(d.get("cat_url").getAsString());
            } else {
                match = module.isEmpty() || module.equals(d.get("module_url").getAsString());
            }
            if (match) {
                out.add(d);
            }
        }
        return out;
    }

    static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return "";
    }

    JsonObject pageInfo(ApiServer.Req r, List<JsonObject> all) {
        int pageNo = Math.max(1, r.integer("page", 1));
        int total = Math.max(1, (all.size() + PAGE - 1) / PAGE);
        String cat = firstNonEmpty(r.str("cat_url"), r.str("category_url"));
        return Json.object("page", pageNo, "total_page", total, "cursor", pageNo < total ? String.valueOf(pageNo + 1) : "",
                "sub_ele_cursor", "", "all_pgno_src", "", "bg_catinfo", "", "seed", r.str("seed", ""),
                "cat_url", cat, "category_url", cat, "mod_url", r.str("module_url", ""), "cat_type", 1,
                "is_event", 0, "is_recent", 0, "collection_id", r.str("collection_id", ""),
                "outside_search", r.integer("outside_search", 0), "trending_flag", 0);
    }

    List<JsonObject> pageOf(ApiServer.Req r, List<JsonObject> all) {
        return FeedApi.asObjects(pageNo(all, r.integer("page", 1), PAGE));
    }

    ApiServer.Reply collectionPics(ApiServer.Req r) {
        List<JsonObject> all = select(r);
        JsonArray a = new JsonArray();
        for (JsonObject d : pageOf(r, all)) {
            a.add(Json.object("photo_id", d.get("photo_id").getAsString(), "regular_url", d.get("regular_url").getAsString(),
                    "small_url", d.get("small_url").getAsString(), "download_link", d.get("download_link").getAsString(),
                    "links", d.get("links").getAsString(), "user_nm", "", "user_url", "", "ele_src", 1));
        }
        JsonObject reply = pageInfo(r, all);
        reply.add("result_data", a);
        return ok(reply);
    }

    ApiServer.Reply tabData3(ApiServer.Req r) {
        List<JsonObject> all = select(r);
        JsonArray rows = new JsonArray();
        JsonArray row = null;
        for (JsonObject d : pageOf(r, all)) {
            if (row == null || row.size() == 2) {
                row = new JsonArray();
                rows.add(row);
            }
            row.add(d.deepCopy());
        }
        JsonObject reply = pageInfo(r, all);
        reply.add("module_info", new JsonArray());
        reply.add("result_data", rows);
        return ok(reply);
    }

    /** Designs in the ResultDataV4 shape (the design is the background element, or the sticker). */
    static List<JsonObject> resultData(Store store, List<JsonObject> designs, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : designs) {
            if (out.size() >= limit) {
                break;
            }
            String cat = d.get("cat_url").getAsString();
            // A sticker module's elements are stickers; every other module's are backgrounds.
            out.add(Json.object("stickers".equals(d.get("module_url").getAsString()) ? "stickers" : "backgrounds", d.deepCopy(), "creation_type", d.get("creation_type").getAsInt(),
                    "category_url", cat, "cat_landing", cat, "module_landing", d.get("module_url").getAsString(),
                    "mod_url", d.get("module_url").getAsString(), "title_toshow", d.get("title_toshow").getAsString(),
                    "cursor", "", "sub_ele_cursor", "", "all_pgno_src", "", "bg_catinfo", "", "module_info", "",
                    "page", 1, "seed", "", "total_count", designs.size(), "is_event", 0,
                    "photosList", new JsonArray(), "textList", new JsonArray(), "stickersList", new JsonArray()));
        }
        return out;
    }

    ApiServer.Reply tabData4(ApiServer.Req r) {
        List<JsonObject> all = select(r);
        JsonObject reply = pageInfo(r, all);
        reply.add("module_info", new JsonArray());
        reply.add("result_data", Json.array(resultData(store, pageOf(r, all), PAGE)));
        reply.addProperty("src_url", "");
        reply.addProperty("src_nm", "");
        reply.addProperty("third_prt", 0);
        reply.addProperty("search_common", 0);
        reply.addProperty("exclude_ele", "");
        reply.add("seed_cat", new JsonArray());
        JsonArray banner = new JsonArray();
        for (JsonObject c : categoriesOf(r.str("module_url"))) {
            banner.add(c.deepCopy());
        }
        reply.add("cat_banner", Json.object("cat_banner", banner, "seed_cat", new JsonArray()));
        return ok(reply);
    }

    ApiServer.Reply autoSuggest(ApiServer.Req r) {
        String text = r.str("search_text", "").trim().toLowerCase();
        int moduleId = r.integer("module_id", 0);
        String moduleUrl = null;
        for (JsonObject m : store.modules) {
            if (m.get("module_id").getAsInt() == moduleId) {
                moduleUrl = m.get("module_url").getAsString();
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject c : categoriesOf(moduleUrl)) {
            if (c.get("category_name").getAsString().toLowerCase().contains(text)) {
                a.add(Json.object("category_name", c.get("category_name").getAsString(), "category_url", c.get("category_url").getAsString()));
            }
        }
        return ok(Json.object("category_data", a));
    }

    ApiServer.Reply explore(ApiServer.Req r) {
        String module = r.str("module_url", "");
        List<JsonObject> small = new ArrayList<>();
        List<JsonObject> big = new ArrayList<>();
        for (JsonObject c : categoriesOf(module)) {
            JsonObject o = c.deepCopy();
            o.addProperty("full_url", store.baseUrl + "create?cat=" + c.get("category_url").getAsString());
            o.addProperty("module_name", moduleName(c.get("module_url").getAsString()));
            (c.get("trending_flag").getAsInt() == 1 ? big : small).add(o);
        }
        int pageNo = Math.max(1, r.integer("page_no", 1));
        return ok(Json.object("page_no", pageNo, "small", Json.array(FeedApi.asObjects(pageNo(small, pageNo, 20))),
                "big_data", Json.array(FeedApi.asObjects(pageNo(big, pageNo, 20))),
                "module_banner", Json.array(pageNo == 1 ? store.promoActivities : new ArrayList<>()), "seed_cat", new JsonArray()));
    }

    ApiServer.Reply promo(ApiServer.Req r) {
        return ok(Json.object("promoactivity", Json.object("promoactivity", Json.array(store.promoActivities))));
    }

    ApiServer.Reply designStat(ApiServer.Req r) throws Exception {
        JsonObject record = Json.object("user_id", r.integer("user_id", 0), "guest_id", r.lng("guest_id", 0),
                "design_json", r.str("design_json", ""), "activity_type", r.str("activity_type", ""),
                "time", System.currentTimeMillis());
        ApiServer.Upload bg = r.upload("custom_bg");
        if (bg != null) {
            record.addProperty("custom_bg_url", store.saveFile("design-bg", ImageApi.extension(bg), bg.bytes));
        }
        store.designStats.add(record);
        return ok(Json.object("code", 200, "message", "success", "data", String.valueOf(store.designStats.size()),
                "result_data", new JsonArray(), "login_user_points", 0, "action_user_points", 0));
    }
}
