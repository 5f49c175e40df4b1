/*
 * Declares what the main screen's view must do for the code that drives it. This covers filling
 * the banner pager and the instrument list, opening the details, add-event or settings screens,
 * and switching visual states of the search field, category buttons, popular list, not-found
 * layout and progress bar. Most states come as enable/disable or show/hide pairs, so each change
 * is undone through its matching member.
 */
package com.trading.signals.features.main

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.Banner
import com.trading.signals.model.entity.InstrumentInfo

interface MainContract : BaseContract {
    fun setupBannerViewPager(data: List<Banner>)
    fun startInstrumentDetailsFragment(instrument: InstrumentInfo)
    fun startAddEventFragment()
    fun setRecyclerData(data: List<InstrumentInfo>)
    fun startSettingsFragment()
    /**
     * The save and click behaviour is passed in as function values, which the view keeps and
     * invokes itself.
     */
    fun setActionOnSave(save: (String, Boolean) -> Boolean)
    fun setActionOnClick(click: (InstrumentInfo) -> Unit)
    fun clearSearchText()
    fun disableSearchHighlightIcon()
    fun enableSearchHighlightIcon()
    fun enableSearchCloseIcon()
    fun disableSearchCloseIcon()
    fun hidePopularFragment()
    fun showPopularFragment()
    fun updatePopularFragment(searchText: String)
    fun enableHighlightCurrenciesButton()
    fun disableHighlightCurrenciesButton()
    fun enableHighlightStocksButton()
    fun disableHighlightStocksButton()
    fun enableHighlightCryptoButton()
    fun disableHighlightCryptoButton()
    fun enableHighlightMetalsButton()
    fun disableHighlightMetalsButton()
    fun enableHighlightPopularButton()
    fun disableHighlightPopularButton()
    fun hideKeyboard()
    fun clearSearchEditFocus()
    fun showNotFoundLayout()
    fun hideNotFoundLayout()
    fun hideProgressBar()
    fun scrollToNextBanner()
}
