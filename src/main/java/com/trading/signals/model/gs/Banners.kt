/*
 * Pairs a data_title with the list of BannerInfo entries under it.
 */
package com.trading.signals.model.gs

data class Banners(
    val data_title: String,
    val banners: List<BannerInfo>
)
