/*
 * Envelope returned by getAllInstruments, holding nullable data and error text.
 */
package com.trading.signals.model.api

data class ApiAllInstrumentResult(
    val data : ApiInstrumentData?,
    val error : String?
) {

}
