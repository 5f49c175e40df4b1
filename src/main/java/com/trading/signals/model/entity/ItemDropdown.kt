package com.trading.signals.model.entity

import sb.l_2

/**
 * Items with the same title are equal only if actionOnClick also compares equal.
 */
data class ItemDropdown(
    val title: String,
    val actionOnClick: l_2
)
