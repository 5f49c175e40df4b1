package com.trading.signals.features.messaging

import autovalue.shaded.com.google.common.base.s_2
import com.google.firebase.messaging.RemoteMessage
import com.trading.signals.features.notifications.NotificationManager
import dagger.hilt.android.AndroidEntryPoint
import l6.b_2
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
        // build the notification part from the raw bundle when it is not parsed yet
        if (message.t == null && b_2.E(message.s))
            message.t = s_2(b_2(message.s))
        // Nothing is shown while the notification part or its a is null; the lambda parameter
        // shadows the received message.
        message.t?.a?.let { message -> notificationManager.showNotification(message, true) }
    }
}
