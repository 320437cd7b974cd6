/*
 * A Room entity for the model_english table, keyed by the int id, holding a topic's name, string
 * topic_id and image (each "" by default) plus question_count and active ints.
 */
package com.zenvinia.upgkhindi.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "model_english")
public class ModelCategoryEnglish implements Serializable {
    
    
    @PrimaryKey
    public int id;
    
    public String topic_name = "", topic_id = "", topic_image = "";
    
    public int question_count;
    public int active;
    
    
    
}
