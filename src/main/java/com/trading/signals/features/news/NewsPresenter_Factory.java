package com.trading.signals.features.news;

import com.trading.signals.model.api.InstrumentsApiService;

import d4.f_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eb.a_2;

import u3.h_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsPresenter_Factory implements a_2 {
   private final a_2 instrumentsApiServiceProvider;

   private final a_2 imageRequestBuilderProvider;

   private final a_2 imageLoaderProvider;

   public NewsPresenter_Factory(a_2 instrumentsApiServiceProvider,
         a_2 imageRequestBuilderProvider,
         a_2 imageLoaderProvider) {
      this.instrumentsApiServiceProvider = instrumentsApiServiceProvider;
      this.imageRequestBuilderProvider = imageRequestBuilderProvider;
      this.imageLoaderProvider = imageLoaderProvider;
   }

   @Override
   public NewsPresenter get() {
      // Each dependency is read from its provider at call time and cast to the constructor's
      // parameter type. A provider that returns another type throws ClassCastException.
      return newInstance((InstrumentsApiService) instrumentsApiServiceProvider.get(), (f_2) imageRequestBuilderProvider.get(), (h_2) imageLoaderProvider.get());
   }

   public static NewsPresenter_Factory create(
         a_2 instrumentsApiServiceProvider,
         a_2 imageRequestBuilderProvider,
         a_2 imageLoaderProvider) {
      return new NewsPresenter_Factory(instrumentsApiServiceProvider, imageRequestBuilderProvider, imageLoaderProvider);
   }

   /**
    * Builds a presenter directly from ready instances, without going through providers.
    */
   public static NewsPresenter newInstance(InstrumentsApiService instrumentsApiService,
         f_2 imageRequestBuilder, h_2 imageLoader) {
      return new NewsPresenter(instrumentsApiService, imageRequestBuilder, imageLoader);
   }
}
