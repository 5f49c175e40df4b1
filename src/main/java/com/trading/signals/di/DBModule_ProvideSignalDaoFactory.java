/*
 * Gets the SignalDao by taking an AppDatabase from the provider and passing it to
 * DBModule.INSTANCE.provideSignalDao. If the module returns null, it fails at once with a
 * NullPointerException.
 */
package com.trading.signals.di;

import dagger.internal.Preconditions;

import com.trading.signals.model.db.AppDatabase;
import com.trading.signals.model.db.SignalDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DBModule_ProvideSignalDaoFactory implements Factory<SignalDao> {
  /**
   * A raw provider that must yield an AppDatabase, since get() casts its value.
   */
  private final Provider dbProvider;

  public DBModule_ProvideSignalDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SignalDao get() {
    // Each get() reads the database provider again and calls the module again.
    return provideSignalDao((AppDatabase) dbProvider.get());
  }

  public static DBModule_ProvideSignalDaoFactory create(Provider dbProvider) {
    return new DBModule_ProvideSignalDaoFactory(dbProvider);
  }

  public static SignalDao provideSignalDao(AppDatabase db) {
    SignalDao dao = DBModule.INSTANCE.provideSignalDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
