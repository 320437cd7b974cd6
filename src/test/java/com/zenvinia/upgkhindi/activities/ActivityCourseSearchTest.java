/*
 * Drives the search screen, opened from the main toolbar, through a blank query, a word with
 * matches and a word with none. The blank query is tried before the server starts, so the screen
 * must turn it away itself with the msg_search_input snackbar. Two searches are then sent back to
 * back, and only the second one's three matches may end up in the list. The last search, for a
 * word that nothing contains, must empty the list and show the error panel with lbl_no_result and
 * with its bt_error button hidden.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.tapCard;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Job 11: course search, opened from the main toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCourseSearchTest {

    @Test
    public void blankQueryWarnsAWordListsItsMatchesAndNoMatchShowsNoResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        ActivityCourseSearch search = Robolectric.buildActivity(ActivityCourseSearch.class, next(main)).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        View error = search.findViewById(R.id.ll_error);

        // Three spaces must count as blank, so the test expects the query to be trimmed before it
        // is checked.
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("the snackbar", () -> search.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(search.getString(R.string.msg_search_input), text(search, com.google.android.material.R.id.snackbar_text));

        StandInServer server = startServer();
        try {
            field.setText("history"); // still pending when the next search replaces it
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            field.setText("economy");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idleUntil("the matches", () -> list.getAdapter().getItemCount() == 3);
            // The extra 300 ms of real time and the looper drain give a late answer to the history
            // search the chance to arrive; the count must still be 3 afterwards, so that answer
            // must not reach the list.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals(View.GONE, error.getVisibility());
            tapCard(list, 0);
            Intent detail = next(search);
            assertEquals(ActivityCourseDetails.class.getName(), detail.getComponent().getClassName());
            // The first card passes its Channel to the detail screen as the serializable extra
            // KEY_CHANNEL_OBJ.
            assertEquals("Economy Lesson 01", ((Channel) detail.getSerializableExtra("KEY_CHANNEL_OBJ")).channel_name);

            field.setText("zzz");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idleUntil("the no-result state", () -> error.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
        // Checked after the server has stopped: the no-result state stays on screen, with an empty
        // list.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(search.getString(R.string.lbl_no_result), text(search, R.id.tv_error));
        assertEquals(View.GONE, search.findViewById(R.id.bt_error).getVisibility());
    }
}
