package com.trading.signals.features.news;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

@OriginatingElement(
   topLevelClass = NewsFragment.class
)
@GeneratedEntryPoint
@InstallIn({c_2.class})
public interface NewsFragment_GeneratedInjector {
   void injectNewsFragment(NewsFragment newsFragment);
}
