/*
 * Keeps a shared in-memory list of price-alert events, mirrors it to the database, and checks the
 * pending events against each instrument price update pushed through OneSignalService. initialize
 * loads the stored events and registers updateData as the push observer. updateData merges the
 * four instrument groups, marks events whose condition is met as completed, saves them and may
 * post a notification. Adding, editing and deleting change the list first and then the database in
 * a coroutine, and after each change the single observer kept in the companion receives the
 * affected event ids.
 */
package com.trading.signals.model.updating_data

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.trading.signals.R
import com.trading.signals.app.App
import com.trading.signals.features.notifications.NotificationManager
import com.trading.signals.features.one_signal.OneSignalService
import com.trading.signals.model.api.ApiInstrumentData
import com.trading.signals.model.api.ApiInstrumentInfo
import com.trading.signals.model.db.DatabaseManager
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.TriggerType
import com.trading.signals.utils.Extensions
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdatingEventsManager @Inject constructor(
    private val databaseManager: DatabaseManager,
    private val notificationManager: NotificationManager,
    @ApplicationContext context: Context
) : ViewModel() {

    /**
     * Held weakly, so every use goes through get() and skips separators or label text when it
     * returns null.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    fun getEvents() = events

    /**
     * The new id is one above the largest id in memory, or 1 when the list is empty; for example,
     * ids 3 and 7 give 8. It depends on initialize having already loaded the stored events.
     */
    fun getEventNewId() = (events.maxOfOrNull { it.id } ?: 0L) + 1

    fun initialize() {
        // The list is replaced only when this load finishes, so calls made before then work on the
        // earlier list.
        viewModelScope.launch {
            events = databaseManager.getEvents()?.toMutableList() ?: mutableListOf()
        }

        // From here on, each pushed instrument snapshot runs through updateData.
        OneSignalService.setEventsObserver { updateData(it) }
    }

    private fun checkForEventCompleting(
        event: EventInfo,
        instruments: List<ApiInstrumentInfo>
    ) {
        // Events whose instrument is absent from this update, or whose price does not parse as a
        // number, stay pending.
        instruments.firstOrNull { it.id == event.instrumentId }?.let { instrument ->
            val realInstrumentValue = instrument.price_usd.toString().toDoubleOrNull() ?: return

            // The range trigger fires once the price reaches either edge or leaves the range; with
            // from 10 and to 20, it fires at 10 or 20.5. The numeric trigger fires when (price >
            // value) equals upDown; with value 100, up fires at 100.01 and down fires at 100 or
            // lower. The percent trigger measures the change from instrumentValue; a base of 50
            // and a price of 56 give 12%, which fires an up event set at 10.
            if (
                event.triggerType == TriggerType.PRICE_CHANGE_WITH_VALUES &&
                event.from != null && event.to != null && (
                        realInstrumentValue <= event.from!! || event.to!! <= realInstrumentValue
                        ) ||
                event.triggerType == TriggerType.NUMERICAL_PRICE_CHANGE &&
                event.upDown != null && event.value != null && (
                        ((realInstrumentValue > event.value!!) == event.upDown!!)
                        ) ||
                event.triggerType == TriggerType.PERCENT_PRICE_CHANGE &&
                event.upDown != null && event.valueInPercent != null &&
                instrument.price_usd.toString().toDoubleOrNull() != null &&
                (((instrument.price_usd.toString().toDouble() / event.instrumentValue) - 1) * 100 > event.valueInPercent!! && event.upDown!! ||
                        ((instrument.price_usd.toString().toDouble() / event.instrumentValue) - 1) * 100 < -event.valueInPercent!! && !event.upDown!!)
            ) {
                setEventCompleted(event, instruments)
            }
        }
    }

    private fun setEventCompleted(event: EventInfo, instruments: List<ApiInstrumentInfo>) {
        // Only an uncompleted list entry with the same id is flagged here; the passed event object
        // is flagged inside the coroutine below.
        events.firstOrNull { it.id == event.id && !it.isCompleted }?.isCompleted = true
        observer?.invoke(listOf(event.id))

        viewModelScope.launch {
            event.isCompleted = true
            // The completion time is stamped just before the event is written back.
            event.timeCompleted = System.currentTimeMillis()
            databaseManager.insertEvent(event)
        }

        if (event.isNotificationEnabled) {
            // The instrument is looked up again to build the notification text.
            instruments.firstOrNull { it.id == event.instrumentId }?.let { instrument ->
                showNotification(event, instrument)
            }
        }
    }

    private fun showNotification(event: EventInfo, instrument: ApiInstrumentInfo) {
        // Preferences are read on each notification, so changes to the global toggles apply at
        // once; a missing context or key counts as enabled.
        val sharedPreferences = context.get()?.getSharedPreferences(
            "trading_mate_marketing_signals_shared_preferences",
            Context.MODE_PRIVATE
        )
        val isNotificationsEnabled =
            sharedPreferences?.getBoolean("is_notifications_enabled", true)
                ?: true
        val isSoundEnabled =
            sharedPreferences?.getBoolean("is_sound_enabled", true) ?: true

        val notificationContent = when (event.triggerType) {
            TriggerType.NUMERICAL_PRICE_CHANGE -> {
                val upDown = if (event.upDown == true) R.string.above else R.string.below
                // The value is formatted to four decimals in the default locale, then Extensions
                // swaps in the context's separator.
                var value = String.format(Locale.getDefault(), "%.4f", event.value)
                context.get()?.let {
                    with(Extensions) { value = value.applyCustomSeparators(it.decimalSeparator()) }
                }
                val upDownText = context.get()?.getString(upDown)?.lowercase()

                "${instrument.symbol} $upDownText $value"
            }
            TriggerType.PERCENT_PRICE_CHANGE -> {
                val upDown = if (event.upDown == true) R.string.above else R.string.below
                // The shown target is the base price moved by the signed percent; a base of 200
                // with a 5% down event gives 190.0000.
                val percent = (event.valueInPercent ?: 0.0) * (if (event.upDown == true) 1 else -1)
                var value = String.format(Locale.getDefault(), "%.4f", event.instrumentValue * (1 + percent / 100))
                context.get()?.let {
                    with(Extensions) { value = value.applyCustomSeparators(it.decimalSeparator()) }
                }
                val upDownText = context.get()?.getString(upDown)?.lowercase()

                "${instrument.symbol} $upDownText $value"
            }
            TriggerType.PRICE_CHANGE_WITH_VALUES -> {
                var from = String.format(Locale.getDefault(), "%.4f", event.from)
                var to = String.format(Locale.getDefault(), "%.4f", event.to)
                context.get()?.let {
                    with(Extensions) {
                        from = from.applyCustomSeparators(it.decimalSeparator())
                        to = to.applyCustomSeparators(it.decimalSeparator())
                    }
                }
                // The edge that was crossed picks the text; if the price is inside the range or
                // does not parse, no notification is posted.
                val realInstrumentValue =
                    instrument.price_usd.toString().toDoubleOrNull() ?: return
                if (event.to != null && realInstrumentValue >= event.to!!) {
                    val aboveText = context.get()?.getString(R.string.above)?.lowercase()

                    "${instrument.symbol} $aboveText $to"
                } else if (event.from != null && realInstrumentValue <= event.from!!) {
                    val belowText = context.get()?.getString(R.string.below)?.lowercase()

                    "${instrument.symbol} $belowText $from "
                } else return
            }
        }

        when {
            // Sound needs both the per-event flag and the global sound setting.
            isNotificationsEnabled -> notificationManager.showNotification(
                notificationContent,
                withSound = event.isSoundEnabled && isSoundEnabled
            )
        }
    }

    private fun updateData(data: ApiInstrumentData) {
        App.LOG_DEBUG("updateData")

        // All four groups are searched as one list.
        val instruments = data.currencies +
                data.cryptoCurrencies +
                data.shares +
                data.metals

        viewModelScope.launch {
            events.filter {
                !it.isCompleted
            }.forEach { event ->
                checkForEventCompleting(event, instruments)
            }
        }

        // This collects the ids of every event whose instrument appears in the update, completed
        // or not, and all of them are reported to the observer.
        val updatedEventsIds = ArrayList<Long>()

        for (event in events) {
            if (instruments.any { it.id == event.instrumentId }) {
                updatedEventsIds.add(event.id)
            }
        }

        viewModelScope.launch(Dispatchers.Main) {
            observer?.invoke(updatedEventsIds)
        }
    }

    fun addEvent(event: EventInfo) {
        // The list and the observer are updated before the database write finishes.
        events.add(event)

        observer?.invoke(listOf(event.id))

        viewModelScope.launch {
            databaseManager.insertEvent(event)
        }
    }

    fun deleteEvent(eventId: Long) {
        viewModelScope.launch {
            databaseManager.deleteEvent(eventId)
        }

        // Every entry carrying this id is removed.
        events.removeAll { it.id == eventId }

        observer?.invoke(listOf(eventId))
    }

    fun editEvent(event: EventInfo) {
        val eventIndex = events.indexOfFirst { it.id == event.id }

        // An unknown id falls back to addEvent, which already notifies the observer, so the
        // observer is called twice in that case.
        if (eventIndex == -1) {
            addEvent(event)
        } else {
            events.removeAt(eventIndex)
            events.add(eventIndex, event)

            viewModelScope.launch {
                // The event is saved as a delete followed by an insert, in that order, within one
                // coroutine.
                databaseManager.deleteEvent(event.id)
                databaseManager.insertEvent(event)
            }
        }

        observer?.invoke(listOf(event.id))
    }

    companion object {
        /**
         * These live in the companion, so every instance shares the same event list and the same
         * observer.
         */
        var events = mutableListOf<EventInfo>()

        private var observer: ((List<Long>) -> Unit)? = null
    }

    /**
     * Replaces any earlier observer; only one listener is held at a time.
     */
    fun setObserver(newObserver: (List<Long>) -> Unit) {
        observer = newObserver
    }
}
