/*
 * Declares `model_quiz_category` operations: a replace-on-conflict bulk insert and `LiveData`
 * reads of all rows or of rows whose `id` equals the argument.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelQuizCategory;

import java.util.List;

@Dao
public interface RoomDaoQuizCategory {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(List<ModelQuizCategory> datasetList);

    @Query("SELECT * FROM model_quiz_category")
    LiveData<List<ModelQuizCategory>> getAllData();

    @Query("SELECT * FROM model_quiz_category WHERE id = :roomId")
    LiveData<List<ModelQuizCategory>> getDataById(int roomId);


}
