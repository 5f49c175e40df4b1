package com.trading.signals.features.app_update

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.play.core.appupdate.AppUpdateInfo

import com.google.android.play.core.appupdate.AppUpdateManager

import com.google.firebase.firestore.FirebaseFirestore
import com.trading.signals.features.activity.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import com.google.android.play.core.appupdate.AppUpdateOptions

import com.google.android.play.core.install.model.AppUpdateType

import java.util.regex.Pattern

import javax.inject.Inject

import com.google.firebase.firestore.DocumentSnapshot

import com.trading.signals.app.Config

class AppUpdateHelper @Inject constructor(@ApplicationContext private val context: Context) {

    private lateinit var activity: MainActivity

    /**
     * This is built lazily on the first update dialog, so creating the helper does no
     * update-manager setup.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(context)
    }

    /**
     * This must run before any update flow, because the update callback reads the activity stored
     * here.
     */
    fun initialize(activity: MainActivity) {
        this.activity = activity

        FirebaseFirestore.getInstance().collection(Config.Firebase.SETTINGS).document(Config.Firebase.APP_UPDATE_SETTINGS).get().addOnSuccessListener { updateParams: DocumentSnapshot ->
            val minimumVersionPattern = Pattern.compile("[a-zA-Z]|-")
            // A missing value becomes the string "null", which stripping empties and parsing turns
            // into 0.0, so that threshold never triggers. Versions compare part by part, so "1.10"
            // ranks above "1.9".
            val minimumVersion =
                minimumVersionPattern
                    .matcher((updateParams.get("minimumVersion", String::class.java) as String?).toString())
                    .replaceAll("")
                    .toVersionOrNull() ?: 0.0
            val recommendedVersionPattern = Pattern.compile("[a-zA-Z]|-")
            val recommendedVersion =
                recommendedVersionPattern
                    .matcher((updateParams.get("recommendedVersion", String::class.java) as String?).toString())
                    .replaceAll("")
                    .toVersionOrNull() ?: 0.0
            checkForUpdates(minimumVersion, recommendedVersion)
        }
    }

    private fun checkForUpdates(
        minimumVersion: Double,
        recommendedVersion: Double,
    ) {
        val currentVersion = getAppVersion()
        // Order matters. When both thresholds exceed the current version, the required IMMEDIATE
        // type wins over FLEXIBLE.
        val appUpdateType =
            when {
                // update required
                minimumVersion > currentVersion -> AppUpdateType.IMMEDIATE
                // update recommended
                recommendedVersion > currentVersion -> AppUpdateType.FLEXIBLE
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
            // 2.5 and "1.2.3-beta" becomes 1.2.3.
            version = removeExtraSymbolMatcher.replaceAll("").toVersionOrNull() ?: Double.MAX_VALUE
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("app_update", "${e.message}")
        }
        return version
    }

    /**
     * A dotted version as one number in the same order, four parts of up to 999 each: "1.2.3"
     * gives 1002003000. A part that is not a number gives null.
     */
    private fun String.toVersionOrNull(): Double? =
        (split('.').map { it.toIntOrNull() ?: return null } + List(4) { 0 }).take(4)
            .fold(0.0) { version, part -> version * 1000 + part }

    private fun startUpdateDialog(appUpdateType: Int) {
        // Requests the update info from Google Play
        val updateInfoTask =
            appUpdateManager.appUpdateInfo
        updateInfoTask.addOnSuccessListener { updateInfo: AppUpdateInfo? ->
            val updateOptions = AppUpdateOptions.newBuilder(appUpdateType).build()
            // Each update info starts the flow at most once
            if (updateInfo != null) {
                // 10010 is the request code of the update flow
                appUpdateManager.startUpdateFlowForResult(updateInfo, activity, updateOptions, 10010)
            }
        }
    }

    /** Called by TaskSuccessCallback: each passes the task result to its callback. */
    companion object {
        @JvmStatic fun invokeStartUpdateCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
        @JvmStatic fun invokeInitializeCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
    }
}
