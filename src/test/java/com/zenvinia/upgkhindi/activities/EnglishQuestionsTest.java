/*
 * Follows the English questions path from the Home tab. A section card starts
 * ActivityQuestionDetailEnglish directly, and the view_hide5 view starts the
 * ActivityQuestionCategoryEnglish grid. Each later screen is built from the intent the previous
 * one started, so the intents carry all the state between screens. The test pages the first
 * topic's questions past one page, opens question 27, and changes the text size from the toolbar's
 * size sheet. The new size must be applied, stored in SessionManager, and used again by a rebuilt
 * answer screen.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Job 13: English topic grid, its paged questions, and the answer of one of them at a chosen size. */
@RunWith(RobolectricTestRunner.class)
public class EnglishQuestionsTest {

    /**
     * Started before each test and stopped after it, so every screen in the test can load from it.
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
    public void topicPagesPastTwentyFiveAndTheAnswerFollowsItsLetter() {
        MainActivity main = home();
        // Home's section item opens its questions at once; its "more" view opens the grid.
        tapCard(main.findViewById(R.id.rc_english), 0);
        assertEquals(ActivityQuestionDetailEnglish.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.view_hide5).performClick();
        // next(main) returns the intent MainActivity just started. Robolectric only records that
        // intent, so the grid is built from it explicitly.
        Activity grid = Robolectric.buildActivity(ActivityQuestionCategoryEnglish.class, next(main)).setup().get();
        RecyclerView topics = grid.findViewById(R.id.rv_recycler);
        // getChildCount counts rows that are laid out, so this waits until all four topic cards
        // are bound, not merely fetched.
        idleUntil("the topics", () -> topics.getChildCount() == 4);
        tapCard(topics, 0); // Square Numbers, topic "Squares"

        Activity list = Robolectric.buildActivity(ActivityQuestionDetailEnglish.class, next(grid)).setup().get();
        assertEquals("Square Numbers", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView questions = list.findViewById(R.id.rv_recycler);
        // Row 26 exists only after the second page loads; with 25 items on page one, index 26 is
        // the second item of page two.
        loadBothPages(questions);
        // Index 26 is zero-based, so the answer screen numbers this question 27.
        row(questions, 26).itemView.findViewById(R.id.questionItemCard).performClick();

        // Question 27 is "What is the square of 37?" with answer "C", so option3.
        Activity answer = Robolectric.buildActivity(ActivityAnswerDetailEnglish.class, next(list)).setup().get();
        assertEquals("27", text(answer, R.id.tv_question_no));
        assertEquals("What is the square of 37?", text(answer, R.id.tv_title));
        assertEquals("1369", text(answer, R.id.tv_answer));
        assertEquals("Squares", text(answer, R.id.tv_page_title));

        // The size item's sheet resizes the texts and keeps the size.
        ((Toolbar) answer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.size, 0);
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.sb_slider)).setValue(24);
        TextView shown = answer.findViewById(R.id.tv_answer);
        // getTextSize is in pixels, and dividing by scaledDensity gives back sp: for example, 24
        // sp at a scale of 2.0 is 48 px, and 48 / 2.0 = 24.
        assertEquals(24, shown.getTextSize() / shown.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(24, SessionManager.getFontSize(answer));
        // Rebuilding from the same intent creates a new activity, so the size there can only come
        // from storage. The title is checked as well as the answer.
        Activity again = Robolectric.buildActivity(ActivityAnswerDetailEnglish.class, answer.getIntent()).setup().get();
        shown = again.findViewById(R.id.tv_title);
        assertEquals(24, shown.getTextSize() / shown.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }
}
