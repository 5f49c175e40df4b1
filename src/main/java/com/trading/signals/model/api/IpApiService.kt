/*
 * Fetches the "json" path relative to its base URL and parses the response into CountryCode.
 */
package com.trading.signals.model.api

import com.trading.signals.model.entity.CountryCode

import retrofit2.Call
import retrofit2.http.GET

interface IpApiService {

    @GET("json")
    fun getCountryCode() : Call<CountryCode>
}
