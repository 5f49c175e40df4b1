package com.trading.signals.features.news_details;

import com.trading.signals.model.api.IpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eb.a_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsPresenter_Factory implements a_2 {
   private final a_2 ipApiServiceProvider;

   public NewsDetailsPresenter_Factory(a_2 ipApiServiceProvider) {
      this.ipApiServiceProvider = ipApiServiceProvider;
   }

   @Override
   public NewsDetailsPresenter get() {
      return newInstance((IpApiService) ipApiServiceProvider.get());
   }

   public static NewsDetailsPresenter_Factory create(a_2 ipApiServiceProvider) {
      return new NewsDetailsPresenter_Factory(ipApiServiceProvider);
   }

   public static NewsDetailsPresenter newInstance(IpApiService ipApiService) {
      return new NewsDetailsPresenter(ipApiService);
   }
}
