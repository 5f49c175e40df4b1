/*
 * Wraps a context in one whose configuration uses a given locale, and also makes that locale the
 * process default. Formatting that calls Locale.getDefault() then follows the same language.
 */
package com.trading.signals.utils

import android.content.Context
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(val context: Context) : android.content.ContextWrapper(context) {

    companion object {
        fun wrap(initialContext: Context, newLocale: Locale): ContextWrapper {
            val res = initialContext.resources
            val configuration = res.configuration

            configuration.setLocale(newLocale)

            val localeList = LocaleList(newLocale)
            // Setting the default LocaleList also changes Locale.getDefault(), so the change is
            // process-wide and not only for the returned context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            return ContextWrapper(initialContext.createConfigurationContext(configuration))
        }
    }
}
