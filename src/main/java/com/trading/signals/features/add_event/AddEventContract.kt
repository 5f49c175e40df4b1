/*
 * Declares what the add-event view must offer its caller. The getters expose the chosen
 * instrument, two entered values, a note and two on/off settings. The remaining methods push state
 * into the view, such as dropdown contents, the chosen trigger and direction, focus, the save
 * button's state, messages and navigation.
 */
package com.trading.signals.features.add_event

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.ItemDropdown
import com.trading.signals.model.entity.TriggerType

interface AddEventContract : BaseContract {
    fun getInstrument(): InstrumentInfo?
    val firstValue: String
    val secondValue: String
    val note: String

    fun getIsNotificationsEnabled(): Boolean
    fun getIsSoundEnabled(): Boolean

    fun setNewInstrument(newInstrument: InstrumentInfo)
    fun setInstrumentSaved(instrumentSaved: Boolean)
    fun setChosenTriggerType(triggerType: TriggerType)
    fun setChosenUpDown(isUp: Boolean)
    fun setUpDownData(newData: List<ItemDropdown>)
    fun setInstrumentDropdownData(newData: List<ItemDropdown>)
    fun setTriggerDropdownData(newData: List<ItemDropdown>)
    fun showToast(msg: String)
    /**
     * Show/hide and enable/disable come in pairs that return nothing, so callers cannot read that
     * state back through this interface.
     */
    fun showUpDownDropdown()
    fun hideUpDownDropdown()
    fun showTriggerDropdown()
    fun hideTriggerDropdown()
    fun clearInstrumentFocus()
    fun startPreviousFragment()
    fun enableSaveButton()
    fun disableSaveButton()
    fun enableInstrumentDropdownSearchMode()
    fun disableInstrumentDropdownSearchMode()
    fun showEventAddedLayout()
}
