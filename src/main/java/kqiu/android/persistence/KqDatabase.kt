/*
 * Keeps one Room database per process, stored in the file kqiu.db, and exposes its ExpertDao
 * through getDao. getDatabase builds it lazily with double-checked locking. It first reads the
 * volatile field, then checks again under the companion's lock, so callers arriving together on
 * first use build it only once.
 */
package kqiu.android.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kqiu.android.persistence.dao.ExpertDao

abstract class KqDatabase : RoomDatabase() {

    abstract fun getDao(): ExpertDao

    companion object {

        @Volatile
        private var INSTANCE: KqDatabase? = null

        fun getDatabase(context: Context): KqDatabase {
            var database = INSTANCE
            if (database == null) {
                synchronized(this) {
                    database = INSTANCE
                    if (database == null) {
                        database = buildDatabase(context)
                        INSTANCE = database
                    }
                }
            }
            return database!!
        }

        private fun buildDatabase(context: Context): KqDatabase {
            return Room
                    .databaseBuilder(context, KqDatabase::class.java, "kqiu.db")
                    .build()
        }
    }
}
