/*
 * Supplies the IpApiService. It takes the @Named Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.provideIpApiService, then rejects a null result. The static method does the
 * same work for a Retrofit the caller already holds.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import com.trading.signals.model.api.IpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ApiModule_ProvideIpApiServiceFactory implements Factory<IpApiService> {
  /**
   * A raw provider that must yield a Retrofit, because get() casts its value.
   */
  private final Provider ipApiRetrofitProvider;

  public ApiModule_ProvideIpApiServiceFactory(Provider ipApiRetrofitProvider) {
    this.ipApiRetrofitProvider = ipApiRetrofitProvider;
  }

  @Override
  public IpApiService get() {
    // Each call asks the provider again, so which Retrofit instance is used depends on that
    // provider.
    return provideIpApiService((Retrofit) ipApiRetrofitProvider.get());
  }

  public static ApiModule_ProvideIpApiServiceFactory create(
      Provider ipApiRetrofitProvider) {
    return new ApiModule_ProvideIpApiServiceFactory(ipApiRetrofitProvider);
  }

  public static IpApiService provideIpApiService(Retrofit ipApiRetrofit) {
    IpApiService service = ApiModule.INSTANCE.provideIpApiService(ipApiRetrofit);
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
