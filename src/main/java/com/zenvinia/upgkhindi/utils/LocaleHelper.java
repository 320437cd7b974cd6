package com.zenvinia.upgkhindi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stores the app language chosen in settings and applies it to a context. An empty code means the
 * device language.
 */
public class LocaleHelper {

    private static final String PREFS_NAME = "MY_PREFS";
    private static final String KEY_LANGUAGE = "SELECTED_LANGUAGE";

    /**
     * For attachBaseContext. Returns base itself when no language is stored, else a context whose
     * resources use the stored language.
     */
    public static Context onAttach(Context base) {
        String language = getLanguage(base);
        if (language.isEmpty()) {
            return base;
        }
        return updateResources(base, new Locale(language));
    }

    /**
     * The stored code, for example "hi", or "" when none was chosen.
     */
    public static String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_LANGUAGE, "");
    }

    /**
     * Stores the code and returns a context in that language. Screens that are already open keep
     * their language until they are recreated.
     */
    public static Context setLocale(Context context, String language) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_LANGUAGE, language);
        editor.apply();

        // "" goes back to the device language, which the system configuration still holds.
        Locale locale = language.isEmpty()
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : new Locale(language);
        return updateResources(context, locale);
    }

    /**
     * Also makes the locale the process default, so formatting follows the chosen language.
     */
    private static Context updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

}
