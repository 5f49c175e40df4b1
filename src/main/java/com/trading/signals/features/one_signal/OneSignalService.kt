/*
 * Receives push notifications whose body carries instrument JSON, parses it and hands the data to
 * two listeners. The listeners live in the companion object, so every instance shares them.
 */
package com.trading.signals.features.one_signal

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.trading.signals.model.api.ApiAllInstrumentResult
import com.trading.signals.model.api.ApiInstrumentData

class OneSignalService : OneSignal.OSRemoteNotificationReceivedHandler {

    companion object {
        /**
         * Each setter replaces the earlier observer, so there is one slot per kind.
         */
        private var eventsObserver: ((ApiInstrumentData) -> Unit)? = null
        private var instrumentsObserver: ((ApiInstrumentData) -> Unit)? = null

        fun setEventsObserver(newEventsObserver: (ApiInstrumentData) -> Unit) {
            this.eventsObserver = newEventsObserver
        }

        fun setInstrumentsObserver(newInstrumentsObserver: (ApiInstrumentData) -> Unit) {
            this.instrumentsObserver = newInstrumentsObserver
        }

        fun updateInstruments(body: String) {
            // A body that parses to null or has no data reaches no observer. Only
            // JsonSyntaxException is caught, and in that case the body is logged and dropped.
            try {
                Gson().fromJson(body, ApiAllInstrumentResult::class.java)?.data?.let {
                    updateInstrumentsData(it)
                }
            } catch (e: JsonSyntaxException) {
                Log.d("tagg", body)
            }

        }

        private fun updateInstrumentsData(data: ApiInstrumentData) {
            // The instruments observer runs before the events observer.
            this.instrumentsObserver?.invoke(data)
            this.eventsObserver?.invoke(data)
        }

    }

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        with(notificationReceivedEvent.notification) {
            // Throws NullPointerException when body is null.
            updateInstruments(body!!)
        }
    }
}
