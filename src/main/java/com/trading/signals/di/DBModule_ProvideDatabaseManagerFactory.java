/*
 * Assembles the DatabaseManager from three DAOs, for saved instruments, events and signals, each
 * read from its own provider. get pulls all three and passes them in that fixed order to
 * DBModule.INSTANCE.provideDatabaseManager, then rejects a null result. The static create and
 * provideDatabaseManager methods let callers build the factory, or the manager, directly.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import com.trading.signals.model.db.DatabaseManager;
import com.trading.signals.model.db.EventDao;
import com.trading.signals.model.db.SavedInstrumentsDao;
import com.trading.signals.model.db.SignalDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DBModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  /**
   * The three providers are raw. get() casts their values to SavedInstrumentsDao, EventDao and
   * SignalDao in turn, so each must yield exactly that type.
   */
  private final Provider savedInstrumentsDaoProvider;

  private final Provider eventDaoProvider;

  private final Provider signalDaoProvider;

  public DBModule_ProvideDatabaseManagerFactory(Provider savedInstrumentsDaoProvider,
      Provider eventDaoProvider, Provider signalDaoProvider) {
    this.savedInstrumentsDaoProvider = savedInstrumentsDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.signalDaoProvider = signalDaoProvider;
  }

  @Override
  public DatabaseManager get() {
    // Java evaluates arguments left to right, so the saved-instruments provider is asked first,
    // then events, then signals. Each call to get() asks all three again.
    return provideDatabaseManager((SavedInstrumentsDao) savedInstrumentsDaoProvider.get(),
        (EventDao) eventDaoProvider.get(), (SignalDao) signalDaoProvider.get());
  }

  public static DBModule_ProvideDatabaseManagerFactory create(
      Provider savedInstrumentsDaoProvider,
      Provider eventDaoProvider, Provider signalDaoProvider) {
    // The constructor takes providers in the same order as the module method's arguments. Swapping
    // two raw providers still compiles but fails at the casts in get().
    return new DBModule_ProvideDatabaseManagerFactory(savedInstrumentsDaoProvider, eventDaoProvider, signalDaoProvider);
  }

  public static DatabaseManager provideDatabaseManager(SavedInstrumentsDao instrumentsDao,
      EventDao eventDao, SignalDao signalDao) {
    DatabaseManager manager = DBModule.INSTANCE.provideDatabaseManager(instrumentsDao, eventDao, signalDao);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
