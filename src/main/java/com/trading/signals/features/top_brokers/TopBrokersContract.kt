/*
 * The calls a top-brokers presenter makes on its view: fill or clear the list, hide progress, open
 * settings.
 */
package com.trading.signals.features.top_brokers

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.TopBrokersInfo

interface TopBrokersContract : BaseContract {
    fun setRecyclerData(data: MutableList<TopBrokersInfo>)
    fun hideProgressBar()
    fun startSettingsFragment()
    fun clearRecycler()
}
