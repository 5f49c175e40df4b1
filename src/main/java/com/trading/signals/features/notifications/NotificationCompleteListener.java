package com.trading.signals.features.notifications;

import com.google.android.gms.tasks.OnCanceledListener;

// Shared no-argument listener; index selects which handler runs.
public final class NotificationCompleteListener implements OnCanceledListener {
   public final int index;
   public final NotificationManager notificationManager;
   public final String id;
   public final boolean flag;

   /**
    * Takes its arguments in the same order as NotificationFailureListener, with the index last.
    */
   public NotificationCompleteListener(NotificationManager notificationManager, String str, boolean z, int i) {
      this.index = i;
      this.notificationManager = notificationManager;
      this.id = str;
      this.flag = z;
   }

   @Override
   public final void onCanceled() {
      int i = this.index;
      NotificationManager notificationManager = this.notificationManager;
      boolean bool = this.flag;
      String id = this.id;
      // No result or exception arrives here, so only the captured id and flag tell calls apart. 0
      // runs onBuildSuccess, and every other value runs onShowNotificationSuccess.
      switch (i) {
         case 0:
            NotificationManager$showNotification$1.onBuildSuccess(notificationManager, id, bool);
            return;
         default:
            NotificationManager.onShowNotificationSuccess(notificationManager, id, bool);
            return;
      }
   }
}
