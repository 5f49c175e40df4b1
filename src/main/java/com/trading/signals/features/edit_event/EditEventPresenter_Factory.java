/*
 * Supplies EditEventPresenter objects to Dagger. get takes one UpdatingInstrumentsManager and one
 * UpdatingEventsManager from its providers and passes them to newInstance, which calls the
 * presenter constructor. The static create builds a factory from two providers, and newInstance
 * serves callers that already hold both managers.
 */
package com.trading.signals.features.edit_event;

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
public final class EditEventPresenter_Factory implements Factory<EditEventPresenter> {
  private final Provider updatingInstrumentsManagerProvider;

  private final Provider updatingEventsManagerProvider;

  public EditEventPresenter_Factory(
      Provider updatingInstrumentsManagerProvider,
      Provider updatingEventsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.updatingEventsManagerProvider = updatingEventsManagerProvider;
  }

  @Override
  public EditEventPresenter get() {
    // Each call goes back to both providers, so this factory never caches managers itself.
    // Swapping the two arguments would not match the constructor's parameter order.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get(),
        (UpdatingEventsManager) updatingEventsManagerProvider.get());
  }

  public static EditEventPresenter_Factory create(
      Provider updatingInstrumentsManagerProvider,
      Provider updatingEventsManagerProvider) {
    return new EditEventPresenter_Factory(updatingInstrumentsManagerProvider, updatingEventsManagerProvider);
  }

  public static EditEventPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager,
      UpdatingEventsManager updatingEventsManager) {
    return new EditEventPresenter(updatingInstrumentsManager, updatingEventsManager);
  }
}
