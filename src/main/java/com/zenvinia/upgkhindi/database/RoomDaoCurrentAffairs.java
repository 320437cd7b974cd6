/*
 * Declares the `model_current_affairs` operations: a bulk insert that replaces clashing rows, plus
 * an all-rows read and a read filtered on `id`, both returned as `LiveData` lists.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;

import java.util.List;

@Dao
public interface RoomDaoCurrentAffairs {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(List<ModelCurrentAffairs> datasetList);

    @Query("SELECT * FROM model_current_affairs")
    LiveData<List<ModelCurrentAffairs>> getAllData();

    @Query("SELECT * FROM model_current_affairs WHERE id = :roomId")
    LiveData<List<ModelCurrentAffairs>> getDataById(int roomId);


}
