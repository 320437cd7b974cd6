/*
 * Builds three list screens while no server is running and waits for each to show its error panel
 * with the no-connection text. It then starts the server, clicks each panel's retry button, and
 * waits for the expected row count and for the panel to hide. The screens array and the rows array
 * are paired by index, so the two must stay in the same order.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Jobs 13 and 15 without the server: each list shows the error panel, and retry loads it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineListsTest {

    /**
     * Kept in a field so tearDown stops the server even when a retry assertion fails.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void eachListShowsTheErrorUntilRetryReachesTheServer() throws Exception {
        // The question screen reads its topic from the KEY_EXTRA_OBJC extra, so a model with only
        // topic_id set is enough to start it.
        ModelCategoryEnglish topic = new ModelCategoryEnglish();
        topic.topic_id = "Squares";
        Intent questions = new Intent(RuntimeEnvironment.getApplication(), ActivityQuestionDetailEnglish.class)
                .putExtra("KEY_EXTRA_OBJC", topic);
        // All three screens are built before any server exists, so the first request of each one
        // fails.
        Activity[] screens = {
                Robolectric.buildActivity(ActivityQuestionCategoryEnglish.class).setup().get(),
                Robolectric.buildActivity(ActivityQuestionDetailEnglish.class, questions).setup().get(),
                Robolectric.buildActivity(ActivityNotification.class).setup().get(),
        };
        for (Activity screen : screens) {
            View error = screen.findViewById(R.id.ll_error);
            // The error is shown after the failed request returns rather than during setup, so the
            // test idles until the panel becomes visible.
            idleUntil("the error of " + screen, () -> error.getVisibility() == View.VISIBLE);
            assertEquals(screen.getString(R.string.no_internet_connection), text(screen, R.id.tv_error));
        }

        server = startServer();
        // Expected rows in the order of screens: 4 categories, 25 questions and 25 notifications.
        int[] rows = {4, 25, 25};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = screens[i];
            // Copied into an effectively final local so the lambda below can capture it.
            int expected = rows[i];
            screen.findViewById(R.id.bt_error).performClick();
            RecyclerView list = screen.findViewById(R.id.rv_recycler);
            idleUntil("the rows of " + screen, () -> list.getAdapter().getItemCount() == expected);
            assertEquals(View.GONE, screen.findViewById(R.id.ll_error).getVisibility());
        }
    }
}
