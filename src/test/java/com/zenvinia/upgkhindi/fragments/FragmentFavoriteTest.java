package com.zenvinia.upgkhindi.fragments;

import static com.zenvinia.upgkhindi.ScreenSupport.nextStarted;
import static com.zenvinia.upgkhindi.ScreenSupport.waitFor;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityCourseDetails;
import com.zenvinia.upgkhindi.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** Job 6: the Favorites tab lists the courses favourited on course detail, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class FragmentFavoriteTest {

    @Test
    public void aFavouriteSetOnCourseDetailIsListedUntilUnset() throws Exception {
        StandInServer server = startServer();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            RecyclerView favorites = tab(main, R.id.navigation_favorites, R.id.recyclerView);
            assertEmptyState(main);

            RecyclerView topics = tab(main, R.id.navigation_topics, R.id.rv_recycler);
            waitFor("the topics", () -> topics.getAdapter().getItemCount() == 25);
            toggleFavoriteOnDetail(controller, topics, R.string.favorite_added);

            RecyclerView listed = tab(main, R.id.navigation_favorites, R.id.recyclerView);
            assertEquals(1, listed.getAdapter().getItemCount());
            assertEquals(View.GONE, main.findViewById(R.id.ll_error).getVisibility());
            waitFor("the favourite row", () -> listed.findViewHolderForAdapterPosition(0) != null);
            assertEquals("Computer Basics Lesson 03", ((TextView) listed.findViewHolderForAdapterPosition(0)
                    .itemView.findViewById(R.id.tv_title)).getText().toString());

            toggleFavoriteOnDetail(controller, listed, R.string.favorite_removed);
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            assertEmptyState(main);
        } finally {
            server.stop();
        }
    }

    /** Selects the bottom-navigation tab and returns its list once the tab is shown. */
    private static RecyclerView tab(MainActivity main, int item, int list) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        waitFor("the tab", () -> main.findViewById(list) != null);
        return main.findViewById(list);
    }

    private static void assertEmptyState(MainActivity main) {
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_error).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bt_error).getVisibility());
        assertEquals(main.getString(R.string.no_favorite_found),
                ((TextView) main.findViewById(R.id.tv_error)).getText().toString());
    }

    /** Opens the first row's course detail, taps its favourite button, and comes back to MainActivity. */
    private static void toggleFavoriteOnDetail(ActivityController<MainActivity> controller, RecyclerView list, int snackbar) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_card).performClick();
        Intent intent = nextStarted(controller.get());
        assertEquals(ActivityCourseDetails.class.getName(), intent.getComponent().getClassName());
        controller.pause().stop();
        ActivityController<ActivityCourseDetails> detail = Robolectric.buildActivity(ActivityCourseDetails.class, intent).setup();
        detail.get().findViewById(R.id.imgFav).performClick();
        Activity shown = detail.get();
        waitFor("the snackbar", () -> shown.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(shown.getString(snackbar),
                ((TextView) shown.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        detail.pause().stop().destroy();
        controller.restart().resume();
    }
}
