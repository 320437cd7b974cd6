/*
 * Drives ActivityScore against AppRepository's process-wide score table. The test clears the table
 * and adds two scores, then opens the screen and polls the main looper until the list shows them
 * newest first, each with a colored strip. It then opens the toolbar's delete confirmation and
 * cancels it, and adds a third score to prove nothing was deleted. A second confirmation, with Go
 * pressed, brings up the empty state. The two private helpers read a row's category text and its
 * strip color.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.quiz.AppRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** Job 20: the stored scores, and deleting them all. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    @Test
    public void deleteAllEmptiesTheListOnlyAfterTheConfirm() {
        Application app = RuntimeEnvironment.getApplication();
        AppRepository scores = AppRepository.getInstance(app);
        // Empties the table first, because scores stored by earlier tests in the same process
        // would otherwise change the row count.
        scores.deleteScore();
        // The dates, 1,000,000 and 2,000,000 ms, set the row order: the later Subtraction score is
        // expected at position 0 and Addition at 1.
        scores.addScore(new ModelQuizScore(new Date(1_000_000L), 40, 10, "Addition"));
        scores.addScore(new ModelQuizScore(new Date(2_000_000L), 80, 5, "Subtraction"));

        ActivityScore screen = Robolectric.buildActivity(ActivityScore.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_recycler);
        // The list may first show what earlier tests stored, before the writes above have run.
        idleUntil("the scores", () -> list.getChildCount() == 2
                && category(list.getChildAt(0)).equals("Subtraction") && category(list.getChildAt(1)).equals("Addition"));
        assertEquals("Subtraction", category(list.getChildAt(0)));
        // The 80-point Subtraction row is expected orange and the 40-point Addition row red.
        assertEquals(ContextCompat.getColor(app, R.color.color_orange), strip(list.getChildAt(0)));
        assertEquals(ContextCompat.getColor(app, R.color.color_red), strip(list.getChildAt(1)));

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Runs the toolbar's delete item as a tap would, which shows the confirmation dialog
        // fetched next.
        toolbar.getMenu().performIdentifierAction(R.id.nav_delete, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        // Writes run in order: a score added now shows beside both only if cancel deleted nothing.
        scores.addScore(new ModelQuizScore(new Date(3_000_000L), 60, 5, "Division"));
        idleUntil("three scores", () -> list.getChildCount() == 3);

        toolbar.getMenu().performIdentifierAction(R.id.nav_delete, 0);
        // tv_go confirms the deletion; the list changes only after the looper is idled, so the
        // empty state is waited for rather than asserted at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        View empty = screen.findViewById(R.id.ll_error);
        idleUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bt_error).getVisibility());
        assertEquals(screen.getString(R.string.no_data_available), ((TextView) screen.findViewById(R.id.tv_error)).getText().toString());
    }

    private static String category(View row) {
        return ((TextView) row.findViewById(R.id.txt_category)).getText().toString();
    }

    /**
     * The cast assumes the background of the row's strip view is a ColorDrawable; any other
     * drawable would throw here.
     */
    private static int strip(View row) {
        return ((ColorDrawable) row.findViewById(R.id.view_background_list).getBackground()).getColor();
    }
}
