/*
 * Renders the settings screen and forwards every tap and switch change to the injected presenter.
 * The presenter writes preferences and asks this fragment to navigate or update its widgets. On
 * each resume the presenter reads the system notification permission and the stored flags back
 * into the switches. The companion also offers static entry points that call the same presenter
 * methods as the listeners.
 */
package com.trading.signals.features.settings

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.trading.signals.R
import com.trading.signals.base.AppFragment
import com.trading.signals.databinding.FragmentSettingsBinding
import com.trading.signals.features.language.LanguageFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : AppFragment<FragmentSettingsBinding>(),
    SettingsContract {

    @Inject
    lateinit var presenter: SettingsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    /**
     * The switch listeners also fire when the presenter sets isChecked in code and the state
     * changes, so a refresh in onResume writes the loaded values back to preferences.
     */
    private fun initListeners() {
        binding.settingsLanguageLayout.setOnClickListener {
            presenter.onLanguageClicked()
        }

        binding.settingsSoundSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onSoundSwitchChecked(isChecked)
        }

        binding.settingsNotificationsSwitch.setOnCheckedChangeListener {
            _, isChecked ->
            presenter.onNotificationsSwitchChecked(isChecked)
        }

        binding.settingsNotificationsNext.setOnClickListener {
            presenter.onNotificationsNextClicked()
        }

        binding.settingsBack.setOnClickListener {
            presenter.onBackClicked()
        }
    }

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    /**
     * Opens the app-private preferences file that holds the sound and notification flags. The name
     * must stay the same for stored settings to be found.
     */
    override fun getSharedPreferences(): SharedPreferences {
        return requireContext().getSharedPreferences(
            "trading_mate_marketing_signals_shared_preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Exactly one of the switch and the control that opens system settings is visible at a time.
     * showNotificationSwitch does the reverse.
     */
    override fun hideNotificationSwitch() {
        binding.settingsNotificationsSwitch.visibility = View.GONE
        binding.settingsNotificationsNext.visibility = View.VISIBLE
    }

    override fun initView() {
        initListeners()
    }

    /**
     * Refreshing on every resume lets the screen pick up a permission change made in the system
     * settings page that onNotificationsNextClicked opens.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun setNotificationsSwitch(isChecked: Boolean) {
        binding.settingsNotificationsSwitch.isChecked = isChecked
    }

    override fun setSoundSwitch(isChecked: Boolean) {
        binding.settingsSoundSwitch.isChecked = isChecked
    }

    override fun showNotificationSwitch() {
        binding.settingsNotificationsSwitch.visibility = View.VISIBLE
        binding.settingsNotificationsNext.visibility = View.GONE
    }

    override fun startLanguageFragment() {
        LanguageFragment.start(findNavController())
    }

    override fun startPreviousFragment() {
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Navigates along the settings action of the given controller, without arguments.
         */
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_settings, null)
        }

        // Called by SettingsClickListener and SettingsCheckedListener.
        @JvmStatic fun languageClicked(fragment: SettingsFragment, view: View) = fragment.presenter.onLanguageClicked()
        @JvmStatic fun notificationsNextClicked(fragment: SettingsFragment, view: View) = fragment.presenter.onNotificationsNextClicked()
        @JvmStatic fun backClicked(fragment: SettingsFragment, view: View) = fragment.presenter.onBackClicked()
        @JvmStatic fun soundSwitchChanged(fragment: SettingsFragment, button: CompoundButton, isChecked: Boolean) =
            fragment.presenter.onSoundSwitchChecked(isChecked)
        @JvmStatic fun notificationsSwitchChanged(fragment: SettingsFragment, button: CompoundButton, isChecked: Boolean) =
            fragment.presenter.onNotificationsSwitchChecked(isChecked)
    }
}
