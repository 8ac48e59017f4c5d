package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Actions on posts (like, share, download, use this design, repost, views), follows of people and
 * tags, praises, comments with likes and delete, activity lists, reports of posts and users,
 * deletion of posts, share templates and image download counts.
 */
final class SocialApi extends Api {

    static final String[] ACTIVITY_TYPES = {"", "like", "comment", "share", "download", "use_this_design", "repost"};

    SocialApi(ApiServer server) {
        super(server);
    }

    @Override
    void register() {
        route("api/action-on-post", this::action);
        route("api/share", this::action);
        route("api/saveRepost", this::repost);
        route("api/set_view_count", this::viewCount);
        route("api/gettagpost2", this::shareTemplate);
        route("api/user_follow", this::followUser);
        route("api/category_follow", this::followTag);
        route("api/add-praise", this::addPraise);
        route("api/like-praise", this::likePraise);
        route("api/delete-praise", this::deletePraise);
        route("api/show-praise", this::showPraise);
        route("api/add-comment", this::addComment);
        route("api/add-comment-reply", this::addComment);
        route("api/delete-comment", this::deleteComment);
        route("api/like-comment", this::likeComment);
        route("api/show-comment", this::showComments);
        route("api/show-activities", this::showActivities);
        route("api/delete-post", this::deletePost);
        route("api/report-post", this::reportPost);
        route("api/undo-report", this::undoReport);
        route("api/report_user", this::reportUser);
        route("api/undo_report_user", this::undoReportUser);
        route("api/increaseDownloadcount", this::imageDownload);
    }

    JsonObject done(int loginUser, int actionUser) {
        return Json.object("code", 200, "message", "success", "data", "", "result_data", new JsonArray(),
                "login_user_points", loginUser > 0 ? store.userPoints(loginUser) : 0,
                "action_user_points", actionUser > 0 ? store.userPoints(actionUser) : 0);
    }

    ApiServer.Reply action(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        if (p == null) {
            return ApiServer.error(404, "no such post");
        }
        String type = r.str("action_type", r.path.endsWith("share") ? "share" : "");
        int user = callerId(r, "user_account_id");
        JsonObject record = Json.object("user_id", user, "guest_id", r.lng("guest_id", 0), "action_type", type,
                "service", r.str("service", ""), "like_flag", r.integer("like_flag", 0), "time", System.currentTimeMillis());
        p.actions.add(record);
        int typeId = 0;
        switch (type) {
            case "like":
                if (user <= 0) {
                    return ApiServer.error(401, "sign in to like");
                }
                if (r.integer("like_flag", 1) == 1) {
                    if (p.likes.add(user)) {
                        typeId = 2;
                        store.notify(p.userId, 1, user, "New like", name(store.users.get(user)) + " likes your creation", p.id, p.comboPostId, 0);
                    }
                } else {
                    p.likes.remove(user);
                }
                break;
            case "share":
                p.shares++;
                typeId = 4;
                break;
            case "download":
                p.downloads++;
                typeId = 5;
                break;
            case "use_this_design":
                p.useThisDesign++;
                typeId = 6;
                break;
            default:
                break;
        }
        if (typeId == 2 || typeId == 6) {
            store.award(p.userId, typeId, p.id, p.comboPostId, user);
        } else if (typeId != 0) {
            store.award(user, typeId, p.id, p.comboPostId, p.userId);
        }
        return ok(done(user, p.userId));
    }

    ApiServer.Reply repost(ApiServer.Req r) {
        Store.Post p = store.post(r.str("repost_id"));
        int user = callerId(r, "repost_user");
        if (p == null || user <= 0) {
            return ApiServer.error(404, "no such post or user");
        }
        if (r.integer("repost_flag", 1) == 1) {
            if (p.reposts.add(user)) {
                store.award(p.userId, 7, p.id, p.comboPostId, user);
                store.notify(p.userId, 8, user, "Repost", name(store.users.get(user)) + " reposted your creation", p.id, p.comboPostId, 0);
            }
        } else {
            p.reposts.remove(user);
        }
        return ok(done(user, p.userId));
    }

    ApiServer.Reply viewCount(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_Id"));
        if (p == null) {
            return ApiServer.error(404, "no such post");
        }
        p.views++;
        return ok(Json.object("status", 200, "message", "success", "count", p.views));
    }

    ApiServer.Reply shareTemplate(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        String link = p != null ? store.baseUrl + "post/" + p.id : store.baseUrl + "create?cat=" + r.str("cat_url", "");
        Store.User u = store.users.get(r.integer("user_id", 0));
        String who = u == null ? "" : " by @" + u.userName;
        String text = (p == null ? "Make your own creation" : "See this creation" + who) + ": " + link;
        return ok(Json.object("message", "success", "template", text, "fb_template", text, "whatsapp_template", text,
                "guest_template", (p == null ? "Make your own creation" : "See this creation") + ": " + link));
    }

    ApiServer.Reply followUser(ApiServer.Req r) {
        int me = callerId(r, "login_userId");
        Store.User other = store.users.get(r.integer("follow_userId", 0));
        if (me <= 0 || other == null || other.id == me) {
            return ApiServer.error(400, "bad follow");
        }
        if (r.integer("follow_case", 1) == 1) {
            if (store.follows.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(other.id)) {
                store.award(other.id, 24, 0, 0, me);
                store.award(me, 25, 0, 0, other.id);
                store.notify(other.id, 13, me, "New follower", name(store.users.get(me)) + " follows you", 0, 0, 0);
            }
        } else {
            store.followingOf(me).remove(other.id);
        }
        return ok(done(me, other.id));
    }

    ApiServer.Reply followTag(ApiServer.Req r) {
        int me = callerId(r, "login_userId");
        Store.Tag t = store.tags.get(r.integer("follow_categoryId", 0));
        if (t == null) {
            t = store.tagFor(r.str("tag_url"));
        }
        if (me <= 0 || t == null) {
            return ApiServer.error(400, "bad tag follow");
        }
        if (r.integer("follow_case", 1) == 1) {
            store.tagFollows.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(t.id);
        } else if (store.tagFollows.containsKey(me)) {
            store.tagFollows.get(me).remove(t.id);
        }
        return ok(done(me, 0));
    }

    JsonObject praiseList(int userId, int viewer, int maxId) {
        List<Store.Praise> list = new ArrayList<>();
        for (Store.Praise p : store.praises.values()) {
            if (p.toUserId == userId && !p.deleted && (maxId <= 0 || p.id < maxId)) {
                list.add(0, p);
            }
        }
        List<Store.Praise> pg = page(list, "", 20);
        JsonArray a = new JsonArray();
        for (Store.Praise p : pg) {
            Store.User from = store.users.get(p.fromUserId);
            a.add(Json.object("user_praise_id_pk", p.id, "user_id", p.fromUserId, "user_name", name(from),
                    "user_full_name", from == null ? "" : from.fullName, "user_profile_show_path", from == null ? "" : from.dpUrl,
                    "is_like", Json.flag(p.likes.contains(viewer)), "is_following", Json.flag(store.isFollowing(viewer, p.fromUserId)),
                    "added_datetime", Store.time(p.added), "praise_type", "text", "praise_details", p.details));
        }
        Store.User u = store.users.get(userId);
        int posts = 0;
        for (Store.Post p : store.livePosts()) {
            if (p.userId == userId) {
                posts++;
            }
        }
        return Json.object("result_data", a, "max_id", list.size() > pg.size() ? pg.get(pg.size() - 1).id : 0,
                "total_posts_count", posts, "total_following_count", store.followingOf(userId).size(),
                "total_followers_count", store.followersOf(userId).size(), "total_activities_count", posts,
                "total_praise_count", list.size(), "pattern_url", "",
                "praised_user", Json.object("praised_user_id", userId, "praised_full_name", u == null ? "" : u.fullName,
                        "praised_user_name", name(u), "praised_user_profile_show_path", u == null ? "" : u.dpUrl),
                "praise_added_time", list.isEmpty() ? "" : Store.time(list.get(0).added),
                "login_user_points", viewer > 0 ? store.userPoints(viewer) : 0,
                "action_user_points", store.userPoints(userId));
    }

    /** A comment's or praise's details as shown: of a GIF's details object ({gifUrl, id, type, ...}) its URL. */
    static String details(ApiServer.Req r, String key) {
        JsonObject o = r.json != null && r.json.has(key) && r.json.get(key).isJsonObject() ? r.json.getAsJsonObject(key) : null;
        String gifUrl = o != null && o.has("gifUrl") && !o.get("gifUrl").isJsonNull() ? o.get("gifUrl").getAsString().trim() : "";
        return gifUrl.isEmpty() ? r.str(key, "").trim() : gifUrl;
    }

    ApiServer.Reply addPraise(ApiServer.Req r) {
        int me = callerId(r, "user_account_id");
        Store.User to = store.users.get(r.integer("praised_user_account_id", 0));
        String details = details(r, "praise_details");
        if (me <= 0 || to == null || details.isEmpty()) {
            return ApiServer.error(400, "bad praise");
        }
        Store.Praise p = new Store.Praise();
        p.id = store.newId();
        p.fromUserId = me;
        p.toUserId = to.id;
        p.details = details;
        p.added = System.currentTimeMillis();
        store.praises.put(p.id, p);
        Store.PointEntry earned = store.award(to.id, 21, 0, 0, me);
        if (earned != null) {
            earned.praiseId = p.id;
        }
        store.notify(to.id, 2, me, "New praise", name(store.users.get(me)) + " praised you", 0, 0, 0);
        return ok(praiseList(to.id, me, 0));
    }

    ApiServer.Reply likePraise(ApiServer.Req r) {
        int me = callerId(r, "praised_user_account_id");
        Store.Praise p = store.praises.get(r.integer("praise_id", 0));
        if (me <= 0 || p == null || p.deleted) {
            return ApiServer.error(404, "no such praise");
        }
        if (r.integer("is_like", 1) == 1) {
            p.likes.add(me);
        } else {
            p.likes.remove(me);
        }
        return ok(done(me, p.toUserId));
    }

    ApiServer.Reply deletePraise(ApiServer.Req r) {
        Store.Praise p = store.praises.get(r.integer("praise_id", 0));
        Store.User me = caller(r);
        if (p == null) {
            return ApiServer.error(404, "no such praise");
        }
        if (me != null && me.id != p.toUserId && me.id != p.fromUserId) {
            return ApiServer.error(403, "not yours");
        }
        p.deleted = r.integer("is_delete", 1) == 1;
        return ok(done(me == null ? 0 : me.id, p.toUserId));
    }

    ApiServer.Reply showPraise(ApiServer.Req r) {
        int user = r.integer("user_account_id", 0);
        if (store.users.get(user) == null) {
            return ApiServer.error(404, "no such user");
        }
        return ok(praiseList(user, callerId(r), r.integer("max_id", 0)));
    }

    JsonObject commentItem(Store.Comment c, int viewer) {
        Store.Comment parent = c.parentId > 0 ? store.comments.get(c.parentId) : c;
        Store.User pu = store.users.get(parent.userId);
        JsonObject item = Json.object("have_child", c.parentId > 0,
                "parent", Json.object("parent_id", parent.id, "parent_account_id", parent.userId, "parent_comment", parent.text,
                        "parent_comment_type_id", parent.typeId, "parent_full_name", pu == null ? "" : pu.fullName,
                        "parent_user_name", name(pu), "parent_profile_show_path", pu == null ? "" : pu.dpUrl,
                        "parent_added_time", Store.time(parent.added), "total_like", parent.likes.size(),
                        "is_like", Json.flag(parent.likes.contains(viewer)), "delete_flag_parent", Json.flag(parent.deleted)));
        // Every row has a child; a top-level comment's child_id is null, and the row shows the parent.
        Store.User cu = store.users.get(c.userId);
        item.add("child", Json.object("child_id", c.parentId > 0 ? c.id : null, "child_account_id", c.userId, "child_comment", c.text,
                "child_comment_type_id", c.typeId, "child_full_name", cu == null ? "" : cu.fullName,
                "child_user_name", name(cu), "child_profile_show_path", cu == null ? "" : cu.dpUrl,
                "child_added_time", Store.time(c.added), "total_like", c.likes.size(), "is_like", Json.flag(c.likes.contains(viewer))));
        return item;
    }

    /** Comments of a post, each top-level one followed by its replies, newest threads first. */
    List<Store.Comment> thread(int postId) {
        List<Store.Comment> out = new ArrayList<>();
        List<Store.Comment> tops = new ArrayList<>();
        for (Store.Comment c : store.comments.values()) {
            if (c.postId == postId && c.parentId == 0 && !c.deleted) {
                tops.add(0, c);
            }
        }
        for (Store.Comment top : tops) {
            out.add(top);
            for (Store.Comment c : store.comments.values()) {
                if (c.parentId == top.id && !c.deleted) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    ApiServer.Reply addComment(ApiServer.Req r) {
        int me = callerId(r, "user_account_id");
        Store.Post p = store.post(r.str("post_id"));
        String text = details(r, "comment_details");
        if (me <= 0 || p == null || text.isEmpty()) {
            return ApiServer.error(400, "bad comment");
        }
        Store.Comment c = new Store.Comment();
        c.id = store.newId();
        c.postId = p.id;
        c.comboPostId = p.comboPostId;
        c.userId = me;
        c.text = text;
        c.parentId = r.integer("parent_id", 0);
        c.typeId = "gif".equalsIgnoreCase(r.str("comment_type", "").replace("-giphy", "")) ? 2 : 1;
        c.added = System.currentTimeMillis();
        if (c.parentId > 0 && store.comments.get(c.parentId) == null) {
            return ApiServer.error(404, "no such comment");
        }
        store.comments.put(c.id, c);
        Store.PointEntry earned = store.award(p.userId, 3, p.id, p.comboPostId, me);
        if (earned != null) {
            earned.commentId = c.id;
        }
        store.notify(p.userId, 11, me, "New comment", name(store.users.get(me)) + " commented on your creation", p.id, p.comboPostId, c.id);
        JsonObject reply = done(me, p.userId);
        JsonArray list = new JsonArray();
        for (Store.Comment x : thread(p.id)) {
            list.add(commentItem(x, me));
        }
        reply.add("result_data", list);
        reply.addProperty("data", String.valueOf(c.id));
        return ok(reply);
    }

    ApiServer.Reply deleteComment(ApiServer.Req r) {
        int me = callerId(r, "user_account_id");
        Store.Comment c = store.comments.get(r.integer("comment_id", 0));
        if (c == null || c.deleted) {
            return ApiServer.error(404, "no such comment");
        }
        Store.Post p = store.posts.get(c.postId);
        if (me != c.userId && (p == null || me != p.userId)) {
            return ApiServer.error(403, "not yours");
        }
        c.deleted = true;
        for (Store.Comment x : store.comments.values()) {
            if (x.parentId == c.id) {
                x.deleted = true;
            }
        }
        return ok(done(me, p == null ? 0 : p.userId));
    }

    ApiServer.Reply likeComment(ApiServer.Req r) {
        int me = callerId(r, "user_account_id");
        Store.Comment c = store.comments.get(r.integer("comment_id", 0));
        if (me <= 0 || c == null || c.deleted) {
            return ApiServer.error(404, "no such comment");
        }
        if (r.integer("flag", 1) == 1) {
            c.likes.add(me);
        } else {
            c.likes.remove(me);
        }
        return ok(done(me, c.userId));
    }

    ApiServer.Reply showComments(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        if (p == null) {
            return ApiServer.error(404, "no such post");
        }
        int viewer = callerId(r, "login_user_id");
        List<Store.Comment> all = thread(p.id);
        int maxId = r.integer("max_id", 0);
        int from = 0;
        if (maxId > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id == maxId) {
                    from = i + 1;
                }
            }
        }
        List<Store.Comment> pg = page(all, String.valueOf(from), 20);
        JsonArray a = new JsonArray();
        for (Store.Comment c : pg) {
            a.add(commentItem(c, viewer));
        }
        int nextMax = from + pg.size() < all.size() ? pg.get(pg.size() - 1).id : 0;
        JsonObject pagination = counts(p);
        pagination.addProperty("count", pg.size());
        pagination.addProperty("limit", 20);
        pagination.addProperty("max_id", nextMax);
        pagination.addProperty("post_id", String.valueOf(p.id));
        pagination.addProperty("since_id", 0);
        pagination.addProperty("next_url", "");
        pagination.addProperty("prev_url", "");
        return ok(Json.object("count", all.size(), "post_id", String.valueOf(p.id), "pagination", pagination, "result_data", a));
    }

    JsonObject counts(Store.Post p) {
        int guestShares = 0, guestDownloads = 0, guestUses = 0;
        for (JsonObject a : p.actions) {
            if (a.get("user_id").getAsInt() <= 0) {
                String t = a.get("action_type").getAsString();
                guestShares += t.equals("share") ? 1 : 0;
                guestDownloads += t.equals("download") ? 1 : 0;
                guestUses += t.equals("use_this_design") ? 1 : 0;
            }
        }
        int comments = commentCount(p);
        return Json.object("guest_count", guestShares + guestDownloads + guestUses, "download_guest_count", guestDownloads,
                "share_guest_count", guestShares, "use_this_design_guest_count", guestUses,
                "activitywise_guest_count", guestShares + guestDownloads + guestUses,
                "total_like_count", p.likes.size(), "total_comment_count", comments, "total_share_count", p.shares,
                "total_download_count", p.downloads, "total_use_this_design_count", p.useThisDesign,
                "total_repost_count", p.reposts.size(),
                "total_mix_activities_count", p.likes.size() + comments + p.shares + p.downloads + p.useThisDesign + p.reposts.size());
    }

    ApiServer.Reply showActivities(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        if (p == null) {
            return ApiServer.error(404, "no such post");
        }
        int viewer = callerId(r, "login_user_id");
        String wanted = r.str("activity_type", "all");
        // one row per user and activity: [userId, type, time]
        List<long[]> rows = new ArrayList<>();
        for (int u : p.likes) {
            rows.add(new long[]{u, 1, 0});
        }
        for (Store.Comment c : store.comments.values()) {
            if (c.postId == p.id && !c.deleted) {
                rows.add(new long[]{c.userId, 2, c.added});
            }
        }
        Map<String, Boolean> seen = new HashMap<>();
        for (JsonObject a : p.actions) {
            int u = a.get("user_id").getAsInt();
            String t = a.get("action_type").getAsString();
            int type = java.util.Arrays.asList(ACTIVITY_TYPES).indexOf(t);
            if (u > 0 && type >= 3 && seen.put(u + "/" + t, true) == null) {
                rows.add(new long[]{u, type, a.get("time").getAsLong()});
            }
        }
        for (int u : p.reposts) {
            rows.add(new long[]{u, 6, 0});
        }
        JsonArray a = new JsonArray();
        for (long[] row : rows) {
            if (!wanted.equals("all") && !wanted.equals(ACTIVITY_TYPES[(int) row[1]])) {
                continue;
            }
            Store.User u = store.users.get((int) row[0]);
            if (u == null) {
                continue;
            }
            int posts = 0;
            for (Store.Post x : store.livePosts()) {
                posts += x.userId == u.id ? 1 : 0;
            }
            a.add(Json.object("user_id", u.id, "user_name", u.userName, "user_full_name", u.fullName, "user_profile_path", u.dpUrl,
                    "user_point_count", store.userPoints(u.id), "activity_type", (int) row[1], "share_source_service", 0,
                    "is_following", Json.flag(store.isFollowing(viewer, u.id)), "added_datetime", Store.time(row[2]),
                    "post_count", posts, "follower_count", store.followersOf(u.id).size(),
                    "is_guest_shared", 0, "is_guest_downloaded", 0, "is_guest_used_this_design", 0,
                    "guest_share_count", 0, "guest_download_count", 0, "guest_use_this_design_count", 0));
        }
        JsonObject reply = counts(p);
        reply.add("result_data", a);
        reply.addProperty("max_id", 0);
        return ok(reply);
    }

    ApiServer.Reply deletePost(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        int me = callerId(r, "user_id");
        if (p == null || p.status == 2) {
            return ok(Json.object("status", 404, "message", "no such post"));
        }
        if (p.userId != me) {
            return ok(Json.object("status", 403, "message", "not your post"));
        }
        for (Store.Request q : store.requests.values()) {
            if (q.comboPostId == p.comboPostId && q.userId == me && store.postsOfCombo(p.comboPostId).size() > 1) {
                return ApiServer.json(449, Json.object("status", 449, "message", "request has creations"));
            }
        }
        p.status = 2;
        return ok(Json.object("status", 200, "message", "success"));
    }

    ApiServer.Reply reportPost(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        int me = callerId(r, "user_id");
        if (p == null) {
            return ok(Json.object("status", 404, "message", "no such post"));
        }
        p.reports.put(me, r.integer("reason_id", 0));
        return ok(Json.object("status", 200, "message", "success"));
    }

    ApiServer.Reply undoReport(ApiServer.Req r) {
        Store.Post p = store.post(r.str("post_id"));
        if (p == null) {
            return ok(Json.object("status", 404, "message", "no such post"));
        }
        Store.User me = caller(r);
        if (me != null) {
            p.reports.remove(me.id);
        } else {
            p.reports.clear();
        }
        return ok(Json.object("status", 200, "message", "success"));
    }

    ApiServer.Reply reportUser(ApiServer.Req r) {
        int me = callerId(r, "login_user_id");
        Store.User other = store.users.get(r.integer("reported_user_id", 0));
        if (me <= 0 || other == null) {
            return ok(Json.object("status", 404, "message", "no such user"));
        }
        store.userReports.computeIfAbsent(me, k -> new HashMap<>()).put(other.id, r.integer("user_report_type_id", 0));
        return ok(Json.object("status", 200, "message", "success"));
    }

    ApiServer.Reply undoReportUser(ApiServer.Req r) {
        int me = callerId(r, "login_user_id");
        Map<Integer, Integer> reported = store.userReports.get(me);
        if (reported == null || reported.remove(r.integer("reported_user_id", 0)) == null) {
            return ok(Json.object("status", 404, "message", "not reported"));
        }
        return ok(Json.object("status", 200, "message", "success"));
    }

    ApiServer.Reply imageDownload(ApiServer.Req r) {
        String id = r.str("image_id", "");
        store.imageDownloads.merge(id, 1, Integer::sum);
        return ok(Json.object("result", "success", "message", String.valueOf(store.imageDownloads.get(id))));
    }
}
