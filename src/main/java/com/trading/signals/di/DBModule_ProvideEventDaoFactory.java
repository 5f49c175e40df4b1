/*
 * Gets the EventDao by asking the provider for an AppDatabase and passing it to
 * DBModule.INSTANCE.provideEventDao. If the module returns null, it fails with a
 * NullPointerException.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import com.trading.signals.model.db.AppDatabase;
import com.trading.signals.model.db.EventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DBModule_ProvideEventDaoFactory implements Factory<EventDao> {
  /**
   * A raw provider that must yield an AppDatabase, since get() casts its value.
   */
  private final Provider dbProvider;

  public DBModule_ProvideEventDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EventDao get() {
    // Each get() reads the database provider again. Whether that gives one shared database is
    // decided by the provider, not here.
    return provideEventDao((AppDatabase) dbProvider.get());
  }

  public static DBModule_ProvideEventDaoFactory create(Provider dbProvider) {
    return new DBModule_ProvideEventDaoFactory(dbProvider);
  }

  public static EventDao provideEventDao(AppDatabase db) {
    EventDao dao = DBModule.INSTANCE.provideEventDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
