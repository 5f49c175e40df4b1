package com.trading.signals.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.trading.signals.model.entity.EventInfo

@Dao
interface EventDao {

    @Query("SELECT * FROM events_table WHERE id == :id")
    suspend fun getEventById(id: Long): EventInfo?

    @Query("SELECT * FROM events_table")
    suspend fun getEvents(): MutableList<EventInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: EventInfo)

    /**
     * Deleting an id with no row is a no-op rather than an error.
     */
    @Query("DELETE FROM events_table WHERE id == :id")
    suspend fun deleteEvent(id: Long)
}
