/*
 * Declares the `model_notification` operations: a bulk insert with replace-on-conflict and two
 * `LiveData` reads, one over all rows and one matching `id` to a given value.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelNotification;

import java.util.List;

@Dao
public interface RoomDaoNotification {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(List<ModelNotification> datasetList);

    @Query("SELECT * FROM model_notification")
    LiveData<List<ModelNotification>> getAllData();

    @Query("SELECT * FROM model_notification WHERE id = :roomId")
    LiveData<List<ModelNotification>> getDataById(int roomId);


}
