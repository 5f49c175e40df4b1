/*
 * Hilt module providing two Retrofit clients that share a Gson converter type but differ in base
 * URL, told apart by the Instruments and IpApi names, and building each API service from its
 * matching client.
 */
package com.trading.signals.di

import com.trading.signals.app.Config
import com.trading.signals.model.api.InstrumentsApiService
import com.trading.signals.model.api.IpApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Unscoped, so every injection site gets a new converter factory; the same holds for the
     * clients and services below.
     */
    @Provides
    fun provideConverterFactory() = GsonConverterFactory.create()

    @Provides
    @Named("Instruments")
    fun provideInstrumentsRetrofit(converterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .baseUrl(Config.InstrumentsApi.BASE_URL)
            .build()
    }

    /**
     * The Named qualifier selects which of the two Retrofit bindings is injected here.
     */
    @Provides
    fun provideInstrumentsApiService(@Named("Instruments") instrumentsRetrofit: Retrofit): InstrumentsApiService =
        instrumentsRetrofit.create(InstrumentsApiService::class.java)

    @Provides
    @Named("IpApi")
    fun provideIpApiRetrofit(converterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .baseUrl(Config.IpApi.BASE_URL)
            .build()
    }

    @Provides
    fun provideIpApiService(@Named("IpApi") ipApiRetrofit: Retrofit): IpApiService =
        ipApiRetrofit.create(IpApiService::class.java)
}
