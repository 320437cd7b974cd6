package com.zenvinia.upgkhindi.quiz;

/**
 * Number of questions for the next quiz, handed from the screen that starts a quiz to ActivityQuiz
 * and RequestQuestionService. It lives only as long as the process and starts at 25.
 */
public class DataHolder {

    private static final DataHolder instance = new DataHolder();
    private int data = 25;

    public static DataHolder getInstance() {
        return instance;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

}
