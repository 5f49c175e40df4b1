/*
 * Dagger factory that builds an EventsAdapter, which needs no dependencies. create() hands out one
 * shared factory through the nested holder, while get() and newInstance() build a new adapter on
 * every call.
 */
package com.trading.signals.features.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsAdapter_Factory implements Factory<EventsAdapter> {
  @Override
  public EventsAdapter get() {
    return newInstance();
  }

  public static EventsAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EventsAdapter newInstance() {
    return new EventsAdapter();
  }

  // The holder class is initialised only when create() first reads it. JVM class initialisation
  // then creates INSTANCE exactly once.
  public static final class InstanceHolder {
    private static final EventsAdapter_Factory INSTANCE = new EventsAdapter_Factory();

    private InstanceHolder() {
    }

    public static EventsAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
