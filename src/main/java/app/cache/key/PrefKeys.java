/*
 * Gathers the string names under which the app stores values, plus alias constants that resolve to
 * those same names, so that callers using different names share one stored entry. It also carries
 * two unrelated helpers. isValidUtf8 scans a byte range and accepts only well-formed UTF-8. encode
 * writes a ByteBuffer to a file through Glide's Encoder contract and reports success as a boolean.
 * EvictionCauses adds only its Reason enum, and the constructors and zza methods keep no state.
 */
package app.cache.key;

import com.google.android.gms.internal.common.zzd;

import utf8.Utf8State;


import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;


/**
 * Keys used for the app's storage.
 */


public final class PrefKeys implements EvictionCauses, com.bumptech.glide.load.Encoder<Object>,
        zzd
{

    /**
     * A stored entry is found by the literal, not by the constant's name. Changing a literal
     * leaves values saved under the old one unread through this key. Final String constants are
     * inlined into callers at compile time, so a changed literal reaches only the callers that are
     * recompiled.
     */
    public static final String TIME_SPENT_DATE = "time_spent_date";
    public static final String FACEBOOK_ACCESS_TOKEN = "facebook_access_token";
    public static final String TIME_SPENT_DONE = "time_spent_done";
    public static final String INSTAGRAM_USER_ID = "instagram_user_id";
    public static final String TIME_SPENT = "time_spent";
    public static final String INSTAGRAM_ACCESS_TOKEN = "instagram_access_token";
    public static final String IS_TOOLS_PAUSED = "is_tools_paused";
    public static final String INSTAGRAM_ACCESS_TOKEN_EXPIRY =
            "instagram_access_token_expiry";
    public static final String IS_FEED_PAUSED = "is_feed_paused";
    public static final String GUEST_LANGUAGE = "guest_language";
    public static final String IS_SHARE_PAUSED = "is_share_paused";
    public static final String LOGIN_LANGUAGE = "login_language";
    public static final String IS_EP_PAUSED = "is_ep_paused";
    public static final String CONNECTED_ACCOUNT = "connected_account";
    public static final String IS_INTERSTIAL_PAUSED = "is_interstial_paused";
    public static final String PROVIDER_ID = "provider_id";
    public static final String IS_NATIVE_PAUSED = "is_native_paused";
    public static final String EMAIL_ID = "email_id";
    public static final String IS_BANNER_PAUSED = "is_banner_paused";
    public static final String IS_FACEBOOK_INSTALLED = "is_facebook_installed";
    public static final String IS_PAUSE_BANNER_AD_EDITOR =
            "is_pause_banner_ad_editor";
    public static final String IS_INSTAGRAM_INSTALLED =
            "is_instagram_installed";
    public static final String IS_CREATE_GRID_BANNER_PAUSED =
            "is_create_grid_banner_paused";
    public static final String IS_TWITTER_INSTALLED = "is_twitter_installed";
    public static final String IS_REWARDED_INTERSTITIAL_PAUSE =
            "is_rewarded_interstitial_pause";
    public static final String IN_APP_COUNT = "in_app_count";
    public static final String IS_APP_OPEN_PAUSED = "is_app_open_paused";
    public static final String BASE_IN_APP_COUNT = "base_in_app_count";
    public static final String INTERSTIAL_CAPPING = "interstial_capping";
    /**
     * Unlike its final neighbours, this key and the other non-final String keys here can be
     * reassigned at run time by any code, and each later read of the field sees the new name.
     */
    public static String IS_AUTO_FOLLOW_FACEBOOK_VISIBLE =
            "is_auto_follow_facebook_visible";
    public static final String REWARDED_CAPPING = "rewarded_capping";
    public static String INVITE_SHARE_TOAST = "invite_share_toast";
    public static final String REWARDED_TOOLS_CAPPING =
            "rewarded_tools_capping";
    public static final String FROM_SPLASH = "from_splash";
    public static final String REWARDED_SHARE_CAPPING =
            "rewarded_share_capping";
    public static final String IS_PROMO_SHOW = "is_promo_show";
    public static final String FEED_CAPPING = "feed_capping";
    public static final String PROMO_SHOW_COUNT = "promo_show_count";
    public static final String USER_ROLE_ID = "user_role_id";
    public static String RECOMMENDED_VERSION_CODE =
            "recommended_version_code";
    public static final String IS_DARK_THEME_PAUSE = "is_dark_theme_pause";
    public static String FORCE_VERSION_CODE = "force_version_code";
    public static final String IS_FREE_TRIAL_PAUSE = "is_free_trial_pause";
    public static String UPDATE_INFO = "update_info";
    public static final String IS_PRO_ACCOUNT_PAUSE = "is_pro_account_pause";
    public static String PRINT_VERSION = "print_version";
    public static final String IS_PRO_USER = "is_pro_user";
    public static String HEADER_BG = "header_bg";
    public static final String SAVED_TIME = "saved_time";
    public static String SELECTED_WIDGET_IMAGE =
            "selected_widget_image";
    public static final String CURRENT_MONTHLY_PRODUCT =
            "current_monthly_product";
    public static final String IS_FROM_PREAPRING = "is_from_preapring";
    public static final String CURRENT_YEARLY_PRODUCT =
            "current_yearly_product";
    public static final String IS_FROM_PREAPRING_PHOTO =
            "is_from_preapring_photo";
    public static final String IS_PAUSE_PRO_ACCOUNT_WATCH_AD =
            "is_pause_pro_account_watch_ad";
    public static final String KEY_LAUNCH_TIME = "key_launch_time";
    public static final String PREF_NAME = "SaStorage";
    public static final String KEY_INSTALL_DATE = "key_install_date";
    public static final String KEY_ACTION_COUNT = "key_action_count";
    public static final String FIREBASE_TOKEN = "firebase_token";
    public static final String KEY_IS_RATED = "key_is_rated";
    public static final String IS_FIREBASE_TOKEN_REFRESHED =
            "is_firebase_token_refreshed";
    public static final String KEY_RATED_VERSION_CODE =
            "key_rated_version_code";
    public static final String IS_LOGGED_IN = "is_logged_in";
    public static final String KEY_SAVED_VERSION_CODE =
            "key_saved_version_code";
    public static final String USER_NAME = "user_name";
    public static String USER = "user";
    public static final String USER_PROFILE_PIC = "user_profile_pic";
    public static String USER_ID = "user_id";
    public static final String USER_PROFILE_PIC_HD =
            "user_profile_pic_hd";
    public static String LOGIN_AUDIT_ID = "login_audit_id";
    public static final String USER_POINTS = "user_points";
    public static String LOGIN_ACCESS_TOKEN = "login_access_token";
    public static final String FULL_NAME = "full_name";
    public static String LOGIN_REFRESH_TOKEN = "login_refresh_token";
    public static final String USER_IS_FIRST_REGISTER =
            "user_is_first_register";
    public static String GUEST_ID = "guest_id";
    public static final String USER_IS_FIRST_LOGIN = "user_is_first_login";
    public static String GUEST_TOKEN = "guest_token";
    public static final String MODERATION_LINK = "moderation_link";
    public static String STOCK_MAXNUM = "stock_maxnum";
    public static final String IS_USER_DP_UPLOAD = "is_user_dp_upload";
    public static String FACE_SETUP_UPDATE = "face_setup_update";
    public static final String IS_BAD_CONTENT_SHOWN =
            "is_bad_content_shown";
    public static String UPDATE_URL = "update_url";
    /**
     * Stored data is matched by the literal below, not by this constant's name, so the literal
     * must stay exactly as written for saved values to be found.
     */
    public static final String LOGIN_OR_REGISTRATION =
            "login_or_registraion";
    public static final String KEY_UPDATE_POPUP_TIMES =
            "key_update_popup_times";
    public static final String REGISTRATION_ACTION = "registration_action";
    public static final String KEY_IS_FIRST_UPDATE =
            "key_is_first_update";
    public static final String REGISTRATION_ACTION_POINTS =
            "registration_action_points";
    public static final String IS_FIRST_TIME_LAUNCH =
            "is_first_time_launch";
    public static final String REGISTRATION_SRC_TYPE =
            "registration_src_type";
    public static final String IS_PERMISSION_DENIED =
            "is_permission_denied";
    public static final String USER_PRAISE_ID = "user_praise_id";
    public static final String APP_DISPLAY_LANG = "app_display_lang";
    public static final String IS_SCREENSHOT_BLOCK =
            "is_screenshot_block";
    public static final String LANG_FILTER = "lang_filter";
    public static final String SOURCE_REQUEST = "source_request";
    public static final String CURRENT_NOTIF_COUNT =
            "current_notif_count";
    public static final String LAST_APP_OPEN_DATE =
            "last_app_open_date";
    public static final String FACEBOOK_USER_ID = "facebook_user_id";
    /**
     * Other names that callers read or write the keys above under. Each one is the same stored
     * entry as the key it names, so a value written under one name is read under the other.
     */
    public static final String APP_OPEN_AD_DISABLED = IS_APP_OPEN_PAUSED;
    public static final String NATIVE_ADS_DISABLED = IS_NATIVE_PAUSED;
    public static final String REWARD_ADS_DISABLED = IS_REWARDED_INTERSTITIAL_PAUSE;
    public static final String IS_CREATE_AD_DISABLED = IS_CREATE_GRID_BANNER_PAUSED;
    public static final String IS_HOME_AD_DISABLED = IS_BANNER_PAUSED;
    /**
     * ADS_THRESHOLD, AD_FREQUENCY below and FEED_CAPPING are one entry, so a write through any of
     * them changes what the other two read.
     */
    public static final String ADS_THRESHOLD = FEED_CAPPING;
    public static final String AD_INTERVAL = REWARDED_CAPPING;
    public static final String AD_PROMPT_COUNT = REWARDED_SHARE_CAPPING;
    // Names the feed adapter reads.
    public static final String AD_FREQUENCY = FEED_CAPPING;
    public static final String USER_ROLE = USER_ROLE_ID;
    public static final String SCREENSHOT_BLOCK_PLACEHOLDER = IS_SCREENSHOT_BLOCK;
    /**
     * INTERSTITIAL_FREQUENCY and KEY_INTERSTITIAL_INTERVAL both resolve to INTERSTIAL_CAPPING, so
     * both read one value.
     */
    public static final String INTERSTITIAL_FREQUENCY = INTERSTIAL_CAPPING;
    public static final String KEY_INTERSTITIAL_INTERVAL = INTERSTIAL_CAPPING;
    /**
     * IS_PREMIUM, IS_PREMIUM_USER and KEY_PREMIUM all resolve to IS_PRO_USER.
     */
    public static final String IS_PREMIUM = IS_PRO_USER;
    public static final String IS_PREMIUM_USER = IS_PRO_USER;
    public static final String FCM_TOKEN = FIREBASE_TOKEN;
    public static final String TOKEN_SYNC_PENDING = IS_FIREBASE_TOKEN_REFRESHED;
    /**
     * SESSION_TOKEN and AUTH_TOKEN copy the non-final LOGIN_ACCESS_TOKEN once, when the class
     * initializes, so a later assignment to it changes neither of them. They read it by simple
     * name, so they must stay below its declaration, or the initializer becomes an illegal forward
     * reference.
     */
    public static final String SESSION_TOKEN = LOGIN_ACCESS_TOKEN;
    public static final String AUTH_TOKEN = LOGIN_ACCESS_TOKEN;
    public static final String LANGUAGE = GUEST_LANGUAGE;
    public static final String PRO_LANGUAGE = LOGIN_LANGUAGE;
    public static final String USER_LANGUAGE = LOGIN_LANGUAGE;
    public static final String LANGUAGE_FILTER = LANG_FILTER;
    public static final String SEARCH_LANGUAGE = LANG_FILTER;
    public static final String IS_RATED = KEY_IS_RATED;
    public static final String RATED_VERSION = KEY_RATED_VERSION_CODE;
    /**
     * LOGIN_USER_ID and USER_ACCOUNT_ID copy the non-final USER_ID in the same way, as
     * STOCK_IMAGE_COUNT copies STOCK_MAXNUM. Because these sources are not constants, these
     * aliases are read from this class at run time instead of being inlined.
     */
    public static final String LOGIN_USER_ID = USER_ID;
    public static final String USER_ACCOUNT_ID = USER_ID;
    public static final String PROMO_SHOWN_COUNT = PROMO_SHOW_COUNT;
    public static final String MONTHLY_PRODUCT_ID = CURRENT_MONTHLY_PRODUCT;
    public static final String YEARLY_PRODUCT_ID = CURRENT_YEARLY_PRODUCT;
    public static final String STOCK_IMAGE_COUNT = STOCK_MAXNUM;
    public static final String USER_DP_PATH = USER_PROFILE_PIC;
    public static final String APP_OPEN_COUNT = KEY_LAUNCH_TIME;
    public static final String KEY_PREMIUM = IS_PRO_USER;
    /**
     * Same entry as IS_PAUSE_BANNER_AD_EDITOR, not the separate KEY_PREMIUM_ADS or ADS_DISABLED
     * entries below.
     */
    public static final String KEY_ADS_REMOVED = IS_PAUSE_BANNER_AD_EDITOR;
    /**
     * Keys that only the named callers use.
     */
    public static final String ADS_DISABLED = "ads_disabled";
    /**
     * These are entries of their own. ADS_DISABLED and IS_AD_FREE share storage with no ad-pause
     * key and not with IS_PRO_USER, so setting one leaves the aliased keys unchanged.
     */
    public static final String IS_AD_FREE = "is_ad_free";
    public static final String LAST_SYNC_TIME = "last_sync_time";
    public static final String IS_PROFILE_SHARED = "is_profile_shared";
    public static final String WHITE_THEME = "white_theme";
    public static final String HIDE_PRICE_NOTE = "hide_price_note";
    public static final String ACCOUNT_NUMBER = "account_number";
    public static final String MOBILE_NUMBER = "mobile_number";
    public static final String LOGIN_TYPE = "login_type";
    public static final String USER_NAME_DIALOG_SHOWN = "user_name_dialog_shown";
    public static final String KEY_PREMIUM_ADS = "key_premium_ads";
    /** Login sheet (FacebookLoginFragment): the Facebook token as JSON, the server's auto_request flag, login done. */
    public static final String FACEBOOK_LOGIN_RESULT = "facebook_login_result";
    public static final String AUTO_REQUEST = "auto_request";
    public static final String LOGIN_DONE = "login_done";
    /**
     * Not final and never assigned in this class, so it stays null until other code sets it.
     */
    public static PrefKeys instance;
    /**
     * emptyInstance and defaultInstance are two distinct objects. With no instance fields they
     * behave alike, but == between them is false.
     */
    public static final PrefKeys emptyInstance = new PrefKeys();
    public static final PrefKeys defaultInstance = new PrefKeys();

    /**
     * Does nothing, since every field of the class is static.
     */
    public PrefKeys()
    {
    }

    /**
     * Checks whether bytes from byteSequenceStart up to byteSequenceEnd form well-formed UTF-8.
     */
    public static boolean isValidUtf8(int byteSequenceStart, byte[] bytes, int byteSequenceEnd) {
        // Bytes are signed, so 0 to 127 are ASCII and every byte of a multi-byte sequence is
        // negative. The range is [byteSequenceStart, byteSequenceEnd), with the array passed
        // between the two bounds. An end beyond bytes.length throws ArrayIndexOutOfBoundsException
        // once the scan reaches it.
        int index = byteSequenceStart;
        // Skip the leading ASCII run.
        while (index < byteSequenceEnd && bytes[index] >= 0) {
            ++index;
        }
        if (index < byteSequenceEnd) {
            int state;
            while (true) {
                // This exit sets state to 0, the only way this branch returns true. Every other
                // exit sets a negative lead byte or the result of Utf8State.incompleteState.
                if (index >= byteSequenceEnd) {
                    state = 0;
                    break;
                }
                int byte1 = bytes[index++];
                if (byte1 >= 0) {
                    continue;
                } else if (byte1 < -32) {
                    // Two-byte sequence.
                    if (index >= byteSequenceEnd) {
                        // A two-byte lead that is the last byte in range is truncated. state
                        // becomes that negative lead, so the method returns false.
                        state = byte1;
                        break;
                    }
                    // Leads below -62 are rejected: that covers the continuation bytes -128 to -65
                    // and the overlong leads -64 and -63. So is a second byte above -65, which
                    // cannot be a continuation byte. Example: a stray -128 starting a sequence
                    // fails the first test.
                    if (byte1 < -62 || bytes[index++] > -65) {
                        state = byte1;
                        break;
                    }
                } else if (byte1 < -16) {
                    // Three-byte sequence.
                    if (index >= byteSequenceEnd - 1) {
                        // Fewer than two bytes follow a three-byte lead. The method then returns
                        // true only if Utf8State.incompleteState yields 0.
                        state = Utf8State.incompleteState(index, bytes, byteSequenceEnd);
                        break;
                    }
                    byte byte2 = bytes[index++];
                    // The second byte must be a continuation byte. After lead -32 it must be at
                    // least -96, which refuses overlong forms; after lead -19 it must stay below
                    // -96, which refuses surrogates. Example: -32 then -128 fails.
                    if (byte2 > -65 || (
                            byte1 == -32 && byte2 < -96) || (
                            byte1 == -19 && byte2 >= -96)) {
                        state = byte1;
                        break;
                    }
                    if (bytes[index++] > -65) {
                        state = byte1;
                        break;
                    }
                } else {
                    // Four-byte sequence.
                    if (index >= byteSequenceEnd - 2) {
                        // Same truncation handling as the three-byte case, here when fewer than
                        // three bytes follow the lead.
                        state = Utf8State.incompleteState(index, bytes, byteSequenceEnd);
                        break;
                    }
                    byte byte2 = bytes[index++];
                    // One shift test covers the lead/second-byte pair. For lead -16, byte1 << 28
                    // is 0, so byte2 + 112 must be 0..47, which refuses overlong forms. Leads -15
                    // to -13 add 2^28, and any continuation byte passes. Lead -12 adds 2^30, so
                    // byte2 must be at most -113. Leads -11 and above always fail. The third byte
                    // is tested only if these pass.
                    if (byte2 > -65 || ((byte1 << 28) + (byte2 + 112)) >> 30 != 0
                            || bytes[index++] > -65) {
                        state = byte1;
                        break;
                    }
                    if (bytes[index++] > -65) {
                        state = byte1;
                        break;
                    }
                }
            }
            return state == 0;
        }
        // Reached for an empty or all-ASCII range, e.g. start 3 and end 3, which counts as valid.
        return true;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Any data that is not a ByteBuffer throws ClassCastException here. The options are never
        // read.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean isSuccess = false;

        try {
            // isSuccess becomes true only if toFile returns normally. An IOException leaves it
            // false, while any other exception propagates to the caller.
            ByteBufferUtil.toFile(buffer, file);
            isSuccess = true;
        } catch (IOException e) {
            // Failure is reported through the return value.
        }
        return isSuccess;
    }

    /**
     * Returns null on every call and reads no state.
     */
    public Object zza_7() {
        return null;
    }

    /**
     * The int argument is ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public PrefKeys(int i)
    {
    }

    /**
     * Returns its argument unchanged, e.g. zza(7) is 7.
     */
    public int zza(int value) {
        return value;
    }
}
