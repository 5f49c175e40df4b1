/*
 * Runs the main instrument list screen as the view half of a presenter pair: search edits and taps
 * on the category and toolbar buttons are forwarded to the injected MainPresenter, which calls
 * back through the MainContract methods to fill the list, the banner carousel and the button
 * states. The presenter is bound in attachToPresenter, and its row-click and save callbacks are
 * stored on the injected InstrumentAdapter. Navigation to other screens uses the grandparent
 * fragment's NavController. The isPaused flag, set by onResume and onPause, decides whether search
 * text reaches the embedded PopularFragment.
 */
package com.trading.signals.features.main

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.databinding.FragmentMainBinding
import com.trading.signals.features.add_event.AddEventFragment
import com.trading.signals.features.instrument_details.InstrumentDetailsFragment
import com.trading.signals.features.popular.PopularFragment
import com.trading.signals.features.settings.SettingsFragment
import com.trading.signals.model.entity.Banner
import com.trading.signals.model.entity.InstrumentInfo
import com.trading.signals.utils.InstrumentAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>(), MainContract {

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var adapter: InstrumentAdapter

    @Inject
    lateinit var bannerAdapter: BannerAdapter

    /**
     * Starts true, so updatePopularFragment ignores any search text that arrives before the first
     * onResume and any that arrives after onPause.
     */
    private var isPaused = true

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainBinding = FragmentMainBinding.inflate(inflater, container, false)

    /**
     * Sets up the list and listeners before registering the layout listener, so the adapter is
     * attached before the first layout pass.
     */
    override fun initView() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("main_screen", null)
        setupRecyclerView()
        initListeners()
        // Vertically centre the "not found" layout in the space below the category buttons
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // This is the category layout's y position, not its bottom edge, so the space is
            // measured from the top of the category row.
            val categoriesBottom = binding.mainCategoryLayout.y.toInt()
            // Splits the leftover height evenly above and below the layout, e.g. root 1000,
            // categories y 200, not-found height 400 gives (1000 - 200 - 400) / 2 = 200 px of top
            // padding.
            val paddingTop = (binding.root.measuredHeight - categoriesBottom - binding.mainLayoutNotFound.measuredHeight) / 2
            Log.d("tagg paddingTop", "${binding.mainLayoutNotFound.paddingTop} $paddingTop")
            // A global layout listener runs on every layout pass, and setPadding requests another
            // one, so the inequality check stops the padding from being reapplied once it has
            // settled. A result of 0 is skipped and the current padding is kept.
            if (binding.mainLayoutNotFound.paddingTop != paddingTop && paddingTop != 0) binding.mainLayoutNotFound.setPadding(binding.mainLayoutNotFound.paddingLeft, paddingTop, binding.mainLayoutNotFound.paddingRight, binding.mainLayoutNotFound.paddingBottom)
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    private fun initListeners() {
        // afterTextChanged fires on every edit, including the clear done by clearSearchText, so
        // the presenter always receives the full current text.
        binding.mainSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.onSearchTextChanged(s.toString())
            }
        })
        // Each button gets its own MainClickListener carrying an integer code; the listener calls
        // back into the companion handlers below, which forward to the presenter.
        binding.mainSearchClose.setOnClickListener(MainClickListener(this, 0))
        binding.mainSettingsIb.setOnClickListener(MainClickListener(this, 1))
        binding.mainPopularBtn.setOnClickListener(MainClickListener(this, 2))
        binding.mainCurrenciesBtn.setOnClickListener(MainClickListener(this, 3))
        binding.mainCryptoBtn.setOnClickListener(MainClickListener(this, 4))
        binding.mainStocksBtn.setOnClickListener(MainClickListener(this, 5))
        binding.mainMetalsBtn.setOnClickListener(MainClickListener(this, 6))
        binding.mainAddEvent.setOnClickListener(MainClickListener(this, 7))
    }

    private fun setupRecyclerView() {
        binding.mainInstrumentsRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.mainInstrumentsRv.adapter = adapter
    }

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    /**
     * The presenter supplies the row-click behaviour; the adapter only stores it and does not call
     * the presenter itself.
     */
    override fun setActionOnClick(action: (InstrumentInfo) -> Unit) {
        adapter.setActionClick(action)
    }

    /**
     * The save callback takes an instrument key and a flag and returns a Boolean result to the
     * adapter.
     */
    override fun setActionOnSave(action: (String, Boolean) -> Boolean) {
        adapter.setActionSave(action)
    }

    override fun setRecyclerData(newData: List<InstrumentInfo>) {
        // toMutableList hands the adapter a new list, so later changes the adapter makes do not
        // touch the presenter's list.
        adapter.setData(newData.toMutableList())
    }

    override fun clearSearchText() {
        binding.mainSearchEdit.text.clear()
    }

    /**
     * Moves to the next banner, or wraps back to the first one after the last. With 3 banners,
     * currentItem 1 goes to 2, and currentItem 2 goes to 0 because 2 > 2 is false. With no adapter
     * the bound is 0, so the pager is sent to item 0.
     */
    override fun scrollToNextBanner() {
        binding.mainBannersViewpager.setCurrentItem(
            if ((binding.mainBannersViewpager.adapter?.itemCount?.minus(1) ?: 0) > binding.mainBannersViewpager.currentItem) binding.mainBannersViewpager.currentItem + 1 else 0,
            true
        )
    }

    /**
     * The adapter is given its data before it is attached, and the dots indicator is bound only
     * after the pager has that adapter.
     */
    override fun setupBannerViewPager(data: List<Banner>) {
        bannerAdapter.setData(data)
        binding.mainBannersViewpager.adapter = bannerAdapter
        binding.mainBannersViewpager.setCurrentItem(0)
        binding.mainDotsIndicator.setViewPager2(binding.mainBannersViewpager)
        binding.mainBannersLayout.visibility = View.VISIBLE
        // onPageScrolled fires for manual swipes and for the animated scroll from
        // scrollToNextBanner, so the presenter hears about both kinds of movement.
        binding.mainBannersViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                presenter.onBannersScrolled()
            }
        })
    }

    /**
     * Navigates through the grandparent fragment's controller. If either parent fragment is null,
     * the call does nothing.
     */
    override fun startInstrumentDetailsFragment(info: InstrumentInfo) {
        (parentFragment?.parentFragment)?.findNavController()?.let { nc ->
            InstrumentDetailsFragment.start(nc, info.id)
        }
    }

    override fun startSettingsFragment() {
        (parentFragment?.parentFragment)?.findNavController()?.let { nc ->
            SettingsFragment.start(nc)
        }
    }

    override fun startAddEventFragment() {
        (parentFragment?.parentFragment)?.findNavController()?.let { nc ->
            AddEventFragment.start(nc)
        }
    }

    override fun hideNotFoundLayout() {
        binding.mainLayoutNotFound.visibility = View.GONE
    }

    override fun showNotFoundLayout() {
        binding.mainLayoutNotFound.visibility = View.VISIBLE
    }


    /**
     * The enable and disable pairs below use the same two colour schemes: blue background with
     * white text for the selected category, and light background with dark text otherwise.
     */
    override fun enableHighlightPopularButton() {
        binding.mainPopularBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue)))
        binding.mainPopularBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightPopularButton() {
        binding.mainPopularBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light)))
        binding.mainPopularBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightCryptoButton() {
        binding.mainCryptoBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue)))
        binding.mainCryptoBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightCryptoButton() {
        binding.mainCryptoBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light)))
        binding.mainCryptoBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightCurrenciesButton() {
        binding.mainCurrenciesBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue)))
        binding.mainCurrenciesBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightCurrenciesButton() {
        binding.mainCurrenciesBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light)))
        binding.mainCurrenciesBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightMetalsButton() {
        binding.mainMetalsBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue)))
        binding.mainMetalsBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightMetalsButton() {
        binding.mainMetalsBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light)))
        binding.mainMetalsBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightStocksButton() {
        binding.mainStocksBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue)))
        binding.mainStocksBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightStocksButton() {
        binding.mainStocksBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light)))
        binding.mainStocksBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    /**
     * Shows the embedded popular screen instead of the instrument list and its headers.
     * hidePopularFragment reverses all three visibilities, so exactly one of the two is visible.
     */
    override fun showPopularFragment() {
        binding.popularFragment.visibility = View.VISIBLE
        binding.mainInstrumentsRv.visibility = View.GONE
        binding.mainHeadersLayout.visibility = View.GONE
    }

    override fun hidePopularFragment() {
        binding.popularFragment.visibility = View.GONE
        binding.mainInstrumentsRv.visibility = View.VISIBLE
        binding.mainHeadersLayout.visibility = View.VISIBLE
    }

    /**
     * Skipped while paused. If the container holds no fragment yet, the nullable cast yields null
     * and nothing is forwarded.
     */
    override fun updatePopularFragment(searchText: String) {
        if (isPaused) return
        (binding.popularFragment.getFragment() as PopularFragment?)?.updateSearchText(searchText)
    }

    override fun enableSearchCloseIcon() {
        binding.mainSearchClose.visibility = View.VISIBLE
    }

    override fun disableSearchCloseIcon() {
        binding.mainSearchClose.visibility = View.GONE
    }

    override fun enableSearchHighlightIcon() {
        binding.mainSearchIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun disableSearchHighlightIcon() {
        binding.mainSearchIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.dark_20_opacity))
    }

    override fun clearSearchEditFocus() {
        binding.mainSearchEdit.clearFocus()
    }

    /**
     * Does nothing if the fragment has no context or the service is not an InputMethodManager. A
     * null window token is passed through unchanged.
     */
    override fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
        (imm as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun hideProgressBar() {
        binding.mainProgressBar.visibility = View.GONE
    }

    /**
     * The clicked view is received but not used; every handler only forwards to the presenter.
     */
    private fun handlePopularClick(view: View) {
        presenter.onPopularClicked()
    }

    private fun handleCryptoClick(view: View) {
        presenter.onCryptoClicked()
    }

    private fun handleStocksClick(view: View) {
        presenter.onStocksClicked()
    }

    private fun handleCurrenciesClick(view: View) {
        presenter.onCurrenciesClicked()
    }

    private fun handleSettingsClick(view: View) {
        presenter.onSettingsClicked()
    }

    private fun handleMetalsClick(view: View) {
        presenter.onMetalsClicked()
    }

    private fun handleAddEventClick(view: View) {
        presenter.onAddEventClicked()
    }

    private fun handleSearchCloseClick(view: View) {
        presenter.onSearchCloseClicked()
    }

    companion object {
        /**
         * Opens this screen through the action_to_main navigation action, without arguments.
         */
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_main, null)
        }

        // Called by MainClickListener.
        @JvmStatic fun handleSearchCloseClick(fragment: MainFragment, view: View) = fragment.handleSearchCloseClick(view)
        @JvmStatic fun handleSettingsClick(fragment: MainFragment, view: View) = fragment.handleSettingsClick(view)
        @JvmStatic fun handlePopularClick(fragment: MainFragment, view: View) = fragment.handlePopularClick(view)
        @JvmStatic fun handleCurrenciesClick(fragment: MainFragment, view: View) = fragment.handleCurrenciesClick(view)
        @JvmStatic fun handleCryptoClick(fragment: MainFragment, view: View) = fragment.handleCryptoClick(view)
        @JvmStatic fun handleStocksClick(fragment: MainFragment, view: View) = fragment.handleStocksClick(view)
        @JvmStatic fun handleMetalsClick(fragment: MainFragment, view: View) = fragment.handleMetalsClick(view)
        @JvmStatic fun handleAddEventClick(fragment: MainFragment, view: View) = fragment.handleAddEventClick(view)
    }
}
