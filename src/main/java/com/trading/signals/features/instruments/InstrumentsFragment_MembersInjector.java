/*
 * Dagger members injector for InstrumentsFragment. It holds two providers, and on injectMembers it
 * asks each for a value, casts it and writes it straight into the fragment's presenter and adapter
 * fields through the static inject helpers. The Object overload casts its argument first, so
 * anything other than an InstrumentsFragment throws ClassCastException.
 */
package com.trading.signals.features.instruments;

import com.trading.signals.utils.InstrumentAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentsFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public InstrumentsFragment_MembersInjector(Provider presenterProvider,
      Provider adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider adapterProvider) {
    return new InstrumentsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public void injectMembers(InstrumentsFragment instance) {
    // The presenter is set before the adapter, and each provider is asked once per injection. If a
    // get() or cast throws, fields assigned earlier stay set.
    injectPresenter(instance, (InstrumentsPresenter) presenterProvider.get());
    injectAdapter(instance, (InstrumentAdapter) adapterProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((InstrumentsFragment) instance);
  }

  /**
   * Assigns the field directly, so InstrumentsFragment.adapter has to stay non-private and visible
   * in this package for this to compile.
   */
  @InjectedFieldSignature("com.trading.signals.features.instruments.InstrumentsFragment.adapter")
  public static void injectAdapter(InstrumentsFragment instance, InstrumentAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.instruments.InstrumentsFragment.presenter")
  public static void injectPresenter(InstrumentsFragment instance, InstrumentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
