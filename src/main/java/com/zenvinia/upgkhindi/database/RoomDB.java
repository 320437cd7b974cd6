/*
 * Declares the app's Room database over seven entity tables, with DateConverter translating date
 * fields to storable values. Each abstract accessor yields a DAO whose implementation Room
 * generates. getInstance builds one shared database per process with double-checked locking, so
 * every caller works against the same instance and connection pool.
 */
package com.zenvinia.upgkhindi.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.zenvinia.upgkhindi.models.ModelCategory;
import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;
import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;
import com.zenvinia.upgkhindi.models.ModelNotification;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.models.ModelSlider;
import com.zenvinia.upgkhindi.quiz.DateConverter;

/**
 * With exportSchema false Room writes no schema file; raising the version needs either a migration
 * or the destructive fallback set in getInstance.
 */
@Database(entities = {ModelNotification.class, ModelQuizScore.class, ModelQuizCategory.class, ModelCurrentAffairs.class, ModelSlider.class, ModelCategoryEnglish.class, ModelCategory.class}, version = 1, exportSchema = false)
@TypeConverters({DateConverter.class})
public abstract class RoomDB extends RoomDatabase {

    // Quiz
    public abstract RoomDaoQuizCategory myDaoQuizCategory();

    public abstract RoomDaoScore scoreDao();

    // Course
    public abstract RoomDaoCourseCategory myDaoCourseCategory();

    public abstract RoomDaoSubject myDaoSubject();

    // NEWS / AFFAIRS
    public abstract RoomDaoCurrentAffairs myDaoLatest();

    // Other
    public abstract RoomDaoNotification myDaoNotification();

    public abstract RoomDaoSlider myDaoSlider();

    // AppDB
    private static volatile RoomDB quizDbInstance;
    private static final Object LOCK = new Object();

    public static RoomDB getInstance(Context context) {
        // check if instance is created or not
        if (quizDbInstance == null) {
            // multiple thread can not access it at once
            synchronized (LOCK) {
                // The second check stops a thread that waited on the lock from building another
                // database after the first thread finished.
                if (quizDbInstance == null) {
                    // Using the application context keeps the long-lived singleton from holding on
                    // to an Activity; the destructive fallback recreates every table, losing
                    // stored data, when the version changes without a migration.
                    quizDbInstance = Room.databaseBuilder(context.getApplicationContext(),
                                    RoomDB.class, "APP_DATABASE")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return quizDbInstance;
    }
}
