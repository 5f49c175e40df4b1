/*
 * Drives an alert-editing dialog by keeping the chosen instrument, trigger type and up/down
 * direction in presenter fields, using three dropdowns whose open flags are toggled together.
 * Every selection or text edit re-runs checkInputData silently, which enables or disables the save
 * button. onSaveClicked runs the same checks with toasts, reads the numeric fields again from the
 * view, builds an EventInfo and passes it to updatingEventsManager inside viewModelScope. On
 * attach, the instrument list is read from updatingInstrumentsManager, and an observer pushes
 * fresh data for the chosen instrument to the view.
 */
package com.trading.signals.features.edit_event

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
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditEventPresenter @Inject constructor(
    private val updatingInstrumentsManager: UpdatingInstrumentsManager,
    internal val updatingEventsManager: UpdatingEventsManager
) : BasePresenter<EditEventContract>() {
    /**
     * Full, unfiltered instrument list built in setupApiConnection; onInstrumentEditTextChanged
     * always filters from this copy, so clearing the search text brings every item back.
     */
    private var instrumentDropdownData: List<ItemDropdown> = mutableListOf()
    /**
     * Set by onInstrumentItemClicked or setInstrument; while it is null, validation fails and
     * onSaveClicked exits early.
     */
    private var chosenInstrument: InstrumentInfo? = null

    /**
     * Filled asynchronously by checkIsInstrumentSaved and flipped locally by
     * onInstrumentSavedClicked.
     */
    private var isInstrumentSaved = false
    private var isInstrumentsDropdownShown = false


    private var isTriggerDropdownShown = false
    private var chosenTriggerType: TriggerType? = null

    private var isUpDownShown = false
    /**
     * Null means no direction picked yet; a direction is required only for the numerical and
     * percent trigger types.
     */
    private var chosenUp: Boolean? = null

    /**
     * Runs the checks in a fixed order and returns at the first failure, so at most one toast
     * appears. Example: trigger NUMERICAL_PRICE_CHANGE with chosenUp null shows
     * up_down_not_selected even if the value field is also empty. It also returns false without a
     * toast when rootView is not a Fragment with a context.
     */
    private fun checkInputData(showToasts: Boolean): Boolean {
        val context = (rootView as? Fragment)?.context ?: return false

        if (chosenInstrument == null) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.instrument_not_selected))
            return false
        }

        if (chosenTriggerType == null) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.trigger_type_not_selected))
            return false
        }

        val up = chosenUp
        val firstValue = rootView?.firstValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()
        val secondValue = rootView?.secondValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()
        val value = rootView?.secondValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()
        val valueInPercent = rootView?.secondValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()

        if ((chosenTriggerType == TriggerType.PERCENT_PRICE_CHANGE || chosenTriggerType == TriggerType.NUMERICAL_PRICE_CHANGE) && up == null) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.up_down_not_selected))
            return false
        }

        // The from and to fields are required only for PRICE_CHANGE_WITH_VALUES; other trigger
        // types pass with them empty.
        if (firstValue == null && chosenTriggerType == TriggerType.PRICE_CHANGE_WITH_VALUES) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.from_not_selected))
            return false
        }

        if (secondValue == null && chosenTriggerType == TriggerType.PRICE_CHANGE_WITH_VALUES) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.to_not_selected))
            return false
        }

        if (value == null && chosenTriggerType == TriggerType.NUMERICAL_PRICE_CHANGE) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.value_not_selected))
            return false
        }

        if (valueInPercent == null && chosenTriggerType == TriggerType.PERCENT_PRICE_CHANGE) {
            if (showToasts)
                rootView?.showToast(context.getString(R.string.value_not_selected))
            return false
        }

        return true
    }

    /**
     * Silent validation (no toasts), called after every choice and value edit so the save button
     * tracks the current input.
     */
    private fun checkIsAllDataReady() {
        if (checkInputData(false)) {
            rootView?.enableSaveButton()
        } else {
            rootView?.disableSaveButton()
        }

    }

    /**
     * Does nothing without a chosen instrument that has an id; the view's saved indicator is set
     * only after the manager's suspend call returns.
     */
    private fun checkIsInstrumentSaved() {
        val chosenInstrument = chosenInstrument ?: return
        val chosenId = chosenInstrument.id ?: return
        viewModelScope.launch {
            isInstrumentSaved = updatingInstrumentsManager.getIsInstrumentSaved(chosenId)
            rootView?.setInstrumentSaved(isInstrumentSaved)
        }
    }

    /**
     * Clears the flag, leaves search mode and drops focus so the list collapses.
     */
    private fun hideInstrumentsDropdown() {
        isInstrumentsDropdownShown = false
        rootView?.disableInstrumentDropdownSearchMode()
        rootView?.clearInstrumentFocus()
    }

    /**
     * Called by the manager's observer. With no chosen instrument, no changed id equals null, so
     * nothing happens. Only the view is refreshed; chosenInstrument keeps the object it already
     * held.
     */
    private fun onDataUpdated(changedInstrumentIds: List<String>) {
        // проверить, есть ли выбранный инструмент в списке обновлённых данных,
        // если обновились данные выбранного инструмента - показать их на экране

        if (changedInstrumentIds.any { it == chosenInstrument?.id }) {
            val foundItem =
                updatingInstrumentsManager.instruments.firstOrNull { it.id == chosenInstrument?.id }
            if (foundItem != null) {
                rootView?.setNewInstrument(foundItem)
            }
        }

    }


    /**
     * If no instrument has this symbol, the elvis returns before assignment, so the previous
     * choice stays. Otherwise the view is updated, the saved flag is loaded, the list closes and
     * the save button is re-evaluated.
     */
    private fun onInstrumentItemClicked(symbol: String) {
        chosenInstrument = updatingInstrumentsManager.instruments.firstOrNull { it.symbol == symbol }
            ?: return

        rootView?.setNewInstrument(chosenInstrument!!)
        checkIsInstrumentSaved()
        hideInstrumentsDropdown()

        checkIsAllDataReady()
    }


    /**
     * The dropdown is filled only if the data is already downloaded; the observer registered below
     * refreshes the chosen instrument but does not rebuild this list. Each item is titled with the
     * instrument symbol, and its click goes to onInstrumentItemClicked, which matches by symbol.
     */
    private fun setupApiConnection() {
        if (updatingInstrumentsManager.isDataDownloaded) {
            instrumentDropdownData = updatingInstrumentsManager.instruments.map {
                ItemDropdown(title = it.symbol, actionOnClick = { onInstrumentItemClicked(it) })
            }.toMutableList()
            setupInstrumentDropdown()
        }

        updatingInstrumentsManager.addObserver {
            onDataUpdated(changedInstrumentIds = it)
        }
    }

    private fun setupInstrumentDropdown() {
        rootView?.setInstrumentDropdownData(instrumentDropdownData)
    }

    /**
     * Three fixed entries, one per TriggerType handled by checkInputData; it needs a Fragment
     * context for the titles, otherwise the list is not set.
     */
    private fun setupTriggerDropdown() {
        val context = (rootView as? Fragment)?.context ?: return
        rootView?.setTriggerDropdownData(
            arrayOf(
                ItemDropdown(
                    title = context.getString(R.string.price_change_with_values),
                    actionOnClick = { onTriggerInDropdownClicked(TriggerType.PRICE_CHANGE_WITH_VALUES) }
                ),
                ItemDropdown(
                    title = context.getString(R.string.numerical_price_change),
                    actionOnClick = { onTriggerInDropdownClicked(TriggerType.NUMERICAL_PRICE_CHANGE) }
                ),
                ItemDropdown(
                    title = context.getString(R.string.percent_price_change),
                    actionOnClick = { onTriggerInDropdownClicked(TriggerType.PERCENT_PRICE_CHANGE) }
                ),
            ).toList()
        )
    }

    /**
     * Maps above to true and below to false in chosenUp.
     */
    private fun setupUpDownDropdown() {
        val context = (rootView as? Fragment)?.context ?: return
        rootView?.setUpDownData(
            arrayOf(
                ItemDropdown(
                    title = context.getString(R.string.above),
                    actionOnClick = { onUpDownItemClicked(true) }
                ),
                ItemDropdown(
                    title = context.getString(R.string.below),
                    actionOnClick = { onUpDownItemClicked(false) }
                )
            ).toList()
        )
    }


    /**
     * Opening the instrument list closes the trigger and up/down lists first, so their flags stay
     * in sync with what is shown.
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
     * Toggles the trigger list; opening it closes the up/down list and leaves instrument search
     * mode.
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


    fun onInstrumentDropdownFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            showInstrumentsDropdown()
        } else {
            hideInstrumentsDropdown()
        }
    }

    /**
     * Case-insensitive substring match on titles: "btc" keeps an item titled "BTCUSD", and empty
     * text keeps all items.
     */
    fun onInstrumentEditTextChanged(text: String) {
        // пользователь что-то вводит в поле с названием инструмента -
        // надо фильтровать раскрывающийся список под новые данные

        val filteredData = mutableListOf<ItemDropdown>()
        for (item in instrumentDropdownData) {
            if (item.title.lowercase().contains(text.lowercase())) {
                filteredData.add(item)
            }
        }

        rootView?.setInstrumentDropdownData(filteredData)
    }

    fun onInstrumentEndIconClicked() {
        if (isInstrumentsDropdownShown) {
            hideInstrumentsDropdown()
        } else {
            showInstrumentsDropdown()
        }
    }

    /**
     * With no instrument chosen, the indicator is forced off and nothing is stored; otherwise the
     * flag is flipped and persisted through the manager.
     */
    fun onInstrumentSavedClicked() {
        if (chosenInstrument == null) {
            isInstrumentSaved = false
            rootView?.setInstrumentSaved(false)
            return
        }

        isInstrumentSaved = !isInstrumentSaved
        rootView?.setInstrumentSaved(isInstrumentSaved)

        // добавить в базу данных в соответствии с новым состоянием ( isInstrumentSaved )
        chosenInstrument?.let { chosenInstrument ->
            updatingInstrumentsManager.setInstrumentSaved(
                chosenInstrument.id,
                isInstrumentSaved
            )
        }
    }

    /**
     * checkInputData(true) guarantees an instrument and trigger type, so the two elvis returns
     * below serve as null-safety for smart casts.
     */
    fun onSaveClicked() {
        if (!checkInputData(true)) return

        val chosenInstrument = chosenInstrument ?: return
        val chosenTriggerType = chosenTriggerType ?: return
        // chosenUp is passed as is, even for PRICE_CHANGE_WITH_VALUES, where validation never
        // required it.
        val chosenUp = chosenUp


        val firstValue = rootView?.firstValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()
        val secondValue = rootView?.secondValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()
        val value = rootView?.secondValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()
        val valueInPercent = rootView?.secondValue
            ?.removeCustomSeparators()
            ?.toDoubleOrNull()

        // The instrument's string value becomes instrumentValue, or 0.0 if it cannot be parsed. If
        // the view is gone, sound and notifications default to true and the note defaults to an
        // empty string.
        viewModelScope.launch {
            val resultEvent = EventInfo(
                instrumentId = chosenInstrument.id,
                instrumentValue = chosenInstrument.value.toDoubleOrNull() ?: 0.0,
                triggerType = chosenTriggerType,
                upDown = chosenUp,
                from = firstValue,
                to = secondValue,
                value = value,
                valueInPercent = valueInPercent,
                isSoundEnabled = rootView?.getIsSoundEnabled() ?: true,
                isNotificationEnabled = rootView?.getIsNotificationsEnabled() ?: true,
                note = rootView?.note ?: "",
                isCompleted = false,
                timeCreated = System.currentTimeMillis(),
            )
            // The view's eventId, when present, is copied onto the event before editEvent; the
            // dialog closes only after editEvent returns.
            rootView?.eventId?.let { resultEvent.id = it }
            updatingEventsManager.editEvent(resultEvent)
            rootView?.closeDialog()
        }
    }

    /**
     * Stores the type, updates the label, closes the list and re-evaluates the save button; the
     * chosen direction is kept when the type changes.
     */
    fun onTriggerInDropdownClicked(triggerType: TriggerType) {
        chosenTriggerType = triggerType

        rootView?.setChosenTriggerType(triggerType)

        rootView?.hideTriggerDropdown()
        isTriggerDropdownShown = false

        checkIsAllDataReady()
    }

    /**
     * Toggles the up/down list; opening it closes the trigger list and leaves instrument search
     * mode.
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
     * Stores the direction, updates the label, closes the list and re-evaluates the save button.
     */
    fun onUpDownItemClicked(itemUp: Boolean) {
        chosenUp = itemUp

        rootView?.setChosenUpDown(itemUp)

        rootView?.hideUpDownDropdown()
        isUpDownShown = false
        checkIsAllDataReady()
    }

    /**
     * Hook for text changes in the numeric fields; it only refreshes the save button state.
     */
    fun onValuesChanged() {
        checkIsAllDataReady()
    }


    /**
     * checkIsInstrumentSaved acts here only if setInstrument already chose an instrument. The two
     * setup calls after it need a Fragment context to build their lists.
     */
    override fun onViewAttached() {
        setupApiConnection()
        checkIsInstrumentSaved()
        setupTriggerDropdown()
        setupUpDownDropdown()
    }

    /**
     * An unknown id sets chosenInstrument to null, unlike an item click, which keeps the old
     * choice. This method does not load the saved flag or refresh the save button.
     */
    fun setInstrument(instrumentId: String) {
        chosenInstrument =
            updatingInstrumentsManager.instruments.firstOrNull { it.id == instrumentId }
        chosenInstrument?.let { info ->
            rootView?.setNewInstrument(info)
        }

    }
}
