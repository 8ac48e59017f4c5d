package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.privinia.PriviNia;
import com.privinia.model.contactus_model.ContactusResponse;
import com.privinia.repository.contactus_repository.ContactusRepository;
import com.privinia.retrofit.contact_us.ContactusApiObject;
import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import apiserver.Store;

/** The client: base URL setting, the user's bearer token, token renewal, and a repository call site. */
public class RetrofitClientTest extends ApiServerTestBase {

    @After
    public void clearPrefs() {
        PriviNia.prefs = null;
    }

    @Test
    public void baseUrlIsTheSettingAndTheTokenIsSentAndRenewed() throws Exception {
        assertEquals(server.baseUrl(), RetrofitClient.getRetrofitInstance(9000L).baseUrl().toString());
        LoginResponseModel login = signIn("fb-1", "ann@example.org", "Ann");
        int ann = login.getUser_data().getUser_id();
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        PriviNia.prefs = prefs;
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, true);
        prefs.putString(PrefKeys.LOGIN_ACCESS_TOKEN, login.getUser_data().getAccess_token());
        prefs.putString(PrefKeys.LOGIN_REFRESH_TOKEN, login.getUser_data().getRefresh_token());
        // api/user-detail has no body: the server knows the caller only by the bearer token
        assertEquals(ann, api(UserProfileAPIRequest.class).getUserDetails().execute().body().getUser_data().getUser_id());

        Store.User stored = server.store.users.get(ann);
        stored.accessToken = "expired";
        assertEquals(ann, api(UserProfileAPIRequest.class).getUserDetails().execute().body().getUser_data().getUser_id());
        assertEquals(stored.accessToken, prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, ""));
        assertNotEquals("expired", stored.accessToken);
    }

    @Test
    public void contactUsRepositoryPostsTheStoredReply() throws Exception {
        ContactusRepository repository = new ContactusRepository();
        repository.saveContactUsInfo(new ContactusApiObject("Ann", "ann@example.org", "APP Feedback", "Nice app", "robolectric",
                "2", "35", "3.3.6", "", "", "", 1, null, 0L, "Wowfie"));
        ContactusResponse reply = null;
        for (int i = 0; i < 100 && reply == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            reply = repository.getContactUsResponse().getValue();
        }
        assertEquals("success", reply.getResult());
        assertEquals("Nice app", server.store.contactMessages.get(0).get("contact_detail").getAsString());
        assertTrue(server.store.contactMessages.get(0).has("contact_email"));
    }
}
