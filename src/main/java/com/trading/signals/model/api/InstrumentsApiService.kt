/*
 * Declares the Retrofit calls to the instrument backend, with paths resolved against the base URL.
 * Each method returns a Call that does nothing until the caller executes or enqueues it.
 */
package com.trading.signals.model.api

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface InstrumentsApiService {

    @POST("all-instruments")
    fun getAllInstruments() : Call<ApiAllInstrumentResult>

    /**
     * Sends each field as a multipart part built from a RequestBody; offline takes the same three
     * parts.
     */
    @Multipart
    @POST("online")
    fun online(
        @Part("group_name") group_name : RequestBody,
        @Part("project_id") project_id : RequestBody,
        @Part("fcm_token") fcm_token : RequestBody,
    ) : Call<Any>

    @Multipart
    @POST("offline")
    fun offline(
        @Part("group_name") group_name : RequestBody,
        @Part("project_id") project_id : RequestBody,
        @Part("fcm_token") fcm_token : RequestBody,
    ) : Call<Any>

    /**
     * Posts offset as a form field, which defaults to 0 when a Kotlin caller omits it.
     */
    @FormUrlEncoded
    @POST("all-instruments/news")
    fun getNews(@Field("offset") offset : Int = 0) : Call<List<ItemNews>>

    @FormUrlEncoded
    @POST("prices-in-period")
    fun getPricesInPeriod(
        @Field("id") id: String,
        @Field("period") period: String
    ) : Call<PricesInPeriodResult>
}
