package com.zenvefen.zedfde.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small flags kept in the app's default SharedPreferences, so they last across launches.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes in the background and returns at once; a later read in this process
        // already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
