/*
 * Handles settings screen events. Back and language taps become navigation calls on the view, and
 * switch changes are saved as booleans in the view's preferences. onResume pushes the permission
 * state and stored flags back to the view.
 */
package com.trading.signals.features.settings

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.trading.signals.base.BasePresenter
import javax.inject.Inject

class SettingsPresenter @Inject constructor() : BasePresenter<SettingsContract>() {

    fun onBackClicked() {
        rootView?.startPreviousFragment()
    }

    fun onLanguageClicked() {
        rootView?.startLanguageFragment()
    }

    fun onNotificationsNextClicked() {
        // Needs a Context, so it only acts when the view is a SettingsFragment attached to one;
        // otherwise the tap does nothing.
        val fragment = (rootView as? SettingsFragment)
        fragment?.context?.apply {
            val intent = Intent()
            // Opens the system notification settings page for this app's package.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
    }

    fun onNotificationsSwitchChecked(isChecked: Boolean) {
        // apply() saves without blocking the caller.
        rootView?.getSharedPreferences()?.edit()?.putBoolean(
            "is_notifications_enabled", isChecked)?.apply()
    }

    fun onResume() {
        val fragment = (rootView as? SettingsFragment)
        fragment?.context?.apply {
            // Without system permission the switch is replaced by a link to the system settings
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                rootView?.hideNotificationSwitch()
            } else
                rootView?.showNotificationSwitch()

            rootView?.getSharedPreferences()?.apply {
                // Both flags default to true when never stored.
                rootView?.setSoundSwitch(getBoolean("is_sound_enabled", true))
                rootView?.setNotificationsSwitch(getBoolean("is_notifications_enabled", true))
            }
        }
    }

    fun onSoundSwitchChecked(isChecked: Boolean) {
        rootView?.getSharedPreferences()?.edit()?.putBoolean(
            "is_sound_enabled", isChecked)?.apply()
    }
}
