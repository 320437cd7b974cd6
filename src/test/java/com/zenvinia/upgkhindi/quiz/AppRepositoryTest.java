package com.zenvinia.upgkhindi.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.zenvinia.upgkhindi.models.ModelQuizScore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Job 20's storage: the score table behind AppRepository. */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {

    @Test
    public void scoresAreListedNewestFirstAndDeleteEmptiesThem() throws Exception {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        List<List<ModelQuizScore>> seen = new ArrayList<>();
        Observer<List<ModelQuizScore>> observer = seen::add;
        repository.getScores().observeForever(observer);

        repository.addScore(new ModelQuizScore(new Date(1_000_000L), 40, 10, "History"));
        repository.addScore(new ModelQuizScore(new Date(2_000_000L), 80, 25, "Science"));
        List<ModelQuizScore> scores = waitFor(seen, 2);
        assertEquals("Science", scores.get(0).category);
        assertEquals(80, scores.get(0).score);
        assertEquals(new Date(2_000_000L), scores.get(0).date);
        assertEquals("History", scores.get(1).category);

        repository.deleteScore();
        assertEquals(0, waitFor(seen, 0).size());
        repository.getScores().removeObserver(observer);
    }

    /** Runs the main looper until the observer has seen a list of the given size. */
    private static List<ModelQuizScore> waitFor(List<List<ModelQuizScore>> seen, int size) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!seen.isEmpty() && seen.get(seen.size() - 1).size() == size) {
                return seen.get(seen.size() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no list of " + size + " scores, saw " + seen.size() + " lists");
    }
}
