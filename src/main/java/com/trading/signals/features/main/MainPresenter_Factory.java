/*
 * Dagger factory that builds a MainPresenter from two providers, one for an
 * UpdatingInstrumentsManager and one for an IpApiService. get() reads both providers on every call
 * and hands the results to newInstance, which calls the constructor in the same argument order.
 * create() only stores the providers.
 */
package com.trading.signals.features.main;

import com.trading.signals.model.api.IpApiService;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider updatingInstrumentsManagerProvider;

  private final Provider ipApiServiceProvider;

  public MainPresenter_Factory(
      Provider updatingInstrumentsManagerProvider,
      Provider ipApiServiceProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.ipApiServiceProvider = ipApiServiceProvider;
  }

  @Override
  public MainPresenter get() {
    // The providers are untyped, so each result is cast. A provider wired to the wrong type fails
    // here with ClassCastException rather than when the factory is created.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get(),
        (IpApiService) ipApiServiceProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider updatingInstrumentsManagerProvider,
      Provider ipApiServiceProvider) {
    return new MainPresenter_Factory(updatingInstrumentsManagerProvider, ipApiServiceProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static MainPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager, IpApiService ipApiService) {
    return new MainPresenter(updatingInstrumentsManager, ipApiService);
  }
}
