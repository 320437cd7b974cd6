/*
 * Implements slider data access on a Room database, copying each ModelSlider field to one of nine
 * model_slider columns and back. insertData writes the whole list in one transaction, so an
 * exception from any row leaves none of them committed. getAllData and getDataById each return
 * LiveData that runs its query on the database's query executor. Through an invalidation observer
 * on model_slider, each reruns its query after any committed change to that table, including one
 * made by insertData. The insert binding and both read loops all handle the same nine columns, so
 * a new column needs matching changes in all three places.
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

import com.zenvinia.upgkhindi.models.ModelSlider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RoomDaoSlider_Impl implements RoomDaoSlider {
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE, bound once for each ModelSlider. Its parameter order must match
   * the column list in createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfModelSlider;

  public RoomDaoSlider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelSlider = new EntityInsertionAdapter<ModelSlider>(__db) {
      @Override
      public String createQuery() {
        // Unlike the score insert, slider_id is bound directly without nullif, so an id of 0 is
        // stored as 0 and the caller supplies every key. A row whose key conflicts is replaced
        // whole, not merged.
        return "INSERT OR REPLACE INTO `model_slider`(`slider_id`,`active`,`slider_color`,`slider_description`,`slider_image`,`slider_text`,`slider_img_sort`,`slider_name`,`slider_name_sort`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelSlider value) {
        // Indexes 1 to 9 follow the column order above. The two int fields are bound as longs, and
        // each string field becomes SQL NULL when it is null.
        stmt.bindLong(1, value.slider_id);
        stmt.bindLong(2, value.active);
        if (value.slider_color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.slider_color);
        }
        if (value.slider_description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.slider_description);
        }
        if (value.slider_image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.slider_image);
        }
        if (value.slider_text == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.slider_text);
        }
        if (value.slider_img_sort == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.slider_img_sort);
        }
        if (value.slider_name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.slider_name);
        }
        if (value.slider_name_sort == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.slider_name_sort);
        }
      }
    };
  }

  @Override
  public void insertData(final List<ModelSlider> modelSlider) {
    // An empty list runs no insert and commits an empty transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows written before
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelSlider.insert(modelSlider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModelSlider>> getAllData() {
    final String _sql = "SELECT * FROM model_slider";
    // The query has no bind arguments. The query object is held by the LiveData below and released
    // in its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ModelSlider>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelSlider> compute() {
        // Creating the observer on the first compute only keeps one observer per LiveData. The
        // field holds it strongly because the tracker keeps only a weak reference.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_slider") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the cached list stale, so compute runs again on the query
              // executor while the LiveData is active.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfSliderId = _cursor.getColumnIndexOrThrow("slider_id");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfSliderColor = _cursor.getColumnIndexOrThrow("slider_color");
          final int _cursorIndexOfSliderDescription = _cursor.getColumnIndexOrThrow("slider_description");
          final int _cursorIndexOfSliderImage = _cursor.getColumnIndexOrThrow("slider_image");
          final int _cursorIndexOfSliderText = _cursor.getColumnIndexOrThrow("slider_text");
          final int _cursorIndexOfSliderImgSort = _cursor.getColumnIndexOrThrow("slider_img_sort");
          final int _cursorIndexOfSliderName = _cursor.getColumnIndexOrThrow("slider_name");
          final int _cursorIndexOfSliderNameSort = _cursor.getColumnIndexOrThrow("slider_name_sort");
          final List<ModelSlider> _result = new ArrayList<ModelSlider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelSlider _item;
            // Each ModelSlider is built empty and filled field by field. String columns holding
            // NULL read back as null.
            _item = new ModelSlider();
            _item.slider_id = _cursor.getInt(_cursorIndexOfSliderId);
            _item.active = _cursor.getInt(_cursorIndexOfActive);
            _item.slider_color = _cursor.getString(_cursorIndexOfSliderColor);
            _item.slider_description = _cursor.getString(_cursorIndexOfSliderDescription);
            _item.slider_image = _cursor.getString(_cursorIndexOfSliderImage);
            _item.slider_text = _cursor.getString(_cursorIndexOfSliderText);
            _item.slider_img_sort = _cursor.getString(_cursorIndexOfSliderImgSort);
            _item.slider_name = _cursor.getString(_cursorIndexOfSliderName);
            _item.slider_name_sort = _cursor.getString(_cursorIndexOfSliderNameSort);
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

  @Override
  public LiveData<List<ModelSlider>> getDataById(final int roomId) {
    // roomId is bound once here, at index 1, so every recompute of this LiveData reuses the same
    // id. Querying a different id needs a new call.
    final String _sql = "SELECT * FROM model_slider WHERE slider_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    return new ComputableLiveData<List<ModelSlider>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelSlider> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("model_slider") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSliderId = _cursor.getColumnIndexOrThrow("slider_id");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfSliderColor = _cursor.getColumnIndexOrThrow("slider_color");
          final int _cursorIndexOfSliderDescription = _cursor.getColumnIndexOrThrow("slider_description");
          final int _cursorIndexOfSliderImage = _cursor.getColumnIndexOrThrow("slider_image");
          final int _cursorIndexOfSliderText = _cursor.getColumnIndexOrThrow("slider_text");
          final int _cursorIndexOfSliderImgSort = _cursor.getColumnIndexOrThrow("slider_img_sort");
          final int _cursorIndexOfSliderName = _cursor.getColumnIndexOrThrow("slider_name");
          final int _cursorIndexOfSliderNameSort = _cursor.getColumnIndexOrThrow("slider_name_sort");
          // An id that matches no row yields an empty list rather than null.
          final List<ModelSlider> _result = new ArrayList<ModelSlider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelSlider _item;
            _item = new ModelSlider();
            _item.slider_id = _cursor.getInt(_cursorIndexOfSliderId);
            _item.active = _cursor.getInt(_cursorIndexOfActive);
            _item.slider_color = _cursor.getString(_cursorIndexOfSliderColor);
            _item.slider_description = _cursor.getString(_cursorIndexOfSliderDescription);
            _item.slider_image = _cursor.getString(_cursorIndexOfSliderImage);
            _item.slider_text = _cursor.getString(_cursorIndexOfSliderText);
            _item.slider_img_sort = _cursor.getString(_cursorIndexOfSliderImgSort);
            _item.slider_name = _cursor.getString(_cursorIndexOfSliderName);
            _item.slider_name_sort = _cursor.getString(_cursorIndexOfSliderNameSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object, along with its bound id, is released only when this LiveData object is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
