/*
 * Room database over saved instruments, events and signals, exposing one DAO per table; the schema
 * version is taken from Config.
 */
package com.trading.signals.model.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import com.trading.signals.app.Config
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.SavedInstrument
import com.trading.signals.model.entity.SignalInfo

@Database(
    entities = [
        SavedInstrument::class,
        EventInfo::class,
        SignalInfo::class],
    version = Config.DB_VERSION,
    autoMigrations = [
        AutoMigration(
            from = 1,
            to = 2
        )
    ]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun savedInstrumentsDao(): SavedInstrumentsDao
    abstract fun eventDao(): EventDao
    abstract fun signalDao(): SignalDao
}
