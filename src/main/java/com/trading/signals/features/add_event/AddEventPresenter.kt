/*
 * Drives a screen where the user builds a price alert for one instrument and saves it as an event.
 * onViewAttached loads the preselected instrument, fills the three dropdowns and subscribes to
 * instrument updates. Each dropdown click stores a choice in a field and re-runs validation, which
 * enables or disables the save button. The instrument, trigger and above/below dropdowns are kept
 * so that opening one closes the others. onSaveClicked validates with toasts, builds an EventInfo
 * from the fields and the view's inputs, and stores it in a coroutine before navigating back.
 */
package com.trading.signals.features.add_event

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.trading.signals.R
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.ItemDropdown
import com.trading.signals.model.entity.TriggerType
import com.trading.signals.model.updating_data.UpdatingEventsManager
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import com.trading.signals.utils.Extensions.removeCustomSeparators
import com.trading.signals.utils.RetrofitUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddEventPresenter @Inject constructor(
    private val updatingInstrumentsManager: UpdatingInstrumentsManager,
    private val updatingEventsManager: UpdatingEventsManager
) : BasePresenter<AddEventContract>() {
    /**
     * Null until the view supplies an instrument or the user picks one; validation fails while it
     * is null.
     */
    private var chosenInstrument: InstrumentInfo? = null
    /**
     * Local copy of the saved flag, flipped by onInstrumentSavedClicked and overwritten by
     * checkIsInstrumentSaved.
     */
    private var isInstrumentSaved = false
    private var isInstrumentsDropdownShown = false
    private var isTriggerDropdownShown = false
    private var isUpDownShown = false
    /**
     * Full, unfiltered item list; text filtering reads from it, and onDataUpdated compares its
     * size with the manager's list.
     */
    private var instrumentDropdownData: List<ItemDropdown> = mutableListOf()
    /**
     * Same default as the one onViewAttached shows in the view.
     */
    private var chosenTriggerType = TriggerType.NUMERICAL_PRICE_CHANGE
    private var chosenUp = true

    private fun checkInputData(showToasts: Boolean): Boolean {
        (rootView as? Fragment)?.context?.let { context ->
            if (chosenInstrument == null) {
                if (showToasts) {
                    rootView?.showToast(context.getString(R.string.instrument_not_selected))
                }
                return false
            }
            val triggerType = chosenTriggerType
            val fromValue = rootView?.firstValue?.removeCustomSeparators()?.toDoubleOrNull()
            val toValue = rootView?.secondValue?.removeCustomSeparators()?.toDoubleOrNull()
            // The to, numerical and percent values all parse the same second field; the trigger
            // type decides which check applies.
            val numericalValue = rootView?.secondValue?.removeCustomSeparators()?.toDoubleOrNull()
            val percentValue = rootView?.secondValue?.removeCustomSeparators()?.toDoubleOrNull()
            if (fromValue == null && triggerType == TriggerType.PRICE_CHANGE_WITH_VALUES) {
                if (showToasts) {
                    rootView?.showToast(context.getString(R.string.from_not_selected))
                }
                return false
            } else if (toValue == null && triggerType == TriggerType.PRICE_CHANGE_WITH_VALUES) {
                if (showToasts) {
                    rootView?.showToast(context.getString(R.string.to_not_selected))
                }
                return false
            } else if (numericalValue == null && triggerType == TriggerType.NUMERICAL_PRICE_CHANGE) {
                if (showToasts) {
                    rootView?.showToast(context.getString(R.string.value_not_selected))
                }
                return false
            } else if (percentValue == null && triggerType == TriggerType.PERCENT_PRICE_CHANGE) {
                if (showToasts) {
                    rootView?.showToast(context.getString(R.string.value_not_selected))
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Silent validation, run after every choice or edit, so no toasts appear while typing.
     */
    private fun checkIsAllDataReady() {
        if (checkInputData(false)) {
            rootView?.enableSaveButton()
        } else {
            rootView?.disableSaveButton()
        }
    }

    /**
     * The saved state arrives asynchronously, so the view's star updates only after the manager
     * answers.
     */
    private fun checkIsInstrumentSaved() {
        chosenInstrument?.id?.let {
            viewModelScope.launch {
                isInstrumentSaved = updatingInstrumentsManager.getIsInstrumentSaved(it)
                rootView?.setInstrumentSaved(isInstrumentSaved)
            }
        }
    }

    private fun hideInstrumentsDropdown() {
        isInstrumentsDropdownShown = false
        rootView?.disableInstrumentDropdownSearchMode()
        rootView?.clearInstrumentFocus()
    }

    /**
     * Instruments that arrive after the screen opened join the dropdown. The view is refreshed only
     * if the chosen instrument is among the updated ids.
     */
    private fun onDataUpdated(updatedIds: List<String>) {
        // The list is rebuilt only when the count changes. It starts empty, so the first update
        // bringing, say, 50 instruments fills the dropdown when the data was not ready at attach.
        if (instrumentDropdownData.size != updatingInstrumentsManager.instruments.size) {
            setupInstrumentDropdown()
        }
        // Only the chosen instrument's fresh data is pushed to the view; updates for other ids
        // just affect the dropdown list.
        if (updatedIds.any { it == chosenInstrument?.id }) {
            val newInstrument = updatingInstrumentsManager.instruments.firstOrNull { instrument ->
                instrument.id == chosenInstrument?.id
            }
            if (newInstrument != null) {
                rootView?.setNewInstrument(newInstrument)
            }
        }
    }

    /**
     * Items carry only their title, so the symbol is resolved back to an instrument. The first
     * match wins, and an unknown symbol is ignored.
     */
    private fun onInstrumentItemClicked(itemTitle: String) {
        val chosenInstrument =
            updatingInstrumentsManager.instruments.firstOrNull { it.symbol == itemTitle }
                ?: return
        this.chosenInstrument = chosenInstrument
        rootView?.setNewInstrument(chosenInstrument)
        checkIsInstrumentSaved()
        hideInstrumentsDropdown()
        checkIsAllDataReady()
    }

    private fun onTriggerInDropdownClicked(triggerType: TriggerType) {
        chosenTriggerType = triggerType
        rootView?.setChosenTriggerType(triggerType)
        rootView?.hideTriggerDropdown()
        checkIsAllDataReady()
        isTriggerDropdownShown = false
    }

    private fun onUpDownItemClicked(isUp: Boolean) {
        chosenUp = isUp
        rootView?.setChosenUpDown(isUp)
        rootView?.hideUpDownDropdown()
        isUpDownShown = false
        checkIsAllDataReady()
    }

    /**
     * Fills the dropdown now if data is already loaded; otherwise the observer fills it on the
     * first update.
     */
    private fun setupApiConnection() {
        if (updatingInstrumentsManager.isDataDownloaded) {
            setupInstrumentDropdown()
        }
        updatingInstrumentsManager.addObserver(newObserver = ::onDataUpdated)
    }

    private fun setupInstrumentDropdown() {
        instrumentDropdownData =
            updatingInstrumentsManager.instruments.map {
                // Each item calls back with its own title, which onInstrumentItemClicked matches
                // against symbol.
                ItemDropdown(title = it.symbol, actionOnClick = ::onInstrumentItemClicked)
            }
        rootView?.setInstrumentDropdownData(instrumentDropdownData)
    }

    /**
     * Titles need a Context, so nothing is set when the view is not an attached Fragment.
     */
    private fun setupTriggerDropdown() {
        (rootView as? Fragment)?.context?.let { context ->
            rootView?.setTriggerDropdownData(
                listOf(
                    ItemDropdown(
                        title = context.getString(R.string.numerical_price_change),
                        actionOnClick = { onTriggerInDropdownClicked(TriggerType.NUMERICAL_PRICE_CHANGE) }
                    ),
                    ItemDropdown(
                        title = context.getString(R.string.percent_price_change),
                        actionOnClick = { onTriggerInDropdownClicked(TriggerType.PERCENT_PRICE_CHANGE) }
                    ),
                    ItemDropdown(
                        title = context.getString(R.string.price_change_with_values),
                        actionOnClick = { onTriggerInDropdownClicked(TriggerType.PRICE_CHANGE_WITH_VALUES) }
                    )
                )
            )
        }
    }

    private fun setupUpDownDropdown() {
        (rootView as? Fragment)?.context?.let { context ->
            rootView?.setUpDownData(
                listOf(
                    ItemDropdown(
                        title = context.getString(R.string.above),
                        actionOnClick = { onUpDownItemClicked(true) }
                    ),
                    ItemDropdown(
                        title = context.getString(R.string.below),
                        actionOnClick = { onUpDownItemClicked(false) }
                    )
                )
            )
        }
    }

    /**
     * Opening the instrument list closes the other two dropdowns and clears their flags, so at
     * most one dropdown is open at a time.
     */
    private fun showInstrumentsDropdown() {
        isInstrumentsDropdownShown = true
        isTriggerDropdownShown = false
        rootView?.hideTriggerDropdown()
        isUpDownShown = false
        rootView?.hideUpDownDropdown()
        rootView?.enableInstrumentDropdownSearchMode()
    }

    /**
     * Toggles the trigger list; opening it first leaves instrument search mode and closes the
     * above/below list.
     */
    fun onAlertTriggerClicked() {
        if (isTriggerDropdownShown) {
            isTriggerDropdownShown = false
            rootView?.hideTriggerDropdown()
        } else {
            rootView?.disableInstrumentDropdownSearchMode()
            isUpDownShown = false
            rootView?.hideUpDownDropdown()
            isTriggerDropdownShown = true
            rootView?.showTriggerDropdown()
        }
    }

    fun onBackClicked() {
        rootView?.startPreviousFragment()
    }

    fun onInstrumentDropdownFocusChanged(enabled: Boolean) {
        if (enabled) {
            showInstrumentsDropdown()
        } else {
            hideInstrumentsDropdown()
        }
    }

    /**
     * Case-insensitive substring match over the full list, using Locale.ROOT so results do not
     * depend on the device language. For example, "btc" keeps "BTCUSD", and empty text keeps every
     * item.
     */
    fun onInstrumentEditTextChanged(text: String) {
        val items = arrayListOf<ItemDropdown>()
        instrumentDropdownData.forEach { itemDropdown ->
            if (itemDropdown.title.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                items.add(itemDropdown)
            }
        }
        rootView?.setInstrumentDropdownData(items)
    }

    fun onInstrumentEndIconClicked() {
        if (isInstrumentsDropdownShown) {
            hideInstrumentsDropdown()
        } else {
            showInstrumentsDropdown()
        }
    }

    /**
     * With no instrument the flag is forced back to false. Otherwise it is flipped and persisted
     * for that instrument's id.
     */
    fun onInstrumentSavedClicked() {
        if (chosenInstrument == null) {
            isInstrumentSaved = false
            rootView?.setInstrumentSaved(false)
            return
        }
        isInstrumentSaved = !isInstrumentSaved
        rootView?.setInstrumentSaved(isInstrumentSaved)
        chosenInstrument?.let {
            updatingInstrumentsManager.setInstrumentSaved(id = it.id, isSaved = isInstrumentSaved)
        }
    }

    /**
     * Validation runs first, with toasts, and its outcome decides whether anything is stored.
     */
    fun onSaveClicked() {
        if (!checkInputData(true)) {
            return
        }
        val instrumentInfo = chosenInstrument ?: return
        val triggerType = chosenTriggerType
        val isUp = chosenUp
        // Inputs are read again here rather than reused from validation. The fields that do not
        // apply to the chosen trigger are still passed, possibly as null.
        val fromValue = rootView?.firstValue?.removeCustomSeparators()?.toDoubleOrNull()
        val toValue = rootView?.secondValue?.removeCustomSeparators()?.toDoubleOrNull()
        val numericalPriceChange = rootView?.secondValue?.removeCustomSeparators()?.toDoubleOrNull()
        val percentPriceChange = rootView?.secondValue?.removeCustomSeparators()?.toDoubleOrNull()
        // The confirmation layout is shown before the coroutine stores the event.
        rootView?.showEventAddedLayout()
        viewModelScope.launch {
            updatingEventsManager.addEvent(
                event = EventInfo(
                    instrumentId = instrumentInfo.id,
                    instrumentValue = instrumentInfo.value.toDoubleOrNull() ?: 0.0,
                    triggerType = triggerType,
                    upDown = isUp,
                    from = fromValue,
                    to = toValue,
                    value = numericalPriceChange,
                    valueInPercent = percentPriceChange,
                    isSoundEnabled = rootView?.getIsSoundEnabled() ?: true,
                    isNotificationEnabled = rootView?.getIsNotificationsEnabled() ?: true,
                    note = rootView?.note ?: "",
                    isCompleted = false,
                    timeCreated = System.currentTimeMillis(),
                    id = updatingEventsManager.getEventNewId()
                )
            )
            // Navigation waits until addEvent has returned.
            rootView?.startPreviousFragment()
        }
        // Runs right away, without waiting for the coroutine above.
        RetrofitUtil.apiOnline( (rootView as? Fragment)?.context )
    }

    /**
     * Mirrors onAlertTriggerClicked for the above/below list.
     */
    fun onUpDownClicked() {
        if (isUpDownShown) {
            isUpDownShown = false
            rootView?.hideUpDownDropdown()
        } else {
            rootView?.disableInstrumentDropdownSearchMode()
            isTriggerDropdownShown = false
            rootView?.hideTriggerDropdown()
            isUpDownShown = true
            rootView?.showUpDownDropdown()
        }
    }

    /**
     * The view calls this on value edits, so the save button tracks the inputs.
     */
    fun onValuesChanged() {
        checkIsAllDataReady()
    }

    /**
     * The instrument is read first because checkIsInstrumentSaved depends on it. The view is then
     * reset to the trigger and direction defaults.
     */
    override fun onViewAttached() {
        chosenInstrument = rootView?.getInstrument()
        setupApiConnection()
        checkIsInstrumentSaved()
        setupTriggerDropdown()
        setupUpDownDropdown()
        rootView?.setChosenTriggerType(TriggerType.NUMERICAL_PRICE_CHANGE)
        rootView?.setChosenUpDown(true)
    }
}
