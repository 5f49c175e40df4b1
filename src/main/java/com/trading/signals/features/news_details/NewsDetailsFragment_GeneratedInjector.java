/*
 * Entry point installed in the FragmentComponent, exposing injectNewsDetailsFragment so that
 * component can fill a NewsDetailsFragment's injected fields.
 */
package com.trading.signals.features.news_details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = NewsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewsDetailsFragment_GeneratedInjector {
   void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment);
}
