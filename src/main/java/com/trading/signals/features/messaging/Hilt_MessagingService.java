/*
 * Base for a FirebaseMessagingService that fills its injected fields when the service is created.
 * componentManager lazily builds one ServiceComponentManager with double-checked locking. inject
 * casts that manager's component to MessagingService_GeneratedInjector and uses it to fill the
 * MessagingService subclass. onCreate runs inject before super.onCreate, so the fields are set
 * before the parent's setup runs.
 */
package com.trading.signals.features.messaging;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so the unlocked read in componentManager sees a fully built manager once another
    * thread has published it under the lock.
    */
   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @Override
   public final ServiceComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      // The flag makes repeat calls do nothing, so each service instance is filled at most once.
      if (!this.injected) {
         this.injected = true;
         ((MessagingService_GeneratedInjector)this.generatedComponent())
            .injectMessagingService((MessagingService)this);
      }

   }

   @Override
   @CallSuper
   public void onCreate() {
      this.inject();
      super.onCreate();
   }
}
