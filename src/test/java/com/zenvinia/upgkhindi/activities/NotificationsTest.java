/*
 * Drives the notifications screen from start to finish. The test opens the screen from the main
 * toolbar and from the Settings tab, loads both pages from the server, and checks that a recycled
 * row drops its old image. It then bookmarks the top row and rebuilds the screen with the server
 * stopped, so the rows and the bookmark can only come from Room, and finally opens a row's detail.
 * The server field is shared with tearDown, and the test nulls it after its own stop so the server
 * is not stopped twice.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.home;
import static com.zenvinia.upgkhindi.activities.Screens.loadBothPages;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.rebound;
import static com.zenvinia.upgkhindi.activities.Screens.row;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterNotification;
import com.zenvinia.upgkhindi.models.ModelNotification;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.StandInServer;

/** Job 15: notifications paged from the server into Room, a bookmark, and a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Kept in a field so tearDown can stop the server when an assertion fails partway; it is null
     * again once the test stops the server itself.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // The test may already have stopped the server and nulled the field, so a null here means
        // there is nothing left to stop.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void pagesIntoRoomKeepABookmarkOverARestartAndOpenTheDetail() throws Exception {
        server = startServer();
        // Reached from the main toolbar's item and from the Settings tab's entry.
        MainActivity main = home();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.notification, 0);
        // The intent the toolbar action started is kept and later used to build the first
        // notifications screen, so that screen starts exactly as the toolbar starts it.
        Intent fromToolbar = next(main);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        // The Settings tab's layout is attached after the selection rather than during it, so the
        // test idles until the entry exists before clicking it.
        idleUntil("the settings tab", () -> main.findViewById(R.id.setting_notification_layout) != null);
        main.findViewById(R.id.setting_notification_layout).performClick();
        // Only the target class is checked for the Settings path; the screen under test is built
        // from the toolbar's intent.
        assertEquals(ActivityNotification.class.getName(), next(main).getComponent().getClassName());
        ActivityController<ActivityNotification> first = Robolectric.buildActivity(ActivityNotification.class, fromToolbar).setup();
        RecyclerView list = first.get().findViewById(R.id.rv_recycler);
        loadBothPages(list);
        // A row recycled for a notification without an image drops the earlier one's picture.
        ModelNotification notice = new ModelNotification();
        notice.image = "notification.png";
        // The adapter is built by hand over the live list with two models, the first with an image
        // and the second with none, so that one row can be bound with a picture and then without
        // one.
        AdapterNotification notices = new AdapterNotification(first.get(), list, List.of(notice, new ModelNotification()));
        assertNull(rebound(notices, list, R.id.iv_image, 0, 1).getDrawable());
        // Once both pages are in Room, its rows (by id) replace the server's order.
        idleUntil("the rows from Room", () -> title(row(list, 0).itemView).equals("Notice 01: New quiz added"));
        ImageView bookmark = row(list, 0).itemView.findViewById(R.id.iv_bookmark);
        // A fresh row shows the bookmark icon, and a click switches it to the unbookmark icon;
        // this is the state the restart must keep.
        assertIcon(R.drawable.ic_notification_bookmark, bookmark);
        bookmark.performClick();
        assertIcon(R.drawable.ic_notification_unbookmark, bookmark);
        // The first screen is destroyed and the server stopped before the rebuild, so any rows on
        // the second screen can only come from what Room stored.
        first.pause().stop().destroy();
        server.stop();
        server = null;

        // With the server gone, the restarted screen shows the rows from Room, still bookmarked.
        Activity again = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        RecyclerView cached = again.findViewById(R.id.rv_recycler);
        // The wait is on the full stored count of 30 rows rather than on a first row, so the
        // checks below see the whole restored list.
        idleUntil("the stored rows", () -> cached.getAdapter().getItemCount() == 30);
        View top = row(cached, 0).itemView;
        assertEquals("Notice 01: New quiz added", title(top));
        assertIcon(R.drawable.ic_notification_unbookmark, top.findViewById(R.id.iv_bookmark));
        // Row 1 still shows the plain bookmark icon, which shows the stored flag belongs to row 0
        // alone.
        assertIcon(R.drawable.ic_notification_bookmark, row(cached, 1).itemView.findViewById(R.id.iv_bookmark));
        // A second click on the restored row clears the bookmark, so the toggle also works from
        // stored state.
        top.findViewById(R.id.iv_bookmark).performClick();
        assertIcon(R.drawable.ic_notification_bookmark, top.findViewById(R.id.iv_bookmark));

        top.findViewById(R.id.cv_card).performClick();
        // The detail screen is built from the intent that the card click started.
        Activity detail = Robolectric.buildActivity(ActivityNotificationDetail.class, next(again)).setup().get();
        assertEquals("Notice 01: New quiz added", text(detail, R.id.txtChannelName));
        WebView message = detail.findViewById(R.id.txtDescription);
        // The description is a WebView, so its content is read from the shadow's last
        // loadDataWithBaseURL call; contains allows for markup around the paragraph.
        assertTrue(shadowOf(message).getLastLoadDataWithBaseURL().data.contains("<p>Details of notice 1: new quiz added.</p>"));
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Two loads of the same drawable give different objects, so the icons are compared by constant
     * state; a view that is not an ImageView fails with ClassCastException.
     */
    private static void assertIcon(int drawable, View view) {
        ImageView icon = (ImageView) view;
        assertEquals(icon.getContext().getDrawable(drawable).getConstantState(), icon.getDrawable().getConstantState());
    }
}
