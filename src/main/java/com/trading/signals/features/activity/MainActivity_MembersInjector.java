/*
 * Fills MainActivity's appUpdateHelper field from a Provider. injectMembers takes a value from the
 * provider on each call and hands it to the static injectAppUpdateHelper, which writes the field
 * directly. The Object overload casts first, so any argument that is not a MainActivity fails with
 * ClassCastException.
 */
package com.trading.signals.features.activity;

import com.trading.signals.features.app_update.AppUpdateHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector {
  private final Provider appUpdateHelperProvider;

  public MainActivity_MembersInjector(Provider appUpdateHelperProvider) {
    this.appUpdateHelperProvider = appUpdateHelperProvider;
  }

  public static MembersInjector create(
      Provider appUpdateHelperProvider) {
    return new MainActivity_MembersInjector(appUpdateHelperProvider);
  }

  public void injectMembers(MainActivity instance) {
    injectAppUpdateHelper(instance, (AppUpdateHelper) appUpdateHelperProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  @InjectedFieldSignature("com.trading.signals.features.activity.MainActivity.appUpdateHelper")
  public static void injectAppUpdateHelper(MainActivity instance,
      AppUpdateHelper appUpdateHelper) {
    // The field is written from outside MainActivity, so appUpdateHelper cannot be private.
    instance.appUpdateHelper = appUpdateHelper;
  }
}
