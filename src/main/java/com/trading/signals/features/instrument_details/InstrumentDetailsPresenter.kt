/*
 * Drives an instrument details screen: it loads the chosen instrument, draws its price chart for a
 * day, week or month, and counts down a locally stored signal. onViewAttached is the entry point;
 * it resolves the instrument, starts the countdown and Firestore lookup, and then replays the last
 * period click so the highlight and chart match. The view calls the click handlers, and each one
 * updates the highlights or the dialog flags before using the network or database. The instrument,
 * period, signal URL and dialog flags live in the companion object, so they are shared across
 * presenter instances and outlast a recreated view.
 */
package com.trading.signals.features.instrument_details

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.trading.signals.app.Config
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.api.InstrumentsApiService
import com.trading.signals.model.api.PricesInPeriodResult
import com.trading.signals.model.db.DatabaseManager
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.PeriodType
import com.trading.signals.model.entity.SignalInfo
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstrumentDetailsPresenter @Inject constructor(
    private val updatingInstrumentsManager: UpdatingInstrumentsManager,
    private val instrumentsApiService: InstrumentsApiService,
    private val databaseManager: DatabaseManager,
) : BasePresenter<InstrumentDetailsContract>() {

    companion object {
        /**
         * Set by updateInstrument, which onViewAttached runs first; any earlier call to a method
         * that reads it throws UninitializedPropertyAccessException.
         */
        private lateinit var instrument: InstrumentInfo
        private var period: PeriodType = PeriodType.DAY

        private var signalUrl: String? = null

        /**
         * Lets onViewAttached show the copy-signal dialog again after the view is recreated.
         */
        private var isDialogShown: Boolean = false
        /**
         * Skips the single dismiss event caused by hiding the dialog for the info screen, so
         * isDialogShown stays true while the user is away.
         */
        private var ignoreDialogDismiss: Boolean = false

        /** Called by TaskSuccessCallback: passes the task result on. */
        @JvmStatic fun invokeSetupSignalCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }

    /**
     * The request runs asynchronously, and responses for different periods can arrive in any
     * order.
     */
    private fun getDataFromAPI(periodType: PeriodType) {
        instrumentsApiService.getPricesInPeriod(instrument.id, periodType.type)
            .enqueue(object : Callback<PricesInPeriodResult> {
                override fun onResponse(
                    call: Call<PricesInPeriodResult>,
                    response: Response<PricesInPeriodResult>
                ) {
                    // A null body or data draws nothing, and onFailure ignores errors, so the
                    // chart keeps its last data.
                    response.body()?.data?.let { priceData ->
                        rootView?.setChartData(
                            priceData.prices.mapIndexed { index, price ->
                                Entry(
                                    index.toFloat(),
                                    price.toFloat()
                                )
                            }
                        )
                    }
                }

                override fun onFailure(call: Call<PricesInPeriodResult>, t: Throwable) {}
            })
    }

    private suspend fun getSignalInfo(): SignalInfo {
        val existedSignal = databaseManager.getSignalById(instrument.id)

        // A stored signal is reused only while its end time is still in the future; otherwise a
        // new one replaces it.
        return if (existedSignal != null && existedSignal.endTime > System.currentTimeMillis()) {
            existedSignal
        } else {
            // Random.nextLong excludes the upper bound, so the duration is at least
            // MIN_SIGNAL_DURATION and less than MAX_SIGNAL_DURATION.
            val endTime = System.currentTimeMillis() + Random.nextLong(Config.MIN_SIGNAL_DURATION, Config.MAX_SIGNAL_DURATION)
            val newSignalInfo = SignalInfo(
                instrumentId = instrument.id,
                endTime = endTime
            )
            databaseManager.insertSignal(newSignalInfo)
            newSignalInfo
        }
    }

    private fun setupSignal() {
        // Counts down to the signal's end once a second, renewing the signal after it expires.
        viewModelScope.launch {
            var signalInfo = getSignalInfo()

            // The loop ends only when viewModelScope is cancelled.
            while (true) {
                if (signalInfo.endTime <= System.currentTimeMillis()) {
                    signalInfo = getSignalInfo()
                }

                // Integer division floors to whole seconds; 125500 ms left gives 125 s, shown as
                // "2:05".
                val time = (signalInfo.endTime - System.currentTimeMillis()) / 1000
                val result = time / 60 to time % 60
                rootView?.setSignalTime("${result.first}:${"%02d".format(result.second)}")

                delay(1000)
            }
        }

        val signalsSettings = FirebaseFirestore.getInstance().collection(Config.Firebase.SETTINGS)
            .document("signals")

        // The button appears only when copySignalEnabled is true. If signal_url is missing,
        // signalUrl stays null and the install click does nothing.
        signalsSettings.get().addOnSuccessListener {
            val copySignalEnable: Boolean = it.get(
                "copySignalEnabled", Boolean::class.java
            ) ?: false
            if (copySignalEnable) {
                signalUrl = it.get("signal_url", String::class.java)
                rootView?.showCopySignalBtn()
            }
        }
    }

    private fun updateInstrument() {
        // first throws NoSuchElementException when no instrument matches; with a null rootView the
        // id is compared to null.
        instrument = updatingInstrumentsManager.instruments.first {
            it.id == rootView?.getInstrumentId()
        }
        rootView?.initInstrument(instrument)
        rootView?.setupDetails(instrument)
    }

    fun onOneDayClicked() {
        rootView?.apply {
            enableOneDayHighlight()
            disableOneWeekHighlight()
            disableOneMonthHighlight()
        }

        period = PeriodType.DAY
        getDataFromAPI(period)
    }

    fun onOneWeekClicked() {
        rootView?.apply {
            disableOneDayHighlight()
            enableOneWeekHighlight()
            disableOneMonthHighlight()
        }

        period = PeriodType.WEEK
        getDataFromAPI(period)
    }

    fun onOneMonthClicked() {
        rootView?.apply {
            disableOneDayHighlight()
            disableOneWeekHighlight()
            enableOneMonthHighlight()
        }

        period = PeriodType.MONTH
        getDataFromAPI(period)
    }

    fun onBackClicked() {
        rootView?.startPreviousFragment()
    }

    fun onSetNotificationClicked() {
        rootView?.startAddEventFragment(instrument)
    }

    fun onCopySignalClicked() {
        isDialogShown = true
        rootView?.showCopySignalDialog()
    }

    fun onDialogBackBtnClicked() {
        isDialogShown = false
        rootView?.hideCopySignalDialog()
    }

    /**
     * Logs the analytics event, then opens the URL in a browser through the hosting fragment's
     * activity.
     */
    fun onDialogInstallClicked() {
        signalUrl?.let {
            (rootView as? Fragment)?.context?.let { c -> FirebaseAnalytics.getInstance(c).logEvent("copy_signal", null) }
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            (rootView as? Fragment)?.activity?.startActivity(browserIntent)
        }
    }

    fun onDialogInfoClicked() {
        // Set before hiding, because hiding the dialog triggers onDialogDismissed.
        ignoreDialogDismiss = true
        rootView?.hideCopySignalDialog()
        rootView?.startSignalInfoFragment()
    }

    fun onDialogDismissed() {
        if (ignoreDialogDismiss) {
            ignoreDialogDismiss = false
            return
        }

        isDialogShown = false
    }

    /**
     * A new observer is added on each attach.
     */
    override fun onViewAttached() {
        updateInstrument()
        setupSignal()

        updatingInstrumentsManager.addObserver {
            updateInstrument()
        }
        if (isDialogShown) {
            rootView?.showCopySignalDialog()
        }
        // Replaying the stored period's handler restores the highlight and reloads the chart; any
        // other PeriodType leaves both untouched.
        when (period) {
            PeriodType.DAY -> onOneDayClicked()
            PeriodType.WEEK -> onOneWeekClicked()
            PeriodType.MONTH -> onOneMonthClicked()
            else -> { }
        }
    }
}
