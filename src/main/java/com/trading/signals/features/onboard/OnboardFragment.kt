/*
 * Hosts the onboarding pager and passes user actions to OnboardPresenter, which decides what
 * happens next. initView fills the adapter from Config.ONBOARD_DATA, binds the dots indicator and
 * reports each selected page to the presenter. The next and skip buttons reach the presenter
 * through the companion helpers. The presenter then calls back showNextPage or startHomeFragment.
 */
package com.trading.signals.features.onboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.trading.signals.R
import com.trading.signals.app.Config
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentOnboardBinding
import com.trading.signals.features.home.HomeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardFragment : BaseFragment<FragmentOnboardBinding>(), OnboardContract {

    @Inject
    lateinit var presenter: OnboardPresenter

    @Inject
    lateinit var adapter: OnboardAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardBinding.inflate(inflater, container, false)

    /*
    LIFECYCLE METHODS
     */

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    override fun initView() {
        setupViewPager()
        initListeners()
    }

    /*
    OVERRIDDEN METHODS
     */

    override fun showNextPage() {
        // Changing currentItem fires onPageSelected, so the presenter's page index follows this
        // step.
        binding.onboardViewpager.currentItem = binding.onboardViewpager.currentItem + 1
    }

    override fun startHomeFragment() {
        HomeFragment.start(findNavController())
    }


    /*
    PRIVATE METHODS
     */

    private fun initListeners() {
        with(binding) {
            onboardNextButton.setOnClickListener(OnboardClickListener(this@OnboardFragment, 0))
            onboardSkipTv.setOnClickListener(OnboardClickListener(this@OnboardFragment, 1))
        }
    }

    private fun setupViewPager() {
        adapter.setData(Config.ONBOARD_DATA)
        binding.onboardViewpager.adapter = adapter
        binding.onboardDotsIndicator.setViewPager2(binding.onboardViewpager)
        // Without this callback the presenter would keep page 0 after swipes or button steps, and
        // the next button would never reach its last-page branch.
        binding.onboardViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.onPageSelected(position)
            }
        })
    }

    /*
INNER CLASSES
 */

    companion object {
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_onboard)
        }

        // Called by OnboardClickListener.
        @JvmStatic fun onNextClick(fragment: OnboardFragment, view: View?) = fragment.presenter.onNextClicked()
        /**
         * Both helpers ignore the view argument and go straight to the fragment's injected
         * presenter, so injection must be done before a click arrives.
         */
        @JvmStatic fun onSkipClick(fragment: OnboardFragment, view: View?) = fragment.presenter.onSkipClicked()
    }

}
