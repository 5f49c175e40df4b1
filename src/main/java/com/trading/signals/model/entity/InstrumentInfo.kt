/*
 * Holds one instrument's symbol, value and difference strings, saved flag, category and integer
 * signal; icon, value, difference and saved flag can change after creation.
 */
package com.trading.signals.model.entity

import android.graphics.drawable.Drawable

data class InstrumentInfo(
    val id: String,
    var icon: Drawable?,
    val symbol: String,
    var value: String,
    var difference: String,
    var isSaved: Boolean,
    val category: InstrumentCategory,
    val signal: Int,
)
