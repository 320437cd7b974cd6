package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.ScreenSupport.waitFor;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static com.zenvinia.upgkhindi.ScreenSupport.nextStarted;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
        ActivityCourseSearch activity = Robolectric.buildActivity(ActivityCourseSearch.class, nextStarted(main)).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View error = activity.findViewById(R.id.ll_error);
        TextView errorText = activity.findViewById(R.id.tv_error);

        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the snackbar", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.msg_search_input),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        StandInServer server = startServer();
        try {
            field.setText("economy");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor("the matches", () -> list.getAdapter().getItemCount() == 3);
            assertEquals(View.GONE, error.getVisibility());
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_card).performClick();
            Intent detail = nextStarted(activity);
            assertEquals(ActivityCourseDetails.class.getName(), detail.getComponent().getClassName());
            assertEquals("Economy Lesson 01", ((Channel) detail.getSerializableExtra("KEY_CHANNEL_OBJ")).channel_name);

            field.setText("zzz");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor("the no-result state", () -> error.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.lbl_no_result), errorText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.bt_error).getVisibility());
    }
}
