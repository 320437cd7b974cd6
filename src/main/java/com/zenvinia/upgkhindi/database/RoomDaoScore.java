/*
 * Declares data access for the score table: a live list of all scores with the newest date first,
 * a delete of every row, and an insert that replaces any row with a conflicting key.
 */
package com.zenvinia.upgkhindi.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinia.upgkhindi.models.ModelQuizScore;

import java.util.List;

@Dao
public interface RoomDaoScore {

    @Query("SELECT * from score ORDER BY date DESC")
    LiveData<List<ModelQuizScore>> getAllScores();

    @Query("DELETE FROM score")
    void deleteAllScores();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertScore(ModelQuizScore modelQuizScore);
}
