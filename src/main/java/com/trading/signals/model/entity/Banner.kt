/*
 * Pairs a decoded banner image with the url it links to.
 */
package com.trading.signals.model.entity

import android.graphics.Bitmap

data class Banner(
    val img: Bitmap,
    val url : String,
)
