/*
 * Builds DatabaseManager for Dagger from three DAO providers. Each get call pulls a
 * SavedInstrumentsDao, an EventDao and a SignalDao, in that order, and passes them to the
 * constructor. The static create and newInstance methods let other injection code build the
 * factory or the manager directly.
 */
package com.trading.signals.model.db;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseManager_Factory implements Factory<DatabaseManager> {
  private final Provider savedInstrumentsDaoProvider;

  private final Provider eventDaoProvider;

  private final Provider signalDaoProvider;

  public DatabaseManager_Factory(Provider savedInstrumentsDaoProvider,
      Provider eventDaoProvider, Provider signalDaoProvider) {
    this.savedInstrumentsDaoProvider = savedInstrumentsDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.signalDaoProvider = signalDaoProvider;
  }

  @Override
  public DatabaseManager get() {
    // The raw providers are cast here, so each must supply the DAO type named by its field, or a
    // ClassCastException is thrown. Whether managers share DAOs depends on how those providers are
    // scoped.
    return newInstance((SavedInstrumentsDao) savedInstrumentsDaoProvider.get(), (EventDao) eventDaoProvider.get(),
        (SignalDao) signalDaoProvider.get());
  }

  public static DatabaseManager_Factory create(
      Provider savedInstrumentsDaoProvider,
      Provider eventDaoProvider, Provider signalDaoProvider) {
    return new DatabaseManager_Factory(savedInstrumentsDaoProvider, eventDaoProvider, signalDaoProvider);
  }

  public static DatabaseManager newInstance(SavedInstrumentsDao savedInstrumentsDao,
      EventDao eventDao, SignalDao signalDao) {
    return new DatabaseManager(savedInstrumentsDao, eventDao, signalDao);
  }
}
