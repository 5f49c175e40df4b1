package com.trading.signals.features.popular;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

/**
 * Entry point that injects the annotated fields of a PopularFragment instance.
 */
@OriginatingElement(
    topLevelClass = PopularFragment.class
)
@InstallIn(c_2.class)
@GeneratedEntryPoint
public interface PopularFragment_GeneratedInjector {
  void injectPopularFragment(PopularFragment popularfragment);
}
