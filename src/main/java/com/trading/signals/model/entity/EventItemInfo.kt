/*
 * Holds one event entry's id, instrument id, display strings, completion state, elapsed time and
 * category, plus edit and delete callbacks that each take a Long.
 */
package com.trading.signals.model.entity

import android.graphics.drawable.Drawable

/**
 * The callbacks are constructor properties, so data-class equality also compares them, and two
 * copies with different lambdas are unequal.
 */
data class EventItemInfo(
    val id: Long,
    val instrumentId: String,
    var icon: Drawable?,
    val title: String,
    val value: String,
    val difference: String,
    val goal:String,
    var isCompleted: Boolean,
    var timePassed: Long,
    var category: InstrumentCategory,
    var actionOnEdit: (Long) -> Unit,
    var actionOnDelete: (Long) -> Unit,
)
