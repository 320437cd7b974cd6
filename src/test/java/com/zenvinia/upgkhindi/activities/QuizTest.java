/*
 * Tests ActivityQuiz against the server's questions. The tests cover scoring and card colours up
 * to the result screen, the challenge button's 25 mixed questions, and the error view when there
 * is no network. They also cover the hint, the countdown, skip and the exit dialog, a rotation,
 * and questions that arrive while the screen is stopped. Every test shares a server started before
 * it and stopped after it. quizOf puts the count into the DataHolder singleton before the activity
 * is built, because the activity reads it there. Time moves only when the main looper is idled,
 * which next does one second at a time.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static com.zenvinia.upgkhindi.activities.QuizFlow.card;
import static com.zenvinia.upgkhindi.activities.QuizFlow.current;
import static com.zenvinia.upgkhindi.activities.QuizFlow.model;
import static com.zenvinia.upgkhindi.activities.QuizFlow.option;
import static com.zenvinia.upgkhindi.activities.QuizFlow.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.LayoutQuizBinding;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.models.ModelQuizQuestion;
import com.zenvinia.upgkhindi.quiz.DataHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.server.StandInServer;

/** Jobs 17 and 18: the quiz over the stand-in server's questions, and the challenge. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startTheServer() throws Exception {
        server = startServer();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    @Test
    public void answersColourTheCardsAndTheLastOneOpensTheResult() {
        // Three Addition questions, so the third answer is the last and ends the quiz.
        ActivityQuiz quiz = QuizFlow.open(quizOf("Addition", 3));
        LayoutQuizBinding v = views(quiz);
        assertEquals(3, model(quiz).totalQuestions());

        int right = option(quiz, true);
        card(quiz, right).performClick();
        // A right answer colours its own card with the right colour.
        assertEquals(color(R.color.quiz_btn_color_right), card(quiz, right).getCardBackgroundColor().getDefaultColor());
        // tvRight is checked after next, once the step to the next question has run.
        next();
        assertEquals("1", v.tvRight.getText().toString());

        // Both positions are found before the click, so the test can check that a wrong choice
        // also shows the right card in the right colour.
        int wrong = option(quiz, false);
        right = option(quiz, true);
        card(quiz, wrong).performClick();
        assertEquals("1", v.tvWrong.getText().toString());
        assertEquals(color(R.color.quiz_btn_color_wrong), card(quiz, wrong).getCardBackgroundColor().getDefaultColor());
        assertEquals(color(R.color.quiz_btn_color_right), card(quiz, right).getCardBackgroundColor().getDefaultColor());
        next();
        assertEquals("1", v.tvRight.getText().toString());
        assertEquals("1", v.tvWrong.getText().toString());

        // Answering the last question finishes the quiz and starts the result screen.
        card(quiz, option(quiz, true)).performClick();
        assertTrue(quiz.isFinishing());
        Intent ended = shadowOf(quiz).getNextStartedActivity();
        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, ended).setup().get();
        // Two right answers out of three give 2*100/3 = 66, because the percentage is truncated,
        // not rounded.
        assertEquals("66%", text(result, R.id.tv_time));
        assertEquals("2", text(result, R.id.txt_dialog_message));
        assertEquals("1", text(result, R.id.wrong));
        // 66% is above the 40% pass mark, so the win text is shown.
        assertEquals(result.getString(R.string.result_win), text(result, R.id.tv_congratulations));
    }

    @Test
    public void challengeAsksForTwentyFiveQuestionsOverAllCategories() {
        // A leftover count of 7 is set first, so the assertion of 25 proves that the button sets
        // the count itself.
        DataHolder.getInstance().setData(7); // left by an earlier quiz: the button must set 25
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tracker_challenge).performClick();
        ActivityQuiz quiz = QuizFlow.open(shadowOf(main).getNextStartedActivity());
        Set<String> categories = new HashSet<>();
        for (ModelQuizQuestion question : model(quiz).getQuestions()) {
            categories.add(question.getCategory());
        }
        assertEquals(25, model(quiz).getQuestions().size());
        // The 25 questions must span all four categories.
        assertEquals(4, categories.size());
        assertTrue(views(quiz).tvTotalQus.getText().toString().endsWith("/25"));
    }

    @Test
    public void withoutNetworkTheQuizShowsItsErrorViewAndAsksNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is marked DISCONNECTED, so the quiz takes its offline path when it is
        // created.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ActivityQuiz quiz = Robolectric.buildActivity(ActivityQuiz.class, quizOf("Addition", 3)).setup().get();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.quiz_ll_error).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.constraintLayouts).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.quiz_rl_progress).getVisibility());
        // No question service was started at all.
        assertNull(shadowOf(app).getNextStartedService());
        quiz.findViewById(R.id.quiz_bt_error).performClick();
        // The error view's button closes the quiz.
        assertTrue(quiz.isFinishing());
    }

    /** Hint, countdown, elapsed time, skip (also past the last question) and the exit dialog. */
    @Test
    public void hintCountdownSkipAndExit() {
        ActivityQuiz quiz = QuizFlow.open(quizOf("Division", 2));
        LayoutQuizBinding v = views(quiz);
        Toolbar toolbar = quiz.findViewById(R.id.toolbar);
        // The toolbar title carries the elapsed time, and the prefix matches any time under ten
        // seconds, so the wait ends once the clock has written its first value.
        idleUntil("the elapsed time", () -> String.valueOf(toolbar.getTitle()).startsWith(" Time \n 00:0"));

        v.tvHint.performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint dialog shows the current question's explanation.
        assertEquals(current(quiz).getExp(), ((TextView) hint.findViewById(R.id.tv_subtitle)).getText().toString());
        hint.findViewById(R.id.iv_close).performClick();
        assertFalse(hint.isShowing());

        String first = v.txtQuestion.getText().toString();
        // 31 seconds of looper time run the countdown down to "0", yet the question stays on
        // screen, so running out of time does not move to the next question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("0", v.tvTime.getText().toString());
        assertEquals(first, v.txtQuestion.getText().toString());

        // Two clicks in a row still leave the index at 1, so the second click, made while the step
        // is pending, does not advance again; skips count as neither right nor wrong.
        v.tvSkip.performClick();
        v.tvSkip.performClick();
        next();
        assertEquals(1, model(quiz).getCurrentQueIndex());
        assertEquals("0", v.tvRight.getText().toString());
        assertEquals("0", v.tvWrong.getText().toString());

        // The first back press opens the exit dialog, and cancel closes it while the quiz stays
        // open.
        quiz.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(quiz.isFinishing());
        quiz.getOnBackPressedDispatcher().onBackPressed();
        // The second back press confirms the exit with tv_go.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        idleUntil("the quiz to close", quiz::isFinishing);

        // A skip on the last question still starts the result, with 0 right and 0 wrong out of 2;
        // the -1 defaults make a missing extra fail.
        v.tvSkip.performClick();
        Intent ended = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), ended.getComponent().getClassName());
        assertEquals(0, ended.getIntExtra("TOTAL_CORRECT_ANSWER", -1));
        assertEquals(0, ended.getIntExtra("TOTAL_INCORRECT_ANSWER", -1));
        assertEquals(2, ended.getIntExtra("TOTAL_QUESTION", -1));
    }

    /** A rotation keeps the counts and the step to the next question; the old screen's clock stops. */
    @Test
    public void rotationKeepsTheCountsAndTheNextStepAndStopsTheOldClock() throws Exception {
        // The controller is kept so the test can recreate the activity.
        ActivityController<ActivityQuiz> controller = Robolectric.buildActivity(ActivityQuiz.class, quizOf("Addition", 3)).setup();
        ActivityQuiz old = QuizFlow.open(controller);
        // A right answer starts the step to the next question, and the recreate happens while that
        // step is pending.
        card(old, option(old, true)).performClick();
        controller.recreate();
        ActivityQuiz quiz = controller.get();
        // The pending step still takes effect on the new screen.
        next();
        assertEquals(1, model(quiz).getCurrentQueIndex());
        assertEquals(current(quiz).getQuestion(), views(quiz).txtQuestion.getText().toString());
        assertEquals("1", views(quiz).tvRight.getText().toString());
        assertEquals("Question 1/3", views(quiz).tvTotalQus.getText().toString());

        Toolbar oldToolbar = old.findViewById(R.id.toolbar);
        String title = String.valueOf(oldToolbar.getTitle());
        // A real 1.5 s sleep comes before the idle, so a clock that reads wall time would have
        // passed a second; the old toolbar's title must not change.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, String.valueOf(oldToolbar.getTitle()));
    }

    @Test
    public void questionsThatArriveWhileTheQuizIsInTheBackgroundShowOnReturn() {
        // The screen is paused and stopped before the questions are requested, so they arrive
        // while it is in the background.
        ActivityController<ActivityQuiz> controller = Robolectric.buildActivity(ActivityQuiz.class, quizOf("Addition", 3)).setup().pause().stop();
        AtomicBoolean sent = new AtomicBoolean();
        BroadcastReceiver listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.set(true);
            }
        };
        // A receiver of the test's own on RESPONSE_QUESTION_SERVICE shows when the service has
        // broadcast the questions.
        LocalBroadcastManager.getInstance(app).registerReceiver(listener, new IntentFilter("RESPONSE_QUESTION_SERVICE"));
        QuizFlow.requestQuestions();
        idleUntil("the questions' broadcast", sent::get);
        LocalBroadcastManager.getInstance(app).unregisterReceiver(listener);
        // Only after the restart and resume must the first question appear.
        controller.restart().resume();
        idleUntil("the first question", () -> views(controller.get()).txtQuestion.length() > 0);
    }

    /** As the category sheet starts a quiz: the count in DataHolder, the category in the intent. */
    static Intent quizOf(String category, int count) {
        // The count has to be in DataHolder before the activity is built, because the activity
        // reads it from there.
        DataHolder.getInstance().setData(count);
        ModelQuizCategory model = new ModelQuizCategory();
        model.category = category;
        return new Intent(RuntimeEnvironment.getApplication(), ActivityQuiz.class).putExtra("CATEGORY_ID", model);
    }

    /** Past the 800 ms step to the next question and the 10 ms that re-arms the options. */
    private static void next() {
        // One second of looper time covers the 800 ms step and the 10 ms that follows, with room
        // to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private int color(int id) {
        return ContextCompat.getColor(app, id);
    }

    /**
     * Activity is written with its full name because it is not imported in this file.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
