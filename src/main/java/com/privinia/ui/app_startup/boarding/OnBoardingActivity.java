/*
 * Hosts the onboarding screen. On creation it resets several launch-related preference values.
 * Only while the stored install_count flag is unset, it also logs an install event and sends an
 * install-count request. Once a permission request finishes, it records the permission as denied
 * and hands over to PreparingActivity.
 */
package com.privinia.ui.app_startup.boarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.ui.main.PreparingActivity;
import com.wowfie.R;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OnBoardingActivity extends AppCompatActivity {
	public AppPreferences preferences;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onboarding_activity);

		preferences = AppPreferences.getInstance(this);
		// These values are rewritten on every onCreate, including re-creation after a
		// configuration change, so the install date moves to the current time each time.
		preferences.putBoolean(PrefKeys.IS_PROMO_SHOW, false);
		preferences.putInt(1, PrefKeys.KEY_LAUNCH_TIME);
		preferences.putInt(9, PrefKeys.KEY_ACTION_COUNT);
		preferences.putLong(PrefKeys.KEY_INSTALL_DATE, System.currentTimeMillis());
		boolean sent = preferences.getBoolean("install_count", false);
		if (!sent) {
			ShareHelper.logEvent("app_install_splash");
			// The flag is stored before the request is sent, so a request that fails is not
			// repeated on a later launch.
			preferences.putBoolean("install_count", true);
			Retrofit retrofit;
			retrofit = RetrofitClient.getRetrofitInstance(9000L);
			ActionsApiRequests apiRequests = retrofit.create(ActionsApiRequests.class);
			Call<ResponseBody> call = apiRequests.increaseInstallCountApi();
			// The call runs asynchronously, and both its response and any failure are ignored.
			call.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
				}
			});
		}
	}

	@Override
	public final void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
		// The request code and results are not inspected: whatever the user chose, the denied flag
		// is stored and this activity is replaced by PreparingActivity.
		super.onRequestPermissionsResult(i, strings, ints);
		preferences.putBoolean(PrefKeys.IS_PERMISSION_DENIED, true);
		startActivity(new Intent(this, PreparingActivity.class));
		finish();
	}
}
