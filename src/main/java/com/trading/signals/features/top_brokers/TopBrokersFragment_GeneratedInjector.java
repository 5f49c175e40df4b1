/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * fills TopBrokersFragment's injected fields once the fragment passes itself to
 * injectTopBrokersFragment.
 */
package com.trading.signals.features.top_brokers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = TopBrokersFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TopBrokersFragment_GeneratedInjector {
  void injectTopBrokersFragment(TopBrokersFragment topBrokersFragment);
}
