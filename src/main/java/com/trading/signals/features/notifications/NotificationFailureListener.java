package com.trading.signals.features.notifications;

import com.google.android.gms.tasks.OnFailureListener;

// Shared failure listener; index selects which handler receives the exception.
public final class NotificationFailureListener implements OnFailureListener {
   public final int index;
   public final NotificationManager notificationManager;
   public final String text;
   public final boolean withSound;

   /**
    * The index comes last in the arguments, unlike the field order, so callers must pass it as the
    * fourth argument.
    */
   public NotificationFailureListener(NotificationManager notificationManager, String text, boolean withSound, int index) {
      this.index = index;
      this.notificationManager = notificationManager;
      this.text = text;
      this.withSound = withSound;
   }

   @Override
   public final void onFailure(Exception exc) {
      int index = this.index;
      NotificationManager notificationManager = this.notificationManager;
      boolean withSound = this.withSound;
      String text = this.text;
      // Both handlers get the same manager, text, withSound and exception. 0 reports through
      // BannerDownloadHandlers.onBuildFailure, and every other value goes to
      // onShowNotificationFailure.
      switch (index) {
         case 0:
            BannerDownloadHandlers.onBuildFailure(notificationManager, text, withSound, exc);
            return;
         default:
            NotificationManager.onShowNotificationFailure(notificationManager, text, withSound, exc);
            return;
      }
   }
}
