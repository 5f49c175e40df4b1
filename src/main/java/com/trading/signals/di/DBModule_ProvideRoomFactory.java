/*
 * Supplies the AppDatabase by passing a Context from the provider to DBModule.INSTANCE.provideRoom
 * and checking the result for null. The qualifier metadata names Hilt's ApplicationContext, so the
 * context received is the application context, not an activity's.
 */
package com.trading.signals.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.trading.signals.model.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DBModule_ProvideRoomFactory implements Factory<AppDatabase> {
  /**
   * Must yield a Context; otherwise the cast in get() throws a ClassCastException.
   */
  private final Provider contextProvider;

  public DBModule_ProvideRoomFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoom((Context) contextProvider.get());
  }

  public static DBModule_ProvideRoomFactory create(Provider contextProvider) {
    return new DBModule_ProvideRoomFactory(contextProvider);
  }

  public static AppDatabase provideRoom(Context context) {
    // Each call reaches the module again. Any rule that only one database exists is kept outside
    // this class.
    AppDatabase database = DBModule.INSTANCE.provideRoom(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
