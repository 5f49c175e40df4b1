/*
 * Hilt module that builds the Room database once per application and exposes its three DAOs, which
 * are then bundled into a DatabaseManager.
 */
package com.trading.signals.di

import android.content.Context
import androidx.room.Room
import com.trading.signals.model.db.AppDatabase
import com.trading.signals.model.db.DatabaseManager
import com.trading.signals.model.db.EventDao
import com.trading.signals.model.db.SavedInstrumentsDao
import com.trading.signals.model.db.SignalDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DBModule {

    /**
     * Singleton so every DAO comes from the same database instance; the file name fixes where Room
     * stores data, so changing it opens a new, empty database.
     */
    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context) = Room
        .databaseBuilder(
            context,
            AppDatabase::class.java,
            "trading_mate_marketing_signals_db"
        )
        .build()

    @Provides
    fun provideSavedInstrumentsDao(db: AppDatabase) = db.savedInstrumentsDao()

    @Provides
    fun provideEventDao(db: AppDatabase) = db.eventDao()

    @Provides
    fun provideSignalDao(db: AppDatabase) = db.signalDao()

    /**
     * Not scoped, so each injection creates a new manager over the shared DAOs.
     */
    @Provides
    fun provideDatabaseManager(
        savedInstrumentsDao: SavedInstrumentsDao,
        eventDao: EventDao,
        signalDao: SignalDao
    ) =
        DatabaseManager(
            savedInstrumentsDao = savedInstrumentsDao,
            eventDao = eventDao,
            signalDao = signalDao
        )
}
