package com.trading.signals.features.instrument_details;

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
public final class InstrumentDetailsFragment_MembersInjector implements a_2 {
  private final eb.a_2 presenterProvider;

  public InstrumentDetailsFragment_MembersInjector(
      eb.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2 create(
      eb.a_2 presenterProvider) {
    return new InstrumentDetailsFragment_MembersInjector(presenterProvider);
  }

  // A presenter is fetched on every call, so a repeated injection replaces the earlier one.
  public void injectMembers(InstrumentDetailsFragment instance) {
    injectPresenter(instance, (InstrumentDetailsPresenter) presenterProvider.get());
  }

  // Any argument other than an InstrumentDetailsFragment throws ClassCastException.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((InstrumentDetailsFragment) instance);
  }

  // Writes the field directly, so the field must stay visible from this package.
  @InjectedFieldSignature("com.trading.signals.features.instrument_details.InstrumentDetailsFragment.presenter")
  public static void injectPresenter(InstrumentDetailsFragment instance,
      InstrumentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
