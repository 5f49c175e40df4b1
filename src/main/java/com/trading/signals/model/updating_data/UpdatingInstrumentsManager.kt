/*
 * Keeps an in-memory catalogue of trading instruments, filled from an HTTP API call and later from
 * push updates through OneSignalService, and tells one registered observer which instrument ids
 * changed. The lists, flags and observer live in the companion object, so every instance shares
 * them. initialize starts three independent flows: push registration, the API download and a
 * Firestore read of popular symbols. Each API or push payload goes through updateData, which
 * normalises and merges every item by id, then starts icon loading and saved-state lookups in
 * viewModelScope; each of these reports its own changes to the observer.
 */
package com.trading.signals.model.updating_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.trading.signals.app.Config
import com.trading.signals.features.one_signal.OneSignalService
import com.trading.signals.model.api.ApiAllInstrumentResult
import com.trading.signals.model.api.ApiInstrumentData
import com.trading.signals.model.api.ApiInstrumentInfo
import com.trading.signals.model.api.InstrumentsApiService
import com.trading.signals.model.db.DatabaseManager
import com.trading.signals.model.entity.IconInfo
import com.trading.signals.model.entity.InstrumentCategory
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.entity.SavedInstrument

import coil.ImageLoader
import coil.request.ImageRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatingInstrumentsManager @Inject constructor(
    private val instrumentsApiService: InstrumentsApiService,
    private val databaseManager: DatabaseManager,
    private val imageLoader: ImageLoader,
    private val imageRequestBuilder: ImageRequest.Builder
) : ViewModel() {
    companion object {
        private var data: MutableList<InstrumentInfo> = mutableListOf()
        private var isDataDownloaded: Boolean = false
        private var popularItems: MutableList<String> = mutableListOf()
        /**
         * One entry per instrument id ever seen, with its icon URL and, once loaded, its drawable;
         * entries are only appended or replaced in place, because loadImages writes back by index.
         */
        private var images: MutableList<IconInfo> = mutableListOf()

        /**
         * Only one observer is kept, and addObserver replaces any earlier one.
         */
        private var observer: ((List<String>) -> Unit)? = null

        /** Called by TaskSuccessCallback's success listener: passes the task result on. */
        @JvmStatic fun forwardToObserver(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }

    val isDataDownloaded: Boolean
        get() = Companion.isDataDownloaded

    val instruments: List<InstrumentInfo>
        get() = data

    val popularInstruments: List<InstrumentInfo>
        get() {
            // Rebuilt on each read in the order of data, so it reflects whichever of the API and
            // Firestore results has arrived so far.
            val popularList = mutableListOf<InstrumentInfo>()

            data.forEach { item ->
                if (popularItems.contains(item.symbol)) {
                    popularList.add(item)
                }
            }

            return popularList
        }

    private fun addInstrument(
        info: ApiInstrumentInfo,
        category: InstrumentCategory,
    ) {
        // Reuses the entry from an earlier payload, so an icon loaded once is kept and not fetched
        // again.
        var icon = images.firstOrNull { it.instrumentId == info.id }

        if (icon == null) {
            icon = IconInfo(info.id, info.icon_url, null)
            images.add(icon)
        }

        // Looked up by id before the symbol is rewritten below, so a known instrument still
        // matches.
        val instrument = data.firstOrNull { it.id == info.id }

        // Scale the daily change reported for BTC and ETH symbols
        if (info.symbol.startsWith("BTC", ignoreCase = true)) {
            // For example, a daily change of 250.0 becomes 2.5 for a BTC symbol and 25.0 for an
            // ETH symbol.
            info.change_percent_daily = info.change_percent_daily.div(100)
        } else if (info.symbol.startsWith("ETH", ignoreCase = true)) {
            info.change_percent_daily = info.change_percent_daily.div(10)
        }

        if (info.symbol.endsWith("-USD")) {
            // Drops the four-character suffix, so BTC-USD becomes BTC.
            info.symbol = info.symbol.substring(0, info.symbol.length - 4)
        }

        if (category == InstrumentCategory.CURRENCIES) {
            // Splits at the middle: for EURUSD lastIndex is 5, 5 / 2 + 1 = 3, giving EUR/USD; for
            // an odd length the base gets the extra character.
            val base = info.symbol.substring(0, info.symbol.lastIndex / 2 + 1)
            val quote = info.symbol.substring(info.symbol.lastIndex / 2 + 1)
            info.symbol = "$base/$quote"
        }

        // A known instrument only gets its price and change refreshed; its symbol, icon, category
        // and signal stay as first created.
        if (instrument != null) {
            instrument.value = info.price_usd.toString()
            instrument.difference = info.change_percent_daily.toString()

            observer?.invoke(listOf(info.id))
        } else {
            // iconDrawable is still null for an icon not yet loaded, and loadImages fills it in
            // later.
            val newInstrument =
                InstrumentInfo(
                    id = info.id,
                    icon = icon.iconDrawable,
                    symbol = info.symbol,
                    value = info.price_usd.toString(),
                    difference = info.change_percent_daily.toString(),
                    isSaved = false,
                    category = category,
                    signal = info.signal
                )

            data.add(newInstrument)

            observer?.invoke(listOf(info.id))
        }

        // Runs for every item of every payload, so a saved flag changed in the database is picked
        // up on the next update.
        checkIfInstrumentSaved(info.id)
    }

    private fun checkIfInstrumentSaved(instrumentId: String) {
        viewModelScope.launch {
            val isSaved: Boolean = databaseManager.isInstrumentSaved(instrumentId)
            val item = data.firstOrNull { it.id == instrumentId }

            item?.let {
                // Notifies only when the flag differs, so repeated payloads do not report
                // unchanged saved state.
                if (it.isSaved != isSaved) {
                    it.isSaved = isSaved
                    observer?.invoke(listOf(it.id))
                }
            }
        }
    }

    private fun downloadDataFromAPI() {
        instrumentsApiService.getAllInstruments().enqueue(object : Callback<ApiAllInstrumentResult> {
            override fun onFailure(call: Call<ApiAllInstrumentResult>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<ApiAllInstrumentResult>,
                response: Response<ApiAllInstrumentResult>
            ) {
                // A response without a body or data is ignored, and isDataDownloaded stays false.
                response.body()?.data?.let { updateData(it) }
            }
        })
    }

    private fun loadImages() {
        // Each missing icon gets its own coroutine, and the captured index lets the result replace
        // the same entry.
        images.forEachIndexed { index, item ->
            // Icons that are already loaded are skipped
            if (item.iconDrawable != null)
                return@forEachIndexed

            viewModelScope.launch {
                // The shared builder is set to this URL and built right away, before execute
                // suspends.
                imageRequestBuilder.data(item.iconURL)
                val request = imageRequestBuilder.build()
                val result = imageLoader.execute(request)
                val drawable = result.drawable

                // A failed load leaves the entry without a drawable, so the next loadImages call
                // tries it again.
                if (drawable != null) {
                    val newItem = IconInfo(item.instrumentId, item.iconURL, drawable)
                    images[index] = newItem

                    data.firstOrNull { it.id == item.instrumentId }?.let {
                        it.icon = drawable

                        observer?.invoke(listOf(it.id))
                    }
                }
            }
        }
    }

    private fun setupPopularInstruments() {
        val popularTask = FirebaseFirestore.getInstance()
            .collection(Config.Firebase.SETTINGS)
            .document("popular")
            .get()

        // Each snapshot replaces the symbols collected before.
        popularTask.addOnSuccessListener { snapshot: DocumentSnapshot ->
            popularItems.clear()
            // Check if the fetched data is a list and add its contents to the popularItems list.
            (snapshot.get(FieldPath.of("crypto")) as? List<*>)?.forEach { item ->
                popularItems.add(item.toString())
            }

            (snapshot.get(FieldPath.of("currencies")) as? List<*>)?.forEach { item ->
                popularItems.add(item.toString())
            }

            (snapshot.get(FieldPath.of("stocks")) as? List<*>)?.forEach { item ->
                popularItems.add(item.toString())
            }

            (snapshot.get(FieldPath.of("metals")) as? List<*>)?.forEach { item ->
                popularItems.add(item.toString())
            }

            // All known ids are reported because any of them may have entered or left the popular
            // set; if no API data has arrived yet, the list is empty.
            if (observer != null) {
                observer?.invoke(data.map { it.id }.toList())
            }
        }
    }

    /**
     * Items are added synchronously, so each loaded icon started afterwards finds its instrument
     * in data.
     */
    private fun updateData(data: ApiInstrumentData) {
        data.currencies.forEach {
            addInstrument(it, InstrumentCategory.CURRENCIES)
        }

        data.cryptoCurrencies.forEach {
            addInstrument(it, InstrumentCategory.CRYPTO)
        }

        data.shares.forEach {
            addInstrument(it, InstrumentCategory.STOCKS)
        }

        data.metals.forEach {
            addInstrument(it, InstrumentCategory.METALS)
        }

        loadImages()
        // Set after the first merged payload, whether from the API or a push, and never reset.
        Companion.isDataDownloaded = true
    }

    private fun updateFromOneSignal(data: ApiInstrumentData) {
        // Main.immediate runs the merge at once when already on the main thread and otherwise
        // posts it there, so the shared lists are changed on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            updateData(data)
        }
    }

    fun addObserver(newObserver: (List<String>) -> Unit) {
        observer = newObserver
    }

    suspend fun getIsInstrumentSaved(id: String): Boolean {
        return databaseManager.isInstrumentSaved(id)
    }

    /**
     * These calls only start work, and the API result and the Firestore document can arrive in
     * either order; popularInstruments gives the right result either way.
     */
    fun initialize() {
        OneSignalService.setInstrumentsObserver { data ->
            updateFromOneSignal(data)
        }
        downloadDataFromAPI()
        setupPopularInstruments()
    }

    /**
     * Updates memory at once and the database in the background; an unknown id is ignored, and the
     * observer is not notified.
     */
    fun setInstrumentSaved(id: String, isSaved: Boolean) {
        val item = data.firstOrNull { it.id == id } ?: return

        item.isSaved = isSaved

        viewModelScope.launch {
            if (isSaved) {
                databaseManager.addSavedInstrument(SavedInstrument(id))
            } else {
                databaseManager.removeSavedInstrument(id)
            }
        }
    }
}
