/*
 * One broker entry, with img as a string rather than a Bitmap.
 */
package com.trading.signals.model.gs

data class BrokerInfo(
    val title: String,
    val img: String,
    val min_deposit: Double,
    val rating: Double,
    val url: String
)
