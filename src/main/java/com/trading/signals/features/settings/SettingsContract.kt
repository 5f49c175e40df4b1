/*
 * Declares the calls the settings presenter makes on its view: navigation, switch states,
 * notification switch visibility and preferences access.
 */
package com.trading.signals.features.settings

import android.content.SharedPreferences
import com.trading.signals.base.BaseContract

interface SettingsContract : BaseContract {
    fun startLanguageFragment()
    fun setSoundSwitch(isChecked: Boolean)
    fun setNotificationsSwitch(isChecked: Boolean)
    fun hideNotificationSwitch()
    fun showNotificationSwitch()
    fun getSharedPreferences(): SharedPreferences
    fun startPreviousFragment()
}
