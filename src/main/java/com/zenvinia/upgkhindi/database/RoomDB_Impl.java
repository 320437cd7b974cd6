/*
 * Backs the app's RoomDB with one SQLite database holding seven data tables, and hands out the DAO
 * objects that read and write them. createOpenHelper wires a RoomOpenHelper delegate into the
 * helper. The delegate creates the schema on a fresh file, compares the live schema with the
 * expected one after migrations, and publishes the opened database to the invalidation tracker.
 * createInvalidationTracker names the same seven tables so observers learn when they change.
 * clearAllTables empties all seven in one transaction, and each DAO getter builds its
 * implementation lazily, at most once per instance of this class.
 */
package com.zenvinia.upgkhindi.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class RoomDB_Impl extends RoomDB {
  /**
   * Each DAO field starts null and is filled by its getter on first request. Volatile makes a DAO
   * stored under the lock visible to threads that read the field on the unlocked fast path.
   */
  private volatile RoomDaoNotification _roomDaoNotification;

  private volatile RoomDaoScore _roomDaoScore;

  private volatile RoomDaoQuizCategory _roomDaoQuizCategory;

  private volatile RoomDaoCurrentAffairs _roomDaoCurrentAffairs;

  private volatile RoomDaoSlider _roomDaoSlider;

  private volatile RoomDaoSubject _roomDaoSubject;

  private volatile RoomDaoCourseCategory _roomDaoCourseCategory;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. RoomOpenHelper calls createAllTables on a fresh
    // file and validateMigration after migrations. It also compares the hash stored in
    // room_master_table with the first hash string passed at the end of this call, to detect a
    // schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, declared types and NOT NULL flags here must agree with the expectations
        // built in validateMigration, or a database carrying these definitions would fail that
        // comparison.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_notification` (`id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `image` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // Only score uses AUTOINCREMENT, so SQLite assigns its ids. The other tables take their
        // key from the inserted row, so a second insert with the same key conflicts with the
        // stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `score` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `score` INTEGER NOT NULL, `question` INTEGER NOT NULL, `category` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_quiz_category` (`id` INTEGER NOT NULL, `title` TEXT, `category` TEXT, `color_dark` TEXT, `color_light` TEXT, `color_medium` TEXT, `image` TEXT, `img_new` TEXT, `active` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_current_affairs` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `color_dark` TEXT, `color_light` TEXT, `description` TEXT, `image` TEXT, `title_long` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_slider` (`slider_id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `slider_color` TEXT, `slider_description` TEXT, `slider_image` TEXT, `slider_text` TEXT, `slider_img_sort` TEXT, `slider_name` TEXT, `slider_name_sort` TEXT, PRIMARY KEY(`slider_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_english` (`id` INTEGER NOT NULL, `question_count` INTEGER NOT NULL, `topic_name` TEXT, `topic_id` TEXT, `topic_image` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is ids, not cid, so several rows may share one cid value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `model_category` (`ids` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `category_name` TEXT, `category_image` TEXT, `item_count` TEXT, PRIMARY KEY(`ids`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single row with id 42, so running the
        // creation again overwrites the stored hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7621c90ec6f666839a983ac768b72e3c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the seven data tables are dropped; room_master_table stays and is overwritten when
        // createAllTables runs. No table declares foreign keys, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `model_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `score`");
        _db.execSQL("DROP TABLE IF EXISTS `model_quiz_category`");
        _db.execSQL("DROP TABLE IF EXISTS `model_current_affairs`");
        _db.execSQL("DROP TABLE IF EXISTS `model_slider`");
        _db.execSQL("DROP TABLE IF EXISTS `model_english`");
        _db.execSQL("DROP TABLE IF EXISTS `model_category`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, hence the guard; registered callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker setup and the callbacks, so both already see the
        // opened connection. The tracker setup lets it follow writes to the tables named in
        // createInvalidationTracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block below builds the expected TableInfo for one table, reads the actual one from
        // the database and compares them. The first mismatch throws with both versions in the
        // message, so the tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsModelNotification = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, declared type, NOT NULL flag and position in the primary key,
        // where 0 means not a key column. For example, id is INTEGER, NOT NULL and key column 1,
        // matching PRIMARY KEY(`id`) in createAllTables.
        _columnsModelNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsModelNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsModelNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsModelNotification.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsModelNotification.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        // Empty sets: no foreign keys and no indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNotification = new TableInfo("model_notification", _columnsModelNotification, _foreignKeysModelNotification, _indicesModelNotification);
        // TableInfo.read returns the structure actually present in the open database, so the check
        // catches a migration that left it different from what createAllTables would build.
        final TableInfo _existingModelNotification = TableInfo.read(_db, "model_notification");
        if (! _infoModelNotification.equals(_existingModelNotification)) {
          throw new IllegalStateException("Migration didn't properly handle model_notification(com.zenvinia.upgkhindi.models.ModelNotification).\n"
                  + " Expected:\n" + _infoModelNotification + "\n"
                  + " Found:\n" + _existingModelNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsScore = new HashMap<String, TableInfo.Column>(5);
        _columnsScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsScore.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        // score and question are NOT NULL as in createAllTables, while date may hold NULL; the NOT
        // NULL flag is part of the comparison.
        _columnsScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
        _columnsScore.put("question", new TableInfo.Column("question", "INTEGER", true, 0));
        _columnsScore.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScore = new TableInfo("score", _columnsScore, _foreignKeysScore, _indicesScore);
        final TableInfo _existingScore = TableInfo.read(_db, "score");
        if (! _infoScore.equals(_existingScore)) {
          throw new IllegalStateException("Migration didn't properly handle score(com.zenvinia.upgkhindi.models.ModelQuizScore).\n"
                  + " Expected:\n" + _infoScore + "\n"
                  + " Found:\n" + _existingScore);
        }
        // Ten columns are expected; besides the key, only active and count are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsModelQuizCategory = new HashMap<String, TableInfo.Column>(10);
        _columnsModelQuizCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelQuizCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsModelQuizCategory.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsModelQuizCategory.put("color_dark", new TableInfo.Column("color_dark", "TEXT", false, 0));
        _columnsModelQuizCategory.put("color_light", new TableInfo.Column("color_light", "TEXT", false, 0));
        _columnsModelQuizCategory.put("color_medium", new TableInfo.Column("color_medium", "TEXT", false, 0));
        _columnsModelQuizCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsModelQuizCategory.put("img_new", new TableInfo.Column("img_new", "TEXT", false, 0));
        _columnsModelQuizCategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsModelQuizCategory.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelQuizCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelQuizCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelQuizCategory = new TableInfo("model_quiz_category", _columnsModelQuizCategory, _foreignKeysModelQuizCategory, _indicesModelQuizCategory);
        final TableInfo _existingModelQuizCategory = TableInfo.read(_db, "model_quiz_category");
        if (! _infoModelQuizCategory.equals(_existingModelQuizCategory)) {
          throw new IllegalStateException("Migration didn't properly handle model_quiz_category(com.zenvinia.upgkhindi.models.ModelQuizCategory).\n"
                  + " Expected:\n" + _infoModelQuizCategory + "\n"
                  + " Found:\n" + _existingModelQuizCategory);
        }
        // Seven columns are expected; the key id and active are the only NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsModelCurrentAffairs = new HashMap<String, TableInfo.Column>(7);
        _columnsModelCurrentAffairs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelCurrentAffairs.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsModelCurrentAffairs.put("color_dark", new TableInfo.Column("color_dark", "TEXT", false, 0));
        _columnsModelCurrentAffairs.put("color_light", new TableInfo.Column("color_light", "TEXT", false, 0));
        _columnsModelCurrentAffairs.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsModelCurrentAffairs.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsModelCurrentAffairs.put("title_long", new TableInfo.Column("title_long", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCurrentAffairs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCurrentAffairs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCurrentAffairs = new TableInfo("model_current_affairs", _columnsModelCurrentAffairs, _foreignKeysModelCurrentAffairs, _indicesModelCurrentAffairs);
        final TableInfo _existingModelCurrentAffairs = TableInfo.read(_db, "model_current_affairs");
        if (! _infoModelCurrentAffairs.equals(_existingModelCurrentAffairs)) {
          throw new IllegalStateException("Migration didn't properly handle model_current_affairs(com.zenvinia.upgkhindi.models.ModelCurrentAffairs).\n"
                  + " Expected:\n" + _infoModelCurrentAffairs + "\n"
                  + " Found:\n" + _existingModelCurrentAffairs);
        }
        // The key column here is slider_id rather than id, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsModelSlider = new HashMap<String, TableInfo.Column>(9);
        _columnsModelSlider.put("slider_id", new TableInfo.Column("slider_id", "INTEGER", true, 1));
        _columnsModelSlider.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsModelSlider.put("slider_color", new TableInfo.Column("slider_color", "TEXT", false, 0));
        _columnsModelSlider.put("slider_description", new TableInfo.Column("slider_description", "TEXT", false, 0));
        _columnsModelSlider.put("slider_image", new TableInfo.Column("slider_image", "TEXT", false, 0));
        _columnsModelSlider.put("slider_text", new TableInfo.Column("slider_text", "TEXT", false, 0));
        _columnsModelSlider.put("slider_img_sort", new TableInfo.Column("slider_img_sort", "TEXT", false, 0));
        _columnsModelSlider.put("slider_name", new TableInfo.Column("slider_name", "TEXT", false, 0));
        _columnsModelSlider.put("slider_name_sort", new TableInfo.Column("slider_name_sort", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelSlider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelSlider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelSlider = new TableInfo("model_slider", _columnsModelSlider, _foreignKeysModelSlider, _indicesModelSlider);
        final TableInfo _existingModelSlider = TableInfo.read(_db, "model_slider");
        if (! _infoModelSlider.equals(_existingModelSlider)) {
          throw new IllegalStateException("Migration didn't properly handle model_slider(com.zenvinia.upgkhindi.models.ModelSlider).\n"
                  + " Expected:\n" + _infoModelSlider + "\n"
                  + " Found:\n" + _existingModelSlider);
        }
        // topic_id is expected as TEXT while the key id is INTEGER; a migration that changes
        // either declared type fails this check.
        final HashMap<String, TableInfo.Column> _columnsModelEnglish = new HashMap<String, TableInfo.Column>(6);
        _columnsModelEnglish.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelEnglish.put("question_count", new TableInfo.Column("question_count", "INTEGER", true, 0));
        _columnsModelEnglish.put("topic_name", new TableInfo.Column("topic_name", "TEXT", false, 0));
        _columnsModelEnglish.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0));
        _columnsModelEnglish.put("topic_image", new TableInfo.Column("topic_image", "TEXT", false, 0));
        _columnsModelEnglish.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEnglish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEnglish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEnglish = new TableInfo("model_english", _columnsModelEnglish, _foreignKeysModelEnglish, _indicesModelEnglish);
        final TableInfo _existingModelEnglish = TableInfo.read(_db, "model_english");
        if (! _infoModelEnglish.equals(_existingModelEnglish)) {
          throw new IllegalStateException("Migration didn't properly handle model_english(com.zenvinia.upgkhindi.models.ModelCategoryEnglish).\n"
                  + " Expected:\n" + _infoModelEnglish + "\n"
                  + " Found:\n" + _existingModelEnglish);
        }
        // The expected key is ids. cid is NOT NULL but not a key column, so its position is 0.
        final HashMap<String, TableInfo.Column> _columnsModelCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsModelCategory.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1));
        _columnsModelCategory.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsModelCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0));
        _columnsModelCategory.put("category_image", new TableInfo.Column("category_image", "TEXT", false, 0));
        _columnsModelCategory.put("item_count", new TableInfo.Column("item_count", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCategory = new TableInfo("model_category", _columnsModelCategory, _foreignKeysModelCategory, _indicesModelCategory);
        final TableInfo _existingModelCategory = TableInfo.read(_db, "model_category");
        if (! _infoModelCategory.equals(_existingModelCategory)) {
          throw new IllegalStateException("Migration didn't properly handle model_category(com.zenvinia.upgkhindi.models.ModelCategory).\n"
                  + " Expected:\n" + _infoModelCategory + "\n"
                  + " Found:\n" + _existingModelCategory);
        }
      }
    }, "7621c90ec6f666839a983ac768b72e3c", "3064e8bf5acb93e30888ae5be40d1207");
    // The helper configuration carries the database name from the Room configuration plus the
    // callback built above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the configuration creates the helper that will open the
    // database with the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the tables created in createAllTables. LiveData queries such as
    // getAllData in RoomDaoCourseCategory are re-run when the tracker sees a write to one of these
    // tables.
    return new InvalidationTracker(this, "model_notification","score","model_quiz_category","model_current_affairs","model_slider","model_english","model_category");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, since
    // deleting and vacuuming can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `model_notification`");
      _db.execSQL("DELETE FROM `score`");
      _db.execSQL("DELETE FROM `model_quiz_category`");
      _db.execSQL("DELETE FROM `model_current_affairs`");
      _db.execSQL("DELETE FROM `model_slider`");
      _db.execSQL("DELETE FROM `model_english`");
      _db.execSQL("DELETE FROM `model_category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs whether or not the deletes succeeded. A FULL checkpoint copies the
      // write-ahead log into the main file, so VACUUM can then shrink it. SQLite refuses VACUUM
      // inside a transaction, so it is skipped while an enclosing transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RoomDaoCourseCategory myDaoCourseCategory() {
    // Double-checked locking: the unlocked read returns an existing DAO cheaply. The second null
    // check under the lock stops two threads that both saw null from creating two instances.
    if (_roomDaoCourseCategory != null) {
      return _roomDaoCourseCategory;
    } else {
      synchronized(this) {
        if(_roomDaoCourseCategory == null) {
          _roomDaoCourseCategory = new RoomDaoCourseCategory_Impl(this);
        }
        return _roomDaoCourseCategory;
      }
    }
  }

  @Override
  public RoomDaoCurrentAffairs myDaoLatest() {
    // Same lazy, locked creation as myDaoCourseCategory, here for the current-affairs DAO.
    if (_roomDaoCurrentAffairs != null) {
      return _roomDaoCurrentAffairs;
    } else {
      synchronized(this) {
        if(_roomDaoCurrentAffairs == null) {
          _roomDaoCurrentAffairs = new RoomDaoCurrentAffairs_Impl(this);
        }
        return _roomDaoCurrentAffairs;
      }
    }
  }

  @Override
  public RoomDaoNotification myDaoNotification() {
    // Same lazy, locked creation; the notification DAO is built once and then reused.
    if (_roomDaoNotification != null) {
      return _roomDaoNotification;
    } else {
      synchronized(this) {
        if(_roomDaoNotification == null) {
          _roomDaoNotification = new RoomDaoNotification_Impl(this);
        }
        return _roomDaoNotification;
      }
    }
  }

  @Override
  public RoomDaoQuizCategory myDaoQuizCategory() {
    // Same lazy, locked creation for the quiz-category DAO.
    if (_roomDaoQuizCategory != null) {
      return _roomDaoQuizCategory;
    } else {
      synchronized(this) {
        if(_roomDaoQuizCategory == null) {
          _roomDaoQuizCategory = new RoomDaoQuizCategory_Impl(this);
        }
        return _roomDaoQuizCategory;
      }
    }
  }

  @Override
  public RoomDaoSlider myDaoSlider() {
    // Same lazy, locked creation for the slider DAO.
    if (_roomDaoSlider != null) {
      return _roomDaoSlider;
    } else {
      synchronized(this) {
        if(_roomDaoSlider == null) {
          _roomDaoSlider = new RoomDaoSlider_Impl(this);
        }
        return _roomDaoSlider;
      }
    }
  }

  @Override
  public RoomDaoSubject myDaoSubject() {
    // Same lazy, locked creation for the subject DAO.
    if (_roomDaoSubject != null) {
      return _roomDaoSubject;
    } else {
      synchronized(this) {
        if(_roomDaoSubject == null) {
          _roomDaoSubject = new RoomDaoSubject_Impl(this);
        }
        return _roomDaoSubject;
      }
    }
  }

  @Override
  public RoomDaoScore scoreDao() {
    // Same lazy, locked creation for the score DAO; all getters lock on this same object.
    if (_roomDaoScore != null) {
      return _roomDaoScore;
    } else {
      synchronized(this) {
        if(_roomDaoScore == null) {
          _roomDaoScore = new RoomDaoScore_Impl(this);
        }
        return _roomDaoScore;
      }
    }
  }
}
