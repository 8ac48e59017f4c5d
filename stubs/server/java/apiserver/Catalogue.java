package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The data a fresh server starts with: a small design catalogue whose background images this code
 * draws (no outside art), the points each activity earns, the remote configuration file and the
 * promo activities. Tests and the start may add to it through {@link Store}.
 */
final class Catalogue {

    private Catalogue() {
    }

    static void fill(Store store) throws IOException {
        String[][] modules = {
                {"1", "Create", "create", "Make a creation with your photo"},
                {"2", "Greetings", "greetings", "Wishes for every day"},
                {"3", "Festivals", "festivals", "Designs for the festivals"},
        };
        String[][] categories = {
                {"create", "Birthday", "birthday", "#E57373"},
                {"create", "Friendship", "friendship", "#64B5F6"},
                {"greetings", "Good Morning", "good-morning", "#FFD54F"},
                {"greetings", "Good Night", "good-night", "#5C6BC0"},
                {"festivals", "New Year", "new-year", "#81C784"},
                {"festivals", "Holi", "holi", "#BA68C8"},
        };
        int order = 1;
        for (String[] m : modules) {
            JsonObject o = new JsonObject();
            o.addProperty("module_id", Integer.parseInt(m[0]));
            o.addProperty("module_name", m[1]);
            o.addProperty("module_url", m[2]);
            o.addProperty("module_txt", m[3]);
            o.add("module_img", new JsonArray());
            o.addProperty("module_bg", "#FFFFFF");
            o.addProperty("module_icon_active", "");
            o.addProperty("module_icon_inactive", "");
            o.addProperty("module_group_cat", 1);
            o.addProperty("module_order", order++);
            // 3: the module is live (1 asks for an app update, 2 and 4 are coming soon), so the
            // create tab opens its categories and designs.
            o.addProperty("launch_type", 3);
            o.addProperty("launch_datetime", "");
            o.addProperty("land_on_greeting", 0);
            o.addProperty("launch_version_name", "");
            store.modules.add(o);
        }
        order = 1;
        for (String[] c : categories) {
            Color color = Color.decode(c[3]);
            JsonObject o = new JsonObject();
            o.addProperty("module_url", c[0]);
            o.addProperty("category_name", c[1]);
            o.addProperty("display_name", c[1]);
            o.addProperty("category_url", c[2]);
            o.addProperty("category_group_name", c[1]);
            o.addProperty("category_bg", c[3]);
            o.addProperty("color_code", c[3]);
            o.addProperty("category_icon", "");
            o.addProperty("category_type", 1);
            o.addProperty("is_recent", 0);
            o.addProperty("trending_flag", order <= 2 ? 1 : 0);
            o.addProperty("color_flag", 0);
            o.addProperty("is_event", 0);
            o.addProperty("event_date", "");
            o.addProperty("group_order", order++);
            JsonArray images = new JsonArray();
            for (int i = 0; i < 4; i++) {
                float shade = 0.55f + 0.15f * i;
                Color a = scale(color, shade);
                Color b = scale(color, shade * 0.6f);
                String regular = store.saveFile("bg-" + c[2], "png", gradient(a, b, 720, 720));
                String small = store.saveFile("bg-" + c[2] + "-small", "png", gradient(a, b, 240, 240));
                images.add(small);
                JsonObject d = new JsonObject();
                d.addProperty("element_unique_id", c[2] + "-" + (i + 1));
                d.addProperty("photo_id", c[2] + "-" + (i + 1));
                d.addProperty("cat_url", c[2]);
                d.addProperty("cat_nm", c[1]);
                d.addProperty("module_url", c[0]);
                d.addProperty("title_toshow", c[1] + " " + (i + 1));
                d.addProperty("regular_url", regular);
                d.addProperty("small_url", small);
                d.addProperty("square_regular_url", regular);
                d.addProperty("square_small_url", small);
                d.addProperty("hori_regular_url", regular);
                d.addProperty("hori_small_url", small);
                d.addProperty("cli_regular_url", regular);
                d.addProperty("cli_small_url", small);
                d.addProperty("cli_square_regular_url", regular);
                d.addProperty("cli_square_small_url", small);
                d.addProperty("cli_hori_regular_url", regular);
                d.addProperty("cli_hori_small_url", small);
                d.addProperty("download_link", regular);
                d.addProperty("links", regular);
                d.addProperty("ele_src", 1);
                d.addProperty("ele_type", 1);
                d.addProperty("element_sub_type", 0);
                d.addProperty("creation_type", 1);
                d.addProperty("user_nm", "");
                d.addProperty("user_url", "");
                d.addProperty("quote_content", "");
                store.designs.add(d);
            }
            o.add("category_img", images);
            store.categories.add(o);
        }

        Object[][] rules = {
                {1, 10, "Post a creation", "Every creation you post"},
                {2, 1, "Like received", "Someone likes your creation"},
                {3, 2, "Comment received", "Someone comments on your creation"},
                {4, 2, "Share", "Share a creation"},
                {5, 1, "Download", "Download a creation"},
                {6, 3, "Design used", "Someone uses your design"},
                {7, 2, "Repost", "Someone reposts your creation"},
                {12, 5, "Request fulfilled", "Make a creation for a request"},
                {16, 5, "Invite friends", "Invite a friend from home"},
                {17, 5, "Share profile", "Invite a friend from a profile"},
                {21, 5, "Praise received", "Someone praises you"},
                {24, 2, "New follower", "Someone follows you"},
                {25, 1, "Follow", "Follow someone"},
                {31, 5, "Watch an ad", "Watch a rewarded video"},
                {AccountApi.CONNECTED, 5, "Connect an account", "Sign in with or link a Facebook, Google or Instagram account"},
        };
        for (Object[] r : rules) {
            JsonObject o = new JsonObject();
            o.addProperty("activity_type_id", (Integer) r[0]);
            o.addProperty("user_points", (Integer) r[1]);
            o.addProperty("user_activity_header", (String) r[2]);
            o.addProperty("user_activity_description", (String) r[3]);
            o.addProperty("user_activity_icon", "");
            store.pointRules.put((Integer) r[0], o);
        }

        JsonObject config = new JsonObject();
        config.addProperty("force_version", "3.3.6");
        config.addProperty("force_version_code", 96);
        config.addProperty("recommended_version", "3.3.6");
        config.addProperty("recommended_version_code", 96);
        config.addProperty("en_update_info", "");
        config.addProperty("ads_interstitial_capping", 3);
        config.addProperty("ads_rewarded_capping", 3);
        config.addProperty("stock_maxnum", 20);
        config.addProperty("promopopup_capping", 0);
        config.addProperty("ads_rewarded_share_capping", 3);
        config.addProperty("ads_rewarded_tools_capping", 3);
        for (String k : new String[]{"boolean_pause_pro_account", "boolean_pause_pro_account_darktheme",
                "boolean_pause_pro_account_watch_an_ad", "boolean_pause_banner_ad", "boolean_pause_interstitial",
                "boolean_pause_promopopup", "boolean_pause_native_feed_ad", "boolean_pause_app_open_ads",
                "boolean_pause_share", "boolean_pause_earn_points", "boolean_pause_feed",
                "boolean_pause_rewarded_interstitial", "boolean_pause_tools", "boolean_pause_banner_ad_editor",
                "boolean_pause_banner_ad_creategrid", "boolean_pause_pro_account_with_freetrial"}) {
            config.addProperty(k, false);
        }
        config.addProperty("monthly_prodid", "wowfie_monthly");
        config.addProperty("yearly_prodid", "wowfie_yearly");
        config.addProperty("headerbg", "#FFFFFF");
        config.addProperty("url", store.baseUrl);
        config.add("promopopup", new JsonObject());
        config.addProperty("print_version", "3.3.6");
        store.configs.put("android_config.json", config);

        JsonObject promo = new JsonObject();
        promo.addProperty("banner_sub_type_id", 1);
        promo.addProperty("subtype", "invite");
        promo.addProperty("action_url", store.baseUrl + "points/earn");
        promo.addProperty("filename", store.designs.get(0).get("small_url").getAsString());
        store.promoActivities.add(promo);
    }

    static Color scale(Color c, float f) {
        return new Color(Math.min(255, (int) (c.getRed() * f + 40)), Math.min(255, (int) (c.getGreen() * f + 40)),
                Math.min(255, (int) (c.getBlue() * f + 40)));
    }

    static byte[] gradient(Color a, Color b, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, a, w, h, b));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
