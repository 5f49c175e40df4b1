/*
 * Shows a list of events as a passive view for EventsPresenter, with an active/completed toggle, a
 * search field and four category buttons for currencies, crypto, stocks and metals. User input
 * goes one way: initListeners forwards search text to the presenter directly, and gives each
 * button an EventsFragmentClickListener built with this fragment and a distinct index. Output
 * comes back through the EventsContract methods the presenter calls, which recolour buttons, swap
 * the adapter's list, toggle the empty-state, progress and search-close views, and open the edit
 * dialog or the add-event screen.
 */
package com.trading.signals.features.events

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.base.BaseFragment
import com.trading.signals.base.navController
import com.trading.signals.databinding.FragmentEventsBinding
import com.trading.signals.features.activity.MainActivity
import com.trading.signals.features.add_event.AddEventFragment
import com.trading.signals.features.edit_event.EditEventDialog
import com.trading.signals.model.entity.EventInfo
import com.trading.signals.model.entity.EventItemInfo

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.content.ContextCompat

import androidx.navigation.NavController

import javax.inject.Inject

/**
 * Hilt fills the three lateinit fields below; touching any of them before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class EventsFragment : BaseFragment<FragmentEventsBinding>(),
    EventsContract {

    /**
     * The same injected adapter is attached to the RecyclerView in setupRecyclerView and is later
     * fed by setRecyclerData.
     */
    @Inject
    lateinit var adapter: EventsAdapter

    @Inject
    lateinit var presenter: EventsPresenter

    /**
     * One injected dialog instance is reused for every edit, so startEditEventFragment must call
     * setData before each show.
     */
    @Inject
    lateinit var editEventDialog: EditEventDialog

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentEventsBinding.inflate(inflater, container, false)

    /**
     * Dismissing on pause keeps the edit dialog from staying open after the screen leaves the
     * foreground; the isVisible check skips the dismiss when it is not showing.
     */
    override fun onPause() {
        super.onPause()
        if (editEventDialog.isVisible) {
            editEventDialog.dismiss()
        }
    }

    override fun initView() {
        // Logs a screen event with no parameters each time initView runs, so recreating the view
        // logs it again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("events_screen", null)
        setupRecyclerView()
        initListeners()
    }

    override fun attachToPresenter() {
        presenter.attachView(this)
    }

    /**
     * Without a layout manager the RecyclerView lays out nothing; LinearLayoutManager gives a
     * single vertical list.
     */
    private fun setupRecyclerView() {
        binding.eventsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.eventsRecyclerView.adapter = adapter
    }

    private fun initListeners() {
        // The buttons get indices 0 to 7 in this order: active, completed, search close,
        // currencies, crypto, stocks, metals, add; each listener keeps a reference to this
        // fragment.
        binding.eventsToggleActiveBtn.setOnClickListener(EventsFragmentClickListener(this, 0))
        binding.eventsToggleCompletedBtn.setOnClickListener(EventsFragmentClickListener(this, 1))
        binding.eventsSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, including the clear done by clearSearchText, so the presenter
            // also receives the empty string when the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                presenter.onSearchTextChanged(s.toString())
            }
        })
        binding.eventsSearchClose.setOnClickListener(EventsFragmentClickListener(this, 2))
        binding.eventsCurrenciesBtn.setOnClickListener(EventsFragmentClickListener(this, 3))
        binding.eventsCryptoBtn.setOnClickListener(EventsFragmentClickListener(this, 4))
        binding.eventsStocksBtn.setOnClickListener(EventsFragmentClickListener(this, 5))
        binding.eventsMetalsBtn.setOnClickListener(EventsFragmentClickListener(this, 6))
        binding.eventsAddEvent.setOnClickListener(EventsFragmentClickListener(this, 7))
    }

    override fun enableSearchCloseIcon() {
        binding.eventsSearchClose.visibility = View.VISIBLE
    }

    override fun disableSearchCloseIcon() {
        // GONE also frees the icon's space in the layout, unlike INVISIBLE.
        binding.eventsSearchClose.visibility = View.GONE
    }

    override fun clearSearchEditFocus() {
        binding.eventsSearchEdit.clearFocus()
    }

    override fun clearSearchText() {
        binding.eventsSearchEdit.text.clear()
    }

    /**
     * The search icon is tinted fully dark when highlighted and dark at 20% opacity otherwise; the
     * presenter decides which to call.
     */
    override fun enableSearchHighlightIcon() {
        binding.eventsSearchIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.dark)
        )
    }

    override fun disableSearchHighlightIcon() {
        binding.eventsSearchIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.dark_20_opacity)
        )
    }

    /**
     * Each category button has an enable/disable pair: enabled means a blue background with white
     * text, disabled means a light background with dark text; the presenter chooses which buttons
     * to call.
     */
    override fun enableHighlightCryptoButton() {
        binding.eventsCryptoBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.eventsCryptoBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightCryptoButton() {
        binding.eventsCryptoBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.eventsCryptoBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightStocksButton() {
        binding.eventsStocksBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.eventsStocksBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightStocksButton() {
        binding.eventsStocksBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.eventsStocksBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightMetalsButton() {
        binding.eventsMetalsBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.eventsMetalsBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightMetalsButton() {
        binding.eventsMetalsBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.eventsMetalsBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    override fun enableHighlightCurrenciesButton() {
        binding.eventsCurrenciesBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.eventsCurrenciesBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun disableHighlightCurrenciesButton() {
        binding.eventsCurrenciesBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.light)
        )
        binding.eventsCurrenciesBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    }

    /**
     * The dialog gets the event before it is shown, and it is added to the parent fragment manager
     * with no tag.
     */
    override fun startEditEventFragment(eventInfo: EventInfo) {
        editEventDialog.setData(eventInfo)
        editEventDialog.show(parentFragmentManager, null)
    }

    override fun startAddEventFragment() {
        // Navigation uses the grandparent fragment's controller, so if either parent is null or
        // navController() returns null, the tap does nothing.
        parentFragment?.parentFragment?.navController()?.let {
            AddEventFragment.start(it)
        }
    }

    /**
     * The active tab gets blue with white text and the completed tab gets transparent with
     * 30%-opacity dark text; the empty-state message is switched too, so the no-events layout
     * matches the selected tab.
     */
    override fun setActive() {
        binding.eventsToggleActiveBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.eventsToggleCompletedBtn.backgroundTintList = ColorStateList.valueOf(
            Color.TRANSPARENT
        )
        binding.eventsToggleActiveBtn.setTextColor(
            requireContext().getColor(R.color.white)
        )
        binding.eventsToggleCompletedBtn.setTextColor(
            requireContext().getColor(R.color.dark_30_opacity)
        )
        binding.eventsTvNoEvents.text = getString(R.string.no_active_events)
    }

    /**
     * Mirror of setActive, with the colours swapped and the completed-events message.
     */
    override fun setCompleted() {
        binding.eventsToggleActiveBtn.backgroundTintList = ColorStateList.valueOf(
            Color.TRANSPARENT
        )
        binding.eventsToggleCompletedBtn.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
        binding.eventsToggleActiveBtn.setTextColor(
            requireContext().getColor(R.color.dark_30_opacity)
        )
        binding.eventsToggleCompletedBtn.setTextColor(
            requireContext().getColor(R.color.white)
        )
        binding.eventsTvNoEvents.text = getString(R.string.no_completed_events)
    }

    /**
     * Only the list contents change here; the empty-state layout is shown or hidden separately
     * through showNoEventsLayout and hideNoEventsLayout.
     */
    override fun setRecyclerData(newData: List<EventItemInfo>) {
        adapter.setData(newData)
    }

    override fun showNoEventsLayout() {
        binding.eventsLayoutNoEvents.visibility = View.VISIBLE
    }

    override fun hideNoEventsLayout() {
        binding.eventsLayoutNoEvents.visibility = View.GONE
    }

    /**
     * The fragment has no matching show method; the progress bar only goes from its layout state
     * to GONE.
     */
    override fun hideProgressBar() {
        binding.eventsProgressBar.visibility = View.GONE
    }

    /**
     * The as? cast yields null when the host activity is not MainActivity, and then no popup is
     * shown.
     */
    override fun showEventRemovedLayout() {
        (activity as? MainActivity)?.showPopupWindowLayout(
            getString(R.string.event_was_removed)
        )
    }

    /**
     * context is null once the fragment is detached, and view can be null after the view is
     * destroyed; each case falls through the null-safe calls without hiding anything, and flag 0
     * requests no special hide behaviour.
     */
    override fun hideKeyboard() {
        val systemService = context
            ?.getSystemService(Context.INPUT_METHOD_SERVICE)
        val imManager = systemService as? InputMethodManager
        imManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {
        /**
         * Navigates along the action_to_events route with no arguments bundle.
         */
        fun start(navController: NavController) {
            navController.navigate(
                R.id.action_to_events,
                null
            )
        }

        // Click handlers that EventsFragmentClickListener calls, one per action.
        @JvmStatic fun onActiveClick(fragment: EventsFragment, view: View) = fragment.presenter.onActiveClicked()
        @JvmStatic fun onCompletedClick(fragment: EventsFragment, view: View) = fragment.presenter.onCompletedClicked()
        @JvmStatic fun onSearchCloseClick(fragment: EventsFragment, view: View) = fragment.presenter.onSearchCloseClicked()
        @JvmStatic fun onCurrenciesClick(fragment: EventsFragment, view: View) = fragment.presenter.onCurrenciesClicked()
        @JvmStatic fun onCryptoClick(fragment: EventsFragment, view: View) = fragment.presenter.onCryptoClicked()
        @JvmStatic fun onStocksClick(fragment: EventsFragment, view: View) = fragment.presenter.onStocksClicked()
        @JvmStatic fun onMetalsClick(fragment: EventsFragment, view: View) = fragment.presenter.onMetalsClicked()
        @JvmStatic fun onAddClick(fragment: EventsFragment, view: View) = fragment.presenter.onAddClicked()
    }
}
