package com.trading.signals.features.edit_event;

import com.trading.signals.model.updating_data.UpdatingEventsManager;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEventPresenter_Factory implements eb.a_2 {
  private final eb.a_2 updatingInstrumentsManagerProvider;

  private final eb.a_2 updatingEventsManagerProvider;

  public EditEventPresenter_Factory(
      eb.a_2 updatingInstrumentsManagerProvider,
      eb.a_2 updatingEventsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.updatingEventsManagerProvider = updatingEventsManagerProvider;
  }

  @Override
  public EditEventPresenter get() {
    // Both providers are queried on every get(), with no caching. The instruments manager must
    // stay first to match the constructor.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get(),
        (UpdatingEventsManager) updatingEventsManagerProvider.get());
  }

  /**
   * Creation stores the providers only; they are first read in get().
   */
  public static EditEventPresenter_Factory create(
      eb.a_2 updatingInstrumentsManagerProvider,
      eb.a_2 updatingEventsManagerProvider) {
    return new EditEventPresenter_Factory(updatingInstrumentsManagerProvider, updatingEventsManagerProvider);
  }

  /**
   * Builds the presenter straight from given instances, bypassing the providers.
   */
  public static EditEventPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager,
      UpdatingEventsManager updatingEventsManager) {
    return new EditEventPresenter(updatingInstrumentsManager, updatingEventsManager);
  }
}
