// Stand-in for blankj AndroidUtilCode's SPUtils (not served for the android.support era): the
// app's default SharedPreferences, with the library's defaults for absent keys.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * This stub builds a new wrapper on each call, where the library reuses one instance per name;
     * both read the same preferences file.
     */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
