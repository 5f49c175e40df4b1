/*
 * Shows one news item's title, image and link-free text, plus a banner that NewsDetailsPresenter
 * controls. start stores the item in a companion field before navigating, and initView reads it
 * from there. Back, banner-close and banner clicks go through NewsDetailsClickListener to the
 * companion handlers, which forward to the presenter. The presenter is attached in
 * attachToPresenter, receives onResume and calls back the contract methods. While the banner is
 * visible, the scroll view swallows all touches until hideBanner releases it.
 */
package com.trading.signals.features.news_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.trading.signals.R
import com.trading.signals.base.BaseFragment
import com.trading.signals.databinding.FragmentNewsDetailsBinding
import com.trading.signals.model.api.ItemNews
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class NewsDetailsFragment : BaseFragment<FragmentNewsDetailsBinding>(), NewsDetailsContract {

    companion object {

        fun start(navController: NavController, item: ItemNews) {

            // The item is kept in the companion, so start must run before initView. After the
            // process is recreated it is null, and the page stays empty.
            this.item = item

            navController.navigate(
                R.id.action_to_news_details
            )
        }

        /**
         * One field shared by all instances, so the latest start call decides what every instance
         * shows.
         */
        private var item: ItemNews? = null

        // Called by NewsDetailsClickListener.
        @JvmStatic fun onBackClick(fragment: NewsDetailsFragment, view: View) = fragment.presenter.onBackClicked()
        @JvmStatic fun onBannerCloseClick(fragment: NewsDetailsFragment, view: View) = fragment.presenter.onBannerCloseClicked()
        @JvmStatic fun onBannerClick(fragment: NewsDetailsFragment, view: View) = fragment.presenter.onBannerClicked()
    }

    /**
     * The companion handlers reach this through the fragment they are given.
     */
    @Inject
    lateinit var presenter: NewsDetailsPresenter

    // Removes web links (and the character following each of them) from the text
    private fun clearTextFromLinks(text: String): String {

        // Collects the start and end-exclusive bounds of every WEB_URL match. Example: matches at
        // 4–9 and 15–20 in a 25-character text keep characters 0–3, 10–14 and 21–24, dropping the
        // characters at 9 and 20.
        val list = ArrayList<Pair<Int, Int>>()

        val matcher = Patterns.WEB_URL.matcher(text).apply {

            while (find()) {

                val start = start()

                val end = end()

                val link = Pair(start, end)

                list.add(link)
            }
        }

        var result = if (list.isNotEmpty()) {

            text.substring(0, list[0].first)
        } else {

            // With no matches the text is returned unchanged.
            return text
        }

        // With one match the range is empty and only the prefix and tail are joined.
        for (i in 1..list.lastIndex) {

            result += text.substring(list[i - 1].second + 1, list[i].first)
        }

        // A link ending exactly at the end of the text leaves no tail to append.
        if (list[list.lastIndex].second != text.length) {

            result += text.substring(list[list.lastIndex].second + 1, text.length)
        }

        return result
    }

    private fun initListeners() {

        binding.run {

            // Each view gets the fragment and its own code: 0 back, 1 banner close, 2 banner.
            backBtn.setOnClickListener(NewsDetailsClickListener(this@NewsDetailsFragment, 0))

            bannerCloseBtn.setOnClickListener(NewsDetailsClickListener(this@NewsDetailsFragment, 1))

            bannerIv.setOnClickListener(NewsDetailsClickListener(this@NewsDetailsFragment, 2))
        }
    }

    override fun attachToPresenter() {

        presenter.attachView(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun hideBanner() {

        binding.run {

            bannerLayout.visibility = View.GONE

            bannerCloseBtn.visibility = View.GONE

            // Removing the listener lets the content scroll again after showBanner blocked it.
            contentScrollView.setOnTouchListener(null)
        }
    }

    override fun initView() {

        binding.run {

            // With no stored item, the views are left empty.
            titleTv.text = item?.title

            imageIv.setImageDrawable(item?.image)

            contentTv.text = item?.content?.let { clearTextFromLinks(it) }
        }

        initListeners()
    }

    override fun onResume() {

        super.onResume()

        presenter.onResume()

        // System back goes to the presenter like the back button. The callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, enabled = true) {

            presenter.onBackClicked()
        }
    }

    override fun openUrl(url: String) {

        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun showBanner(banner: Bitmap) {

        binding.run {

            bannerIv.setImageBitmap(banner)

            bannerLayout.visibility = View.VISIBLE

            // Returning true consumes every touch, so the text cannot scroll while the banner
            // shows.
            contentScrollView.setOnTouchListener { _, _ ->

                true
            }
        }
    }

    override fun showBannerCloseBtn() {

        binding.bannerCloseBtn.visibility = View.VISIBLE
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewsDetailsBinding {

        return FragmentNewsDetailsBinding.inflate(inflater, container, false)
    }

    override fun showPreviousFragment() {

        // A call arriving while the fragment is not resumed is ignored rather than navigating.
        if (isResumed) {

            findNavController().navigateUp()
        }
    }

    override fun getSharedPreferences(): SharedPreferences {

        // Every call opens the same private preferences file by name.
        return requireContext().getSharedPreferences(
            "trading_mate_marketing_signals_shared_preferences", Context.MODE_PRIVATE
        )
    }

    override fun getIsRuLocaleEnabled(): Boolean {

        // True only when the language_name resource chosen for the current locale equals this
        // exact string.
        return getString(R.string.language_name) == "Русский"
    }
}
