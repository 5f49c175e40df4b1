/*
 * Pairs an instrument id with an optional icon URL and a drawable that can be filled in later.
 */
package com.trading.signals.model.entity

import android.graphics.drawable.Drawable

data class IconInfo(
    val instrumentId: String,
    val iconURL: String?,
    var iconDrawable: Drawable?
)
