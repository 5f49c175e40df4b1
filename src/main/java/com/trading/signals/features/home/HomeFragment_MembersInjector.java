package com.trading.signals.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import w9.a_2;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements a_2 {
  private final eb.a_2 presenterProvider;

  public HomeFragment_MembersInjector(eb.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2 create(eb.a_2 presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  // A presenter is fetched on every call, so injecting twice overwrites the field.
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, (HomePresenter) presenterProvider.get());
  }

  // Any argument other than a HomeFragment throws ClassCastException before the field is written.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((HomeFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.home.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
