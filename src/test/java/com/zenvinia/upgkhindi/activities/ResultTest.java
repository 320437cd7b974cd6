/*
 * Tests the result screen and the list of stored scores. One test clears the scores and adds an
 * older Addition score, then fails a one-question Division quiz. It checks that the result shows a
 * fail and that the scores screen lists the new score above the older one. The other test builds
 * result intents by hand to pin the 40% pass mark at both sides.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.QuizFlow.card;
import static com.zenvinia.upgkhindi.activities.QuizFlow.option;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.quiz.AppRepository;
import com.zenvinia.upgkhindi.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import stubs.server.StandInServer;

/** Job 19: the result of a quiz, its stored score and the way to the scores. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFailedQuizIsStoredAndTheScoresListItFirst() throws Exception {
        // The scores are cleared first so only the seeded score and the quiz's own exist. The
        // seeded date, 1,000,000 ms after the epoch, is older than the quiz's, and the list must
        // put the newer score first.
        AppRepository scores = AppRepository.getInstance(app);
        scores.deleteScore();
        scores.addScore(new ModelQuizScore(new Date(1_000_000L), 80, 25, "Addition"));
        Intent ended;
        // The server is needed only for the quiz's questions and is stopped before the result
        // screen is built.
        StandInServer server = startServer();
        try {
            ActivityQuiz quiz = QuizFlow.open(QuizTest.quizOf("Division", 1));
            // The one question is answered wrong, so the score is 0 right of 1, or 0%.
            card(quiz, option(quiz, false)).performClick();
            ended = shadowOf(quiz).getNextStartedActivity();
        } finally {
            server.stop();
        }

        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, ended).setup().get();
        assertEquals("0%", text(result, R.id.tv_time));
        assertEquals(result.getString(R.string.result_fail), text(result, R.id.tv_congratulations));
        // tv_score opens the scores screen and closes the result.
        result.findViewById(R.id.tv_score).performClick();
        assertTrue(result.isFinishing());

        Activity screen = Robolectric.buildActivity(ActivityScore.class, shadowOf(result).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_recycler);
        idleUntil("both scores", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("Division", text(newest, R.id.txt_category));
        // The new score's date must equal today's date in Utils.dateToString's format.
        assertEquals(Utils.dateToString(new Date()), text(newest, R.id.txt_date));
        assertEquals("1", text(newest, R.id.txt_question));
        assertEquals("0%", text(newest, R.id.txt_score));
        assertEquals(screen.getString(R.string.total_question), text(newest, R.id.tv_total));
        assertEquals(screen.getString(R.string.percent), text(newest, R.id.txt_percent));
        assertEquals("Addition", text(list.getChildAt(1), R.id.txt_category));
    }

    /** 40% is a win, anything below a fail. */
    @Test
    public void fortyPercentWins() {
        // 2 of 5 is exactly 40% and wins, while 39 of 100 falls just below and fails.
        assertEquals(R.string.result_win, outcome(2, 5));
        assertEquals(R.string.result_fail, outcome(39, 100));
    }

    private int outcome(int correct, int total) {
        // The extras copy the ones the quiz sends, with a time in the same form as the quiz's
        // toolbar title.
        Intent intent = new Intent(app, ActivityResult.class)
                .putExtra("TOTAL_TIME_USE", " Time \n 00:42")
                .putExtra("TOTAL_CORRECT_ANSWER", correct)
                .putExtra("TOTAL_INCORRECT_ANSWER", total - correct)
                .putExtra("TOTAL_QUESTION", total);
        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        // The shown percentage is the truncated integer correct*100/total; for 2 of 5 that is
        // 200/5 = 40.
        assertEquals(correct * 100 / total + "%", text(result, R.id.tv_time));
        String outcome = text(result, R.id.tv_congratulations);
        // Maps the shown text back to a resource id; any text other than the win string counts as
        // a fail.
        return outcome.equals(result.getString(R.string.result_win)) ? R.string.result_win : R.string.result_fail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView from a list row rather than from an activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
