/*
 * Asks the user for the notification-posting runtime permission. It asks only on Android 13 and
 * above, and only when that permission is not already granted. Callers must pass an Activity,
 * because the context is cast to one for the request.
 */
package com.trading.signals.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionNotification {

    companion object {

        /**
         * The result of the request comes back to the Activity's onRequestPermissionsResult under
         * this request code.
         */
        private const val PERMISSION_REQUEST_CODE = 1234

        fun request(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
            ) {
                // The cast throws ClassCastException if the context is not an Activity, for
                // example an application context.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }
}
