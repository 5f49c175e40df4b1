/*
 * Declares the view callback the home presenter uses to open onboarding.
 */
package com.trading.signals.features.home

import com.trading.signals.base.BaseContract

interface HomeContract : BaseContract {

    fun startOnboardFragment()
}
