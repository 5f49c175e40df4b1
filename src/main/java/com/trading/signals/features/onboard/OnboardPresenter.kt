/*
 * Tracks the selected onboarding page and chooses between advancing and leaving. Next on the last
 * page, or skip on any page, stores a skipped flag and opens home.
 */
package com.trading.signals.features.onboard

import android.content.Context
import com.trading.signals.app.Config
import com.trading.signals.base.BasePresenter
import javax.inject.Inject

class OnboardPresenter @Inject constructor() : BasePresenter<OnboardContract>() {

    private var selectedPage = 0
    /**
     * This is the last index of the same list the fragment gives the adapter, so 3 pages give 2.
     */
    private var lastPage = Config.ONBOARD_DATA.lastIndex

    fun onNextClicked() {
        if (selectedPage == lastPage) {
            saveSkippedOnboard()
            rootView?.startHomeFragment()
        } else {
            rootView?.showNextPage()
        }
    }

    fun onPageSelected(selectedPage: Int) {
        this.selectedPage = selectedPage
    }

    fun onSkipClicked() {
        saveSkippedOnboard()
        rootView?.startHomeFragment()
    }

    /**
     * Nothing is written unless the attached view is an OnboardFragment that has a context.
     */
    private fun saveSkippedOnboard() {
        (rootView as? OnboardFragment)?.context?.run {
            getSharedPreferences(
                "trading_mate_marketing_signals_shared_preferences",
                Context.MODE_PRIVATE
            ).edit()
                .putBoolean("is_onboard_skipped", true)
                .apply()
        }
    }
}
