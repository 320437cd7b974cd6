/*
 * An immutable quiz question passed between Android components as a Parcelable: category, question
 * text, correct_answer, exp and an array of incorrect answers. Its one constructor reads these
 * from a Parcel, CREATOR calls it when Android unparcels, and writeToParcel writes them back in
 * the same order.
 */
package com.zenvinia.upgkhindi.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class ModelQuizQuestion implements Parcelable {

    private final String category, question, correct_answer, exp;

    private final String[] incorrect_answers;

    /**
     * Reads category, question, exp, correct_answer, then the array; reordering these reads
     * without the writes in writeToParcel would put each string into the wrong field.
     */
    protected ModelQuizQuestion(Parcel in) {
        category = in.readString();
        question = in.readString();
        exp = in.readString();
        correct_answer = in.readString();
        incorrect_answers = in.createStringArray();
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays of them
     * when reading from a Parcel, e.g. from Intent extras or a Bundle.
     */
    public static final Creator<ModelQuizQuestion> CREATOR = new Creator<ModelQuizQuestion>() {
        @Override
        public ModelQuizQuestion createFromParcel(Parcel in) {
            return new ModelQuizQuestion(in);
        }

        @Override
        public ModelQuizQuestion[] newArray(int size) {
            return new ModelQuizQuestion[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public String getExp() {
        return exp;
    }

    /**
     * Hands back the stored array itself, so changing its elements changes this question's
     * incorrect answers.
     */
    public String[] getIncorrect_answers() {
        return incorrect_answers;
    }

    public String getQuestion() {
        return question;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays.toString prints the incorrect answers as [a, b, c] instead of the array's type
        // and hash.
        return "ModelQuizQuestion{" +
                "category='" + category + '\'' +
                ", question='" + question + '\'' +
                ", exp='" + exp + '\'' +
                ", correct_answer='" + correct_answer + '\'' +
                ", incorrect_answers=" + Arrays.toString(incorrect_answers) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Same order as the Parcel constructor reads
        parcel.writeString(category);
        parcel.writeString(question);
        parcel.writeString(exp);
        parcel.writeString(correct_answer);
        // writeStringArray stores the length before the elements, which createStringArray uses to
        // size the array it rebuilds.
        parcel.writeStringArray(incorrect_answers);


    }


    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }
}
