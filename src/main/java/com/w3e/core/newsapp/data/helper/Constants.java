/*
 * App-wide constants and one Glide helper. Nested interfaces group the constants, since interface
 * fields are implicitly public, static and final. Server paths, preference and intent key names,
 * sign-up codes, tab indexes, date patterns and timing limits each sit in their own interface.
 * DefaultRequestOption is the only method, and it builds a fresh Glide option object on every
 * call.
 */
package com.w3e.core.newsapp.data.helper;

import com.bumptech.glide.request.RequestOptions;
import com.w3e.core.newsapp.R;

public class Constants {

    //default request option to set the placeholder or error images while downloading
    public static RequestOptions DefaultRequestOption() {
        // The placeholder and the error image use the same drawable, so a failed load looks the
        // same as one that is still in progress.
        RequestOptions reqOp = new RequestOptions();
        reqOp.placeholder(R.drawable.place_holder);
        reqOp.error(R.drawable.place_holder);

        return reqOp;
    }

    public interface ServerUrl {
        String ROOT_URL = "https://portal.example/site/public/api/";
        String MAIN_URL = "https://portal.example/site/public/";
        String API_TOKEN = "www";
        /**
         * FULL_IMAGE_URL and VIDEO_URL resolve to the same uploads folder under MAIN_URL.
         * Thumbnails sit one level deeper, in uploads/thumb/.
         */
        String FULL_IMAGE_URL = MAIN_URL + "uploads/";
        String THUMB_IMAGE_URL = MAIN_URL + "uploads/thumb/";
        String VIDEO_URL = MAIN_URL + "uploads/";

    }

    /**
     * Each value here is a key name spelled like its own constant, not an ID. STATUS_ON is the
     * string "1", not an int.
     */
    public interface AdMobCredential {
        String BANNER_APP_ID = "banner_app_id";
        String BANNER_UNIT_ID = "banner_unit_id";
        String BANNER_STATUS = "banner_status";

        String INTERSTITIAL_APP_ID = "interstitial_app_id";
        String INTERSTITIAL_UNIT_ID = "interstitial_unit_id";
        String INTERSTITIAL_STATUS = "interstitial_status";

        String STATUS_ON = "1";
    }

    public interface PreferenceKey {
        String EMAIL = "email";
        String PASSWORD = "password";
        String USER_ID = "user_id";
        String NOTIFICATION_STATUS = "notification";
        String CATEGORY_MODEL = "cat_model";
        String ADMIN_ID = "admin_id";
        String NEWS_ID = "news_id";
        String NEWS_ITEM = "news_item";
        String IS_REGISTERED = "registered";
        String USER_NAME = "name";
        String USER_IMAGE = "user_image";
        String USER_TYPE = "user_type";
        String MAIN_RESPONSE = "main_response";
        String PROFILE_IMAGE = "profile_image";
        String CURRENCY_FONT = "font";
        String CURRENCY = "currency";
        String TAX = "tax";
    }

    public interface RegistrationType {
        int MANUAL_SIGN_UP = 1;
        int FACEBOOK_SIGN_UP = 2;
        int GOOGLE_SIGN_UP = 3;
    }


    /**
     * Indexes start at 1, so RECENTLY_READ is not position 0.
     */
    public interface TabIndex {
        int RECENTLY_READ = 1;
        int SAVED = 2;
    }

    public interface IntentKeys {
        String FROM_SIGN_UP = "sign_up";
        String CODE_EMAIL = "email";
        String VERIFYCODE = "code";
        String ALREADY_HAVE_CODE = "already_have_code";
    }


    /**
     * In these patterns "hh" is the 12-hour field (01-12). TIME_CALCULATION has no AM/PM marker,
     * so 13:30 and 01:30 both format as "01:30".
     */
    public interface DateTime {
        String DATE_FORMAT_VALIDITY = "MMM dd, yyyy";
        String TIME_CALCULATION = "hh:mm";
        String TIME_BOOKING_INFO = "hh:mm a";
    }

    /**
     * WELCOME_DELAY, DELAY_INTERVAL and LOADER_DELAY are in the same unit as
     * DELAY_INTERVAL_VISIBILITY: 1000 is one second and 500 is half a second. The TEXT_LIMIT and
     * CHARACTER values are counts, not times.
     */
    public interface DefaultValue {
        int WELCOME_DELAY = 1000;
        int MINIMUM_TEXT_LIMIT = 2;
        int MAXIMUM_TEXT_LIMIT = 20;
        int MINIMUM_CHARACTER = 6;
        int DELAY_INTERVAL = 1000;
        int LOADER_DELAY = 500;
        int DEFAULT_ZERO = 0;
        int DELAY_INTERVAL_VISIBILITY = 60 * 1000;  // 60 sec
    }

}
