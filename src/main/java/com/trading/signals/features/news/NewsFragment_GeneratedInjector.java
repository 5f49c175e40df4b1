/*
 * Entry point installed in the FragmentComponent, exposing injectNewsFragment so that component
 * can fill a NewsFragment's injected fields.
 */
package com.trading.signals.features.news;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = NewsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewsFragment_GeneratedInjector {
   void injectNewsFragment(NewsFragment newsFragment);
}
