/*
 * Builds the Retrofit used for the IP API. It passes a GsonConverterFactory from the injected
 * provider to ApiModule.INSTANCE.provideIpApiRetrofit. Because the result is @Named-qualified, it
 * stays distinct from the instruments Retrofit, although both have the same type. A null from the
 * module is rejected before return.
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
public final class ApiModule_ProvideIpApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Must yield a GsonConverterFactory; otherwise the cast in get() throws a ClassCastException.
   */
  private final Provider converterFactoryProvider;

  public ApiModule_ProvideIpApiRetrofitFactory(
      Provider converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads the provider and calls the module afresh. Any single-instance rule is kept
    // by whoever supplies this factory.
    return provideIpApiRetrofit((GsonConverterFactory) converterFactoryProvider.get());
  }

  public static ApiModule_ProvideIpApiRetrofitFactory create(
      Provider converterFactoryProvider) {
    return new ApiModule_ProvideIpApiRetrofitFactory(converterFactoryProvider);
  }

  public static Retrofit provideIpApiRetrofit(GsonConverterFactory converterFactory) {
    Retrofit retrofit = ApiModule.INSTANCE.provideIpApiRetrofit(converterFactory);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
