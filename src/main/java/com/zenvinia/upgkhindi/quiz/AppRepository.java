/*
 * A single shared repository for quiz scores backed by the RoomDB score DAO. Inserts and deletes
 * go through a single-thread executor, so they run off the calling thread and in the order they
 * were submitted, while reads return LiveData from the DAO.
 */
package com.zenvinia.upgkhindi.quiz;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zenvinia.upgkhindi.database.RoomDB;
import com.zenvinia.upgkhindi.models.ModelQuizScore;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppRepository {


    private final LiveData<List<ModelQuizScore>> scores;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final RoomDB quizDb;
    private static AppRepository repoInstance;


    private AppRepository(Context context) {

        // Only the context given on the first getInstance call reaches here; later calls reuse
        // this instance and ignore their context.
        quizDb = RoomDB.getInstance(context);
        // This LiveData is fetched once and shared through getScores, whereas each getAllScores
        // call asks the DAO again.
        scores = getAllScores();

    }

    public static AppRepository getInstance(Context context) {

        if (repoInstance == null) {
            repoInstance = new AppRepository(context);
        }

        return repoInstance;
    }

    public void addScore(final ModelQuizScore modelQuizScore) {

        // Runs on the executor's one worker thread, after any insert or delete queued before it.
        executor.execute(() -> quizDb.scoreDao().insertScore(modelQuizScore));

    }

    public void deleteScore() {
        // Removes every stored score on the worker thread; a delete queued after an insert runs
        // after that insert finishes.
        executor.execute(() -> quizDb.scoreDao().deleteAllScores());
    }

    public LiveData<List<ModelQuizScore>> getAllScores() {
        return quizDb.scoreDao().getAllScores();
    }

    public LiveData<List<ModelQuizScore>> getScores() {
        return scores;
    }


}
