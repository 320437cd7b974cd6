/*
 * Checks the Favorites tab against course detail. The tab starts empty, lists the course
 * favourited on ActivityCourseDetails, and is empty again once the favourite is removed there.
 * MainActivity stays in one ActivityController, so it can be paused and stopped while the detail
 * screen runs and then restarted and resumed to read the favourites again. A StrictMode VM policy
 * gathers leaked SQLite object violations into a list, which must be empty after a forced garbage
 * collection. The policy is reset to LAX in finally so later tests run without it.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.row;
import static com.zenvinia.upgkhindi.activities.Screens.tapCard;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.StrictMode;
import android.os.strictmode.Violation;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** Job 6: the Favorites tab lists the courses favourited on course detail, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

    /** Also: listing the favourites and checking one on course detail leave no cursor open. */
    @Test
    public void aFavouriteSetOnCourseDetailIsListedUntilUnset() throws Exception {
        List<Violation> leaks = new ArrayList<>();
        // Runnable::run as the executor delivers each violation on the reporting thread, so it is
        // already in the list when the list is checked.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                .penaltyListener(Runnable::run, leaks::add).build());
        StandInServer server = startServer();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            tab(main, R.id.navigation_favorites, R.id.recyclerView);
            assertEmptyState(main);

            RecyclerView topics = tab(main, R.id.navigation_topics, R.id.rv_recycler);
            // The topics tab's first row is the course that gets favourited, and the snackbar text
            // confirms that the toggle turned it on.
            toggleFavoriteOnDetail(controller, topics, R.string.favorite_added);

            RecyclerView favorites = tab(main, R.id.navigation_favorites, R.id.recyclerView);
            // Exactly one favourite, and the error panel hidden, shows that the restart reloaded
            // the list.
            assertEquals(1, favorites.getAdapter().getItemCount());
            assertEquals(View.GONE, main.findViewById(R.id.ll_error).getVisibility());
            assertEquals("Computer Basics Lesson 03",
                    ((TextView) row(favorites, 0).itemView.findViewById(R.id.tv_title)).getText().toString());

            // Toggling the same course from the favourites list turns it off again, and the
            // restart leaves the list empty.
            toggleFavoriteOnDetail(controller, favorites, R.string.favorite_removed);
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            assertEmptyState(main);
            // Leaked SQLite objects are reported when they are finalized, so collection and
            // finalization are forced before the list is compared.
            System.gc();
            System.runFinalization();
            assertEquals(List.of(), leaks);
        } finally {
            server.stop();
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
    }

    /** Selects the bottom-navigation tab and returns its list once the tab is shown. */
    private static RecyclerView tab(MainActivity main, int item, int list) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // The list id belongs to the tab fragment's layout, so it is null until that fragment's
        // view is attached.
        idleUntil("the tab", () -> main.findViewById(list) != null);
        return main.findViewById(list);
    }

    private static void assertEmptyState(MainActivity main) {
        // The empty state reuses the error panel, with the retry button hidden and the
        // no_favorite_found text shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_error).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bt_error).getVisibility());
        assertEquals(main.getString(R.string.no_favorite_found), text(main, R.id.tv_error));
    }

    /** Opens the first row's course detail, taps its favourite button, and comes back to MainActivity. */
    private static void toggleFavoriteOnDetail(ActivityController<MainActivity> main, RecyclerView list, int snackbar) {
        tapCard(list, 0);
        Intent intent = next(main.get());
        // MainActivity is paused and stopped as it would be when the detail screen covers it.
        // restart and resume at the end reverse this in order.
        main.pause().stop();
        ActivityController<ActivityCourseDetails> detail = Robolectric.buildActivity(ActivityCourseDetails.class, intent).setup();
        ActivityCourseDetails shown = detail.get();
        shown.findViewById(R.id.imgFav).performClick();
        // The snackbar view is added after the click is handled, so its text is read only once
        // that view exists.
        idleUntil("the snackbar", () -> shown.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(shown.getString(snackbar), text(shown, com.google.android.material.R.id.snackbar_text));
        // The detail screen goes through its full teardown before MainActivity comes back.
        detail.pause().stop().destroy();
        main.restart().resume();
    }
}
