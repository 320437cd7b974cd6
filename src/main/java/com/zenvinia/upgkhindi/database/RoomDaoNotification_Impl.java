/*
 * Writes and reads `model_notification` rows for `RoomDaoNotification` via a `RoomDatabase`. The
 * constructor prepares one insertion adapter that binds a `ModelNotification`'s six fields into an
 * INSERT OR REPLACE. `insertData` runs a list through that adapter inside one transaction. Each
 * read acquires its statement up front and returns a `LiveData` backed by a compute step on the
 * query executor. That step subscribes to `model_notification` changes on first run and rebuilds
 * one object per cursor row. A change to the table therefore makes any active read deliver a new
 * list.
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

import com.zenvinia.upgkhindi.models.ModelNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RoomDaoNotification_Impl implements RoomDaoNotification {
  private final RoomDatabase db;

  /**
   * Created once in the constructor; all calls to `insertData` reuse it.
   */
  private final EntityInsertionAdapter insertionAdapterOfModelNotification;

  public RoomDaoNotification_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfModelNotification = new EntityInsertionAdapter<ModelNotification>(__db) {
      @Override
      public String createQuery() {
        // A row whose key or unique value collides with a stored row replaces that row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `model_notification`(`id`,`title`,`message`,`image`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelNotification value) {
        // Slots follow the column list: `id` 1, `title` 2, `message` 3, `image` 4, `createdAt` 5,
        // `updatedAt` 6; both timestamps are stored as text, not numbers.
        stmt.bindLong(1, value.id);
        // Null strings become SQL NULL via `bindNull`; non-null ones are bound as text.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.message == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.message);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.createdAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updatedAt);
        }
      }
    };
  }

  @Override
  public void insertData(final List<ModelNotification> datasetList) {
    // If one insert fails, the missing `setTransactionSuccessful` makes `endTransaction` roll back
    // the whole list, so callers never see a partly stored batch from one call.
    db.beginTransaction();
    try {
      insertionAdapterOfModelNotification.insert(datasetList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModelNotification>> getAllData() {
    final String _sql = "SELECT * FROM model_notification";
    // No arguments to bind; the statement is kept by the returned source and released in its
    // `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ModelNotification>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelNotification> compute() {
        // First compute only: the observer is stored here because the tracker keeps a weak
        // reference, and on any `model_notification` change it calls `invalidate`, which queues a
        // recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_notification") {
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
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          // Sized to the row count; zero rows yields an empty list.
          final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelNotification _item;
            _item = new ModelNotification();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            // The timestamp columns come back as strings exactly as stored, with no parsing.
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed column lookup or row read does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the reused statement to the query pool when this source is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ModelNotification>> getDataById(final int roomId) {
    final String _sql = "SELECT * FROM model_notification WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // `roomId` is bound as a long to the WHERE placeholder; no match yields an empty list.
    _statement.bindLong(_argIndex, roomId);
    return new ComputableLiveData<List<ModelNotification>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelNotification> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_notification") {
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
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelNotification _item;
            _item = new ModelNotification();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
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
