package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privinia.model.update.UpdateConfigModel;
import com.privinia.retrofit.bad_content.BadContentResponseModel;
import com.privinia.retrofit.editprofile.EditProfileAPiRequest;
import com.privinia.retrofit.login.AppLangugaeUpdateResponse;
import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.retrofit.setting.SettingApiRequest;
import com.privinia.retrofit.token.TokenApiRequest;
import com.privinia.retrofit.token.TokenModel;
import com.privinia.retrofit.update.UpdateConfigApiRequest;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;

import org.junit.Test;

import java.util.Arrays;

import apiserver.Store;

/** Tokens, sign-in, profile edit, settings, account deletion and the remote configuration. */
public class AccountApiTest extends ApiServerTestBase {

    @Test
    public void guestTokenIsIssuedAndKept() throws Exception {
        TokenModel token = api(TokenApiRequest.class).getNewGuestAcessToken("device-1", "robolectric", 1, "15", "3.3.6", "", "")
                .execute().body();
        assertNotNull(token.getAccessToken());
        Store.Guest guest = server.store.guests.get(token.getGuestId());
        assertEquals(token.getAccessToken(), guest.token);
        assertEquals("device-1", guest.clientId);
    }

    @Test
    public void signInMakesOneLocalAccountPerProviderId() throws Exception {
        LoginResponseModel first = signIn("fb-100", "ann@example.org", "Ann Lee");
        assertEquals(200, first.getCode());
        int id = first.getUser_data().getUser_id();
        Store.User stored = server.store.users.get(id);
        assertEquals("Ann Lee", stored.fullName);
        assertEquals(stored.accessToken, first.getUser_data().getAccess_token());
        assertEquals("fb-100", first.getConnected_accounts().getFacebook().get(0).getProvider_id());
        LoginResponseModel again = signIn("fb-100", "ann@example.org", "Ann Lee");
        assertEquals(id, again.getUser_data().getUser_id());
        assertEquals(1, server.store.users.size());
    }

    @Test
    public void profileEditStoresNameAndServesTheNewPicture() throws Exception {
        int id = signIn("fb-101", "bo@example.org", "Bo").getUser_data().getUser_id();
        byte[] png = ellipsePng(40, 30);
        LoginResponseModel edited = api(EditProfileAPiRequest.class).postEditProfile(text(String.valueOf(id)),
                image("avatar", "me.png", png), text("Bo Brown"), text("bobrown"), text("robolectric"), text("1"),
                text("15"), text("3.3.6"), text(""), text("")).execute().body();
        assertEquals(200, edited.getCode());
        assertEquals("bobrown", server.store.users.get(id).userName);
        String url = edited.getUser_data().getProfile_picture();
        byte[] served = RetrofitClient.getRetrofitInstance(90000L).create(VersaDownloadRequest.class)
                .downloadFileWithDynamicUrlSync(url).execute().body().bytes();
        assertTrue(Arrays.equals(png, served));
        LoginResponseModel detail = api(EditProfileAPiRequest.class).getProfileDetails(id).execute().body();
        assertEquals("Bo Brown", detail.getUser_data().getFull_name());
    }

    @Test
    public void settingsAreStoredAndLogoutAndDeleteTakeEffect() throws Exception {
        int id = signIn("fb-102", "cy@example.org", "Cy").getUser_data().getUser_id();
        SettingApiRequest settings = api(SettingApiRequest.class);
        AppLangugaeUpdateResponse lang = settings.updateAppLanguage(id, "hi").execute().body();
        assertEquals("hi", lang.getApp_lang());
        assertEquals("hi", server.store.users.get(id).appLang);
        BadContentResponseModel flag = settings.setContentFlag(id, 1).execute().body();
        assertEquals(1, flag.getContentFlag());
        assertEquals(1, server.store.users.get(id).contentFlag);
        assertTrue(settings.logout(0L, id, 0, "", "hi").execute().isSuccessful());
        assertNull(server.store.users.get(id).accessToken);
        assertTrue(settings.deleteAccount(0L, id, "fb-102", "cy@example.org", "", "hi").execute().isSuccessful());
        assertFalse(server.store.users.containsKey(id));
    }

    @Test
    public void remoteConfigIsServedFromTheStore() throws Exception {
        server.store.configs.get("android_config.json").addProperty("force_version_code", 97);
        UpdateConfigModel config = api(UpdateConfigApiRequest.class).getAppConfig("android_config.json").execute().body();
        assertEquals(97, config.getForceVersionCode());
        assertEquals("wowfie_monthly", config.getMonthlyProdId());
    }
}
