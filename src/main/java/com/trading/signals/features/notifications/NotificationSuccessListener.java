package com.trading.signals.features.notifications;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Shared success listener; index selects which handler receives the result.
public final class NotificationSuccessListener implements OnSuccessListener {
   public final int index;
   public final Function1 callback;

   public NotificationSuccessListener(int index, Function1 callback) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      int index = this.index;
      Function1 callback = this.callback;
      // Index 0 goes to the BannerDownloadHandlers handler. Every other value, not only 1, goes to
      // showNotificationCallback. Both receive the callback and the result unchanged.
      switch (index) {
         case 0:
            BannerDownloadHandlers.invokeCallback(callback, result);
            return;
         default:
            NotificationManager.showNotificationCallback(callback, result);
            return;
      }
   }
}
