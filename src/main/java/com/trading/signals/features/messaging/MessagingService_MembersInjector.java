/*
 * Sets MessagingService's notificationManager field from a Provider. The constructor and create
 * only store the provider. injectMembers fetches a NotificationManager on each call and hands it
 * to the static injectNotificationManager, which writes the field directly.
 */
package com.trading.signals.features.messaging;

import com.trading.signals.features.notifications.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagingService_MembersInjector implements MembersInjector {
   private final Provider notificationManagerProvider;

   public MessagingService_MembersInjector(Provider notificationManagerProvider) {
      this.notificationManagerProvider = notificationManagerProvider;
   }

   public static MembersInjector create(
         Provider notificationManagerProvider
   ) {
      return new MessagingService_MembersInjector(notificationManagerProvider);
   }

   public void injectMembers(MessagingService instance) {
      // Calls get once per injection, so whether services share one NotificationManager depends on
      // the provider passed in, not on this class.
      injectNotificationManager(instance, (NotificationManager)this.notificationManagerProvider.get());
   }

   public void injectMembers(Object instance) {
      // Bridge for the untyped MembersInjector method; an argument that is not a MessagingService
      // throws ClassCastException here.
      injectMembers((MessagingService)instance);
   }

   @InjectedFieldSignature("com.trading.signals.features.messaging.MessagingService.notificationManager")
   public static void injectNotificationManager(MessagingService instance,
         NotificationManager notificationManager) {
      instance.notificationManager = notificationManager;
   }
}
