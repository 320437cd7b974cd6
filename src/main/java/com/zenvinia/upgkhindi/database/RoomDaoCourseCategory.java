/*
 * Room access interface for model_category: a bulk insert that replaces rows on key conflict, plus
 * LiveData queries for all rows or one ids value.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelCategory;

import java.util.List;

@Dao
public interface RoomDaoCourseCategory {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(List<ModelCategory> datum);

    @Query("SELECT * FROM model_category")
    LiveData<List<ModelCategory>> getAllData();

    /**
     * ids is the primary key, so the returned list holds at most one row.
     */
    @Query("SELECT * FROM model_category where ids= :roomId")
    LiveData<List<ModelCategory>> getDataById(int roomId);

}
