/*
 * Tracks which language the user picks on the language screen and persists it. On attach it reads
 * the stored code, falling back to the device's first locale, and highlights the matching
 * language. Saving writes the code to shared preferences, then relaunches MainActivity without
 * animation and finishes the current activity.
 */
package com.trading.signals.features.language

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import com.trading.signals.base.BasePresenter
import com.trading.signals.features.activity.MainActivity
import javax.inject.Inject

class LanguagePresenter @Inject constructor() : BasePresenter<LanguageContract>() {

    /**
     * Holds the code to save. It stays null until attach or a language click sets it, and while it
     * is null saving does nothing.
     */
    private var selectedLanguage: String? = null

    fun onArabicClicked() {
        selectedLanguage = "ar"
        rootView?.setArabicActive()
    }

    fun onBackClicked() {
        rootView?.startPreviousFragment()
    }

    fun onEnglishClicked() {
        selectedLanguage = "en"
        rootView?.setEnglishActive()
    }

    fun onHindiClicked() {
        selectedLanguage = "hi"
        rootView?.setHindiActive()
    }

    fun onIndonesianClicked() {
        selectedLanguage = "in"
        rootView?.setIndonesianActive()
    }

    fun onRussianClicked() {
        selectedLanguage = "ru"
        rootView?.setRussianActive()
    }

    fun onSaveClicked() {
        if(selectedLanguage == null) return

        // The concrete fragment is needed for its context, so if the view is absent or has no
        // context the choice is not saved.
        val languageFragment = rootView as? LanguageFragment ?: return
        val context = languageFragment.context  ?: return

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the new activity can read the code right away.
        context.getSharedPreferences("trading_mate_marketing_signals_shared_preferences", Context.MODE_PRIVATE)
            .edit()
            .putString("language_code", selectedLanguage)
            .apply()

        MainActivity.restartActivityWithNewLocale()
        // The new MainActivity is started before the current activity is finished, with no
        // transition animation.
        Intent(context, MainActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            ContextCompat.startActivity(context, it, null)
        }

        (rootView as? Fragment)?.activity?.finish()
    }

    override fun onViewAttached() {
        val languageFragment = rootView as? LanguageFragment ?: return
        val context = languageFragment.context  ?: return

        val sharedPreferences =
            context.getSharedPreferences("trading_mate_marketing_signals_shared_preferences", Context.MODE_PRIVATE)
        // The device locale is only the default when no code is stored, and if the locale list is
        // empty that default is null.
        val languageCurrent = sharedPreferences.getString("language_code",
            ConfigurationCompat.getLocales(context.applicationContext.resources.configuration)[0]?.language
        )
        // Any code other than the four listed, including null, selects English. For example,
        // device language "de" with nothing stored highlights English and sets "en" as the code to
        // save.
        when (languageCurrent) {
            "ar" -> {
                selectedLanguage = "ar"
                rootView?.setArabicActive()
            }
            "in" -> {
                selectedLanguage = "in"
                rootView?.setIndonesianActive()
            }
            "hi" -> {
                selectedLanguage = "hi"
                rootView?.setHindiActive()
            }
            "ru" -> {
                selectedLanguage = "ru"
                rootView?.setRussianActive()
            }
            else -> {
                selectedLanguage = "en"
                rootView?.setEnglishActive()
            }
        }
    }
}
