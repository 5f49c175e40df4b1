/*
 * Runs the app end to end under Robolectric against the stub server, then checks four content
 * screens: the Quotes banners, the news feed, a news item with its back banner, and top brokers.
 * Each test launches MainActivity through AppHarness and switches tabs through the bottom bar. It
 * waits on network results with idleUntil, which pumps the main looper until a condition holds.
 * Timed behaviour is checked with advance, which moves the looper clock by a set amount. State
 * that crosses tests lives in system properties (stubs.country, the Firebase URL) and in the app's
 * shared preferences, so the cleanup after each test matters.
 */
package com.trading.signals

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.trading.signals.features.activity.MainActivity
import com.trading.signals.features.main.MainFragment
import com.trading.signals.features.news.NewsFragment
import com.trading.signals.features.news.NewsRecyclerAdapter
import com.trading.signals.features.news_details.NewsDetailsFragment
import com.trading.signals.features.news_details.NewsDetailsPresenter
import com.trading.signals.features.top_brokers.TopBrokersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** J15 banners on Quotes, J16 news feed, J17 news item with its banner, J18 top brokers: from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppHarness.startServer()
    }

    /**
     * Clears the region override after each test, so a test that sets DE does not leave the next
     * test on the fallback region.
     */
    @After
    fun defaultCountry() {
        System.clearProperty("stubs.country")
    }

    /**
     * Selecting the bar item starts the tab change, but the fragment arrives later on the looper.
     * The wait needs both the shown tab resumed and the bar still on the chosen item; a timeout
     * fails the assertion.
     */
    private fun openTab(activity: MainActivity, tab: Int) {
        val bar = activity.findViewById<BottomNavigationView>(R.id.home_bottom_bar)
        bar.selectedItemId = tab
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity)?.isResumed == true && bar.selectedItemId == tab })
    }

    /**
     * With Robolectric's paused looper, this moves the main looper's clock forward by ms and runs
     * every task due by then, which makes delayed posts such as the banner timer testable.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * nextStartedActivity takes the oldest unread started intent off Robolectric's record. Each
     * call therefore sees only launches made since the previous read, and only ACTION_VIEW intents
     * yield a URL.
     */
    private fun openedUrl(activity: MainActivity): String? =
        shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /**
     * Banners load only after the country lookup and the banners file both answer, so visibility
     * of the banners layout is the readiness signal.
     */
    @Test
    fun quotesShowBannersOfTheFallbackRegionScrollEvery4sAndOpenTheTappedOne() {
        // ip-api says DE; there is no banners_de.json, so the "us" file is read instead.
        System.setProperty("stubs.country", "DE")
        // launch() marks onboarding as skipped, so setup() lands on the home screen with the
        // Quotes tab.
        val activity = AppHarness.launch().get()
        val layout = activity.findViewById<View>(R.id.main_banners_layout)
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment && layout.visibility == View.VISIBLE })
        val pager = activity.findViewById<ViewPager2>(R.id.main_banners_viewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        val dots = activity.findViewById<ViewGroup>(R.id.main_dots_indicator)
        // The indicator's first child holds one dot per page, so it must match the adapter's 3
        // pages.
        assertEquals(3, (dots.getChildAt(0) as ViewGroup).childCount)
        AppHarness.screenshot(activity, "j15_banners")

        // This pins the scroll period: at 3,900 ms the pager is still on page 0, and after 200
        // more (4,100 ms) it is on page 1.
        advance(3_900)
        assertEquals(0, pager.currentItem)
        advance(200)
        assertEquals(1, pager.currentItem)
        advance(4_000)
        assertEquals(2, pager.currentItem)
        // With 3 pages, the step after page 2 wraps to 0, then moves on to 1.
        advance(4_000)
        assertEquals(0, pager.currentItem)
        advance(4_000)
        assertEquals(1, pager.currentItem)

        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; position 1 is the
        // page on screen after the last step.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertNotNull((page.findViewById<ImageView>(R.id.item_banner_iv)).drawable)
        page.findViewById<ImageView>(R.id.item_banner_iv).performClick()
        assertEquals("https://example.com/b", openedUrl(activity))
    }

    /**
     * Besides paging, this test checks details restoration when the static news item has been
     * lost.
     */
    @Test
    fun newsFeedLoadsPagesAsTheListScrollsAndOpensTheTappedItem() {
        val controller = AppHarness.launch()
        val activity = controller.get()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment })
        openTab(activity, R.id.newsFragment)
        val news = AppHarness.currentTab(activity) as NewsFragment
        // binding.root of NewsFragment is the RecyclerView itself, so list is used directly for
        // view holders.
        val list = news.binding.root
        // The first page: 10 items and the loading row after them.
        assertTrue(AppHarness.idleUntil { news.adapter.itemCount == 11 })
        // View type 1 marks the loading row that follows the 10 loaded items.
        assertEquals(1, news.adapter.getItemViewType(10))
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as NewsRecyclerAdapter.NewsViewHolder
        fun image(i: Int) = (list.findViewHolderForAdapterPosition(i) as? NewsRecyclerAdapter.NewsViewHolder)?.binding?.imageIv?.drawable
        // Images arrive after the text, so screenshots and row reads wait until rows 0 and 2 have
        // drawables.
        assertTrue(AppHarness.idleUntil { image(0) != null && image(2) != null })
        assertEquals("Euro edges higher as inflation cools", row(0).binding.titleTv.text.toString())
        assertEquals("Dec 17", row(0).binding.dateTv.text.toString())
        assertEquals("Gold steadies near record", row(2).binding.titleTv.text.toString())
        assertEquals("Dec 16", row(2).binding.dateTv.text.toString())
        AppHarness.screenshot(activity, "j16_news")

        // Reaching the loading row asks for the next page (offset 10).
        list.scrollToPosition(10)
        // 21 = 20 news items plus the loading row, so the second page added exactly 10.
        assertTrue(AppHarness.idleUntil { news.adapter.itemCount == 21 })
        list.scrollToPosition(12)
        assertTrue(AppHarness.idleUntil { list.findViewHolderForAdapterPosition(12) is NewsRecyclerAdapter.NewsViewHolder })
        assertEquals("Aussie dollar falls on weak jobs data", row(12).binding.titleTv.text.toString())
        assertEquals("Dec 11", row(12).binding.dateTv.text.toString())
        assertTrue(AppHarness.idleUntil { image(12) != null })
        // The server has no more news: the feed keeps its 20 items, none twice, and the loading row.
        list.scrollToPosition(20)
        // The condition never holds, so this just pumps the looper for 3 s, giving any extra page
        // request time to land; the result is ignored.
        AppHarness.idleUntil(3_000) { false }
        assertEquals(21, news.adapter.itemCount)
        AppHarness.screenshot(activity, "j16_news_end")

        list.scrollToPosition(12)
        assertTrue(AppHarness.idleUntil { list.findViewHolderForAdapterPosition(12) != null })
        row(12).itemView.performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is NewsDetailsFragment })
        val title = activity.findViewById<TextView>(R.id.title_tv)
        assertEquals("Aussie dollar falls on weak jobs data", title.text.toString())

        // The process dies in the background and the screen is restored: the item is gone, the page opens empty.
        NewsDetailsFragment::class.java.getDeclaredField("item").apply { isAccessible = true }.set(null, null)
        // The line above nulls the static field that carries the item into the details screen, as
        // a process death would. recreate() then restores NewsDetailsFragment from saved state,
        // and the title stays empty.
        controller.recreate()
        assertTrue(AppHarness.idleUntil { AppHarness.current(controller.get()) is NewsDetailsFragment })
        assertEquals("", controller.get().findViewById<TextView>(R.id.title_tv).text.toString())
    }

    @Test
    fun newsItemShowsTextAndOnBackTheNewsBannerEveryTenthClose() {
        // Choosing DE makes the news banner come from the fallback region's file.
        System.setProperty("stubs.country", "DE") // no news_banner_de.png: the "us" banner is used
        val activity = AppHarness.launch().get()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment })
        openTab(activity, R.id.newsFragment)
        // A row is clicked only after its image has loaded, and the details fragment must be
        // resumed before its binding is read.
        fun openItem(i: Int): NewsDetailsFragment {
            val list = (AppHarness.currentTab(activity) as NewsFragment).binding.root
            assertTrue(AppHarness.idleUntil { (list.findViewHolderForAdapterPosition(i) as? NewsRecyclerAdapter.NewsViewHolder)?.binding?.imageIv?.drawable != null })
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is NewsDetailsFragment && AppHarness.current(activity)!!.isResumed })
            return AppHarness.current(activity) as NewsDetailsFragment
        }
        // The preferences that hold banner_close_counter and last_banner_click, which drive when
        // the back banner shows.
        val prefs = AppHarness.prefs()

        var details = openItem(0)
        assertEquals("Euro edges higher as inflation cools", details.binding.titleTv.text.toString())
        val content = details.binding.contentTv.text.toString()
        assertTrue(content.startsWith("The euro gained against the dollar"))
        assertFalse(content, content.contains("http"))
        assertNotNull(details.binding.imageIv.drawable)
        // banner is a static field, read by reflection with a null receiver; it is non-null once
        // the Storage download finishes.
        val banner = NewsDetailsPresenter::class.java.getDeclaredField("banner").apply { isAccessible = true }
        assertTrue(AppHarness.idleUntil { banner.get(null) != null }) // the news banner arrives from Storage
        AppHarness.screenshot(activity, "j17_news_item")

        // Counter 0 and no banner tap yet: back shows the banner first; its close button after 5 s.
        activity.onBackPressedDispatcher.onBackPressed()
        // After the first back with counter 0, the banner covers the screen instead of leaving.
        advance(100)
        assertEquals(View.VISIBLE, details.binding.bannerLayout.visibility)
        assertEquals(View.GONE, details.binding.bannerCloseBtn.visibility)
        // The 5 s close delay is bracketed: at 4,900 ms the button is still hidden, and at 5,200
        // ms it shows.
        advance(4_800)
        assertEquals(View.GONE, details.binding.bannerCloseBtn.visibility)
        advance(300)
        assertEquals(View.VISIBLE, details.binding.bannerCloseBtn.visibility)
        AppHarness.screenshot(activity, "j17_news_banner")
        details.binding.bannerCloseBtn.performClick()
        assertEquals(View.GONE, details.binding.bannerLayout.visibility)
        // Closing the banner raised the counter from 0 to 1.
        assertEquals(1L, prefs.getLong("banner_close_counter", 0))
        // Counter 1: back returns to the feed.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is NewsFragment })
        // With the counter at 1, back left the item at once and still raised the counter, to 2.
        assertEquals(2L, prefs.getLong("banner_close_counter", 0))

        // The tenth close shows it again; a tap on it opens newspop and keeps it away for 30 days.
        prefs.edit().putLong("banner_close_counter", 10).commit()
        // Counter preset to 10: this back shows the banner again.
        details = openItem(1)
        assertEquals("Bitcoin holds above key support", details.binding.titleTv.text.toString())
        details.binding.backBtn.performClick()
        assertEquals(View.VISIBLE, details.binding.bannerLayout.visibility)
        details.binding.bannerIv.performClick()
        assertEquals("https://example.com/news-promo", openedUrl(activity))
        assertEquals(View.GONE, details.binding.bannerLayout.visibility)
        // last_banner_click holds a currentTimeMillis value; here it must be under a minute old.
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_banner_click", 0) < 60_000)
        details.binding.backBtn.performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is NewsFragment })
        // Tap then back takes the counter from 10 to 11.
        assertEquals(11L, prefs.getLong("banner_close_counter", 0))

        // Counter 20 but tapped today: back returns at once.
        prefs.edit().putLong("banner_close_counter", 20).commit()
        // Counter 20 would show the banner, but the tap recorded just above suppresses it.
        details = openItem(2)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is NewsFragment })
        assertEquals(21L, prefs.getLong("banner_close_counter", 0))

        // Once the news item is left, back is the home screen's again: it goes to the Quotes tab.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment })
        // Back on the home screen does not touch the counter; it stays 21.
        assertEquals(21L, prefs.getLong("banner_close_counter", 0))
        // and on Quotes, back closes the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(21L, prefs.getLong("banner_close_counter", 0))
    }

    /** Starts the app and opens Top brokers; waits until its 5 brokers are listed. */
    private fun openBrokers(): TopBrokersFragment {
        // Each call launches a fresh MainActivity, so the second call inside withFirebaseData
        // reads the Firebase URL as it stands at that moment.
        val activity = AppHarness.launch().get()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment })
        openTab(activity, R.id.topBrokersFragment)
        val brokers = AppHarness.currentTab(activity) as TopBrokersFragment
        val list = brokers.binding.topBrokersRecyclerView
        // Rows 0 to 2 are read next, so the wait needs both the 5 items and row 2 laid out.
        assertTrue(AppHarness.idleUntil { brokers.adapter.itemCount == 5 && list.findViewHolderForAdapterPosition(2) != null })
        assertEquals(View.GONE, brokers.binding.topBrokersProgressBar.visibility)
        return brokers
    }

    @Test
    fun topBrokersShowsTheRegionsBrokersInOrderAndOpensTheTappedOne() {
        val brokers = openBrokers()
        val activity = brokers.requireActivity() as MainActivity
        val list = brokers.binding.topBrokersRecyclerView
        // Expected minimum deposit and rating text for the first three rows, in list order.
        val rows = listOf("$100.0" to "4.8", "$250.0" to "4.6", "$50.0" to "4.5")
        rows.forEachIndexed { i, (min, rating) ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(min, row.findViewById<TextView>(R.id.item_top_brokers_min).text.toString())
            assertEquals(rating, row.findViewById<TextView>(R.id.item_top_brokers_rating).text.toString())
            assertNotNull(row.findViewById<ImageView>(R.id.item_top_brokers_icon).drawable)
        }
        AppHarness.screenshot(activity, "j18_top_brokers")
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://example.com/broker2", openedUrl(activity))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("https://example.com/broker3", openedUrl(activity))

        // A logo that fails to download: the list still shows, that broker without a logo.
        AppHarness.withFirebaseData { data ->
            File(data, "storage/brokers/broker3.png").delete()
            // This launch reaches the second server, whose data copy lacks broker3.png.
            val shown = openBrokers().binding.topBrokersRecyclerView
            fun logo(i: Int) = shown.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.item_top_brokers_icon).drawable
            assertNotNull(logo(1))
            // Row 2 is the broker whose click opened broker3: its logo download fails, so no
            // drawable is set, while row 1 still has one.
            assertNull(logo(2))
        }
    }
}
