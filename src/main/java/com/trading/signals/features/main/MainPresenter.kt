/*
 * Presents the main screen: a list of trading instruments filtered by category or by a popular
 * view and by search text, plus a rotating banner strip. The selection state lives in the
 * companion object, so it outlasts a presenter, and onViewAttached restores it onto each newly
 * attached view. Banners load through a chain of callbacks: a settings flag in Firestore, a
 * country code from the IP service, a per-region JSON file in Firebase Storage, then one image per
 * entry, after which the pager is set up and auto-scrolling starts. Every list refresh, whether
 * from a user action or from the instruments manager's observer, goes through updateRecyclerData.
 */
package com.trading.signals.features.main

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.getField
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.GsonBuilder
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.api.IpApiService
import com.trading.signals.model.entity.Banner
import com.trading.signals.model.entity.CountryCode
import com.trading.signals.model.entity.InstrumentCategory
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.model.gs.BannerInfo
import com.trading.signals.model.gs.Banners
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class MainPresenter @Inject constructor(
    private val updatingInstrumentsManager: UpdatingInstrumentsManager,
    private val ipApiService: IpApiService
) :
    BasePresenter<MainContract>() {

    companion object {
        /**
         * Shared by every presenter instance because it sits in the companion object, so a
         * recreated presenter reopens on the last category, search text and popular choice.
         */
        private var categoryChosen = InstrumentCategory.CURRENCIES
        private var searchText = ""
        private var isPopularChosen = true

        // Called by PresenterCancelCallback / PresenterErrorCallback for the banners file.
        @JvmStatic
        fun fallBackToDefaultBannersRegion(region: String, presenter: MainPresenter) {
            // A failed "us" load does nothing more, so the fallback runs at most once and cannot
            // loop between regions.
            if (region != "us") {
                presenter.downloadBanners("us")
            }
        }

        /**
         * The exception is ignored; any failure is treated the same as a cancel and leads only to
         * the region fallback.
         */
        @JvmStatic
        fun onBannersDownloadFailed(region: String, presenter: MainPresenter, e: Exception) =
            fallBackToDefaultBannersRegion(region, presenter)

        // Called by TaskSuccessCallback: each passes the task result on.
        @JvmStatic fun runDownloadBannerImageCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
        @JvmStatic fun runDownloadBannersCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
        @JvmStatic fun runSetupBannersCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }

    private var isBannersEnabled = false
    private var scrollBannersJob: Job? = null
    private val banners = mutableMapOf<Int, Banner>()
    /**
     * Milliseconds left before the next automatic scroll; startScrollingBanners counts it down and
     * onBannersScrolled resets it.
     */
    private var scrollingTimer = 4000

    /**
     * getBytes fails for files larger than its limit of 1024 * 1024 bytes. Images can arrive in
     * any order, so each is stored under its JSON index, and the pager is built only when every
     * index has an entry. For example, with three banners arriving as 2, 0, 1, the third arrival
     * makes the size 3, and toSortedMap returns them in the order 0, 1, 2. No failure listener is
     * attached here.
     */
    private fun downloadBannerImage(index: Int, bannerInfo: BannerInfo, bannersAmount: Int) {
        Firebase.storage
            .getReferenceFromUrl(bannerInfo.img)
            .getBytes(1024 * 1024)
            .addOnSuccessListener {
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                banners[index] = Banner(bitmap, bannerInfo.url)
                if (banners.size == bannersAmount) {
                    rootView?.setupBannerViewPager(banners.toSortedMap().values.toList())
                    startScrollingBanners()
                }
            }
    }

    private fun downloadBanners(region: String) {
        Firebase.storage
            .reference
            .child("banners")
            .child("banners_$region.json")
            .getBytes(1024 * 1024)
            .addOnSuccessListener {
                val gson = GsonBuilder().create()
                val bannersList =
                    gson.fromJson(
                        String(it, Charsets.UTF_8), Banners::class.java
                    )

                // Cleared before the new downloads so the size check in downloadBannerImage counts
                // only images from this file, including after a fallback to "us".
                banners.clear()
                bannersList.banners.forEachIndexed { index, bannerInfo ->
                    downloadBannerImage(index, bannerInfo, bannersList.banners.size)
                }
            }.addOnFailureListener(PresenterErrorCallback(region, this, 0))
            .addOnCanceledListener(PresenterCancelCallback(region, this, 0))
    }

    private fun getBannersRegion() {
        ipApiService.getCountryCode().enqueue(object :
            Callback<CountryCode> {
            override fun onResponse(
                call: Call<CountryCode>,
                response: Response<CountryCode>
            ) {
                // The country code is lowercased to match the file name. A missing body or code, or
                // a failed lookup, falls back to "us".
                downloadBanners(response.body()?.countryCode?.lowercase() ?: "us")
            }

            override fun onFailure(call: Call<CountryCode>, t: Throwable) {
                downloadBanners("us")
            }
        })
    }

    private fun setupBanners() {
        Firebase.firestore
            .collection("app-settings")
            .document("settings_doc_id")
            .get()
            .addOnSuccessListener {
                // A missing or null field counts as disabled, and then no region lookup or
                // download happens.
                isBannersEnabled = it.getField<Boolean?>("bannersEnabled") ?: false
                if (isBannersEnabled) {
                    getBannersRegion()
                }
            }
    }

    private fun startScrollingBanners() {
        // Cancelling the previous loop keeps two countdowns from running at once if the banners
        // are set up again.
        scrollBannersJob?.cancel()
        scrollBannersJob =
            viewModelScope.launch {
                // Counts down in 100 ms steps; the next banner is shown when the timer reaches zero
                while (true) {
                    delay(100)
                    scrollingTimer -= 100
                    // The test is for exactly zero: 4000 reaches 0 after 40 steps of 100 ms, or 4
                    // s. After that the value goes negative and no further scroll fires until
                    // onBannersScrolled sets it back to 4000.
                    if (scrollingTimer == 0) {
                        rootView?.scrollToNextBanner()
                    }
                }
            }
    }

    private fun updateRecyclerData() {
        // The search filter is case-insensitive substring matching, and an empty search matches
        // everything. For example, "EUR" matches "eurusd". The category filter is used only when
        // popular is not chosen.
        val category = categoryChosen
        val instruments =
            if (isPopularChosen) {
                updatingInstrumentsManager.popularInstruments
            } else {
                updatingInstrumentsManager.instruments.filter {
                    it.category == category
                }
            }
        val instrumentsData =
            instruments.filter {
                it.symbol.lowercase().contains(searchText.lowercase())
            }

        rootView?.hideProgressBar()
        rootView?.setRecyclerData(instrumentsData.toMutableList())
        // The empty-state layout appears whenever the filtered list is empty, whether the cause is
        // the search or an empty category.
        if (instrumentsData.isEmpty()) {
            rootView?.showNotFoundLayout()
        } else {
            rootView?.hideNotFoundLayout()
        }
    }

    private fun enableInstrumentCategory(category: InstrumentCategory) {
        // Other enum values have no button and leave the view unchanged.
        when (category) {
            InstrumentCategory.CURRENCIES -> {
                rootView?.enableHighlightCurrenciesButton()
            }

            InstrumentCategory.CRYPTO -> {
                rootView?.enableHighlightCryptoButton()
            }

            InstrumentCategory.STOCKS -> {
                rootView?.enableHighlightStocksButton()
            }

            InstrumentCategory.METALS -> {
                rootView?.enableHighlightMetalsButton()
            }

            else -> {}

        }
    }

    private fun disableInstrumentCategory(category: InstrumentCategory) {
        when (category) {
            InstrumentCategory.CURRENCIES -> {
                rootView?.disableHighlightCurrenciesButton()
            }

            InstrumentCategory.CRYPTO -> {
                rootView?.disableHighlightCryptoButton()
            }

            InstrumentCategory.STOCKS -> {
                rootView?.disableHighlightStocksButton()
            }

            InstrumentCategory.METALS -> {
                rootView?.disableHighlightMetalsButton()
            }

            else -> {}

        }
    }

    private fun onItemClicked(instrumentInfo: InstrumentInfo) {
        rootView?.startInstrumentDetailsFragment(instrumentInfo)
    }

    private fun onItemSaved(id: String, newSavedValue: Boolean): Boolean {
        updatingInstrumentsManager.setInstrumentSaved(id, newSavedValue)
        // The return value is always true, whatever the manager does with the change.
        return true
    }

    private fun onDataUpdated() {
        updateRecyclerData()
        rootView?.updatePopularFragment(searchText)
    }

    fun onCurrenciesClicked() {
        val category = InstrumentCategory.CURRENCIES
        // Clicking the category that is already shown does nothing. The same category is handled
        // again only when leaving the popular view.
        if (categoryChosen != category || isPopularChosen) {
            isPopularChosen = false

            rootView?.disableHighlightPopularButton()

            rootView?.hidePopularFragment()

            // The old category's highlight must be removed before categoryChosen is replaced, or
            // the wrong button would stay lit.
            disableInstrumentCategory(categoryChosen)

            categoryChosen = category
            enableInstrumentCategory(category)

            updateRecyclerData()
        }
    }

    fun onCryptoClicked() {
        val category = InstrumentCategory.CRYPTO
        if (categoryChosen != category || isPopularChosen) {
            isPopularChosen = false

            rootView?.disableHighlightPopularButton()

            rootView?.hidePopularFragment()

            disableInstrumentCategory(categoryChosen)

            categoryChosen = category
            enableInstrumentCategory(category)

            updateRecyclerData()
        }
    }

    fun onStocksClicked() {
        val category = InstrumentCategory.STOCKS
        if (categoryChosen != category || isPopularChosen) {
            isPopularChosen = false

            rootView?.disableHighlightPopularButton()

            rootView?.hidePopularFragment()

            disableInstrumentCategory(categoryChosen)

            categoryChosen = category
            enableInstrumentCategory(category)

            updateRecyclerData()
        }
    }

    fun onMetalsClicked() {
        val category = InstrumentCategory.METALS
        if (categoryChosen != category || isPopularChosen) {
            isPopularChosen = false

            rootView?.disableHighlightPopularButton()

            rootView?.hidePopularFragment()

            disableInstrumentCategory(categoryChosen)

            categoryChosen = category
            enableInstrumentCategory(category)

            updateRecyclerData()
        }
    }

    fun onPopularClicked() {
        if (!isPopularChosen) {
            // categoryChosen is kept, so the next category click compares against it. The main
            // list is not refreshed here because the popular fragment gets the search text
            // instead.
            disableInstrumentCategory(categoryChosen)

            isPopularChosen = true
            rootView?.enableHighlightPopularButton()

            rootView?.showPopularFragment()

            rootView?.updatePopularFragment(searchText)
        }
    }

    fun onSearchTextChanged(search: String) {
        searchText = search

        // The search icons follow whether any text is present.
        if (search.isEmpty()) {
            rootView?.disableSearchHighlightIcon()
            rootView?.disableSearchCloseIcon()
        } else {
            rootView?.enableSearchHighlightIcon()
            rootView?.enableSearchCloseIcon()
        }

        // Both lists are refreshed so the popular fragment filters by the same text.
        updateRecyclerData()
        rootView?.updatePopularFragment(searchText)
    }

    fun onSearchCloseClicked() {
        // Only the main list is refreshed here. The popular fragment is updated with the new text
        // only if clearing the field leads back into onSearchTextChanged.
        searchText = ""
        updateRecyclerData()
        rootView?.clearSearchText()
        rootView?.clearSearchEditFocus()
        rootView?.hideKeyboard()
    }

    fun onAddEventClicked() {
        rootView?.startAddEventFragment()
    }

    fun onSettingsClicked() {
        rootView?.startSettingsFragment()
    }

    fun onBannersScrolled() {
        // Called when the banners move; restarts the 4 s countdown.
        scrollingTimer = 4000
    }

    override fun onViewAttached() {
        // The click and save handlers are bound again for each attached view, because that view is
        // new.
        rootView?.setActionOnClick { onItemClicked(it) }
        rootView?.setActionOnSave { id, newValue -> onItemSaved(id, newValue) }

        if (isPopularChosen) {
            rootView?.enableHighlightPopularButton()

            rootView?.showPopularFragment()

            rootView?.updatePopularFragment(searchText)
        } else {
            rootView?.hidePopularFragment()

            // All four buttons are cleared first, so only the restored category ends up
            // highlighted on the fresh view.
            disableInstrumentCategory(InstrumentCategory.CURRENCIES)
            disableInstrumentCategory(InstrumentCategory.CRYPTO)
            disableInstrumentCategory(InstrumentCategory.STOCKS)
            disableInstrumentCategory(InstrumentCategory.METALS)

            enableInstrumentCategory(categoryChosen)
        }

        // The list is filled now only if the data is already there; otherwise the observer below
        // fills it once the data arrives.
        if (updatingInstrumentsManager.isDataDownloaded) {
            updateRecyclerData()
        }

        updatingInstrumentsManager.addObserver {
            onDataUpdated()
        }

        // Starts the banner chain on every attach; the flag check decides whether anything is
        // downloaded.
        setupBanners()
    }
}
