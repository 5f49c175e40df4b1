package com.trading.signals.features.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import com.google.android.gms.internal.measurement.l4_2
import com.trading.signals.R
import com.trading.signals.features.activity.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import f0.c0_2
import f0.t0_2
import f0.z0_2
import f0.z_2
import g6.k_2
import javax.inject.Inject
import rc.l_2
import vb.d_2

class NotificationManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun showNotification(text: String, withSound: Boolean) {
        val configTask = l4_2.J().a().a("notifications").a()
        configTask.g(k_2.a) { snapshot ->
            val bannerEnabled =
                snapshot.c()?.get("bannerEnabled")?.toString()?.toBoolean() ?: false
            if (!bannerEnabled) {
                buildAndShowNotification(text, withSound, null, null)
            } else {
                val imageUrl = snapshot.c()?.get("imageUrl").toString()
                val bannerUrl = snapshot.c()?.get("bannerUrl").toString()
                val bannerTask = l_2.s().d(imageUrl).b()
                bannerTask.g(k_2.a) { bytes ->
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    buildAndShowNotification(text, withSound, bitmap, bannerUrl)
                }
                // Failure and cancellation of the image download both post the plain notification,
                // so the message still appears without the banner.
                bannerTask.e(k_2.a) {
                    buildAndShowNotification(text, withSound, null, null)
                }
                bannerTask.a {
                    buildAndShowNotification(text, withSound, null, null)
                }
            }
        }
        // The config read works the same way: the text is shown even when the settings cannot be
        // fetched.
        configTask.e(k_2.a) {
            buildAndShowNotification(text, withSound, null, null)
        }
        configTask.a {
            buildAndShowNotification(text, withSound, null, null)
        }
    }

    private fun buildAndShowNotification(
        message: String,
        withSound: Boolean,
        bitmap: Bitmap?,
        link: String?
    ) {
        if (bitmap == null) {
            showDefaultNotification(message, withSound)
        } else {
            showBannerNotification(message, withSound, bitmap, link)
        }
    }

    private fun createNotificationChannel(withSound: Boolean) {
        // These ids must match the ones chosen in showDefaultNotification and
        // showBannerNotification, or notifications go to a channel that was never created.
        var id = "notification without sound"
        var importance = android.app.NotificationManager.IMPORTANCE_LOW
        var name = context.getString(R.string.notification_without_sound_name)

        if (withSound) {
            id = "notification with sound"
            importance = android.app.NotificationManager.IMPORTANCE_HIGH
            name = context.getString(R.string.notification_with_sound_name)
        }

        // Android keeps a channel's importance once it is created, so changing it here has no
        // effect without a new id.
        val notificationChannel = NotificationChannel(id, name, importance)

        // Registers the channel with the system notification manager
        t0_2.a(z0_2(context).b, notificationChannel)
    }

    private fun showDefaultNotification(message: String, withSound: Boolean) {
        val channelId = if (withSound) "notification with sound" else "notification without sound"

        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        // w: notification, j: priority, g: content intent, flag 16: auto-cancel
        val notification = z_2(context, channelId).apply {
            w.icon = R.mipmap.ic_launcher
            d(context.getString(R.string.app_name))
            c(message)
            // 0 is the default priority, used only before Android 8; from then on the channel
            // importance decides.
            j = 0
            g = pendingIntent
            f(16, true)
        }.a()

        // On Android 8 and later the channel must exist before notify; creating an existing id
        // again leaves it in place.
        createNotificationChannel(withSound)

        z0_2(context).a(d_2.s.c(), notification)
    }

    private fun showBannerNotification(
        message: String,
        withSound: Boolean,
        bitmap: Bitmap,
        link: String?
    ) {
        val channelId = if (withSound) "notification with sound" else "notification without sound"

        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 1, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val intent2 = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("banner_url", link)
        }
        // Request code 0 differs from the content intent's 1. Extras are ignored when
        // PendingIntents are matched, so a shared code with FLAG_UPDATE_CURRENT would make both
        // taps carry banner_url.
        val banClickPendingIntent = PendingIntent.getActivity(
            context, 0, intent2,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val remoteViews = RemoteViews(context.packageName, R.layout.notification_banner)
        remoteViews.setTextViewText(R.id.titleText, message)
        remoteViews.setImageViewBitmap(R.id.banner_iv, bitmap)
        remoteViews.setOnClickPendingIntent(R.id.banner_iv, banClickPendingIntent)

        // w: notification, s: custom content view, j: priority, g: content intent, flag 16: auto-cancel
        val notification = z_2(context, channelId).apply {
            w.icon = R.mipmap.ic_launcher
            s = remoteViews
            i(c0_2())
            j = 0
            g = pendingIntent
            f(16, true)
        }.a()

        createNotificationChannel(withSound)

        z0_2(context).a(d_2.s.c(), notification)
    }
}
