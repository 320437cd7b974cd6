/*
 * Follows the Hindi questions path from the Home tab. The Hindi section card starts
 * ActivityQuestionDetailHindi, and the view_hide3 view starts the ActivityQuestionCategoryHindi
 * grid. Each later screen is built from the intent the previous one started. The test pages the
 * first category's questions past one page and opens question 26. The answer screen must show its
 * number, question, answer, explanation and page title.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.Screens.home;
import static com.zenvinia.upgkhindi.activities.Screens.loadBothPages;
import static com.zenvinia.upgkhindi.activities.Screens.next;
import static com.zenvinia.upgkhindi.activities.Screens.row;
import static com.zenvinia.upgkhindi.activities.Screens.tapCard;
import static com.zenvinia.upgkhindi.activities.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Job 14: Hindi quiz-category grid, its paged questions, and the answer with its explanation. */
@RunWith(RobolectricTestRunner.class)
public class HindiQuestionsTest {

    /**
     * Started before each test and stopped after it, so the grid, the question list and the answer
     * screen can all load.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryPagesPastTwentyFiveAndTheAnswerShowsItsExplanation() {
        MainActivity main = home();
        // Home's section item opens its questions at once; its "more" view opens the grid.
        tapCard(main.findViewById(R.id.rc_hindi), 0);
        assertEquals(ActivityQuestionDetailHindi.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.view_hide3).performClick();
        Activity grid = Robolectric.buildActivity(ActivityQuestionCategoryHindi.class, next(main)).setup().get();
        RecyclerView categories = grid.findViewById(R.id.rv_recycler);
        // Counts laid-out rows, so the wait lasts until all four category cards are bound.
        idleUntil("the categories", () -> categories.getChildCount() == 4);
        tapCard(categories, 0); // जोड़, category "Addition"

        Activity list = Robolectric.buildActivity(ActivityQuestionDetailHindi.class, next(grid)).setup().get();
        assertEquals("जोड़", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView questions = list.findViewById(R.id.rv_recycler);
        // This must run before row(questions, 25), because index 25 is the first item of the
        // second page when the first page holds 25.
        loadBothPages(questions);
        // Zero-based index 25 is numbered 26 on the answer screen.
        row(questions, 25).itemView.findViewById(R.id.questionItemCard).performClick();

        Activity answer = Robolectric.buildActivity(ActivityAnswerDetailHindi.class, next(list)).setup().get();
        assertEquals("26", text(answer, R.id.tv_question_no));
        assertEquals("35 और 55 का योग कितना है?", text(answer, R.id.tv_title));
        assertEquals("90", text(answer, R.id.tv_answer));
        assertEquals("35 + 55 = 90", text(answer, R.id.tv_description));
        // The page title shows the English category field, Addition, while the toolbar showed the
        // Hindi name.
        assertEquals("Addition", text(answer, R.id.tv_page_title));
    }
}
