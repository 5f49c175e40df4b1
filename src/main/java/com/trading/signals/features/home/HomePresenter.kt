/*
 * When a HomeFragment view with a context attaches, opens onboarding unless the skip flag in
 * private shared preferences is true.
 */
package com.trading.signals.features.home

import android.content.Context
import com.trading.signals.base.BasePresenter
import javax.inject.Inject

class HomePresenter @Inject constructor() : BasePresenter<HomeContract>() {
    override fun onViewAttached() {
        (rootView as? HomeFragment)?.context?.let {
            // A missing flag defaults to false, so onboarding opens.
            if (!it.getSharedPreferences("trading_mate_marketing_signals_shared_preferences", Context.MODE_PRIVATE).getBoolean("is_onboard_skipped", false)) {
                rootView?.startOnboardFragment()
            }
        }
    }
}
