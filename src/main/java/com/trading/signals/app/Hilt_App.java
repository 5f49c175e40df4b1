/*
 * Base application class that owns the root Dagger component and injects the application's fields
 * once during onCreate. The supplier builds SingletonC and the manager holds it.
 * generatedComponent exposes it, and hiltInternalInject casts it to App_GeneratedInjector to fill
 * the App instance.
 */
package com.trading.signals.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier when the component is first requested and keeps the result.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override 
      public Object get() {
        return DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    } );

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Guards against a second injection if hiltInternalInject is called again.
   */
  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      // The cast to App succeeds only when the running object is an App.
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs first, so anything after this super call in an overriding onCreate sees the
    // fields set. Code placed before that call sees them unset.
    hiltInternalInject();
    super.onCreate();
  }
}
