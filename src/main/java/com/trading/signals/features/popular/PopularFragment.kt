/*
 * Shows four instrument lists (crypto, currencies, metals and stocks), each driven by
 * PopularPresenter once attachToPresenter links them. initView does nothing, so the recyclers get
 * layout managers and adapters only when the presenter calls the set...Adapter methods. Search
 * text arrives through updateSearchText and goes straight to the presenter. A chosen instrument
 * opens its details through the navigation controller three fragments up.
 */
package com.trading.signals.features.popular

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentPopularBinding
import com.trading.signals.features.instrument_details.InstrumentDetailsFragment
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.utils.InstrumentAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PopularFragment : BaseFragment<FragmentPopularBinding>(), PopularContract {

    @Inject
    lateinit var presenter: PopularPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPopularBinding.inflate(inflater, container, false)

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    override fun initView() {}

    override fun setCryptoAdapter(adapter: InstrumentAdapter) {
        // Each call installs a fresh LinearLayoutManager along with the adapter, and
        // requireContext throws if the fragment is not attached.
        binding.popularCryptoRv.layoutManager = LinearLayoutManager(requireContext())
        binding.popularCryptoRv.adapter = adapter
    }

    override fun setCryptoRecyclerVisibility(visible: Boolean) {
        // GONE removes both the title and the list from layout, so a hidden group takes no space.
        binding.popularCryptoTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.popularCryptoLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMetalsAdapter(adapter: InstrumentAdapter) {
        binding.popularMetalsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.popularMetalsRv.adapter = adapter
    }

    override fun setMetalsRecyclerVisibility(visible: Boolean) {
        binding.popularMetalsTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.popularMetalsLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setStocksAdapter(adapter: InstrumentAdapter) {
        binding.popularStocksRv.layoutManager = LinearLayoutManager(requireContext())
        binding.popularStocksRv.adapter = adapter
    }

    override fun setStocksRecyclerVisibility(visible: Boolean) {
        binding.popularStocksTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.popularStocksLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setCurrenciesAdapter(adapter: InstrumentAdapter) {
        binding.popularCurrenciesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.popularCurrenciesRv.adapter = adapter
    }

    override fun setCurrenciesRecyclerVisibility(visible: Boolean) {
        binding.popularCurrenciesTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.popularCurrenciesLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun startInstrumentDetailsFragment(info: InstrumentInfo) {
        // Navigation goes through the great-grandparent fragment's controller, so if any of the
        // three parents is missing, the tap does nothing. The details screen receives only the
        // instrument id.
        this.parentFragment?.parentFragment?.parentFragment?.findNavController()?.let {
            InstrumentDetailsFragment.start(it, info.id)
        }
    }

    /**
     * The text is passed on as given, with no trimming or empty check here.
     */
    fun updateSearchText(text: String) {
        presenter.updateData(text)
    }
}
