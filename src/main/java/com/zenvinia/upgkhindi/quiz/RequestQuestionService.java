package com.zenvinia.upgkhindi.quiz;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.models.ModelQuizQuestion;
import com.zenvinia.upgkhindi.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the questions of one quiz on a worker thread and hands them to ActivityQuiz as a local
 * broadcast "RESPONSE_QUESTION_SERVICE" with the list in "PAYLOAD_QUESTION_SERVICE". Any failure
 * sends an empty list. Requests are handled one at a time, in the order they were started.
 */
public class RequestQuestionService extends IntentService {

    private static final String ACTION_REQUEST_QUESTIONS = "com.zenvinia.upgkhindi.quiz.action.REQUEST_QUESTIONS";
    private static final String EXTRA_REQUEST_PACKAGE = "EXTRA_REQUEST_PACKAGE";
    private static final String RESPONSE_QUESTION_SERVICE = "RESPONSE_QUESTION_SERVICE";
    private static final String PAYLOAD_QUESTION_SERVICE = "PAYLOAD_QUESTION_SERVICE";

    public RequestQuestionService() {
        super("RequestQuestionService");
    }

    /**
     * Asks for DataHolder's count of questions of this category. An empty category leaves the
     * choice of categories to the server.
     */
    public static void startActionRequestQuestions(Context context, String category) {
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("amount", String.valueOf(DataHolder.getInstance().getData()));
        params.put("api_key", Config.API_KEY);
        RequestPackage requestPackage = new RequestPackage(Config.ADMIN_PANEL_URL + "api/get_quiz_questions", "GET", params);

        Intent intent = new Intent(context, RequestQuestionService.class);
        intent.setAction(ACTION_REQUEST_QUESTIONS);
        intent.putExtra(EXTRA_REQUEST_PACKAGE, requestPackage);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null && ACTION_REQUEST_QUESTIONS.equals(intent.getAction())) {
            RequestPackage requestPackage = intent.getParcelableExtra(EXTRA_REQUEST_PACKAGE);
            ArrayList<ModelQuizQuestion> questions = new ArrayList<>();
            try {
                QuestionResponse response = new Gson().fromJson(request(requestPackage), QuestionResponse.class);
                // Status "0" is success, as for every other call to the server.
                if (response != null && "0".equals(response.status) && response.questions != null) {
                    questions = response.questions;
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
            Intent responseIntent = new Intent(RESPONSE_QUESTION_SERVICE);
            responseIntent.putParcelableArrayListExtra(PAYLOAD_QUESTION_SERVICE, questions);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(responseIntent);
        }
    }

    /**
     * Sends the params as the query string and returns the response body. A status other than
     * 200 throws, like a network failure.
     */
    private String request(RequestPackage requestPackage) throws Exception {
        URL url = new URL(requestPackage.getEndPoint() + "?" + requestPackage.getEncodedParams());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(requestPackage.getMethod());
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + responseCode);
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            return body.toString();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Body of api/get_quiz_questions. Gson fills ModelQuizQuestion by its field names: category,
     * question, correct_answer, incorrect_answers and exp.
     */
    private static class QuestionResponse {
        String status;
        ArrayList<ModelQuizQuestion> questions;
    }

}
