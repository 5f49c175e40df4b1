/*
 * Hilt entry point installed in the fragment component, whose single method lets the component
 * fill an InstrumentsFragment's injected fields.
 */
package com.trading.signals.features.instruments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = InstrumentsFragment.class
)
public interface InstrumentsFragment_GeneratedInjector {
  void injectInstrumentsFragment(InstrumentsFragment instrumentsFragment);
}
