/*
 * Room access to the instruments table: save with replace-on-conflict, check membership, and
 * remove by instrumentId.
 */
package com.trading.signals.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.trading.signals.model.entity.SavedInstrument

@Dao
interface SavedInstrumentsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSavedInstrument(savedInstrument: SavedInstrument)

    /**
     * EXISTS yields 1 or 0, which Room maps to true when at least one row matches.
     */
    @Query("SELECT EXISTS(SELECT * FROM instruments_table WHERE instrumentId == :instrumentId)")
    suspend fun isInstrumentSaved(instrumentId: String): Boolean

    @Query("DELETE FROM instruments_table WHERE instrumentId == :instrumentId")
    suspend fun removeSavedInstrument(instrumentId: String)
}
