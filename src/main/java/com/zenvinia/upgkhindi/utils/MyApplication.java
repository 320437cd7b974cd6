package com.zenvinia.upgkhindi.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The application object. It keeps the dark-mode flag and puts the stored mode back in place at
 * every start, because AppCompatDelegate forgets it when the process ends.
 */
public class MyApplication extends Application {

    private static final String PREFS_NAME = "MY_PREFS";
    private static final String KEY_NIGHT_MODE = "NIGHT_MODE";
    private static MyApplication mInstance;

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // The flag is either on or off, so the app never follows the system setting.
        AppCompatDelegate.setDefaultNightMode(isNightModeEnabled()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * False until the user turns dark mode on.
     */
    public boolean isNightModeEnabled() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_NIGHT_MODE, false);
    }

    /**
     * Stores the flag only; the caller applies the mode.
     */
    public void setIsNightModeEnabled(boolean isNightModeEnabled) {
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_NIGHT_MODE, isNightModeEnabled);
        editor.apply();
    }

}
