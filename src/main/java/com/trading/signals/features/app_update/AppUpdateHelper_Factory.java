/*
 * Builds AppUpdateHelper objects from a Context provider whose qualifier metadata marks it as the
 * application context. get fetches the context on each call and newInstance passes it to the
 * constructor.
 */
package com.trading.signals.features.app_update;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppUpdateHelper_Factory implements Factory<AppUpdateHelper> {
  private final Provider contextProvider;

  public AppUpdateHelper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateHelper get() {
    // The cast depends on the bound provider returning a Context; anything else throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static AppUpdateHelper_Factory create(Provider contextProvider) {
    return new AppUpdateHelper_Factory(contextProvider);
  }

  public static AppUpdateHelper newInstance(Context context) {
    return new AppUpdateHelper(context);
  }
}
