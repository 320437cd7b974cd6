/*
 * Opens the first row of the Topics tab into course detail, waits for the view count the server
 * answers with, then sets the font size through the toolbar's size dialog and checks that it is
 * kept. The server is stopped before the font-size part, so that part runs with no network. A
 * second detail screen built from the same intent must show 24 rather than the default of 18 that
 * SessionManager.getFontSize returns when nothing is stored.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.tapCard;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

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
        ActivityCourseDetails detail;
        Intent intent;
        StandInServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_topics);
            // Selecting the tab does not put rv_recycler in place at once, so idleUntil keeps
            // running the looper until it appears.
            idleUntil("the topics tab", () -> main.findViewById(R.id.rv_recycler) != null);
            tapCard(main.findViewById(R.id.rv_recycler), 0);
            intent = next(main);

            // The newest channel, with 501 views in the stand-in data; opening it counts one more.
            detail = Robolectric.buildActivity(ActivityCourseDetails.class, intent).setup().get();
            assertEquals("Computer Basics Lesson 03", text(detail, R.id.txtChannelName));
            // 501 is on screen before the view_count answer arrives; the wait that follows needs
            // the screen to replace it with the server's new total of 502.
            assertEquals("501", text(detail, R.id.txtTotalLinkCount));
            idleUntil("the server's count", () -> text(detail, R.id.txtTotalLinkCount).equals("502"));
        } finally {
            server.stop();
        }

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.size, 0);
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.sb_slider)).setValue(24);
        // Only the slider value is set, with no confirm step, so the change must reach the WebView
        // and the stored font size right away.
        assertEquals(24, ((WebView) detail.findViewById(R.id.txtDescription)).getSettings().getDefaultFontSize());
        assertEquals(24, SessionManager.getFontSize(detail));

        // Built after the server has stopped, so the 24 can come only from the stored font size.
        ActivityCourseDetails again = Robolectric.buildActivity(ActivityCourseDetails.class, intent).setup().get();
        assertEquals(24, ((WebView) again.findViewById(R.id.txtDescription)).getSettings().getDefaultFontSize());
        ((Toolbar) again.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.size, 0);
        // The size dialog on the new screen starts from the stored size as well.
        assertEquals(24f, ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.sb_slider)).getValue(), 0f);
    }
}
