/*
 * Application entry point that starts the instrument and event updating managers and then sets up
 * OneSignal push messaging. Hilt fills the two manager fields, and onCreate initializes the
 * instruments manager before the events manager.
 */
package com.trading.signals.app

import android.content.Context
import androidx.multidex.MultiDex
import com.onesignal.OneSignal
import com.trading.signals.model.updating_data.UpdatingEventsManager
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var updatingEventsManager: UpdatingEventsManager

    @Inject
    lateinit var updatingInstrumentsManager: UpdatingInstrumentsManager

    companion object {
        var isActivityResume: Boolean = false
        fun LOG_DEBUG(message: String) {
        }
    }

    // Secondary dex files are installed before onCreate, whose injection loads classes from them.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Hilt's generated base class injects the @Inject fields inside super.onCreate. The
        // managers below can therefore only be used after this call; reading them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        updatingInstrumentsManager.initialize()
        updatingEventsManager.initialize()

        OneSignal.initWithContext(this)
        OneSignal.setAppId(Config.ONESIGNAL_APP_ID)
    }
}
