package com.trading.signals.features.notifications;

import com.google.android.gms.tasks.OnFailureListener;

// Shared failure listener; index selects which handler receives the exception.
public final class NotificationFailureListener implements OnFailureListener {
   public final int index;
   public final NotificationManager notificationManager;
   public final String id;
   public final boolean flag;

   /**
    * The index comes last in the arguments, unlike the field order, so callers must pass it as the
    * fourth argument.
    */
   public NotificationFailureListener(NotificationManager notificationManager, String str, boolean z, int i) {
      this.index = i;
      this.notificationManager = notificationManager;
      this.id = str;
      this.flag = z;
   }

   @Override
   public final void onFailure(Exception exc) {
      int i = this.index;
      NotificationManager notificationManager = this.notificationManager;
      boolean bool = this.flag;
      String id = this.id;
      // Both handlers get the same manager, id, flag and exception. 0 reports through
      // showNotification$1.onBuildFailure, and every other value goes to
      // onShowNotificationFailure.
      switch (i) {
         case 0:
            NotificationManager$showNotification$1.onBuildFailure(notificationManager, id, bool, exc);
            return;
         default:
            NotificationManager.onShowNotificationFailure(notificationManager, id, bool, exc);
            return;
      }
   }
}
