/*
 * Reads one signal per instrument and upserts signals via REPLACE.
 */
package com.trading.signals.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.trading.signals.model.entity.SignalInfo

@Dao
interface SignalDao {

    /**
     * Returns null if no row matches; with several, Room keeps the first.
     */
    @Query("SELECT * FROM signals WHERE instrumentId == :instrumentId")
    suspend fun getSignalById(instrumentId: String): SignalInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSignal(signalInfo: SignalInfo)

}
