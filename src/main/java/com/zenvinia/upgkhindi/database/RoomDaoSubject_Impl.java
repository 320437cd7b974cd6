/*
 * Implements the model_english DAO on a RoomDatabase. Inserts run through one
 * EntityInsertionAdapter inside a transaction, binding each entity's six fields to a prepared
 * INSERT OR REPLACE. Each query method binds its arguments once into a pooled RoomSQLiteQuery. It
 * then wraps that query in a ComputableLiveData, which runs it on the database's query executor,
 * maps every cursor row into a new ModelCategoryEnglish, and reruns when the invalidation tracker
 * reports a change to model_english.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RoomDaoSubject_Impl implements RoomDaoSubject {
  /**
   * Database shared by the adapter and both queries; every statement and transaction goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertData call.
   */
  private final EntityInsertionAdapter<ModelCategoryEnglish> __insertionAdapterOfModelCategoryEnglish;

  public RoomDaoSubject_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelCategoryEnglish = new EntityInsertionAdapter<ModelCategoryEnglish>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key clashes with an existing one delete and replace it
        // instead of failing; the six placeholders match the bind indices below in order.
        return "INSERT OR REPLACE INTO `model_english`(`id`,`question_count`,`topic_name`,`topic_id`,`topic_image`,`active`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCategoryEnglish value) {
        // SQLite bind indices start at 1, so index 1 is id and index 6 is active.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.question_count);
        // Null strings are bound as SQL NULL through bindNull rather than passed to bindString.
        if (value.topic_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.topic_name);
        }
        if (value.topic_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.topic_id);
        }
        if (value.topic_image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.topic_image);
        }
        stmt.bindLong(6, value.active);
      }
    };
  }

  @Override
  public void insertData(final List<ModelCategoryEnglish> items) {
    // All items share one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCategoryEnglish.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModelCategoryEnglish>> getAllData() {
    final String _sql = "SELECT * FROM model_english";
    // Acquired from Room's statement pool with zero arguments; it stays held for the LiveData's
    // lifetime and is returned to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ModelCategoryEnglish>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCategoryEnglish> compute() {
        // Created on the first compute only and kept in a field, because addWeakObserver holds it
        // weakly and it would otherwise be collected and stop reporting changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_english") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the value stale so compute runs again on the executor and the LiveData gets
              // a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once per query, so their position in the result doesn't
          // matter; a missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("question_count");
          final int _cursorIndexOfTopicName = _cursor.getColumnIndexOrThrow("topic_name");
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<ModelCategoryEnglish> _result = new ArrayList<ModelCategoryEnglish>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCategoryEnglish _item;
            _item = new ModelCategoryEnglish();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.question_count = _cursor.getInt(_cursorIndexOfQuestionCount);
            _item.topic_name = _cursor.getString(_cursorIndexOfTopicName);
            _item.topic_id = _cursor.getString(_cursorIndexOfTopicId);
            _item.topic_image = _cursor.getString(_cursorIndexOfTopicImage);
            _item.active = _cursor.getInt(_cursorIndexOfActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the garbage collector reclaims this object, returning the pooled statement for
        // reuse.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ModelCategoryEnglish>> getDataById(final int roomId) {
    final String _sql = "SELECT * FROM model_english WHERE id = ?";
    // One placeholder: for getDataById(5) the value 5 is bound to index 1 before the LiveData
    // exists, so every recompute reruns with that id and yields the rows with id 5, or an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    return new ComputableLiveData<List<ModelCategoryEnglish>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCategoryEnglish> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_english") {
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
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("question_count");
          final int _cursorIndexOfTopicName = _cursor.getColumnIndexOrThrow("topic_name");
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final List<ModelCategoryEnglish> _result = new ArrayList<ModelCategoryEnglish>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCategoryEnglish _item;
            _item = new ModelCategoryEnglish();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.question_count = _cursor.getInt(_cursorIndexOfQuestionCount);
            _item.topic_name = _cursor.getString(_cursorIndexOfTopicName);
            _item.topic_id = _cursor.getString(_cursorIndexOfTopicId);
            _item.topic_image = _cursor.getString(_cursorIndexOfTopicImage);
            _item.active = _cursor.getInt(_cursorIndexOfActive);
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
