/*
 * Shows the language picker screen and implements LanguageContract for LanguagePresenter. Each
 * clickable view gets a LanguageClickListener with an index, and the companion's static handlers
 * forward those clicks to the injected presenter. When the presenter marks a language active, the
 * fragment resets all five labels to the dark color and colors the chosen one blue. It also
 * reloads the title and save button text for that language's locale, so they preview it before
 * saving. Navigation goes through the NavController, either by the start helper or by navigating
 * up.
 */
package com.trading.signals.features.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.trading.signals.R
import com.trading.signals.databinding.FragmentLanguageBinding
import com.trading.signals.utils.ContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding>(), LanguageContract {

    /**
     * Injected by Hilt, and reached by the static click handlers through the fragment reference
     * they receive.
     */
    @Inject
    lateinit var presenter: LanguagePresenter

    companion object {
        fun start(navController: NavController){
            // Navigates along the action to the language destination, passing no arguments.
            navController.navigate(R.id.action_to_language, null)
        }

        // Called by LanguageClickListener, one per index.
        @JvmStatic fun onBackClick(fragment: LanguageFragment, view: View) = fragment.presenter.onBackClicked()
        @JvmStatic fun onEnglishClick(fragment: LanguageFragment, view: View) = fragment.presenter.onEnglishClicked()
        @JvmStatic fun onRussianClick(fragment: LanguageFragment, view: View) = fragment.presenter.onRussianClicked()
        @JvmStatic fun onArabicClick(fragment: LanguageFragment, view: View) = fragment.presenter.onArabicClicked()
        @JvmStatic fun onIndonesianClick(fragment: LanguageFragment, view: View) = fragment.presenter.onIndonesianClicked()
        @JvmStatic fun onHindiClick(fragment: LanguageFragment, view: View) = fragment.presenter.onHindiClicked()
        @JvmStatic fun onSaveClick(fragment: LanguageFragment, view: View) = fragment.presenter.onSaveClicked()
    }

    /**
     * Resets every language label to the dark color so that only the label colored afterwards
     * stands out.
     */
    private fun clearLanguagesTextColors() {
        binding.languageEnglishTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        binding.languageRussianTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        binding.languageArabicTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        binding.languageIndonesianTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        binding.languageHindiTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    /**
     * Index 0 is back and 6 is save. Indices 1 to 5 are the languages in the order English,
     * Russian, Arabic, Indonesian, Hindi. Adding a view means keeping these numbers in step with
     * LanguageClickListener.
     */
    private fun initListeners() {
        binding.languageBack.setOnClickListener(LanguageClickListener(this, 0))
        binding.languageEnglishTv.setOnClickListener(LanguageClickListener(this, 1))
        binding.languageRussianTv.setOnClickListener(LanguageClickListener(this, 2))
        binding.languageArabicTv.setOnClickListener(LanguageClickListener(this, 3))
        binding.languageIndonesianTv.setOnClickListener(LanguageClickListener(this, 4))
        binding.languageHindiTv.setOnClickListener(LanguageClickListener(this, 5))
        binding.languageSaveButton.setOnClickListener(LanguageClickListener(this, 6))
    }

    /**
     * Only the title and save button are reloaded, using strings from the context that
     * ContextWrapper.wrap returns for the locale; the other views keep their current text.
     */
    private fun updateViews(locale: Locale) {
        val context = ContextWrapper.wrap(requireContext(), locale)
        binding.languageTitle.text = context.getString(R.string.language)
        binding.languageSaveButton.text = context.getString(R.string.save)
    }

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLanguageBinding.inflate(inflater, container, false)

    override fun initView() {
        initListeners()
    }

    override fun setArabicActive() {
        clearLanguagesTextColors()
        binding.languageArabicTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        updateViews(Locale("ar"))
    }

    override fun setEnglishActive() {
        clearLanguagesTextColors()
        binding.languageEnglishTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        updateViews(Locale("en"))
    }

    override fun setHindiActive() {
        clearLanguagesTextColors()
        binding.languageHindiTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        updateViews(Locale("hi"))
    }

    override fun setIndonesianActive() {
        clearLanguagesTextColors()
        binding.languageIndonesianTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        // Indonesian uses the code "in", matching the value LanguagePresenter stores and compares.
        updateViews(Locale("in"))
    }

    override fun setRussianActive() {
        clearLanguagesTextColors()
        binding.languageRussianTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        updateViews(Locale("ru"))
    }

    override fun startPreviousFragment() {
        // Pops back one destination in the navigation graph.
        findNavController().navigateUp()
    }
}
