/*
 * One instrument's quote; symbol and change_percent_daily can be reassigned, the other fields
 * cannot.
 */
package com.trading.signals.model.api

data class ApiInstrumentInfo(
    val id : String,
    var symbol : String,
    val icon_url  : String,
    val price_usd : Double,
    var change_percent_daily : Double,
    val signal : Int,
){

}
