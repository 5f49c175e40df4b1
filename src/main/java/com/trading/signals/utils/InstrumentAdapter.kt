/*
 * Shows instrument rows in a RecyclerView, one row per entry in a list that the caller supplies
 * through setData. Each bind draws the symbol, the formatted value, the signed percentage change,
 * the bookmark state, the icon and up to three signal indicators. Row clicks and bookmark toggles
 * go to callbacks set beforehand with setActionClick and setActionSave. If the save callback
 * returns false, the toggled row is removed from the shared list.
 */
package com.trading.signals.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.trading.signals.features.events.AdapterItemClickListener
import com.trading.signals.R
import com.trading.signals.databinding.ItemInstrumentBinding
import com.trading.signals.model.entity.InstrumentInfo
import java.util.Locale
import javax.inject.Inject

class InstrumentAdapter @Inject constructor() : RecyclerView.Adapter<InstrumentAdapter.InstrumentViewHolder>() {

	/**
	 * Callbacks stay null until they are set; while null, clicks and toggles do nothing beyond the
	 * local UI update.
	 */
	private var actionOnClick: ((InstrumentInfo) -> Unit)? = null
	/**
	 * Receives the instrument id and its new saved state. Returning false asks the adapter to drop
	 * that row.
	 */
	private var actionOnSave: ((String, Boolean) -> Boolean)? = null
	private var data: MutableList<InstrumentInfo> = mutableListOf()

	class InstrumentViewHolder(val binding: ItemInstrumentBinding) : RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstrumentViewHolder {
		val binding = ItemInstrumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return InstrumentViewHolder(binding)
	}

	override fun onBindViewHolder(holder: InstrumentViewHolder, position: Int) {
		val binding = holder.binding
		
		bindTitle(binding, data[position])
		bindValue(binding, data[position])
		bindDifference(binding, data[position])
		bindSavedView(binding, data[position])
		bindSavedListener(binding, data[position])
		bindLayoutListener(binding, data[position])

		setupIcon(binding, data[position])

		bindCautions(binding, data[position])

	}

	/**
	 * Fills the three indicators in order according to the size of signal. Each later check
	 * overwrites the title, so the strongest matching label wins. For example, signal 2 tints the
	 * first two indicators green and shows moderate_buy. Signal 0 leaves all three untinted with
	 * an empty title.
	 */
	private fun bindCautions(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {

		val greenColor = binding.root.context.getColor(R.color.green)
		val redColor = binding.root.context.getColor(R.color.red)

		// The tints and title are cleared first because recycled views would otherwise keep the
		// previous row's indicators.
		binding.firstIndicator.imageTintList = null
		binding.secondIndicator.imageTintList = null
		binding.thirdIndicator.imageTintList = null
		binding.cautionsTitle.text = ""

		if (instrumentInfo.signal >= 1) {
			binding.firstIndicator.imageTintList = ColorStateList.valueOf(greenColor)
			binding.cautionsTitle.text = binding.root.context.getString(R.string.weak_buy)
		}
		if (instrumentInfo.signal >= 2) {
			binding.secondIndicator.imageTintList = ColorStateList.valueOf(greenColor)
			binding.cautionsTitle.text = binding.root.context.getString(R.string.moderate_buy)
		}
		if (instrumentInfo.signal >= 3) {
			binding.thirdIndicator.imageTintList = ColorStateList.valueOf(greenColor)
			binding.cautionsTitle.text = binding.root.context.getString(R.string.strong_buy)
		}

		if (instrumentInfo.signal <= -1) {
			binding.firstIndicator.imageTintList = ColorStateList.valueOf(redColor)
			binding.cautionsTitle.text = binding.root.context.getString(R.string.weak_sell)
		}
		if (instrumentInfo.signal <= -2) {
			binding.secondIndicator.imageTintList = ColorStateList.valueOf(redColor)
			binding.cautionsTitle.text = binding.root.context.getString(R.string.moderate_sell)
		}
		if (instrumentInfo.signal <= -3) {
			binding.thirdIndicator.imageTintList = ColorStateList.valueOf(redColor)
			binding.cautionsTitle.text = binding.root.context.getString(R.string.strong_sell)
		}

	}

	@SuppressLint("NotifyDataSetChanged")
	fun setData(newData: MutableList<InstrumentInfo>) {
		// The list reference is kept as given, not copied, so later removals by the bookmark
		// toggle also change the caller's list.
		data = newData
		notifyDataSetChanged()
	}

	fun setActionClick(action: (InstrumentInfo) -> Unit) {
		actionOnClick = action
	}

	fun setActionSave(action: (String, Boolean) -> Boolean) {
		actionOnSave = action
	}

	override fun getItemCount(): Int = data.size


	private fun bindLayoutListener(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		// The whole row forwards taps through AdapterItemClickListener, which ends up calling
		// dispatchLayoutClick.
		binding.root.setOnClickListener(AdapterItemClickListener(this, instrumentInfo, 2))
	}

	private fun bindSavedListener(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		binding.itemInstrumentSaved.setOnClickListener {
			// The InstrumentInfo object itself is changed, so the new state survives rebinding
			// before the callback is consulted.
			instrumentInfo.isSaved = !instrumentInfo.isSaved

			bindSavedView(binding, instrumentInfo)

			// The item is dropped from the list when the save callback rejects the new state
			actionOnSave?.let {
				if (!it.invoke(instrumentInfo.id, instrumentInfo.isSaved)) {
					// The row is looked up by id at click time rather than by bind position,
					// because earlier removals may have shifted positions.
					val indexToDelete = data.indexOfFirst { info ->
						info.id == instrumentInfo.id
					}
					data.removeAt(indexToDelete)
					notifyItemRemoved(indexToDelete)
				}
			}
		}
	}

	@SuppressLint("InflateParams", "SetTextI18n")
	private fun bindDifference(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		// A difference that does not parse as a number leaves the text and color as they were.
		instrumentInfo.difference.toDoubleOrNull()?.let {
			// For example, 1.234 under an English default locale becomes "1.23%". A positive value
			// gets a "+" and green, a negative one red, and exactly zero the dark color.
			var difference = "%.2f".format(Locale.getDefault(), it) + "%"
			binding.itemInstrumentDifference.setTextColor(when {
				it > 0 -> {
					difference = "+$difference"
					ContextCompat.getColor(binding.root.context, R.color.green)
				}

				it < 0 -> {
					ContextCompat.getColor(binding.root.context, R.color.red)
				}

				else -> {
					ContextCompat.getColor(binding.root.context, R.color.dark)
				}
			})
			binding.itemInstrumentDifference.text = difference
		}
	}

	@SuppressLint("SetTextI18n")
	private fun bindValue(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		instrumentInfo.value.toDoubleOrNull()?.let {
			// Symbols containing "shib" in any case get eight decimals; all others get four. For
			// example, 0.00001234 shows as "0.00001234" rather than "0.0000".
			val format = if (instrumentInfo.symbol.contains("shib", ignoreCase = true)) "%.8f" else "%.4f"
			binding.itemInstrumentValue.text = format.format(Locale.getDefault(), it)
		}
	}

	private fun bindTitle(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		binding.itemInstrumentTitle.text = instrumentInfo.symbol
	}

	private fun bindSavedView(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		binding.itemInstrumentSaved.background = if (instrumentInfo.isSaved)
			ContextCompat.getDrawable(binding.root.context, R.drawable.selected_bookmark_background)
		else
			ContextCompat.getDrawable(binding.root.context, R.drawable.unselected_bookmark_background)
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	private fun setupIcon(binding: ItemInstrumentBinding, instrumentInfo: InstrumentInfo) {
		binding.itemInstrumentIcon.setImageDrawable(instrumentInfo.icon)
	}

	companion object {
		/** Called by events.AdapterItemClickListener for an instrument row. */
		@JvmStatic
		fun dispatchLayoutClick(adapter: InstrumentAdapter, instrumentInfo: InstrumentInfo, view: View) {
			// The view argument is not read here; only the instrument is passed to the click
			// callback, if one was set.
			adapter.actionOnClick?.invoke(instrumentInfo)
		}
	}

}
