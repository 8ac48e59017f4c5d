/*
 * Shows the user's linked social accounts and lets them disconnect one or link Instagram.
 * loadConnectedAccounts parses the accounts JSON cached in preferences and builds one row per
 * provider: Facebook, then Google, then Instagram for pro users only. A provider row holds either
 * its linked accounts or a single "connect" placeholder, and the rows go to a RecyclerView
 * adapter. When the confirm dialog's positive button is pressed, the chosen account is sent to the
 * disconnect API, the returned accounts are cached and the list is rebuilt. The WebViewClient
 * catches the Instagram OAuth redirect and exchanges its code for a token. The string event
 * "update_connected_account" on the default EventBus also triggers a rebuild.
 */
package com.privinia.ui.setting;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import callbacks.InstagramTokenCallback;
import events.EventMessage;
import com.google.gson.Gson;
import app.cache.key.PrefKeys;
import callbacks.ConnectedAccountsCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.cutout.AppPreferences;

import com.privinia.retrofit.InstaRetrofitClient;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.retrofit.setting.SettingApiRequest;
import com.privinia.retrofit.setting.SocialConnectParentModel;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.new_gallery.Instagram.InstagramInterface;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.WowfieAlertDialog;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class ConnectedAccountsActivity extends BaseActivity implements ConnectedAccountsCallback
, WowfieAlertDialog.AlertDialogListener
{

    /**
     * Provider rows in display order. After the first build the adapter holds this same list
     * object, so it is cleared and refilled in place.
     */
    public ArrayList connectedModels=new ArrayList();
    /**
     * Scratch list that is replaced with a new list for each provider, so no two rows share one
     * list object.
     */
    public  ArrayList originalsList=null;
    public EventBus eventBus = EventBus.getDefault();

    @BindView(R.id.rv_connected_account)
    public RecyclerView rvConnectedAccount;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;
    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.auth_dialogLin)
    public LinearLayout auth_dialogLin;

    public WowfieAlertDialog disconnectDialog;
    /**
     * The account to disconnect. onPositiveClick sends these four values exactly as they are, so
     * they must be set before the dialog's positive button fires.
     */
    public int accountId;
    public String accountType;
    public String providerId;
    public int providerType;
    public static final int DEFAULT_VALUE=0;
    /**
     * The number of Facebook and Google rows that hold linked accounts. It is recomputed on each
     * load and given to the adapter.
     */
    public int connectedSocialCount=0;
    public  String deviceModel = "", osVersion = "", appVersion = "", deviceId = "", ipAddress = "";
    public AppShareHelper utils;
    public AppPreferences prefs;
    public ConnectedAccountAdapter adapter;
    public int userId;
    public InstagramInterface instagramApi;

    /**
     * authUrl is the Instagram authorize page. redirectUrl is both its redirect_uri and the prefix
     * that webViewClient watches for.
     */
    public String authUrl,redirectUrl;
    public FacebookLoginFragment loginFragment;
    /** "facebook" or "google": the provider that ConnectClickListener connects. */
    public String loginType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_accounts);
        ButterKnife.bind(this);
        utils = AppShareHelper.getInstance();
        prefs = AppPreferences.getInstance(ConnectedAccountsActivity.this);
        instagramApi = InstaRetrofitClient.getInstaRetrofitInstance().create(InstagramInterface.class);

        redirectUrl=getResources().getString(R.string.redirect_url);
        authUrl=getResources().getString(R.string.base_url)+"oauth/authorize/?client_id="+"YOUR_INSTAGRAM_APP_ID"+"&redirect_uri="+redirectUrl+"&scope=user_profile,user_media&response_type=code";
        // base_url is the page's path on the Instagram server, whose address InstaRetrofitClient reads.
        authUrl=InstaRetrofitClient.getBaseUrl()+authUrl;
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        appVersion = "3.3.6";
        deviceId = com.privinia.utils.AppShareHelper.localIpAddress();
        // The Wi-Fi IP comes back as an int, and Formatter turns it into dotted form.
        ipAddress = Formatter.formatIpAddress(((WifiManager) ConnectedAccountsActivity.this.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());

        // The auth panel starts hidden. getInstagramAccessToken hides it again once a code
        // arrives.
        auth_dialogLin.setVisibility(View.GONE);
        tvPageTitle.setText(getResources().getString(R.string.connected_accounts));

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if(!eventBus.isRegistered(ConnectedAccountsActivity.this)) {
            eventBus.register(ConnectedAccountsActivity.this);
        }
        loadConnectedAccounts();

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister only if registered, which mirrors the guard in onCreate.
        if (eventBus.isRegistered(ConnectedAccountsActivity.this))
            eventBus.unregister(this);
    }

    @Override
    public final void onConnected2() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
    }

    /**
     * Only the exact string "update_connected_account" reloads the list. Any other string posted
     * on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("update_connected_account")) {
            loadConnectedAccounts();
        }
    }

    @OnClick({ R.id.iv_backarrow  })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_backarrow:
                finish();
                break;
        }
    }

    /**
     * Called from the disconnect request's onFailure when the error is a connectivity one. It
     * shows the offline message.
     */
    @Override
    public final void onDisconnected() {
        utils.showCustomToast(ConnectedAccountsActivity.this,0, getResources().getString(R.string.offline_text_snackbar));

    }

    /**
     * Rebuilds every row from the cached CONNECTED_ACCOUNT JSON. Gson returns null for the empty
     * default string, and in that case every provider gets its placeholder row. The result is
     * always two rows, or three for pro users.
     */
    public final void loadConnectedAccounts() {

        connectedSocialCount=0;
        userId=prefs.getInt(0, PrefKeys.USER_ID);
        String connected_account = prefs.getString(PrefKeys.CONNECTED_ACCOUNT, "");
        Gson jsonHelper = new Gson();
        // The same key is rewritten by onPositiveClick from the server response, so a reload after
        // a disconnect shows the server's state.
        LoginResponseModel.Connected_accounts connected_accounts = (LoginResponseModel.Connected_accounts) jsonHelper.fromJson(connected_account, LoginResponseModel.Connected_accounts.class);

        if (originalsList!=null && originalsList.size()>0) {
            originalsList.clear();
        }

        if (connectedModels!=null && connectedModels.size()>0) {
            connectedModels.clear();
        }
        originalsList=new ArrayList<SocialConnectParentModel.SocialConnectedOriginal>();

        SocialConnectParentModel connectParentModel0=new SocialConnectParentModel();
        //for facebook

        if (connected_accounts != null && connected_accounts.getFacebook()!=null && connected_accounts.getFacebook().size()>0) {
            for (int i=0;i<connected_accounts.getFacebook().size();i++) {
                SocialConnectParentModel.SocialConnectedOriginal connectOriginal=new SocialConnectParentModel.SocialConnectedOriginal();
                connectOriginal.setUserName(connected_accounts.getFacebook().get(i).getFull_name());
                connectOriginal.setUserPicUrl(connected_accounts.getFacebook().get(i).getProfile_picture_path());
                // Every entry carries the app's own user id, not an id from the provider.
                connectOriginal.setUserId(userId);
                connectOriginal.setProvideId(connected_accounts.getFacebook().get(i).getProvider_id());
                connectOriginal.setEmailId(connected_accounts.getFacebook().get(i).getEmail_id());
                originalsList.add(connectOriginal);
            }
            // One row per provider: all of its linked accounts go into a single row, however many
            // there are.
            connectParentModel0.setSocialName(String.valueOf(getResources().getString(R.string.facebook)));
            connectParentModel0.setSocialConnectedOriginals(originalsList);
            connectedModels.add(connectParentModel0);
        }else{

            // Placeholder row. Its picture is a drawable resource id rather than a URL, and its
            // name is the "connect" prompt.
            SocialConnectParentModel.SocialConnectedDefault connectedDefault=new SocialConnectParentModel.SocialConnectedDefault();
            connectedDefault.setUserName(getResources().getString(R.string.connect_facebook));
            connectedDefault.setUserPicUrl(R.drawable.settings_facebook);
            connectParentModel0.setSocialName(String.valueOf(getResources().getString(R.string.facebook)));
            connectParentModel0.setSocialConnectedDefault(connectedDefault);
            connectedModels.add(connectParentModel0);

        }

        originalsList=new ArrayList<SocialConnectParentModel.SocialConnectedOriginal>();
        SocialConnectParentModel connectParentModel1=new SocialConnectParentModel();

        if (connected_accounts != null && connected_accounts.getGoogle()!=null && connected_accounts.getGoogle().size()>0) {
            for (int i=0;i<connected_accounts.getGoogle().size();i++) {
                SocialConnectParentModel.SocialConnectedOriginal connectOriginal=new SocialConnectParentModel.SocialConnectedOriginal();
                connectOriginal.setUserName(connected_accounts.getGoogle().get(i).getFull_name());
                connectOriginal.setUserPicUrl(connected_accounts.getGoogle().get(i).getProfile_picture_path());
                connectOriginal.setUserId(userId);
                connectOriginal.setProvideId(connected_accounts.getGoogle().get(i).getProvider_id());
                connectOriginal.setEmailId(connected_accounts.getGoogle().get(i).getEmail_id());
                originalsList.add(connectOriginal);
            }

            connectParentModel1.setSocialName(String.valueOf(getResources().getString(R.string.google)));
            connectParentModel1.setSocialConnectedOriginals(originalsList);
            connectedModels.add(connectParentModel1);
        }else{

            SocialConnectParentModel.SocialConnectedDefault connectedDefault=new SocialConnectParentModel.SocialConnectedDefault();
            connectedDefault.setUserName(getResources().getString(R.string.connect_google));
            connectedDefault.setUserPicUrl(R.drawable.settings_google);
            connectParentModel1.setSocialName(String.valueOf(getResources().getString(R.string.google)));
            connectParentModel1.setSocialConnectedDefault(connectedDefault);
            connectedModels.add(connectParentModel1);

        }

        // Non-pro users get no Instagram row at all, not even the placeholder.
        if (utils.isProUser(ConnectedAccountsActivity.this)) {
            originalsList=new ArrayList<SocialConnectParentModel.SocialConnectedOriginal>();
            SocialConnectParentModel connectParentModel3=new SocialConnectParentModel();

            if (connected_accounts!=null && connected_accounts.getInstagram()!=null && connected_accounts.getInstagram().size()>0) {
                for (int i=0;i<connected_accounts.getInstagram().size();i++)
                {
                    SocialConnectParentModel.SocialConnectedOriginal connectOriginal=new SocialConnectParentModel.SocialConnectedOriginal();
                    connectOriginal.setUserName(connected_accounts.getInstagram().get(i).getFull_name());
                    connectOriginal.setUserId(userId);
                    connectOriginal.setProvideId(connected_accounts.getInstagram().get(i).getProvider_id());
                    // Instagram entries get no picture and no email.
                    connectOriginal.setUserPicUrl(null);
                    originalsList.add(connectOriginal);
                }

                connectParentModel3.setSocialName(String.valueOf(getResources().getString(R.string.instagram)));
                connectParentModel3.setSocialConnectedOriginals(originalsList);
                connectedModels.add(connectParentModel3);
            }else {
                SocialConnectParentModel.SocialConnectedDefault connectedDefault=new SocialConnectParentModel.SocialConnectedDefault();
                connectedDefault.setUserName(getResources().getString(R.string.connect_instagram));
                connectedDefault.setUserPicUrl(R.drawable.settings_instagram);
                connectParentModel3.setSocialName(String.valueOf(getResources().getString(R.string.instagram)));
                connectParentModel3.setSocialConnectedDefault(connectedDefault);
                connectedModels.add(connectParentModel3);
            }

        }


        // Instagram accounts are not counted as connected social logins
        for (int i=0;i<connectedModels.size();i++)
        {
            // Rows are counted, not accounts. For example, two Facebook accounts, Google unlinked
            // and one Instagram account give a count of 1.
            if (((SocialConnectParentModel)connectedModels.get(i)).getSocialConnectedOriginals()!=null
            && ((SocialConnectParentModel)connectedModels.get(i)).getSocialConnectedOriginals().size()>0
            &&  !((SocialConnectParentModel)connectedModels.get(i)).getSocialName().equalsIgnoreCase(getResources().getString(R.string.instagram))){

                connectedSocialCount=connectedSocialCount+1;
            }
        }

        // The first call sets up the layout manager and the adapter. Later calls push the new list
        // and count into the existing adapter's fields and notify it, which keeps scroll setup
        // intact.
        if(adapter==null)
        {
            rvConnectedAccount.setLayoutManager(new LinearLayoutManager(ConnectedAccountsActivity.this, LinearLayoutManager.VERTICAL, false));
            rvConnectedAccount.setNestedScrollingEnabled(true);
            adapter=new ConnectedAccountAdapter(ConnectedAccountsActivity.this,connectedModels,connectedSocialCount,this);
            rvConnectedAccount.setAdapter(adapter);
        }else {
            adapter.accounts = connectedModels;
            adapter.connectedCount = connectedSocialCount;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onPositiveClick() {
        // The spinner is hidden in both onResponse and onFailure.
        progressCircular.setVisibility(View.VISIBLE);
        RetrofitClient.getRetrofitInstance(9000L).create(SettingApiRequest.class)
                .deleteConnectedAccount(accountId,accountType,providerId,providerType,Build.MODEL
                ,String.valueOf(1), Build.VERSION.RELEASE,"3.3.6",com.privinia.utils.AppShareHelper.localIpAddress(),AppShareHelper.wifiIpAddress(ConnectedAccountsActivity.this))
                .enqueue(new Callback<LoginResponseModel>() {
                    @Override
                    public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                        progressCircular.setVisibility(View.GONE);
                        // A non-2xx response only hides the spinner: no message is shown and
                        // nothing is cached.
                        if (response.isSuccessful()) {
                            LoginResponseModel body = response.body();

                            // PROVIDER_ID and EMAIL_ID are taken from the first remaining Facebook
                            // account, or else from the first Google account. If neither provider
                            // has an account left, both keys keep their old values.
                            if (body.getConnected_accounts().getFacebook() != null && body.getConnected_accounts().getFacebook().size()>0) {
                                prefs.putString(PrefKeys.PROVIDER_ID, body.getConnected_accounts().getFacebook().get(0).getProvider_id());
                                prefs.putString(PrefKeys.EMAIL_ID, body.getConnected_accounts().getFacebook().get(0).getEmail_id());

                            }else if (body.getConnected_accounts().getGoogle() != null && body.getConnected_accounts().getGoogle().size()>0) {
                                prefs.putString(PrefKeys.PROVIDER_ID, body.getConnected_accounts().getGoogle().get(0).getProvider_id());
                                prefs.putString(PrefKeys.EMAIL_ID, body.getConnected_accounts().getGoogle().get(0).getEmail_id());
                            }
                            LoginResponseModel.Connected_accounts connected_accounts = body.getConnected_accounts();
                            // Caching the returned accounts before loadConnectedAccounts is what
                            // makes the rebuilt list reflect the disconnect.
                            String connected_account = new Gson().toJson(connected_accounts);
                            prefs.putString(PrefKeys.CONNECTED_ACCOUNT, connected_account);
                            Toast.makeText(ConnectedAccountsActivity.this, ConnectedAccountsActivity.this.getResources().getString(R.string.successfully_disconnected), Toast.LENGTH_LONG).show();
                            loadConnectedAccounts();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                        progressCircular.setVisibility(View.GONE);
                        // Only connectivity errors give the user feedback. Any other failure just
                        // hides the spinner.
                        if (t instanceof NoConnectivityException || t instanceof NetworkErrorException) {
                            onDisconnected();
                        }
                    }
                });
    }

    @Override
    public final void onNegativeClick() {

    }

    public WebViewClient webViewClient =new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the redirect is intercepted. Returning false lets the WebView load every other
            // URL itself.
            if (url.startsWith(redirectUrl)) {
                // Example: "<redirect>?code=abc#_" splits on "code=" into "<redirect>?" and
                // "abc#_", and then splitting on "#_" leaves "abc".
                String urls[] = url.split("code=");
                if (urls.length < 2) {
                    // A redirect without a code is still blocked, but no token request is made.
                    return true;
                }
                String url_access_code = urls[1];
                url_access_code = url_access_code.split("#_")[0];
                getInstagramAccessToken(url_access_code);
                return true;
            }
            return false;
        }
    };
    /**
     * Exchanges the OAuth code with the authorization_code grant. The redirectUrl sent here must
     * match the one in authUrl. The response is handled by InstagramTokenCallback, which is given
     * this activity.
     */
    private void getInstagramAccessToken(String url_access_code) {
        auth_dialogLin.setVisibility(View.GONE);
        String grantType = "authorization_code";
        progressCircular.setVisibility(View.VISIBLE);
        instagramApi.getAccessToken("YOUR_INSTAGRAM_APP_ID"
        ,"YOUR_INSTAGRAM_APP_SECRET",grantType,redirectUrl,url_access_code)
                .enqueue(new InstagramTokenCallback(ConnectedAccountsActivity.this));

    }

}
