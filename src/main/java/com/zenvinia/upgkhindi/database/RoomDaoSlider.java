/*
 * Declares data access for the model_slider table: a bulk insert that replaces rows with
 * conflicting keys, a live list of every row, and a live list of the rows whose slider_id equals
 * the argument.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelSlider;

import java.util.List;

@Dao
public interface RoomDaoSlider {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(List<ModelSlider> modelSlider);

    @Query("SELECT * FROM model_slider")
    LiveData<List<ModelSlider>> getAllData();

    @Query("SELECT * FROM model_slider WHERE slider_id = :roomId")
    LiveData<List<ModelSlider>> getDataById(int roomId);

}
