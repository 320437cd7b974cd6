/*
 * Starts MainActivity with StandInServer running, switches to the Topics tab and follows the paged
 * channel list. Scrolling to the last row of each page loads the next, growing the list from 25 to
 * 50 to 54 rows. Tapping chip_2 reloads from a single page ordered by views, and chip_1 switches
 * back to newest first. The server is stopped in finally, so a failed wait does not leave it
 * running for later tests.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Job 5: the Topics tab pages its channels 25 at a time, recent or popular as the chips say. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTabTest {

    @Test
    public void pagesPast25RowsAndTheChipsSwitchRecentAndPopular() throws Exception {
        StandInServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_topics);
            // The tab's list exists only after the navigation change has been processed, hence the
            // wait before looking it up.
            idleUntil("the topics tab", () -> main.findViewById(R.id.rv_recycler) != null);
            RecyclerView list = main.findViewById(R.id.rv_recycler);
            // The stand-in has 54 channels: pages of 25, 25 and 4, newest (highest id) first.
            idleUntil("the first page", () -> list.getAdapter().getItemCount() == 25);
            assertEquals("Computer Basics Lesson 03", firstTitle(list));
            // Scrolling to the last row of a loaded page is what requests the next page.
            list.scrollToPosition(24);
            idleUntil("the second page", () -> list.getAdapter().getItemCount() == 50);
            list.scrollToPosition(49);
            idleUntil("the last page", () -> list.getAdapter().getItemCount() == 54);

            // Most viewed first.
            main.findViewById(R.id.chip_2).performClick();
            // Each chip reloads just one page of 25, so the count and the first title are checked
            // together to know that the new order has arrived.
            idleUntil("the popular channels", () -> list.getAdapter().getItemCount() == 25
                    && firstTitle(list).equals("UP History Lesson 27"));
            main.findViewById(R.id.chip_1).performClick();
            idleUntil("the recent channels", () -> list.getAdapter().getItemCount() == 25
                    && firstTitle(list).equals("Computer Basics Lesson 03"));
        } finally {
            server.stop();
        }
    }

    private static String firstTitle(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Returns an empty string while row 0 is not laid out, so the waits keep polling instead
        // of throwing.
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
