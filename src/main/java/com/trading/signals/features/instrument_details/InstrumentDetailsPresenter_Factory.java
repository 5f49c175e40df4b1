/*
 * Dagger factory for InstrumentDetailsPresenter, which depends on an instruments update manager,
 * an instruments API service and a database manager. It keeps one raw provider per dependency.
 * Each get() asks all three for a value, casts them, and passes them to newInstance, which calls
 * the presenter constructor. create() makes a new factory every time rather than sharing one.
 */
package com.trading.signals.features.instrument_details;

import com.trading.signals.model.api.InstrumentsApiService;
import com.trading.signals.model.db.DatabaseManager;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentDetailsPresenter_Factory implements Factory<InstrumentDetailsPresenter> {
  // The cast in get() is the only type check on these providers, so a wrong binding fails when the
  // first presenter is created.
  private final Provider updatingInstrumentsManagerProvider;

  private final Provider instrumentsApiServiceProvider;

  private final Provider databaseManagerProvider;

  public InstrumentDetailsPresenter_Factory(
      Provider updatingInstrumentsManagerProvider,
      Provider instrumentsApiServiceProvider,
      Provider databaseManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.instrumentsApiServiceProvider = instrumentsApiServiceProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public InstrumentDetailsPresenter get() {
    // The providers are called in manager, API service, database order. The argument positions
    // must match the constructor's parameters.
    return newInstance((UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get(), (InstrumentsApiService) instrumentsApiServiceProvider.get(), (DatabaseManager) databaseManagerProvider.get());
  }

  public static InstrumentDetailsPresenter_Factory create(
      Provider updatingInstrumentsManagerProvider,
      Provider instrumentsApiServiceProvider,
      Provider databaseManagerProvider) {
    return new InstrumentDetailsPresenter_Factory(updatingInstrumentsManagerProvider, instrumentsApiServiceProvider, databaseManagerProvider);
  }

  // Builds a presenter directly from ready dependencies, bypassing the providers.
  public static InstrumentDetailsPresenter newInstance(
      UpdatingInstrumentsManager updatingInstrumentsManager,
      InstrumentsApiService instrumentsApiService, DatabaseManager databaseManager) {
    return new InstrumentDetailsPresenter(updatingInstrumentsManager, instrumentsApiService, databaseManager);
  }
}
