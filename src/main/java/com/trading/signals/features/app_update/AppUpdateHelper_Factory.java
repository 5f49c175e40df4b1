package com.trading.signals.features.app_update;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier marks the context provider as supplying the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppUpdateHelper_Factory implements eb.a_2 {
  private final eb.a_2 contextProvider;

  public AppUpdateHelper_Factory(eb.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateHelper get() {
    // A non-Context value from the provider fails the cast with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static AppUpdateHelper_Factory create(eb.a_2 contextProvider) {
    return new AppUpdateHelper_Factory(contextProvider);
  }

  public static AppUpdateHelper newInstance(Context context) {
    return new AppUpdateHelper(context);
  }
}
