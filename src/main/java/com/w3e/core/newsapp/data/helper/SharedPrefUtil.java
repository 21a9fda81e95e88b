package com.w3e.core.newsapp.data.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Bulk operations on the preferences that SharedPref keeps (the app's default shared
 * preferences). init must be called before clear.
 */
public class SharedPrefUtil {

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Removes every stored value: the signed-in user and everything else kept.
     */
    public static void clear() {
        sPreferences.edit().clear().apply();
    }
}
