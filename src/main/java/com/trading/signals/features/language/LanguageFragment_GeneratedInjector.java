package com.trading.signals.features.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

/**
 * Hilt entry point through which a LanguageFragment instance has its presenter injected.
 */
@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(
        topLevelClass = LanguageFragment.class
)
public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
