/*
 * Serves the cut-out, segmentation, token and Instagram sign-in and graph requests locally, using
 * images and records held in the server's store instead of the remote services.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Image work: the cut-out endpoints compute a foreground mask from the uploaded image (the
 * background colour is estimated from the border, and the background is what can be reached from
 * the border through pixels near that colour); the segmentation token; and Instagram's sign-in page
 * and the few graph paths the app calls, for one local Instagram account (no real authentication),
 * answered from the photos kept here.
 */
final class ImageApi extends Api {

    /** The local Instagram account that the sign-in page signs in. */
    static final String INSTAGRAM_ID = "300000000000001";
    static final String INSTAGRAM_USER = "local.instagram.user";

    ImageApi(ApiServer server) {
        super(server);
    }

    @Override
    void register() {
        route("api/get_cutout", this::cutoutUpload);
        route("api/getcutout", this::cutoutUpload);
        route("segment/instance/human", this::segment);
        route("api/get_versatoken", this::versaToken);
        route("oauth/authorize/", this::instagramAuthorize);
        route("oauth/access_token", this::instagramCode);
        route("access_token", this::instagramLongLived);
        server.fallback = this::instagramGraph;
    }

    static String extension(ApiServer.Upload u) {
        String f = u.filename == null ? "" : u.filename.toLowerCase();
        if (f.endsWith(".png") || "image/png".equals(u.contentType)) {
            return "png";
        }
        if (f.endsWith(".webp")) {
            return "webp";
        }
        return "jpg";
    }

    /** A computed cut-out: the mask (white = foreground), the cut-out with alpha, and its count of foreground pixels. */
    static final class Cutout {
        BufferedImage mask;
        BufferedImage cutout;
        int foreground;
    }

    static Cutout computeCutout(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        // background colour: mean of the border pixels, with their spread
        double sr = 0, sg = 0, sb = 0;
        int n = 0;
        List<Integer> border = new ArrayList<>();
        for (int x = 0; x < w; x++) {
            border.add(x);
            border.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            border.add(y * w);
            border.add(y * w + w - 1);
        }
        for (int i : border) {
            int c = px[i];
            sr += (c >> 16) & 255;
            sg += (c >> 8) & 255;
            sb += c & 255;
            n++;
        }
        double mr = sr / n, mg = sg / n, mb = sb / n;
        double var = 0;
        for (int i : border) {
            var += dist2(px[i], mr, mg, mb);
        }
        double threshold = Math.max(32 * 32, 6.25 * var / n);
        // flood fill of the background from every border pixel near the background colour
        boolean[] background = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i : border) {
            if (!background[i] && dist2(px[i], mr, mg, mb) <= threshold) {
                background[i] = true;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !background[j] && dist2(px[j], mr, mg, mb) <= threshold) {
                    background[j] = true;
                    queue.add(j);
                }
            }
        }
        Cutout out = new Cutout();
        out.mask = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        out.cutout = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                boolean fg = !background[i];
                out.mask.setRGB(x, y, fg ? 0xFFFFFFFF : 0xFF000000);
                out.cutout.setRGB(x, y, fg ? (px[i] | 0xFF000000) : 0);
                if (fg) {
                    out.foreground++;
                }
            }
        }
        return out;
    }

    private static double dist2(int c, double r, double g, double b) {
        double dr = ((c >> 16) & 255) - r, dg = ((c >> 8) & 255) - g, db = (c & 255) - b;
        return dr * dr + dg * dg + db * db;
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stores the original, its mask and cut-out; null when the image can't be read. */
    JsonObject cutout(byte[] bytes, String extension) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
        if (img == null) {
            return null;
        }
        Cutout c = computeCutout(img);
        JsonObject record = Json.object("original_url", store.saveFile("cutout-original", extension, bytes),
                "request_id", String.valueOf(store.newId()));
        if (c.foreground > 0) {
            record.addProperty("mask_url", store.saveFile("mask", "png", png(c.mask)));
            record.addProperty("cutout_url", store.saveFile("cutout", "png", png(c.cutout)));
        }
        store.cutouts.add(record);
        return record;
    }

    ApiServer.Reply cutoutUpload(ApiServer.Req r) throws IOException {
        if (r.uploads.isEmpty()) {
            return ApiServer.error(400, "an image part is required");
        }
        ApiServer.Upload u = r.uploads.get(0);
        JsonObject c = cutout(u.bytes, extension(u));
        if (c == null) {
            return ok(Json.object("result", "failure", "message", "not an image"));
        }
        boolean found = c.has("mask_url");
        return ok(Json.object("original_url", c.get("original_url").getAsString(), "cutout_url", found ? c.get("cutout_url").getAsString() : null,
                "mask_url", found ? c.get("mask_url").getAsString() : null, "result", found ? "success" : "failure",
                "message", found ? "foreground found" : "no foreground found"));
    }

    ApiServer.Reply segment(ApiServer.Req r) throws IOException {
        byte[] bytes;
        String base64 = r.str("image_base64");
        if (base64 != null && !base64.isEmpty()) {
            int comma = base64.indexOf(',');
            bytes = Base64.getMimeDecoder().decode(comma >= 0 && base64.startsWith("data:") ? base64.substring(comma + 1) : base64);
        } else {
            File f = store.fileOf(r.str("image_url"));
            if (f == null) {
                return ApiServer.error(400, "image_url must name an image held by this server");
            }
            bytes = Files.readAllBytes(f.toPath());
        }
        JsonObject c = cutout(bytes, "png");
        if (c == null || !c.has("mask_url")) {
            return ApiServer.error(422, c == null ? "not an image" : "no foreground found");
        }
        return ok(Json.object("mask_url", c.get("mask_url").getAsString(), "target_url", c.get("cutout_url").getAsString(),
                "request_id", c.get("request_id").getAsString()));
    }

    ApiServer.Reply versaToken(ApiServer.Req r) {
        return ok(Json.object("versa_token", store.newToken(), "duration", 3600));
    }

    // ---- Instagram graph paths, from the photos kept here ----

    /** The sign-in page: sends the browser on to redirect_uri with a code for the local account. */
    ApiServer.Reply instagramAuthorize(ApiServer.Req r) {
        String redirect = r.str("redirect_uri", "");
        if (redirect.isEmpty() || !"code".equals(r.str("response_type", ""))) {
            return ApiServer.error(400, "redirect_uri and response_type=code are required");
        }
        String code = store.newToken();
        store.instagramGrants.put(code, INSTAGRAM_ID);
        return ApiServer.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + "#_");
    }

    ApiServer.Reply instagramCode(ApiServer.Req r) {
        // Only the code is checked here, whereas Instagram's token endpoint also requires
        // client_id, client_secret, grant_type and a redirect_uri matching the one used at
        // sign-in.
        String id = store.instagramGrants.remove(r.str("code", ""));
        if (id == null) {
            return ApiServer.error(400, "unknown or used code");
        }
        String token = store.newToken();
        store.instagramTokens.put(token, Json.object("user_id", id, "username", INSTAGRAM_USER));
        return ok(Json.object("access_token", token, "user_id", Long.parseLong(id)));
    }

    ApiServer.Reply instagramLongLived(ApiServer.Req r) {
        // Only access_token is checked here, whereas Instagram's long-lived exchange also requires
        // grant_type=ig_exchange_token and client_secret.
        JsonObject link = store.instagramTokens.get(r.str("access_token", ""));
        if (link == null) {
            return ApiServer.error(401, "unknown access token");
        }
        String token = store.newToken();
        store.instagramTokens.put(token, link);
        return ok(Json.object("access_token", token, "token_type", "bearer", "expires_in", 5184000));
    }

    ApiServer.Reply instagramGraph(ApiServer.Req r) {
        JsonObject link = store.instagramTokens.get(r.str("access_token", ""));
        if (link == null) {
            return ApiServer.error(401, "unknown access token");
        }
        // Any known token may read any id named in the path, and the username returned comes from
        // the token rather than from that id, whereas Instagram's graph API ties a token to its
        // own user.
        String id = r.path.split("/")[0];
        Store.User owner = null;
        for (Store.User u : store.users.values()) {
            if (id.equals(u.connected.get("Instagram"))) {
                owner = u;
            }
        }
        String userName = link.get("username").getAsString();
        if (!r.path.endsWith("/media")) {
            return ok(Json.object("id", id, "username", userName));
        }
        List<JsonObject> media = new ArrayList<>();
        if (owner != null) {
            for (Store.Combo c : store.combos.values()) {
                if (c.userId == owner.id && c.rawUrl != null) {
                    media.add(Json.object("id", String.valueOf(c.id), "username", userName, "media_type", "IMAGE",
                            "media_url", c.rawUrl, "thumbnail_url", c.rawUrl, "permalink", c.rawUrl, "timestamp", Store.time(c.created)));
                }
            }
        }
        int limit = Math.max(1, r.integer("limit", 25));
        String after = r.str("after", "");
        JsonObject paging = Json.object("cursors", Json.object("after", next(media, after, limit)));
        return ok(Json.object("data", Json.array(page(media, after, limit)), "paging", paging));
    }
}
