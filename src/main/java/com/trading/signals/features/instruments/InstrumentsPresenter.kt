/*
 * Drives the instruments list screen by filtering the instruments held by
 * UpdatingInstrumentsManager down to saved entries of one chosen category whose symbol contains
 * the search text, then pushing the result to the attached view. Category buttons and search input
 * change the two filter values kept in the companion object, and every change ends by rebuilding
 * the list through updateRecyclerData. On attach it wires the item click and save callbacks,
 * highlights the current category, fills the list at once if data is already downloaded, and
 * registers an observer so later data updates rebuild it too. Because the filter lives in the
 * companion object, a new presenter resumes with the last category and search.
 */
package com.trading.signals.features.instruments

import com.trading.signals.base.BasePresenter
import com.trading.signals.model.entity.InstrumentCategory
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import java.util.Locale
import javax.inject.Inject

class InstrumentsPresenter @Inject constructor(
    private val updatingInstrumentsManager: UpdatingInstrumentsManager
) : BasePresenter<InstrumentsContract>() {

    /**
     * Turns off the highlight of the given category's button; any category outside the four
     * handled here falls to the empty branch and changes nothing.
     */
    private fun disableInstrumentCategory(instrumentCategory: InstrumentCategory) {
        when (instrumentCategory) {
            InstrumentCategory.CURRENCIES -> rootView?.disableHighlightCurrenciesButton()
            InstrumentCategory.CRYPTO -> rootView?.disableHighlightCryptoButton()
            InstrumentCategory.STOCKS -> rootView?.disableHighlightStocksButton()
            InstrumentCategory.METALS -> rootView?.disableHighlightMetalsButton()
            else -> {}
        }
    }

    private fun enableInstrumentCategory(instrumentCategory: InstrumentCategory) {
        when (instrumentCategory) {
            InstrumentCategory.CURRENCIES -> rootView?.enableHighlightCurrenciesButton()
            InstrumentCategory.CRYPTO -> rootView?.enableHighlightCryptoButton()
            InstrumentCategory.STOCKS -> rootView?.enableHighlightStocksButton()
            InstrumentCategory.METALS -> rootView?.enableHighlightMetalsButton()
            else -> {}
        }
    }

    private fun onDataUpdated() {
        updateRecyclerData()
    }

    private fun onItemClicked(clickedItem: InstrumentInfo) {
        rootView?.startInstrumentDetailsFragment(clickedItem)
    }

    /**
     * Forwards the save toggle to the manager and hands false back to the view callback; the list
     * is not rebuilt here.
     */
    private fun onItemSaved(id: String, isSaved: Boolean): Boolean {
        updatingInstrumentsManager.setInstrumentSaved(id, isSaved)
        return false
    }

    fun onCryptoClicked() {
        val chosenCategory = InstrumentCategory.CRYPTO
        // A click on the category already chosen is ignored. Otherwise the old highlight is
        // cleared before categoryChosen is reassigned, because the old value is lost after the
        // assignment. Then the new button is highlighted and the list is refiltered.
        if (categoryChosen != chosenCategory) {
            disableInstrumentCategory(categoryChosen)
            categoryChosen = chosenCategory
            enableInstrumentCategory(categoryChosen)
            updateRecyclerData()
        }
    }

    fun onCurrenciesClicked() {
        val chosenCategory = InstrumentCategory.CURRENCIES
        if (categoryChosen != chosenCategory) {
            disableInstrumentCategory(categoryChosen)
            categoryChosen = chosenCategory
            enableInstrumentCategory(categoryChosen)
            updateRecyclerData()
        }
    }

    fun onMetalsClicked() {
        val chosenCategory = InstrumentCategory.METALS
        if (categoryChosen != chosenCategory) {
            disableInstrumentCategory(categoryChosen)
            categoryChosen = chosenCategory
            enableInstrumentCategory(categoryChosen)
            updateRecyclerData()
        }
    }

    fun onSearchCloseClicked() {
        // The filter is cleared before the rebuild so the list shows every saved instrument of the
        // category, and only then are the field, its focus and the keyboard reset.
        searchText = ""
        updateRecyclerData()
        rootView?.clearSearchText()
        rootView?.clearSearchEditFocus()
        rootView?.hideKeyboard()
    }

    fun onSearchTextChanged(search: String) {
        searchText = search
        // An empty query hides both search icons, and any text shows them.
        if (search.isEmpty()) {
            rootView?.disableSearchHighlightIcon()
            rootView?.disableSearchCloseIcon()
        } else {
            rootView?.enableSearchHighlightIcon()
            rootView?.enableSearchCloseIcon()
        }
        updateRecyclerData()
    }

    fun onStocksClicked() {
        val chosenCategory = InstrumentCategory.STOCKS
        if (categoryChosen != chosenCategory) {
            disableInstrumentCategory(categoryChosen)
            categoryChosen = chosenCategory
            enableInstrumentCategory(categoryChosen)
            updateRecyclerData()
        }
    }

    /**
     * An instrument is kept only if it is in categoryChosen, its symbol contains searchText
     * ignoring case, and it is saved. Locale.ROOT keeps the lowercasing the same whatever the
     * device language is. For example, with category CRYPTO and search "btc", a saved "BTCUSD"
     * passes and an unsaved one is dropped. An empty search matches every symbol.
     */
    private fun updateRecyclerData() {
        val recyclerData: MutableList<InstrumentInfo> = mutableListOf()
        for (instrument in updatingInstrumentsManager.instruments) {
            if (instrument.category == categoryChosen) {
                if (instrument.symbol.lowercase(Locale.ROOT)
                    .contains(searchText.lowercase(Locale.ROOT))
                ) {
                    if (instrument.isSaved) {
                        recyclerData.add(instrument)
                    }
                }
            }
        }
        // The progress bar is hidden on every rebuild, and the empty-state layout toggles on
        // whether any instrument passed the filter.
        rootView?.hideProgressBar()
        rootView?.setRecyclerData(recyclerData.toMutableList())
        if (recyclerData.isEmpty()) {
            rootView?.showNoInstrumentsLayout()
        } else {
            rootView?.hideNoInstrumentsLayout()
        }
    }

    override fun onViewAttached() {
        rootView?.setActionOnClick { clickedItem -> onItemClicked(clickedItem) }
        rootView?.setActionOnSave { id, isSaved -> onItemSaved(id, isSaved) }
        enableInstrumentCategory(categoryChosen)
        // Before the first download the list is left as it is, and the observer added next fills
        // it when the manager reports new data.
        if (updatingInstrumentsManager.isDataDownloaded) updateRecyclerData()
        updatingInstrumentsManager.addObserver { onDataUpdated() }
    }

    companion object {
        // Filter state is shared by all presenter instances
        private var categoryChosen = InstrumentCategory.CURRENCIES
        private var searchText = ""
    }
}
