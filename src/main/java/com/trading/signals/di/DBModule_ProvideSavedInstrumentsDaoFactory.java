/*
 * Gets the SavedInstrumentsDao by taking an AppDatabase from the provider and passing it to
 * DBModule.INSTANCE.provideSavedInstrumentsDao. A null result is turned into a
 * NullPointerException. The static method lets a caller that already has the database skip the
 * provider.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import com.trading.signals.model.db.AppDatabase;
import com.trading.signals.model.db.SavedInstrumentsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DBModule_ProvideSavedInstrumentsDaoFactory implements Factory<SavedInstrumentsDao> {
  /**
   * A raw provider that must yield an AppDatabase, because get() casts its value.
   */
  private final Provider dbProvider;

  public DBModule_ProvideSavedInstrumentsDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedInstrumentsDao get() {
    // No caching: each call reads the provider and asks the module again, so any sharing depends
    // on the provider.
    return provideSavedInstrumentsDao((AppDatabase) dbProvider.get());
  }

  public static DBModule_ProvideSavedInstrumentsDaoFactory create(Provider dbProvider) {
    return new DBModule_ProvideSavedInstrumentsDaoFactory(dbProvider);
  }

  public static SavedInstrumentsDao provideSavedInstrumentsDao(AppDatabase db) {
    SavedInstrumentsDao dao = DBModule.INSTANCE.provideSavedInstrumentsDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
