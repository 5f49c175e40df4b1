/*
 * Feeds a RecyclerView with news rows and, while the list is shorter than Config.NEWS.MAX_DEPTH,
 * one trailing loading row. setData copies the list, appends the loading item when needed and
 * redraws everything. getItemViewType maps news to type 0 and anything else to 1, and
 * onCreateViewHolder and onBindViewHolder use that code to pick layout and binding. Binding the
 * loading row asks the load-more listener for more, guarded by requestedPosition. Row clicks reach
 * onClickListener through the companion's handleNewsClick.
 */
package com.trading.signals.features.news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.trading.signals.app.Config
import com.trading.signals.features.events.AdapterItemClickListener
import com.trading.signals.databinding.ItemNewsBinding
import com.trading.signals.databinding.ItemNewsLoadingBinding
import com.trading.signals.model.api.ItemNews
import com.trading.signals.model.api.ItemNewsLoading
import com.trading.signals.model.api.ItemNewsUI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class NewsRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced whole by setData, never changed in place, so positions stay stable between
     * notifications.
     */
    private var data = emptyList<ItemNewsUI>()

    /**
     * Stays null until setOnClickListener; clicks before that do nothing because handleNewsClick
     * invokes it null-safely.
     */
    private var onClickListener: ((ItemNews) -> Unit)? = null

    /**
     * Receives the loading row's position, which equals the number of items before it because the
     * loading item is always appended last.
     */
    private var loadMoreNewsListener: ((Int) -> Unit)? = null

    // The loading row's last position that asked for more news; each position asks once.
    private var requestedPosition = -1

    /**
     * Parses the timestamp with a zone offset and shows it as abbreviated month and two-digit day.
     * The output uses the device's default time zone, so the day shown can differ from the day
     * written in the string.
     */
    private fun bindDate(
        binding: ItemNewsBinding,
        news: ItemNews
    ) {

        val inputDateStr = news.date

        // The text after the seconds is the zone offset, e.g. "+00:00".
        val inputDateFormatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.getDefault()
        )

        // If the date does not parse, the current date is shown.
        val outputDate = try { inputDateFormatter.parse(inputDateStr) } catch (e: ParseException) { null } ?: Date()

        val outputDateFormatter =
            SimpleDateFormat("MMM dd", Locale.getDefault())

        val outputDateStr = outputDateFormatter.format(outputDate)

        binding.dateTv.text = outputDateStr
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {

        // Every ItemNewsUI that is not ItemNews, including ItemNewsLoading, becomes type 1.
        return if (data[position] is ItemNews) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        if (getItemViewType(position) == 0) {

            // Returns without binding if the item is not news, although type 0 already implies it.
            val news = data[position] as? ItemNews ?: return

            (holder as? NewsViewHolder)?.binding?.run {

                imageIv.setImageDrawable(news.image)

                titleTv.text = news.title

                bindDate(this, news)

                // A new listener is set on every bind, so a recycled row always reports the item
                // now at its position.
                root.setOnClickListener(AdapterItemClickListener(this@NewsRecyclerAdapter, news, 1))
            }
        } else if (position != requestedPosition) {

            // The loading item has been reached, so more news should be requested
            requestedPosition = position
            // The position is recorded even when no listener is set, so that position won't
            // request again unless the loading row moves elsewhere.
            loadMoreNewsListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 0) {

            NewsViewHolder(ItemNewsBinding.inflate(inflater, parent, false))
        } else {

            NewsLoadingViewHolder(ItemNewsLoadingBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        data: List<ItemNewsUI>
    ) {

        // Example: 20 items below MAX_DEPTH give 21 rows with the loading row at 20, so binding it
        // requests with 20. requestedPosition is not reset here, so if new data leaves the loading
        // row at the same position, no new request follows.
        val newData = data.toMutableList()

        if (data.size < Config.NEWS.MAX_DEPTH) {

            newData.add(ItemNewsLoading())
        }

        this.data = newData

        notifyDataSetChanged()
    }

    fun setLoadMoreNewsListener(listener: (Int) -> Unit) {

        loadMoreNewsListener = listener
    }

    fun setOnClickListener(listener: (ItemNews) -> Unit) {

        onClickListener = listener
    }

    class NewsViewHolder(
        val binding: ItemNewsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class NewsLoadingViewHolder(
        val binding: ItemNewsLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Called by events.AdapterItemClickListener for action 1. */
        @JvmStatic
        fun handleNewsClick(adapter: NewsRecyclerAdapter, news: ItemNews, view: View) {
            // Reaches the private listener through the given adapter instance.
            adapter.onClickListener?.invoke(news)
        }
    }
}
