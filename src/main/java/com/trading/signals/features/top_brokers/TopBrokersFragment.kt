/*
 * Displays the top-brokers list and serves as the view behind TopBrokersContract. Broker rows,
 * hiding the progress bar and opening settings all come from the injected presenter. initView logs
 * a screen event and attaches the injected adapter to the RecyclerView. attachToPresenter hands
 * this fragment to the presenter. The list calls simply forward to the adapter.
 */
package com.trading.signals.features.top_brokers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentTopBrokersBinding
import com.trading.signals.features.settings.SettingsFragment
import com.trading.signals.model.entity.TopBrokersInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopBrokersFragment : BaseFragment<FragmentTopBrokersBinding>(), TopBrokersContract {

    companion object {
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_top_brokers, null)
        }
    }

    /**
     * Hilt field-injects both, so they are set once the fragment is attached, before any view
     * setup uses them.
     */
    @Inject lateinit var presenter: TopBrokersPresenter
    @Inject lateinit var adapter: TopBrokersAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTopBrokersBinding.inflate(
        inflater,
        container,
        false
    )

    private fun setupRecyclerView() {
        // A vertical LinearLayoutManager stacks the rows in adapter order.
        binding.topBrokersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.topBrokersRecyclerView.adapter = adapter
    }

    override fun attachToPresenter() = presenter.attachView(this)

    override fun clearRecycler() = adapter.clearData()

    override fun setRecyclerData(data: MutableList<TopBrokersInfo>) = adapter.setData(data)

    override fun hideProgressBar() {
        // GONE takes the bar out of layout as well as hiding it.
        binding.topBrokersProgressBar.visibility = View.GONE
    }

    override fun initView() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("top_brokers_screen", null)
        setupRecyclerView()
    }

    override fun startSettingsFragment() {
        // Settings opens on the NavController of the fragment two levels up, not this one's. If
        // either parent is null, nothing happens.
        parentFragment?.parentFragment?.let { mainFragment ->
            NavHostFragment.findNavController(mainFragment).let { navController ->
                SettingsFragment.start(navController)
            }
        }
    }
}
