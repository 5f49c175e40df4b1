/*
 * Sets HomeFragment's presenter field from the provider held since construction. The Object
 * overload casts and delegates to the typed injectMembers. That method fetches a presenter and
 * hands it to the static injectPresenter.
 */
package com.trading.signals.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public HomeFragment_MembersInjector(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(Provider presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  // Each injection calls get() again. Whether the same presenter comes back depends on the
  // provider's scope.
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, (HomePresenter) presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HomeFragment) instance);
  }

  // The field is assigned directly, so it must stay visible to this package and keep the name
  // recorded in the annotation.
  @InjectedFieldSignature("com.trading.signals.features.home.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
