/*
 * Shows a bottom sheet that signs the user in with Facebook or Google, sends the resulting
 * identity to the app's server, and stores the returned session in preferences. Arguments read in
 * onAttach choose between a visible sheet and a connect flow, where onCreateView hides the view
 * and starts the chosen provider at once. Facebook login runs through LoginManager and the
 * CallbackManager registered in onCreate. Google sign-in starts with request code 201;
 * onActivityResult passes every result to the callback manager and turns a Google account into a
 * FacebookRequestModel for submitFacebookLogin. submitFacebookLogin posts that model with
 * Retrofit, writes the reply into AppPreferences, notifies other screens by EventBus or local
 * broadcast, and reports progress and failure to the host through ActivityCallbacks before
 * dismissing.
 */
package com.privinia.ui.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.format.Formatter
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.cutout.AppPreferences
import app.cutout.SecurePrefs

import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privinia.PriviNia
import com.privinia.retrofit.RetrofitClient
import com.privinia.retrofit.login.FacebookApiRequest
import com.privinia.retrofit.login.FacebookRequestModel
import com.privinia.retrofit.login.LoginResponseModel
import com.privinia.retrofit.token.TokenModel
import com.privinia.ui.app_general_info.SelfieWeb
import com.privinia.ui.drawer.HomeScreenActivity
import com.privinia.ui.new_gallery.gallary_utility.GalleryActivity
import com.privinia.utils.AppShareHelper
import com.wowfie.R

import app.analytics.ShareHelper

import oblanex.ErrorParser

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import loginsheet.BottomSheetShowListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

import com.facebook.GraphRequest
import com.facebook.FacebookCallback

import com.google.gson.Gson

import callbacks.ActivityCallbacks

import com.facebook.login.LoginResult
import com.facebook.login.LoginManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.cache.key.PrefKeys

import profile.ProfileCallback

import com.facebook.CallbackManager

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Must be created through newInstance, because onAttach calls requireArguments, which throws when
 * no argument bundle was set.
 */
class FacebookLoginFragment : BottomSheetDialogFragment() {
    @JvmField
    @BindView(R.id.tv_fb_note)
    var tvFbNote: TextView? = null

    @JvmField
    @BindView(R.id.tv_pro_msg)
    var tvProMsg: TextView? = null

    @JvmField
    @BindView(R.id.btn_google_continue)
    var btnGoogleContinue: AppCompatButton? = null

    @JvmField
    @BindView(R.id.btn_more_continue)
    var btn_more_continue: AppCompatButton? = null
    /**
     * Set only when the host is HomeScreenActivity or GalleryActivity. For any other host it stays
     * null, and every progress and failure report is skipped.
     */
    private var loginListener: ActivityCallbacks? = null
    private var loginManager: LoginManager? = null
    private var callbackManager: CallbackManager? = null
    /**
     * Gson JSON of the Facebook access token, handed to ProfileCallback together with this
     * fragment.
     */
    private var loginResultJson: String? = null
    private var dataStore: SecurePrefs? = null
    private var appVersion: String? = null
    private var deviceModel: String? = null
    private var osVersion: String? = null
    private var deviceId: String? = null
    private var ipAddress: String? = null
    private var language: String? = null
    /**
     * userId and loginState are filled once in onCreate: the stored USER_ID as text and 1 for a
     * pro user, an empty string and 0 otherwise. Both go into the Google request model.
     */
    private var userId = ""
    private var loginState = 0
    private var appUtils: AppShareHelper? = null
    private var sharedPreferenceUtils: AppPreferences? = null
    private val cachedViews = LinkedHashMap<Any, Any?>()
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Read from arguments in onAttach. When true, the sheet stays hidden and login starts directly
     * from onCreateView, and a successful reply also posts update_connected_account.
     */
    private var isFromConnect: Boolean? = null
    private var isFromPro: Boolean? = null
    private var socialType: String? = null
    /**
     * Action name of a local broadcast sent after login; null and an empty string are both treated
     * as no broadcast.
     */
    private var postLoginBroadcast: String? = null
    private val consentHtml =
        "<font color=#000000>By Continuing, you confirm that you have read and agree to our</font><font color=#1E96FF> <u>Terms of Service</u> </font><font color=#000000> and </font> <font color=#1E96FF> <u>Privacy Policy</u> </font>"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getBoolean returns false and getString returns null for a missing key, so a bundle
        // without these keys gives a visible sheet with no pro message and no broadcast.
        isFromConnect = requireArguments().getBoolean("isFromConnect")
        isFromPro = requireArguments().getBoolean("isFromPro")
        socialType = requireArguments().getString("socialType")
        postLoginBroadcast = requireArguments().getString("postLoginBroadcast")
        if (context is HomeScreenActivity) {
            loginListener = context as ActivityCallbacks
        } else if (context is GalleryActivity) {
            loginListener = context as ActivityCallbacks
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // lateinit, so it must be assigned here before onCreateView or signInWithGoogle reads it;
        // the client comes from the application's component graph.
        mGoogleSignInClient = (requireActivity().application as PriviNia).appComponent.googleClientProvider.get()
        super.onCreate(bundle)
        // The callback manager must exist and be registered below before logInWithFacebook runs,
        // because onActivityResult passes every result to it.
        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()
        dataStore = SecurePrefs.getInstance(context)
        deviceModel = Build.MODEL
        osVersion = Build.VERSION.RELEASE
        appVersion = "3.3.6"
        deviceId = com.privinia.utils.AppShareHelper.localIpAddress()
        val wm = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // formatIpAddress turns the integer Wi-Fi address into dotted text; with no Wi-Fi
        // connection the integer is 0 and formats as 0.0.0.0.
        ipAddress = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        sharedPreferenceUtils = AppPreferences.getInstance(context)
        appUtils = AppShareHelper.getInstance()
        val isProUser = if (appUtils != null) AppShareHelper.isProUser(context) else null
        // A pro user is treated as signed in. getInt is called here with the default 0 first and
        // the key second, so a missing id becomes "0".
        if (isProUser!!) {
            language = sharedPreferenceUtils!!.getString(PrefKeys.LOGIN_LANGUAGE, "en")
            loginState = 1
            userId = sharedPreferenceUtils!!.getInt(0, PrefKeys.USER_ID).toString()
        } else {
            language = sharedPreferenceUtils!!.getString(PrefKeys.GUEST_LANGUAGE, "en")
            loginState = 0
            userId = ""
        }
        if (loginManager != null) {
            loginManager?.registerCallback(callbackManager, object :
                FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val jsonTreeBuilder = Gson()
                    // The whole access token is serialized to JSON under FACEBOOK_LOGIN_RESULT,
                    // and its raw token string is stored separately under FACEBOOK_ACCESS_TOKEN.
                    loginResultJson = jsonTreeBuilder.toJson(loginResult.accessToken)
                    dataStore?.saveString(PrefKeys.FACEBOOK_LOGIN_RESULT, loginResultJson)
                    dataStore?.saveString(PrefKeys.FACEBOOK_ACCESS_TOKEN, loginResult.accessToken.token)
                    // Asks the Graph API for the user's own profile with the fields below.
                    // ProfileCallback handles the reply asynchronously and receives this fragment
                    // and the token JSON.
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken,
                        ProfileCallback(this@FacebookLoginFragment, loginResultJson))
                    val parameters = Bundle()
                    // picture.width(1024).height(1024) asks for the profile picture at 1024 by
                    // 1024 pixels instead of the default small size.
                    parameters.putString("fields", "id,name,first_name,last_name,email,picture.width(1024).height(1024)")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    loginListener?.hideProgress()
                    // dismiss needs the fragment to still be attached, since a dialog fragment
                    // that is no longer added has no fragment manager to dismiss through.
                    if (isAdded) dismiss()
                }

                // Both a cancel and an error hide the loader and dismiss the sheet.
                override fun onError(exception: FacebookException) {
                    loginListener?.hideProgress()
                    if (isAdded) dismiss()
                }
            })
        }
    }

    fun logInWithFacebook() {
        // All four permissions are requested in one login. The result returns through
        // onActivityResult to callbackManager and then to the callback registered in onCreate.
        val permissions: MutableList<String?> = ArrayList()
        permissions.add("email")
        permissions.add("public_profile")
        permissions.add("user_friends")
        permissions.add("user_photos")
        // Passing the fragment sends the result to this fragment's onActivityResult instead of the
        // activity's.
        loginManager?.logIn(this, permissions)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // BottomSheetShowListener gets both the dialog and this fragment when the sheet is shown.
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog, this))
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_facebook_login, container, false)
        ButterKnife.bind(this, view)
        // isFromConnect is always set by onAttach before this point. In the connect flow the sheet
        // never becomes visible and the provider starts at once. Any socialType other than
        // "facebook", including null, starts Google sign-in. ButterKnife.bind must run first,
        // because signInWithGoogle touches btn_more_continue.
        if (isFromConnect!!) {
            view.visibility = View.GONE
            if (socialType == "facebook") {
                logInWithFacebook()
            } else {
                signInWithGoogle()
            }
        } else {
            view.visibility = View.VISIBLE
        }
        tvFbNote!!.text = Html.fromHtml(consentHtml)
        // The clickable links below are placed on this localized login_note text by character
        // offsets chosen per language.
        val spannableString = SpannableString(requireContext().resources.getString(R.string.login_note))
        val tnc = object : ClickableSpan() {
            // Opens the in-app web page with the localized terms title and the terms page address.
            override fun onClick(textView: View) {
                SelfieWeb.start(
                    context, resources.getString(R.string.terms_of_services),
                    "https://www.photoapp.example/about/terms"
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // Removes the default underline and colors the link with drawer_blue_color; the
                // privacy span below does the same.
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.drawer_blue_color)
            }
        }
        val privacy = object : ClickableSpan() {
            // Opens the in-app web page with the localized privacy title and the privacy page
            // address.
            override fun onClick(textView: View) {
                SelfieWeb.start(
                    context, resources.getString(R.string.privacy_policy),
                    "https://www.photoapp.example/about/privacy"
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.drawer_blue_color)
            }
        }
        val connectLang: String
        // Picks the language the same way onCreate does, but reads preferences again at view
        // creation. It only selects the link offsets.
        connectLang = if (AppShareHelper.isProUser(requireContext())) {
            sharedPreferenceUtils!!.getString(PrefKeys.LOGIN_LANGUAGE, "en")
        } else {
            sharedPreferenceUtils!!.getString(PrefKeys.GUEST_LANGUAGE, "en")
        }
        // The pro message shows the trial text unless IS_FREE_TRIAL_PAUSE is true; then the plain
        // pro login text is used.
        if (isFromPro != null && isFromPro == true) {
            tvProMsg?.visibility = View.VISIBLE
            if (!AppPreferences.getInstance(requireContext()).getBoolean(PrefKeys.IS_FREE_TRIAL_PAUSE, false)) {
                tvProMsg?.text = requireContext().resources.getString(R.string.pro_trial_login_msg)
            } else {
                tvProMsg?.text = requireContext().resources.getString(R.string.pro_login_msg)
            }
        } else {
            tvProMsg?.visibility = View.GONE
        }
        // Link ranges match the translated login note text per language
        if (connectLang.contentEquals("en")) {
            // Start is inclusive and end exclusive, so 62 to 78 covers 16 characters. Every end
            // must stay within the translated string's length, or setSpan throws. A language not
            // listed gets no links.
            spannableString.setSpan(tnc, 62, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(privacy, 82, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (connectLang.contentEquals("hi")) {
            spannableString.setSpan(tnc, 19, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(privacy, 38, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (connectLang.contentEquals("gu")) {
            spannableString.setSpan(tnc, 22, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(privacy, 38, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (connectLang.contentEquals("mr")) {
            spannableString.setSpan(tnc, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(privacy, 30, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Logged each time the view is created, including in the hidden connect flow.
        ShareHelper.logEvent("Login_Dialog_Open")
        tvFbNote!!.text = spannableString
        // LinkMovementMethod lets taps reach the ClickableSpan onClick methods; without it the
        // links are drawn but do nothing.
        tvFbNote!!.movementMethod = LinkMovementMethod.getInstance()
        tvFbNote!!.highlightColor = ContextCompat.getColor(requireContext(), R.color.drawer_blue_color)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with unregistration in onStop. EventBus throws if the
        // same subscriber registers twice, so the pair must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @OnClick(R.id.btn_fb_continue, R.id.btn_google_continue, R.id.btn_more_continue)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_fb_continue -> {
                logInWithFacebook()
                // The sheet is hidden while the external login screen runs. It is dismissed once
                // the server responds or the login is cancelled or fails.
                requireView().visibility = View.GONE
            }

            R.id.btn_google_continue -> {
                signInWithGoogle()
                requireView().visibility = View.GONE
            }

            R.id.btn_more_continue -> {
                // Shows the Google button and hides the more button so it cannot be pressed again.
                btnGoogleContinue!!.visibility = View.VISIBLE
                btn_more_continue!!.visibility = View.GONE
            }
        }
    }

    // Empty handler; lets the fragment register with the event hub.
    @Subscribe
    fun onEvent(isCallApp: Boolean) {
    }

    fun signInWithGoogle() {
        // The more button is hidden here as well, so it is gone however Google sign-in was
        // started.
        btn_more_continue!!.visibility = View.GONE
        val signInIntent = mGoogleSignInClient.signInIntent
        // Request code 201 must match the check in onActivityResult. Progress is shown after the
        // sign-in screen is launched and is hidden on failure there or when the server replies.
        startActivityForResult(signInIntent, 201)
        loginListener?.showProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook callback manager first; this is how Facebook login
        // reaches the callback registered in onCreate.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        // Google sign-in request
        if (requestCode == 201) {
            var result: GoogleSignInAccount? = null
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. In that case
                // result stays null, and below the loader is hidden and the sheet dismissed.
                result = task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                if (appUtils != null) appUtils!!.showCustomToast(
                    context, 0,
                    "Failed Google SignIn" + e.localizedMessage
                )
                if (appUtils != null) appUtils!!.showCustomToast(
                    context, 0,
                    "Failed Google SignIn" + e.statusCode
                )
                if (appUtils != null) appUtils!!.showCustomToast(
                    context, 0,
                    "Failed Google SignIn" + e.statusCode
                )
            }
            // Only a non-null account reaches the server.
            if (result != null) {
                val serverAuthCode = result.serverAuthCode
                val authToken = result.idToken
                val authId = result.id
                val fullName = result.displayName
                val givenName = result.givenName
                val emailId = result.email
                // A missing photo is sent as null rather than as the text "null".
                val photoPath = if (result.photoUrl == null) null else result.photoUrl.toString()
                // The stored IS_BAD_CONTENT_SHOWN value, with 0 as the default, is sent back with
                // the request.
                val c = sharedPreferenceUtils!!.getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN)
                // Reuses the Facebook request model with the provider name "Google". idToken and
                // serverAuthCode carry the credentials, loginState and userId come from onCreate,
                // and the Firebase token defaults to an empty string.
                val request = FacebookRequestModel(
                    2, loginState, "Google", authToken, 0,
                    userId, authId, givenName, emailId, fullName, "", photoPath, "",
                    "", "", "", c, serverAuthCode, osVersion, 1,
                    appVersion, deviceModel, deviceId, ipAddress, language,
                    AppPreferences.getInstance(activity).getString(PrefKeys.FIREBASE_TOKEN, ""),
                    "com.photoapp", ""
                )
                submitFacebookLogin(request)
            } else {
                loginListener?.hideProgress()
                if (isAdded) dismiss()
            }
        }
    }

    fun submitFacebookLogin(request: FacebookRequestModel) {
        // Progress is hidden again in every branch below that runs while the fragment is still
        // added.
        loginListener?.showProgress()
        val loginApi = RetrofitClient.getRetrofitInstance(9000).create(
            FacebookApiRequest::class.java
        )
        // enqueue runs the call off the main thread and delivers onResponse or onFailure on the
        // Android main thread, so the callbacks can touch views.
        loginApi.saveFacebookData(request).enqueue(object : Callback<LoginResponseModel?> {
            override fun onResponse(call: Call<LoginResponseModel?>, response: Response<LoginResponseModel?>) {
                // The reply can arrive after the sheet is gone. isAdded keeps requireContext and
                // dismiss from running on a detached fragment, and in that case nothing is stored.
                if (isAdded) {
                    loginListener?.hideProgress()
                    // A successful status with an empty body stores nothing and only dismisses.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            ShareHelper.logEvent("Login_Done")
                            val loginResponseModel = response.body()
                            val connected_accounts = loginResponseModel?.connected_accounts
                            val jsonTreeBuilder = Gson()
                            val connectedAccounts = jsonTreeBuilder.toJson(
                                connected_accounts
                            )
                            // These values are written for every successful reply. putInt is
                            // called here with the value first and the key second.
                            sharedPreferenceUtils!!.putString(PrefKeys.CONNECTED_ACCOUNT, connectedAccounts)
                            sharedPreferenceUtils!!.putString(PrefKeys.MODERATION_LINK, loginResponseModel?.user_data?.moderationLink)
                            sharedPreferenceUtils!!.putInt(loginResponseModel!!.user_data!!.roleId, PrefKeys.USER_ROLE_ID)
                            sharedPreferenceUtils!!.putString(PrefKeys.USER_PROFILE_PIC, loginResponseModel.user_data?.profile_picture_show_path)
                            sharedPreferenceUtils!!.putString(PrefKeys.USER_PROFILE_PIC_HD, loginResponseModel.user_data?.profile_picture_org_path)
                            sharedPreferenceUtils!!.putInt(loginResponseModel.source, PrefKeys.SOURCE_REQUEST)
                            sharedPreferenceUtils!!.putBoolean(PrefKeys.AUTO_REQUEST, loginResponseModel.isAuto_request)
                            // The full session is stored only when the device was not already
                            // flagged pro before this reply. For a user already flagged pro, only
                            // the writes above, the connect-flow update and the language check
                            // run.
                            if (!AppShareHelper.isProUser(context)) {
                                val tokenModel = TokenModel()
                                sharedPreferenceUtils!!.putBoolean(PrefKeys.IS_PRO_USER, loginResponseModel.user_data!!.isProAccount == 1)
                                tokenModel.accessToken = loginResponseModel.user_data!!.access_token
                                tokenModel.refreshToken = loginResponseModel.user_data!!.refresh_token
                                sharedPreferenceUtils!!.putInt(loginResponseModel.user_data!!.user_id, PrefKeys.USER_ID)
                                sharedPreferenceUtils!!.putInt(loginResponseModel.user_data!!.login_audit_id, PrefKeys.LOGIN_AUDIT_ID)
                                sharedPreferenceUtils!!.putString(PrefKeys.USER, "login")
                                sharedPreferenceUtils!!.putBoolean(PrefKeys.IS_LOGGED_IN, true)
                                sharedPreferenceUtils!!.putString(PrefKeys.LOGIN_LANGUAGE, loginResponseModel.user_data!!.app_lang)
                                sharedPreferenceUtils!!.putString(PrefKeys.USER_NAME, loginResponseModel.user_data!!.user_name)
                                sharedPreferenceUtils!!.putString(PrefKeys.FULL_NAME, loginResponseModel.user_data!!.full_name)
                                sharedPreferenceUtils!!.putString(PrefKeys.USER_IS_FIRST_REGISTER, loginResponseModel.first_register)
                                sharedPreferenceUtils!!.putString(PrefKeys.USER_POINTS, loginResponseModel.user_data!!.user_ponits)
                                sharedPreferenceUtils!!.putBoolean(PrefKeys.LOGIN_DONE, true)
                                // Provider id and email come from the first Facebook account when
                                // there is one, otherwise from the first Google account. With
                                // neither, both keys keep their old values.
                                val facebookAccountsModels = loginResponseModel.connected_accounts!!.facebook
                                val googleAccountsModels = loginResponseModel.connected_accounts!!.google
                                if (facebookAccountsModels != null && facebookAccountsModels.size > 0) {
                                    sharedPreferenceUtils!!.putString(PrefKeys.PROVIDER_ID, facebookAccountsModels[0].provider_id)
                                    sharedPreferenceUtils!!.putString(PrefKeys.EMAIL_ID, facebookAccountsModels[0].email_id)
                                } else if (googleAccountsModels != null && googleAccountsModels.size > 0) {
                                    sharedPreferenceUtils!!.putString(PrefKeys.PROVIDER_ID, googleAccountsModels[0].provider_id)
                                    sharedPreferenceUtils!!.putString(PrefKeys.EMAIL_ID, googleAccountsModels[0].email_id)
                                }
                                // A first registration reported with "Facebook" enqueues
                                // background work with the new user id and the first Facebook
                                // account's provider id and token. JobIntentService needs the same
                                // job id for every enqueue of one service class.
                                if (loginResponseModel.first_register != null && loginResponseModel.first_register!!.contains("Facebook")) {
                                    val autoFollowIntent = Intent(requireContext(), AutoFollowBackgroundService::class.java)
                                    autoFollowIntent.putExtra("user_id", loginResponseModel.user_data!!.user_id)
                                    autoFollowIntent.putExtra("provider_id", facebookAccountsModels!![0].provider_id)
                                    autoFollowIntent.putExtra("facebook_token", facebookAccountsModels[0].access_token)
                                    val JOB_ID = 1200
                                    JobIntentService.enqueueWork(
                                        requireContext().applicationContext,
                                        AutoFollowBackgroundService::class.java, JOB_ID, autoFollowIntent
                                    )
                                }
                                // The match is case-sensitive as written. For example,
                                // first_register "google" stores registration. A null
                                // first_register stores login, and with a non-empty
                                // postLoginBroadcast it also sets USER_IS_FIRST_LOGIN to
                                // action_login.
                                if (loginResponseModel.first_register != null && (loginResponseModel.first_register!!.contains("Facebook") ||
                                    loginResponseModel.first_register!!
                                        .contains("google"))
                                ) {
                                    sharedPreferenceUtils!!.putString(PrefKeys.LOGIN_OR_REGISTRATION, "registration")
                                } else {
                                    sharedPreferenceUtils!!.putString(PrefKeys.LOGIN_OR_REGISTRATION, "login")
                                    if (!(postLoginBroadcast == null || postLoginBroadcast!!.length == 0))
                                        sharedPreferenceUtils!!.putString(PrefKeys.USER_IS_FIRST_LOGIN, "action_login")
                                }
                                sharedPreferenceUtils!!.putBoolean(PrefKeys.IS_SCREENSHOT_BLOCK, loginResponseModel.user_data!!.screenshotFlag == 1)
                                sharedPreferenceUtils!!.putBoolean(PrefKeys.IS_PRO_USER, loginResponseModel.user_data!!.isProAccount == 1)
                                sharedPreferenceUtils!!.putInt(loginResponseModel.user_data!!.content_flag, PrefKeys.IS_BAD_CONTENT_SHOWN)
                                // The tokens reach storage only through PriviNia.prefs; when it is
                                // null they are not saved.
                                if (PriviNia.prefs != null) {
                                    PriviNia.prefs!!.putString(PrefKeys.LOGIN_ACCESS_TOKEN, tokenModel.accessToken)
                                    PriviNia.prefs!!.putString(PrefKeys.LOGIN_REFRESH_TOKEN, tokenModel.refreshToken)
                                }
                                // A non-empty postLoginBroadcast for a non-pro account is sent as
                                // a local broadcast. In every other case, such as a null or empty
                                // action or a pro account, "change_local" is posted on EventBus
                                // instead.
                                if (postLoginBroadcast != null && postLoginBroadcast!!.length != 0 &&
                                    loginResponseModel.user_data!!.isProAccount != 1
                                ) {
                                    val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
                                    val intent = Intent(postLoginBroadcast)
                                    localBroadcastManager.sendBroadcast(intent)
                                } else {
                                    EventBus.getDefault().post("change_local")
                                }
                            }
                            // The connect flow always refreshes the stored profile picture and
                            // tells listeners that the connected accounts changed, whether or not
                            // the session block above ran.
                            if (isFromConnect == true) {
                                sharedPreferenceUtils!!.putString(PrefKeys.USER_PROFILE_PIC, loginResponseModel.user_data?.profile_picture_show_path)
                                EventBus.getDefault().post("update_connected_account")
                            }
                            // When the guest and login languages differ, topic subscriptions move
                            // from the first to the second. For example, guest "en" and login "hi"
                            // calls updateTopicSubscriptions("en", "hi"); equal values do nothing.
                            if (sharedPreferenceUtils!!.getString(PrefKeys.GUEST_LANGUAGE, "en") !=
                                sharedPreferenceUtils!!.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                            ) {
                                AppShareHelper.updateTopicSubscriptions(
                                    sharedPreferenceUtils!!.getString(PrefKeys.GUEST_LANGUAGE, "en"),
                                    sharedPreferenceUtils!!.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                                )
                            }
                        }
                    } else {
                        // 404 and 409 bodies are parsed by ErrorParser. The connect flow posts the
                        // parsed error on EventBus, otherwise a generic toast is shown. 422 shows
                        // the content-check message, and other codes show nothing of their own.
                        if (response.code() == 409 ||
                            response.code() == 404
                        ) {
                            val error = ErrorParser.parse(response)
                            if (isFromConnect == true) {
                                EventBus.getDefault().post(error)
                            } else {
                                if (appUtils != null) appUtils!!.showCustomToast(
                                    context, 0,
                                    "Something went Wrong"
                                )
                            }
                        } else if (response.code() == 422) {
                            appUtils!!.showCustomToast(
                                requireContext(), 0,
                                resources.getString(R.string.nudity_check_error)
                            )
                        }
                        // Every unsuccessful status reports failure to the host and hides
                        // progress.
                        if (loginListener != null) {
                            loginListener!!.onLoginFailed()
                            loginListener!!.hideProgress()
                        }
                    }
                    // Reached for every reply while the fragment is added, whether it succeeded or
                    // not.
                    dismiss()
                }
            }

            // Called for network errors or a body that cannot be converted. It takes the same
            // failure path as an unsuccessful status but shows no toast.
            override fun onFailure(call: Call<LoginResponseModel?>, t: Throwable) {
                if (isAdded) {
                    if (loginListener != null) {
                        loginListener!!.onLoginFailed()
                        loginListener!!.hideProgress()
                    }
                    dismiss()
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            socialType: String,
            postLoginBroadcast: String?,
            isFromConnect: Boolean,
            isFromPro: Boolean
        ): FacebookLoginFragment {
            // These keys must match the ones read in onAttach; postLoginBroadcast may be null.
            val args = Bundle()
            args.putBoolean("isFromConnect", isFromConnect)
            args.putBoolean("isFromPro", isFromPro)
            args.putString("socialType", socialType)
            args.putString("postLoginBroadcast", postLoginBroadcast)
            val fragment = FacebookLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
