/*
 * Room entity for one instrument event: its trigger type, optional direction, range and absolute
 * or percent thresholds, sound and notification flags, a note, and creation and completion
 * timestamps; only isCompleted, timeCompleted and id are mutable.
 */
package com.trading.signals.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a key on insert; reinserting with an existing id replaces that row
 * under EventDao's REPLACE strategy.
 */
@Entity(tableName = "events_table")
data class EventInfo(
    @ColumnInfo(name = "instrumentId")
    val instrumentId: String,

    @ColumnInfo(name = "instrumentValue")
    val instrumentValue: Double,

    @ColumnInfo(name = "triggerType")
    val triggerType: TriggerType,

    @ColumnInfo(name = "upDown")
    val upDown: Boolean?,

    @ColumnInfo(name = "from")
    val from: Double?,

    @ColumnInfo(name = "to")
    val to: Double?,

    @ColumnInfo(name = "value")
    val value: Double?,

    @ColumnInfo(name = "valueInPercent")
    val valueInPercent: Double?,

    @ColumnInfo(name = "isSoundEnabled")
    val isSoundEnabled: Boolean,

    @ColumnInfo(name = "isNotificationEnabled")
    val isNotificationEnabled: Boolean,

    @ColumnInfo(name = "note")
    val note: String,

    @ColumnInfo(name = "isCompleted")
    var isCompleted: Boolean,

    @ColumnInfo(name = "timeCreated")
    val timeCreated: Long,

    @ColumnInfo(name = "timeCompleted")
    var timeCompleted: Long? = null,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
)
