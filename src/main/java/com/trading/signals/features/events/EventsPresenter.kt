/*
 * Builds the list shown on the events screen. Each stored event is joined with its instrument from
 * UpdatingInstrumentsManager and given a readable goal string. The list is then filtered by the
 * chosen category, the search text and the active/completed tab, and handed to the view. The
 * filter state lives in the companion object, so every instance shares it and it outlasts a detach
 * and reattach of the view. Click handlers change that state, move the highlights, then call
 * updateRecyclerData. onViewAttached restores the highlights, registers an events observer and
 * does a first refresh.
 */
package com.trading.signals.features.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.trading.signals.R
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.EventItemInfo
import com.trading.signals.model.entity.InstrumentCategory
import com.trading.signals.model.entity.TriggerType
import com.trading.signals.model.updating_data.UpdatingEventsManager
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import com.trading.signals.utils.Extensions
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class EventsPresenter @Inject constructor(
    private val updatingEventsManager: UpdatingEventsManager,
    private val updatingInstrumentsManager: UpdatingInstrumentsManager
): BasePresenter<EventsContract>() {

    /**
     * Companion vars are process-wide, so the tab, category and search text chosen on one visit
     * are reapplied by onViewAttached on the next.
     */
    companion object {
        private var isCompleted = false
        private var categoryChosen = InstrumentCategory.CURRENCIES
        private var searchText = ""
    }

    /**
     * Returns an empty goal when rootView is not a Fragment or has no context, because the labels
     * and decimal separator come from that context.
     */
    private fun analyzeGoal(event: EventInfo): String {
        val context = (rootView as? Fragment)?.context ?: return ""

        return when (event.triggerType) {
            // More or less
            TriggerType.NUMERICAL_PRICE_CHANGE -> {
                // Only an explicit true means above; false and null both give the below label.
                val belowAbove = if (event.upDown == true)
                    context.getString(R.string.above)
                else
                    context.getString(R.string.below)

                val amount = with(Extensions) {
                    // Going through BigDecimal keeps the number in plain notation: a double of
                    // 1.0E-5 prints as 0.000010 before the separators are applied.
                    event.value?.toBigDecimal()?.toPlainString().toString().applyCustomSeparators(context.decimalSeparator())
                }
                "$belowAbove $amount"
            }
            // Something from something to something
            TriggerType.PRICE_CHANGE_WITH_VALUES -> {
                val from = with(Extensions) {
                    event.from?.toBigDecimal()?.toPlainString().toString().applyCustomSeparators(context.decimalSeparator())
                }
                val to = with(Extensions) {
                    event.to?.toBigDecimal()?.toPlainString().toString().applyCustomSeparators(context.decimalSeparator())
                }
                "$from - $to"
            }
            // What percent it changes for
            TriggerType.PERCENT_PRICE_CHANGE -> {
                val percent = event.valueInPercent ?: 0.0

                // Target price on the event's side. For example, a value of 200.0 and 5% gives
                // 210.0000 above and 190.0000 below. With no percent set, the target is the current
                // value.
                val currentValue = event.instrumentValue
                val valueToAchieve = currentValue * (1 + (if (event.upDown == true) percent else -percent) / 100)
                // This target uses the default locale's separator with a fixed four decimals,
                // unlike the percent itself, which goes through applyCustomSeparators.
                val valueToAchieveStr = String.format(Locale.getDefault(), "%.4f", valueToAchieve)

                val percentString = with(Extensions) {
                    percent.toBigDecimal().toPlainString().applyCustomSeparators(context.decimalSeparator())
                }
                "$percentString% ($valueToAchieveStr)"
            }
        }
    }

    private fun disableInstrumentCategory(category: InstrumentCategory) {
        when (category) {
            InstrumentCategory.CURRENCIES -> rootView?.disableHighlightCurrenciesButton()
            InstrumentCategory.CRYPTO -> rootView?.disableHighlightCryptoButton()
            InstrumentCategory.STOCKS -> rootView?.disableHighlightStocksButton()
            InstrumentCategory.METALS -> rootView?.disableHighlightMetalsButton()
        }
    }

    private fun enableInstrumentCategory(category: InstrumentCategory) {
        when (category) {
            InstrumentCategory.CURRENCIES -> rootView?.enableHighlightCurrenciesButton()
            InstrumentCategory.CRYPTO -> rootView?.enableHighlightCryptoButton()
            InstrumentCategory.STOCKS -> rootView?.enableHighlightStocksButton()
            InstrumentCategory.METALS -> rootView?.enableHighlightMetalsButton()
        }
    }

    /**
     * Events whose instrumentId matches no loaded instrument are dropped, so an event can stay
     * hidden until its instrument appears in the manager. Each event scans the whole instrument
     * list.
     */
    private fun getEventItemsInfo(): List<EventItemInfo> {
        val tickersList = updatingInstrumentsManager.instruments
        val events = updatingEventsManager.getEvents()

        val eventItems = events.mapNotNull {
            val ticker = tickersList.firstOrNull { ticker -> ticker.id == it.instrumentId }
                ?: return@mapNotNull null
            // timePassed falls back to timeCreated while timeCompleted is null. The edit and
            // delete lambdas route back into this presenter.
            EventItemInfo(
                id = it.id,
                instrumentId = it.instrumentId,
                icon = ticker.icon,
                title = ticker.symbol,
                value = ticker.value,
                difference = ticker.difference,
                goal = analyzeGoal(it),
                isCompleted = it.isCompleted,
                timePassed = it.timeCompleted ?: it.timeCreated,
                category = ticker.category,
                actionOnEdit = { id -> onItemEdit(id) },
                actionOnDelete = { id -> onItemDelete(id) }
            )
        }

        return eventItems
    }

    /**
     * The list is not refreshed here; the change is expected to reach the view through the
     * observer registered in onViewAttached.
     */
    private fun onItemDelete(id: Long) {
        updatingEventsManager.deleteEvent(id)

        rootView?.showEventRemovedLayout()
    }

    /**
     * Reads the events again inside the coroutine, so an id that is no longer present opens the
     * add screen instead of the edit screen.
     */
    private fun onItemEdit(id: Long) {
        viewModelScope.launch {
            val event = updatingEventsManager.getEvents().firstOrNull { it.id == id }

            if (event == null) {
                rootView?.startAddEventFragment()
            } else {
                rootView?.startEditEventFragment(event)
            }
        }
    }

    /**
     * All three conditions must hold. The search is a case-insensitive substring match on the
     * instrument symbol, so "btc" matches "BTCUSD" and an empty search matches every item. The
     * empty layout is shown whenever nothing passes.
     */
    private fun updateRecyclerData() {
        rootView?.hideProgressBar()

        val eventData = getEventItemsInfo()
            .filter {
                it.category == categoryChosen &&
                it.title.lowercase().contains(searchText.lowercase()) &&
                isCompleted == it.isCompleted
            }

        rootView?.setRecyclerData(eventData.toList())

        if (eventData.isEmpty()) {
            rootView?.showNoEventsLayout()
        } else {
            rootView?.hideNoEventsLayout()
        }
    }

    fun onActiveClicked() {
        // Returning early on the current tab avoids a redundant view update and refresh.
        if (!isCompleted) return
        isCompleted = false

        rootView?.setActive()

        updateRecyclerData()
    }

    fun onAddClicked() {
        rootView?.startAddEventFragment()
    }

    fun onCompletedClicked() {
        if (isCompleted) return
        isCompleted = true

        rootView?.setCompleted()

        updateRecyclerData()
    }

    fun onCryptoClicked() {
        if (categoryChosen == InstrumentCategory.CRYPTO) return

        // The old category must be un-highlighted before categoryChosen is overwritten, since
        // disableInstrumentCategory reads the value passed in. The same order holds in the other
        // category handlers.
        disableInstrumentCategory(categoryChosen)
        categoryChosen = InstrumentCategory.CRYPTO
        enableInstrumentCategory(categoryChosen)

        updateRecyclerData()
    }

    fun onCurrenciesClicked() {
        if (categoryChosen == InstrumentCategory.CURRENCIES) return

        disableInstrumentCategory(categoryChosen)
        categoryChosen = InstrumentCategory.CURRENCIES
        enableInstrumentCategory(categoryChosen)

        updateRecyclerData()
    }

    fun onMetalsClicked() {
        if (categoryChosen == InstrumentCategory.METALS) return

        disableInstrumentCategory(categoryChosen)
        categoryChosen = InstrumentCategory.METALS
        enableInstrumentCategory(categoryChosen)

        updateRecyclerData()
    }

    /**
     * Resets the filter and refreshes before clearing the view's field and keyboard.
     */
    fun onSearchCloseClicked() {
        searchText = ""

        updateRecyclerData()

        rootView?.clearSearchText()
        rootView?.clearSearchEditFocus()
        rootView?.hideKeyboard()
    }

    /**
     * An empty string hides both search icons, and any other text shows them; the list is filtered
     * on every change.
     */
    fun onSearchTextChanged(search: String) {
        searchText = search

        if (searchText.isEmpty()) {
            rootView?.let {
                it.disableSearchHighlightIcon()
                it.disableSearchCloseIcon()
            }
        } else {
            rootView?.let {
                it.enableSearchHighlightIcon()
                it.enableSearchCloseIcon()
            }
        }

        updateRecyclerData()
    }

    fun onStocksClicked() {
        if (categoryChosen == InstrumentCategory.STOCKS) return

        disableInstrumentCategory(categoryChosen)
        categoryChosen = InstrumentCategory.STOCKS
        enableInstrumentCategory(categoryChosen)

        updateRecyclerData()
    }

    /**
     * Tab and category highlights are rebuilt from the shared companion state, because the view
     * starts without them.
     */
    override fun onViewAttached() {
        if (isCompleted) {
            rootView?.setCompleted()
        } else {
            rootView?.setActive()
        }

        enableInstrumentCategory(categoryChosen)

        // Any later change in the events manager reruns the full join and filter.
        updatingEventsManager.setObserver { updateRecyclerData() }

        updateRecyclerData()
    }
}
