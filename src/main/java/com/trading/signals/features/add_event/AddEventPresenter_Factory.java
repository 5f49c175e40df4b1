package com.trading.signals.features.add_event;

import com.trading.signals.model.updating_data.UpdatingEventsManager;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEventPresenter_Factory implements eb.a_2 {
  private final eb.a_2 updatingInstrumentsManagerProvider;

  private final eb.a_2 updatingEventsManagerProvider;

  public AddEventPresenter_Factory(
      eb.a_2 updatingInstrumentsManagerProvider,
      eb.a_2 updatingEventsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.updatingEventsManagerProvider = updatingEventsManagerProvider;
  }

  @Override
  public AddEventPresenter get() {
    // Both providers are queried on every get(), so nothing is cached here. The instruments
    // manager comes first, matching the constructor's parameter order.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get(),
        (UpdatingEventsManager) updatingEventsManagerProvider.get());
  }

  /**
   * No provider is read at creation, only in get(), so dependencies are resolved lazily.
   */
  public static AddEventPresenter_Factory create(
      eb.a_2 updatingInstrumentsManagerProvider,
      eb.a_2 updatingEventsManagerProvider) {
    return new AddEventPresenter_Factory(updatingInstrumentsManagerProvider, updatingEventsManagerProvider);
  }

  /**
   * Builds the presenter straight from given instances, bypassing the providers.
   */
  public static AddEventPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager,
      UpdatingEventsManager updatingEventsManager) {
    return new AddEventPresenter(updatingInstrumentsManager, updatingEventsManager);
  }
}
