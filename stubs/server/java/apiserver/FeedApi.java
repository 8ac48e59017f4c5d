package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Posting creations and requests (multipart uploads kept as files), the feeds (for you,
 * following, recent creations of a photo, view mode, tag pages, profiles, requests), follow lists,
 * suggestions and search.
 */
final class FeedApi extends Api {

    static final int PAGE = 10;

    FeedApi(ApiServer server) {
        super(server);
    }

    @Override
    void register() {
        route("api/savePost", this::savePost);
        route("api/saveRequest", this::saveRequest);
        route("api/get_foryou_data_v3", this::forYou);
        route("api/get_following_data_v2", this::following);
        route("api/get_recent_thumbnails", this::recentThumbnails);
        route("api/get_view_v2", this::viewMode);
        route("api/get_tag_view_v2", this::tagView);
        route("api/get_user_profile_v2", this::profile);
        route("api/get_request_data", this::requests);
        route("api/get_following_activity", this::followLists);
        route("api/get_people_banner_data", this::peopleSuggestions);
        route("api/get_tag_banner_data", this::tagSuggestions);
        route("api/get_search_banners_data", this::searchBanners);
        route("api/get_trending_hashtags_data", this::trendingTags);
        route("api/get_user_tab_data", this::peopleYouMayFollow);
        route("api/get_search_data_v2", this::search);
    }

    // ---- posting ----

    ApiServer.Reply savePost(ApiServer.Req r) throws Exception {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "sign in to post");
        }
        ApiServer.Upload image = r.upload("post_file");
        if (image == null || image.bytes.length == 0) {
            return ApiServer.error(400, "post_file is required");
        }
        Store.Post p = new Store.Post();
        p.id = store.newId();
        p.hashId = Integer.toHexString(p.id * 7919 + 104729);
        p.userId = u.id;
        p.imageUrl = store.saveFile("post", ImageApi.extension(image), image.bytes);
        List<ApiServer.Upload> raws = r.uploads("rawpics[]");
        List<ApiServer.Upload> cuts = r.uploads("cutouts[]");
        String rawHash = raws.isEmpty() ? null : raws.get(0).filename;
        Store.Combo combo = findCombo(r.str("original_pic_id"), rawHash);
        if (!raws.isEmpty() && (combo == null || combo.rawUrl == null)) {
            p.rawUrl = store.saveFile("raw", ImageApi.extension(raws.get(0)), raws.get(0).bytes);
        }
        if (!cuts.isEmpty() && (combo == null || combo.cutoutUrl == null)) {
            p.cutoutUrl = store.saveFile("cutout", ImageApi.extension(cuts.get(0)), cuts.get(0).bytes);
        }
        if (combo == null) {
            combo = new Store.Combo();
            combo.id = store.newId();
            combo.userId = u.id;
            combo.rawUrl = p.rawUrl != null ? p.rawUrl : p.imageUrl;
            combo.cutoutUrl = p.cutoutUrl;
            combo.rawHash = rawHash;
            combo.created = System.currentTimeMillis();
            store.combos.put(combo.id, combo);
        }
        if (p.rawUrl == null) {
            p.rawUrl = combo.rawUrl;
        }
        if (p.cutoutUrl == null) {
            p.cutoutUrl = combo.cutoutUrl;
        }
        p.comboPostId = combo.id;
        p.templateJson = r.str("template_json");
        p.creationJson = r.str("creation_json");
        p.quoteText = r.str("quote_txt", "");
        p.postSize = r.integer("post_size", 1);
        p.published = System.currentTimeMillis();
        // The post's tags: the categories that its template and its creation's elements name.
        List<String> categoryUrls = categoryUrls(p.templateJson);
        categoryUrls.addAll(categoryUrls(p.creationJson));
        for (String url : categoryUrls) {
            Store.Tag t = store.tagFor(url);
            if (t != null && !p.tagIds.contains(t.id)) {
                p.tagIds.add(t.id);
            }
        }
        store.posts.put(p.id, p);
        store.award(u.id, 1, p.id, combo.id, 0);
        if (combo.requestId > 0 && combo.userId != u.id) {
            store.award(u.id, 12, p.id, combo.id, combo.userId);
            store.notify(combo.userId, 10, u.id, "Your request", u.userName + " made a creation for your request", p.id, combo.id, 0);
        }
        return ok(Json.object("status", true, "message", "success", "post_id", p.id, "combo_post_id", combo.id, "post_path", p.imageUrl));
    }

    Store.Combo findCombo(String originalPicId, String rawHash) {
        if (originalPicId != null && !originalPicId.isEmpty() && !originalPicId.equals("0")) {
            try {
                int id = Integer.parseInt(originalPicId.trim());
                if (store.combos.containsKey(id)) {
                    return store.combos.get(id);
                }
                Store.Post p = store.posts.get(id);
                if (p != null) {
                    return store.combos.get(p.comboPostId);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        if (rawHash != null) {
            for (Store.Combo c : store.combos.values()) {
                if (rawHash.equals(c.rawHash)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Category urls named in a template JSON (keys cat_url / category_url, at any depth). */
    static List<String> categoryUrls(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return out;
        }
        try {
            collect(JsonParser.parseString(json), out);
        } catch (RuntimeException ignored) {
        }
        return out;
    }

    private static void collect(JsonElement e, List<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if ((en.getKey().equals("cat_url") || en.getKey().equals("category_url")) && en.getValue().isJsonPrimitive()) {
                    String v = en.getValue().getAsString();
                    if (!v.isEmpty() && !out.contains(v)) {
                        out.add(v);
                    }
                } else {
                    collect(en.getValue(), out);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collect(x, out);
            }
        }
    }

    ApiServer.Reply saveRequest(ApiServer.Req r) throws Exception {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "sign in to request");
        }
        ApiServer.Upload raw = r.upload("rawpics");
        if (raw == null || raw.bytes.length == 0) {
            return ApiServer.error(400, "rawpics is required");
        }
        ApiServer.Upload cut = r.upload("cutouts");
        Store.Request q = new Store.Request();
        q.id = store.newId();
        q.userId = u.id;
        q.rawUrl = store.saveFile("request", ImageApi.extension(raw), raw.bytes);
        q.cutoutUrl = cut == null ? null : store.saveFile("request-cutout", ImageApi.extension(cut), cut.bytes);
        q.isOcc = r.integer("is_occ", 0);
        q.occDate = r.str("occ_date", "");
        q.occUrl = r.str("occ_url", "");
        q.added = System.currentTimeMillis();
        Store.Combo c = new Store.Combo();
        c.id = store.newId();
        c.userId = u.id;
        c.rawUrl = q.rawUrl;
        c.cutoutUrl = q.cutoutUrl;
        c.rawHash = raw.filename;
        c.requestId = q.id;
        c.created = q.added;
        store.combos.put(c.id, c);
        q.comboPostId = c.id;
        store.requests.put(q.id, q);
        return ok(Json.object("status", true, "message", "success", "request_id", q.id, "combo_post_id", c.id));
    }

    // ---- feeds ----

    /** Combo posts that have creations, newest creation first. */
    List<Store.Combo> activeCombos() {
        List<Store.Combo> list = new ArrayList<>();
        for (Store.Combo c : store.combos.values()) {
            if (!store.postsOfCombo(c.id).isEmpty()) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong(this::latest).reversed());
        return list;
    }

    long latest(Store.Combo c) {
        long t = c.created;
        for (Store.Post p : store.postsOfCombo(c.id)) {
            t = Math.max(t, p.published);
        }
        return t;
    }

    List<Store.Post> newestFirst(List<Store.Post> list) {
        list.sort((a, b) -> Long.compare(b.published, a.published) != 0 ? Long.compare(b.published, a.published) : b.id - a.id);
        return list;
    }

    JsonArray categoryBanner() {
        JsonArray a = new JsonArray();
        for (JsonObject c : store.categories) {
            JsonObject o = c.deepCopy();
            o.addProperty("full_url", store.baseUrl + "create?cat=" + c.get("category_url").getAsString());
            o.addProperty("module_name", c.get("module_url").getAsString());
            a.add(o);
        }
        return a;
    }

    ApiServer.Reply forYou(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        List<Store.Combo> all = activeCombos();
        String cursor = r.str("next_cursor", "");
        List<Store.Combo> pg = page(all, cursor, PAGE);
        JsonArray combos = new JsonArray();
        JsonArray items = new JsonArray();
        for (Store.Combo c : pg) {
            JsonObject combo = combo(c, viewer);
            combos.add(combo);
            JsonArray one = new JsonArray();
            one.add(combo);
            items.add(Json.object("combo_post_data", one));
        }
        JsonObject explore = Json.object("explore_post_data", categoryBanner(), "seed_cat", new JsonArray());
        JsonObject wowfie = Json.object("seed", "", "wowfie_post_data", Json.array(DesignApi.resultData(store, store.designs, 6)));
        if (cursor.isEmpty()) {
            items.add(Json.object("explore_design_banner_data", explore));
            items.add(Json.object("wowfie_banner_data", wowfie));
            items.add(Json.object("spread_happiness_banner_data", requestBanner(viewer, "", 0)));
        }
        JsonArray latestPosts = new JsonArray();
        for (Store.Combo c : pg) {
            for (Store.Post p : newestFirst(store.postsOfCombo(c.id))) {
                latestPosts.add(post(p, viewer));
            }
        }
        return ok(Json.object("for_you_data", items, "combo_post_data", combos, "post_data", latestPosts,
                "wowfie_banner_data", wowfie, "explore_design_banner_data", explore,
                "spread_happiness_banner_data", requestBanner(viewer, "", 0),
                "next_cursor", feedNext(all, cursor, PAGE), "page_number", r.integer("page_number", 1),
                "banners_thick_data", Json.object("thick", Json.array(banners())), "banners_thin_data", Json.object("thin", Json.array(banners())),
                "banners_module_data", Json.object("module", Json.array(banners())), "banners_thickmodule_data", Json.object("thickmodule", Json.array(banners()))));
    }

    List<JsonObject> banners() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.promoActivities) {
            out.add(p.deepCopy());
        }
        return out;
    }

    ApiServer.Reply following(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        List<Store.Post> list = new ArrayList<>();
        java.util.Set<Integer> people = store.followingOf(viewer);
        java.util.Set<Integer> tagIds = store.tagFollows.containsKey(viewer) ? store.tagFollows.get(viewer) : new java.util.HashSet<>();
        for (Store.Post p : store.livePosts()) {
            boolean tagged = false;
            for (int t : p.tagIds) {
                tagged |= tagIds.contains(t);
            }
            if (people.contains(p.userId) || tagged) {
                list.add(p);
            }
        }
        newestFirst(list);
        String cursor = r.str("last_post_score", "");
        List<Store.Post> pg = page(list, cursor, PAGE);
        return ok(Json.object("following_post_data", posts(pg, viewer), "next_page_score", feedNext(list, cursor, PAGE),
                "people_banner_data", Json.object("random_id", 0, "page_number", 1, "people_banner_data", Json.array(suggestedPeople(viewer, ""))),
                "tag_banner_data", Json.object("random_id", 0, "page_number", 1, "tag_banner_data", Json.array(suggestedTags(viewer))),
                "tag_following_count", String.valueOf(tagIds.size()), "people_following_count", String.valueOf(people.size()),
                "banners_thick_data", Json.object("thick", Json.array(banners())),
                "spread_happiness_banner_data", requestBanner(viewer, "", 0)));
    }

    ApiServer.Reply recentThumbnails(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        Store.Combo c = store.combos.get(r.integer("combo_postId", 0));
        if (c == null) {
            return ApiServer.error(404, "no such combo post");
        }
        List<Store.Post> list = newestFirst(store.postsOfCombo(c.id));
        String cursor = r.str("next_cursor", "");
        return ok(Json.object("post_data", posts(page(list, cursor, PAGE), viewer), "next_cursor", next(list, cursor, PAGE)));
    }

    ApiServer.Reply viewMode(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        Store.Post selected = store.post(r.str("postId", r.str("notif_postId")));
        if (selected == null && r.str("post_hashId") != null) {
            selected = store.post(r.str("post_hashId"));
        }
        int comboId = r.integer("combo_postId", 0);
        Store.Combo c = store.combos.get(comboId > 0 || selected == null ? comboId : selected.comboPostId);
        if (c == null) {
            return ApiServer.error(404, "no such combo post");
        }
        List<Store.Post> list = newestFirst(store.postsOfCombo(c.id));
        if (selected != null && list.remove(selected)) {
            list.add(0, selected);
        }
        String cursor = r.str("next_cursor", "");
        JsonArray raw = new JsonArray();
        List<Store.Combo> raws = new ArrayList<>();
        if (r.integer("is_raw_required", 0) == 1) {
            for (Store.Combo x : activeCombos()) {
                if (x.userId == c.userId) {
                    raws.add(x);
                }
            }
            for (Store.Combo x : raws) {
                Store.User o = store.users.get(x.userId);
                raw.add(Json.object("combo_post_id", x.id, "color_palette_original", "#FFFFFF", "is_quote", 0,
                        "Is_user_follow", Json.flag(o != null && store.isFollowing(viewer, o.id)), "original_raw_photo_path", x.rawUrl,
                        "original_user_caption", x.caption, "original_user_dp_path", o == null ? "" : o.dpUrl,
                        "original_user_full_name", o == null ? "" : o.fullName, "original_user_id", x.userId,
                        "original_user_name", name(o), "original_user_points", o == null ? 0 : store.userPoints(o.id)));
            }
        }
        return ok(Json.object("result_data", posts(page(list, cursor, PAGE), viewer), "result_data_next_cursor", next(list, cursor, PAGE),
                "raw_result_data", raw, "raw_data_next_cursor", ""));
    }

    ApiServer.Reply tagView(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        Store.Tag t = store.tags.get(r.integer("post_tag_Id", 0));
        if (t == null && r.str("post_tag_url") != null) {
            t = store.tagByUrl(r.str("post_tag_url"));
        }
        if (t == null) {
            return ApiServer.error(404, "no such tag");
        }
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.livePosts()) {
            if (p.tagIds.contains(t.id)) {
                list.add(p);
            }
        }
        newestFirst(list);
        String cursor = r.str("next_cursor", "");
        return ok(Json.object("tag_name", t.name, "headerbg", t.bg, "tag_follower_count", store.tagFollowers(t.id),
                "next_cursor", next(list, cursor, PAGE), "post_count", list.size(),
                "is_tag_follow", Json.flag(store.followsTag(viewer, t.id)), "tag_view_post_data", posts(page(list, cursor, PAGE), viewer)));
    }

    ApiServer.Reply profile(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        Store.User u = store.users.get(r.integer("user_profile_id", 0));
        if (u == null && r.str("user_profile_url") != null) {
            u = store.userByName(r.str("user_profile_url"));
        }
        if (u == null) {
            return ApiServer.error(404, "no such user");
        }
        // The profile's tabs send tab 3 for requests, other tabs the user's creations; sub_tab 1
        // posted, 2 in review, 3 removed.
        int tab = r.integer("tab", 1);
        int subTab = r.integer("sub_tab", 1);
        int status = subTab == 2 ? 0 : subTab == 3 ? 2 : 1;
        List<Store.Post> list = new ArrayList<>();
        int removed = 0;
        for (Store.Post p : store.posts.values()) {
            boolean mine = p.userId == u.id;
            if (mine && p.status == 2) {
                removed++;
            }
            if (tab != 3 && mine && p.status == status && (status == 1 || viewer == u.id)) {
                list.add(p);
            }
        }
        newestFirst(list);
        String cursor = r.str("next_cursor", "");
        JsonArray items = posts(page(list, cursor, PAGE), viewer);
        List<Store.Request> requests = new ArrayList<>();
        for (Store.Request q : store.requests.values()) {
            if (tab == 3 && q.userId == u.id && q.status == status && (status == 1 || viewer == u.id)) {
                requests.add(0, q);
            }
        }
        for (Store.Request q : page(requests, cursor, PAGE)) {
            items.add(requestItem(q));
        }
        // The profile's lists take a reply whose page_number is the page after the one asked for.
        return ok(Json.object("next_cursor", next(tab == 3 ? requests : list, cursor, PAGE), "page_number", r.integer("page_number", 1) + 1,
                "removed_tab_post_deleted_count", removed, "user_data", userData(u, viewer), "user_post_data", items));
    }

    JsonObject requestItem(Store.Request q) {
        Store.User o = store.users.get(q.userId);
        int creations = store.postsOfCombo(q.comboPostId).size();
        return Json.object("post_id_pk", String.valueOf(q.id), "combo_post_id", q.comboPostId, "original_user_id", q.userId,
                "original_user_name", name(o), "original_user_full_name", o == null ? "" : o.fullName,
                "original_user_dp_path", o == null ? "" : o.dpUrl, "original_user_points", o == null ? 0 : store.userPoints(o.id),
                "original_raw_photo_path", q.rawUrl, "original_raw_photo_path_l", q.rawUrl, "original_raw_photo_path_xl", q.rawUrl,
                "original_cutout_photo_path_l", q.cutoutUrl, "original_cutout_photo_path_xl", q.cutoutUrl,
                "is_occassion", q.isOcc, "occassion_date", q.occDate, "occasion_url", q.occUrl,
                "is_new", Json.flag(System.currentTimeMillis() - q.added < PointsApi.DAY), "request_datetime", Store.time(q.added),
                "creation_count", String.valueOf(creations), "report_flag", 0, "report_type", 0,
                "color_palette_original", "#FFFFFF", "first_of_occasion_tab", 0);
    }

    List<Store.Request> openRequests(int viewer, int tab) {
        List<Store.Request> list = new ArrayList<>();
        for (Store.Request q : store.requests.values()) {
            if (q.status == 1 && (tab == 2 ? q.userId == viewer : true)) {
                list.add(0, q);
            }
        }
        return list;
    }

    JsonObject requestBanner(int viewer, String cursor, int tab) {
        List<Store.Request> list = openRequests(viewer, tab);
        JsonArray a = new JsonArray();
        for (Store.Request q : page(list, cursor, PAGE)) {
            a.add(requestItem(q));
        }
        return Json.object("is_new_user_banner", 0, "next_cursor", next(list, cursor, PAGE), "page_number", 1, "post_data", a);
    }

    ApiServer.Reply requests(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        JsonObject reply = requestBanner(viewer, r.str("next_cursor", ""), r.integer("tab", 1));
        reply.addProperty("page_number", r.integer("page_number", 1));
        reply.addProperty("occasion_subtab", r.integer("occasion_subtab", 0));
        return ok(reply);
    }

    // ---- people and tags ----

    JsonObject tagItem(Store.Tag t, int viewer) {
        int posts = 0;
        for (Store.Post p : store.livePosts()) {
            posts += p.tagIds.contains(t.id) ? 1 : 0;
        }
        int follow = Json.flag(store.followsTag(viewer, t.id));
        return Json.object("tag_id", t.id, "tag_name", t.name, "tag_url", t.url, "post_tag_url", t.url, "post_tag_id", t.id,
                "post_tag_name", t.name, "post_count", posts, "followers_count", store.tagFollowers(t.id),
                "is_tag_follow", follow, "Is_tag_follow", follow, "Is_user_follow", follow, "is_first_activity", 0,
                "tag_image_url", t.bg);
    }

    List<JsonObject> suggestedPeople(int viewer, String search) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id != viewer && !store.isFollowing(viewer, u.id) && matches(u, search)) {
                list.add(u);
            }
        }
        list.sort((a, b) -> store.userPoints(b.id) - store.userPoints(a.id));
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : list) {
            out.add(person(u, viewer));
        }
        return out;
    }

    static boolean matches(Store.User u, String search) {
        if (search == null || search.trim().isEmpty()) {
            return true;
        }
        String s = search.trim().toLowerCase();
        return (u.userName != null && u.userName.toLowerCase().contains(s)) || (u.fullName != null && u.fullName.toLowerCase().contains(s));
    }

    List<JsonObject> suggestedTags(int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Tag t : store.tags.values()) {
            if (!store.followsTag(viewer, t.id)) {
                out.add(tagItem(t, viewer));
            }
        }
        return out;
    }

    ApiServer.Reply followLists(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        int profileId = r.integer("user_profile_id", viewer);
        Store.User u = store.users.get(profileId);
        if (u == null) {
            return ApiServer.error(404, "no such user");
        }
        int tab = r.integer("tab", 1);
        if (r.integer("is_followers_tab", 0) == 1) {
            tab = 1;
        }
        String search = r.str("search_text", "");
        List<JsonObject> items = new ArrayList<>();
        if (tab == 3) {
            java.util.Set<Integer> ids = store.tagFollows.containsKey(u.id) ? store.tagFollows.get(u.id) : new java.util.HashSet<>();
            for (int id : ids) {
                Store.Tag t = store.tags.get(id);
                if (t != null && (search.isEmpty() || t.name.toLowerCase().contains(search.toLowerCase()))) {
                    JsonObject o = tagItem(t, viewer);
                    o.addProperty("is_tag_follow", Json.flag(store.followsTag(viewer, t.id)));
                    items.add(o);
                }
            }
        } else {
            List<Integer> ids = tab == 1 ? store.followersOf(u.id) : new ArrayList<>(store.followingOf(u.id));
            // The store keeps no follow times, so a later id stands for a later follow: is_recent 1
            // (followed latest) lists the highest ids first, 0 (followed earliest) the lowest.
            ids.sort(r.integer("is_recent", 1) == 1 ? Comparator.reverseOrder() : Comparator.naturalOrder());
            for (int id : ids) {
                Store.User x = store.users.get(id);
                if (x != null && matches(x, search)) {
                    items.add(person(x, viewer));
                }
            }
        }
        String cursor = r.str("next_cursor", "");
        boolean suggestions = items.isEmpty();
        // Suggestions only when the request asks for them (the app's key is is_sggestion_list).
        return ok(Json.object("next_cursor", next(items, cursor, 20), "page_number", r.integer("page_number", 1),
                "follower_count", store.followersOf(u.id).size(), "following_count", store.followingOf(u.id).size(),
                "tag_following_count", store.tagFollows.containsKey(u.id) ? store.tagFollows.get(u.id).size() : 0,
                "activity_data", Json.array(page(items, cursor, 20)), "is_suggestion_list", Json.flag(suggestions),
                "suggestion_list_data", r.integer("is_sggestion_list", 0) != 1 ? null : Json.object("people_banner_data", Json.array(suggestedPeople(viewer, "")),
                        "tag_banner_data", Json.array(suggestedTags(viewer)), "random_id", 0, "page_number", 1, "datetime", ""),
                "user_data", userData(u, viewer)));
    }

    ApiServer.Reply peopleSuggestions(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        List<JsonObject> all = suggestedPeople(viewer, r.str("search_text", ""));
        int pageNumber = r.integer("page_number", 1);
        return ok(Json.object("datetime", Store.time(System.currentTimeMillis()), "people_banner_data", Json.array(asObjects(pageNo(all, pageNumber, 20))),
                "random_id", 0, "page_number", pageNumber + 1));
    }

    static List<JsonObject> asObjects(List<Object> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Object o : list) {
            out.add((JsonObject) o);
        }
        return out;
    }

    ApiServer.Reply tagSuggestions(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        List<JsonObject> all = suggestedTags(viewer);
        int pageNumber = r.integer("page_number", 1);
        return ok(Json.object("datetime", Store.time(System.currentTimeMillis()), "tag_banner_data", Json.array(asObjects(pageNo(all, pageNumber, 20))),
                "random_id", 0, "page_number", pageNumber + 1, "is_first_activity", 0));
    }

    List<JsonObject> topUsers(int viewer) {
        List<Store.User> list = new ArrayList<>(store.users.values());
        list.sort((a, b) -> store.userPoints(b.id) - store.userPoints(a.id));
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : list) {
            out.add(Json.object("user_id", u.id, "user_name", u.userName, "user_full_name", u.fullName, "user_dp_path", u.dpUrl,
                    "user_points", String.valueOf(store.userPoints(u.id)), "Is_user_follow", Json.flag(store.isFollowing(viewer, u.id))));
        }
        return out;
    }

    List<JsonObject> trending(int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Tag t : store.tags.values()) {
            out.add(tagItem(t, viewer));
        }
        out.sort((a, b) -> b.get("post_count").getAsInt() - a.get("post_count").getAsInt());
        return out;
    }

    JsonObject searchBannerData(int viewer) {
        List<JsonObject> requests = new ArrayList<>();
        for (Store.Request q : openRequests(viewer, 1)) {
            requests.add(requestItem(q));
        }
        String now = Store.time(System.currentTimeMillis());
        List<JsonObject> people = suggestedPeople(viewer, "");
        return Json.object("social_media_banner_data", Json.object("social_media_banner", Json.array(banners())),
                "category_banner_data", Json.object("explore_post_data", categoryBanner(), "seed_cat", new JsonArray()),
                "create_banner_data", Json.object("create_banner", Json.array(banners())),
                "people_you_may_follow_data", Json.object("datetime", now, "page_number", 1, "random_id", 0, "top_user_ids", "",
                        "people_you_may_follow_data", Json.array(people)),
                "Todays_requests_banner_data", Json.object("todays_requests_data", Json.array(requests)),
                "top_hashtags_data", Json.object("top_hashtags_data", Json.array(trending(viewer))),
                "top_user_data", Json.object("top_user_ids", "", "page_number", 1, "datetime", now, "random_id", 0,
                        "top_user_data", Json.array(topUsers(viewer))),
                "trending_hashtags_data", Json.object("datetime", now, "page_number", 1, "random_id", 0, "top_hashtags_url", "",
                        "trending_hashtags_data", Json.array(trending(viewer))));
    }

    ApiServer.Reply searchBanners(ApiServer.Req r) {
        return ok(searchBannerData(callerId(r, "login_userId")));
    }

    ApiServer.Reply trendingTags(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        int pageNumber = r.integer("page_number", 1);
        return ok(Json.object("datetime", Store.time(System.currentTimeMillis()), "page_number", pageNumber, "random_id", 0,
                "top_hashtags_url", r.str("top_hashtags_url", ""),
                "trending_hashtags_data", Json.array(asObjects(pageNo(trending(viewer), pageNumber, 20)))));
    }

    ApiServer.Reply peopleYouMayFollow(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        int pageNumber = r.integer("page_number", 1);
        return ok(Json.object("datetime", Store.time(System.currentTimeMillis()), "page_number", pageNumber, "random_id", 0,
                "top_user_ids", r.str("top_user_ids", ""),
                "people_you_may_follow_data", Json.array(asObjects(pageNo(suggestedPeople(viewer, ""), pageNumber, 20)))));
    }

    ApiServer.Reply search(ApiServer.Req r) {
        int viewer = callerId(r, "login_userId");
        String text = r.str("search_text", "").trim().toLowerCase();
        int tab = r.integer("tab", 0);
        JsonArray results = new JsonArray();
        // The editor's background search asks within one module (module_id): its categories only.
        String module = null;
        for (JsonObject m : store.modules) {
            if (m.get("module_id").getAsInt() == r.integer("module_id", 0)) {
                module = m.get("module_url").getAsString();
                tab = 2;
            }
        }
        // The search screen sends its tab position + 1: 1 top (all), 2 designs, 3 hashtags, 4 users.
        if (tab == 0 || tab == 1 || tab == 2) {
            for (JsonObject c : store.categories) {
                if ((module == null || module.equals(c.get("module_url").getAsString()))
                        && c.get("category_name").getAsString().toLowerCase().contains(text)) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("design_type", 1);
                    o.addProperty("module_group_cat", 1);
                    results.add(o);
                }
            }
        }
        if (tab == 0 || tab == 1 || tab == 4) {
            for (Store.User u : store.users.values()) {
                if (matches(u, text)) {
                    JsonObject o = person(u, viewer);
                    o.addProperty("user_points", String.valueOf(store.userPoints(u.id)));
                    o.addProperty("post_count", o.get("post_count").getAsString());
                    results.add(o);
                }
            }
        }
        if (tab == 0 || tab == 1 || tab == 3) {
            for (Store.Tag t : store.tags.values()) {
                if (t.name.toLowerCase().contains(text) || t.url.toLowerCase().contains(text)) {
                    JsonObject o = tagItem(t, viewer);
                    o.addProperty("post_count", o.get("post_count").getAsString());
                    o.addProperty("followers_count", o.get("followers_count").getAsString());
                    results.add(o);
                }
            }
        }
        return ok(Json.object("search_data", results, "other_search_data", Json.object("search_data", new JsonArray()),
                "search_banner_data", searchBannerData(viewer)));
    }
}
