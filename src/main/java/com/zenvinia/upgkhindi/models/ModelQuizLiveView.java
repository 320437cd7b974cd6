/*
 * An AndroidViewModel that walks through a quiz's question list and keeps a running score, so this
 * state outlives the screen that shows it. setQuestions must be called before nextQuestion or
 * totalQuestions, which read the list; each nextQuestion call moves one step forward and returns
 * the question there.
 */
package com.zenvinia.upgkhindi.models;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;

public class ModelQuizLiveView extends AndroidViewModel {

    private ArrayList<ModelQuizQuestion> questions;
    private ModelQuizQuestion currentQuestion;
    /**
     * The index starts at -1 so that the first nextQuestion call moves it to 0 and returns the
     * first question.
     */
    private int score = 0, currentQueIndex = -1;

    public ModelQuizLiveView(@NonNull Application application) {
        super(application);
    }

    public int getCurrentQueIndex() {
        return currentQueIndex;
    }

    public ArrayList<ModelQuizQuestion> getQuestions() {
        return questions;
    }

    public void incrementScore() {
        score++;
    }

    public ModelQuizQuestion nextQuestion() {

        try {
            // The index is raised before get runs, so when it passes the end, or the list is null,
            // it stays raised, the error goes to Utils.getErrors, and the previous question (or
            // null) is returned again.
            currentQuestion = questions.get(++currentQueIndex);
        } catch (Exception e) {
            Utils.getErrors(e);
        }

        return currentQuestion;
    }

    public void setQuestions(ArrayList<ModelQuizQuestion> questions) {
        this.questions = questions;
    }

    public int totalQuestions() {
        return questions.size();
    }

}
