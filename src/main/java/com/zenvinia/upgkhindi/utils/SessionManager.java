package com.zenvinia.upgkhindi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenvinia.upgkhindi.models.ModelAppSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the app settings from the server, the detail screens' font size and the bookmarked
 * notification ids in one preferences file, so they survive restarts. The font size is one value
 * shared by every screen.
 */
public class SessionManager {

    private static final String PREF_NAME = "SESSION_PREFS";
    private static final String KEY_SETTING_MODEL = "setting_model";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_BOOKMARKS = "bookmarked_notifications";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = getPreferences(context);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null until setSettingModel has stored a model.
     */
    public ModelAppSettings getSettingModel() {
        return new Gson().fromJson(preferences.getString(KEY_SETTING_MODEL, null), ModelAppSettings.class);
    }

    public void setSettingModel(ModelAppSettings model) {
        preferences.edit().putString(KEY_SETTING_MODEL, new Gson().toJson(model)).apply();
    }

    public static int getFontSize(Context context) {
        return getPreferences(context).getInt(KEY_FONT_SIZE, 18);
    }

    public static void saveFontSize(Context context, int fontSize) {
        getPreferences(context).edit().putInt(KEY_FONT_SIZE, fontSize).apply();
    }

    public static boolean checkIfBookmarked(Context context, int id) {
        return getPreferences(context).getStringSet(KEY_BOOKMARKS, new HashSet<>()).contains(String.valueOf(id));
    }

    /**
     * Adds the id to the bookmarks, or removes it if it is already there.
     */
    public static void toggleBookmarkStatus(Context context, int id) {
        SharedPreferences preferences = getPreferences(context);
        // The set returned by getStringSet must not be changed, so a copy is edited and stored.
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY_BOOKMARKS, new HashSet<>()));
        if (!ids.remove(String.valueOf(id))) {
            ids.add(String.valueOf(id));
        }
        preferences.edit().putStringSet(KEY_BOOKMARKS, ids).apply();
    }

}
