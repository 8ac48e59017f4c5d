/*
 * Base class of the endpoint groups: each subclass registers its routes through route and reads
 * the one Store of the server. caller picks the first id field that names a stored user, else the
 * bearer token's user, and callerId turns no match into 0, which did treats as having taken no
 * action. page and next use a cursor that is a decimal start index, where a missing or unparsable
 * cursor means 0; with 25 items, cursor "20" and size 10, page gives items 20 to 24, next gives ""
 * and feedNext gives "25", whose page is empty. pageNo instead counts pages from 1. person,
 * userData, post and combo rebuild their counts by scanning posts, comments and praises on every
 * call, and palette caches each image's quarter-mean colours by URL.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared parts of the endpoint groups: who is calling, paging and the JSON shapes several replies
 * share (users, posts, combo posts), in the keys of the app's model classes.
 */
abstract class Api {

    final ApiServer server;
    final Store store;

    Api(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    abstract void register();

    void route(String path, ApiServer.Handler handler) {
        server.route(path, handler);
    }

    /** The signed-in caller: by bearer token, else by the first id field given that names a user. */
    Store.User caller(ApiServer.Req r, String... idKeys) {
        for (String k : idKeys) {
            Store.User u = store.users.get(r.integer(k, 0));
            if (u != null) {
                return u;
            }
        }
        return store.userByToken(r.token);
    }

    int callerId(ApiServer.Req r, String... idKeys) {
        Store.User u = caller(r, idKeys);
        return u == null ? 0 : u.id;
    }

    static ApiServer.Reply ok(JsonElement e) {
        return ApiServer.json(e);
    }

    /** The page of items after the cursor (an index as text; empty = first page). */
    static <T> List<T> page(List<T> all, String cursor, int size) {
        int from = 0;
        try {
            from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor.trim());
        } catch (NumberFormatException ignored) {
        }
        if (from >= all.size() || from < 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The cursor after that page, or "" at the end. */
    static String next(List<?> all, String cursor, int size) {
        int from = 0;
        try {
            from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor.trim());
        } catch (NumberFormatException ignored) {
        }
        return from + size < all.size() ? String.valueOf(from + size) : "";
    }

    /** The feeds' cursor after that page; after the last, one that gives an empty page. */
    static String feedNext(List<?> all, String cursor, int size) {
        String next = next(all, cursor, size);
        return next.isEmpty() ? String.valueOf(all.size()) : next;
    }

    static List<Object> pageNo(List<?> all, int pageNumber, int size) {
        int p = Math.max(1, pageNumber);
        List<Object> out = new ArrayList<>();
        for (int i = (p - 1) * size; i < all.size() && i < p * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    String name(Store.User u) {
        return u == null ? "" : u.userName;
    }

    /** A user as the people lists show one (follow lists, banners, search, earners). */
    JsonObject person(Store.User u, int viewer) {
        int followers = store.followersOf(u.id).size();
        int posts = 0;
        for (Store.Post p : store.livePosts()) {
            if (p.userId == u.id) {
                posts++;
            }
        }
        return Json.object("user_id", u.id, "user_name", u.userName, "full_name", u.fullName, "user_full_name", u.fullName,
                "user_dp_path", u.dpUrl, "followers_count", String.valueOf(followers), "post_count", posts,
                "user_points", store.userPoints(u.id), "is_first_activity", 0,
                "Is_user_follow", Json.flag(store.isFollowing(viewer, u.id)), "is_tag_follow", 0);
    }

    /** The profile header of a user (UserProfileData.UserData and friends). */
    JsonObject userData(Store.User u, int viewer) {
        int likes = 0, shares = 0, posted = 0, inReview = 0, removed = 0, comments = 0, praises = 0, requests = 0;
        for (Store.Post p : store.posts.values()) {
            if (p.userId != u.id) {
                continue;
            }
            if (p.status == 1) {
                posted++;
                likes += p.likes.size();
                shares += p.shares;
            } else if (p.status == 0) {
                inReview++;
            } else {
                removed++;
            }
        }
        for (Store.Comment c : store.comments.values()) {
            if (c.userId == u.id && !c.deleted) {
                comments++;
            }
        }
        for (Store.Praise p : store.praises.values()) {
            if (p.toUserId == u.id && !p.deleted) {
                praises++;
            }
        }
        for (Store.Request q : store.requests.values()) {
            if (q.userId == u.id) {
                requests++;
            }
        }
        java.util.Map<Integer, Integer> reported = store.userReports.get(viewer);
        Integer reportType = reported == null ? null : reported.get(u.id);
        int tagCount = store.tagFollows.containsKey(u.id) ? store.tagFollows.get(u.id).size() : 0;
        return Json.object("user_id", u.id, "Is_user_follow", Json.flag(store.isFollowing(viewer, u.id)),
                "is_user_reported", Json.flag(reportType != null), "user_report_type_id", reportType == null ? 0 : reportType,
                "All_activity_count", posted + comments, "comment_count", comments,
                "follower_count", store.followersOf(u.id).size(), "following_count", store.followingOf(u.id).size(),
                "full_name", u.fullName, "original_user_dp_path", u.dpUrl, "post_like_count", likes,
                "post_share_count", shares, "praise_count", praises, "request_count", requests,
                "request_inreview_count", 0, "request_posted_count", requests, "request_rejected_count", 0,
                "user_name", u.userName, "user_points", store.userPoints(u.id), "tag_following_count", tagCount,
                "wowfie_count", posted + inReview + removed, "wowfie_inreview_count", inReview,
                "wowfie_posted_count", posted, "wowfie_rejected_count", removed, "headerbg", "#FFFFFF");
    }

    JsonArray tagData(Store.Post p, int viewer) {
        JsonArray a = new JsonArray();
        for (int id : p.tagIds) {
            Store.Tag t = store.tags.get(id);
            if (t != null) {
                a.add(Json.object("Is_tag_follow", Json.flag(store.followsTag(viewer, t.id)), "tag_Id", String.valueOf(t.id),
                        "tag_name", t.name, "tag_url", t.url));
            }
        }
        return a;
    }

    int commentCount(Store.Post p) {
        int n = 0;
        for (Store.Comment c : store.comments.values()) {
            if (c.postId == p.id && !c.deleted) {
                n++;
            }
        }
        return n;
    }

    boolean did(Store.Post p, int viewer, String action) {
        for (JsonObject a : p.actions) {
            if (viewer > 0 && a.get("user_id").getAsInt() == viewer && action.equals(a.get("action_type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A post (creation) as the feeds show it (combo_posts_model.PostDatum). */
    JsonObject post(Store.Post p, int viewer) {
        Store.User u = store.users.get(p.userId);
        Store.Combo c = store.combos.get(p.comboPostId);
        Store.User o = c == null ? u : store.users.get(c.userId);
        if (o == null) {
            o = u;
        }
        Integer report = p.reports.get(viewer);
        int comments = commentCount(p);
        return Json.object("post_id_pk", String.valueOf(p.id), "post_hash_id", p.hashId, "user_id", p.userId,
                "user_name", name(u), "user_full_name", u == null ? "" : u.fullName, "user_dp_path", u == null ? "" : u.dpUrl,
                "user_points", u == null ? 0 : store.userPoints(u.id),
                "formatted_publish_datetime", Store.time(p.published), "publish_datetime", Store.time(p.published),
                "Is_user_follow", Json.flag(u != null && store.isFollowing(viewer, u.id)),
                "like_flag", Json.flag(p.likes.contains(viewer)), "is_like", Json.flag(p.likes.contains(viewer)),
                "view_count", p.views, "like_count", p.likes.size(), "share_count", p.shares,
                "use_this_design_count", p.useThisDesign, "comment_count", comments,
                "activity_count", p.likes.size() + p.shares + p.downloads + p.useThisDesign + comments + p.reposts.size(),
                "post_path", p.imageUrl, "thumbnail_link", p.imageUrl, "post_url", store.baseUrl + "post/" + p.id,
                "repost_flag", Json.flag(p.reposts.contains(viewer)), "repost_id", String.valueOf(p.id),
                "is_share", Json.flag(did(p, viewer, "share")), "is_download", Json.flag(did(p, viewer, "download")),
                "is_comment", Json.flag(commentedBy(p, viewer)), "is_repost", Json.flag(p.reposts.contains(viewer)),
                "is_use_this_design", Json.flag(did(p, viewer, "use_this_design")),
                "original_user_account_id", o == null ? 0 : o.id, "original_user_id", o == null ? 0 : o.id,
                "original_user_fullname", o == null ? "" : o.fullName, "original_username", name(o),
                "original_user_dp_path", o == null ? "" : o.dpUrl, "original_user_points", o == null ? 0 : store.userPoints(o.id),
                "Is_original_user_follow", Json.flag(o != null && store.isFollowing(viewer, o.id)),
                "original_raw_photo_path", p.rawUrl, "original_raw_photo_path_l", p.rawUrl,
                "original_raw_photo_path_xl", p.rawUrl, "original_cutout_photo_path_l", p.cutoutUrl,
                "original_cutout_photo_path_xl", p.cutoutUrl, "creation_json", p.creationJson,
                "template_json", p.templateJson, "template_hash", p.templateJson == null ? "" : Integer.toHexString(p.templateJson.hashCode()),
                "tag_data", tagData(p, viewer), "combo_post_id", p.comboPostId, "publish_status", p.status,
                "post_size", p.postSize, "is_quote", Json.flag(p.quoteText != null && !p.quoteText.isEmpty()),
                "report_flag", Json.flag(report != null), "report_type", report == null ? 0 : report,
                "post_creation_count", c == null ? 1 : store.postsOfCombo(c.id).size(),
                "creation_count", String.valueOf(c == null ? 1 : store.postsOfCombo(c.id).size()),
                "is_new", Json.flag(System.currentTimeMillis() - p.published < PointsApi.DAY), "is_last_post", 0,
                "color_palette", palette(p.imageUrl), "color_palette_original", palette(p.rawUrl));
    }

    private final java.util.Map<String, String> palettes = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The four-colour palette the app reads from a post ("#RRGGBB,#RRGGBB,#RRGGBB,#RRGGBB": the
     * mean colour of each quarter of the stored image, top-left, top-right, bottom-left,
     * bottom-right). The app indexes the fourth entry, so an image this server does not hold gets
     * a neutral palette of four entries.
     */
    String palette(String url) {
        String neutral = "#000000,#FFFFFF,#000000,#FFFFFF";
        java.io.File f = store.fileOf(url);
        if (f == null) {
            return neutral;
        }
        return palettes.computeIfAbsent(url, k -> {
            try {
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(f);
                if (img == null) {
                    return neutral;
                }
                int w = img.getWidth(), h = img.getHeight();
                StringBuilder sb = new StringBuilder();
                for (int q = 0; q < 4; q++) {
                    int x0 = (q % 2) * w / 2, y0 = (q / 2) * h / 2, x1 = Math.max(x0 + 1, x0 + w / 2), y1 = Math.max(y0 + 1, y0 + h / 2);
                    long r = 0, g = 0, b = 0, n = 0;
                    for (int y = y0; y < Math.min(y1, h); y++) {
                        for (int x = x0; x < Math.min(x1, w); x++) {
                            int c = img.getRGB(x, y);
                            r += (c >> 16) & 255;
                            g += (c >> 8) & 255;
                            b += c & 255;
                            n++;
                        }
                    }
                    n = Math.max(n, 1);
                    sb.append(q == 0 ? "" : ",").append(String.format("#%02X%02X%02X", r / n, g / n, b / n));
                }
                return sb.toString();
            } catch (Exception e) {
                return neutral;
            }
        });
    }

    boolean commentedBy(Store.Post p, int viewer) {
        for (Store.Comment c : store.comments.values()) {
            if (c.postId == p.id && c.userId == viewer && !c.deleted) {
                return true;
            }
        }
        return false;
    }

    JsonArray posts(List<Store.Post> list, int viewer) {
        JsonArray a = new JsonArray();
        for (Store.Post p : list) {
            a.add(post(p, viewer));
        }
        return a;
    }

    /** An original photo with its creations (combo_posts_model.ComboPostDatum). */
    JsonObject combo(Store.Combo c, int viewer) {
        Store.User o = store.users.get(c.userId);
        List<Store.Post> list = store.postsOfCombo(c.id);
        list.sort((a, b) -> a.published != b.published ? Long.compare(b.published, a.published) : b.id - a.id);
        List<Store.Post> popular = new ArrayList<>(list);
        popular.sort((a, b) -> b.likes.size() - a.likes.size());
        return Json.object("combo_post_id", c.id, "post_url", store.baseUrl + "combo/" + c.id, "original_user_id", c.userId,
                "original_user_name", name(o), "original_user_full_name", o == null ? "" : o.fullName,
                "original_user_dp_path", o == null ? "" : o.dpUrl, "original_raw_photo_path", c.rawUrl,
                "original_raw_photo_path_l", c.rawUrl, "original_raw_photo_path_xl", c.rawUrl,
                "original_raw_photo_path_tl", c.rawUrl, "original_cutout_photo_path_l", c.cutoutUrl,
                "original_cutout_photo_path_xl", c.cutoutUrl, "original_user_points", o == null ? 0 : store.userPoints(o.id),
                "original_user_praise_flag", 0, "original_user_caption", c.caption,
                "Is_user_follow", Json.flag(o != null && store.isFollowing(viewer, o.id)), "is_quote", 0,
                "post_data", posts(list, viewer), "post_data_popular", posts(popular, viewer),
                "post_count", list.size(), "popular_post_count", popular.size(), "color_palette_original", "#FFFFFF",
                "occasion_type", 0, "occasion_url", "", "report_flag", 0, "report_type", 0);
    }
}
