/*
 * Builds a Retrofit for the instruments API. It hands a GsonConverterFactory from the injected
 * provider to ApiModule.INSTANCE.provideInstrumentsRetrofit and checks the result for null. The
 * @Named qualifier metadata separates this Retrofit from other Retrofit bindings of the same type.
 * The static method accepts the converter directly.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ApiModule_ProvideInstrumentsRetrofitFactory implements Factory<Retrofit> {
  /**
   * A raw provider that must yield a GsonConverterFactory, since get() casts its value.
   */
  private final Provider converterFactoryProvider;

  public ApiModule_ProvideInstrumentsRetrofitFactory(
      Provider converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each get() reads the provider and asks the module for a Retrofit
    // again.
    return provideInstrumentsRetrofit((GsonConverterFactory) converterFactoryProvider.get());
  }

  public static ApiModule_ProvideInstrumentsRetrofitFactory create(
      Provider converterFactoryProvider) {
    return new ApiModule_ProvideInstrumentsRetrofitFactory(converterFactoryProvider);
  }

  public static Retrofit provideInstrumentsRetrofit(GsonConverterFactory converterFactory) {
    Retrofit retrofit = ApiModule.INSTANCE.provideInstrumentsRetrofit(converterFactory);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
