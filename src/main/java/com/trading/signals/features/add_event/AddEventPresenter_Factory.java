/*
 * Builds AddEventPresenter objects for Dagger. get pulls an UpdatingInstrumentsManager and then an
 * UpdatingEventsManager from the two providers and passes them to newInstance, which calls the
 * constructor. create wraps a pair of providers in a new factory, while newInstance builds a
 * presenter from objects the caller already holds.
 */
package com.trading.signals.features.add_event;

import com.trading.signals.model.updating_data.UpdatingEventsManager;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEventPresenter_Factory implements Factory<AddEventPresenter> {
  private final Provider updatingInstrumentsManagerProvider;

  private final Provider updatingEventsManagerProvider;

  public AddEventPresenter_Factory(
      Provider updatingInstrumentsManagerProvider,
      Provider updatingEventsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.updatingEventsManagerProvider = updatingEventsManagerProvider;
  }

  @Override
  public AddEventPresenter get() {
    // Both providers are asked again on every get call, so whether two presenters share managers
    // depends on the providers. The argument order must match the constructor's parameter order.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get(),
        (UpdatingEventsManager) updatingEventsManagerProvider.get());
  }

  public static AddEventPresenter_Factory create(
      Provider updatingInstrumentsManagerProvider,
      Provider updatingEventsManagerProvider) {
    return new AddEventPresenter_Factory(updatingInstrumentsManagerProvider, updatingEventsManagerProvider);
  }

  public static AddEventPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager,
      UpdatingEventsManager updatingEventsManager) {
    return new AddEventPresenter(updatingInstrumentsManager, updatingEventsManager);
  }
}
