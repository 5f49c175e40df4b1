/*
 * Dagger factory that builds an InstrumentsPresenter from an UpdatingInstrumentsManager supplied
 * by a provider. get() pulls the manager from the provider on each call and passes it to
 * newInstance, so each get() constructs a new presenter. create() only wraps the provider and
 * builds nothing.
 */
package com.trading.signals.features.instruments;

import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstrumentsPresenter_Factory implements Factory<InstrumentsPresenter> {
  private final Provider updatingInstrumentsManagerProvider;

  public InstrumentsPresenter_Factory(
      Provider updatingInstrumentsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
  }

  @Override
  public InstrumentsPresenter get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // supplies another type.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get());
  }

  public static InstrumentsPresenter_Factory create(
      Provider updatingInstrumentsManagerProvider) {
    return new InstrumentsPresenter_Factory(updatingInstrumentsManagerProvider);
  }

  public static InstrumentsPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager) {
    return new InstrumentsPresenter(updatingInstrumentsManager);
  }
}
