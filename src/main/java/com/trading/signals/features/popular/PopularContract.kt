/*
 * View side of the popular screen. The presenter hands it an adapter and a visibility flag for
 * each of four instrument groups (crypto, currencies, metals and stocks) and asks it to open
 * details for one instrument.
 */
package com.trading.signals.features.popular

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.utils.InstrumentAdapter

interface PopularContract : BaseContract {
    fun setCryptoAdapter(adapter: InstrumentAdapter)
    fun setCryptoRecyclerVisibility(visible: Boolean)
    fun setCurrenciesAdapter(adapter: InstrumentAdapter)
    fun setCurrenciesRecyclerVisibility(visible: Boolean)
    fun setMetalsAdapter(adapter: InstrumentAdapter)
    fun setMetalsRecyclerVisibility(visible: Boolean)
    fun setStocksAdapter(adapter: InstrumentAdapter)
    fun setStocksRecyclerVisibility(visible: Boolean)
    fun startInstrumentDetailsFragment(info: InstrumentInfo)
}
