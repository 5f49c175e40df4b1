/*
 * Shows a searchable list of instruments and passes each user action to the injected
 * InstrumentsPresenter, which reaches this screen back through its InstrumentsContract methods.
 * The overridden hooks build the binding, register this fragment with the presenter, and set up
 * the RecyclerView and listeners. Search edits go straight to the presenter. The close icon and
 * the four category buttons go through InstrumentsClickListener, which calls the companion's
 * static handlers. Opening details uses the grandparent fragment's NavController.
 */
package com.trading.signals.features.instruments

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentInstrumentsBinding
import com.trading.signals.features.instrument_details.InstrumentDetailsFragment
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.utils.InstrumentAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstrumentsFragment :
    BaseFragment<FragmentInstrumentsBinding>(),
    InstrumentsContract {

    /**
     * Hilt injects this field when the fragment attaches, so it must not be read before onAttach.
     * The static handlers reach it through the fragment instance they receive.
     */
    @Inject lateinit var presenter: InstrumentsPresenter

    /**
     * The same instance is both shown by the RecyclerView and given the contract's data and
     * callbacks, so whatever the presenter sets lands in the visible list.
     */
    @Inject lateinit var adapter: InstrumentAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInstrumentsBinding {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        // Attaching it here would give the view a parent twice, which fails.
        return FragmentInstrumentsBinding.inflate(inflater, container, false)
    }

    private fun initListeners() {
        // Each clickable control gets its own InstrumentsClickListener holding this fragment and a
        // distinct integer, 0 here and 1 to 4 for the category buttons below.
        binding.instrumentsSearchClose.setOnClickListener(InstrumentsClickListener(this, 0))
        binding.instrumentsSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Runs after every edit, including the clear made from code in clearSearchText, so
                // the presenter also receives the empty string when the text is cleared
                // programmatically.
                presenter.onSearchTextChanged(editable.toString())
            }

            // Only afterTextChanged is used; TextWatcher requires these two, so they stay empty.
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.instrumentsCurrenciesBtn.setOnClickListener(InstrumentsClickListener(this, 1))
        binding.instrumentsCryptoBtn.setOnClickListener(InstrumentsClickListener(this, 2))
        binding.instrumentsStocksBtn.setOnClickListener(InstrumentsClickListener(this, 3))
        binding.instrumentsMetalsBtn.setOnClickListener(InstrumentsClickListener(this, 4))
    }

    private fun setupRecyclerView() = binding.instrumentsRecyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext())
        // The qualifier is needed because inside apply a bare adapter means RecyclerView.adapter,
        // and the line would assign that property to itself.
        adapter = this@InstrumentsFragment.adapter
    }

    override fun attachToPresenter() {
        // Gives the presenter this fragment as its InstrumentsContract view.
        presenter.attachView(this)
    }

    override fun clearSearchEditFocus() {
        binding.instrumentsSearchEdit.clearFocus()
    }

    override fun clearSearchText() {
        // Clearing the Editable in place fires the watcher set in initListeners.
        binding.instrumentsSearchEdit.text.clear()
    }

    override fun disableHighlightCryptoButton() {
        // Unselected style: light background tint with dark text. The matching enable methods use
        // a blue tint with white text, and all four category buttons use this same pair of
        // colours.
        binding.instrumentsCryptoBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.instrumentsCryptoBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun disableHighlightCurrenciesButton() {
        binding.instrumentsCurrenciesBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.instrumentsCurrenciesBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun disableHighlightMetalsButton() {
        binding.instrumentsMetalsBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.instrumentsMetalsBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun disableHighlightStocksButton() {
        binding.instrumentsStocksBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.instrumentsStocksBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun disableSearchCloseIcon() {
        // GONE rather than INVISIBLE, so the hidden icon gives up its space in the layout.
        binding.instrumentsSearchClose.visibility = View.GONE
    }

    override fun disableSearchHighlightIcon() {
        // An inactive search icon is tinted dark_20_opacity; enableSearchHighlightIcon restores
        // full dark.
        binding.instrumentsSearchIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.dark_20_opacity)
        )
    }

    override fun enableHighlightCryptoButton() {
        binding.instrumentsCryptoBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.instrumentsCryptoBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun enableHighlightCurrenciesButton() {
        binding.instrumentsCurrenciesBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.instrumentsCurrenciesBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun enableHighlightMetalsButton() {
        binding.instrumentsMetalsBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.instrumentsMetalsBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun enableHighlightStocksButton() {
        binding.instrumentsStocksBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.instrumentsStocksBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun enableSearchCloseIcon() {
        binding.instrumentsSearchClose.visibility = View.VISIBLE
    }

    override fun enableSearchHighlightIcon() {
        binding.instrumentsSearchIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.dark)
        )
    }

    /**
     * The nullable context and the safe cast mean a detached fragment does nothing here. A flags
     * value of 0 requests no special hide behaviour.
     */
    override fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun hideNoInstrumentsLayout() {
        binding.instrumentsLayoutNoInstruments.visibility = View.GONE
    }

    override fun hideProgressBar() {
        // Uses GONE, and no method in this class makes the bar visible again.
        binding.mainProgressBar.visibility = View.GONE
    }

    override fun initView() {
        // Logs an analytics event with no parameters every time initView runs.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("favorites_screen", null)
        setupRecyclerView()
        initListeners()
    }

    override fun setActionOnClick(action: (InstrumentInfo) -> Unit) {
        // Delegates to the injected adapter, so this works whether or not setupRecyclerView has
        // already run.
        adapter.setActionClick(action)
    }

    override fun setActionOnSave(action: (String, Boolean) -> Boolean) {
        adapter.setActionSave(action)
    }

    /**
     * The parameter is called newData here but data in the contract. Arguments match by position,
     * so named calls through the interface must use data.
     */
    override fun setRecyclerData(newData: MutableList<InstrumentInfo>) {
        adapter.setData(newData)
    }

    override fun showNoInstrumentsLayout() {
        binding.instrumentsLayoutNoInstruments.visibility = View.VISIBLE
    }

    override fun startInstrumentDetailsFragment(info: InstrumentInfo) {
        // If this fragment has no parent or grandparent, the chain yields null and the tap is
        // ignored. Only info.id is passed on to the details screen.
        this.parentFragment?.parentFragment?.findNavController()?.let {
            InstrumentDetailsFragment.start(it, info.id)
        }
    }

    /**
     * Start InstrumentsFragment using NavController.
     */
    companion object {

        fun start(navController: NavController) {
            // Navigates by the action id with no arguments bundle.
            navController.navigate(R.id.action_to_instruments, null)
        }

        // Called by InstrumentsClickListener.
        @JvmStatic fun onSearchCloseClick(fragment: InstrumentsFragment, view: View) = fragment.presenter.onSearchCloseClicked()
        @JvmStatic fun onCurrenciesButtonClick(fragment: InstrumentsFragment, view: View) = fragment.presenter.onCurrenciesClicked()
        @JvmStatic fun onCryptoButtonClick(fragment: InstrumentsFragment, view: View) = fragment.presenter.onCryptoClicked()
        @JvmStatic fun onStocksButtonClick(fragment: InstrumentsFragment, view: View) = fragment.presenter.onStocksClicked()
        @JvmStatic fun onMetalsButtonClick(fragment: InstrumentsFragment, view: View) = fragment.presenter.onMetalsClicked()
    }
}
