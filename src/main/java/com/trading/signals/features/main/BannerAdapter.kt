/*
 * Shows banner bitmaps in a RecyclerView and handles taps on them. setData replaces the whole list
 * and redraws every item. onBindViewHolder sets each bitmap and attaches a click listener that
 * carries the adapter, the position and the holder, leading to onBannerClick. That handler reads
 * the banner's url, logs it as a Firebase Analytics event and opens it with an ACTION_VIEW intent.
 */
package com.trading.signals.features.main

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.databinding.ItemBannerBinding
import com.trading.signals.model.entity.Banner
import javax.inject.Inject

class BannerAdapter @Inject constructor() :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private var data: MutableList<Banner> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<Banner>) {
        // Copies the incoming list, so later changes to the caller's list do not reach the adapter
        // until setData is called again.
        this.data = newData.toMutableList()
        notifyDataSetChanged()
    }

    class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.binding.itemBannerIv.setImageBitmap(data[position].img)
        // Every bind installs a fresh listener holding this position, so after setData redraws
        // everything, a tap indexes the current list.
        holder.binding.itemBannerIv.setOnClickListener(AdapterItemClickListener(this, position, holder, 0))
    }

    override fun getItemCount(): Int = data.size

    companion object {
        /** Called by AdapterItemClickListener for a banner tap. */
        @JvmStatic
        fun onBannerClick(adapter: BannerAdapter, position: Int, holder: BannerViewHolder, view: View) {
            val bundle = Bundle()
            bundle.putString("url", adapter.data[position].url)
            FirebaseAnalytics.getInstance(holder.binding.root.context).logEvent("main_screen_banner", bundle)
            holder.binding.root.context
                .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adapter.data[position].url)))
        }
    }
}
