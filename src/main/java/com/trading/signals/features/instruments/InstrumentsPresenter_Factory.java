package com.trading.signals.features.instruments;

import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstrumentsPresenter_Factory implements eb.a_2 {
  private final eb.a_2 updatingInstrumentsManagerProvider;

  public InstrumentsPresenter_Factory(
      eb.a_2 updatingInstrumentsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
  }

  @Override
  public InstrumentsPresenter get() {
    // The cast throws ClassCastException if the source yields something other than an
    // UpdatingInstrumentsManager.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get());
  }

  public static InstrumentsPresenter_Factory create(
      eb.a_2 updatingInstrumentsManagerProvider) {
    return new InstrumentsPresenter_Factory(updatingInstrumentsManagerProvider);
  }

  /**
   * This skips the stored source, so the caller passes the manager directly.
   */
  public static InstrumentsPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager) {
    return new InstrumentsPresenter(updatingInstrumentsManager);
  }
}
