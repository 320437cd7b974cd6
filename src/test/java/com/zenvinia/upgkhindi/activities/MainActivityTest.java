/*
 * Checks MainActivity's navigation. It covers which fragment the bottom navigation shows, how
 * tracker_challenge and home_logo swap visibility between Home and the other tabs, and which
 * screen each toolbar item starts. It also covers the exit sheet shown on back. currentTab reads
 * the fragment shown in the nav host, and rows counts laid-out list rows, returning 0 while a list
 * is absent. The second test covers back right after create(), which finishes at once, and back on
 * another tab, which returns to Home without a sheet.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.fragments.FragmentFavorite;
import com.zenvinia.upgkhindi.fragments.FragmentHome;
import com.zenvinia.upgkhindi.fragments.FragmentSettings;
import com.zenvinia.upgkhindi.fragments.FragmentTopics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Job 3: the main screen's tabs, toolbar and exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment currentTab(MainActivity activity) {
        // The tab shown is the primary navigation fragment of the nav host's child fragment
        // manager, not a fragment found by id.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int rows(MainActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The list is null while the tab that owns it is not attached, and returning 0 keeps the
        // wait conditions false instead of throwing.
        return list == null ? 0 : list.getChildCount();
    }

    @Test
    public void tabsToolbarAndTheExitSheet() throws Exception {
        StandInServer server = startServer();
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            BottomNavigationView nav = activity.findViewById(R.id.nav_view);
            View challenge = activity.findViewById(R.id.tracker_challenge);
            View logo = activity.findViewById(R.id.home_logo);

            assertTrue(currentTab(activity) instanceof FragmentHome);
            // Both lists need rows before the visibility checks, so the Home tab has finished
            // binding.
            idleUntil("the home lists", () -> rows(activity, R.id.rc_category) > 0 && rows(activity, R.id.rc_hindi) > 0);
            assertEquals(View.VISIBLE, challenge.getVisibility());
            assertEquals(View.GONE, logo.getVisibility());

            nav.setSelectedItemId(R.id.navigation_topics);
            idleUntil("the topics list", () -> currentTab(activity) instanceof FragmentTopics && rows(activity, R.id.rv_recycler) > 0);
            assertEquals(View.GONE, challenge.getVisibility());
            assertEquals(View.VISIBLE, logo.getVisibility());

            nav.setSelectedItemId(R.id.navigation_favorites);
            idleUntil("the favorites tab", () -> currentTab(activity) instanceof FragmentFavorite);
            nav.setSelectedItemId(R.id.navigation_settings);
            idleUntil("the settings tab", () -> currentTab(activity) instanceof FragmentSettings);
            assertEquals(View.GONE, challenge.getVisibility());
            nav.setSelectedItemId(R.id.navigation_home);
            idleUntil("the home tab", () -> currentTab(activity) instanceof FragmentHome);
            assertEquals(View.VISIBLE, challenge.getVisibility());
        } finally {
            server.stop();
        }

        // These checks run after the server is stopped, because the menu items only start intents.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        int[] items = {R.id.search, R.id.score, R.id.quiz, R.id.notification};
        Class<?>[] screens = {ActivityCourseSearch.class, ActivityScore.class, ActivityQuizCategory.class, ActivityNotification.class};
        // items and screens are parallel arrays: each action must report that it was handled and
        // start the class at the same index, for example R.id.score and ActivityScore.
        for (int i = 0; i < items.length; i++) {
            assertTrue(menu.performIdentifierAction(items[i], 0));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(menu.performIdentifierAction(R.id.feedback, 0));
        // Feedback starts a chooser, so only the intent action is compared.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // On the Home tab after setup, back opens the exit sheet rather than finishing the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Ad", ((TextView) sheet.findViewById(R.id.primary)).getText().toString());
        assertFalse(activity.isFinishing());
        // Only the sheet's exit button finishes the activity.
        sheet.findViewById(R.id.bt_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishesAtOnceBeforeTheAdHasLoadedAndOnAnotherTabGoesHomeFirst() {
        // create() alone stops before start and resume. Back here must finish at once with no
        // dialog shown.
        MainActivity early = Robolectric.buildActivity(MainActivity.class).create().get();
        early.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(early.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        idleUntil("the settings tab", () -> currentTab(activity) instanceof FragmentSettings);
        // On the Settings tab, back returns to Home first, neither opening a sheet nor finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleUntil("the home tab", () -> currentTab(activity) instanceof FragmentHome);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
