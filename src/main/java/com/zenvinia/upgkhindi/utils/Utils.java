/*
 * Static helpers used across screens. They abbreviate numbers, format dates and colours, launch
 * share, mail and browser intents, share a screenshot, fetch app settings and show a promo banner
 * that can be dismissed for good. The intent-launching methods catch their exceptions and pass
 * them to getErrors, which hands the stack trace to showLog. requestSettingApi is the only
 * asynchronous path: it enqueues a call, stores a successful result through SessionManager and
 * reports 1 or 2 to an optional Handler. showInstagramView keeps its state in the MY_PREFS
 * preferences file.
 */
package com.zenvinia.upgkhindi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.callbacks.CallbackAppSettings;
import com.zenvinia.upgkhindi.rests.RestAdapter;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utils {
    private static final boolean IS_TRIAL = false;

    public static void showLog(String msg) {
    }

    /**
     * Abbreviates an int using its count of decimal digits, with at most two decimals and a k, m
     * or b suffix; 1234 has log10 3.09, so size 3, and 1234/1000 = 1.234 rounds to 1.23, giving
     * "1.23k". Zero, values below 1000 and negatives (log10 gives NaN, which casts to 0) come back
     * as plain digits. A null argument throws.
     */
    public static String Format(Integer number){
        String[] suffix = new String[]{"k", "m", "b", "t"};
        int size = (number.intValue() != 0) ? (int) Math.log10(number) : 0;
        if (size >= 3){
            // Lowers the exponent to a multiple of three, so 45678 (size 4) is divided by 1000 to
            // give "45.68k"; the largest int has size 9 and maps to "b".
            while (size % 3 != 0) {
                size = size - 1;
            }
        }
        double notation = Math.pow(10, size);
        // (size/3)-1 picks the suffix: 3 gives index 0 "k", 6 gives "m", 9 gives "b".
        return (size >= 3) ? +(Math.round((number / notation) * 100) / 100.0d)+suffix[(size/3) - 1] : +number+"";
    }

    /**
     * Builds the label from the minute-of-hour of the current clock, not from a stored time;
     * minute 0 or 1 yields "Just now".
     */
    public static String getTimeAgo(){
        String dateString = "";
        try {
            Calendar c = Calendar.getInstance();
            int minute = c.get(Calendar.MINUTE);
            if(minute>1) {
                dateString = "Update " + minute + " minutes ago";
            }else{
                dateString = "Update Just now";
            }
        }catch (Exception e){}
        return dateString;
    }

    public static void getErrors(Exception errors) {
        Utils.showLog("LOG ::" + Log.getStackTraceString(errors));
    }

    public static void composeEmail(Context context) {
        try {
            // The SENDTO mailto intent is used as a selector, so the chooser offers only mail
            // apps, while the ACTION_SEND intent carries the recipient and subject.
            Intent mIntent = new Intent(Intent.ACTION_SENDTO);
            mIntent.setData(Uri.parse("mailto:"));
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.subject_email));
            i.setSelector(mIntent);
            context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.send_mail)));

        } catch (Exception ex) {
            getErrors(ex);
        }
    }

    public static String getAppVersionName() {
        return "18.0.0";
    }

    /**
     * Overload without a Handler: settings are still saved on success, but no caller is notified.
     */
    public static void requestSettingApi(Context context) {
        requestSettingApi(context, null);
    }

    public static void requestSettingApi(Context context, Handler handler) {
        try {
            Call<CallbackAppSettings> callbackCall = RestAdapter.createAPI(context).getSettings();
            callbackCall.enqueue(new Callback<CallbackAppSettings>() {
                @Override
                public void onResponse(@NonNull Call<CallbackAppSettings> call, @NonNull Response<CallbackAppSettings> response) {
                    CallbackAppSettings resp = response.body();
                    Message msg = Message.obtain();
                    // Only a non-null body whose status is "0" is stored; any other body or an
                    // HTTP error body falls through to code 2.
                    if (resp != null && resp.status.equals("0")) {
                        SessionManager sessionManager = new SessionManager(context);
                        sessionManager.setSettingModel(resp.data);
                        msg.what = 1;
                    } else {
                        msg.what = 2;
                    }
                    // The message is sent only when a Handler was given, so code 1 means settings
                    // were saved and code 2 means they were not.
                    if (handler != null) {
                        msg.setTarget(handler);
                        msg.sendToTarget();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackAppSettings> call, @NonNull Throwable t) {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.setTarget(handler);
                        msg.what = 2;
                        msg.sendToTarget();
                    }
                }
            });
        } catch (Exception ex) {
            // This catch covers only building and enqueuing the call; the callbacks run later,
            // outside it.
            Utils.getErrors(ex);
        }
    }

    public static int getItemBackgroundColor(int position, Context context) {
        int[] itemColor = {
                R.color.color_orange,
                R.color.color_red,
                R.color.color_blue,
                R.color.color_green,
                R.color.color_violet
        };
        // The position wraps over the five colours, so position 7 gives 7 % 5 = 2, blue; a
        // negative position gives a negative index and throws.
        return ContextCompat.getColor(context, itemColor[position % itemColor.length]);
    }

    public static String dateToString(Date date) {
        // Uses the android.icu formatter, which needs API level 24, with English month names
        // whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
        return sdf.format(date);
    }

    public static void shareApp(Activity activity) {
        shareApp(activity, activity.getResources().getString(R.string.app_name));
    }

    public static void shareApp(Activity activity, String message) {
        try {
            // Converts HTML in the message and share text to plain text, since the intent is sent
            // as text/plain.
            String s1 = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            String s2 = HtmlCompat.fromHtml(
                            activity.getResources().getString(R.string.str_share_content),
                            HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .toString();

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the message, the share blurb and a store link built from this
            // app's package name, separated by blank lines.
            String extraText = s1 + "\n\n" + s2 + "\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, extraText);
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            getErrors(e);
        }
    }

    public static void shareEmail(Activity activity) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_SENDTO);
            mIntent.setData(Uri.parse("mailto:"));
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.subject_email));
            i.setSelector(mIntent);
            activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.send_mail)));
        } catch (Exception ex) {
            Utils.getErrors(ex);
        }
    }

    public static void shareUrl(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ex) {
            Utils.getErrors(ex);
            Toast.makeText(context, "Can't open", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showInstagramView(Context context, View view) {

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
            // The count read here is the value before this call's increment, so the banner first
            // shows on the third call (stored counts 0 and 1 are skipped).
            int appLaunchCount = sharedPreferences.getInt("APP_LAUNCH_COUNT", 0);
            boolean instagramClosed = sharedPreferences.getBoolean("INSTAGRAM_CLOSED", false);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("APP_LAUNCH_COUNT", appLaunchCount + 1);
            editor.apply();

            // After the user closes the banner, INSTAGRAM_CLOSED stays true and every later call
            // leaves it hidden while still counting launches.
            if (appLaunchCount > 1 && !instagramClosed) {
                try {
                    view.findViewById(R.id.ll_instagram).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.cl_go_instagram).setOnClickListener(v -> shareUrl(context, "https://m.instagram.com/example.account"));

                    // Hides the banner at once and saves the flag so it is not shown again on
                    // later launches.
                    view.findViewById(R.id.banner_item_close).setOnClickListener(v -> {
                        view.findViewById(R.id.ll_instagram).setVisibility(View.GONE);
                        SharedPreferences.Editor editorX = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit();
                        editorX.putBoolean("INSTAGRAM_CLOSED", true);
                        editorX.apply();
                    });
                } catch (Exception e) {
                    getErrors(e);
                }
            }
        } catch (Exception e) {
            getErrors(e);
        }
    }

    public static void shareSpecific(Activity activity, String message, String pkg) {
        try {
            String s1 = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            String s2 = HtmlCompat.fromHtml(
                            activity.getResources().getString(R.string.str_share_content),
                            HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .toString();

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String extraText = s1 + "\n\n" + s2 + "\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, extraText);
            sendIntent.setType("text/plain");
            // Limits the share to one app package; if that app is absent, startActivity throws,
            // the error is logged and nothing is shown.
            sendIntent.setPackage(pkg);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public static void takeScreenshotShare(Context context, View view) {
        try {
            // The view must already be laid out: a width or height of zero makes createBitmap
            // throw, which the catch below logs.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            //Insert the bitmap into the media store to get a shareable uri
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
            // The path returned by the media store insert becomes the content Uri attached as the
            // image stream.
            Uri imageUri = Uri.parse(path);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.str_share_url));
            context.startActivity(Intent.createChooser(share, "Share Screenshot"));

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
