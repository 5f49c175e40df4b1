/*
 * View operations the language presenter calls: mark one of five languages active, or navigate
 * back.
 */
package com.trading.signals.features.language

import com.trading.signals.base.BaseContract

interface LanguageContract : BaseContract {
    fun setArabicActive()
    fun setEnglishActive()
    fun setHindiActive()
    fun setIndonesianActive()
    fun setRussianActive()
    fun startPreviousFragment()
}
