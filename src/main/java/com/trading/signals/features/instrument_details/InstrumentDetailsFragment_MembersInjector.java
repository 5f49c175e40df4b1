/*
 * Injects the presenter into an InstrumentDetailsFragment. The raw Object overload casts to the
 * fragment type and calls the typed injectMembers. That method gets a presenter from the provider
 * given at construction and assigns it through the static injectPresenter.
 */
package com.trading.signals.features.instrument_details;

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
public final class InstrumentDetailsFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  public InstrumentDetailsFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new InstrumentDetailsFragment_MembersInjector(presenterProvider);
  }

  // The provider is asked on each call. A provider bound to the wrong type fails here with
  // ClassCastException.
  public void injectMembers(InstrumentDetailsFragment instance) {
    injectPresenter(instance, (InstrumentDetailsPresenter) presenterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((InstrumentDetailsFragment) instance);
  }

  // The direct assignment ties this setter to the field's name and package visibility.
  @InjectedFieldSignature("com.trading.signals.features.instrument_details.InstrumentDetailsFragment.presenter")
  public static void injectPresenter(InstrumentDetailsFragment instance,
      InstrumentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
