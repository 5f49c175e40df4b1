/*
 * Builds a NewsDetailsPresenter around an IpApiService taken from a Provider. get creates a new
 * presenter on every call. The javax.inject.Singleton recorded in ScopeMetadata is not enforced
 * here, since nothing in this class caches.
 */
package com.trading.signals.features.news_details;

import com.trading.signals.model.api.IpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
   private final Provider ipApiServiceProvider;

   public NewsDetailsPresenter_Factory(Provider ipApiServiceProvider) {
      this.ipApiServiceProvider = ipApiServiceProvider;
   }

   @Override
   public NewsDetailsPresenter get() {
      // Throws ClassCastException if the provider yields anything other than an IpApiService.
      return newInstance((IpApiService) ipApiServiceProvider.get());
   }

   public static NewsDetailsPresenter_Factory create(Provider ipApiServiceProvider) {
      return new NewsDetailsPresenter_Factory(ipApiServiceProvider);
   }

   public static NewsDetailsPresenter newInstance(IpApiService ipApiService) {
      return new NewsDetailsPresenter(ipApiService);
   }
}
