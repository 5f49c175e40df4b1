package com.trading.signals.features.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eb.a_2;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationManager_Factory implements a_2 {
   private final a_2 contextProvider;

   public NotificationManager_Factory(a_2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public NotificationManager get() {
      return newInstance((Context) contextProvider.get());
   }

   public static NotificationManager_Factory create(a_2 contextProvider) {
      return new NotificationManager_Factory(contextProvider);
   }

   public static NotificationManager newInstance(Context context) {
      return new NotificationManager(context);
   }
}
