/*
 * Tests the rating dialog, a fragment that MainActivity adds under the tag RatingDialog, using the
 * Settings helpers from FragmentSettingsTest. The first test checks when the dialog appears: among
 * four starts of MainActivity only the third shows it, while the Settings row shows it at once.
 * The second test drives the dialog's RatingBar and Go button. With zero stars nothing happens,
 * three stars lead to a feedback mail and four to the store page.
 */
package com.zenvinia.upgkhindi.utils;

import static com.zenvinia.upgkhindi.fragments.FragmentSettingsTest.click;
import static com.zenvinia.upgkhindi.fragments.FragmentSettingsTest.startOnSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Job 8: the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    private static RatingDialog shown(MainActivity activity) {
        return (RatingDialog) activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
    }

    @Test
    public void appearsFromMainActivityOnlyOnTheThirdStartAndFromSettingsAtOnce() {
        ActivityController<MainActivity> first = startOnSettings();
        // The first start does not show the dialog on its own.
        assertNull(shown(first.get()));
        click(first.get(), R.id.setting_rateus_layout);
        assertTrue(shown(first.get()).getDialog().isShowing());
        // Destroying the first activity ends that start before the loop makes starts two to four.
        first.pause().stop().destroy();

        for (int start = 2; start <= 4; start++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The message names the start, so a failure shows which start showed the dialog or
            // missed it.
            assertEquals("start " + start, start == 3, shown(activity) != null);
        }
    }

    @Test
    public void goNeedsAStarThenOpensTheStoreFromFourStarsElseTheFeedbackMail() {
        MainActivity activity = startOnSettings().get();
        ShadowActivity shadow = shadowOf(activity);

        click(activity, R.id.setting_rateus_layout);
        Dialog dialog = shown(activity).getDialog();
        pressGo(dialog, 0);
        // With no stars, pressing Go starts nothing and the dialog stays open.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(dialog.isShowing());
        pressGo(dialog, 3);
        // Three stars lead to a chooser whose EXTRA_INTENT is the feedback mail, and the dialog
        // closes.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(dialog.isShowing());

        click(activity, R.id.setting_rateus_layout);
        // Four stars open the store page for the app's package instead.
        pressGo(shown(activity).getDialog(), 4);
        assertEquals("https://play.google.com/store/apps/details?id=com.zenvinia.upgkhindi",
                shadow.getNextStartedActivity().getDataString());
    }

    private static void pressGo(Dialog dialog, int stars) {
        ((RatingBar) dialog.findViewById(R.id.bt_ratingBar)).setRating(stars);
        // The rating is set before the click, so the Go handler sees the chosen number of stars.
        dialog.findViewById(R.id.tv_go).performClick();
        // Idling runs what the click posted, so the checks that follow see any started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
