/*
 * Tests the Home tab of MainActivity. It fills five sections from the server and shows them again
 * from stored data once the server is stopped. Each kind of item starts its screen, with the item
 * passed as a serializable extra. With no server it shows an error panel whose retry fills the
 * sections once the server runs, and the ll_instagram banner is visible only on the third Home
 * view until it is closed. One test rebinds cards of the three home adapters, checking that an
 * item without an image leaves no drawable on the card. The helpers read adapter counts and turn a
 * click into the intent it started.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.rebound;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterHomeEnglishCategory;
import com.zenvinia.upgkhindi.adapters.AdapterHomeHindiCategory;
import com.zenvinia.upgkhindi.models.ModelCategory;
import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;
import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.StandInServer;

/** Job 4: the Home tab, as MainActivity opens on it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void fillsItsFiveSectionsFromTheServerAndEachItemOpensItsScreen() throws Exception {
        MainActivity main;
        StandInServer server = startServer();
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The server is stopped only after all five sections hold their expected counts, so
            // the fetch has finished.
            idleUntil("the five sections", () -> filled(main));
        } finally {
            server.stop();
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.ns_nested).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_error).getVisibility());
        // With the tables filled, Home shows them without the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the stored sections", () -> filled(again));
        assertEquals(View.GONE, again.findViewById(R.id.ll_error).getVisibility());

        // The tenth course category opens the quiz categories; the others are job 9's.
        Intent intent = tap(main, row(main, R.id.rc_category, 9).findViewById(R.id.explore_item));
        assertEquals(ActivityQuizCategory.class.getName(), intent.getComponent().getClassName());
        // Categories travel under KEY_EXTRA_OBJC, while current affairs use KEY_SLIDER_OBJ below.
        assertEquals("Mock Tests", ((ModelCategory) intent.getSerializableExtra("KEY_EXTRA_OBJC")).category_name);

        intent = tap(main, row(main, R.id.latest_recycler, 0).findViewById(R.id.cv_card));
        assertEquals(ActivityCurrentAffairsDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("State budget presented", ((ModelCurrentAffairs) intent.getSerializableExtra("KEY_SLIDER_OBJ")).title_long);

        intent = tap(main, row(main, R.id.rc_english, 1).findViewById(R.id.cv_card));
        assertEquals(ActivityQuestionDetailEnglish.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cube Numbers", ((ModelCategoryEnglish) intent.getSerializableExtra("KEY_EXTRA_OBJC")).topic_name);

        intent = tap(main, row(main, R.id.rc_hindi, 0).findViewById(R.id.cv_card));
        assertEquals(ActivityQuestionDetailHindi.class.getName(), intent.getComponent().getClassName());
        assertEquals("Addition", ((ModelQuizCategory) intent.getSerializableExtra("KEY_EXTRA_OBJC")).category);

        // The slider holds a single child view, so its cv_card is found directly rather than
        // through an adapter row.
        intent = tap(main, main.findViewById(R.id.imageSlider).findViewById(R.id.cv_card));
        assertEquals(ActivityQuizCategory.class.getName(), intent.getComponent().getClassName());
        // view_hide3 opens the Hindi grid and view_hide5 opens the English grid.
        assertEquals(ActivityQuestionCategoryHindi.class.getName(),
                tap(main, main.findViewById(R.id.view_hide3)).getComponent().getClassName());
        assertEquals(ActivityQuestionCategoryEnglish.class.getName(),
                tap(main, main.findViewById(R.id.view_hide5)).getComponent().getClassName());
    }

    @Test
    public void withTheServerDownShowsTheErrorPanelWhoseRetryFillsTheSections() throws Exception {
        // No server is started, so the first fetch fails and the panel appears.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = main.findViewById(R.id.ll_error);
        idleUntil("the error panel", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_internet_connection),
                text(main, R.id.tv_error));
        assertEquals(View.GONE, main.findViewById(R.id.ns_nested).getVisibility());

        StandInServer server = startServer();
        try {
            // The retry is clicked only after the server has started, so its fetch can succeed.
            main.findViewById(R.id.bt_error).performClick();
            idleUntil("the five sections", () -> filled(main));
        } finally {
            server.stop();
        }
        // The error reference taken earlier must now be hidden, with the nested scroll view shown.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ns_nested).getVisibility());
    }

    @Test
    public void theInstagramBannerShowsFromTheThirdHomeViewUntilClosed() throws Exception {
        StandInServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BottomNavigationView nav = main.findViewById(R.id.nav_view);
            assertEquals(View.GONE, main.findViewById(R.id.ll_instagram).getVisibility());
            // setup() is the first Home view, so the loop covers views 2 to 4. Only view 3 shows
            // the banner, and after it is closed, view 4 must not show it again.
            for (int view = 2; view <= 4; view++) {
                nav.setSelectedItemId(R.id.navigation_topics);
                // A null ll_instagram confirms that the Home fragment's view is gone, so the next
                // Home view is a new one.
                idleUntil("the topics tab", () -> main.findViewById(R.id.ll_instagram) == null);
                nav.setSelectedItemId(R.id.navigation_home);
                idleUntil("the home tab", () -> main.findViewById(R.id.ll_instagram) != null);
                View banner = main.findViewById(R.id.ll_instagram);
                assertEquals("home view " + view, view == 3 ? View.VISIBLE : View.GONE, banner.getVisibility());
                if (view == 3) {
                    main.findViewById(R.id.cl_go_instagram).performClick();
                    // Tapping cl_go_instagram starts an ACTION_VIEW intent.
                    assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
                    main.findViewById(R.id.banner_item_close).performClick();
                    // The same banner reference is checked, because Home is still shown after the
                    // close tap.
                    assertEquals(View.GONE, banner.getVisibility());
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCardRecycledForAnItemWithoutAnImageDropsTheEarlierItemsImage() throws Exception {
        StandInServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil("the five sections", () -> filled(main));
            // The tenth course category, Mock Tests, names an image the server doesn't have.
            RecyclerView categories = main.findViewById(R.id.rc_category);
            // rebound is given positions 0 then 9 of the categories' adapter. The last item names
            // an image that cannot load, so the image view must end with no drawable.
            assertNull(rebound(categories.getAdapter(), categories, R.id.explore_item_img, 0, 9).getDrawable());

            ModelCategoryEnglish topic = new ModelCategoryEnglish();
            topic.topic_image = "topic.png";
            RecyclerView english = main.findViewById(R.id.rc_english);
            // A new adapter over two topics, the first with an image and the second without, is
            // rebound from position 0 to 1 with the English list as parent.
            AdapterHomeEnglishCategory topics = new AdapterHomeEnglishCategory(List.of(topic, new ModelCategoryEnglish()), main, 2);
            assertNull(rebound(topics, english, R.id.iv_image, 0, 1).getDrawable());

            ModelQuizCategory quiz = new ModelQuizCategory();
            quiz.image = "quiz.png";
            // AdapterHomeHindiCategory is built once for each of modes 0 and 2, so both are
            // checked with the same two items.
            for (int mode : new int[]{0, 2}) {
                AdapterHomeHindiCategory quizzes = new AdapterHomeHindiCategory(List.of(quiz, new ModelQuizCategory()), main, mode);
                assertNull("mode " + mode, rebound(quizzes, main.findViewById(R.id.rc_hindi), R.id.iv_image, 0, 1).getDrawable());
            }
        } finally {
            server.stop();
        }
    }

    /** The stand-in data: 10 course categories, 6 current affairs, 3 slides, 4 English topics, 4 quiz categories. */
    private static boolean filled(MainActivity main) {
        // The slider is checked by its child count and its subtitle text, not by an adapter count.
        ViewGroup slider = main.findViewById(R.id.imageSlider);
        return count(main, R.id.rc_category) == 10 && count(main, R.id.latest_recycler) == 6
                && count(main, R.id.rc_english) == 4 && count(main, R.id.rc_hindi) == 4
                && slider.getChildCount() == 1
                && ((TextView) slider.findViewById(R.id.tv_subtitle)).getText().toString().equals("Daily practice quiz");
    }

    private static int count(MainActivity main, int list) {
        // Counts adapter items, not laid-out rows, so items that are off screen count too.
        return ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount();
    }

    private static View row(MainActivity main, int list, int position) {
        return Screens.row(main.findViewById(list), position).itemView;
    }

    private static Intent tap(MainActivity main, View view) {
        // performClick runs the listener at once, so the intent it started is ready for next.
        view.performClick();
        return next(main);
    }
}
