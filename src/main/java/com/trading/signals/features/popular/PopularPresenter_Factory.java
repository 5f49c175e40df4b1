/*
 * Builds a PopularPresenter around an UpdatingInstrumentsManager. get() takes the manager from the
 * stored Provider and passes it to newInstance(), which calls the constructor. Unlike the
 * factories that take no arguments, each create() call makes a new factory bound to the Provider
 * it is given.
 */
package com.trading.signals.features.popular;

import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularPresenter_Factory implements Factory<PopularPresenter> {
  private final Provider updatingInstrumentsManagerProvider;

  public PopularPresenter_Factory(
      Provider updatingInstrumentsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
  }

  @Override
  public PopularPresenter get() {
    // The manager is fetched on every get() call, so whether presenters share one manager depends
    // on the Provider's scope.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get());
  }

  public static PopularPresenter_Factory create(
      Provider updatingInstrumentsManagerProvider) {
    return new PopularPresenter_Factory(updatingInstrumentsManagerProvider);
  }

  public static PopularPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager) {
    return new PopularPresenter(updatingInstrumentsManager);
  }
}
