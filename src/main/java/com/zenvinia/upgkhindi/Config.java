/*
 * Holds the admin panel URL, taken from the build configuration, and an API key.
 */
package com.zenvinia.upgkhindi;

public class Config {

    public static final String ADMIN_PANEL_URL = BuildConfig.API;
    public static final String API_KEY = "YOUR_API_KEY";

}
