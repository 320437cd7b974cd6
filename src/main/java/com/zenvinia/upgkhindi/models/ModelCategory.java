/*
 * A Room entity for the model_category table, keyed by ids; cid and the string columns, item_count
 * included, are plain values with "" as default.
 */
package com.zenvinia.upgkhindi.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "model_category")
public class ModelCategory implements Serializable {


    @PrimaryKey
    public int ids;

    public int cid;

    public String category_name = "", category_image = "", item_count = "";


}
