/*
 * Provides one shared Room database for notices, built on the first request and giving access to
 * its DAO.
 */
package com.uf.bxt.roomdatabase;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.Room;

import app.notice.db.NoticeDao;

public abstract class NoticeDatabase extends RoomDatabase {
    private static NoticeDatabase instance;

    public static synchronized NoticeDatabase getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so no Activity is retained. Because of the
            // destructive fallback, a version change without a migration drops all stored notices.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    NoticeDatabase.class, "notice_database")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract NoticeDao noticeDao();
}
