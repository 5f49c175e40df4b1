/*
 * Fills App's two manager fields from providers. injectMembers calls each provider once, the
 * instruments manager first and then the events manager. It writes each result straight into its
 * field through a static helper.
 */
package com.trading.signals.app;

import com.trading.signals.model.updating_data.UpdatingEventsManager;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * One injector serves any number of App instances, since the providers are its only state.
 */
@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Source of the instruments manager; asked once per injectMembers call.
   */
  private final Provider<UpdatingInstrumentsManager> updatingInstrumentsManagerProvider;

  private final Provider<UpdatingEventsManager> updatingEventsManagerProvider;

  /**
   * Both providers are stored as given.
   */
  public App_MembersInjector(
      Provider<UpdatingInstrumentsManager> updatingInstrumentsManagerProvider,
      Provider<UpdatingEventsManager> updatingEventsManagerProvider) {
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
    this.updatingEventsManagerProvider = updatingEventsManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<App> create(
      Provider<UpdatingInstrumentsManager> updatingInstrumentsManagerProvider,
      Provider<UpdatingEventsManager> updatingEventsManagerProvider) {
    return new App_MembersInjector(updatingInstrumentsManagerProvider, updatingEventsManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // If this get throws, the events field below is never set for this instance.
    injectUpdatingInstrumentsManager(instance, updatingInstrumentsManagerProvider.get());
    injectUpdatingEventsManager(instance, updatingEventsManagerProvider.get());
  }

  @InjectedFieldSignature("com.trading.signals.app.App.updatingEventsManager")
  public static void injectUpdatingEventsManager(App instance,
      UpdatingEventsManager updatingEventsManager) {
    // Direct field write from another class, so App's field must not be private. This helper can
    // also set one field on its own.
    instance.updatingEventsManager = updatingEventsManager;
  }

  @InjectedFieldSignature("com.trading.signals.app.App.updatingInstrumentsManager")
  public static void injectUpdatingInstrumentsManager(App instance,
      UpdatingInstrumentsManager updatingInstrumentsManager) {
    // Same direct write for the instruments field.
    instance.updatingInstrumentsManager = updatingInstrumentsManager;
  }
}
