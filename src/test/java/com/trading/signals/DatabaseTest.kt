package com.trading.signals

import com.trading.signals.di.DBModule
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.SavedInstrument
import com.trading.signals.model.entity.SignalInfo
import com.trading.signals.model.entity.TriggerType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The database as DBModule builds it stores and reads back the three kinds of rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseTest {

    @Test
    fun storesSavedInstrumentsEventsAndSignals() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = DBModule.provideRoom(context)
        val manager = DBModule.provideDatabaseManager(db.savedInstrumentsDao(), db.eventDao(), db.signalDao())
        assertEquals(2, db.openHelper.readableDatabase.version)
        assertEquals("trading_mate_marketing_signals_db", db.openHelper.databaseName)

        manager.addSavedInstrument(SavedInstrument(instrumentId = "1"))
        assertTrue(manager.isInstrumentSaved("1"))
        manager.removeSavedInstrument("1")
        assertFalse(manager.isInstrumentSaved("1"))

        manager.insertEvent(EVENT)
        assertEquals(listOf(EVENT), manager.getEvents())
        manager.deleteEvent(EVENT.id)
        assertTrue(manager.getEvents().isNullOrEmpty())

        manager.insertSignal(SignalInfo(instrumentId = "1", endTime = 1234L))
        assertEquals(1234L, manager.getSignalById("1")?.endTime)
    }

    private companion object {
        val EVENT = EventInfo(instrumentId = "1", instrumentValue = 1.08, triggerType = TriggerType.NUMERICAL_PRICE_CHANGE,
            upDown = true, from = null, to = null, value = 1.2, valueInPercent = null, isSoundEnabled = true,
            isNotificationEnabled = true, note = "n", isCompleted = false, timeCreated = 5L, timeCompleted = null, id = 7L)
    }
}
