/*
 * Lets the onboarding presenter move the pager forward or leave onboarding.
 */
package com.trading.signals.features.onboard

import com.trading.signals.base.BaseContract

interface OnboardContract : BaseContract {
    fun showNextPage()
    fun startHomeFragment()
}
