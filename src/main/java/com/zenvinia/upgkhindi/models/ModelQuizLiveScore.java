package com.zenvinia.upgkhindi.models;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zenvinia.upgkhindi.quiz.AppRepository;

import java.util.List;

/**
 * Stored quiz scores for the screens, read and written through the shared AppRepository, so
 * every instance sees the same score table.
 */
public class ModelQuizLiveScore extends AndroidViewModel {

    private final AppRepository repository;

    public ModelQuizLiveScore(@NonNull Application application) {
        super(application);
        repository = AppRepository.getInstance(application);
    }

    /**
     * Saved on the repository's worker thread; observers of getScores see it once Room has
     * written it.
     */
    public void addScore(ModelQuizScore modelQuizScore) {
        repository.addScore(modelQuizScore);
    }

    /**
     * Removes every stored score.
     */
    public void deleteScore() {
        repository.deleteScore();
    }

    /**
     * Newest first, as the DAO orders them.
     */
    public LiveData<List<ModelQuizScore>> getScores() {
        return repository.getScores();
    }

}
