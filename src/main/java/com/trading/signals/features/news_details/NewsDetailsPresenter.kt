/*
 * Decides whether and when a promotional banner image is shown on the news details screen. On view
 * attach it reads the news settings document from Firestore, asks the IP service for a country
 * code, and downloads that region's banner PNG from Storage, with a failure handler that retries
 * the default region once. The bitmap, click URL and visibility flags live in the companion
 * object, so they outlast any one presenter instance and view. Back, banner and close clicks then
 * use a counter and a timestamp in the view's shared preferences to pace how often the banner
 * appears.
 */
package com.trading.signals.features.news_details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.trading.signals.app.Config
import com.trading.signals.base.BasePresenter
import com.trading.signals.features.main.PresenterErrorCallback
import com.trading.signals.model.api.IpApiService
import com.trading.signals.model.entity.CountryCode
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class NewsDetailsPresenter @Inject constructor(private val ipApiService: IpApiService) :
    BasePresenter<NewsDetailsContract>() {

    /**
     * Fills the click URL and banner only while they are still null, so repeated attaches reuse
     * what the companion already holds. A false visibility flag clears both, which also stops
     * onBackClicked from showing an already loaded banner.
     */
    private fun downloadBannerData() {
        FirebaseFirestore.getInstance().collection(Config.Firebase.SETTINGS).document("news").get()
            .addOnSuccessListener { snapshot ->
                // Only an explicit false hides the banner; a missing value keeps it
                if (snapshot.get("newspopvis", Boolean::class.java) != false) {
                    if (bannerClickUrl == null) {
                        bannerClickUrl = snapshot.get("newspop", String::class.java)
                    }
                    if (banner == null) {
                        loadBanner()
                    }
                } else {
                    banner = null
                    bannerClickUrl = null
                }
            }
    }

    private fun getRegion() {
        downloadBannerData()
    }

    private fun loadBanner() {
        // The country code picks which banner file is fetched. A null body or a failed request
        // both fall back to DEFAULT_COUNTRY_CODE.
        ipApiService.getCountryCode().enqueue(object : Callback<CountryCode> {
            override fun onResponse(
                call: Call<CountryCode>,
                response: Response<CountryCode>
            ) {
                // Example: a body with "DE" gives "de", so loadBannerImage requests
                // news_banner_de.png. Locale.ROOT keeps the lowercasing independent of the device
                // language.
                countryCode = response.body()?.countryCode
                    ?.lowercase(Locale.ROOT) ?: DEFAULT_COUNTRY_CODE
                loadBannerImage(countryCode)
                Log.d("tagg countryCode", countryCode.toString())
            }

            override fun onFailure(call: Call<CountryCode>, t: Throwable) {
                loadBannerImage(DEFAULT_COUNTRY_CODE)
            }
        })
    }

    private fun loadBannerImage(code: String) {
        val fileName = "news_banner_$code.png"
        val bannersRef = FirebaseStorage.getInstance().reference.child("news").child(fileName)
        // The download is held in memory and capped at Config.DOWNLOAD_LIMIT bytes. The success
        // listener runs on the main thread, so banner is assigned there.
        val bannerTask = bannersRef.getBytes(Config.DOWNLOAD_LIMIT)

        bannerTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { bytes ->
            banner = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        bannerTask.addOnFailureListener(PresenterErrorCallback(code, this, 1))
    }

    /**
     * A back press either shows the banner instead of leaving, or counts the close and leaves.
     * While the banner is up, back does nothing, so only the banner or its close button dismisses
     * it.
     */
    fun onBackClicked() {
        if (!isBannerShowed) {
            rootView?.getSharedPreferences()?.let { prefs ->
                val lastClickTime = prefs.getLong("last_banner_click", 0L)
                val closeClicks = prefs.getLong("banner_close_counter", 0L)
                val banner = banner
                val currentTime = System.currentTimeMillis()
                // With no stored click the time defaults to 0, so this holds until the first
                // banner click starts the pause.
                val shouldShowBasedOnClick = currentTime - lastClickTime >= Config.NEWS.PAUSE_AFTER_BANNER_CLICK
                // The banner is offered on every tenth close
                val shouldShowBasedOnClose = (closeClicks % 10) == 0L

                // Worked example: counter 0 shows the banner, and closing it makes 1. Back presses
                // at counts 1 through 9 navigate away and raise it to 10, and the next back shows
                // the banner again if the pause has passed.
                if (shouldShowBasedOnClick && shouldShowBasedOnClose && banner != null) {
                    isBannerShowed = true
                    rootView?.showBanner(banner)
                    // The flag is set before the close button is shown so that onResume can redraw
                    // it on a recreated view. The delayed job ends with viewModelScope.
                    viewModelScope.launch {
                        delay(Config.NEWS.CLOSE_BTN_DELAY)
                        isBannerCloseShowed = true
                        rootView?.showBannerCloseBtn()
                    }
                } else {
                    rootView?.getSharedPreferences()?.let { currentPrefs ->
                        currentPrefs.edit()
                            .putLong(
                                "banner_close_counter",
                                currentPrefs.getLong("banner_close_counter", 0L) + 1
                            )
                            .apply()
                    }
                    rootView?.showPreviousFragment()
                }
            }
        }
    }

    /**
     * Does nothing until a click URL is known. Storing the click time starts the
     * PAUSE_AFTER_BANNER_CLICK window that onBackClicked checks. The close counter is left
     * unchanged.
     */
    fun onBannerClicked() {
        bannerClickUrl?.let { url ->
            isBannerShowed = false
            isBannerCloseShowed = false
            rootView?.hideBanner()
            (rootView as? Fragment)?.context?.let { c -> FirebaseAnalytics.getInstance(c).logEvent("news_banner", null) }
            rootView?.getSharedPreferences()?.edit()
                ?.putLong("last_banner_click", System.currentTimeMillis())
                ?.apply()
            rootView?.openUrl(url)
        }
    }

    /**
     * Closing counts toward the every-tenth rule just as a plain back press does, but stays on the
     * current screen.
     */
    fun onBannerCloseClicked() {
        isBannerShowed = false
        isBannerCloseShowed = false
        rootView?.hideBanner()
        rootView?.getSharedPreferences()?.let { prefs ->
            val count = prefs.getLong("banner_close_counter", 0L)
            prefs.edit().putLong("banner_close_counter", count + 1).apply()
        }
    }

    /**
     * Redraws the banner and the close button from the companion flags, so a recreated view shows
     * the same state.
     */
    fun onResume() {
        if (isBannerShowed) {
            banner?.let { rootView?.showBanner(it) }
        }

        if (isBannerCloseShowed) {
            rootView?.showBannerCloseBtn()
        }
    }

    override fun onViewAttached() {
        getRegion()
    }

    companion object {
        private var banner: Bitmap? = null
        private var bannerClickUrl: String? = null
        private var isBannerShowed: Boolean = false
        private var isBannerCloseShowed: Boolean = false
        private const val DEFAULT_COUNTRY_CODE = "us"
        private var countryCode: String = DEFAULT_COUNTRY_CODE

        /** Called by PresenterErrorCallback for index 1. */
        @JvmStatic
        fun onLoadBannerImageFailure(code: String, presenter: NewsDetailsPresenter, e: Exception) {
            // Fall back to the default region's banner
            if (code != DEFAULT_COUNTRY_CODE) {
                presenter.loadBannerImage(DEFAULT_COUNTRY_CODE)
            }
        }

        // Called by TaskSuccessCallback (success listeners): each passes the task result on.
        @JvmStatic fun loadBannerImageCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
        @JvmStatic fun downloadBannerDataCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }
}
