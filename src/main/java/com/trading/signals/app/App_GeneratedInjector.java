/*
 * Entry point on the singleton component through which App's own fields are filled in.
 */
package com.trading.signals.app;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of this install target, SingletonC implements this interface, as App_HiltComponents
 * shows.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
public interface App_GeneratedInjector {
  /**
   * Hilt_App.hiltInternalInject casts the root component to this interface and calls this once per
   * application instance.
   */
  void injectApp(App App);
}
