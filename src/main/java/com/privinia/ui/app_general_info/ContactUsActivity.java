/*
 * Contact form that validates name, email and message, then sends them with device details through
 * a ViewModel's repository and watches for the reply. onCreate binds the views and sets up the
 * ViewModel, its repository and the response LiveData. onResume fetches the shared helpers,
 * prefills name and email for pro users, and attaches the click and focus listeners, so onClick
 * depends on both methods having run. A submission stops on any validation error, then on a
 * missing connection, before it posts and observes the response.
 */
package com.privinia.ui.app_general_info;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privinia.repository.contactus_repository.ContactusRepository;
import com.privinia.retrofit.contact_us.ContactusApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cutout.AppPreferences;
import app.cutout.DelegatingCallback;
import app.cache.key.PrefKeys;
import observer.ContactUsResponseObserver;
import viewmodel.ContactUsViewModel;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener
        , View.OnFocusChangeListener {

    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.edt_full_name)
    public TextInputEditText edtFullName;
    @BindView(R.id.til_full_name)
    public TextInputLayout tilFullName;
    @BindView(R.id.edt_email_address)
    public TextInputEditText edtEmailAddress;
    @BindView(R.id.til_email_address)
    public TextInputLayout tilEmailAddress;
    @BindView(R.id.edt_message)
    public TextInputEditText edtMessage;
    @BindView(R.id.til_message)
    public TextInputLayout tilMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.btn_submit)
    public AppCompatButton btnSubmit;
    /**
     * These helpers are assigned in onResume, not onCreate, so they are null until the first
     * resume.
     */
    public AppShareHelper utils;
    public DelegatingCallback validator;
    public AppPreferences prefs;
    public ContactUsViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        viewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);
        // Each onCreate replaces the repository and response, even when the provider returns an
        // existing ViewModel, so observers attach to the current repository's LiveData.
        viewModel.repository = new ContactusRepository();
        viewModel.contactUsResponse = viewModel.repository.getContactUsResponse();
    }

    @Override
    public final void onResume() {
        super.onResume();
        utils = AppShareHelper.getInstance();
        prefs = AppPreferences.getInstance(this);
        DelegatingCallback instance;
        // Creates the shared DelegatingCallback lazily under the class lock, so concurrent callers
        // get a single instance.
        synchronized (DelegatingCallback.class) {
            if (DelegatingCallback.instance == null) {
                DelegatingCallback.instance = new DelegatingCallback();
            }
            instance = DelegatingCallback.instance;
        }
        validator = instance;
        tvPageTitle.setText(getResources().getString(R.string.contact_us));
        if (utils.isProUser(ContactUsActivity.this)) {
            // Missing preference keys fall back to empty text.
            edtFullName.setText(prefs.getString(PrefKeys.FULL_NAME, ""));
            edtEmailAddress.setText(prefs.getString(PrefKeys.EMAIL_ID, ""));
        }
        // Set on each resume. A setter replaces the earlier listener, so taps are not handled
        // twice.
        ivBackarrow.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        edtFullName.setOnFocusChangeListener(this);
        edtEmailAddress.setOnFocusChangeListener(this);
        edtMessage.setOnFocusChangeListener(this);

    }


    /**
     * Connectivity callbacks from BaseActivity. This screen does nothing on them and checks the
     * network only when Submit is tapped.
     */
    @Override
    public final void onDisconnected() {

    }

    @Override
    public final void onConnected2() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backarrow:
                finish();
                break;
            case R.id.btn_submit:
                // Each validator returns 1 on error and 0 otherwise, and || stops at the first
                // error. For example, a blank name returns 1, so email and message are not checked
                // and show no new error on this tap.
                if (validateFullName() > 0 || validateEmail() > 0
                        || validateMessage() > 0) {
                    Toast.makeText(ContactUsActivity.this, "Please correct the errors"
                            , Toast.LENGTH_SHORT).show();
                } else if (isNetworkConnected()) {
                    progressBar.setVisibility(View.VISIBLE);
                    // "wifi" is the Context.WIFI_SERVICE name; this manager supplies the IP
                    // address below.
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
                    String fullName = edtFullName.getText().toString();
                    String email = edtEmailAddress.getText().toString();
                    String message = edtMessage.getText().toString();
                    String deviceModel = Build.MODEL;
                    // Example: SDK level 33 becomes the string "33".
                    String sdkVersion = new StringBuilder("").append(Build.VERSION.SDK_INT).toString();
                    String deviceDetail = com.privinia.utils.AppShareHelper.localIpAddress();
                    // Formatter turns the integer Wi-Fi address into dotted form.
                    String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                    // The user id is only sent for signed-in users
                    Integer userId = AppShareHelper.getInstance().isProUser(ContactUsActivity.this)
                            ? Integer.valueOf(AppPreferences.getInstance(ContactUsActivity.this)
                            .getInt(0, PrefKeys.USER_ID)) : null;
                    // The mobile number is 0 when the preference was never stored.
                    long mobileNumber = AppPreferences.getInstance(ContactUsActivity.this)
                            .getLong(PrefKeys.MOBILE_NUMBER, 0L);
                    String appName = getResources().getString(R.string.app_name);
                    // Arguments are positional and must follow the order of the ContactusApiObject
                    // constructor; the literals are sent as given.
                    ContactusApiObject contactusApiObject = new ContactusApiObject(fullName, email,
                            "APP Feedback", message, deviceModel, "2", sdkVersion, "3.3.6", deviceDetail,
                            ipAddress, "", 1, userId, mobileNumber, appName);
                    // The request starts before observing. Its result arrives through
                    // contactUsResponse and is handled by ContactUsResponseObserver, which is
                    // given this activity.
                    viewModel.repository.saveContactUsInfo(contactusApiObject);
                    // Earlier observers are removed first, so only one is bound to this
                    // activity's lifecycle and it is removed when the activity is destroyed.
                    viewModel.contactUsResponse.removeObservers(ContactUsActivity.this);
                    viewModel.contactUsResponse.observe(
                            ContactUsActivity.this, new ContactUsResponseObserver(ContactUsActivity.this));
                } else {
                    // Offline case: a custom toast is shown instead of a request, and the progress
                    // bar is not shown.
                    utils.showCustomToast(ContactUsActivity.this, 0
                            , getResources().getString(R.string.offline_text_snackbar));
                }
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus triggers validation, so errors appear when the user leaves a field,
        // not while typing.
        if (v.getId() == edtFullName.getId() && !hasFocus) {
            validateFullName();
        } else if (v.getId() == edtEmailAddress.getId() && !hasFocus) {
            validateEmail();
        } else if (v.getId() == edtMessage.getId() && !hasFocus) {
            validateMessage();
        }
    }

    public final int validateEmail() {
        int count = 0;
        if (validator.isBlank(edtEmailAddress)) {
            tilEmailAddress.setError("Email field empty");
            count++;
        } else if (!(!validator.isBlank(edtEmailAddress)
                && Patterns.EMAIL_ADDRESS.matcher(edtEmailAddress.getText()).matches())) {
            tilEmailAddress.setError("Email field invalid");
            count++;
        } else {
            tilEmailAddress.setError("");
        }
        return count;
    }

    public final int validateFullName() {
        int count = 0;
        if (validator.isBlank(edtFullName)) {
            tilFullName.setError("Full Name field empty");
            count++;
        } else if (edtFullName.getText().toString().trim().replaceAll("\\s+", "").length() > 100) {
            tilFullName.setError("Full Name field maxlength reached");
            count++;
        } else {
            tilFullName.setError("");
        }
        return count;
    }

    /**
     * Only the isBlank check applies, so any other message passes and returns 0.
     */
    public final int validateMessage() {
        int count = 0;
        if (validator.isBlank(edtMessage)) {
            tilMessage.setError("Message field empty");
            tilMessage.setErrorEnabled(true);
            count++;
        } else {
            tilMessage.setError("");
        }
        return count;
    }
}
