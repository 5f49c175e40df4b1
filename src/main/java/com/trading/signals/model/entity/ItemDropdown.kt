/*
 * Describes a dropdown entry as a title and a click handler that receives a String.
 */
package com.trading.signals.model.entity


data class ItemDropdown(
    val title: String,
    val actionOnClick: (String) -> Unit
)
