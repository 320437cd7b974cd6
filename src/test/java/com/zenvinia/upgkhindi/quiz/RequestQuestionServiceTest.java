/*
 * Tests RequestQuestionService end to end with StandInServer. A receiver registered on
 * LocalBroadcastManager collects each question list the service broadcasts. The number of
 * questions is set through DataHolder, and the service is run from the intent its static starter
 * sent. The test checks that seven questions arrive, all of the requested category, each with
 * three incorrect answers that do not include the correct one.
 */
package com.zenvinia.upgkhindi.quiz;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvinia.upgkhindi.models.ModelQuizQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Job 17's question source: the service ActivityQuiz starts, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RequestQuestionServiceTest {

    @Test
    public void broadcastsTheCountOfQuestionsOfTheCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ArrayList<ModelQuizQuestion>> payloads = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast adds one list, so payloads.get(0) below is the first response.
                payloads.add(intent.getParcelableArrayListExtra("PAYLOAD_QUESTION_SERVICE"));
            }
        }, new IntentFilter("RESPONSE_QUESTION_SERVICE"));

        // The requested count is read from DataHolder's singleton, so it is set to 7 before the
        // service starts.
        DataHolder.getInstance().setData(7);
        StandInServer server = startServer();
        try {
            RequestQuestionService.startActionRequestQuestions(app, "Addition");
            // Robolectric only records startService calls, so the recorded intent is taken and the
            // service is built and run by hand with it.
            Intent started = shadowOf(app).getNextStartedService();
            // create and then startCommand run the service's lifecycle callbacks, with flags 0 and
            // start id 1.
            Robolectric.buildService(RequestQuestionService.class, started).create().startCommand(0, 1);
            idleUntil("the questions", () -> !payloads.isEmpty());
        } finally {
            server.stop();
        }
        // The checks run after the server has stopped, on the payload already received.
        ArrayList<ModelQuizQuestion> questions = payloads.get(0);
        assertEquals(7, questions.size());
        for (ModelQuizQuestion question : questions) {
            assertEquals("Addition", question.getCategory());
            assertEquals(3, question.getIncorrect_answers().length);
            assertFalse(Arrays.asList(question.getIncorrect_answers()).contains(question.getCorrect_answer()));
        }
    }
}
