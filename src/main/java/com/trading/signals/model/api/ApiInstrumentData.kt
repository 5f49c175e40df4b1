/*
 * Groups instruments into four non-null lists of ApiInstrumentInfo, one per category.
 */
package com.trading.signals.model.api

data class ApiInstrumentData(
    val cryptoCurrencies  : List<ApiInstrumentInfo>,
    val currencies  : List<ApiInstrumentInfo>,
    val metals : List<ApiInstrumentInfo>,
    val shares : List<ApiInstrumentInfo>
){

}
