/*
 * Drives a screen that shows popular instruments as four lists, one per category, each with its
 * own adapter. When the view attaches, each adapter is handed to the view and given click and save
 * callbacks. The lists are then filled from the manager's popular instruments using the last
 * search text. Each call to updateData refilters all four lists and shows or hides each one
 * depending on whether it has entries.
 */
package com.trading.signals.features.popular

import com.trading.signals.base.BasePresenter
import com.trading.signals.model.entity.InstrumentCategory
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import com.trading.signals.utils.InstrumentAdapter
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class PopularPresenter @Inject constructor(
    private val updatingInstrumentsManager: UpdatingInstrumentsManager
) : BasePresenter<PopularContract>() {

    /**
     * One adapter per category, created once with the presenter and reused, so updateData only
     * replaces the adapter's contents.
     */
    private val currenciesAdapter: InstrumentAdapter = InstrumentAdapter()
    private val cryptoAdapter: InstrumentAdapter = InstrumentAdapter()
    private val stocksAdapter: InstrumentAdapter = InstrumentAdapter()
    private val metalsAdapter: InstrumentAdapter = InstrumentAdapter()

    private fun onItemClicked(instrumentInfo: InstrumentInfo) {
        rootView?.startInstrumentDetailsFragment(instrumentInfo)
    }

    /**
     * Stores the saved flag through the manager and always reports true back to the adapter.
     */
    private fun onItemSaved(id: String, isSaved: Boolean): Boolean {
        updatingInstrumentsManager.setInstrumentSaved(id, isSaved)
        return true
    }

    private fun setupCrypto() {
        rootView?.setCryptoAdapter(cryptoAdapter)
        cryptoAdapter.setActionClick { onItemClicked(it) }
        cryptoAdapter.setActionSave { id, isSaved -> onItemSaved(id, isSaved) }
    }

    private fun setupCurrencies() {
        rootView?.setCurrenciesAdapter(currenciesAdapter)
        currenciesAdapter.setActionClick { onItemClicked(it) }
        currenciesAdapter.setActionSave { id, isSaved -> onItemSaved(id, isSaved) }
    }

    private fun setupMetals() {
        rootView?.setMetalsAdapter(metalsAdapter)
        metalsAdapter.setActionClick { onItemClicked(it) }
        metalsAdapter.setActionSave { id, isSaved -> onItemSaved(id, isSaved) }
    }

    private fun setupStocks() {
        rootView?.setStocksAdapter(stocksAdapter)
        stocksAdapter.setActionClick { onItemClicked(it) }
        stocksAdapter.setActionSave { id, isSaved -> onItemSaved(id, isSaved) }
    }

    /**
     * Adapters get their callbacks before any data arrives. Passing the stored searchText
     * reapplies the previous filter.
     */
    override fun onViewAttached() {
        setupCurrencies()
        setupCrypto()
        setupStocks()
        setupMetals()

        updateData(searchText)
    }

    /**
     * Matching is a case-insensitive substring test on the symbol using Locale.ROOT, so the result
     * does not depend on the device language. For example, "eur" matches "EURUSD", and an empty
     * text matches every instrument of the category.
     */
    fun updateData(text: String) {
        searchText = text

        val currencies = ArrayList(updatingInstrumentsManager.popularInstruments
            .filter { it.category == InstrumentCategory.CURRENCIES &&
                    it.symbol.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
            }
        )
        currenciesAdapter.setData(currencies)
        // The list is hidden when no instrument of this category matches.
        rootView?.setCurrenciesRecyclerVisibility(currencies.isNotEmpty())

        val crypto = ArrayList(updatingInstrumentsManager.popularInstruments
            .filter { it.category == InstrumentCategory.CRYPTO &&
                    it.symbol.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
            }
        )
        cryptoAdapter.setData(crypto)
        rootView?.setCryptoRecyclerVisibility(crypto.isNotEmpty())

        val stocks = ArrayList(updatingInstrumentsManager.popularInstruments
            .filter { it.category == InstrumentCategory.STOCKS &&
                    it.symbol.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
            }
        )
        stocksAdapter.setData(stocks)
        rootView?.setStocksRecyclerVisibility(stocks.isNotEmpty())

        val metals = ArrayList(updatingInstrumentsManager.popularInstruments
            .filter { it.category == InstrumentCategory.METALS &&
                    it.symbol.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
            }
        )
        metalsAdapter.setData(metals)
        rootView?.setMetalsRecyclerVisibility(metals.isNotEmpty())
    }

    companion object {
        // Kept across presenter instances so the last search is restored on re-attach
        private var searchText = ""
    }
}
