package com.trading.signals.features.app_update

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

import androidx.appcompat.widget.j4_2

import autovalue.shaded.com.google.common.base.s_2

import com.google.android.gms.internal.measurement.l4_2
import com.trading.signals.features.activity.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import g6.j_2

import gc.o_2

import java.util.regex.Pattern

import javax.inject.Inject

import k5.k_2

import s7.b_2
import s7.c_2
import s7.f_2

class AppUpdateHelper @Inject constructor(@ApplicationContext private val context: Context) {

    private lateinit var activity: MainActivity

    /**
     * This is built lazily on the first update dialog, so creating the helper does no
     * update-manager setup.
     */
    private val appUpdateManager: b_2 by lazy {
        // The shared component is created once and reused by every caller
        val component: j4_2 =
            synchronized(c_2::class.java) {
                if (c_2.a == null) {
                    val componentBuilder = l6.b_2(null as o_2?)
                    val moduleContext = l.a_2(context.applicationContext ?: context, 0)
                    componentBuilder.t = moduleContext
                    c_2.a = j4_2(moduleContext)
                }
                c_2.a
            }
        (component.g as t7.c_2).zza() as b_2
    }

    /**
     * This must run before any update flow, because the update callback reads the activity stored
     * here.
     */
    fun initialize(activity: MainActivity) {
        this.activity = activity

        l4_2.J().a().a("app_update").a().f { updateParams: p8.g_2 ->
            val minimumVersionPattern = Pattern.compile("[a-zA-Z]|-")
            // A missing value becomes the string "null", which stripping empties and parsing turns
            // into 0.0, so that threshold never triggers. Versions compare as decimals, so "1.10"
            // (1.1) ranks below "1.9".
            val minimumVersion =
                minimumVersionPattern
                    .matcher((updateParams.d(String::class.java, "minimumVersion") as String?).toString())
                    .replaceAll("")
                    .toDoubleOrNull() ?: 0.0
            val recommendedVersionPattern = Pattern.compile("[a-zA-Z]|-")
            val recommendedVersion =
                recommendedVersionPattern
                    .matcher((updateParams.d(String::class.java, "recommendedVersion") as String?).toString())
                    .replaceAll("")
                    .toDoubleOrNull() ?: 0.0
            checkForUpdates(minimumVersion, recommendedVersion)
        }
    }

    private fun checkForUpdates(
        minimumVersion: Double,
        recommendedVersion: Double,
    ) {
        val currentVersion = getAppVersion()
        // Order matters. When both thresholds exceed the current version, the required type 1 wins
        // over 0.
        val appUpdateType =
            when {
                // update required
                minimumVersion > currentVersion -> 1
                // update recommended
                recommendedVersion > currentVersion -> 0
                else -> return
            }
        startUpdateDialog(appUpdateType)
    }

    private fun getAppVersion(): Double {
        // The version starts as Double.MAX_VALUE, so if the package lookup fails or the name won't
        // parse, no remote threshold can exceed it and no update dialog starts.
        var version = Double.MAX_VALUE
        try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = pInfo.versionName
            val removeExtraSymbolPattern = Pattern.compile("[a-zA-Z]|-")
            val removeExtraSymbolMatcher = removeExtraSymbolPattern.matcher(versionName)
            // Letters and hyphens are stripped before parsing. For example, "2.5-release" becomes
            // 2.5, but "1.2.3-beta" becomes "1.2.3", which fails to parse and yields MAX_VALUE.
            version = removeExtraSymbolMatcher.replaceAll("").toDoubleOrNull() ?: Double.MAX_VALUE
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("app_update", "${e.message}")
        }
        return version
    }

    private fun startUpdateDialog(appUpdateType: Int) {
        val manager = appUpdateManager as f_2
        val packageName = manager.b.packageName
        val logger = s7.i_2.e
        val updateService = manager.a
        val serviceConnection = updateService.a
        // Requests the update info, or fails the task when there is no service connection
        val updateInfoTask =
            if (serviceConnection == null) {
                val errorArgs = arrayOf<Any>(-9)
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", s_2.d(logger.a, "onError(%d)", *errorArgs))
                }
                c_2.H(k_2(-9))
            } else {
                logger.c("requestUpdateInfo(%s)", packageName)
                val completionSource = j_2()
                val request = t7.l_2(updateService, completionSource, packageName, completionSource)
                val connectionTask = t7.l_2(serviceConnection, completionSource, completionSource, request)
                serviceConnection.a().post(connectionTask)
                completionSource.a
            }
        updateInfoTask.f { updateInfo: s7.a_2? ->
            val currentActivity = activity
            val setProperties = 1 or 2
            if (setProperties != 3) {
                val missingProperties = StringBuilder()
                if (setProperties and 1 == 0) {
                    missingProperties.append(" appUpdateType")
                }
                if (setProperties and 2 == 0) {
                    missingProperties.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missingProperties.toString())
            }
            val updateOptions = s7.k_2(appUpdateType, false)
            val starter = l6.b_2(currentActivity)
            // Each update info starts the flow at most once
            if (updateInfo != null && updateInfo.a(updateOptions) != null && !updateInfo.g) {
                updateInfo.g = true
                val intentSender: IntentSender = updateInfo.a(updateOptions).intentSender
                // 10010 is the request code of the update flow
                (starter.t as Activity).startIntentSenderForResult(intentSender, 10010, null, 0, 0, 0, null)
            }
        }
    }
}
