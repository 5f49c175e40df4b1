/*
 * Builds NewsPresenter instances from three Providers: an InstrumentsApiService, a Coil
 * ImageRequest.Builder and a Coil ImageLoader. get pulls one value from each provider on every
 * call and passes them to newInstance, which calls the constructor in that same argument order.
 * Nothing here caches, so each get returns a new presenter.
 */
package com.trading.signals.features.news;

import com.trading.signals.model.api.InstrumentsApiService;

import coil.request.ImageRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import coil.ImageLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
   private final Provider instrumentsApiServiceProvider;

   private final Provider imageRequestBuilderProvider;

   private final Provider imageLoaderProvider;

   public NewsPresenter_Factory(Provider instrumentsApiServiceProvider,
         Provider imageRequestBuilderProvider,
         Provider imageLoaderProvider) {
      this.instrumentsApiServiceProvider = instrumentsApiServiceProvider;
      this.imageRequestBuilderProvider = imageRequestBuilderProvider;
      this.imageLoaderProvider = imageLoaderProvider;
   }

   @Override
   public NewsPresenter get() {
      // The casts restore the types that the raw Provider fields drop. A provider returning the
      // wrong type throws ClassCastException here.
      return newInstance((InstrumentsApiService) instrumentsApiServiceProvider.get(), (ImageRequest.Builder) imageRequestBuilderProvider.get(), (ImageLoader) imageLoaderProvider.get());
   }

   public static NewsPresenter_Factory create(
         Provider instrumentsApiServiceProvider,
         Provider imageRequestBuilderProvider,
         Provider imageLoaderProvider) {
      return new NewsPresenter_Factory(instrumentsApiServiceProvider, imageRequestBuilderProvider, imageLoaderProvider);
   }

   /**
    * Static, so callers that already hold the three dependencies can build a presenter without a
    * factory.
    */
   public static NewsPresenter newInstance(InstrumentsApiService instrumentsApiService,
         ImageRequest.Builder imageRequestBuilder, ImageLoader imageLoader) {
      return new NewsPresenter(instrumentsApiService, imageRequestBuilder, imageLoader);
   }
}
