/*
 * Tests AppRepository's score table through the LiveData returned by getScores. A forever observer
 * records every list the LiveData emits, and each step waits until the latest list reflects the
 * write. The test clears the table, adds two scores, checks that they come back newest first with
 * their fields intact, and then deletes them. The observer is removed at the end.
 */
package com.zenvinia.upgkhindi.quiz;

import static org.junit.Assert.assertEquals;
import static com.zenvinia.upgkhindi.TestSupport.idleUntil;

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
    public void scoresAreListedNewestFirstAndDeleteEmptiesThem() {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        List<List<ModelQuizScore>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so emitted lists land in seen whenever the main
        // looper is idled.
        Observer<List<ModelQuizScore>> observer = seen::add;
        repository.getScores().observeForever(observer);
        // The repository and its database are process-wide: start from an empty table.
        repository.deleteScore();
        idleUntil("an empty table", () -> !seen.isEmpty() && last(seen).isEmpty());

        repository.addScore(new ModelQuizScore(new Date(1_000_000L), 40, 10, "History"));
        repository.addScore(new ModelQuizScore(new Date(2_000_000L), 80, 25, "Science"));
        // Writes appear only in later emissions, so the test waits on the emitted list instead of
        // reading it at once.
        idleUntil("two scores", () -> last(seen).size() == 2);
        List<ModelQuizScore> scores = last(seen);
        assertEquals("Science", scores.get(0).category);
        assertEquals(80, scores.get(0).score);
        assertEquals(new Date(2_000_000L), scores.get(0).date);
        assertEquals("History", scores.get(1).category);

        repository.deleteScore();
        idleUntil("no scores", () -> last(seen).isEmpty());
        repository.getScores().removeObserver(observer);
    }

    private static List<ModelQuizScore> last(List<List<ModelQuizScore>> seen) {
        // Before the first emission this returns an empty list rather than indexing into an empty
        // seen.
        return seen.isEmpty() ? new ArrayList<>() : seen.get(seen.size() - 1);
    }
}
