/*
 * Shows onboarding pages in a RecyclerView-backed pager. setData replaces the held list of
 * OnboardInfo and redraws every item, and onBindViewHolder turns each entry's resource ids into an
 * image, a header and a body text.
 */
package com.trading.signals.features.onboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.trading.signals.databinding.ItemOnboardBinding
import com.trading.signals.model.entity.OnboardInfo
import javax.inject.Inject

class OnboardAdapter @Inject constructor() : RecyclerView.Adapter<OnboardAdapter.OnboardViewHolder>() {

    class OnboardViewHolder(val binding: ItemOnboardBinding) : RecyclerView.ViewHolder(binding.root)

    private var data = mutableListOf<OnboardInfo>()

    /**
     * icon, header and text are resource ids, and each is resolved against the item view's context
     * at bind time.
     */
    override fun onBindViewHolder(holder: OnboardViewHolder, position: Int) {
        with(holder.binding) {
            itemOnboardImage.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    data[position].icon
                )
            )
            itemOnboardHeader.text = root.context.getString(data[position].header)
            itemOnboardText.text = root.context.getString(data[position].text)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnboardViewHolder {
        return OnboardViewHolder(
            ItemOnboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = data.size

    /**
     * Copying into a new list keeps later changes to the caller's list out of the adapter, and the
     * full refresh rebinds every page.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<OnboardInfo>) {
        data = newData.toMutableList()
        notifyDataSetChanged()
    }
}
