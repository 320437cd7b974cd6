/*
 * A Room entity for the score table, one row per quiz result: a Date, the score, a question int
 * and the category. The constructor leaves id at 0, which autoGenerate makes Room replace with a
 * new key on insert.
 */
package com.zenvinia.upgkhindi.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "score")
public class ModelQuizScore {

    public ModelQuizScore(Date date, int score, int question, String category) {
        this.date = date;
        this.score = score;
        this.question = question;
        this.category = category;
    }

    @PrimaryKey(autoGenerate = true)
    public int id;

    public Date date;

    public int score;

    public int question;

    public String category;


}
