package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.ScreenSupport.nextStarted;
import static com.zenvinia.upgkhindi.ScreenSupport.waitFor;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView categories = main.findViewById(R.id.rc_category);
            waitFor("the course categories", () -> categories.findViewHolderForAdapterPosition(0) != null);
            categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.explore_item).performClick();
            Intent intent = nextStarted(main);

            ActivityCourseCategory activity = Robolectric.buildActivity(ActivityCourseCategory.class, intent).setup().get();
            assertEquals("UP History", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
            // The stand-in's first category has 30 channels.
            RecyclerView list = activity.findViewById(R.id.rv_recycler);
            waitFor("the first page", () -> list.getAdapter().getItemCount() == 25);
            list.scrollToPosition(24);
            waitFor("the second page", () -> list.getAdapter().getItemCount() == 30);
        } finally {
            server.stop();
        }
    }
}
