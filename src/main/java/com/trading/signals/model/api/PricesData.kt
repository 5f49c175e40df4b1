/*
 * Price series that PricesInPeriodResult carries as its data.
 */
package com.trading.signals.model.api

data class PricesData(
    val prices : List<Double>
) {

}
