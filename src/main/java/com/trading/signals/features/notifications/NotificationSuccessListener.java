package com.trading.signals.features.notifications;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Shared success listener; index selects which handler receives the result.
public final class NotificationSuccessListener implements OnSuccessListener {
   public final int index;
   public final Function1 callback;

   public NotificationSuccessListener(int i, Function1 notificationCallback) {
      this.index = i;
      this.callback = notificationCallback;
   }

   @Override
   public final void onSuccess(Object obj) {
      int i = this.index;
      Function1 callback = this.callback;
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
