/*
 * Defines the view side of an instruments screen: the calls a presenter can make to push a list of
 * InstrumentInfo, set item callbacks, switch search and category-button styling, and open a
 * details screen.
 */
package com.trading.signals.features.instruments

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.InstrumentInfo

interface InstrumentsContract : BaseContract {
    fun setRecyclerData(data: MutableList<InstrumentInfo>)
    fun setActionOnClick(action: (InstrumentInfo) -> Unit)
    fun setActionOnSave(action: (String, Boolean) -> Boolean)
    fun clearSearchEditFocus()
    /**
     * Each visual state is a separate enable/disable pair, so the caller decides the target state
     * and the view never has to track the previous one.
     */
    fun enableSearchHighlightIcon()
    fun disableSearchHighlightIcon()
    fun clearSearchText()
    fun enableSearchCloseIcon()
    fun disableSearchCloseIcon()
    fun enableHighlightCurrenciesButton()
    fun disableHighlightCurrenciesButton()
    fun enableHighlightCryptoButton()
    fun disableHighlightCryptoButton()
    fun enableHighlightStocksButton()
    fun disableHighlightStocksButton()
    fun enableHighlightMetalsButton()
    fun disableHighlightMetalsButton()
    fun hideKeyboard()
    fun showNoInstrumentsLayout()
    fun hideNoInstrumentsLayout()
    fun startInstrumentDetailsFragment(instrument: InstrumentInfo)
    fun hideProgressBar()
}
