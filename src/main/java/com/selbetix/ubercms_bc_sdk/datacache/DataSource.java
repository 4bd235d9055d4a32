package com.selbetix.ubercms_bc_sdk.datacache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value store: the merchant's login id and mobile number, and each partner's form
 * definition cached for the day.
 */
public class DataSource {
    public static final String PREFS_NAME = "ubercms_bc_sdk";

    public final SharedPrefs shardPreferences;

    public DataSource(Context context) {
        shardPreferences = new SharedPrefs(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public static class SharedPrefs {
        private final SharedPreferences preferences;

        SharedPrefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** Null when the key was never set. */
        public String getValue(String key) {
            return preferences.getString(key, null);
        }

        public void set(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
