package com.trading.signals.features.notifications;

import com.google.android.gms.tasks.OnCanceledListener;

// Shared no-argument listener; index selects which handler runs.
public final class NotificationCompleteListener implements OnCanceledListener {
   public final int index;
   public final NotificationManager notificationManager;
   public final String text;
   public final boolean withSound;

   /**
    * Takes its arguments in the same order as NotificationFailureListener, with the index last.
    */
   public NotificationCompleteListener(NotificationManager notificationManager, String text, boolean withSound, int index) {
      this.index = index;
      this.notificationManager = notificationManager;
      this.text = text;
      this.withSound = withSound;
   }

   @Override
   public final void onCanceled() {
      int index = this.index;
      NotificationManager notificationManager = this.notificationManager;
      boolean withSound = this.withSound;
      String text = this.text;
      // No result or exception arrives here, so only the captured text and withSound tell calls
      // apart. 0 runs onBuildCanceled, and every other value runs onShowNotificationCanceled.
      switch (index) {
         case 0:
            BannerDownloadHandlers.onBuildCanceled(notificationManager, text, withSound);
            return;
         default:
            NotificationManager.onShowNotificationCanceled(notificationManager, text, withSound);
            return;
      }
   }
}
