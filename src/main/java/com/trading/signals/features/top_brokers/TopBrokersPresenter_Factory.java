/*
 * Builds TopBrokersPresenter for Dagger from a single IpApiService provider. Each get call asks
 * that provider for a service and passes it to the constructor. Whether presenters share one
 * service therefore depends on how that provider is scoped.
 */
package com.trading.signals.features.top_brokers;

import com.trading.signals.model.api.IpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TopBrokersPresenter_Factory implements Factory<TopBrokersPresenter> {
  private final Provider ipApiServiceProvider;

  public TopBrokersPresenter_Factory(Provider ipApiServiceProvider) {
    this.ipApiServiceProvider = ipApiServiceProvider;
  }

  @Override
  public TopBrokersPresenter get() {
    // Creates a new presenter on every call. The raw provider's value is cast to IpApiService, so
    // any other type throws ClassCastException here.
    return newInstance((IpApiService) ipApiServiceProvider.get());
  }

  public static TopBrokersPresenter_Factory create(Provider ipApiServiceProvider) {
    return new TopBrokersPresenter_Factory(ipApiServiceProvider);
  }

  public static TopBrokersPresenter newInstance(IpApiService ipApiService) {
    return new TopBrokersPresenter(ipApiService);
  }
}
