/*
 * A Room entity for the model_notification table: an int key plus title, message, image, createdAt
 * and updatedAt columns, all stored as strings that start as "".
 */
package com.zenvinia.upgkhindi.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "model_notification")
public class ModelNotification implements Serializable {


    @PrimaryKey
    public int id;

    public String title = "";

    public String message = "";

    public String image = "";

    public String createdAt = "";

    public String updatedAt = "";

}
