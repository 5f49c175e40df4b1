/*
 * Hilt entry point installed in the fragment component. Calling injectInstrumentDetailsFragment on
 * that component fills the fragment's injected fields.
 */
package com.trading.signals.features.instrument_details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = InstrumentDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstrumentDetailsFragment_GeneratedInjector {
  void injectInstrumentDetailsFragment(InstrumentDetailsFragment instrumentDetailsFragment);
}
