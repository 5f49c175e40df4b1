package com.trading.signals.features.notifications;

import kotlin.jvm.functions.Function1;

/**
 * Targets of the Notification*Listener dispatchers (index 0) for the banner image read inside
 * showNotification: the same behaviour as the settings read's targets in NotificationManager.
 */
final class NotificationManager$showNotification$1 {

    static void invokeTmpCallback(Function1 callback, Object result) {
        NotificationManager.showNotificationCallback(callback, result);
    }

    static void onBuildSuccess(NotificationManager manager, String text, boolean withSound) {
        NotificationManager.onShowNotificationSuccess(manager, text, withSound);
    }

    static void onBuildFailure(NotificationManager manager, String text, boolean withSound, Exception e) {
        NotificationManager.onShowNotificationFailure(manager, text, withSound, e);
    }
}
