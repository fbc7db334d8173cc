package com.telvenex.xiangyou.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keys kept in the app's SharedPreferences; a key never saved loads as "".
 */
public class AppSharedPreferences {
    public static final String OTHER = "OTHER";
    private static final String FILE_NAME = "yd_sdk";

    private final SharedPreferences mPreferences;

    private AppSharedPreferences(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The preferences are cached by the platform, so each caller gets one for its own context. */
    public static AppSharedPreferences getInstance(Context context) {
        return new AppSharedPreferences(context);
    }

    public String loadKey(String key) {
        return mPreferences.getString(key, "");
    }

    public void saveKey(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
