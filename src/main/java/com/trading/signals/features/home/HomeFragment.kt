package com.trading.signals.features.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.trading.signals.R
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentHomeBinding
import com.trading.signals.features.onboard.OnboardFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the five tabs of home_nav_graph (Quotes, Favorites, Events, News, Top brokers) under the
 * bottom bar; tab fragments reach the activity's NavController through this fragment.
 */
@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeContract {

    @Inject
    lateinit var presenter: HomePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    override fun initView() {
        // The menu item ids equal the home_nav_graph destination ids, so each item opens its tab.
        NavigationUI.setupWithNavController(
            binding.homeBottomBar,
            binding.homeFragmentContainerView.getFragment<NavHostFragment>().navController
        )
    }

    override fun startOnboardFragment() {
        OnboardFragment.start(findNavController())
    }

    companion object {
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_home)
        }
    }
}
