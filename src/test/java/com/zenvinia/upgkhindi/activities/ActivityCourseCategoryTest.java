/*
 * Opens the first course category from the Home screen, builds the category screen from the intent
 * that click started, and checks its title and its paged channel list. The local server is started
 * first and stopped in finally, so a failed assertion cannot leave its port taken for the next
 * test that starts one.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.home;
import static com.zenvinia.upgkhindi.activities.Screens.loadBothPages;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.row;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Job 9: a Home course-category card lists the category's channels 25 a page, then the rest. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCourseCategoryTest {

    @Test
    public void listsTheChannelsOfTheCategoryAndLoadsMore() throws Exception {
        StandInServer server = startServer();
        try {
            MainActivity main = home();
            // Row 0 is the first category, whose title the next assertion expects; the click goes
            // to explore_item inside the row, not to the row view itself.
            row(main.findViewById(R.id.rc_category), 0).itemView.findViewById(R.id.explore_item).performClick();
            ActivityCourseCategory category = Robolectric.buildActivity(ActivityCourseCategory.class, next(main)).setup().get();
            assertEquals("UP History", ((Toolbar) category.findViewById(R.id.toolbar)).getTitle());
            // The stand-in's first category has 30 channels.
            loadBothPages((RecyclerView) category.findViewById(R.id.rv_recycler));
        } finally {
            server.stop();
        }
    }
}
