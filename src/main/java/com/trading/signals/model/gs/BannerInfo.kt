/*
 * One banner entry, pairing an image string with a url.
 */
package com.trading.signals.model.gs

data class BannerInfo(
    val img: String,
    val url: String
)
