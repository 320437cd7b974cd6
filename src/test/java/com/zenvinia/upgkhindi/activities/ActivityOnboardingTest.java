/*
 * Walks the three guide steps, checking on each one that Start is disabled and ignores clicks
 * until a card is picked, and that picking a second card moves the selection marks from the first
 * card to it. Finishing the last step must start MainActivity, finish the guide and set
 * isIntroOpen in the myPrefs file. That flag stays set for the rest of the test, so a splash
 * launched afterwards and a guide opened again both go straight to MainActivity.
 */
package com.zenvinia.upgkhindi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.fragments.FragmentGuideCourse;
import com.zenvinia.upgkhindi.fragments.FragmentGuideLang;
import com.zenvinia.upgkhindi.fragments.FragmentGuideSkill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 2: the three guide steps, then MainActivity; later launches skip the guide. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOnboardingTest {

    /** The guide step on screen, checked to be of the given class. */
    private static View step(ActivityOnboarding guide, Class<? extends Fragment> type) {
        // Idling first lets the navigation started by the previous Start click take place, so the
        // primary navigation fragment is the new step.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = guide.getSupportFragmentManager().findFragmentById(R.id.nav_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(type, step.getClass());
        // requireView throws if the step has no view yet, which fails the test at this point.
        return step.requireView();
    }

    /** Start does nothing until a card is picked; picking another card moves the marks to it. */
    private static void pickAndStart(View step, int[] cards, int[][] marks) {
        View start = step.findViewById(R.id.welcome_start);
        assertFalse(start.isEnabled());
        // A click while Start is disabled must not move on: if it did, the card lookups below
        // would run against the next step's view.
        start.performClick();
        step.findViewById(cards[0]).performClick();
        step.findViewById(cards[1]).performClick();
        for (int mark : marks[0]) {
            // marks[0] holds the first card's marks, which must be hidden again once the second
            // card is picked, so that only one card shows as selected.
            assertEquals(View.INVISIBLE, step.findViewById(mark).getVisibility());
        }
        for (int mark : marks[1]) {
            assertEquals(View.VISIBLE, step.findViewById(mark).getVisibility());
        }
        assertTrue(start.isEnabled());
        start.performClick();
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theGuideStartsOnlyAfterAPickEndsInMainAndLaterLaunchesSkipIt() {
        ActivityOnboarding guide = Robolectric.buildActivity(ActivityOnboarding.class).setup().get();

        View course = step(guide, FragmentGuideCourse.class);
        // The guide shows its first step in place, without starting another activity.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
        pickAndStart(course, new int[]{R.id.cv_card3, R.id.cv_card8},
                new int[][]{{R.id.iv_card3_outline}, {R.id.iv_card8_outline}});
        pickAndStart(step(guide, FragmentGuideLang.class), new int[]{R.id.q3_card1, R.id.q3_card2},
                new int[][]{{R.id.q3_card1_outline, R.id.q3_card1_select}, {R.id.q3_card2_outline, R.id.q3_card2_select}});
        pickAndStart(step(guide, FragmentGuideSkill.class), new int[]{R.id.q3_card3, R.id.q3_card1},
                new int[][]{{R.id.q3_card3_outline, R.id.q3_card3_select}, {R.id.q3_card1_outline, R.id.q3_card1_select}});
        assertEquals(MainActivity.class.getName(), nextStarted(guide));
        assertTrue(guide.isFinishing());
        // This is the flag that the later launches read in order to skip the guide.
        assertTrue(guide.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isIntroOpen", false));

        // Second launch: the splash goes to MainActivity (after its interstitial), and so does the
        // guide itself if it is opened again.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // 1500 ms of looper time lets the splash move on; if no activity has been started by then,
        // nextStarted fails on a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        ActivityOnboarding again = Robolectric.buildActivity(ActivityOnboarding.class).setup().get();
        // With the flag set, the guide sends the user on at once instead of showing a step.
        assertEquals(MainActivity.class.getName(), nextStarted(again));
        assertTrue(again.isFinishing());
    }
}
