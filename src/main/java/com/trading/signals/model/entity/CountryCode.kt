/*
 * Wraps a single, possibly missing, country code string.
 */
package com.trading.signals.model.entity

data class CountryCode(
    val countryCode : String?,
)
