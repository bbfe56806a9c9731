/*
 * Holds one process-wide Room database that is built lazily from the context saved by init. init
 * must run before database is first read. The first read builds the database under a lock and
 * later reads reuse it. Room's generated subclass implements the four DAO accessors.
 */
package com.mivono.data_core.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivono.data_core.database.dao.AppEntitiesDao
import com.mivono.data_core.database.dao.OrderDao
import com.mivono.data_core.database.dao.RoomDao
import com.mivono.data_core.database.dao.StatisticsDao
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.database.entity.MarketOrder
import com.mivono.data_core.database.entity.MarketRoom
import com.mivono.data_core.database.entity.MarketStatistics
import java.util.Objects

/**
 * Schema version 1 is declared with no migrations, so a later version bump needs a migration on
 * the builder or Room throws when the database opens.
 */
@Database(
    entities = [AppEntities::class, MarketOrder::class,
        MarketRoom::class,
        MarketStatistics::class],
    version = 1, exportSchema = false
)
abstract class CoreDatabase : RoomDatabase() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: CoreDatabase? = null
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        val database: CoreDatabase
            get() {
                // Throws NullPointerException with this message if init has not run yet.
                Objects.requireNonNull(context, "Please init dataBase first!")
                // The fast path reads the volatile instance without locking. The second check
                // inside synchronized stops two threads that both saw null from building two
                // databases.
                return INSTANCE ?: synchronized(this) {
                    val database = INSTANCE ?: Room.databaseBuilder(
                        context!!,
                        CoreDatabase::class.java,
                        "lin_database"
                    )
                        .build()
                    INSTANCE = database
                    database
                }
            }

        fun init(applicationContext: Context) {
            // Stores the application context rather than the caller's, so an Activity passed here
            // is not kept alive for the life of the process.
            context = applicationContext.applicationContext
        }
    }

    abstract fun entitiesDao(): AppEntitiesDao
    abstract fun orderDao(): OrderDao
    abstract fun roomDao(): RoomDao
    abstract fun statisticsDao(): StatisticsDao
}
