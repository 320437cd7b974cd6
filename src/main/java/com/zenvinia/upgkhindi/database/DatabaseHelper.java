/*
 * Stores favorite channels in a local SQLite table, one row per saved Channel, holding its
 * category, id, name, image, description and total count. addToFavorite inserts a row,
 * removeFavorite deletes by channel id, getAllData lists every row newest first, and
 * getFavoriteRecord looks up rows for one channel id. Both read methods turn each cursor row into
 * a Channel through getCursorObj, so the column names in the constants, the table schema and that
 * mapping must stay in step.
 */
package com.zenvinia.upgkhindi.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvinia.upgkhindi.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the lint warning that getColumnIndex can return -1; every lookup in getCursorObj names
 * a column that onCreate creates.
 */
@SuppressLint("Range")
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
     * the table and every saved favorite with it.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "DbChannelFavorite";
    private static final String TABLE_NAME = "tbl_channel_favorite";
    /**
     * Declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid and gets the next value on each
     * insert when left out, as addToFavorite does.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_CAT_NAME = "category_name";
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_CHANNEL_NAME = "channel_name";
    private static final String KEY_CHANNEL_IMAGE = "channel_image";
    private static final String KEY_CHANNEL_DESCRIPTION = "channel_description";
    private static final String KEY_CHANNEL_TOTAL_COUNT = "total_count";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTable = "CREATE TABLE " + TABLE_NAME + "(" + KEY_ID + " INTEGER PRIMARY KEY," +
                KEY_CAT_NAME + " TEXT," +
                KEY_CHANNEL_ID + " TEXT," +
                KEY_CHANNEL_NAME + " TEXT," +
                KEY_CHANNEL_IMAGE + " TEXT," +
                KEY_CHANNEL_DESCRIPTION + " TEXT," +
                KEY_CHANNEL_TOTAL_COUNT + " INTEGER" + ")";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades do no migration: the old table and its rows are dropped, then onCreate builds
        // an empty table with the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Reads only the row the cursor is positioned on; callers must move the cursor first, as both
     * query loops do with moveToFirst and moveToNext.
     */
    private Channel getCursorObj(Cursor cursor) {
        Channel channel = new Channel();
        channel.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
        channel.setCategory_name(cursor.getString(cursor.getColumnIndex(KEY_CAT_NAME)));
        channel.setChannel_id(cursor.getString(cursor.getColumnIndex(KEY_CHANNEL_ID)));
        channel.setChannel_name(cursor.getString(cursor.getColumnIndex(KEY_CHANNEL_NAME)));
        channel.setChannel_image(cursor.getString(cursor.getColumnIndex(KEY_CHANNEL_IMAGE)));
        channel.setChannel_description(cursor.getString(cursor.getColumnIndex(KEY_CHANNEL_DESCRIPTION)));
        channel.setTotal_count(cursor.getInt(cursor.getColumnIndex(KEY_CHANNEL_TOTAL_COUNT)));
        return channel;
    }


    /**
     * The id is not put into the values, so SQLite assigns it. Nothing checks for an existing row
     * with the same channel id, so adding one channel twice stores two rows.
     */
    public void addToFavorite(Channel channel) {

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_CAT_NAME, channel.getCategory_name());
        contentValues.put(KEY_CHANNEL_ID, channel.getChannel_id());
        contentValues.put(KEY_CHANNEL_NAME, channel.getChannel_name());
        contentValues.put(KEY_CHANNEL_IMAGE, channel.getChannel_image());
        contentValues.put(KEY_CHANNEL_DESCRIPTION, channel.getChannel_description());
        contentValues.put(KEY_CHANNEL_TOTAL_COUNT, channel.getTotal_count());

        database.insert(TABLE_NAME, null, contentValues);
        database.close();
    }

    public void removeFavorite(Channel channel) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Matches on channel id rather than the row id, so every row saved for that channel is
        // removed in one call.
        database.delete(TABLE_NAME, KEY_CHANNEL_ID + " = ?", new String[]{String.valueOf(channel.getChannel_id())});
        database.close();
    }


    public List<Channel> getAllData() {
        List<Channel> channelArrayList = new ArrayList<>();

        SQLiteDatabase database = this.getWritableDatabase();
        // Newer rows get larger ids, so descending order lists the most recently added favorites
        // first.
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " ORDER BY " + KEY_ID + " DESC";
        Cursor cursor = database.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                Channel channel = getCursorObj(cursor);
                channelArrayList.add(channel);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return channelArrayList;
    }


    /**
     * Returns every row whose channel id equals the argument; an empty list means the channel has
     * no saved row, and duplicates from repeated adds all appear.
     */
    public List<Channel> getFavoriteRecord(String channel_id) {
        List<Channel> channelArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " WHERE " + KEY_CHANNEL_ID + " = ?";

        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(channel_id)});

        if (cursor.moveToFirst()) {
            do {
                Channel channel = getCursorObj(cursor);
                channelArrayList.add(channel);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return channelArrayList;
    }
}
