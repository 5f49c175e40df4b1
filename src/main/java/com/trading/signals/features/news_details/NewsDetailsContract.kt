/*
 * Operations the news details view offers its presenter: banner display and dismissal, opening a
 * URL, going back, preferences access and the locale check.
 */
package com.trading.signals.features.news_details

import android.content.SharedPreferences
import android.graphics.Bitmap
import com.trading.signals.base.BaseContract

interface NewsDetailsContract : BaseContract {

    fun showBanner(banner: Bitmap)

    fun showBannerCloseBtn()

    fun hideBanner()

    fun openUrl(url: String)

    fun showPreviousFragment()

    fun getSharedPreferences(): SharedPreferences

    fun getIsRuLocaleEnabled(): Boolean
}
