package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.ScreenSupport.nextStarted;
import static com.zenvinia.upgkhindi.ScreenSupport.waitFor;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Job 10: course detail, opened from a Topics row, shows the server's view count and keeps a font size. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCourseDetailsTest {

    @Test
    public void showsTheViewCountFromTheServerAndSavesTheFontSize() throws Exception {
        ActivityCourseDetails activity;
        Intent intent;
        StandInServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_topics);
            waitFor("the topics", () -> main.findViewById(R.id.rv_recycler) != null
                    && ((RecyclerView) main.findViewById(R.id.rv_recycler)).findViewHolderForAdapterPosition(0) != null);
            ((RecyclerView) main.findViewById(R.id.rv_recycler)).findViewHolderForAdapterPosition(0)
                    .itemView.findViewById(R.id.cv_card).performClick();
            intent = nextStarted(main);

            // The newest channel, with 501 views in the stand-in data; opening it counts one more.
            activity = Robolectric.buildActivity(ActivityCourseDetails.class, intent).setup().get();
            TextView count = activity.findViewById(R.id.txtTotalLinkCount);
            assertEquals("501", count.getText().toString());
            waitFor("the server's count", () -> count.getText().toString().equals("502"));
        } finally {
            server.stop();
        }
        assertEquals("Computer Basics Lesson 03", ((TextView) activity.findViewById(R.id.txtChannelName)).getText().toString());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.size, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Slider) sheet.findViewById(R.id.sb_slider)).setValue(24);
        assertEquals(24, ((WebView) activity.findViewById(R.id.txtDescription)).getSettings().getDefaultFontSize());
        assertEquals(24, SessionManager.getFontSize(activity));

        ActivityCourseDetails next = Robolectric.buildActivity(ActivityCourseDetails.class, intent).setup().get();
        assertEquals(24, ((WebView) next.findViewById(R.id.txtDescription)).getSettings().getDefaultFontSize());
        ((Toolbar) next.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.size, 0);
        assertEquals(24f, ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.sb_slider)).getValue(), 0f);
    }
}
