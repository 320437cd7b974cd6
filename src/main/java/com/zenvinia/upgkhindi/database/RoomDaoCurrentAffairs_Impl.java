/*
 * Writes and reads `model_current_affairs` rows for `RoomDaoCurrentAffairs` on top of a shared
 * `RoomDatabase`. One insertion adapter, made in the constructor, maps the seven fields of a
 * `ModelCurrentAffairs` onto an INSERT OR REPLACE. `insertData` runs a list of them in a single
 * transaction. Both reads build their SELECT once and hand it to a `LiveData` source that computes
 * on the query executor. That source registers an observer on the table the first time it runs and
 * turns each cursor row back into a new object. Any later write to the table marks the source
 * invalid so its observers get a fresh list.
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

import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RoomDaoCurrentAffairs_Impl implements RoomDaoCurrentAffairs {
  private final RoomDatabase db;

  /**
   * Holds the insert SQL and the per-object binding; every `insertData` call goes through this one
   * adapter.
   */
  private final EntityInsertionAdapter insertionAdapterOfModelCurrentAffairs;

  public RoomDaoCurrentAffairs_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfModelCurrentAffairs = new EntityInsertionAdapter<ModelCurrentAffairs>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row whose key matches a stored one removes the stored row
        // and takes its place, so repeated inserts of the same item update it.
        return "INSERT OR REPLACE INTO `model_current_affairs`(`id`,`active`,`color_dark`,`color_light`,`description`,`image`,`title_long`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCurrentAffairs value) {
        // Positions match the column order in the SQL: `id` 1, `active` 2, `color_dark` 3,
        // `color_light` 4, `description` 5, `image` 6, `title_long` 7; the two int fields are
        // bound as integers.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.active);
        // Each nullable string goes in as SQL NULL via `bindNull`; only non-null values reach
        // `bindString`.
        if (value.color_dark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color_dark);
        }
        if (value.color_light == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color_light);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.image == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.image);
        }
        if (value.title_long == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title_long);
        }
      }
    };
  }

  @Override
  public void insertData(final List<ModelCurrentAffairs> datasetList) {
    // The whole list shares one transaction: a thrown insert skips `setTransactionSuccessful`, and
    // `endTransaction` then undoes the rows already written in this call.
    db.beginTransaction();
    try {
      insertionAdapterOfModelCurrentAffairs.insert(datasetList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModelCurrentAffairs>> getAllData() {
    final String _sql = "SELECT * FROM model_current_affairs";
    // Zero placeholders here; the acquired statement stays held by the anonymous source and is
    // released in its `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ModelCurrentAffairs>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCurrentAffairs> compute() {
        // Registering happens only on the first compute; the strong reference in `_observer` keeps
        // the weakly held observer alive as long as this source, and its `invalidate` triggers a
        // recompute after table changes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_current_affairs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This query runs on the executor given to the constructor above, not on the caller's
        // thread.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfColorDark = _cursor.getColumnIndexOrThrow("color_dark");
          final int _cursorIndexOfColorLight = _cursor.getColumnIndexOrThrow("color_light");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfTitleLong = _cursor.getColumnIndexOrThrow("title_long");
          // Capacity comes from the cursor's count, so an empty table yields an empty list without
          // entering the loop.
          final List<ModelCurrentAffairs> _result = new ArrayList<ModelCurrentAffairs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCurrentAffairs _item;
            _item = new ModelCurrentAffairs();
            // Each row becomes a new object; `id` and `active` are read as ints, the five text
            // columns as strings.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.active = _cursor.getInt(_cursorIndexOfActive);
            _item.color_dark = _cursor.getString(_cursorIndexOfColorDark);
            _item.color_light = _cursor.getString(_cursorIndexOfColorLight);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            _item.title_long = _cursor.getString(_cursorIndexOfTitleLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor whether mapping succeeds or a column lookup
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the statement back to the query pool once this source is collected, since each
        // recompute reruns the same bound statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ModelCurrentAffairs>> getDataById(final int roomId) {
    final String _sql = "SELECT * FROM model_current_affairs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single ? gets `roomId` as a long; the query can match zero or more rows, so the result
    // stays a list.
    _statement.bindLong(_argIndex, roomId);
    return new ComputableLiveData<List<ModelCurrentAffairs>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCurrentAffairs> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_current_affairs") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfColorDark = _cursor.getColumnIndexOrThrow("color_dark");
          final int _cursorIndexOfColorLight = _cursor.getColumnIndexOrThrow("color_light");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfTitleLong = _cursor.getColumnIndexOrThrow("title_long");
          final List<ModelCurrentAffairs> _result = new ArrayList<ModelCurrentAffairs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCurrentAffairs _item;
            _item = new ModelCurrentAffairs();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.active = _cursor.getInt(_cursorIndexOfActive);
            _item.color_dark = _cursor.getString(_cursorIndexOfColorDark);
            _item.color_light = _cursor.getString(_cursorIndexOfColorLight);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            _item.title_long = _cursor.getString(_cursorIndexOfTitleLong);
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
