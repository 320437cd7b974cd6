/*
 * Implements score data access on a Room database, mapping each ModelQuizScore to the score
 * table's five columns and back. Each write runs in its own transaction, so a failure before
 * setTransactionSuccessful rolls that write back. getAllScores returns LiveData that runs its
 * query on the database's query executor. It reruns the query after any committed change to score,
 * including one made by insertScore or deleteAllScores.
 */
package com.zenvinia.upgkhindi.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.quiz.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class RoomDaoScore_Impl implements RoomDaoScore {
  /**
   * Shared by the insert binding and the read loop, so dates are converted the same way in both
   * directions.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfModelQuizScore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScores;

  public RoomDaoScore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelQuizScore = new EntityInsertionAdapter<ModelQuizScore>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so the table can assign a key. Any other id is written
        // as it is and replaces a row it conflicts with.
        return "INSERT OR REPLACE INTO `score`(`id`,`date`,`score`,`question`,`category`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelQuizScore value) {
        // Indexes 1 to 5 follow the column order in createQuery. Changing one side without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        final Long _tmp;
        _tmp = __dateConverter.toTimeStamp(value.date);
        // A null timestamp from the converter is bound as SQL NULL. Unboxing it into bindLong
        // would throw.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.score);
        stmt.bindLong(4, value.question);
        if (value.category == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.category);
        }
      }
    };
    this.__preparedStmtOfDeleteAllScores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM score";
        return _query;
      }
    };
  }

  @Override
  public void insertScore(final ModelQuizScore modelQuizScore) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelQuizScore.insert(modelQuizScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllScores() {
    // The shared statement is taken before the transaction and given back in finally, after
    // endTransaction. It therefore returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScores.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScores.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ModelQuizScore>> getAllScores() {
    final String _sql = "SELECT * from score ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ModelQuizScore>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelQuizScore> compute() {
        // The observer is created on the first compute only. The field keeps a strong reference to
        // it because the tracker holds observers weakly, so it lives as long as this LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("score") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final List<ModelQuizScore> _result = new ArrayList<ModelQuizScore>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelQuizScore _item;
            final Date _tmpDate;
            final Long _tmp;
            // A NULL date column reaches the converter as null instead of being read as 0 by
            // getLong.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.toDate(_tmp);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpQuestion;
            _tmpQuestion = _cursor.getInt(_cursorIndexOfQuestion);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item = new ModelQuizScore(_tmpDate,_tmpScore,_tmpQuestion,_tmpCategory);
            // id is set after construction because the constructor takes only date, score,
            // question and category.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
