/*
 * Registers the account endpoints and answers each from the in-memory Store: guest and user
 * tokens, provider sign-in and linking, profile edits, deletion, language and content settings,
 * and records that are only kept or counted. A sign-in finds a user by provider id or e-mail, or
 * creates one. It links the provider, awarding CONNECTED points only when that provider was not
 * linked before, and issues a new access and refresh token. It answers through loginReply, which
 * most profile endpoints reuse. The caller is found by a user-id field first and only then by
 * bearer token, so a request naming a stored user id acts for that user whatever token it carries.
 * Deleting a user removes its record and follows, but only marks its posts with status 2 and its
 * comments as deleted.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Tokens, sign-in (a local account, no outside auth), profile, settings, account deletion,
 * remote configuration and the write-only records (contact us, rating, FCM token, install count,
 * subscription acknowledgement).
 */
final class AccountApi extends Api {

    /** Sign-in providers, in the order of the app's provider type ids (Google 1, Instagram 2, Facebook 3). */
    static final String[] PROVIDERS = {"Google", "Instagram", "Facebook"};

    /** The activity type whose points an account earns when a provider account is connected to it, a first sign-in too. */
    static final int CONNECTED = 42;

    AccountApi(ApiServer server) {
        super(server);
    }

    @Override
    void register() {
        route("api/guest-v2", this::guest);
        route("api/get-new-access-token", this::refresh);
        route("api/login-user", this::login);
        route("api/auto-follow", this::autoFollow);
        route("api/user-detail", this::userDetail);
        route("api/edit-user", this::editUser);
        route("api/logout", this::logout);
        route("api/delete-user", this::deleteUser);
        route("api/content-flag", this::contentFlag);
        route("api/app-lang", this::appLang);
        route("api/delete-ca", this::deleteConnected);
        route("api/update_guest_localization", this::guestLang);
        route("api/get_notificationtoken", this::fcmToken);
        route("api/savecontactus", this::contactUs);
        route("api/acknowledge_subscription", this::acknowledge);
        route("api/rate-app-v2", this::rate);
        route("api/rate-app-events", this::rateEvent);
        route("api/increment_install_count", this::install);
        server.routePrefix("conf/", this::config);
        server.routePrefix("files/", server::file);
    }

    ApiServer.Reply guest(ApiServer.Req r) {
        Store.Guest g = new Store.Guest();
        g.id = store.newId();
        g.token = store.newToken();
        store.guests.put(g.id, g);
        return ok(Json.object("access_token", g.token, "guest_id", g.id, "expires_in", 86400));
    }

    ApiServer.Reply refresh(ApiServer.Req r) {
        String refreshToken = r.str("refresh_token", "");
        for (Store.User u : store.users.values()) {
            if (!refreshToken.isEmpty() && refreshToken.equals(u.refreshToken)) {
                u.accessToken = store.newToken();
                u.refreshToken = store.newToken();
                return ok(Json.object("access_token", u.accessToken, "refresh_token", u.refreshToken, "expires_in", 86400, "guest_id", 0));
            }
        }
        return ApiServer.error(401, "unknown refresh token");
    }

    /** LoginResponseModel of a user; firstRegister names the provider of a first sign-in, else "". */
    JsonObject loginReply(Store.User u, int code, String message, String firstRegister) {
        JsonObject accounts = new JsonObject();
        for (int i = 0; i < PROVIDERS.length; i++) {
            JsonArray list = new JsonArray();
            String id = u.connected.get(PROVIDERS[i]);
            if (id != null) {
                String[] names = u.accountNames.getOrDefault(PROVIDERS[i], new String[] {u.fullName, u.email});
                list.add(Json.object("provider_id", id, "provider_type", PROVIDERS[i], "provider_type_id_fk", i + 1,
                        "email_id", names[1], "full_name", names[0], "profile_picture_path", u.dpUrl,
                        "access_token", "", "access_token_expires_in", 0,
                        "access_token_object", u.tokenObjects.getOrDefault(PROVIDERS[i], "")));
            }
            accounts.add(PROVIDERS[i], list);
        }
        int praises = 0;
        for (Store.Praise p : store.praises.values()) {
            if (p.toUserId == u.id && !p.deleted) {
                praises++;
            }
        }
        JsonObject data = Json.object("user_id", u.id, "user_name", u.userName, "full_name", u.fullName,
                "access_token", u.accessToken, "refresh_token", u.refreshToken, "app_lang", u.appLang,
                "bio", u.bio, "birthday", u.birthday, "gender", u.gender, "website", u.website,
                "content_flag", u.contentFlag, "follower_count", store.followersOf(u.id).size(),
                "following_count", store.followingOf(u.id).size(), "praise_count", praises,
                "login_audit_id", u.loginAuditId, "moderation_link", store.baseUrl + "moderation/" + u.id,
                "profile_picture", u.dpUrl, "profile_picture_org_path", u.dpUrl, "profile_picture_path", u.dpUrl,
                "profile_picture_show_path", u.dpUrl, "role_id", 2, "screenshot_flag", 0,
                "user_points", String.valueOf(store.userPoints(u.id)), "is_pro_account", u.isPro);
        return Json.object("code", code, "source", 1, "first_register", firstRegister, "user_data", data,
                "message", message, "auto_request", false, "connected_accounts", accounts);
    }

    /**
     * Keeps the account's own name and e-mail and the SDK token that came with a login, which the
     * reply gives back as access_token_object.
     */
    void keepAccount(Store.User u, String provider, ApiServer.Req r) {
        u.accountNames.put(provider, new String[] {r.str("full_name", r.str("name", "")), r.str("email_id", "")});
        String tokenObject = r.str("access_token_object", "");
        if (!tokenObject.isEmpty()) {
            u.tokenObjects.put(provider, tokenObject);
        }
    }

    ApiServer.Reply login(ApiServer.Req r) {
        String provider = r.str("provider_type", "Facebook");
        String providerId = r.str("provider_id", "");
        String email = r.str("email_id", "");
        if (providerId.isEmpty() && email.isEmpty()) {
            return ApiServer.json(400, Json.object("code", 400, "message", "provider_id or email_id is required"));
        }
        Store.User u = store.userByProvider(providerId, email);
        Store.User linking = r.integer("gallery_flag", 0) == 1 ? caller(r, "user_id") : null;
        if (linking != null) {
            // linking a provider to the signed-in account (gallery): not one that is another's
            if (u != null && u.id != linking.id) {
                return ApiServer.json(409, Json.object("code", 409, "message", provider + " account already linked to another user"));
            }
            if (linking.connected.put(provider, providerId) == null) {
                store.award(linking.id, CONNECTED, 0, 0, 0);
            }
            keepAccount(linking, provider, r);
            return ok(loginReply(linking, 200, "success", ""));
        }
        boolean first = u == null;
        if (first) {
            u = new Store.User();
            u.id = store.newId();
            String wanted = r.str("user_name", "");
            if (wanted.isEmpty()) {
                wanted = (email.contains("@") ? email.substring(0, email.indexOf('@')) : "user" + u.id);
            }
            u.userName = store.userByName(wanted) == null ? wanted : wanted + u.id;
            u.fullName = r.str("full_name", r.str("name", u.userName));
            u.email = email;
            u.dpUrl = r.str("profile_picture", "");
            u.bio = r.str("bio");
            u.website = r.str("website");
            u.gender = r.str("gender");
            u.birthday = r.str("birthday");
            u.created = Store.time(System.currentTimeMillis());
            store.users.put(u.id, u);
        }
        if (!providerId.isEmpty()) {
            if (u.connected.put(provider, providerId) == null) {
                store.award(u.id, CONNECTED, 0, 0, 0);
            }
            keepAccount(u, provider, r);
        }
        u.appLang = r.str("app_lang", u.appLang);
        u.accessToken = store.newToken();
        u.refreshToken = store.newToken();
        u.loginAuditId = store.newId();
        // A first sign-in names its provider as the app looks for it ("Facebook", "google").
        String registered = !first ? "" : "Google".equals(provider) ? "google" : provider;
        return ok(loginReply(u, 200, first ? "registered" : "success", registered));
    }

    ApiServer.Reply autoFollow(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        // Friends on the provider are not known here (no outside graph): the account's follows stay
        // as they are.
        return ok(Json.object("code", 200, "message", "success", "following_count", store.followingOf(u.id).size()));
    }

    ApiServer.Reply userDetail(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        return ok(loginReply(u, 200, "success", ""));
    }

    ApiServer.Reply editUser(ApiServer.Req r) throws Exception {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        String userName = r.str("user_name", u.userName).trim();
        Store.User other = store.userByName(userName);
        if (other != null && other.id != u.id) {
            return ok(loginReply(u, 409, "user name already taken", ""));
        }
        u.userName = userName;
        u.fullName = r.str("full_name", u.fullName);
        ApiServer.Upload avatar = r.upload("avatar");
        if (avatar == null && !r.uploads.isEmpty()) {
            avatar = r.uploads.get(0);
        }
        if (avatar != null && avatar.bytes.length > 0) {
            u.dpUrl = store.saveFile("avatar-" + u.id, ImageApi.extension(avatar), avatar.bytes);
        }
        return ok(loginReply(u, 200, "success", ""));
    }

    ApiServer.Reply logout(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u != null) {
            u.accessToken = null;
        }
        return ok(Json.object("code", 200, "message", u == null ? "no such user" : "success"));
    }

    ApiServer.Reply deleteUser(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        store.users.remove(u.id);
        for (Store.Post p : store.posts.values()) {
            if (p.userId == u.id) {
                p.status = 2;
            }
        }
        for (Store.Comment c : store.comments.values()) {
            if (c.userId == u.id) {
                c.deleted = true;
            }
        }
        store.follows.remove(u.id);
        for (java.util.Set<Integer> s : store.follows.values()) {
            s.remove(u.id);
        }
        store.tagFollows.remove(u.id);
        return ok(Json.object("code", 200, "message", "success"));
    }

    ApiServer.Reply contentFlag(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        u.contentFlag = r.integer("content_flag", u.contentFlag);
        return ok(Json.object("code", 200, "message", "success", "content_flag", u.contentFlag));
    }

    ApiServer.Reply appLang(ApiServer.Req r) {
        Store.User u = caller(r, "user_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        u.appLang = r.str("app_lang", u.appLang);
        return ok(Json.object("code", 200, "app_lang", u.appLang, "message", "success"));
    }

    ApiServer.Reply deleteConnected(ApiServer.Req r) {
        Store.User u = caller(r, "user_account_id");
        if (u == null) {
            return ApiServer.error(401, "unknown user");
        }
        int type = r.integer("provider_type_id", 0);
        String providerId = r.str("provider_id", "");
        Iterator<Map.Entry<String, String>> it = u.connected.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            boolean sameType = type >= 1 && type <= PROVIDERS.length && PROVIDERS[type - 1].equals(e.getKey());
            if (sameType || e.getValue().equals(providerId)) {
                it.remove();
            }
        }
        return ok(loginReply(u, 200, "success", ""));
    }

    ApiServer.Reply guestLang(ApiServer.Req r) {
        Store.Guest g = store.guests.get(r.lng("guest_id", 0));
        if (g == null) {
            g = store.guestByToken(r.token);
        }
        if (g == null) {
            return ApiServer.error(401, "unknown guest");
        }
        g.lang = r.str("local_lang", g.lang);
        return ok(Json.object("code", 200, "app_lang", g.lang, "message", "success"));
    }

    ApiServer.Reply fcmToken(ApiServer.Req r) {
        // No push message is sent from here, so the token is not kept.
        return ok(Json.object("result", "success", "message", "token received"));
    }

    ApiServer.Reply contactUs(ApiServer.Req r) {
        if (r.json == null || r.str("contact_email", "").isEmpty() || r.str("contact_detail", "").isEmpty()) {
            return ok(Json.object("result", "failure", "message", "contact_email and contact_detail are required"));
        }
        store.contactMessages.add(r.json.deepCopy());
        return ok(Json.object("result", "success", "message", "message " + store.contactMessages.size() + " received"));
    }

    ApiServer.Reply acknowledge(ApiServer.Req r) {
        Store.User u = caller(r, "user_Id");
        // The purchase token cannot be verified here, so the account's state is not changed by it.
        return ok(Json.object("is_pro_account", u == null ? 0 : u.isPro));
    }

    ApiServer.Reply rate(ApiServer.Req r) {
        store.ratings.add(r.json == null ? Json.object("rating", r.str("rating")) : r.json.deepCopy());
        return ok(Json.object("code", 200, "message", "success", "count", store.ratings.size()));
    }

    ApiServer.Reply rateEvent(ApiServer.Req r) {
        return ok(Json.object("code", 200, "message", "success"));
    }

    ApiServer.Reply install(ApiServer.Req r) {
        store.installCount++;
        return ok(Json.object("status", 200, "message", "success", "count", store.installCount));
    }

    ApiServer.Reply config(ApiServer.Req r) {
        JsonObject c = store.configs.get(r.path.substring("conf/".length()));
        return c == null ? ApiServer.error(404, "no such config") : ok(c);
    }
}
