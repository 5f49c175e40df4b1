/*
 * Renders an add-price-event form and forwards each user action to an injected AddEventPresenter,
 * which calls back through the AddEventContract methods to restyle buttons, toggle dropdowns and
 * fill fields. The instrument to prefill is passed through a companion-object field that start
 * sets before navigating, so it is shared across fragment instances and read by setupInstrument
 * and getInstrument. In initView, the dropdown adapters, the instrument text and the listeners are
 * set up in that order. Because the instrument text is set before the text watcher is attached,
 * the first prefill does not reach the presenter. On each edit, the two value watchers normalise
 * the decimal separator and narrow the allowed keys before they notify the presenter.
 */
package com.trading.signals.features.add_event

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.databinding.FragmentAddEventBinding
import com.trading.signals.features.activity.MainActivity
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.ItemDropdown
import com.trading.signals.model.entity.TriggerType
import com.trading.signals.utils.Extensions.decimalSeparator
import com.trading.signals.utils.Extensions.toPx

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class AddEventFragment :
    Hilt_AddEventFragment<FragmentAddEventBinding>(),
    AddEventContract {
    companion object {
        /**
         * Lives in the companion, so it outlives any one fragment and is replaced only by start or
         * setNewInstrument; calling start without an instrument resets it to null.
         */
        private var instrument: InstrumentInfo? = null

        fun start(
            navController: NavController,
            instrumentInfo: InstrumentInfo? = null,
        ) {
            // Assigned before navigate so that the new fragment's initView already sees it in
            // setupInstrument; the destination gets null arguments and takes no data from the
            // bundle.
            instrument = instrumentInfo
            navController.navigate(R.id.action_to_add_event, null)
        }

        // Click handlers that AddEventClickListener calls, one per index.
        @JvmStatic fun handleBackClick(fragment: AddEventFragment, view: View) = fragment.presenter.onBackClicked()
        /**
         * Each handler ignores the view argument and only forwards to the presenter, so the
         * fragment's presenter must already be injected when a click arrives.
         */
        @JvmStatic fun handleInstrumentEndIconClick(fragment: AddEventFragment, view: View) = fragment.presenter.onInstrumentEndIconClicked()
        @JvmStatic fun handleInstrumentSavedClick(fragment: AddEventFragment, view: View) = fragment.presenter.onInstrumentSavedClicked()
        @JvmStatic fun handleAlertTriggerClick(fragment: AddEventFragment, view: View) = fragment.presenter.onAlertTriggerClicked()
        @JvmStatic fun handleUpDownClick(fragment: AddEventFragment, view: View) = fragment.presenter.onUpDownClicked()
        @JvmStatic fun handleSaveClick(fragment: AddEventFragment, view: View) = fragment.presenter.onSaveClicked()
    }

    /**
     * Filled by Hilt when the fragment is attached; attachToPresenter then registers this fragment
     * as the presenter's view.
     */
    @Inject
    lateinit var presenter: AddEventPresenter

    /**
     * Each of the three dropdown recyclers gets its own adapter, bound in setupDropdowns; the
     * fields are never reassigned here.
     */
    private var instrumentDropdownAdapter = DropdownAdapter()
    private var triggerDropdownAdapter = DropdownAdapter()
    private var upDownDropdownAdapter = DropdownAdapter()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAddEventBinding = FragmentAddEventBinding.inflate(inflater, container, false)

    /**
     * Each listener is told apart only by its index, and the six indexes 0 to 5 are each used once
     * across these fields; this reference is captured at construction but used only on click.
     */
    private val backClickListener = AddEventClickListener(this, 0)
    private val saveClickListener = AddEventClickListener(this, 5)
    private val instrumentSavedClickListener = AddEventClickListener(this, 2)

    private val instrumentFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            presenter.onInstrumentDropdownFocusChanged(hasFocus)
        }

    private val instrumentTextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {}

            // Sends the whole current text, not the delta. Programmatic changes also land here
            // once the watcher is attached, such as the clear() in
            // enableInstrumentDropdownSearchMode or setText from setupInstrument.
            override fun afterTextChanged(s: Editable?) {
                presenter.onInstrumentEditTextChanged(s.toString())
            }
        }

    private val addEventEndIconListener = AddEventClickListener(this, 1)

    private val addEventUpDownListener = AddEventClickListener(this, 4)

    private val addEventAlertTriggerListener = AddEventClickListener(this, 3)

    private val editAddEventTriggerFirstValueTextChangedListener =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {}

            override fun afterTextChanged(s: Editable?) {
                // Separators are normalised before the filters are chosen, so the filter sees the
                // final text. The setText inside setupEditSeparators re-enters this callback once.
                // That second pass already finds the locale separator and makes no further edit,
                // so onValuesChanged runs twice for one such keystroke.
                setupEditSeparators(binding.addEventTriggerFirstValue)
                setupEditFilters(binding.addEventTriggerFirstValue)
                presenter.onValuesChanged()
            }
        }

    private val editAddEventTriggerSecondValueTextChangedListener =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {}

            override fun afterTextChanged(s: Editable?) {
                // Same sequence as the first value field, applied to the second field.
                setupEditSeparators(binding.addEventTriggerSecondValue)
                setupEditFilters(binding.addEventTriggerSecondValue)
                presenter.onValuesChanged()
            }
        }

    override fun attachToPresenter() {
        presenter.attachView(view = this)
    }

    override fun initView() {
        // Logs the screen view with no parameters each time the view is initialised.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("add_event_screen", null)
        setupDropdowns()
        setupInstrument()
        initListeners()
        setupEditTextViews()
    }

    private fun initListeners() {
        binding.addEventBack.setOnClickListener(backClickListener)
        binding.addEventInstrumentEdit.setOnFocusChangeListener(instrumentFocusChangeListener)
        binding.addEventInstrumentEdit.addTextChangedListener(instrumentTextWatcher)
        binding.addEventInstrumentClose.setOnClickListener(addEventEndIconListener)
        binding.addEventSaved.setOnClickListener(instrumentSavedClickListener)
        binding.addEventAlertTriggerTv.setOnClickListener(addEventAlertTriggerListener)
        binding.addEventTriggerUpDownBtn.setOnClickListener(addEventUpDownListener)
        binding.addEventSaveBtn.setOnClickListener(saveClickListener)
        binding.addEventTriggerFirstValue.addTextChangedListener(editAddEventTriggerFirstValueTextChangedListener)
        binding.addEventTriggerSecondValue.addTextChangedListener(editAddEventTriggerSecondValueTextChangedListener)
    }

    private fun setupDropdowns() {
        binding.addEventInstrumentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addEventInstrumentRecycler.adapter = instrumentDropdownAdapter
        binding.addEventTriggerRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addEventTriggerRecycler.adapter = triggerDropdownAdapter
        binding.addEventUpDownRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addEventUpDownRecycler.adapter = upDownDropdownAdapter
    }

    /**
     * Picks the key set from the current text. With ',' as the separator, "12" still allows '.'
     * and ','; "12,5" or blank text allows digits only. So a value cannot start with a separator
     * or hold two.
     */
    private fun setupEditFilters(editText: EditText) {
        // Allow a separator only while the value is not blank and has none yet
        if (editText.text.contains(requireContext().decimalSeparator()) || editText.text.isNullOrBlank()) {
            editText.keyListener = DigitsKeyListener.getInstance("0123456789")
        } else {
            editText.keyListener = DigitsKeyListener.getInstance("0123456789.,")
        }
    }

    private fun setupEditSeparators(editText: EditText) {
        // Replace wrong separators with the correct one
        if (!editText.text.toString().contains(requireContext().decimalSeparator())) {
            if (editText.text.toString().contains('.') || editText.text.toString().contains(',')) {
                val text =
                    editText.text.toString().replace(
                        '.',
                        requireContext().decimalSeparator(),
                    ).replace(
                        ',',
                        requireContext().decimalSeparator(),
                    )
                editText.setText(text)
                // For "3.5" with separator ',' the text becomes "3,5" and index is 2, so the
                // cursor lands just after the separator. index is 0 only when no separator is
                // found, and then the cursor falls back to the last character.
                val index = text.indexOf(requireContext().decimalSeparator()) + 1
                editText.setSelection(if (index != 0) index else text.lastIndex)
            }
        }
    }

    private fun setupEditTextViews() {
        // Both fields start empty, so they initially accept digits only.
        setupEditFilters(editText = binding.addEventTriggerFirstValue)
        setupEditFilters(editText = binding.addEventTriggerSecondValue)
    }

    /**
     * Only the background and tint change; the view keeps its click listener either way.
     */
    override fun setInstrumentSaved(saved: Boolean) {
        if (saved) {
            binding.addEventSaved.background =
                getDrawable(binding.root.context, R.drawable.selected_bookmark_background)
            binding.addEventSaved.imageTintList =
                ColorStateList.valueOf(
                    getColor(binding.root.context, R.color.white),
                )
        } else {
            binding.addEventSaved.background =
                getDrawable(binding.root.context, R.drawable.unselected_bookmark_background)
            binding.addEventSaved.imageTintList =
                ColorStateList.valueOf(
                    getColor(binding.root.context, R.color.dark_50_opacity),
                )
        }
    }

    /**
     * Leaves search mode and keeps the typed text. The left padding drops from 36 to 12 through
     * toPx because the search icon is hidden.
     */
    override fun disableInstrumentDropdownSearchMode() {
        binding.addEventInstrumentIcon.isVisible = false
        binding.addEventInstrumentClose.setImageDrawable(
            getDrawable(requireContext(), R.drawable.ic_dropdown),
        )
        binding.addEventInstrumentRecyclerCardView.isVisible = false
        binding.addEventInstrumentEdit.setPadding(12.toPx(requireContext()), 0, 0, 0)
    }

    override fun enableInstrumentDropdownSearchMode() {
        // Clearing fires instrumentTextWatcher with an empty string, so the presenter sees the
        // reset query.
        binding.addEventInstrumentEdit.text.clear()
        binding.addEventInstrumentIcon.isVisible = true
        binding.addEventInstrumentClose.setImageDrawable(
            getDrawable(requireContext(), R.drawable.ic_close),
        )
        binding.addEventInstrumentRecyclerCardView.isVisible = true
        binding.addEventInstrumentEdit.setPadding(36.toPx(requireContext()), 0, 0, 0)
    }

    /**
     * Only the look changes and isEnabled is not touched, so clicks still reach onSaveClicked and
     * the presenter decides what happens.
     */
    override fun disableSaveButton() {
        binding.addEventSaveBtn.background =
            getDrawable(requireContext(), R.drawable.rounded_button)
        binding.addEventSaveBtn.backgroundTintList =
            ColorStateList.valueOf(
                getColor(requireContext(), R.color.btn_background),
            )
        binding.addEventSaveBtn.setTextColor(getColor(requireContext(), R.color.btn_color))
    }

    override fun enableSaveButton() {
        binding.addEventSaveBtn.background =
            getDrawable(requireContext(), R.drawable.gradient_rounded_button)
        // Cleared so the gradient drawable is not tinted over by the disabled-state colour.
        binding.addEventSaveBtn.backgroundTintList = null
        binding.addEventSaveBtn.setTextColor(getColor(requireContext(), R.color.white))
    }

    override fun showEventAddedLayout() {
        (activity as? MainActivity)?.showPopupWindowLayout(getString(R.string.event_was_added))
    }

    override fun getInstrument() = instrument

    override fun setNewInstrument(newInstrument: InstrumentInfo) {
        // Written to the shared companion field, so the choice survives a recreated fragment and
        // is read back by getInstrument.
        instrument = newInstrument
        setupInstrument()
    }

    override fun clearInstrumentFocus() {
        binding.addEventInstrumentEdit.clearFocus()
        // Refocusing out restores the field to the chosen instrument's symbol, or clears it when
        // none is set, and discards any half-typed search.
        setupInstrument()
    }

    override fun showTriggerDropdown() {
        binding.addEventTriggerRecyclerCardView.isVisible = true
    }

    override fun hideTriggerDropdown() {
        binding.addEventTriggerRecyclerCardView.isVisible = false
    }

    override fun showUpDownDropdown() {
        binding.addEventUpDownRecyclerCardView.isVisible = true
    }

    override fun hideUpDownDropdown() {
        binding.addEventUpDownRecyclerCardView.isVisible = false
    }

    override fun setInstrumentDropdownData(data: List<ItemDropdown>) {
        // Only the instrument list is handed over as a mutable copy; the other two lists are
        // passed as given.
        instrumentDropdownAdapter.setData(data.toMutableList())
    }

    override fun setTriggerDropdownData(data: List<ItemDropdown>) {
        triggerDropdownAdapter.setData(data)
    }

    override fun setUpDownData(data: List<ItemDropdown>) {
        upDownDropdownAdapter.setData(data)
    }

    override fun startPreviousFragment() {
        findNavController().navigateUp()
    }

    private fun setupInstrument() {
        // With no instrument, both the search field and the rate are emptied.
        if (instrument == null) {
            binding.addEventInstrumentEdit.text.clear()
            binding.addEventCurrentRate.text = ""
        }
        instrument?.let { newInstrument ->
            val formatted =
                newInstrument.value
                    .toDoubleOrNull()
                    ?.let {
                        String.format(
                            Locale.getDefault(),
                            if (newInstrument.symbol.contains("shib", true)) {
                                "%.8f"
                            } else {
                                "%.4f"
                            },
                            it,
                        )
                    }
            // A value that does not parse as a double leaves the previously shown rate untouched
            // instead of clearing it.
            if (formatted != null) {
                binding.addEventCurrentRate.setText(formatted)
            }
            binding.addEventInstrumentEdit.setText(newInstrument.symbol)
            binding.addEventInstrumentClose.alpha = 1F
        }
    }

    /**
     * Each accessor reads the widget at call time, so the presenter gets the current state
     * whenever it asks.
     */
    override fun getIsSoundEnabled() = binding.addEventSoundSwitch.isChecked

    override fun getIsNotificationsEnabled() = binding.addEventNotificationsSwitch.isChecked

    override val note get() = binding.addEventNoteEdit.text.toString()

    override val firstValue get() = binding.addEventTriggerFirstValue.text.toString()

    override val secondValue get() = binding.addEventTriggerSecondValue.text.toString()

    override fun setChosenTriggerType(triggerType: TriggerType) {
        // The colour and alpha switch the label and icon from their placeholder look to the chosen
        // look.
        binding.addEventAlertTriggerTv.setTextColor(getColor(requireContext(), R.color.dark))
        binding.addEventTriggerIcon.alpha = 1F
        when (triggerType) {
            // Both single-value triggers hide the first field and show the up/down picker. Only
            // the second field is then used, and its hint asks for a value.
            TriggerType.NUMERICAL_PRICE_CHANGE -> {
                binding.addEventAlertTriggerTv.text = getString(R.string.numerical_price_change)
                binding.addEventTriggerFirstValue.isVisible = false
                binding.addEventTriggerUpDownBtn.isVisible = true
                binding.addEventTriggerUpDownIcon.isVisible = true
                binding.addEventTriggerSecondValue.hint = getString(R.string.enter_value)
            }

            TriggerType.PERCENT_PRICE_CHANGE -> {
                binding.addEventAlertTriggerTv.text = getString(R.string.percent_price_change)
                binding.addEventTriggerFirstValue.isVisible = false
                binding.addEventTriggerUpDownBtn.isVisible = true
                binding.addEventTriggerUpDownIcon.isVisible = true
                binding.addEventTriggerSecondValue.hint = getString(R.string.enter_value)
            }

            TriggerType.PRICE_CHANGE_WITH_VALUES -> {
                binding.addEventAlertTriggerTv.text = getString(R.string.price_change_with_values)
                // Both fields are shown for a range, and the up/down picker is hidden. The first
                // field's hint is set only in this branch.
                binding.addEventTriggerFirstValue.isVisible = true
                binding.addEventTriggerUpDownBtn.isVisible = false
                binding.addEventTriggerUpDownIcon.isVisible = false
                binding.addEventTriggerFirstValue.hint = getString(R.string.below)
                binding.addEventTriggerSecondValue.hint = getString(R.string.above)
            }
        }
    }

    override fun setChosenUpDown(up: Boolean) {
        binding.addEventTriggerUpDownBtn.setTextColor(getColor(requireContext(), R.color.dark))
        binding.addEventTriggerUpDownIcon.alpha = 1F
        // Reuses the range hint strings, so up shows "above" and down shows "below".
        binding.addEventTriggerUpDownBtn.text = getString(if (up) R.string.above else R.string.below)
    }

    override fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
