/*
 * Room database with one History table, reached through historyDao. The companion lazily builds a
 * single shared instance. Main-thread queries are allowed, and a version bump without a migration
 * recreates the tables, losing stored rows.
 */
package com.android.v5recharge.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.faysal.smsautomation.database.History
import com.faysal.smsautomation.database.HistoryDao

@Database(entities = [History::class], version = 1, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryDao

    companion object {
        private var INSTANCE: HistoryDatabase? = null

        @Synchronized
        fun getInstance(context: Context): HistoryDatabase {
            if (INSTANCE == null) {
                // applicationContext keeps this long-lived singleton from holding an Activity
                // alive.
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabase::class.java, "app_database"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return INSTANCE!!
        }
    }
}
