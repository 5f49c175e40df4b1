package com.trading.signals.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import z9.c_2;

/**
 * Entry point that injects the annotated fields of a SettingsFragment instance.
 */
@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@InstallIn(c_2.class)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsfragment);
}
