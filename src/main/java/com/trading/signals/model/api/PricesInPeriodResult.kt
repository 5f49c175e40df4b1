/*
 * Envelope returned by getPricesInPeriod, holding nullable data and error text.
 */
package com.trading.signals.model.api

data class PricesInPeriodResult(
    val data : PricesData?,
    val error : String?
) {

}
