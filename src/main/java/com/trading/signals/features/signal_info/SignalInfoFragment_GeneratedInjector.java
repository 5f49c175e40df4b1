package com.trading.signals.features.signal_info;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

/**
 * Entry point that injects a SignalInfoFragment from the component named in InstallIn.
 */
@OriginatingElement(
    topLevelClass = SignalInfoFragment.class
)
@InstallIn({c_2.class})
@GeneratedEntryPoint
public interface SignalInfoFragment_GeneratedInjector {
  void injectSignalInfoFragment(SignalInfoFragment signalInfoFragment);
}
