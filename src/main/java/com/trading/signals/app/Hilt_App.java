package com.trading.signals.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.android.internal.managers.j_2;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import generated.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager  {
  /**
   * get builds the singleton component with this Application as its context.
   */
  private final i_2 componentManager = new i_2( new j_2() {
      @Override 
      public Object get() {
        return DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    } );

  @Override
  public final i_2 componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag makes injection run at most once, even if this method is called again.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so App's fields are already set when its own onCreate
    // code runs.
    hiltInternalInject();
    super.onCreate();
  }
}
