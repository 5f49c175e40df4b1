package com.trading.signals.features.main

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.trading.signals.databinding.ItemBannerBinding
import com.trading.signals.model.entity.Banner
import javax.inject.Inject

class BannerAdapter @Inject constructor() :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private var data: MutableList<Banner> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<Banner>) {
        // Copied, so later changes to the caller's list stay out until the next setData.
        this.data = newData.toMutableList()
        // Rebinds every row, so each click listener indexes into the new list.
        notifyDataSetChanged()
    }

    class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.binding.itemBannerIv.setImageBitmap(data[position].img)
        // The url is read at tap time using the position captured at bind; the event is logged
        // before the view intent starts.
        holder.binding.itemBannerIv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", data[position].url)
            AnalyticsTracker.getInstance().logEvent(bundle, "main_screen_banner")
            holder.binding.root.context
                .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data[position].url)))
        }
    }

    override fun getItemCount(): Int = data.size
}
