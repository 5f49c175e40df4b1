/*
 * Sets NewsDetailsFragment's presenter field. On each call, injectMembers takes one
 * NewsDetailsPresenter from the stored Provider and passes it to the static injectPresenter. That
 * method assigns the field directly and can also be called on its own.
 */
package com.trading.signals.features.news_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsFragment_MembersInjector implements MembersInjector {
   private final Provider presenterProvider;

   public NewsDetailsFragment_MembersInjector(Provider presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector create(
         Provider presenterProvider
   ) {
      return new NewsDetailsFragment_MembersInjector(presenterProvider);
   }

   public void injectMembers(NewsDetailsFragment instance) {
      // Whether fragments share one presenter depends on the provider passed in, not on this
      // class.
      injectPresenter(instance, (NewsDetailsPresenter)this.presenterProvider.get());
   }

   public void injectMembers(Object instance) {
      injectMembers((NewsDetailsFragment)instance);
   }

   @InjectedFieldSignature("com.trading.signals.features.news_details.NewsDetailsFragment.presenter")
   public static void injectPresenter(NewsDetailsFragment instance, NewsDetailsPresenter presenter) {
      instance.presenter = presenter;
   }
}
