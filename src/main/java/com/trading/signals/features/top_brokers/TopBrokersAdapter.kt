/*
 * Fills a RecyclerView with broker rows, each showing the minimum deposit with a dollar sign, the
 * rating and an optional logo bitmap. Rows alternate between a white tint and no tint. setData and
 * clearData replace the whole backing list and redraw every row. A tap goes through
 * AdapterItemClickListener to onItemClick, which logs an analytics event with the broker's URL and
 * then opens that URL in whatever app handles it.
 */
package com.trading.signals.features.top_brokers

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.databinding.ItemTopBrokersBinding
import com.trading.signals.model.entity.TopBrokersInfo
import com.trading.signals.features.main.AdapterItemClickListener
import javax.inject.Inject

class TopBrokersAdapter @Inject constructor() : RecyclerView.Adapter<TopBrokersAdapter.TopBrokersViewHolder>() {

    /**
     * Rows are read from this list by position in onBindViewHolder and onItemClick, so it must
     * match what was last notified.
     */
    private var data: MutableList<TopBrokersInfo> = mutableListOf()

    class TopBrokersViewHolder(val binding: ItemTopBrokersBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(newData: MutableList<TopBrokersInfo>) {
        // toMutableList makes a new list, so later changes to the caller's list do not alter the
        // rows without a notify.
        data = newData.toMutableList()
        // With no diffing, every row is rebound.
        notifyDataSetChanged()
    }

    fun clearData() {
        data = mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopBrokersViewHolder(
        ItemTopBrokersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: TopBrokersViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.itemTopBrokersMin.text = "$" + data[position].minimum
        holder.binding.itemTopBrokersRating.text = data[position].rating.toString()
        // Even positions such as 0, 2 and 4 get a white tint. Odd positions reset it to null, so a
        // recycled view does not keep a tint from its previous position.
        if (position % 2 == 0) {
            holder.binding.root.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.white
                )
            )
        } else {
            holder.binding.root.backgroundTintList = null
        }
        // When icon is null, the icon view is cleared.
        holder.binding.itemTopBrokersIcon.setImageDrawable(data[position].icon?.let {
            BitmapDrawable(holder.binding.root.context.resources, it)
        })
        // A new listener is set on every bind, carrying the position and holder of this binding.
        holder.binding.root.setOnClickListener(AdapterItemClickListener(this, position, holder, 1))
    }

    companion object {
        /** Called by AdapterItemClickListener for a broker row. */
        @JvmStatic
        fun onItemClick(adapter: TopBrokersAdapter, position: Int, holder: TopBrokersViewHolder, view: View) {
            //analytics
            val bundle = Bundle()
            // The logged URL and the opened URL both come from the adapter's current data at this
            // position.
            bundle.putString("url", adapter.data[position].url)
            FirebaseAnalytics.getInstance(holder.binding.root.context).logEvent("top_brokers_banner", bundle)

            // ACTION_VIEW with the parsed URI lets the system pick an app able to show the link,
            // such as a browser.
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(adapter.data[position].url)
            holder.binding.root.context.startActivity(openURL)
        }
    }
}
