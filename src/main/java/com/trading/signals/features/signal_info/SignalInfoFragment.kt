/*
 * Shows a static help screen that explains signals in four steps. Each step's text is a string
 * resource containing HTML markup, rendered into styled text when the view is set up. The back
 * button returns to the previous destination.
 */
package com.trading.signals.features.signal_info

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.trading.signals.R
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentSignalInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignalInfoFragment : BaseFragment<FragmentSignalInfoBinding>() {

    companion object {
        /**
         * Opens this screen through the caller's NavController, using the navigation action
         * defined for it, with no arguments.
         */
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_signal_info, null)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSignalInfoBinding.inflate(
        inflater,
        container,
        false
    )

    /**
     * The two-argument Html.fromHtml and FROM_HTML_MODE_LEGACY exist only from API 24, so initView
     * needs that level.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // fromHtml turns the tags in each resource into styled spans, so markup in the strings
        // shows as formatting, not as raw tags.
        binding.signalStep1.text = Html.fromHtml(getString(R.string.signal_info_step_1), Html.FROM_HTML_MODE_LEGACY)
        binding.signalStep2.text = Html.fromHtml(getString(R.string.signal_info_step_2), Html.FROM_HTML_MODE_LEGACY)
        binding.signalStep3.text = Html.fromHtml(getString(R.string.signal_info_step_3), Html.FROM_HTML_MODE_LEGACY)
        binding.signalStep4.text = Html.fromHtml(getString(R.string.signal_info_step_4), Html.FROM_HTML_MODE_LEGACY)

        // navigateUp pops this destination off the back stack of the fragment's own NavController.
        binding.backBtn.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigateUp()
        }
    }
}
