/*
 * Shows ItemDropdown entries as rows in a RecyclerView. setData replaces the whole list and
 * redraws every row. Each bound row shows its entry's title, hands taps to that entry's own
 * action, and hides its divider when it is the last row.
 */
package com.trading.signals.features.add_event

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.trading.signals.databinding.ItemDropdownBinding
import com.trading.signals.model.entity.ItemDropdown

import javax.inject.Inject

class DropdownAdapter @Inject constructor() : RecyclerView.Adapter<DropdownAdapter.DropdownViewHolder>() {
    private var data: List<ItemDropdown> = mutableListOf()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DropdownViewHolder {
        val binding = ItemDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DropdownViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DropdownViewHolder,
        position: Int,
    ) {
        holder.binding.itemDropdownTitle.text = data[position].title
        holder.binding.itemDropdownTitle.setOnClickListener {
            data[position].actionOnClick.invoke(data[position].title)
        }
        // With three items, rows 0 and 1 show a divider, and row 2, the lastIndex, hides it.
        holder.binding.itemDropdownDivider.isVisible = position != data.lastIndex
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<ItemDropdown>) {
        // Copying means later changes to the caller's list don't reach the adapter.
        data = newData.toMutableList()
        notifyDataSetChanged()
    }

    class DropdownViewHolder(val binding: ItemDropdownBinding) : RecyclerView.ViewHolder(binding.root)
}
