/*
 * A Room entity for the model_current_affairs table, keyed by id, with image, light and dark
 * color, long title and description strings, all "" by default, and an active int.
 */
package com.zenvinia.upgkhindi.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "model_current_affairs")
public class ModelCurrentAffairs implements Serializable {
    
    @PrimaryKey
    public int id;
    
    public String image = "", color_light = "", color_dark = "", title_long = "", description = "";
    
    public int active;
    
    
}
