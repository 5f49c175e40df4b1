/*
 * Broker details for display, with the icon held as an optional Bitmap.
 */
package com.trading.signals.model.entity

import android.graphics.Bitmap

data class TopBrokersInfo(
    val id: Int,
    val icon: Bitmap?,
    val minimum: Double,
    val rating: Double,
    val url: String
)
