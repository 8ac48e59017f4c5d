package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points: the rules, points the app books (rewarded ads, invites), the timeline, today's earnings
 * and the top earners; and the in-app notifications with their unread count.
 */
final class PointsApi extends Api {

    static final long DAY = 86400000L;

    PointsApi(ApiServer server) {
        super(server);
    }

    @Override
    void register() {
        route("api/get_user_points", this::rules);
        route("api/set_user_points", this::setPoints);
        route("api/get_user_points_timeline", this::timeline);
        route("api/get_todays_points_earned_data", this::today);
        route("api/get_top_earners_data", this::topEarners);
        route("api/get_garnevel", this::notifications);
        route("api/getappnotifcount", this::notificationCount);
    }

    ApiServer.Reply rules(ApiServer.Req r) {
        return ok(Json.object("user_points_data", Json.array(new ArrayList<>(store.pointRules.values()))));
    }

    ApiServer.Reply setPoints(ApiServer.Req r) {
        Store.User me = caller(r, "login_userId");
        int type = r.integer("user_point_case", 0);
        if (me == null || !store.pointRules.containsKey(type)) {
            return ok(Json.object("success", false, "login_user_points", me == null ? 0 : store.userPoints(me.id), "action_user_points", 0));
        }
        Store.Post p = store.post(r.str("post_Id"));
        int other = r.integer("user_Id_2", 0);
        store.award(me.id, type, p == null ? 0 : p.id, p == null ? 0 : p.comboPostId, other);
        return ok(Json.object("success", true, "login_user_points", store.userPoints(me.id),
                "action_user_points", other > 0 ? store.userPoints(other) : 0));
    }

    JsonObject header(Store.User u) {
        return Json.object("full_name", u.fullName, "original_user_dp_path", u.dpUrl, "user_name", u.userName,
                "user_points", String.valueOf(store.userPoints(u.id)));
    }

    List<JsonObject> timelineItems(Store.User u) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = store.points.size() - 1; i >= 0; i--) {
            Store.PointEntry e = store.points.get(i);
            if (e.userId != u.id) {
                continue;
            }
            Store.User other = store.users.get(e.otherUserId);
            Store.Post p = store.posts.get(e.postId);
            Store.Comment c = store.comments.get(e.commentId);
            Store.Praise praise = store.praises.get(e.praiseId);
            items.add(Json.object("activity_id", e.id, "activity_type_id", e.activityTypeId, "added_datetime", Store.time(e.added),
                    "combo_post_id", e.comboPostId, "comment_detail", c != null && c.typeId == 2 ? Json.object("gifUrl", c.text) : new JsonObject(),
                    "earned_points", e.points, "post_id", e.postId, "post_path", p == null ? "" : p.imageUrl,
                    "praise_details", praise != null ? Json.object("gifUrl", praise.details) : new JsonObject(), "provider_type_id", 0,
                    "user_dp_path", other == null ? "" : other.dpUrl, "user_full_name", other == null ? "" : other.fullName,
                    "user_id", other == null ? 0 : other.id, "user_name", name(other),
                    "user_points", String.valueOf(e.points), "user_points_text", e.text));
        }
        return items;
    }

    ApiServer.Reply timeline(ApiServer.Req r) {
        Store.User u = caller(r, "login_userId");
        if (u == null) {
            return ApiServer.error(401, "sign in to see points");
        }
        int pageNumber = r.integer("page_number", 1);
        JsonArray items = Json.array(FeedApi.asObjects(pageNo(timelineItems(u), pageNumber, 20)));
        String now = Store.time(System.currentTimeMillis());
        return ok(Json.object("datetime", now, "page_number", pageNumber, "user_data", header(u), "user_points_timeline_data", items,
                "user_points_timeline", Json.object("datetime", now, "page_number", pageNumber, "user_points_timeline_data", items),
                "todays_points", todays(u, 1), "top_earners", Json.object("datetime", now, "page_number", 1,
                        "top_earners_data", Json.array(earners(u.id, 1, 1)))));
    }

    /** Points earned per activity type in the filter's period (1 today, 2 this week, else all). */
    JsonObject todays(Store.User u, int filter) {
        long since = since(filter);
        Map<Integer, int[]> byType = new LinkedHashMap<>();
        int total = 0;
        for (Store.PointEntry e : store.points) {
            if (e.userId == u.id && e.added >= since) {
                int[] v = byType.computeIfAbsent(e.activityTypeId, k -> new int[2]);
                v[0] += e.points;
                v[1]++;
                total += e.points;
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, int[]> en : byType.entrySet()) {
            JsonObject rule = store.pointRules.get(en.getKey());
            a.add(Json.object("user_activity_type_id", en.getKey(), "user_points", en.getValue()[0], "user_activity_count", en.getValue()[1],
                    "user_activity_header", rule.get("user_activity_header").getAsString(),
                    "user_activity_description", rule.get("user_activity_description").getAsString(), "user_activity_banner_text", ""));
        }
        JsonArray statics = new JsonArray();
        for (JsonObject rule : store.pointRules.values()) {
            statics.add(Json.object("user_activity_type_id", rule.get("activity_type_id").getAsInt(), "user_points", rule.get("user_points").getAsInt(),
                    "user_activity_count", 0, "user_activity_header", rule.get("user_activity_header").getAsString(),
                    "user_activity_description", rule.get("user_activity_description").getAsString(), "user_activity_banner_text", ""));
        }
        return Json.object("todays_points_earned_data", a, "total_points_earned_count", total, "static_points_data", statics);
    }

    static long since(int filter) {
        long now = System.currentTimeMillis();
        return filter == 1 ? now - now % DAY : filter == 2 ? now - 7 * DAY : 0;
    }

    ApiServer.Reply today(ApiServer.Req r) {
        Store.User u = caller(r, "login_userId");
        if (u == null) {
            return ApiServer.error(401, "sign in to see points");
        }
        return ok(todays(u, r.integer("filter_case", 1)));
    }

    List<JsonObject> earners(int viewer, int filter, int pageNumber) {
        long since = since(filter);
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        for (Store.PointEntry e : store.points) {
            if (e.added >= since && store.users.containsKey(e.userId)) {
                sums.merge(e.userId, e.points, Integer::sum);
            }
        }
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> out = new ArrayList<>();
        for (Object o : pageNo(list, pageNumber, 20)) {
            @SuppressWarnings("unchecked")
            Map.Entry<Integer, Integer> e = (Map.Entry<Integer, Integer>) o;
            Store.User u = store.users.get(e.getKey());
            out.add(Json.object("user_id", u.id, "user_name", u.userName, "user_full_name", u.fullName, "user_dp_path", u.dpUrl,
                    "user_points", String.valueOf(e.getValue()), "Is_user_follow", Json.flag(store.isFollowing(viewer, u.id))));
        }
        return out;
    }

    ApiServer.Reply topEarners(ApiServer.Req r) {
        int pageNumber = r.integer("page_number", 1);
        return ok(Json.object("datetime", Store.time(System.currentTimeMillis()), "page_number", pageNumber,
                "top_earners_data", Json.array(earners(callerId(r, "login_userId"), r.integer("filter_case", 1), pageNumber))));
    }

    ApiServer.Reply notifications(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "sign in to see notifications");
        }
        int filter = r.integer("filter", 0);
        List<JsonObject> items = new ArrayList<>();
        for (int i = store.notifications.size() - 1; i >= 0; i--) {
            Store.Notification n = store.notifications.get(i);
            if (n.userId != u.id || !inFilter(filter, n.type)) {
                continue;
            }
            n.read = true;
            Store.User s = store.users.get(n.senderId);
            Store.Post p = store.posts.get(n.postId);
            items.add(Json.object("id", n.id, "notif_type", n.type, "notif_flag", 1, "flag", "", "title", n.title, "body", n.body,
                    "message", n.body, "added_datetime", Store.time(n.added), "time", Store.time(n.added),
                    "combo_post_id", n.comboPostId, "coment_id", n.commentId, "comment_info", "",
                    "post_id", n.postId, "post_id_pk", n.postId, "post_type", 1, "img_path", p == null ? "" : p.imageUrl,
                    "original_user_account_id", p == null ? 0 : p.userId, "user_account_id_fk", u.id,
                    "more_count", 0, "occ_url", "", "points", n.points, "user_pt", store.userPoints(u.id),
                    "profile_dp1", s == null ? "" : s.dpUrl, "profile_name1", name(s), "sender_profile_id1", n.senderId,
                    "user_slug_url1", name(s), "profile_dp2", "", "profile_name2", "", "sender_profile_id2", 0,
                    "user_slug_url2", "", "view_url", p == null ? "" : store.baseUrl + "post/" + p.id));
        }
        int pageNo = Math.max(1, r.integer("page_no", 1));
        return ok(Json.object("notif_data", Json.array(FeedApi.asObjects(pageNo(items, pageNo, 20))), "page_no", pageNo));
    }

    /**
     * The app's filter sheet sends 1 for all, then 2 praise, 3 posts, 4 requests, 5 likes,
     * 6 shares, 7 comments, 8 follows, 9 editors' picks; this maps them onto the notification
     * types this server writes, in the numbers the app's list reads (2 praise, 10 creation for a
     * request, 1 like, 8 repost, 11 comment, 13 follow). 0 (absent) is all as well.
     */
    static boolean inFilter(int filter, int type) {
        switch (filter) {
            case 0:
            case 1:
                return true;
            case 2:
                return type == 2;
            case 3:
            case 4:
                return type == 10;
            case 5:
                return type == 1;
            case 6:
                return type == 8;
            case 7:
                return type == 11;
            case 8:
                return type == 13;
            default:
                return false;
        }
    }

    ApiServer.Reply notificationCount(ApiServer.Req r) {
        Store.User u = caller(r, "account_id", "real_id");
        int count = 0;
        for (Store.Notification n : store.notifications) {
            if (u != null && n.userId == u.id && !n.read) {
                count++;
            }
        }
        return ok(Json.object("count", count));
    }
}
