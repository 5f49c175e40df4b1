/*
 * Hilt entry point installed in the fragment component. Calling injectEventsFragment on that
 * component fills the fragment's injected fields.
 */
package com.trading.signals.features.events;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = EventsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
