/*
 * Declares the Room access to the model_english table: a list insert that replaces clashing rows,
 * and two LiveData queries returning either all rows or those with one id.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;

import java.util.List;

@Dao
public interface RoomDaoSubject {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(List<ModelCategoryEnglish> items);

    @Query("SELECT * FROM model_english")
    LiveData<List<ModelCategoryEnglish>> getAllData();

    @Query("SELECT * FROM model_english WHERE id = :roomId")
    LiveData<List<ModelCategoryEnglish>> getDataById(int roomId);

}
