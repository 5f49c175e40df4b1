/*
 * Declares the events list screen's side of its contract. The screen takes the rows to show and
 * requests to open the add or edit screens. It also exposes switches for the search field's icons,
 * focus, keyboard and text, and for the four category highlight buttons. The rest covers the empty
 * and removed notices, hiding the progress bar and choosing active or completed mode.
 */
package com.trading.signals.features.events

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.EventItemInfo

interface EventsContract : BaseContract {
    fun setRecyclerData(data: List<EventItemInfo>)
    fun startAddEventFragment()
    /**
     * Takes a full EventInfo, while setRecyclerData takes EventItemInfo rows.
     */
    fun startEditEventFragment(info: EventInfo)

    // Search Block
    fun enableSearchHighlightIcon()
    fun disableSearchHighlightIcon()
    fun enableSearchCloseIcon()
    fun disableSearchCloseIcon()
    fun clearSearchEditFocus()
    fun hideKeyboard()
    fun clearSearchText()

    // Highlight Buttons
    fun enableHighlightCurrenciesButton()
    fun disableHighlightCurrenciesButton()
    fun enableHighlightCryptoButton()
    fun disableHighlightCryptoButton()
    fun enableHighlightStocksButton()
    fun disableHighlightStocksButton()
    fun enableHighlightMetalsButton()
    fun disableHighlightMetalsButton()

    fun showNoEventsLayout()
    fun hideNoEventsLayout()

    fun showEventRemovedLayout()

    fun hideProgressBar()

    fun setActive()
    fun setCompleted()
}
