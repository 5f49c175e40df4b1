/*
 * Room entity for instruments_table, one saved instrumentId per row.
 */
package com.trading.signals.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a generated key on insert.
 */
@Entity(tableName = "instruments_table")
data class SavedInstrument (
    @ColumnInfo(name = "instrumentId") val instrumentId: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id : Long = 0,
)
