/*
 * Declares what the edit-event screen offers to the code driving it. It can receive an instrument
 * and its saved state, fill and show or hide the dropdowns, and record the chosen direction and
 * trigger type. It can also toggle the save button and instrument search mode, close itself and
 * show a toast. In return it exposes the event id, the entered values, the note and both toggle
 * states, so they can be read back.
 */
package com.trading.signals.features.edit_event

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.ItemDropdown
import com.trading.signals.model.entity.TriggerType

interface EditEventContract : BaseContract {

    fun setNewInstrument(newInstrument: InstrumentInfo)
    fun setInstrumentSaved(isSaved: Boolean)

    fun setInstrumentDropdownData(dropdownData: List<ItemDropdown>)
    fun setTriggerDropdownData(dropdownData: List<ItemDropdown>)
    fun setUpDownData(dropdownData: List<ItemDropdown>)

    fun showTriggerDropdown()
    fun showUpDownDropdown()

    fun hideTriggerDropdown()
    fun hideUpDownDropdown()

    fun setChosenUpDown(isUp: Boolean)
    fun setChosenTriggerType(triggerType: TriggerType)

    fun closeDialog()

    fun enableSaveButton()
    fun disableSaveButton()

    fun enableInstrumentDropdownSearchMode()
    fun disableInstrumentDropdownSearchMode()

    fun clearInstrumentFocus()

    fun showToast(message: String)

    /**
     * Nullable, so a reader must handle there being no id.
     */
    val eventId: Long?
    val firstValue: String
    val secondValue: String
    val note: String
    fun getIsNotificationsEnabled(): Boolean
    fun getIsSoundEnabled(): Boolean
}
