/*
 * Declares the view operations for an instrument details screen: supplying the instrument id,
 * rendering chart points and details, toggling one-day, one-week and one-month highlights, showing
 * copy-signal controls, and navigating to other fragments.
 */
package com.trading.signals.features.instrument_details

import com.trading.signals.base.BaseContract
import com.trading.signals.model.entity.InstrumentInfo
import com.github.mikephil.charting.data.Entry

interface InstrumentDetailsContract : BaseContract {
    fun getInstrumentId(): String
    /**
     * Points use the MPAndroidChart Entry type.
     */
    fun setChartData(chartData: List<Entry>)
    fun initInstrument(instrumentInfo: InstrumentInfo)

    /**
     * Each time range has its own separate pair of highlight toggles.
     */
    fun disableOneDayHighlight()
    fun disableOneWeekHighlight()
    fun disableOneMonthHighlight()

    fun enableOneDayHighlight()
    fun enableOneWeekHighlight()
    fun enableOneMonthHighlight()

    fun showCopySignalBtn()
    fun startPreviousFragment()
    fun showCopySignalDialog()
    fun hideCopySignalDialog()
    fun startAddEventFragment(instrumentInfo: InstrumentInfo)

    fun setSignalTime(signalTime: String)
    fun startSignalInfoFragment()
    fun setupDetails(instrumentInfo: InstrumentInfo)
}
