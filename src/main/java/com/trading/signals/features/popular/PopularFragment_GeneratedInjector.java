/*
 * A Hilt entry point installed in the fragment component, which implements injectPopularFragment
 * to fill the injected field of a PopularFragment.
 */
package com.trading.signals.features.popular;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PopularFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PopularFragment_GeneratedInjector {
  void injectPopularFragment(PopularFragment popularfragment);
}
