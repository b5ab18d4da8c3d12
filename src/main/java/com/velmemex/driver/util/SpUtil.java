/*
 * Keeps one private SharedPreferences file, named by configName, behind a lazily built singleton,
 * with typed getters and setters that each write one key and commit at once. The store and its
 * editor are static and shared by every caller. getInstance rebuilds all three static fields when
 * any of them is null, so App.getInstance() must already return a usable context by then.
 */
package com.velmemex.driver.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velmemex.driver.app.App;

/**
 * SharedPreferences 存值取值工具
 */

public class SpUtil {

    private static SpUtil instance = null;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private final static String configName = "CALL_SERVICE_CONFIG";

    private SpUtil() {

        preferences = App.getInstance().getSharedPreferences(configName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static SpUtil getInstance() {
        // The store and editor are checked as well as instance, so a null store or editor also
        // forces a rebuild rather than leaving later getters to dereference null.
        if (instance == null || preferences == null || editor == null) {
            instance = new SpUtil();
        }
        return instance;
    }


    public boolean getBoolean(String key, boolean defValue) {

        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue) {

        return preferences.getFloat(key, defValue);
    }

    public int getInt(String key, int defValue) {

        return preferences.getInt(key, defValue);
    }

    /**
     * The default is declared as int and widened to long, so a default outside the int range
     * cannot be passed here.
     */
    public long getLong(String key, int defValue) {

        return preferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {

        return preferences.getString(key, defValue);
    }


    public boolean isKeyExist(String key) {
        return preferences.contains(key);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes to disk on the calling thread before returning, and its boolean result is
        // discarded, so a failed write is not reported to the caller.
        editor.commit();
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * The boxed Long is unboxed when handed to the editor, so a null value throws a
     * NullPointerException.
     */
    public void putLong(String key, Long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
