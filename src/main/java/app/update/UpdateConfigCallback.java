/*
 * Retrofit callback that copies a server-sent update and ad configuration into AppPreferences when
 * a response has a body. Each UpdateConfigModel field is written under a PrefKeys key, covering
 * version codes, update text and URL, ad pause flags and capping counts, pro-account flags and
 * product ids. On first launch it also seeds AppShareHelper's static interstitial threshold.
 */
package app.update;

import app.cutout.AppPreferences;

import com.privinia.model.update.UpdateConfigModel;
import com.privinia.utils.AppShareHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static app.cache.key.PrefKeys.*;

public final class UpdateConfigCallback implements Callback<UpdateConfigModel> {

    /**
     * Every value in onResponse is written to this store, and the first-launch flag at the end is
     * read from it.
     */
    public final AppPreferences configStore;

    public UpdateConfigCallback(AppPreferences configStore) {
        this.configStore = configStore;
    }

    @Override
    public void onResponse(Call<UpdateConfigModel> call, Response<UpdateConfigModel> response) {

        // Retrofit gives a null body for non-2xx responses, so an error status writes nothing,
        // just as a failure does.
        if (response.body() != null) {
            UpdateConfigModel updateConfigResult = response.body();

            // putInt takes the value first and the key second, the reverse of putString and
            // putBoolean, so keep that order when adding int entries.
            configStore.putInt(updateConfigResult.getStock_maxnum(), STOCK_MAXNUM);
            configStore.putString(UPDATE_URL, updateConfigResult.getUrl());
            configStore.putInt(updateConfigResult.getRecommendedVersionCode(), RECOMMENDED_VERSION_CODE);
            configStore.putInt(updateConfigResult.getForceVersionCode(), FORCE_VERSION_CODE);
            configStore.putString(UPDATE_INFO, updateConfigResult.getEnUpdateInfo());
            configStore.putString(PRINT_VERSION, updateConfigResult.getPrintVersion());
            configStore.putString(HEADER_BG, updateConfigResult.getHeaderbg());

            configStore.putBoolean(IS_INTERSTIAL_PAUSED, updateConfigResult.isPause_interstitial());
            configStore.putBoolean(IS_SHARE_PAUSED, updateConfigResult.isPause_rewarded_share());
            configStore.putBoolean(IS_EP_PAUSED, updateConfigResult.isPause_rewarded_earn_points());
            configStore.putBoolean(IS_TOOLS_PAUSED, updateConfigResult.isPause_rewarded_tools());
            configStore.putBoolean(IS_FEED_PAUSED, updateConfigResult.isPause_rewarded_feed());

            configStore.putInt(updateConfigResult.getAds_interstitial_capping(), INTERSTIAL_CAPPING);
            configStore.putInt(updateConfigResult.getAds_rewarded_capping(), REWARDED_CAPPING);
            configStore.putInt(updateConfigResult.getAds_rewarded_tools_capping(), REWARDED_TOOLS_CAPPING);
            configStore.putInt(updateConfigResult.getAds_rewarded_share_capping(), REWARDED_SHARE_CAPPING);

            configStore.putBoolean(IS_NATIVE_PAUSED, updateConfigResult.isPause_native_feed_ad());
            configStore.putBoolean(IS_BANNER_PAUSED, updateConfigResult.isPause_banner_ad());
            configStore.putBoolean(IS_CREATE_GRID_BANNER_PAUSED, updateConfigResult.isBooleanPauseBannerAdCreategrid());
            configStore.putBoolean(IS_PAUSE_BANNER_AD_EDITOR, updateConfigResult.isBooleanPauseBannerAdEditor());
            configStore.putBoolean(IS_REWARDED_INTERSTITIAL_PAUSE, updateConfigResult.isBooleanPauseRewardedInterstitial());
            configStore.putBoolean(IS_APP_OPEN_PAUSED, updateConfigResult.isPause_app_open_ads());

            // Feed capping is stored as the fixed value 9 rather than a server field, overwriting
            // any earlier value on every response with a body.
            configStore.putInt(9, FEED_CAPPING);

            configStore.putBoolean(IS_PRO_ACCOUNT_PAUSE,updateConfigResult.isPauseProAccount());
            configStore.putBoolean(IS_DARK_THEME_PAUSE,updateConfigResult.isPauseProAccountDarktheme());
            configStore.putBoolean(IS_FREE_TRIAL_PAUSE,updateConfigResult.isPauseProAccountWithFreeTrial());

            configStore.putString(CURRENT_MONTHLY_PRODUCT, updateConfigResult.getMonthlyProdId());
            configStore.putString(CURRENT_YEARLY_PRODUCT, updateConfigResult.getYearlyProdId());

            configStore.putBoolean(IS_PAUSE_PRO_ACCOUNT_WATCH_AD,updateConfigResult.isPauseProAccountWatchAnAd());

            // IS_FIRST_TIME_LAUNCH is treated as true when absent; then the static threshold takes
            // the same interstitial capping just stored under INTERSTIAL_CAPPING, and otherwise
            // the static field is left untouched here.
            if (configStore.getBoolean(IS_FIRST_TIME_LAUNCH, true)) {
                AppShareHelper.interstitialThreshold = updateConfigResult.getAds_interstitial_capping();
            }
        }
    }

    /**
     * Failures are ignored: nothing is written, so every key keeps whatever value it held before
     * the call.
     */
    @Override
    public void onFailure(Call<UpdateConfigModel> call, Throwable error) {

    }
}
