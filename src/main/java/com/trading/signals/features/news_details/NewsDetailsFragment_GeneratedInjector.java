package com.trading.signals.features.news_details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

@OriginatingElement(
   topLevelClass = NewsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({c_2.class})
public interface NewsDetailsFragment_GeneratedInjector {
   void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment);
}
