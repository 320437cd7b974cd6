/*
 * Opens three screens while no server is running: the topics tab of MainActivity,
 * ActivityCourseCategory for category id 2, and ActivityCourseSearch after a search. Each must
 * show its error panel with a retry button, with the swipe layout and the progress view hidden.
 * The test then starts the server, presses every retry button, and waits for each list to reach
 * its expected size. Only after that is the server stopped and the error panels checked to be
 * hidden again.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Jobs 5, 9 and 11 while the server is down: the no-connection panel, and a retry that loads once it is back. */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreensRetryTest {

    @Test
    public void topicsCategoryAndSearchShowTheNoConnectionPanelAndRetryOnceTheServerIsBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_topics);
        // The tab's fragment view is attached only after the navigation change is processed, so
        // the list id is null until then.
        idleUntil("the topics tab", () -> main.findViewById(R.id.rv_recycler) != null);

        ModelCategory category = new ModelCategory();
        category.cid = 2;
        // Only cid is set on the category, which is passed under KEY_EXTRA_OBJC as the screen's
        // intent extra.
        ActivityCourseCategory courses = Robolectric.buildActivity(ActivityCourseCategory.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCourseCategory.class).putExtra("KEY_EXTRA_OBJC", category)).setup().get();

        ActivityCourseSearch search = Robolectric.buildActivity(ActivityCourseSearch.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText(" economy ");
        // Submitting with IME_ACTION_SEARCH through onEditorAction follows the path that the
        // keyboard's search key takes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        for (Activity screen : new Activity[]{main, courses, search}) {
            // The lambda captures the loop variable, which is a fresh effectively final variable
            // on each pass, so each wait polls its own screen.
            idleUntil("the no-connection panel", () -> screen.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_error).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.sf_topic).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.pv_progress).getVisibility());
        }
        // The category and search screens use different string resources for the same condition,
        // so each is compared with its own.
        assertEquals(main.getString(R.string.no_internet_connection), text(courses, R.id.tv_error));
        assertEquals(main.getString(R.string.lbl_no_internet_connection), text(search, R.id.tv_error));

        // The search field changes meanwhile: retry sends the query last searched.
        field.setText("zzz");
        StandInServer server = startServer();
        try {
            // All three retries are issued before any wait, so every request runs while the server
            // is up. The waits then expect 25 topics, 3 channels and 3 search results.
            main.findViewById(R.id.bt_error).performClick();
            courses.findViewById(R.id.bt_error).performClick();
            search.findViewById(R.id.bt_error).performClick();
            idleUntil("the topics", () -> count(main, R.id.rv_recycler) == 25);
            idleUntil("the category's channels", () -> count(courses, R.id.rv_recycler) == 3);
            idleUntil("the search results", () -> count(search, R.id.recycler_view) == 3);
        } finally {
            server.stop();
        }
        // Filled lists are not enough: the error panel of every screen must also be hidden again.
        for (Activity screen : new Activity[]{main, courses, search}) {
            assertEquals(View.GONE, screen.findViewById(R.id.ll_error).getVisibility());
        }
    }

    /**
     * Uses the adapter's item count, which includes items not laid out, unlike getChildCount.
     */
    private static int count(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }
}
