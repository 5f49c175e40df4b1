/*
 * Builds NotificationManager instances from a Provider of Context; the QualifierMetadata ties that
 * Context to the ApplicationContext qualifier. get fetches the context and passes it to
 * newInstance, so each call yields a new manager.
 */
package com.trading.signals.features.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationManager_Factory implements Factory<NotificationManager> {
   private final Provider contextProvider;

   public NotificationManager_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public NotificationManager get() {
      return newInstance((Context) contextProvider.get());
   }

   public static NotificationManager_Factory create(Provider contextProvider) {
      return new NotificationManager_Factory(contextProvider);
   }

   /**
    * Static, so a caller that already has a Context can build a manager without the factory.
    */
   public static NotificationManager newInstance(Context context) {
      return new NotificationManager(context);
   }
}
