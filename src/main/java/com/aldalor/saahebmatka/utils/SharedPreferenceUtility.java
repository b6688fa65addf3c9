/*
 * Lazily created singleton holding the default SharedPreferences; init must run once with a
 * context before get, or get throws NullPointerException on the unset field.
 */
package com.aldalor.saahebmatka.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads values from the app's default SharedPreferences.
 */
public class SharedPreferenceUtility {

    private static SharedPreferenceUtility instance;
    private SharedPreferences preferences;

    public static synchronized SharedPreferenceUtility getInstance() {
        if (instance == null) {
            instance = new SharedPreferenceUtility();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns defaultValue when the key is absent; a non-boolean value stored under the key throws
     * ClassCastException.
     */
    public boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
