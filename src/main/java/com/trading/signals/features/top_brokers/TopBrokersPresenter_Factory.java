package com.trading.signals.features.top_brokers;

import com.trading.signals.model.api.IpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eb.a_2;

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
public final class TopBrokersPresenter_Factory implements a_2 {
  private final a_2 ipApiServiceProvider;

  public TopBrokersPresenter_Factory(a_2 ipApiServiceProvider) {
    this.ipApiServiceProvider = ipApiServiceProvider;
  }

  @Override
  public TopBrokersPresenter get() {
    // The service is fetched again on every get(). A provider bound to the wrong type fails here
    // with ClassCastException.
    return newInstance((IpApiService) ipApiServiceProvider.get());
  }

  public static TopBrokersPresenter_Factory create(a_2 ipApiServiceProvider) {
    return new TopBrokersPresenter_Factory(ipApiServiceProvider);
  }

  // Builds a presenter directly from an existing IpApiService, bypassing the provider.
  public static TopBrokersPresenter newInstance(IpApiService ipApiService) {
    return new TopBrokersPresenter(ipApiService);
  }
}
