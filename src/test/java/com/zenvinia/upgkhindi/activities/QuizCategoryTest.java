/*
 * Tests the quiz category screen and its question-count sheet. With the server up, the screen
 * opens from the main toolbar and lists four categories. The sheet accepts 1 to 100 or a blank,
 * and starts quizzes with the default and with a custom count. With the server down, the screen
 * shows its error panel and retry fetches the list. The chosen count reaches the quiz through the
 * DataHolder singleton, while the category travels in the CATEGORY_ID extra of the started intent.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.QuizFlow.model;
import static com.zenvinia.upgkhindi.activities.QuizFlow.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelCategory;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.quiz.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StandInServer;

/** Job 16: the quiz categories and the question-count sheet. */
@RunWith(RobolectricTestRunner.class)
public class QuizCategoryTest {

    @Test
    public void theSheetTakesOneToAHundredOrBlankAndOpensTheQuiz() throws Exception {
        // The server is local to this test and stopped in finally, so a failed assertion still
        // releases it.
        StandInServer server = startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.quiz, 0);
            ActivityQuizCategory screen = Robolectric.buildActivity(ActivityQuizCategory.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView list = screen.findViewById(R.id.rv_recycler);
            // getChildCount counts the rows that have been laid out, so the wait ends once all
            // four categories are on screen.
            idleUntil("the categories", () -> list.getChildCount() == 4);
            assertEquals(screen.getString(R.string.mock_test), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
            TextView questions = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_count);
            // Row 0 shows its question count, followed by a space and the localized "question"
            // string, as in "30 " plus that string.
            assertEquals("30 " + screen.getString(R.string.question), questions.getText().toString());

            Dialog sheet = openSheet(list);
            EditText count = sheet.findViewById(R.id.et_edit_text);
            View start = sheet.findViewById(R.id.dialog_category_button);
            View error = sheet.findViewById(R.id.tv_error);
            // The sheet opens prefilled with 25.
            assertEquals("25", count.getText().toString());
            // Zero and 101 lie just outside 1..100 and "ten" is not a number; each of them must
            // disable the start button and show the error.
            for (String wrong : new String[]{"0", "101", "ten"}) {
                count.setText(wrong);
                assertFalse(wrong, start.isEnabled());
                assertEquals(wrong, View.VISIBLE, error.getVisibility());
            }
            // A blank count is accepted: the button enables, the error hides, and the click stores
            // the default 25 in DataHolder.
            count.setText("");
            assertTrue(start.isEnabled());
            assertEquals(View.GONE, error.getVisibility());
            start.performClick();
            assertFalse(sheet.isShowing());
            assertEquals(25, DataHolder.getInstance().getData());
            Intent quiz = shadowOf(screen).getNextStartedActivity();
            // Row 0 is the Addition category, so the quiz intent carries it.
            assertEquals("Addition", ((ModelQuizCategory) quiz.getSerializableExtra("CATEGORY_ID")).category);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sheet = openSheet(list);
            ((EditText) sheet.findViewById(R.id.et_edit_text)).setText("10");
            sheet.findViewById(R.id.dialog_category_button).performClick();
            // QuizFlow.open runs the question request and waits for the first question; index 9 is
            // the tenth and last question, so all ten slots were filled and the last one comes
            // from Addition.
            ActivityQuiz tenQuestions = QuizFlow.open(shadowOf(screen).getNextStartedActivity());
            assertEquals(10, model(tenQuestions).totalQuestions());
            assertEquals("Addition", model(tenQuestions).getQuestions().get(9).getCategory());
            assertTrue(views(tenQuestions).tvTotalQus.getText().toString().endsWith("/10"));
        } finally {
            server.stop();
        }
    }

    /** Server down: the error panel; retry fetches. Opened from Home's tenth course category, its name is the title. */
    @Test
    public void unreachableServerShowsTheErrorAndRetryFetches() throws Exception {
        // No server has been started yet. The ModelCategory in KEY_EXTRA_OBJC supplies the toolbar
        // title, unlike the toolbar-opened case, which shows mock_test.
        ModelCategory courseCategory = new ModelCategory();
        courseCategory.category_name = "Maths quiz";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityQuizCategory.class)
                .putExtra("KEY_EXTRA_OBJC", courseCategory);
        ActivityQuizCategory screen = Robolectric.buildActivity(ActivityQuizCategory.class, intent).setup().get();
        assertEquals("Maths quiz", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        View errorPanel = screen.findViewById(R.id.ll_error);
        idleUntil("the error panel", () -> errorPanel.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_internet_connection), ((TextView) screen.findViewById(R.id.tv_error)).getText().toString());

        StandInServer server = startServer();
        try {
            // Retry is clicked only after the server starts, so this second request succeeds.
            screen.findViewById(R.id.bt_error).performClick();
            RecyclerView list = screen.findViewById(R.id.rv_recycler);
            idleUntil("the categories", () -> list.getChildCount() == 4);
            assertEquals(View.GONE, errorPanel.getVisibility());
            // Once the rows arrive, the progress view is hidden along with the error panel.
            assertEquals(View.GONE, screen.findViewById(R.id.pv_progress).getVisibility());
        } finally {
            server.stop();
        }
    }

    /**
     * Clicks row 0's card and returns the last dialog Robolectric recorded, so the click must open
     * the sheet before this method returns.
     */
    private static Dialog openSheet(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_card).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
