package com.trading.signals.model.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eb.a_2;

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
public final class DatabaseManager_Factory implements a_2 {
  private final a_2 savedInstrumentsDaoProvider;

  private final a_2 eventDaoProvider;

  private final a_2 signalDaoProvider;

  public DatabaseManager_Factory(a_2 savedInstrumentsDaoProvider,
      a_2 eventDaoProvider, a_2 signalDaoProvider) {
    this.savedInstrumentsDaoProvider = savedInstrumentsDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.signalDaoProvider = signalDaoProvider;
  }

  @Override
  public DatabaseManager get() {
    // Every get() asks all three providers again and builds a new manager. The argument order must
    // match the DatabaseManager constructor: saved instruments, events, then signals.
    return newInstance((SavedInstrumentsDao) savedInstrumentsDaoProvider.get(), (EventDao) eventDaoProvider.get(),
        (SignalDao) signalDaoProvider.get());
  }

  public static DatabaseManager_Factory create(
      a_2 savedInstrumentsDaoProvider,
      a_2 eventDaoProvider, a_2 signalDaoProvider) {
    return new DatabaseManager_Factory(savedInstrumentsDaoProvider, eventDaoProvider, signalDaoProvider);
  }

  public static DatabaseManager newInstance(SavedInstrumentsDao savedInstrumentsDao,
      EventDao eventDao, SignalDao signalDao) {
    // Builds the manager directly from DAOs the caller already holds, without going through
    // providers.
    return new DatabaseManager(savedInstrumentsDao, eventDao, signalDao);
  }
}
