/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * fills SignalInfoFragment's injected fields once the fragment passes itself to
 * injectSignalInfoFragment.
 */
package com.trading.signals.features.signal_info;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SignalInfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SignalInfoFragment_GeneratedInjector {
  void injectSignalInfoFragment(SignalInfoFragment signalInfoFragment);
}
