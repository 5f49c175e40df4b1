/*
 * Fills the presenter and adapter fields of an OnboardFragment from two Providers passed to the
 * constructor. Each injectMembers call asks both Providers for fresh values, presenter first and
 * then adapter, and writes them through the static setters. Those setters can also be called
 * directly to set a single field.
 */
package com.trading.signals.features.onboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public OnboardFragment_MembersInjector(Provider presenterProvider,
      Provider adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider, Provider adapterProvider) {
    return new OnboardFragment_MembersInjector(presenterProvider, adapterProvider);}

  public void injectMembers(OnboardFragment instance) {
    // The casts assume the Providers return an OnboardPresenter and an OnboardAdapter. Any other
    // type throws ClassCastException here, before either field is written if the presenter is the
    // one that fails.
    injectPresenter(instance, (OnboardPresenter) presenterProvider.get());
    injectAdapter(instance, (OnboardAdapter) adapterProvider.get());
  }

  /**
   * A bridge for the raw MembersInjector interface. Passing anything other than an OnboardFragment
   * fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnboardFragment) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.onboard.OnboardFragment.adapter")
  public static void injectAdapter(OnboardFragment instance,
      OnboardAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.onboard.OnboardFragment.presenter")
  public static void injectPresenter(OnboardFragment instance,
      OnboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
