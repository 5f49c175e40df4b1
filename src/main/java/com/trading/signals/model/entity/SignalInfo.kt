/*
 * Room entity that keeps one end time per instrument in the signals table.
 */
package com.trading.signals.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because instrumentId is the primary key, each instrument has at most one row, and endTime can be
 * changed in place.
 */
@Entity(tableName = "signals")
data class SignalInfo (
    @PrimaryKey
    @ColumnInfo(name = "instrumentId") val instrumentId: String ,
    @ColumnInfo(name = "end_time")  var endTime: Long,
)
