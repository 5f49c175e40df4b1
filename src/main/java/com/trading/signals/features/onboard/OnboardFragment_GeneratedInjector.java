package com.trading.signals.features.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

/**
 * Entry point that injects the annotated fields of an OnboardFragment instance.
 */
@OriginatingElement(
    topLevelClass = OnboardFragment.class
)
@InstallIn(c_2.class)
@GeneratedEntryPoint
public interface OnboardFragment_GeneratedInjector {
  void injectOnboardFragment(OnboardFragment onboardfragment);
}
