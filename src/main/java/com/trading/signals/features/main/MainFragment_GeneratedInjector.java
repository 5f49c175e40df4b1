package com.trading.signals.features.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

/**
 * Hilt entry point through which a MainFragment instance has its fields injected.
 */
@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(
        topLevelClass = MainFragment.class
)
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
