/*
 * A Room entity for the model_quiz_category table, keyed by id, with title, category, three color
 * strings and two image strings, all "" by default, plus active and count ints.
 */
package com.zenvinia.upgkhindi.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "model_quiz_category")
public class ModelQuizCategory implements Serializable {

    @PrimaryKey
    public int id;
    public String title = "", category = "", color_dark = "", color_light = "", color_medium = "", image = "", img_new = "";
    public int active;
    public int count;


}
