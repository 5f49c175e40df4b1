/*
 * Shows the news list in the RecyclerView that is the binding's root, passes paging requests and
 * clicks to the presenter, and carries out what the presenter asks. On pause the presenter reads
 * the layout manager's state through recyclerInstanceState and hands it back on resume, so the
 * scroll position is kept while this fragment is alive.
 */
package com.trading.signals.features.news

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.trading.signals.databinding.FragmentNewsBinding
import com.trading.signals.features.news_details.NewsDetailsFragment
import com.trading.signals.model.api.ItemNews
import com.trading.signals.model.api.ItemNewsUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(), NewsContract {

    @Inject lateinit var presenter: NewsPresenter
    @Inject lateinit var adapter: NewsRecyclerAdapter

    /**
     * Null until initView has set a layout manager, so nothing is saved before then.
     */
    override val recyclerInstanceState
        get() = binding.root.layoutManager?.onSaveInstanceState()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsBinding =
        FragmentNewsBinding.inflate(inflater, container, false)

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    override fun initView() {
        with(binding.root) {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside with, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@NewsFragment.adapter
        }
        with(adapter) {
            setLoadMoreNewsListener { offset -> presenter.loadNewsData(offset) }
            setOnClickListener { item -> presenter.onItemClicked(item) }
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun setRecyclerData(data: List<ItemNewsUI>) {
        adapter.setData(data)
    }

    override fun setRecyclerInstanceState(state: Parcelable) {
        binding.root.layoutManager?.onRestoreInstanceState(state)
    }

    override fun startNewsDetailsFragment(item: ItemNews) {
        // The NavController comes from the grandparent fragment; if either parent is missing, the
        // click does nothing.
        parentFragment?.parentFragment?.let { NavHostFragment.findNavController(it) }?.let {
            NewsDetailsFragment.start(it, item)
        }
    }
}
