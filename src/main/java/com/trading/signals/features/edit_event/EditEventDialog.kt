/*
 * Shows a bottom sheet for editing an existing alert event and acts as the passive view of
 * EditEventPresenter. setData stores the event before the dialog is shown. onViewCreated attaches
 * the presenter and wires the dropdowns and listeners, and onStart then pushes the stored event
 * into the presenter and the input fields. User actions go from the listeners to presenter
 * methods, and the presenter answers through the EditEventContract overrides and reads the current
 * input through the value getters. The event and the chosen instrument are kept in companion
 * fields, so every instance shares them and they outlive a dismissed dialog.
 */
package com.trading.signals.features.edit_event

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.trading.signals.R
import com.trading.signals.databinding.DialogEditEventBinding
import com.trading.signals.features.add_event.DropdownAdapter
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.ItemDropdown
import com.trading.signals.model.entity.TriggerType
import com.trading.signals.utils.Extensions.decimalSeparator
import com.trading.signals.utils.Extensions.toPx

import java.util.Locale

import javax.inject.Inject

/**
 * The presenter comes in through the constructor, so each dialog instance is bound to the
 * presenter it was built with.
 */
class EditEventDialog @Inject constructor(
    private val presenter: EditEventPresenter,
): BottomSheetDialogFragment(), EditEventContract {

    /**
     * Set in onCreateView, so any view call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogEditEventBinding
    /**
     * There is one adapter for each dropdown list; they exist from construction, so the presenter
     * can push list data before the recyclers are wired.
     */
    private var instrumentDropdownAdapter = DropdownAdapter()
    private var triggerDropdownAdapter = DropdownAdapter()
    private var upDownDropdownAdapter = DropdownAdapter()

    /**
     * These fields belong to the class, not to an instance, so a dialog opened without a new
     * setData still sees the previous event and instrument.
     */
    companion object {
        private var instrument: InstrumentInfo? =  null
        private var eventInfo: EventInfo? = null

        // Called by EditEventClickListener: each runs the matching click listener below.
        @JvmStatic fun handleInstrumentEndIconClick(dialog: EditEventDialog, view: View) = dialog.handleInstrumentEndIconClick.onClick(view)
        @JvmStatic fun handleInstrumentSavedClick(dialog: EditEventDialog, view: View) = dialog.handleInstrumentSavedClick.onClick(view)
        @JvmStatic fun handleAlertTriggerClick(dialog: EditEventDialog, view: View) = dialog.handleAlertTriggerClick.onClick(view)
        @JvmStatic fun handleUpDownClick(dialog: EditEventDialog, view: View) = dialog.handleUpDownClick.onClick(view)
        @JvmStatic fun handleSaveClick(dialog: EditEventDialog, view: View) = dialog.handleSaveClick.onClick(view)
    }

    /**
     * Applies the bottom-sheet dialog style to this fragment.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment adds the returned view itself.
        binding = DialogEditEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start, not just the first, so returning to a started dialog rewrites the
     * fields from the stored event over unsaved edits; the event reaches the presenter before
     * onViewAttached is signalled.
     */
    override fun onStart() {
        super.onStart()
        applyData()
        presenter.onViewAttached()
    }

    /**
     * setupInstrument runs before initListeners, so its first setText does not reach
     * onInstrumentEditTextChanged; setupEditTextViews runs last and installs the initial
     * digits-only key listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        setupDropdowns()
        setupInstrument()
        initListeners()
        setupEditTextViews()
    }

    /**
     * Must be called before the dialog starts, because applyData and eventId read only this stored
     * value.
     */
    fun setData(event: EventInfo) {
        eventInfo = event
    }


    /**
     * Setting field text here fires the value watchers from initListeners, which normalise
     * separators and call onValuesChanged. Numbers go through toBigDecimal().toPlainString() so
     * they show without exponent notation: 1E-5 shows as a plain decimal, not in exponent form.
     * PRICE_CHANGE_WITH_VALUES fills both fields from "from" and "to". The two single-value types
     * fill only the second field, from value or valueInPercent.
     */
    private fun applyData() {
        eventInfo?.triggerType?.let { presenter.onTriggerInDropdownClicked(it) }
        when(eventInfo?.triggerType) {
            TriggerType.PRICE_CHANGE_WITH_VALUES -> {
                eventInfo?.from?.let { binding.addEventTriggerFirstValue.setText(it.toBigDecimal().toPlainString()) }
                eventInfo?.to?.let { binding.addEventTriggerSecondValue.setText(it.toBigDecimal().toPlainString()) }
            }
            TriggerType.NUMERICAL_PRICE_CHANGE -> {
                eventInfo?.upDown?.let { presenter.onUpDownItemClicked(it) }
                eventInfo?.value?.let { binding.addEventTriggerSecondValue.setText(it.toBigDecimal().toPlainString()) }
            }
            TriggerType.PERCENT_PRICE_CHANGE -> {
                eventInfo?.upDown?.let { presenter.onUpDownItemClicked(it) }
                eventInfo?.valueInPercent?.let { binding.addEventTriggerSecondValue.setText(it.toBigDecimal().toPlainString()) }
            }
            else -> {}
        }

        // The switches change only when an event is stored; otherwise they keep their layout
        // defaults.
        eventInfo?.let { binding.addEventSoundSwitch.isChecked = it.isSoundEnabled }
        eventInfo?.let { binding.addEventNotificationsSwitch.isChecked = it.isNotificationEnabled }

        eventInfo?.note?.let { binding.addEventNoteEdit.setText(it) }

        // Only the id is passed; the instrument shown in the fields comes back later through
        // setNewInstrument.
        eventInfo?.instrumentId?.let { presenter.setInstrument(it) }

        // Called once at the end so the presenter re-evaluates the form even when no field text
        // changed.
        presenter.onValuesChanged()
    }

    /**
     * A null instrument empties both fields. A rate that does not parse as a number leaves the
     * rate field unchanged, but the symbol is still shown. Symbols containing "shib", in any case,
     * get 8 decimals and all others get 4. For example, "0.0000123" on SHIBUSDT shows
     * "0.00001230", and "1.5" on another symbol shows "1.5000", with the locale's decimal mark.
     */
    private fun setupInstrument() {
        if(instrument == null) {
            binding.addEventInstrumentEdit.text.clear()
            binding.addEventCurrentRate.setText("")
        }
        instrument?.let {
            val value = it.value.toDoubleOrNull()
            value?.let { v ->
                val decimal = if (it.symbol.contains("shib", true)) "%.8f" else "%.4f"
                val rateTextValue =
                    String.format(Locale.getDefault(), decimal, v)
                binding.addEventCurrentRate.setText(rateTextValue)
            }
            binding.addEventInstrumentEdit.setText(it.symbol)
            binding.addEventInstrumentClose.alpha = 1f
        }
    }

    /**
     * The click handlers are properties rather than lambdas passed inline, so the companion
     * functions can invoke the same instances.
     */
    private val handleInstrumentEndIconClick = View.OnClickListener {
        presenter.onInstrumentEndIconClicked()
    }

    private val handleSaveClick = View.OnClickListener {
        presenter.onSaveClicked()
    }

    private val handleInstrumentSavedClick = View.OnClickListener {
        presenter.onInstrumentSavedClicked()
    }

    private val handleUpDownClick = View.OnClickListener {
        presenter.onUpDownClicked()
    }

    private val handleAlertTriggerClick = View.OnClickListener {
        presenter.onAlertTriggerClicked()
    }

    /**
     * Forwards every focus gain and loss of the instrument field to the presenter.
     */
    private val handleInstrumentFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        presenter.onInstrumentDropdownFocusChanged(hasFocus)
    }

    private fun initListeners() {
        binding.addEventInstrumentEdit.onFocusChangeListener = handleInstrumentFocusChange
        // Fires on programmatic changes too, such as setupInstrument's setText and the clear in
        // enableInstrumentDropdownSearchMode, so the presenter also receives texts the user did
        // not type.
        binding.addEventInstrumentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.onInstrumentEditTextChanged(s.toString())
            }
        })
        binding.addEventInstrumentClose.setOnClickListener(handleInstrumentEndIconClick)
        binding.addEventSaved.setOnClickListener(handleInstrumentSavedClick)
        binding.addEventAlertTriggerTv.setOnClickListener(handleAlertTriggerClick)
        binding.addEventTriggerUpDownBtn.setOnClickListener(handleUpDownClick)
        binding.addEventSaveBtn.setOnClickListener(handleSaveClick)
        // setupEditSeparators may call setText, which re-enters this callback. The nested pass
        // stops because the text now holds the locale separator. In that case onValuesChanged runs
        // twice, once in the inner pass and once in the outer.
        binding.addEventTriggerFirstValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.addEventTriggerFirstValue.setupEditSeparators()
                binding.addEventTriggerFirstValue.setupEditFilters()

                presenter.onValuesChanged()
            }
        })
        binding.addEventTriggerSecondValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.addEventTriggerSecondValue.setupEditSeparators()
                binding.addEventTriggerSecondValue.setupEditFilters()

                presenter.onValuesChanged()
            }
        })
    }

    private fun setupDropdowns() {
        binding.addEventInstrumentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addEventInstrumentRecycler.adapter = instrumentDropdownAdapter

        binding.addEventTriggerRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addEventTriggerRecycler.adapter = triggerDropdownAdapter

        binding.addEventUpDownRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addEventUpDownRecycler.adapter = upDownDropdownAdapter
    }

    // A separator may only be typed after some input and only while none is present yet.
    private fun EditText.setupEditFilters() {
        // Worked examples, assuming the locale uses a comma. "" allows digits only. "12" allows
        // digits, "." and ",". Once "12," is typed, it allows digits only again.
        val digits = if (!text.contains(requireContext().decimalSeparator()) && !text.isNullOrBlank())
            "0123456789.,"
        else "0123456789"

        // Replaces the whole key listener each time, so the allowed characters always match the
        // current text.
        keyListener= DigitsKeyListener.getInstance(digits)
    }

    // Replaces '.' and ',' with the locale's decimal separator and moves the cursor behind it.
    private fun EditText.setupEditSeparators() {
        // Worked example, assuming the locale uses a period: "12," becomes "12." with the cursor
        // at index 3. Text that already contains the locale separator is left untouched.
        if (!text.toString().contains(requireContext().decimalSeparator()) &&
            (text.toString().contains('.') || text.toString().contains(','))
        ) {
            val newText = text.toString().replace('.', requireContext().decimalSeparator())
            val newText2 = newText.replace(',', requireContext().decimalSeparator())
            this.setText(newText2)
            val position = newText2.lastIndexOf(requireContext().decimalSeparator()) + 1
            this.setSelection(if (position == 0) newText2.lastIndex else position)
        }
    }

    /**
     * The fields start empty, so this blocks typing a separator as the first character.
     */
    private fun setupEditTextViews() {
        binding.addEventTriggerFirstValue.setupEditFilters()
        binding.addEventTriggerSecondValue.setupEditFilters()
    }

    override fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun setInstrumentDropdownData(data: List<ItemDropdown>) {
        // The instrument list is handed over as a mutable copy; the other two lists are passed
        // through as given.
        instrumentDropdownAdapter.setData(data.toMutableList())
    }

    override fun setTriggerDropdownData(data: List<ItemDropdown>) {
        triggerDropdownAdapter.setData(data)
    }

    override fun setUpDownData(data: List<ItemDropdown>) {
        upDownDropdownAdapter.setData(data)
    }

    /**
     * Stores the instrument in the companion field, so it persists across dialogs, then refreshes
     * the fields. The symbol's setText then reaches the presenter through the instrument text
     * watcher.
     */
    override fun setNewInstrument(newInstrument: InstrumentInfo) {
        instrument = newInstrument
        setupInstrument()
    }

    /**
     * Only the bookmark's background and icon tint change; its click handler stays the same.
     */
    override fun setInstrumentSaved(isSaved: Boolean) {
        if (isSaved) {
            binding.addEventSaved.background = ContextCompat.getDrawable(binding.root.context, R.drawable.selected_bookmark_background)
            binding.addEventSaved.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.white))
        } else {
            binding.addEventSaved.background = ContextCompat.getDrawable(binding.root.context, R.drawable.unselected_bookmark_background)
            binding.addEventSaved.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.dark_50_opacity))
        }
    }

    /**
     * Clearing the text sends an empty string to the presenter through the text watcher. The wider
     * left padding makes room for the search icon that becomes visible.
     */
    override fun enableInstrumentDropdownSearchMode() {
        binding.addEventInstrumentEdit.text.clear()
        binding.addEventInstrumentIcon.visibility = View.VISIBLE
        binding.addEventInstrumentClose.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close))
        binding.addEventInstrumentRecyclerCardView.visibility = View.VISIBLE
        binding.addEventInstrumentEdit.setPadding(36.toPx(requireContext()), 0, 0, 0)
    }

    /**
     * Reverses the search-mode view changes but leaves the typed text; clearInstrumentFocus
     * restores the symbol through setupInstrument.
     */
    override fun disableInstrumentDropdownSearchMode() {
        binding.addEventInstrumentIcon.visibility = View.GONE
        binding.addEventInstrumentClose.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropdown))
        binding.addEventInstrumentRecyclerCardView.visibility = View.GONE
        binding.addEventInstrumentEdit.setPadding(12.toPx(requireContext()), 0, 0, 0)
    }

    /**
     * Only the look changes; the button stays clickable and still calls onSaveClicked in both
     * states.
     */
    override fun enableSaveButton() {
        binding.addEventSaveBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.gradient_rounded_button)
        binding.addEventSaveBtn.backgroundTintList = null
        binding.addEventSaveBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * The tint is reapplied here because enableSaveButton clears it to show the gradient.
     */
    override fun disableSaveButton() {
        binding.addEventSaveBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_button)
        binding.addEventSaveBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.btn_background))
        binding.addEventSaveBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_color))
    }

    override fun showTriggerDropdown() {
        binding.addEventTriggerRecyclerCardView.visibility = View.VISIBLE
    }

    override fun hideTriggerDropdown() {
        binding.addEventTriggerRecyclerCardView.visibility = View.GONE
    }

    override fun showUpDownDropdown() {
        binding.addEventUpDownRecyclerCardView.visibility = View.VISIBLE
    }

    override fun hideUpDownDropdown() {
        binding.addEventUpDownRecyclerCardView.visibility = View.GONE
    }


    override fun clearInstrumentFocus() {
        binding.addEventInstrumentEdit.clearFocus()
        setupInstrument()
    }

    /**
     * The second value field is not touched here, so it stays visible for every trigger type. The
     * first field and the direction selector switch between the two-value layout and the
     * single-value one. Other enum values change only the label colour and icon alpha.
     */
    override fun setChosenTriggerType(triggerType: TriggerType) {
        binding.addEventAlertTriggerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        binding.addEventTriggerIcon.alpha = 1f

        when(triggerType) {
            TriggerType.PRICE_CHANGE_WITH_VALUES -> {
                binding.addEventAlertTriggerTv.text = getString(R.string.price_change_with_values)

                binding.addEventTriggerFirstValue.visibility = View.VISIBLE

                binding.addEventTriggerUpDownBtn.visibility = View.GONE
                binding.addEventTriggerUpDownIcon.visibility = View.GONE

                binding.addEventTriggerFirstValue.hint = getString(R.string.below)
                binding.addEventTriggerSecondValue.hint = getString(R.string.above)
            }
            TriggerType.NUMERICAL_PRICE_CHANGE -> {
                binding.addEventAlertTriggerTv.text = getString(R.string.numerical_price_change)

                binding.addEventTriggerFirstValue.visibility = View.GONE

                binding.addEventTriggerUpDownBtn.visibility = View.VISIBLE
                binding.addEventTriggerUpDownIcon.visibility = View.VISIBLE

                binding.addEventTriggerSecondValue.hint = getString(R.string.enter_value)
            }
            TriggerType.PERCENT_PRICE_CHANGE -> {
                binding.addEventAlertTriggerTv.text = getString(R.string.percent_price_change)

                binding.addEventTriggerFirstValue.visibility = View.GONE

                binding.addEventTriggerUpDownBtn.visibility = View.VISIBLE
                binding.addEventTriggerUpDownIcon.visibility = View.VISIBLE

                binding.addEventTriggerSecondValue.hint = getString(R.string.enter_value)
            }
            else -> {}
        }
    }

    /**
     * Restyles the selector as chosen and labels it above or below.
     */
    override fun setChosenUpDown(isUp: Boolean) {
        binding.addEventTriggerUpDownBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        binding.addEventTriggerUpDownIcon.alpha = 1f

        if(isUp) {
            binding.addEventTriggerUpDownBtn.text = getString(R.string.above)
        } else {
            binding.addEventTriggerUpDownBtn.text = getString(R.string.below)
        }
    }

    override fun closeDialog() {
        // Does nothing when the underlying dialog is null.
        dialog?.dismiss()
    }

    /**
     * The text is returned raw, with the locale separator, so whoever parses it must accept either
     * decimal mark.
     */
    override val firstValue: String get() {
        return binding.addEventTriggerFirstValue.text.toString()
    }

    override val secondValue: String get() {
        return binding.addEventTriggerSecondValue.text.toString()
    }

    override val note: String get() {
        return binding.addEventNoteEdit.text.toString()
    }

    override fun getIsNotificationsEnabled(): Boolean {
        return binding.addEventNotificationsSwitch.isChecked
    }

    override fun getIsSoundEnabled(): Boolean {
        return binding.addEventSoundSwitch.isChecked
    }

    /**
     * Null when setData was never called since the class was loaded.
     */
    override val eventId: Long? get() {
        return eventInfo?.id
    }
}
