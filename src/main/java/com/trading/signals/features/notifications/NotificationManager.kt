/*
 * Posts a local notification whose look is set by a remote settings document. showNotification
 * reads that document and, when bannerEnabled is set, downloads an image by URL and builds a
 * custom layout with a tappable banner. Otherwise, and on any failure or cancellation of either
 * task, it posts a plain text notification. Both paths open MainActivity, pick a channel by
 * withSound, register that channel just before posting, and give each notification a random id.
 */
package com.trading.signals.features.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import com.google.firebase.firestore.FirebaseFirestore
import com.trading.signals.R
import com.trading.signals.features.activity.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.trading.signals.app.Config
import com.google.android.gms.tasks.TaskExecutors
import javax.inject.Inject
import com.google.firebase.storage.FirebaseStorage
import kotlin.random.Random

class NotificationManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun showNotification(text: String, withSound: Boolean) {
        val configTask = FirebaseFirestore.getInstance().collection(Config.Firebase.SETTINGS).document(Config.Firebase.NOTIFICATION_SETTINGS).get()
        // Every outcome of the settings read, and of the banner download, ends in one call to
        // buildAndShowNotification, so a notification is posted even when Firestore or Storage
        // fails.
        configTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { snapshot ->
            val bannerEnabled =
                snapshot.data?.get("bannerEnabled")?.toString()?.toBoolean() ?: false
            if (!bannerEnabled) {
                buildAndShowNotification(text, withSound, null, null)
            } else {
                val imageUrl = snapshot.data?.get("imageUrl").toString()
                val bannerUrl = snapshot.data?.get("bannerUrl").toString()
                // The URL is resolved as a Storage reference and downloaded in memory, up to
                // Config.DOWNLOAD_LIMIT bytes.
                val bannerTask = FirebaseStorage.getInstance().getReferenceFromUrl(imageUrl).getBytes(Config.DOWNLOAD_LIMIT)
                bannerTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { bytes ->
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    buildAndShowNotification(text, withSound, bitmap, bannerUrl)
                }
                bannerTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    buildAndShowNotification(text, withSound, null, null)
                }
                bannerTask.addOnCanceledListener {
                    buildAndShowNotification(text, withSound, null, null)
                }
            }
        }
        configTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
            buildAndShowNotification(text, withSound, null, null)
        }
        configTask.addOnCanceledListener {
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

    /**
     * There are two fixed channels: the one without sound has low importance and the one with
     * sound has high importance. Creating a channel whose id already exists does not add a second
     * one, so this can run before every post.
     */
    private fun createNotificationChannel(withSound: Boolean) {
        var id = "notification without sound"
        var importance = android.app.NotificationManager.IMPORTANCE_LOW
        var name = context.getString(R.string.notification_without_sound_name)

        if (withSound) {
            id = "notification with sound"
            importance = android.app.NotificationManager.IMPORTANCE_HIGH
            name = context.getString(R.string.notification_with_sound_name)
        }

        val notificationChannel = NotificationChannel(id, name, importance)

        // Registers the channel with the system notification manager
        NotificationManagerCompat.from(context).createNotificationChannel(notificationChannel)
    }

    private fun showDefaultNotification(message: String, withSound: Boolean) {
        val channelId = if (withSound) "notification with sound" else "notification without sound"

        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from an application context. CLEAR_TASK
            // makes a tap start MainActivity in a fresh task.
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
        val notification = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(context.getString(R.string.app_name))
            setContentText(message)
            // Priority 0 is the default level. Where channels exist, the channel's importance
            // governs sound and heads-up display.
            setPriority(0)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }.build()

        createNotificationChannel(withSound)

        // A random id means a new notification normally adds to earlier ones rather than replacing
        // them.
        NotificationManagerCompat.from(context).notify(Random.nextInt(), notification)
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

        // Carries the banner link as the banner_url extra. A tap elsewhere on the notification
        // uses the plain intent, which has no extra.
        val intent2 = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("banner_url", link)
        }
        // Request code 0 differs from the body's 1 because intents that differ only in extras
        // count as equal, so a shared code would turn both taps into one PendingIntent. With
        // FLAG_UPDATE_CURRENT, the newest link also replaces the extra in earlier banner
        // notifications still shown.
        val banClickPendingIntent = PendingIntent.getActivity(
            context, 0, intent2,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The custom layout shows the message and the bitmap. Only the image view gets the link
        // intent.
        val remoteViews = RemoteViews(context.packageName, R.layout.notification_banner)
        remoteViews.setTextViewText(R.id.titleText, message)
        remoteViews.setImageViewBitmap(R.id.banner_iv, bitmap)
        remoteViews.setOnClickPendingIntent(R.id.banner_iv, banClickPendingIntent)

        val notification = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setCustomContentView(remoteViews)
            // DecoratedCustomViewStyle keeps the system header, with icon and app name, around the
            // custom view.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setPriority(0)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }.build()

        createNotificationChannel(withSound)

        NotificationManagerCompat.from(context).notify(Random.nextInt(), notification)
    }

    /**
     * Handlers that the Notification*Listener dispatchers call for the settings read; the banner
     * download's handlers are in BannerDownloadHandlers. Cancel and failure show the plain
     * notification, as showNotification does.
     */
    companion object {
        @JvmStatic fun showNotificationCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
        @JvmStatic fun onShowNotificationCanceled(manager: NotificationManager, text: String, withSound: Boolean) =
            manager.buildAndShowNotification(text, withSound, null, null)
        @JvmStatic fun onShowNotificationFailure(manager: NotificationManager, text: String, withSound: Boolean, e: Exception) =
            manager.buildAndShowNotification(text, withSound, null, null)
    }
}
