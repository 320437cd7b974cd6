/*
 * Helpers that take an ActivityQuiz through a quiz the way a user would. Opening a quiz needs two
 * steps in order. Building the activity only records a question service in Robolectric, so
 * requestQuestions has to run that service by hand. open then idles until the ViewModel holds
 * questions and the first one is on screen. The other helpers read state through the layout
 * binding and the activity's ViewModel, and option, card and answers share the same 0..3 numbering
 * of the four options.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.LayoutQuizBinding;
import com.zenvinia.upgkhindi.models.ModelQuizLiveView;
import com.zenvinia.upgkhindi.models.ModelQuizQuestion;
import com.zenvinia.upgkhindi.quiz.RequestQuestionService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps of a quiz as a user takes it, for the quiz tests. */
final class QuizFlow {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private QuizFlow() {
    }

    /** Opens the quiz as the intent asks, runs the question request it starts and waits for the first question. */
    static ActivityQuiz open(Intent intent) {
        return open(Robolectric.buildActivity(ActivityQuiz.class, intent).setup());
    }

    static ActivityQuiz open(ActivityController<ActivityQuiz> controller) {
        ActivityQuiz quiz = controller.get();
        requestQuestions();
        // Both conditions are needed: the question list must be non-null and the first question's
        // text must already be shown.
        idleUntil("the first question", () -> model(quiz).getQuestions() != null && views(quiz).txtQuestion.length() > 0);
        return quiz;
    }

    /** Runs the question request that the quiz started. */
    static void requestQuestions() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService takes the next recorded service intent off the queue, so each
        // started request can be run only once through here.
        Intent request = shadowOf(app).getNextStartedService();
        // Creates the service and calls onStartCommand once with flags 0 and start id 1, on the
        // test thread.
        Robolectric.buildService(RequestQuestionService.class, request).create().startCommand(0, 1);
    }

    static LayoutQuizBinding views(ActivityQuiz quiz) {
        // Binds the included layout again on each call; the binding is new, but it points at the
        // same views.
        return LayoutQuizBinding.bind(quiz.findViewById(R.id.ic_include));
    }

    static ModelQuizLiveView model(ActivityQuiz quiz) {
        // The ViewModel comes from the activity's store, so a recreate hands back the same
        // instance with the same questions and index.
        return ViewModelProviders.of(quiz).get(ModelQuizLiveView.class);
    }

    static ModelQuizQuestion current(ActivityQuiz quiz) {
        ModelQuizLiveView model = model(quiz);
        return model.getQuestions().get(model.getCurrentQueIndex());
    }

    /** The option card (0..3) whose answer text is, or is not, the right answer. */
    static int option(ActivityQuiz quiz, boolean right) {
        TextView[] answers = answers(quiz);
        for (int i = 0; i < answers.length; i++) {
            // Compares each answer with the correct one and returns the first index whose result
            // equals right, so right=false gives the first wrong option.
            if (answers[i].getText().toString().equals(current(quiz).getCorrect_answer()) == right) {
                return i;
            }
        }
        // Reached when no option matches, for example when a wrong option is asked for and all
        // four show the right text.
        throw new AssertionError("no such option");
    }

    static CardView card(ActivityQuiz quiz, int option) {
        LayoutQuizBinding v = views(quiz);
        // Uses the same 0..3 order as answers; any other index throws
        // ArrayIndexOutOfBoundsException.
        return new CardView[]{v.cardOption1, v.cardOption2, v.cardOption3, v.cardOption4}[option];
    }

    private static TextView[] answers(ActivityQuiz quiz) {
        LayoutQuizBinding v = views(quiz);
        return new TextView[]{v.btnOption1, v.btnOption2, v.btnOption3, v.btnOption4};
    }
}
