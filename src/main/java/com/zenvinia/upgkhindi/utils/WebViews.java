/*
 * Renders an HTML post body inside a WebView. It wraps the body in a page with paragraph, image,
 * list and table styles and a text colour chosen by the app's night-mode flag. The same flag also
 * sets AppCompat's default night mode, which applies to the whole app and not only this view.
 * parseHtml turns null or blank bodies into an empty string before they are inserted.
 */
package com.zenvinia.upgkhindi.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

public class WebViews {

    @SuppressLint("SetJavaScriptEnabled")
    public static void displayPostDescription(WebView webView, String postDesc, int fontSize) {

        try {
            WebSettings webSettings = webView.getSettings();
            // Cached content is used whenever present, even if stale, and the network only when
            // nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);

            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setFocusable(false);
            webView.setFocusableInTouchMode(false);
            webSettings.setDefaultFontSize(fontSize);

            String theme = null;
            try {
                // setDefaultNightMode is process-wide and can recreate running activities if the
                // mode changes.
                if (MyApplication.getInstance().isNightModeEnabled()) {
                    theme = "<style type=\"text/css\">body{color: #FFFFFF;} ";
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    theme = "<style type=\"text/css\">body{color: #041E54;}";
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }

            // The theme string opens a style block that the table rules below continue, and the
            // following "</style>" closes it, so any theme value must end inside an open style
            // tag.
            String summary = "<html><head>" + "<style type=\"text/css\">p{text-indent:10px; word-spacing:1.1px; line-height:1.5;}</style>" +
                    "<style>img{ width:90% !important; margin-top:0.4em; margin-bottom:0.4em; border-radius:10px;margin:auto; }</style>" +
                    "<style>ul{ padding-left: 1em;margin-top:0em}</style>" +
                    "<style>ol{ padding-left: 1.2em;margin-top:0em}</style>" +
                    theme +
                    "table, th, td { border:1px solid black; }" +
                    "table { border-collapse: collapse; width: 95%; margin: auto; }" +
                    "th, td { text-align: left; padding: 5px; border: 1px solid;}" +
                    "</style></head>" +
                    "<body>" + parseHtml(postDesc) + "</body></html>";

            webView.loadDataWithBaseURL(null, summary, "text/html; charset=UTF-8", "utf-8", null);

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Returns the input unchanged unless it is null, empty or whitespace-only, in which case it
     * returns "".
     */
    public static String parseHtml(String html) {
        if (html != null && !html.trim().isEmpty()) {
            return html;
        }
        return "";
    }


}
