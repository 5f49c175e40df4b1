package com.trading.signals.features.notifications;

import g6.f_2;

import sb.l_2;

// Shared success listener; index selects which handler receives the result.
public final class NotificationSuccessListener implements f_2 {
   public final int index;
   public final l_2 callback;

   public NotificationSuccessListener(int i, l_2 notificationCallback) {
      this.index = i;
      this.callback = notificationCallback;
   }

   @Override
   public final void a(Object obj) {
      int i = this.index;
      l_2 callback = this.callback;
      // Index 0 goes to the showNotification$1 handler. Every other value, not only 1, goes to
      // showNotificationCallback. Both receive the callback and the result unchanged.
      switch (i) {
         case 0:
            NotificationManager$showNotification$1.invokeTmpCallback(callback, obj);
            return;
         default:
            NotificationManager.showNotificationCallback(callback, obj);
            return;
      }
   }
}
