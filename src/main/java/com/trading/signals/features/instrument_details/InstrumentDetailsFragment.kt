/*
 * Shows one trading instrument's details screen and acts as the view half of a presenter pair: the
 * injected presenter drives it through the InstrumentDetailsContract methods, and user input flows
 * back through click listeners to the presenter. The instrument id comes in through the
 * companion's start, which stores it in a static field before navigating, and initView and
 * getInstrumentId later read it from there. initInstrument formats the rate, the change and a
 * signal strength from -3 to 3, while setChartData fills a line chart that configureLineChart
 * styles beforehand. The copy-signal dialog is kept in a field so hideCopySignalDialog can dismiss
 * it later.
 */
package com.trading.signals.features.instrument_details

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.app.Config
import com.trading.signals.databinding.DialogCopySignalBinding
import com.trading.signals.databinding.FragmentInstrumentDetailsBinding
import com.trading.signals.features.add_event.AddEventFragment
import com.trading.signals.features.signal_info.SignalInfoFragment
import com.trading.signals.model.entity.InstrumentInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class InstrumentDetailsFragment :
    Hilt_InstrumentDetailsFragment<FragmentInstrumentDetailsBinding>(),
    InstrumentDetailsContract {

    /**
     * Hilt sets this field by injection; every click handler and attachToPresenter read it, so
     * none of them may run before injection.
     */
    @Inject
    lateinit var presenter: InstrumentDetailsPresenter

    /**
     * Holds only the most recent copy-signal dialog, because each call to showCopySignalDialog
     * overwrites it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Passes false for attaching, so container supplies only layout parameters and the fragment
     * framework adds the root view itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInstrumentDetailsBinding =
        FragmentInstrumentDetailsBinding.inflate(inflater, container, false)

    /**
     * Styles the chart once, before any data arrives: only the left axis shows, and tap, drag
     * highlight and pinch scaling are all switched off, so the chart only displays data.
     */
    private fun configureLineChart() {
        binding.instrumentDetailsLineChart.apply {
            // An empty no-data text leaves the chart blank until setChartData supplies entries.
            setNoDataText("")
            axisRight.isEnabled = false
            xAxis.isEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(false)
            setScaleEnabled(false)
            axisLeft.apply {
                setGridLineWidth(1.5f)
                setAxisLineWidth(1.5f)
                setGridColor(getColor(requireContext(), R.color.light))
                setAxisLineColor(getColor(requireContext(), R.color.light))
                setTextColor(getColor(requireContext(), R.color.dark_gray))
            }
        }
    }

    /**
     * Each button gets its own listener, built from this fragment and a distinct integer code from
     * 0 to 5; the dialog buttons take 6 to 8 in showCopySignalDialog.
     */
    private fun initListeners() {
        binding.instrumentDetailsBack.setOnClickListener(InstrumentDetailsClickListener(this, 0))
        binding.instrumentDetailsOneDayButton.setOnClickListener(InstrumentDetailsClickListener(this, 1))
        binding.instrumentDetailsOneWeekButton.setOnClickListener(InstrumentDetailsClickListener(this, 2))
        binding.instrumentDetailsOneMonthButton.setOnClickListener(InstrumentDetailsClickListener(this, 3))
        binding.copySignalBtn.setOnClickListener(InstrumentDetailsClickListener(this, 4))
        binding.instrumentDetailsSetNotificationButton.setOnClickListener(InstrumentDetailsClickListener(this, 5))
    }

    override fun attachToPresenter() = presenter.attachView(this)

    /**
     * The period buttons switch between two styles: the off style is a light tint with dark text,
     * and the on style (enable methods) is a blue tint with white text.
     */
    override fun disableOneDayHighlight() {
        binding.instrumentDetailsOneDayButton.backgroundTintList =
            ColorStateList.valueOf(getColor(requireContext(), R.color.light))
        binding.instrumentDetailsOneDayButton.setTextColor(getColor(requireContext(), R.color.dark))
    }

    override fun disableOneMonthHighlight() {
        binding.instrumentDetailsOneMonthButton.backgroundTintList =
            ColorStateList.valueOf(getColor(requireContext(), R.color.light))
        binding.instrumentDetailsOneMonthButton.setTextColor(getColor(requireContext(), R.color.dark))
    }

    override fun disableOneWeekHighlight() {
        binding.instrumentDetailsOneWeekButton.backgroundTintList =
            ColorStateList.valueOf(getColor(requireContext(), R.color.light))
        binding.instrumentDetailsOneWeekButton.setTextColor(getColor(requireContext(), R.color.dark))
    }

    override fun enableOneDayHighlight() {
        binding.instrumentDetailsOneDayButton.backgroundTintList =
            ColorStateList.valueOf(getColor(requireContext(), R.color.blue))
        binding.instrumentDetailsOneDayButton.setTextColor(getColor(requireContext(), R.color.white))
    }

    override fun enableOneMonthHighlight() {
        binding.instrumentDetailsOneMonthButton.backgroundTintList =
            ColorStateList.valueOf(getColor(requireContext(), R.color.blue))
        binding.instrumentDetailsOneMonthButton.setTextColor(getColor(requireContext(), R.color.white))
    }

    override fun enableOneWeekHighlight() {
        binding.instrumentDetailsOneWeekButton.backgroundTintList =
            ColorStateList.valueOf(getColor(requireContext(), R.color.blue))
        binding.instrumentDetailsOneWeekButton.setTextColor(getColor(requireContext(), R.color.white))
    }

    /**
     * Reads the companion's lateinit field, so it throws if start has not set it first.
     */
    override fun getInstrumentId(): String = instrumentId

    /**
     * Dismissing the dialog also fires the dismiss listener set in showCopySignalDialog, so
     * presenter.onDialogDismissed runs here as well.
     */
    override fun hideCopySignalDialog() {
        dialog?.dismiss()
    }

    /**
     * The raw strings are shown first, then replaced by formatted versions only when they parse as
     * numbers; text that does not parse stays as it is.
     */
    override fun initInstrument(instrument: InstrumentInfo) {
        binding.instrumentDetailsTitle.text = instrument.symbol
        binding.eventCurrentRate.text = instrument.value
        binding.eventCurrentRateDifference.text = instrument.difference
        binding.instrumentDetailsIcon.setImageDrawable(instrument.icon)
        instrument.value.toDoubleOrNull()?.let { value ->
            val symbol = instrument.symbol
            // The match ignores case, so "SHIB" also gets eight decimals; for example, the value
            // 1.23456 on any other symbol shows as 1.2346.
            val format = if (symbol.contains("shib", true)) {
                String.format(Locale.getDefault(), "%.8f", value)
            } else {
                String.format(Locale.getDefault(), "%.4f", value)
            }
            binding.eventCurrentRate.text = format
        }
        instrument.difference.toDoubleOrNull()?.let { difference ->
            val formattedText = String.format(Locale.getDefault(), "%.2f", difference) + "%"
            // For example, 1.234 shows as "+1.23%" in green, -0.5 as "-0.50%" in red and 0 as
            // "0.00%" in dark. NaN parses too but fails all three comparisons, so it shows as
            // unsigned text and the colour is left unchanged.
            val resultText = if (difference > 0) {
                "+$formattedText".also {
                    binding.eventCurrentRateDifference.setTextColor(
                        getColor(binding.root.context, R.color.green)
                    )
                }
            } else if (difference < 0) {
                formattedText.also {
                    binding.eventCurrentRateDifference.setTextColor(
                        getColor(binding.root.context, R.color.red)
                    )
                }
            } else if (difference == 0.0) {
                formattedText.also {
                    binding.eventCurrentRateDifference.setTextColor(
                        getColor(binding.root.context, R.color.dark)
                    )
                }
            } else formattedText
            binding.eventCurrentRateDifference.text = resultText
        }
        // Clearing all three tints first keeps a second call from leaving colours behind from an
        // earlier signal.
        binding.firstIndicator.imageTintList = null
        binding.secondIndicator.imageTintList = null
        binding.thirdIndicator.imageTintList = null
        // The checks add up instead of excluding one another: a signal of 2 turns the first and
        // second indicators green and the last match, moderate_buy, sets the title. A signal of 0
        // tints nothing and leaves the title text untouched.
        if (instrument.signal >= 1) {
            binding.firstIndicator.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.green))
            binding.cautionsTitle.text = binding.root.context.getString(R.string.weak_buy)
        }
        if (instrument.signal >= 2) {
            binding.secondIndicator.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.green))
            binding.cautionsTitle.text = binding.root.context.getString(R.string.moderate_buy)
        }
        if (instrument.signal >= 3) {
            binding.thirdIndicator.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.green))
            binding.cautionsTitle.text = binding.root.context.getString(R.string.strong_buy)
        }
        if (instrument.signal <= -1) {
            binding.firstIndicator.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.red))
            binding.cautionsTitle.text = binding.root.context.getString(R.string.weak_sell)
        }
        if (instrument.signal <= -2) {
            binding.secondIndicator.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.red))
            binding.cautionsTitle.text = binding.root.context.getString(R.string.moderate_sell)
        }
        if (instrument.signal <= -3) {
            binding.thirdIndicator.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.red))
            binding.cautionsTitle.text = binding.root.context.getString(R.string.strong_sell)
        }
    }

    /**
     * Logs the screen view to Firebase Analytics with the stored instrumentId before the chart and
     * listeners are set up.
     */
    override fun initView() {
        Bundle().also {
            it.putString("symbol", instrumentId)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("instrument_details_screen", it)
        }
        configureLineChart()
        initListeners()
    }

    /**
     * Each call builds a new data set and replaces the chart's whole data, so the earlier period's
     * entries are not kept.
     */
    override fun setChartData(data: List<Entry>) {
        val dataSet = LineDataSet(data, "")
        val lineColor = getColor(requireContext(), R.color.green)
        dataSet.apply {
            // replace the data set's colours with the single line colour
            setColor(lineColor)
            setLineWidth(1.5f)
            setMode(LineDataSet.Mode.LINEAR)
            setDrawCircles(false)
            setDrawValues(false)
        }
        binding.instrumentDetailsLineChart.data = LineData(dataSet)
        // animate the chart's horizontal phase from 0 to 1
        binding.instrumentDetailsLineChart.animateX(400, Easing.Linear)
    }

    override fun setSignalTime(time: String) {
        binding.signalTime.text = time
    }

    /**
     * Config.INSTRUMENTS_DETAILS pairs a symbol with a string resource id. When no pair matches,
     * the method returns early and the description view keeps its layout visibility and text.
     */
    override fun setupDetails(instrument: InstrumentInfo) {
        val instrumentDetails = Config.INSTRUMENTS_DETAILS.firstOrNull {
            it.first == instrument.symbol
        } ?: return
        binding.instrumentDetailsInstrumentDescription.apply {
            isVisible = true
            text = getString(instrumentDetails.second)
            // Lets the description scroll inside its own bounds when the text is longer than the
            // view.
            movementMethod = ScrollingMovementMethod()
        }
    }

    override fun showCopySignalBtn() {
        binding.copySignalBtn.isVisible = true
    }

    /**
     * Inflates a new binding and dialog on every call. show() runs before the listeners are
     * attached, so the dismiss callback and button handlers are set on a dialog that is already
     * visible.
     */
    override fun showCopySignalDialog() {
        val dialogBinding = DialogCopySignalBinding.inflate(layoutInflater)
        dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .show()
        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnDismissListener { presenter.onDialogDismissed() }
        dialogBinding.infoBtn.setOnClickListener(InstrumentDetailsClickListener(this, 6))
        dialogBinding.cancelBtn.setOnClickListener(InstrumentDetailsClickListener(this, 7))
        dialogBinding.installBtn.setOnClickListener(InstrumentDetailsClickListener(this, 8))
    }

    override fun startAddEventFragment(instrument: InstrumentInfo) {
        AddEventFragment.start(findNavController(), instrument)
    }

    override fun startPreviousFragment() {
        findNavController().navigateUp()
    }

    override fun startSignalInfoFragment() {
        SignalInfoFragment.start(findNavController())
    }

    /**
     * The companion holds state for the whole class plus static entry points, so every instance of
     * this fragment shares one instrumentId.
     */
    companion object {

        /**
         * Set only by start; reading it before start runs throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instrumentId: String

        /**
         * Navigates with null arguments, so the id travels through the static field and not
         * through a Bundle; a later call overwrites it for any instance still alive.
         */
        fun start(navController: NavController, instrumentId: String) {
            Log.d("tagg", instrumentId)
            this.instrumentId = instrumentId
            navController.navigate(R.id.action_to_instruments_details, null)
        }

        // Called by InstrumentDetailsClickListener.
        @JvmStatic fun onBackClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onBackClicked()
        @JvmStatic fun onOneDayClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onOneDayClicked()
        @JvmStatic fun onOneWeekClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onOneWeekClicked()
        @JvmStatic fun onOneMonthClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onOneMonthClicked()
        @JvmStatic fun onCopySignalClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onCopySignalClicked()
        @JvmStatic fun onSetNotificationClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onSetNotificationClicked()
        @JvmStatic fun onDialogInfoClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onDialogInfoClicked()
        @JvmStatic fun onDialogBackClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onDialogBackBtnClicked()
        @JvmStatic fun onDialogInstallClick(fragment: InstrumentDetailsFragment, view: View) = fragment.presenter.onDialogInstallClicked()
    }
}
