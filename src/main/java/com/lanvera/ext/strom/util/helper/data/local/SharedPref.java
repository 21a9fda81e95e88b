/*
 * Each getSharedPref call wraps the app's default preferences in a new SharedPref. Every write
 * uses a fresh editor and applies without waiting, and read returns strings only.
 */
package com.lanvera.ext.strom.util.helper.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Key-value store in the app's default shared preferences. read gives "" for a key never written.
 */
public class SharedPref {

    private final SharedPreferences mPreferences;

    private SharedPref(Context context) {
        // Keeps the application context, so holding a SharedPref does not keep an activity alive.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static SharedPref getSharedPref(Context context) {
        return new SharedPref(context);
    }

    public String read(String key) {
        // A key set by the boolean or int write holds no string, so getString throws
        // ClassCastException for it.
        return mPreferences.getString(key, "");
    }

    public void write(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public void write(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void write(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }
}
