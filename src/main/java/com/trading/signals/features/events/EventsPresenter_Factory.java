/*
 * Dagger factory for EventsPresenter, which needs an events update manager and an instruments
 * update manager. It keeps one provider for each. get() draws a value from both and passes them to
 * newInstance, which calls the constructor with them in that order. Each call to create() returns
 * a new factory.
 */
package com.trading.signals.features.events;

import com.trading.signals.model.updating_data.UpdatingEventsManager;
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  // Raw providers carry no type, so the casts in get() are the only check on what they supply.
  private final Provider updatingEventsManagerProvider;

  private final Provider updatingInstrumentsManagerProvider;

  public EventsPresenter_Factory(
      Provider updatingEventsManagerProvider,
      Provider updatingInstrumentsManagerProvider) {
    this.updatingEventsManagerProvider = updatingEventsManagerProvider;
    this.updatingInstrumentsManagerProvider = updatingInstrumentsManagerProvider;
  }

  @Override
  public EventsPresenter get() {
    // Both providers are consulted on every get(), so each presenter receives whatever they yield
    // at that moment. The argument order must match the constructor's parameters.
    return newInstance((UpdatingEventsManager) updatingEventsManagerProvider.get(),
        (UpdatingInstrumentsManager) updatingInstrumentsManagerProvider.get());
  }

  public static EventsPresenter_Factory create(
      Provider updatingEventsManagerProvider,
      Provider updatingInstrumentsManagerProvider) {
    return new EventsPresenter_Factory(updatingEventsManagerProvider, updatingInstrumentsManagerProvider);
  }

  // Lets callers build a presenter from ready dependencies without going through providers.
  public static EventsPresenter newInstance(UpdatingEventsManager updatingEventsManager,
      UpdatingInstrumentsManager updatingInstrumentsManager) {
    return new EventsPresenter(updatingEventsManager, updatingInstrumentsManager);
  }
}
