package com.trading.signals.features.messaging

import com.google.firebase.messaging.RemoteMessage
import com.trading.signals.features.notifications.NotificationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

    @Inject lateinit var notificationManager: NotificationManager

    /**
     * The token is only passed to the superclass; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Nothing is shown while the notification part or its title is null; the title is the
        // notification's text.
        message.notification?.title?.let { title -> notificationManager.showNotification(title, true) }
    }
}
