package com.trading.signals.features.notifications;

import kotlin.jvm.functions.Function1;

/**
 * Handlers that the Notification*Listener dispatchers call with index 0, for the banner image
 * download inside showNotification: the same behaviour as the settings read's handlers in
 * NotificationManager.
 */
final class BannerDownloadHandlers {

    static void invokeCallback(Function1 callback, Object result) {
        NotificationManager.showNotificationCallback(callback, result);
    }

    static void onBuildCanceled(NotificationManager manager, String text, boolean withSound) {
        NotificationManager.onShowNotificationCanceled(manager, text, withSound);
    }

    static void onBuildFailure(NotificationManager manager, String text, boolean withSound, Exception e) {
        NotificationManager.onShowNotificationFailure(manager, text, withSound, e);
    }
}
