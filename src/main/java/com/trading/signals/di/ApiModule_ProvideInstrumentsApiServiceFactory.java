/*
 * Supplies the InstrumentsApiService. It takes a Retrofit from the provider given at construction
 * and passes it to ApiModule.INSTANCE.provideInstrumentsApiService. The metadata marks that
 * dependency as @Named-qualified, so the provider must yield the Retrofit bound under that name.
 * The static method lets a caller hand in a Retrofit directly.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import com.trading.signals.model.api.InstrumentsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ApiModule_ProvideInstrumentsApiServiceFactory implements Factory<InstrumentsApiService> {
  /**
   * This is a raw Provider. get() casts its value to Retrofit, so any other type leads to a
   * ClassCastException.
   */
  private final Provider instrumentsRetrofitProvider;

  public ApiModule_ProvideInstrumentsApiServiceFactory(
      Provider instrumentsRetrofitProvider) {
    this.instrumentsRetrofitProvider = instrumentsRetrofitProvider;
  }

  @Override
  public InstrumentsApiService get() {
    // Each call asks the provider again and calls the module again. Any reuse of one instance
    // depends on the provider, not on this class.
    return provideInstrumentsApiService((Retrofit) instrumentsRetrofitProvider.get());
  }

  public static ApiModule_ProvideInstrumentsApiServiceFactory create(
      Provider instrumentsRetrofitProvider) {
    return new ApiModule_ProvideInstrumentsApiServiceFactory(instrumentsRetrofitProvider);
  }

  public static InstrumentsApiService provideInstrumentsApiService(Retrofit instrumentsRetrofit) {
    InstrumentsApiService service = ApiModule.INSTANCE.provideInstrumentsApiService(instrumentsRetrofit);
    // A null from the module surfaces here as a NullPointerException, rather than later at a call
    // site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
