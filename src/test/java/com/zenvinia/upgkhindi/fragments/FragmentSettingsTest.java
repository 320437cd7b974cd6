/*
 * Tests MainActivity's Settings tab: the intents its rows fire, the language dialog and the
 * dark-mode switch. startOnSettings and click are shared with other test classes. click taps a
 * view and drains the main looper, so effects such as a started activity or a recreation are
 * complete before the next assertion. chooseLanguage opens the language dialog, picks a row and
 * confirms. Because a language change replaces the activity, the language tests take
 * controller.get() again before reading the first locale of its configuration.
 */
package com.zenvinia.upgkhindi.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityNotification;
import com.zenvinia.upgkhindi.activities.ActivityScore;
import com.zenvinia.upgkhindi.activities.MainActivity;
import com.zenvinia.upgkhindi.utils.MyApplication;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: MainActivity's Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {

    /** Starts MainActivity and taps the Settings tab of the bottom navigation. */
    public static ActivityController<MainActivity> startOnSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity must already be created, started and resumed by setup before the tab view
        // can be found and clicked.
        click(controller.get(), R.id.navigation_settings);
        return controller;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs every task posted to the main looper, including the ones the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String language(Activity activity) {
        // Compares only the first locale, as a two-letter language code such as en or hi.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** Opens the language dialog, taps the row at position and presses Select. */
    private static void chooseLanguage(Activity activity, int position) {
        click(activity, R.id.setting_language_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // The holder is read straight after the click's idle, so the row at position must already
        // be laid out; a null holder would throw here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.findViewById(R.id.tv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowStartsWhatItNames() {
        MainActivity activity = startOnSettings().get();
        // The shadow records the activities started from this one; each getNextStartedActivity
        // call takes and removes the next recorded intent, so every click below is checked against
        // the intent it fired.
        ShadowActivity shadow = shadowOf(activity);

        click(activity, R.id.setting_scores_layout);
        assertEquals(ActivityScore.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.setting_translate_layout);
        // The translate row starts a chooser; the mail is the chooser's EXTRA_INTENT and is
        // addressed through a mailto selector.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("Help us translate", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(activity, R.id.setting_follow_layout);
        assertEquals("https://www.site.example/follow.html", shadow.getNextStartedActivity().getDataString());
        click(activity, R.id.setting_privacy_layout);
        assertEquals("https://sites.example/privacy-policy", shadow.getNextStartedActivity().getDataString());

        click(activity, R.id.setting_share_layout);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: the store details path with the app's
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zenvinia.upgkhindi"));

        click(activity, R.id.setting_feedback_layout);
        mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(activity, R.id.setting_notification_layout);
        assertEquals(ActivityNotification.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingHindiRecreatesMainActivityInHindiAndALaterStartKeepsIt() {
        ActivityController<MainActivity> controller = startOnSettings();
        MainActivity before = controller.get();
        assertEquals("en", language(before));

        // Position 2 of the language list is the row the next assertions expect to give Hindi.
        chooseLanguage(before, 2);

        // The language change recreates the activity, so the controller now holds a different
        // instance.
        assertNotSame(before, controller.get());
        assertEquals("hi", language(controller.get()));
        // A freshly built MainActivity also comes up in Hindi, which shows that the choice is
        // stored and not just held by the recreated instance.
        assertEquals("hi", language(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void theDialogMarksTheStoredLanguageAndDefaultGoesBackToTheDeviceLanguage() {
        ActivityController<MainActivity> controller = startOnSettings();
        chooseLanguage(controller.get(), 2);

        click(controller.get(), R.id.setting_language_layout);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The row of the stored language, position 2, carries the checked box.
        CheckBox hindi = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_check);
        assertTrue(hindi.isChecked());
        ShadowDialog.getLatestDialog().dismiss();

        // Position 0 is the default row; it goes back to the device language, which is en in this
        // test environment.
        chooseLanguage(controller.get(), 0);
        assertEquals("en", language(controller.get()));
    }

    @Test
    public void darkModeSwitchTurnsNightModeOnAndOffAndIsRemembered() throws Exception {
        // AppCompat keeps the activities that earlier tests left open in a static set, and a
        // night-mode change would recreate them too: only this test's activities must take it.
        Field openActivities = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, so reflection opens it before the set is emptied.
        openActivities.setAccessible(true);
        ((Collection<?>) openActivities.get(null)).clear();

        ActivityController<MainActivity> controller = startOnSettings();
        click(controller.get(), R.id.day_night);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(MyApplication.getInstance().isNightModeEnabled());

        // A new process forgets the mode until the application object puts it back.
        controller.pause().stop().destroy();
        // Resetting the default night mode and rerunning the application's onCreate mimics a new
        // process, so the switch can be checked afterwards only if MyApplication restored the
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        MyApplication.getInstance().onCreate();
        controller = startOnSettings();
        SwitchMaterial dayNight = controller.get().findViewById(R.id.day_night);
        assertTrue(dayNight.isChecked());

        click(controller.get(), R.id.day_night);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(MyApplication.getInstance().isNightModeEnabled());
        // The switch is looked up again from the current activity rather than reusing the earlier
        // reference, which may belong to views that the mode change replaced.
        dayNight = controller.get().findViewById(R.id.day_night);
        assertFalse(dayNight.isChecked());
    }
}
