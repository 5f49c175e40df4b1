/*
 * View side of the news screen: the presenter pushes rows, reads and restores the list's scroll
 * state, and opens article details.
 */
package com.trading.signals.features.news

import android.os.Parcelable
import com.trading.signals.base.BaseContract
import com.trading.signals.model.api.ItemNews
import com.trading.signals.model.api.ItemNewsUI

interface NewsContract : BaseContract {
    val recyclerInstanceState: Parcelable?
    fun setRecyclerData(data: List<ItemNewsUI>)
    fun setRecyclerInstanceState(state: Parcelable)
    fun startNewsDetailsFragment(item: ItemNews)
}
