package com.trading.signals.features.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import w9.a_2;

@QualifierMetadata
@DaggerGenerated
public final class NewsFragment_MembersInjector implements a_2 {
   private final eb.a_2 presenterProvider;

   private final eb.a_2 adapterProvider;

   public NewsFragment_MembersInjector(eb.a_2 presenterProvider,
         eb.a_2 adapterProvider) {
      this.presenterProvider = presenterProvider;
      this.adapterProvider = adapterProvider;
   }

   public static a_2 create(eb.a_2 presenterProvider,
         eb.a_2 adapterProvider) {
      return new NewsFragment_MembersInjector(presenterProvider, adapterProvider);
   }

   /**
    * The presenter is set before the adapter. Each call takes new values from both providers
    * unless a provider is scoped.
    */
   public void injectMembers(NewsFragment instance) {
      injectPresenter(instance, (NewsPresenter)this.presenterProvider.get());
      injectAdapter(instance, (NewsRecyclerAdapter)this.adapterProvider.get());
   }

   /**
    * Casts the argument, so anything other than a NewsFragment throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((NewsFragment)instance);
   }

   @InjectedFieldSignature("com.trading.signals.features.news.NewsFragment.adapter")
   public static void injectAdapter(NewsFragment instance, NewsRecyclerAdapter adapter) {
      // Direct field write, so adapter must not be private.
      instance.adapter = adapter;
   }

   @InjectedFieldSignature("com.trading.signals.features.news.NewsFragment.presenter")
   public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
      instance.presenter = presenter;
   }
}
