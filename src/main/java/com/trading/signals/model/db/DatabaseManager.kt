/*
 * Injected facade that forwards each call unchanged to one of three DAOs; every method is suspend,
 * so callers invoke them from a coroutine.
 */
package com.trading.signals.model.db

import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.SavedInstrument
import com.trading.signals.model.entity.SignalInfo

import javax.inject.Inject

class DatabaseManager @Inject constructor(
    private val savedInstrumentsDao: SavedInstrumentsDao,
    private val eventDao: EventDao,
    private val signalDao: SignalDao
) {

    /**
     * The DAO inserts with REPLACE, so a conflicting row is overwritten rather than rejected.
     */
    suspend fun addSavedInstrument(savedInstrument: SavedInstrument) =
        savedInstrumentsDao.addSavedInstrument(savedInstrument)

    suspend fun isInstrumentSaved(instrumentId: String) =
        savedInstrumentsDao.isInstrumentSaved(instrumentId)

    suspend fun removeSavedInstrument(instrumentId: String) =
        savedInstrumentsDao.removeSavedInstrument(instrumentId)

    suspend fun insertEvent(eventInfo: EventInfo) = eventDao.insertEvent(eventInfo)

    suspend fun getEvents() = eventDao.getEvents()

    suspend fun deleteEvent(id: Long) = eventDao.deleteEvent(id)

    suspend fun insertSignal(signalInfo: SignalInfo) = signalDao.insertSignal(signalInfo)

    /**
     * Looks up by instrumentId, not by a row id; null when none is stored.
     */
    suspend fun getSignalById(instrumentId: String) = signalDao.getSignalById(instrumentId)
}
