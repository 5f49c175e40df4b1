/*
 * End-to-end Robolectric tests of price alerts that drive MainActivity and its fragments by
 * clicking real views. AppHarness supplies the context, the server, the log of presence reports,
 * the preferences, screenshots and the idle-polling loop. Each test calls start() first, seeds
 * alerts with addAlert(), and checks both the screen and the Room rows read back by stored().
 * Price pushes arrive through three paths: a OneSignal received-event, a C2DM broadcast, and
 * Firebase messages. Posted notifications are read from the shadow NotificationManager. State that
 * outlives a test, such as the static instrument list and the Events tab's last search, is reset
 * by helpers before it is relied on.
 */
package com.trading.signals

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.trading.signals.app.App
import com.trading.signals.di.DBModule
import com.trading.signals.features.activity.MainActivity
import com.trading.signals.features.add_event.AddEventFragment
import com.trading.signals.features.events.EventsFragment
import com.trading.signals.features.home.HomeFragment
import com.trading.signals.features.instrument_details.InstrumentDetailsFragment
import com.trading.signals.features.main.MainFragment
import com.trading.signals.features.messaging.MessagingService
import com.trading.signals.features.one_signal.OneSignalService
import com.trading.signals.features.one_signal.ReceiverC2dm
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.TriggerType
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Price alerts (J8-J14): create, list, edit, fire on a price push, notifications, presence reports. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertsJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppHarness.startServer()
    }

    /**
     * A getter, not a stored field, so each use casts the harness context as it is at that moment.
     */
    private val app get() = AppHarness.context as App

    // ------------------------------------------------------------------ J8

    @Test
    fun j8_createAlertsFromPlusAndFromDetails() {
        // start() returns only once the instruments are loaded, so the list has to be emptied
        // again afterwards.
        val activity = start().get()
        // The form opens before the instrument list is downloaded; the list arrives afterwards.
        forgetInstruments()
        activity.findViewById<View>(R.id.main_add_event).performClick()
        // waitFor polls until AddEventFragment is the current fragment and resumed, so its binding
        // is set before it is used.
        val add = waitFor<AddEventFragment>(activity)
        val b = add.binding

        // No instrument can be chosen yet, so Save stops at the first check.
        b.addEventSaveBtn.performClick()
        assertEquals("Choose an instrument", ShadowToast.getTextOfLatestToast())
        // The download is started by hand; the wait below ends when the manager raises its flag.
        app.updatingInstrumentsManager.initialize()
        assertTrue(AppHarness.idleUntil { app.updatingInstrumentsManager.isDataDownloaded })

        // Search the instrument dropdown: "usd" keeps the four currencies, "zzz" nothing, "eur" one.
        b.addEventInstrumentClose.performClick()
        // Tapping the close icon is what shows the dropdown card.
        assertTrue(b.addEventInstrumentRecyclerCardView.isShown)
        b.addEventInstrumentEdit.setText("usd")
        // The list is compared as a whole, so the order of the four rows is checked too.
        assertEquals(listOf("EUR/USD", "GBP/USD", "USD/JPY", "AUD/USD"), rowTitles(b.addEventInstrumentRecycler))
        b.addEventInstrumentEdit.setText("zzz")
        assertEquals(emptyList<String>(), rowTitles(b.addEventInstrumentRecycler))
        b.addEventInstrumentEdit.setText("eur")
        // After typing "eur", position 0 is the only row.
        clickRow(b.addEventInstrumentRecycler, 0, R.id.item_dropdown_title)
        assertEquals("EUR/USD", b.addEventInstrumentEdit.text.toString())
        // The rate is shown with four decimals; the same number is expected as instrumentValue in
        // the stored row.
        assertEquals("1.0842", b.addEventCurrentRate.text.toString())
        assertFalse(b.addEventInstrumentRecyclerCardView.isShown)

        // An instrument is now set but no value has been entered, so the next check fails instead.
        b.addEventSaveBtn.performClick()
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast())

        // Numerical, below 1.05, with a note and sound off.
        b.addEventTriggerUpDownBtn.performClick()
        // Row 1 of the up/down list is "Below", which is stored as upDown = false.
        clickRow(b.addEventUpDownRecycler, 1, R.id.item_dropdown_title)
        assertEquals("Below", b.addEventTriggerUpDownBtn.text.toString())
        b.addEventTriggerSecondValue.setText("1.05")
        b.addEventNoteEdit.setText("buy the dip")
        b.addEventSoundSwitch.isChecked = false
        AppHarness.screenshot(activity, "add_event_filled")
        // Saving should add at least one presence report; the count taken here is compared after
        // the save.
        val reportsBefore = AppHarness.reports().size
        b.addEventSaveBtn.performClick()
        // The confirmation is a popup window, not a toast, so popupText reads it after idling the
        // looper.
        assertEquals("Event was added", popupText())
        // After a save the app returns to the screen the form was opened from, here the home tabs.
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is HomeFragment })
        assertTrue(AppHarness.idleUntil { stored().size == 1 })
        // single() also asserts that exactly one alert was stored.
        with(stored().single()) {
            assertEquals("eurusd", instrumentId)
            assertEquals(TriggerType.NUMERICAL_PRICE_CHANGE, triggerType)
            assertEquals(false, upDown)
            assertEquals(1.05, value!!, 1e-9)
            assertEquals(1.0842, instrumentValue, 1e-9)
            assertEquals("buy the dip", note)
            assertFalse(isSoundEnabled)
            // The notifications switch was left untouched, so its default of true is stored.
            assertTrue(isNotificationEnabled)
            assertFalse(isCompleted)
        }
        assertTrue(AppHarness.idleUntil { AppHarness.reports().size > reportsBefore })

        // From XAU's details: "set notification" opens the form with XAU chosen; a range alert.
        activity.findViewById<View>(R.id.main_metals_btn).performClick()
        val quotes = activity.findViewById<RecyclerView>(R.id.main_instruments_rv)
        // The list is filled asynchronously, so the test polls until the first title is XAU.
        assertTrue(AppHarness.idleUntil { rowTitles(quotes, R.id.item_instrument_title).firstOrNull() == "XAU" })
        quotes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor<InstrumentDetailsFragment>(activity)
        activity.findViewById<View>(R.id.instrument_details_set_notification_button).performClick()
        val fromDetails = waitFor<AddEventFragment>(activity).binding
        assertEquals("XAU", fromDetails.addEventInstrumentEdit.text.toString())
        // Opening the form from the details screen preselects XAU and shows its rate to four
        // decimals.
        assertEquals("2331.4000", fromDetails.addEventCurrentRate.text.toString())
        fromDetails.addEventAlertTriggerTv.performClick()
        // Row 2 of the trigger list is the range type, which reveals the lower-value field.
        clickRow(fromDetails.addEventTriggerRecycler, 2, R.id.item_dropdown_title)
        assertTrue(fromDetails.addEventTriggerFirstValue.isShown)
        // Only the upper bound is filled, so the lower bound is reported as missing first.
        fromDetails.addEventTriggerSecondValue.setText("2400")
        fromDetails.addEventSaveBtn.performClick()
        assertEquals("Enter the lower value", ShadowToast.getTextOfLatestToast())
        // The lower bound is filled and the upper one emptied, so the other message is shown.
        fromDetails.addEventTriggerFirstValue.setText("2300")
        fromDetails.addEventTriggerSecondValue.setText("")
        fromDetails.addEventSaveBtn.performClick()
        assertEquals("Enter the upper value", ShadowToast.getTextOfLatestToast())
        // A fractional upper bound, 2400.5, is expected to be stored exactly as typed.
        fromDetails.addEventTriggerSecondValue.setText("2400.5")
        fromDetails.addEventNotificationsSwitch.isChecked = false
        AppHarness.screenshot(activity, "add_event_from_details")
        fromDetails.addEventSaveBtn.performClick()
        // This time the form came from the details screen, so the save returns there.
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is InstrumentDetailsFragment })
        assertTrue(AppHarness.idleUntil { stored().size == 2 })
        // The alert is looked up by id because the EUR/USD alert from earlier in this test is also
        // stored.
        with(stored().first { it.instrumentId == "xau" }) {
            assertEquals(TriggerType.PRICE_CHANGE_WITH_VALUES, triggerType)
            assertEquals(2300.0, from!!, 1e-9)
            assertEquals(2400.5, to!!, 1e-9)
            assertFalse(isNotificationEnabled)
            // This is the second alert saved in the test, so its id is 2.
            assertEquals(2L, id)
        }
    }

    // ------------------------------------------------------------------ J9

    @Test
    fun j9_eventsTabListsFiltersSearchesTimesAndDeletes() {
        val activity = start().get()
        // now is used to backdate the EUR/USD alert by 65 s, which gives its timer a known
        // minimum.
        val now = System.currentTimeMillis()
        addAlert("eurusd", TriggerType.NUMERICAL_PRICE_CHANGE, up = true, value = 1.2, created = now - 65_000)
        // instrumentValue 2.0 with a 5% fall gives a target of 2.0 × 0.95 = 1.9, which the row
        // shows as 1.9000.
        addAlert("gbpusd", TriggerType.PERCENT_PRICE_CHANGE, up = false, value = 5.0, instrumentValue = 2.0)
        addAlert("bitcoin", TriggerType.PRICE_CHANGE_WITH_VALUES, from = 60000.0, to = 70000.0)
        // A completed alert appears only after switching to the completed list.
        addAlert("audusd", TriggerType.NUMERICAL_PRICE_CHANGE, up = false, value = 0.6, completed = true)
        val events = openEventsTab(activity)
        val b = events.binding

        // openEventsTab selected currencies and active alerts, which leaves out BTC (crypto) and
        // AUD/USD (completed).
        assertTrue(AppHarness.idleUntil { rowTitles(b.eventsRecyclerView, R.id.item_event_title) == listOf("EUR/USD", "GBP/USD") })
        val eur = row(b.eventsRecyclerView, 0)
        assertEquals("Above 1.2", eur.findViewById<TextView>(R.id.event_goal).text.toString())
        assertEquals("1.0842", eur.findViewById<TextView>(R.id.event_current_rate).text.toString())
        assertEquals("+0.21%", eur.findViewById<TextView>(R.id.event_current_rate_difference).text.toString())
        // The percent goal shows the percent and, in brackets, the price it works out to.
        assertEquals("5.0% (1.9000)", row(b.eventsRecyclerView, 1).findViewById<TextView>(R.id.event_goal).text.toString())
        // The Chronometer counts from the creation time, so the 65 s backdating should read at
        // least 65; the upper bound of 180 allows for a slow start.
        val clock = eur.findViewById<Chronometer>(R.id.event_text_clock)
        val before = seconds(clock.text.toString())
        assertTrue("timer ${clock.text}", before in 65..180)
        // idleFor advances the looper clock by 5 s. The row is fetched again so the check reads
        // the holder that is bound now, and ≥ before + 4 allows for a tick boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue("timer ${clock.text}", seconds(row(b.eventsRecyclerView, 0).findViewById<Chronometer>(R.id.event_text_clock).text.toString()) >= before + 4)
        AppHarness.screenshot(activity, "events_active")

        b.eventsCryptoBtn.performClick()
        assertEquals(listOf("BTC"), rowTitles(b.eventsRecyclerView, R.id.item_event_title))
        // A range goal shows as "from - to" with the doubles' default formatting.
        assertEquals("60000.0 - 70000.0", row(b.eventsRecyclerView, 0).findViewById<TextView>(R.id.event_goal).text.toString())
        b.eventsCurrenciesBtn.performClick()
        // The search applies within the currencies filter chosen just before.
        b.eventsSearchEdit.setText("gbp")
        assertEquals(listOf("GBP/USD"), rowTitles(b.eventsRecyclerView, R.id.item_event_title))
        b.eventsSearchEdit.setText("zzz")
        // No row matches, so the empty-state layout replaces the list.
        assertTrue(b.eventsLayoutNoEvents.isShown)
        assertEquals("You have no active events", b.eventsTvNoEvents.text.toString())
        // Closing the search clears the text and brings back both active currency alerts.
        b.eventsSearchClose.performClick()
        assertEquals("", b.eventsSearchEdit.text.toString())
        assertEquals(2, b.eventsRecyclerView.adapter!!.itemCount)

        // In the completed list the row hides its edit control and timer and shows lastTime
        // instead.
        b.eventsToggleCompletedBtn.performClick()
        assertEquals(listOf("AUD/USD"), rowTitles(b.eventsRecyclerView, R.id.item_event_title))
        assertFalse(row(b.eventsRecyclerView, 0).findViewById<View>(R.id.event_edit_layout).isShown)
        assertFalse(row(b.eventsRecyclerView, 0).findViewById<View>(R.id.event_text_clock).isShown)
        val doneTime = row(b.eventsRecyclerView, 0).findViewById<TextView>(R.id.lastTime)
        // This alert's timeCompleted equals its creation time, which is moments ago, so the shown
        // time is expected to be under a minute.
        assertTrue(doneTime.text.toString(), doneTime.isShown && doneTime.text.matches(Regex("00:00:\\d\\d")))
        AppHarness.screenshot(activity, "events_completed")
        // The list goes back to active alerts so that row 1 is GBP/USD again.
        b.eventsToggleActiveBtn.performClick()

        // Swipe the GBP/USD row to the left: its content slides aside and uncovers the delete
        // button inside the row; the button removes the alert.
        val gbpRow = row(b.eventsRecyclerView, 1) as ViewGroup
        // Child 1 of the row is taken as the sliding content; the delete button is found by id.
        val content = gbpRow.getChildAt(1)
        val delete = gbpRow.findViewById<View>(R.id.event_delete_button)
        swipeLeft(gbpRow)
        // The swipe counts as done once the content's right edge has reached the button's left
        // edge and the button lies wholly inside the row.
        assertTrue(AppHarness.idleUntil {
            screenX(content) + content.width <= screenX(delete) && screenX(delete) + delete.width <= screenX(gbpRow) + gbpRow.width
        })
        AppHarness.screenshot(activity, "events_swiped")
        delete.performClick()
        // The removal is confirmed by a popup, the same way as the save.
        assertEquals("Event was removed", popupText())
        assertTrue(AppHarness.idleUntil { rowTitles(b.eventsRecyclerView, R.id.item_event_title) == listOf("EUR/USD") })
        // Four alerts were added and one was deleted, so three remain in the database.
        assertTrue(AppHarness.idleUntil { stored().none { it.instrumentId == "gbpusd" } && stored().size == 3 })
    }

    // ------------------------------------------------------------------ J10

    @Test
    fun j10_editActiveAlertInBottomSheet() {
        val activity = start().get()
        // 0.00025 checks that a small value reaches the sheet as typed; an instrumentValue of 1.0
        // shows whether editing refreshes it.
        addAlert("eurusd", TriggerType.NUMERICAL_PRICE_CHANGE, up = true, value = 0.00025, note = "old", instrumentValue = 1.0)
        addAlert("gbpusd", TriggerType.NUMERICAL_PRICE_CHANGE, up = true, value = 1.3)
        val events = openEventsTab(activity)
        val b = events.binding
        assertTrue(AppHarness.idleUntil { rowTitles(b.eventsRecyclerView, R.id.item_event_title) == listOf("EUR/USD", "GBP/USD") })

        // The edit control opens the bottom sheet, which shows asynchronously, so the test waits
        // on isShowing.
        row(b.eventsRecyclerView, 0).findViewById<View>(R.id.event_edit_layout).performClick()
        assertTrue(AppHarness.idleUntil { events.editEventDialog.dialog?.isShowing == true })
        // The sheet is a separate window, so its views are found through the dialog and not
        // through the activity.
        val sheet = events.editEventDialog.requireDialog()
        val value = sheet.findViewById<EditText>(R.id.add_event_trigger_second_value)
        val upDown = sheet.findViewById<TextView>(R.id.add_event_trigger_up_down_btn)
        assertEquals("EUR/USD", sheet.findViewById<EditText>(R.id.add_event_instrument_edit).text.toString())
        assertEquals("0.00025", value.text.toString())
        assertEquals("Above", upDown.text.toString())
        assertEquals("old", sheet.findViewById<EditText>(R.id.add_event_note_edit).text.toString())
        // drawWindow is used because AppHarness.screenshot covers only the activity's window.
        drawWindow(sheet.window!!.decorView, "edit_event_sheet")

        // Emptying the value makes the sheet reject the save, as the add form did.
        value.setText("")
        sheet.findViewById<View>(R.id.add_event_save_btn).performClick()
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast())

        upDown.performClick()
        // Row 1 is "Below" again, which turns the alert into a falling one.
        clickRow(sheet.findViewById(R.id.add_event_up_down_recycler), 1, R.id.item_dropdown_title)
        value.setText("1.0500")
        sheet.findViewById<EditText>(R.id.add_event_note_edit).setText("new note")
        sheet.findViewById<SwitchCompat>(R.id.add_event_sound_switch).isChecked = false
        sheet.findViewById<View>(R.id.add_event_save_btn).performClick()
        // The sheet closes on a successful save; the database write is awaited separately below.
        assertTrue(AppHarness.idleUntil { events.editEventDialog.dialog?.isShowing != true })
        assertTrue(AppHarness.idleUntil { stored().firstOrNull { it.instrumentId == "eurusd" }?.note == "new note" })
        with(stored().single { it.instrumentId == "eurusd" }) {
            // Editing keeps the alert's id, so the row is updated rather than a new alert added.
            assertEquals(1L, id)
            assertEquals(false, this.upDown)
            assertEquals(1.05, this.value!!, 1e-9)
            // The stored instrumentValue is now the current rate, 1.0842, not the 1.0 it was added
            // with.
            assertEquals(1.0842, instrumentValue, 1e-9)
            assertFalse(isSoundEnabled)
            assertFalse(isCompleted)
        }
        // The other alert is unchanged and no row was added.
        assertEquals(1.3, stored().single { it.instrumentId == "gbpusd" }.value!!, 1e-9)
        assertEquals(2, stored().size)
        // "1.0500" as typed is shown as 1.05 once the list rebinds.
        assertTrue(AppHarness.idleUntil { row(b.eventsRecyclerView, 0).findViewById<TextView>(R.id.event_goal).text.toString() == "Below 1.05" })
    }

    // ------------------------------------------------------------------ J11

    @Test
    fun j11_pricePushCompletesMetAlertsAndNotifies() {
        // Outcomes: EUR/USD 1.25 ≥ 1.2 fires. USD/JPY 150 × 0.95 = 142.5 > 140 fires. BTC reaches
        // its 10% rise over its price when added. GBP/USD completes but posts nothing because
        // notify is false. AAPL (190 < 500) and XAU (2350 inside the range) do not fire, and
        // AUD/USD (0.66 > 0.65) does not fire.
        val activity = start().get()
        addAlert("eurusd", TriggerType.NUMERICAL_PRICE_CHANGE, up = true, value = 1.2)
        addAlert("bitcoin", TriggerType.PERCENT_PRICE_CHANGE, up = true, value = 10.0, sound = false)
        addAlert("gbpusd", TriggerType.PERCENT_PRICE_CHANGE, up = false, value = 5.0, notify = false)
        addAlert("aapl", TriggerType.NUMERICAL_PRICE_CHANGE, up = true, value = 500.0)
        addAlert("xau", TriggerType.PRICE_CHANGE_WITH_VALUES, from = 2300.0, to = 2400.0)
        addAlert("audusd", TriggerType.NUMERICAL_PRICE_CHANGE, up = false, value = 0.65)
        addAlert("usdjpy", TriggerType.PERCENT_PRICE_CHANGE, up = false, value = 5.0, instrumentValue = 150.0)

        // OneSignal push, handled on OneSignal's worker thread: the body holds the all-instruments JSON.
        val push = prices("eurusd" to 1.25, "gbpusd" to 1.2, "bitcoin" to 75000.0, "aapl" to 190.0, "xau" to 2350.0, "audusd" to 0.66, "usdjpy" to 140.0)
        // The handler runs on its own thread, as in the app, and join() waits until it returns.
        Thread { OneSignalService().remoteNotificationReceived(AppHarness.context, oneSignalEvent(push)) }.apply { start(); join() }
        // Three notifications but four completed alerts, because GBP/USD completes silently.
        assertTrue(AppHarness.idleUntil { notifications().size == 3 })
        assertTrue(AppHarness.idleUntil { stored().count { it.isCompleted } == 4 })
        assertEquals(setOf("eurusd", "bitcoin", "gbpusd", "usdjpy"), stored().filter { it.isCompleted }.map { it.instrumentId }.toSet())
        assertTrue(stored().filter { it.isCompleted }.all { it.timeCompleted != null })
        val first = notifications().associateBy { shownText(it) }
        assertEquals(setOf("EUR/USD above 1.2000", "BTC above 73975.5500", "USD/JPY below 142.5000"), first.keys)
        // The channel follows each alert's sound flag: BTC was added with sound = false.
        assertEquals("notification with sound", first["EUR/USD above 1.2000"]!!.channelId)
        assertEquals("notification without sound", first["BTC above 73975.5500"]!!.channelId)
        // Alert notifications use the custom banner layout rather than the standard template.
        assertEquals(R.layout.notification_banner, first.values.first().contentView.layoutId)
        // The push also updates the manager's instrument prices, which are kept as strings.
        assertEquals("1.25", app.updatingInstrumentsManager.instruments.first { it.id == "eurusd" }.value)

        // C2DM broadcast (main thread) with the sound setting off: the range and AUD/USD alerts fire, silently.
        AppHarness.prefs().edit().putBoolean("is_sound_enabled", false).commit()
        // The prices travel in the "assets" extra of the C2DM intent.
        val broadcast = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(activity.packageName)
            .putExtra("assets", prices("xau" to 2450.0, "audusd" to 0.64, "eurusd" to 1.3, "aapl" to 191.0))
        // The registration is checked first, so a missing receiver fails here instead of as a
        // timeout below.
        assertTrue(shadowOf(app).hasReceiverForIntent(broadcast))
        activity.sendBroadcast(broadcast)
        assertTrue(AppHarness.idleUntil { notifications().size == 5 })
        // Only the two new notifications are picked out, by the XAU bound and by the AUD prefix.
        val second = notifications().map { shownText(it) to it.channelId }.filter { it.first!!.contains(" 2400") || it.first!!.startsWith("AUD") }.toSet()
        // Both alerts were added with sound on, yet both go to the silent channel because the
        // global setting is now off.
        assertEquals(setOf("XAU above 2400.0000" to "notification without sound", "AUD/USD below 0.6500" to "notification without sound"), second)
        assertTrue(AppHarness.idleUntil { stored().count { it.isCompleted } == 6 })
        // AAPL at 191 is still below 500; the already completed EUR/USD at 1.3 adds no
        // notification either, which keeps the total at five.
        assertFalse(stored().single { it.instrumentId == "aapl" }.isCompleted)
        val channels = AppHarness.context.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getNotificationChannel("notification with sound").importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channels.getNotificationChannel("notification without sound").importance)
        // The notification's RemoteViews are inflated and then drawn to a PNG.
        drawWindow(inflated(notifications().first()), "notification_banner")
    }

    // ------------------------------------------------------------------ J12

    @Test
    fun j12_firebaseMessagePostsNotificationWithItsTitle() {
        start()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // The third message carries only data and no notification fields, so two notifications are
        // expected.
        service.onMessageReceived(message("Markets are open", "Tap to see the quotes"))
        service.onMessageReceived(message("Gold breaks out", "XAU above 2400"))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("price", "1.1") }))
        assertTrue(AppHarness.idleUntil { notifications().size == 2 })
        // The count is checked again after a further idle, so a late post from the data-only
        // message would also fail.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, notifications().size)
        assertEquals(setOf("Markets are open", "Gold breaks out"), notifications().map { shownText(it) }.toSet())
        // The default preferences keep sound on, so every message uses the sound channel.
        assertTrue(notifications().all { it.channelId == "notification with sound" })
    }

    // ------------------------------------------------------------------ J13

    @Test
    fun j13_notificationBannerOpensItsLinkElseUpdateCheck() {
        start()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(message("Promo", "today"))
        assertTrue(AppHarness.idleUntil { notifications().isNotEmpty() })
        // The RemoteViews are inflated so that the banner image can be clicked like a view.
        val banner = inflated(notifications().single())
        banner.findViewById<View>(R.id.banner_iv).performClick()
        // The click fires the banner's intent, which reopens MainActivity with the link in
        // banner_url.
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("https://example.com/promo", tap.getStringExtra("banner_url"))

        // Starting MainActivity with that intent makes it hand the link to an ACTION_VIEW
        // activity.
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val view = shadowOf(opened).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/promo", view.dataString)

        // Three values are tried: a non-web scheme, the literal text "null" and a missing extra.
        // None of them may open a viewer.
        for (url in listOf("mailto:promo@example.com", "null", null)) {
            val other = Intent(app, MainActivity::class.java).putExtra("banner_url", url)
            val plain = Robolectric.buildActivity(MainActivity::class.java, other).setup().get()
            // generateSequence drains every started activity until the shadow returns null.
            val started = generateSequence { shadowOf(plain).nextStartedActivity }.toList()
            assertTrue(url, started.none { it.action == Intent.ACTION_VIEW })
            // In these cases the activity still sets up its update helper.
            assertNotNull(plain.appUpdateHelper)
        }
    }

    // ------------------------------------------------------------------ J14

    @Test
    fun j14_presenceReportsOnResumeSaveAndC2dm() {
        // The count is taken before launch so that the launch's own online report can be found by
        // index.
        val start = AppHarness.reports().size
        val controller = start()
        val activity = controller.get()
        assertTrue(AppHarness.idleUntil { AppHarness.reports().size > start })
        // The token field is empty; RetrofitUtil.report sends "" when no FCM token can be
        // obtained.
        assertEquals("online group=com.trading.signals project=YOUR_FIREBASE_PROJECT_ID token=", AppHarness.reports()[start])

        // Saving an alert reports online again.
        activity.findViewById<View>(R.id.main_add_event).performClick()
        val add = waitFor<AddEventFragment>(activity).binding
        add.addEventInstrumentClose.performClick()
        // The "aapl" search leaves AAPL as row 0.
        add.addEventInstrumentEdit.setText("aapl")
        clickRow(add.addEventInstrumentRecycler, 0, R.id.item_dropdown_title)
        add.addEventTriggerSecondValue.setText("250")
        val beforeSave = AppHarness.reports().size
        add.addEventSaveBtn.performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.reports().size > beforeSave })
        // Every report after the save is an online one.
        assertTrue(AppHarness.reports().drop(beforeSave).all { it.startsWith("online ") })

        // In the background, the receiver reports online while an alert is active (once an hour)...
        controller.pause()
        val paused = AppHarness.reports().size
        // Each tick broadcasts a C2DM intent and sleeps 500 ms of real time, for up to 25 s.
        assertTrue(AppHarness.idleUntil(25_000) { broadcastTick(); AppHarness.reports().size > paused })
        assertTrue(AppHarness.reports()[paused].startsWith("online "))
        // ...and offline once no alert is active.
        app.updatingEventsManager.deleteEvent(stored().single().id)
        val online = AppHarness.reports().size
        assertTrue(AppHarness.idleUntil(25_000) { broadcastTick(); AppHarness.reports().size > online })
        // With no active alert, the next report is offline.
        assertEquals("offline group=com.trading.signals project=YOUR_FIREBASE_PROJECT_ID token=", AppHarness.reports()[online])
    }

    // ------------------------------------------------------------------ helpers

    /** Launches the app and waits until the instruments are loaded and the stored alerts are read. */
    private fun start(): ActivityController<MainActivity> {
        // The wait needs MainFragment as the current tab, the download flag set and at least 14
        // instruments.
        val controller = AppHarness.launch()
        assertTrue(AppHarness.idleUntil {
            AppHarness.currentTab(controller.get()) is MainFragment &&
                app.updatingInstrumentsManager.isDataDownloaded && app.updatingInstrumentsManager.instruments.size >= 14
        })
        // A further second of real time is idled through, so that startup work queued after the
        // download can finish.
        val settle = System.currentTimeMillis() + 1000
        AppHarness.idleUntil { System.currentTimeMillis() > settle }
        return controller
    }

    /** Empties the instrument list the manager keeps for the whole process, as before its first download. */
    private fun forgetInstruments() {
        // Both fields are read with get(null), so they are static and shared by every test in the
        // process.
        val manager = UpdatingInstrumentsManager::class.java
        (manager.getDeclaredField("data").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        manager.getDeclaredField("isDataDownloaded").apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * reified lets the is-check use F; the cast after the wait cannot fail, because the wait
     * proved it.
     */
    private inline fun <reified F> waitFor(activity: MainActivity): F {
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity).let { it is F && it!!.isResumed } })
        return AppHarness.current(activity) as F
    }

    private fun openEventsTab(activity: MainActivity): EventsFragment {
        // Setting the selected item navigates, because the bottom bar is bound to home_nav_graph
        // by HomeFragment.
        activity.findViewById<BottomNavigationView>(R.id.home_bottom_bar).selectedItemId = R.id.eventsFragment
        assertTrue(AppHarness.idleUntil { (AppHarness.currentTab(activity) as? EventsFragment)?.isResumed == true })
        // The tab reopens on the last search of this process (an earlier test's): clear it as a user would.
        val events = AppHarness.currentTab(activity) as EventsFragment
        events.binding.eventsSearchClose.performClick()
        // Currencies, then completed and back to active, so the list reloads the stored alerts.
        events.binding.eventsCurrenciesBtn.performClick()
        events.binding.eventsToggleCompletedBtn.performClick()
        events.binding.eventsToggleActiveBtn.performClick()
        return events
    }

    /** Stores an alert the way the add screen's Save does, through the app's events manager. */
    private fun addAlert(
        instrumentId: String, type: TriggerType, up: Boolean? = null, value: Double? = null,
        from: Double? = null, to: Double? = null, note: String = "", sound: Boolean = true, notify: Boolean = true,
        completed: Boolean = false, created: Long = System.currentTimeMillis(), instrumentValue: Double? = null,
    ) {
        val manager = app.updatingEventsManager
        // Without an explicit instrumentValue, the instrument's current price string is parsed
        // into the base price.
        val price = instrumentValue ?: app.updatingInstrumentsManager.instruments.first { it.id == instrumentId }.value.toDouble()
        // value goes to value or valueInPercent according to the trigger type; range alerts use
        // from/to. timeCompleted is set only for completed alerts.
        manager.addEvent(EventInfo(
            instrumentId = instrumentId, instrumentValue = price, triggerType = type, upDown = up, from = from, to = to,
            value = if (type == TriggerType.NUMERICAL_PRICE_CHANGE) value else null,
            valueInPercent = if (type == TriggerType.PERCENT_PRICE_CHANGE) value else null,
            isSoundEnabled = sound, isNotificationEnabled = notify, note = note, isCompleted = completed,
            timeCreated = created, timeCompleted = if (completed) created else null, id = manager.getEventNewId()))
        // The count is read after addEvent, and the test waits until the database holds that many
        // rows.
        val count = manager.getEvents().size
        assertTrue(AppHarness.idleUntil { stored().size == count })
    }

    /** The alerts as stored in the app's Room database. */
    private fun stored(): List<EventInfo> = runBlocking {
        // A separate Room instance is opened and closed on each call; a null result becomes an
        // empty list.
        val db = DBModule.provideRoom(AppHarness.context)
        try { db.eventDao().getEvents().orEmpty() } finally { db.close() }
    }

    private fun row(recycler: RecyclerView, position: Int): View {
        // A holder exists only once the row is laid out, so the test polls for it.
        assertTrue(AppHarness.idleUntil { recycler.findViewHolderForAdapterPosition(position) != null })
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowTitles(recycler: RecyclerView, titleId: Int = R.id.item_dropdown_title): List<String> {
        // The looper is idled so that pending adapter updates are bound before reading.
        shadowOf(Looper.getMainLooper()).idle()
        // Positions without a bound holder are skipped, so only rows that are laid out are
        // returned.
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull {
            recycler.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(titleId)?.text?.toString()
        }
    }

    private fun clickRow(recycler: RecyclerView, position: Int, viewId: Int) {
        row(recycler, position).findViewById<View>(viewId).performClick()
        // The looper is idled after the click so that the chosen row's effects are applied before
        // the test continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun popupText(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null when no popup exists or its content is not a TextView.
        return (shadowOf(app).latestPopupWindow?.contentView as? TextView)?.text?.toString()
    }

    /**
     * The clock text is folded field by field: "01:05" gives 1 × 60 + 5 = 65, and "1:00:00" gives
     * 3600.
     */
    private fun seconds(mmss: String): Int = mmss.split(":").fold(0) { acc, part -> acc * 60 + part.trim().toInt() }

    private fun screenX(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[0]

    /**
     * On a row 1080 px wide: DOWN at x 1060, ten MOVEs 30 px apart down to 760, then UP at 760,
     * 300 px in all, 16 ms apart and sharing the down time t.
     */
    private fun swipeLeft(row: View) {
        val y = row.height / 2f
        val t = SystemClock.uptimeMillis()
        val events = listOf(MotionEvent.ACTION_DOWN to row.width - 20f) +
            (1..10).map { MotionEvent.ACTION_MOVE to row.width - 20f - it * 30f } +
            listOf(MotionEvent.ACTION_UP to row.width - 320f)
        events.forEachIndexed { i, (action, x) ->
            val e = MotionEvent.obtain(t, t + i * 16L, action, x, y, 0)
            row.dispatchTouchEvent(e)
            // Each obtained MotionEvent is recycled after dispatch.
            e.recycle()
        }
    }

    /**
     * The shadow lists every notification posted so far, in order.
     */
    private fun notifications(): List<Notification> =
        shadowOf(AppHarness.context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The text a notification shows: its content text, or the banner layout's title. */
    private fun shownText(n: Notification): String? =
        n.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            ?: inflated(n).findViewById<TextView>(R.id.titleText)?.text?.toString()

    /**
     * apply() inflates the RemoteViews against a throwaway FrameLayout parent.
     */
    private fun inflated(n: Notification): View =
        n.contentView.apply(AppHarness.context, FrameLayout(AppHarness.context))

    /**
     * The keys follow the FCM bundle format, so RemoteMessage exposes a notification with this
     * title and body; the hash gives each title its own message id.
     */
    private fun message(title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("google.message_id", title.hashCode().toString())
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", body)
    })

    /** A OneSignal received-event built from the real 4.8.12 classes (their constructors are package-private). */
    private fun oneSignalEvent(body: String): OSNotificationReceivedEvent {
        // "alert" holds the body, which is the prices JSON here; "custom" holds the notification
        // id "i" as a JSON string.
        val payload = JSONObject().put("alert", body).put("custom", JSONObject().put("i", "push-1").toString())
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(payload)
        val controller = Class.forName("com.onesignal.OSNotificationController")
        // The controller argument is null; only the wrapped notification is set.
        return OSNotificationReceivedEvent::class.java.getDeclaredConstructor(controller, OSNotification::class.java)
            .apply { isAccessible = true }.newInstance(null, notification)
    }

    /** An all-instruments answer carrying the given prices, grouped as the backend groups them. */
    private fun prices(vararg prices: Pair<String, Double>): String {
        // Each id is placed in the group whose map names it, with that symbol; ids not listed are
        // dropped.
        val groups = mapOf(
            "currencies" to mapOf("eurusd" to "EURUSD", "gbpusd" to "GBPUSD", "usdjpy" to "USDJPY", "audusd" to "AUDUSD"),
            "cryptoCurrencies" to mapOf("bitcoin" to "BTC-USD", "ethereum" to "ETH-USD"),
            "shares" to mapOf("aapl" to "AAPL", "tsla" to "TSLA"),
            "metals" to mapOf("xau" to "XAU", "xag" to "XAG"))
        val data = JSONObject()
        for ((group, symbols) in groups) {
            val list = org.json.JSONArray()
            for ((id, price) in prices) symbols[id]?.let {
                // Every entry gets the same fixed daily change and signal; only id, symbol and
                // price vary.
                list.put(JSONObject().put("id", id).put("symbol", it).put("icon_url", "").put("price_usd", price)
                    .put("change_percent_daily", 0.5).put("signal", 1))
            }
            data.put(group, list)
        }
        // "error" is JSON null, alongside the grouped data.
        return JSONObject().put("data", data).put("error", JSONObject.NULL).toString()
    }

    private fun broadcastTick() {
        // The broadcast has no extras, so no prices arrive; it only wakes the receiver for its
        // presence check.
        AppHarness.context.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(AppHarness.context.packageName))
        Thread.sleep(500)
    }

    /** Writes a PNG of a view that is not the activity's window (the edit sheet, a notification). */
    private fun drawWindow(view: View, name: String) {
        // A view that was never laid out is measured at an exact width of 1080 with unbounded
        // height, then laid out at that size.
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // The height is at least 1 because createBitmap rejects zero dimensions.
        val bitmap = Bitmap.createBitmap(view.width, view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/screens/$name.png")
        // The output folder is created if it is missing, and an existing PNG of the same name is
        // overwritten.
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
