/*
 * Fills NewsFragment's presenter and adapter fields from two Providers. injectMembers pulls one
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. Callers that already hold instances can also call the static setters on their own.
 */
package com.trading.signals.features.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsFragment_MembersInjector implements MembersInjector {
   private final Provider presenterProvider;

   private final Provider adapterProvider;

   public NewsFragment_MembersInjector(Provider presenterProvider,
         Provider adapterProvider) {
      this.presenterProvider = presenterProvider;
      this.adapterProvider = adapterProvider;
   }

   public static MembersInjector create(Provider presenterProvider,
         Provider adapterProvider) {
      return new NewsFragment_MembersInjector(presenterProvider, adapterProvider);
   }

   public void injectMembers(NewsFragment instance) {
      // The presenter is set before the adapter. If the presenter provider throws, injection stops
      // and the adapter is never assigned.
      injectPresenter(instance, (NewsPresenter)this.presenterProvider.get());
      injectAdapter(instance, (NewsRecyclerAdapter)this.adapterProvider.get());
   }

   public void injectMembers(Object instance) {
      // Any other type throws ClassCastException at this cast.
      injectMembers((NewsFragment)instance);
   }

   @InjectedFieldSignature("com.trading.signals.features.news.NewsFragment.adapter")
   public static void injectAdapter(NewsFragment instance, NewsRecyclerAdapter adapter) {
      instance.adapter = adapter;
   }

   @InjectedFieldSignature("com.trading.signals.features.news.NewsFragment.presenter")
   public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
      instance.presenter = presenter;
   }
}
