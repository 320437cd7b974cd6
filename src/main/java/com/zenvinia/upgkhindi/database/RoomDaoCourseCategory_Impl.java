/*
 * Writes and reads `model_category` rows for `RoomDaoCourseCategory` through a `RoomDatabase`. The
 * constructor builds one insertion adapter that turns each `ModelCategory` into an INSERT OR
 * REPLACE with five bound values, and `insertData` pushes a whole list through it inside one
 * transaction. Each read prepares its SQL statement once and wraps it in a `LiveData` source whose
 * compute step runs on the database's query executor. On its first run that step registers a table
 * observer, then maps every cursor row into a fresh `ModelCategory`. Later changes to
 * `model_category` make that source recompute.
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

import com.zenvinia.upgkhindi.models.ModelCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RoomDaoCourseCategory_Impl implements RoomDaoCourseCategory {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and shared by every `insertData` call; it pairs the insert SQL
   * below with the field binding in `bind`.
   */
  private final EntityInsertionAdapter insertionAdapterOfModelCategory;

  public RoomDaoCourseCategory_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfModelCategory = new EntityInsertionAdapter<ModelCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a key or unique constraint
        // delete the old row first, so inserting the same category again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `model_category`(`ids`,`cid`,`category_name`,`category_image`,`item_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCategory value) {
        stmt.bindLong(1, value.ids);
        stmt.bindLong(2, value.cid);
        // A null string is written as SQL NULL through `bindNull` instead of being passed to
        // `bindString`.
        if (value.category_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category_name);
        }
        if (value.category_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category_image);
        }
        if (value.item_count == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.item_count);
        }
      }
    };
  }

  @Override
  public void insertData(final List<ModelCategory> modelCategories) {
    // If any row's insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls
    // back every row of this call, so a list is stored entirely or not at all.
    db.beginTransaction();
    try {
      insertionAdapterOfModelCategory.insert(modelCategories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModelCategory>> getAllData() {
    final String _sql = "SELECT * FROM model_category";
    // The second argument is the count of ? placeholders, zero here; this statement object lives
    // until the `LiveData` source below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ModelCategory>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCategory> compute() {
        // The observer is made once, on the first compute, and kept in this field because the
        // tracker holds it only weakly; a change to `model_category` calls `invalidate`, which
        // schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_category") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
          final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
          final int _cursorIndexOfCategoryImage = _cursor.getColumnIndexOrThrow("category_image");
          final int _cursorIndexOfItemCount = _cursor.getColumnIndexOrThrow("item_count");
          // Pre-sized from the cursor's row count; with no rows the loop never runs and an empty
          // list is returned.
          final List<ModelCategory> _result = new ArrayList<ModelCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCategory _item;
            _item = new ModelCategory();
            _item.ids = _cursor.getInt(_cursorIndexOfIds);
            _item.cid = _cursor.getInt(_cursorIndexOfCid);
            _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
            _item.category_image = _cursor.getString(_cursorIndexOfCategoryImage);
            _item.item_count = _cursor.getString(_cursorIndexOfItemCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when `getColumnIndexOrThrow` finds a column
          // missing.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every recompute reuses the same statement, so it goes back to the query pool only when
        // this source is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ModelCategory>> getDataById(final int roomId) {
    final String _sql = "SELECT * FROM model_category WHERE ids = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // `roomId` fills the single ? in the WHERE clause; an id with no matching row gives an empty
    // list, not null.
    _statement.bindLong(_argIndex, roomId);
    return new ComputableLiveData<List<ModelCategory>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCategory> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_category") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("ids");
          final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
          final int _cursorIndexOfCategoryImage = _cursor.getColumnIndexOrThrow("category_image");
          final int _cursorIndexOfItemCount = _cursor.getColumnIndexOrThrow("item_count");
          final List<ModelCategory> _result = new ArrayList<ModelCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCategory _item;
            _item = new ModelCategory();
            _item.ids = _cursor.getInt(_cursorIndexOfIds);
            _item.cid = _cursor.getInt(_cursorIndexOfCid);
            _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
            _item.category_image = _cursor.getString(_cursorIndexOfCategoryImage);
            _item.item_count = _cursor.getString(_cursorIndexOfItemCount);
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
