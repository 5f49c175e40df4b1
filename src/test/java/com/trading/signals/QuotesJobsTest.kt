/*
 * Drives the app's Quotes, Favourites, instrument details, copy-signal dialog and signal-info
 * screens from launch under Robolectric, with a phone-sized screen and native graphics, and writes
 * screenshots of the screens it checks. Every test goes through start(), which waits until the
 * Quotes tab is showing and the manager reports its data loaded. The row helpers scroll a
 * RecyclerView position by position, because only laid-out rows have view holders. The app's data
 * comes from the server that the class-level setup starts once, and the tests seed and read the
 * app's Room database directly. Tests run in name order and share one process, so anything a test
 * leaves behind, such as stored bookmarks or a chosen chart period, is visible to the tests that
 * come after it.
 */
package com.trading.signals

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.trading.signals.app.App
import com.trading.signals.di.DBModule
import com.trading.signals.features.activity.MainActivity
import com.trading.signals.features.home.HomeFragment
import com.trading.signals.features.instrument_details.InstrumentDetailsFragment
import com.trading.signals.features.instruments.InstrumentsFragment
import com.trading.signals.features.main.MainFragment
import com.trading.signals.features.popular.PopularFragment
import com.trading.signals.features.signal_info.SignalInfoFragment
import com.trading.signals.model.entity.SavedInstrument
import com.trading.signals.model.entity.SignalInfo
import com.trading.signals.model.updating_data.UpdatingInstrumentsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Issue 8: quotes, bookmarks, favourites, instrument details, copy signal and signal info, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")   // a phone: Robolectric's default 320x470dp leaves the Quotes list no height
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // j0 first: run alone, it sees the app's first load
class QuotesJobsTest {

    /**
     * Runs once, before any test in the class; the fixed instrument list, prices, signals and
     * popular groups asserted below come from this server's data.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppHarness.startServer()
    }

    /**
     * A getter, so it is read again on every use and is never captured while the class is being
     * constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * This is the app-level manager whose instruments, popular list and isDataDownloaded flag the
     * tests poll; it is reached through the application instance, not through an activity.
     */
    private val manager: UpdatingInstrumentsManager get() = app.updatingInstrumentsManager
    /**
     * Built on first use, once the test's application exists; the tests seed bookmarks and signals
     * through it and read back what the app stored.
     */
    private val db by lazy { DBModule.provideRoom(app) }
    /**
     * Blocks the test thread on the DAO query, so each call inside an idleUntil poll reads the
     * database afresh.
     */
    private fun saved(id: String) = runBlocking { db.savedInstrumentsDao().isInstrumentSaved(id) }
    private fun color(res: Int) = ContextCompat.getColor(app, res)
    private fun text(res: Int) = app.getString(res)

    /** Launches past onboarding and waits for the Quotes tab with the instruments loaded. */
    private fun start(): Pair<ActivityController<MainActivity>, MainFragment> {
        // The harness handles onboarding; the controller is returned so a test can pause, stop or
        // destroy the activity later.
        val controller = AppHarness.launch()
        val activity = controller.get()
        // Both conditions are needed: the tab can be showing before the instruments have arrived,
        // and then the lists would be empty.
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment && manager.isDataDownloaded })
        val main = AppHarness.currentTab(activity) as MainFragment
        // Cleared so that a query typed in an earlier test does not filter the lists this test
        // checks.
        main.binding.mainSearchEdit.setText("")   // the search text is kept for the process
        return controller to main
    }

    /** Lets the next frames draw (layout passes run on the frame clock). */
    private fun frames() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** The symbols the list shows, scrolling down to each row as a user does, then back to the top. */
    private fun titles(recycler: RecyclerView): List<String> {
        // Lets the first layout finish before itemCount is read and the scrolling starts.
        frames()
        // A RecyclerView binds only the rows that fit on screen, so each position is scrolled into
        // view before its holder is looked up; the !! fails the test if a row never gets bound.
        return (0 until recycler.adapter!!.itemCount).map {
            recycler.scrollToPosition(it)
            frames()
            // Reads the title view of the bound row. Because the rows come from the adapter's
            // current list, any active search filter shows up in the result.
            recycler.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.item_instrument_title)
        }.also { recycler.scrollToPosition(0); frames() }
    }

    /** The row showing [symbol], scrolled into view. */
    private fun row(recycler: RecyclerView, symbol: String): View {
        // Makes a full scrolling pass through titles() to find the position; indexOf gives -1 when
        // the symbol is missing, and the next line turns that into a named failure.
        val position = titles(recycler).indexOf(symbol)
        assertTrue("$symbol not listed", position >= 0)
        // titles() has already scrolled back to the top, so the row is brought into view again
        // before its holder is fetched.
        recycler.scrollToPosition(position)
        frames()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Small view helpers. dotTint gives null when no tint list is set, and the tests read null as
     * an unlit signal dot.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.textColor(id: Int) = findViewById<TextView>(id).currentTextColor
    private fun View.dotTint(id: Int) = findViewById<android.widget.ImageView>(id).imageTintList?.defaultColor
    /**
     * The bookmark state is checked by what is drawn: both drawables must be BitmapDrawable (the
     * casts throw otherwise), and sameAs compares size, config and every pixel.
     */
    private fun isBookmarked(row: View): Boolean {
        // The bookmark view's background is what is compared, not any selected or checked flag on
        // the view.
        val shown = (row.findViewById<View>(R.id.item_instrument_saved).background as BitmapDrawable).bitmap
        val selected = (ContextCompat.getDrawable(app, R.drawable.selected_bookmark_background) as BitmapDrawable).bitmap
        return shown.sameAs(selected)
    }

    private fun shot(activity: MainActivity, name: String) {
        // Screenshots are taken after the frames have drawn, so the image matches the state just
        // asserted.
        frames()
        AppHarness.screenshot(activity, name)
    }

    /** A dialog has its own window: written beside the screens AppHarness writes. */
    private fun shot(dialog: Dialog, name: String) {
        // The dialog's decor view has to be laid out first; with zero width or height,
        // createBitmap would throw.
        frames()
        val root = dialog.window!!.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Draws the dialog window's decor view onto a canvas backed by the bitmap, rather than
        // going through the activity's window.
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory. PNG is lossless, so the quality of
        // 100 has no effect.
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Opens an instrument's details by tapping its row, as a user would, and returns the details
     * fragment.
     */
    private fun openDetails(activity: MainActivity, recycler: RecyclerView, symbol: String): InstrumentDetailsFragment {
        row(recycler, symbol).performClick()
        // Waits for the navigation to finish, since the click only asks for it.
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is InstrumentDetailsFragment })
        val details = AppHarness.current(activity) as InstrumentDetailsFragment
        // The title check makes sure the screen is bound to this symbol, not still showing the
        // previous instrument's details.
        assertTrue(AppHarness.idleUntil { details.view != null && details.binding.instrumentDetailsTitle.text.toString() == symbol })
        return details
    }

    @Test
    fun j0_startLoadsInstrumentsIconsSavedFlagsAndPopularLists() {
        // Bookmarks stored by an earlier run are in the database before the app's load answers.
        runBlocking {
            // Stored before start(), so the loaded instruments must pick up these two flags from
            // the database rather than from any click.
            db.savedInstrumentsDao().addSavedInstrument(SavedInstrument(instrumentId = "gbpusd"))
            db.savedInstrumentsDao().addSavedInstrument(SavedInstrument(instrumentId = "msft"))
        }
        val (controller, main) = start()
        // first throws NoSuchElementException when no instrument has that id, which fails the test
        // at that point.
        val byId = { id: String -> manager.instruments.first { it.id == id } }
        // Icons and saved flags can arrive after the list itself, so everything is polled together
        // until it is complete.
        assertTrue(AppHarness.idleUntil {
            manager.instruments.size == 14 && manager.instruments.all { it.icon != null } &&
                byId("gbpusd").isSaved && byId("msft").isSaved && manager.popularInstruments.size == 7
        })
        assertEquals(listOf("EUR/USD", "GBP/USD", "USD/JPY", "AUD/USD", "BTC", "ETH", "XRP", "SHIB", "AAPL", "TSLA", "MSFT", "AMZN", "XAU", "XAG"),
            manager.instruments.map { it.symbol })
        assertEquals("1.85", byId("bitcoin").difference)          // sent as 185.0, divided by 100
        assertEquals("-2.4", byId("ethereum").difference)         // sent as -24.0, divided by 10
        assertFalse(byId("eurusd").isSaved)
        // Seven popular instruments, in the same relative order as the full list.
        assertEquals(listOf("EUR/USD", "GBP/USD", "BTC", "ETH", "AAPL", "TSLA", "XAU"), manager.popularInstruments.map { it.symbol })
        // The icons reach the rows of the Popular view.
        val popular = main.childFragmentManager.findFragmentById(R.id.popular_fragment) as PopularFragment
        // The Popular view is shown first so that its recyclers are laid out and their rows can be
        // bound.
        main.binding.mainPopularBtn.performClick()
        val icon = row(popular.binding.popularCryptoRv, "BTC").findViewById<android.widget.ImageView>(R.id.item_instrument_icon).drawable
        assertTrue(icon is BitmapDrawable)            // the layout's placeholder is a vector
        shot(controller.get(), "quotes_start")
    }

    /**
     * Checks the Popular groups, then each category tab's rows (price, coloured change, signal
     * dots and label), then search and its not-found state.
     */
    @Test
    fun j2_quotesShowsPopularGroupsCategoriesAndSearch() {
        val (controller, main) = start()
        val b = main.binding
        val popular = main.childFragmentManager.findFragmentById(R.id.popular_fragment) as PopularFragment
        val p = popular.binding
        b.mainPopularBtn.performClick()
        // A wait without an assert: the metals group holding its one row is taken as a sign that
        // the popular lists are filled; the asserts that follow catch any failure.
        AppHarness.idleUntil { p.popularMetalsRv.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, b.popularFragment.visibility)
        assertEquals(View.GONE, b.mainInstrumentsRv.visibility)
        // Each popular group lists its instruments in the order of the full list, filtered by
        // category.
        assertEquals(listOf("EUR/USD", "GBP/USD"), titles(p.popularCurrenciesRv))
        assertEquals(listOf("BTC", "ETH"), titles(p.popularCryptoRv))
        assertEquals(listOf("AAPL", "TSLA"), titles(p.popularStocksRv))
        assertEquals(listOf("XAU"), titles(p.popularMetalsRv))
        shot(controller.get(), "quotes_popular")

        // Search in the Popular view keeps only the groups with a match.
        b.mainSearchEdit.setText("bt")
        AppHarness.idleUntil { p.popularCurrenciesLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, p.popularCryptoLayout.visibility)
        assertEquals(listOf("BTC"), titles(p.popularCryptoRv))
        listOf(p.popularCurrenciesLayout, p.popularStocksLayout, p.popularMetalsLayout).forEach { assertEquals(View.GONE, it.visibility) }
        // Closing the search clears the query, so the category checks that follow see unfiltered
        // lists.
        b.mainSearchClose.performClick()

        // Currencies: split symbols, price, change in green or red, signal dots and label.
        b.mainCurrenciesBtn.performClick()
        assertEquals(View.GONE, b.popularFragment.visibility)
        assertEquals(listOf("EUR/USD", "GBP/USD", "USD/JPY", "AUD/USD"), titles(b.mainInstrumentsRv))
        // Each row() call makes its own scrolling pass, so looking rows up one after another works
        // whatever the current scroll position.
        val eur = row(b.mainInstrumentsRv, "EUR/USD")
        assertEquals("1.0842", eur.text(R.id.item_instrument_value))
        assertEquals("+0.21%", eur.text(R.id.item_instrument_difference))
        assertEquals(color(R.color.green), eur.textColor(R.id.item_instrument_difference))
        assertEquals(text(R.string.moderate_buy), eur.text(R.id.cautions_title))
        // A moderate buy lights the first two dots green and leaves the third untinted (null).
        assertEquals(listOf(color(R.color.green), color(R.color.green), null),
            listOf(R.id.first_indicator, R.id.second_indicator, R.id.third_indicator).map { eur.dotTint(it) })
        val aud = row(b.mainInstrumentsRv, "AUD/USD")
        assertEquals("0.6612", aud.text(R.id.item_instrument_value))
        assertEquals("-0.48%", aud.text(R.id.item_instrument_difference))
        assertEquals(color(R.color.red), aud.textColor(R.id.item_instrument_difference))
        assertEquals(text(R.string.strong_sell), aud.text(R.id.cautions_title))
        // A strong sell lights all three dots red, and the change text is red too.
        assertEquals(listOf(color(R.color.red), color(R.color.red), color(R.color.red)),
            listOf(R.id.first_indicator, R.id.second_indicator, R.id.third_indicator).map { aud.dotTint(it) })
        assertEquals(text(R.string.weak_sell), row(b.mainInstrumentsRv, "GBP/USD").text(R.id.cautions_title))
        // Scrolled back to the top so the screenshot shows the start of the list.
        b.mainInstrumentsRv.scrollToPosition(0)
        shot(controller.get(), "quotes_currencies")

        b.mainCryptoBtn.performClick()
        assertEquals(listOf("BTC", "ETH", "XRP", "SHIB"), titles(b.mainInstrumentsRv))
        assertEquals("+1.85%", row(b.mainInstrumentsRv, "BTC").text(R.id.item_instrument_difference))
        assertEquals("0.00002475", row(b.mainInstrumentsRv, "SHIB").text(R.id.item_instrument_value))
        assertEquals(text(R.string.strong_buy), row(b.mainInstrumentsRv, "BTC").text(R.id.cautions_title))
        val xrp = row(b.mainInstrumentsRv, "XRP")        // signal 0: no dot lit and no label, on a reused row too
        assertEquals(listOf(null, null, null), listOf(R.id.first_indicator, R.id.second_indicator, R.id.third_indicator).map { xrp.dotTint(it) })
        assertEquals("", xrp.text(R.id.cautions_title))
        b.mainStocksBtn.performClick()
        assertEquals(listOf("AAPL", "TSLA", "MSFT", "AMZN"), titles(b.mainInstrumentsRv))
        assertEquals("-1.90%", row(b.mainInstrumentsRv, "TSLA").text(R.id.item_instrument_difference))
        b.mainMetalsBtn.performClick()
        assertEquals(listOf("XAU", "XAG"), titles(b.mainInstrumentsRv))
        assertEquals("2331.4000", row(b.mainInstrumentsRv, "XAU").text(R.id.item_instrument_value))

        // Search by symbol, a search with no match, and the close button.
        b.mainCurrenciesBtn.performClick()
        // "usd" appears in all four currency pairs, so nothing is filtered out.
        b.mainSearchEdit.setText("usd")
        assertEquals(4, titles(b.mainInstrumentsRv).size)
        b.mainSearchEdit.setText("jp")
        assertEquals(listOf("USD/JPY"), titles(b.mainInstrumentsRv))
        assertEquals(View.VISIBLE, b.mainSearchClose.visibility)
        assertEquals(View.GONE, b.mainLayoutNotFound.visibility)
        b.mainSearchEdit.setText("xyz")
        // With no match the adapter is empty, and the not-found layout replaces the list.
        assertEquals(0, b.mainInstrumentsRv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.mainLayoutNotFound.visibility)
        assertEquals(text(R.string.instrument_not_found), b.mainTvNotFound.text.toString())
        shot(controller.get(), "quotes_not_found")
        b.mainSearchClose.performClick()
        // The close button clears the text, hides itself and the not-found layout, and brings back
        // the full list.
        assertEquals("", b.mainSearchEdit.text.toString())
        assertEquals(View.GONE, b.mainSearchClose.visibility)
        assertEquals(View.GONE, b.mainLayoutNotFound.visibility)
        assertEquals(4, titles(b.mainInstrumentsRv).size)
    }

    /**
     * Bookmarks are toggled from Currencies rows and from a Popular row, then the screen is
     * destroyed and launched again to show that the rows come back from what was stored.
     */
    @Test
    fun j3_bookmarkFromRowIsStoredShownAndKeptAfterRestart() {
        val (controller, main) = start()
        val b = main.binding
        b.mainCurrenciesBtn.performClick()
        // The bookmark view inside each row is clicked; each row() lookup starts a fresh scroll
        // pass, so the second symbol is found after the first click.
        listOf("EUR/USD", "AUD/USD").forEach { row(b.mainInstrumentsRv, it).findViewById<View>(R.id.item_instrument_saved).performClick() }
        // The database write happens asynchronously, so the test polls with saved() rather than
        // reading once.
        assertTrue(AppHarness.idleUntil { saved("eurusd") && saved("audusd") })
        assertTrue(isBookmarked(row(b.mainInstrumentsRv, "EUR/USD")))
        // Unbookmark one again.
        row(b.mainInstrumentsRv, "AUD/USD").findViewById<View>(R.id.item_instrument_saved).performClick()
        assertTrue(AppHarness.idleUntil { !saved("audusd") })
        assertFalse(isBookmarked(row(b.mainInstrumentsRv, "AUD/USD")))
        // From a row of the Popular view.
        b.mainPopularBtn.performClick()
        val popular = main.childFragmentManager.findFragmentById(R.id.popular_fragment) as PopularFragment
        row(popular.binding.popularStocksRv, "TSLA").findViewById<View>(R.id.item_instrument_saved).performClick()
        assertTrue(AppHarness.idleUntil { saved("tsla") })
        // The Popular row shows the bookmark too, not only the category list.
        assertTrue(isBookmarked(row(popular.binding.popularStocksRv, "TSLA")))

        // Restart the screen: the rows show what is stored.
        controller.pause().stop().destroy()
        val (again, main2) = start()
        main2.binding.mainCurrenciesBtn.performClick()
        assertTrue(isBookmarked(row(main2.binding.mainInstrumentsRv, "EUR/USD")))
        assertFalse(isBookmarked(row(main2.binding.mainInstrumentsRv, "AUD/USD")))
        assertFalse(isBookmarked(row(main2.binding.mainInstrumentsRv, "GBP/USD")))
        main2.binding.mainStocksBtn.performClick()
        assertTrue(isBookmarked(row(main2.binding.mainInstrumentsRv, "TSLA")))
        // The database agrees with the rows shown: EUR/USD and TSLA are stored, and AUD/USD is
        // not.
        assertTrue(saved("eurusd") && saved("tsla") && !saved("audusd"))
        shot(again.get(), "quotes_bookmarked")
    }

    /**
     * Seeds three bookmarks, then checks that Favourites filters them by category and search,
     * shows an empty state, opens details and drops a row when it is unbookmarked.
     */
    @Test
    fun j4_favouritesShowOnlyBookmarkedOfGroupAndSearch() {
        runBlocking {
            listOf("eurusd", "gbpusd", "bitcoin").forEach { db.savedInstrumentsDao().addSavedInstrument(SavedInstrument(instrumentId = it)) }
        }
        val (controller, _) = start()
        val activity = controller.get()
        // Waits until the manager reflects the three seeded bookmarks before Favourites is opened.
        assertTrue(AppHarness.idleUntil { manager.instruments.count { it.isSaved } == 3 })
        val bar = activity.findViewById<BottomNavigationView>(R.id.home_bottom_bar)
        // Setting the selected item switches tabs in the same way as tapping the bottom bar.
        bar.selectedItemId = R.id.instrumentsFragment
        assertTrue(AppHarness.idleUntil { (AppHarness.currentTab(activity) as? InstrumentsFragment)?.isResumed == true })
        val fav = (AppHarness.currentTab(activity) as InstrumentsFragment).binding
        // Cleared first, as start() does for the Quotes search, so an earlier query does not
        // filter these rows.
        fav.instrumentsSearchEdit.setText("")
        fav.instrumentsCurrenciesBtn.performClick()
        assertEquals(listOf("EUR/USD", "GBP/USD"), titles(fav.instrumentsRecyclerView))
        assertEquals(View.GONE, fav.instrumentsLayoutNoInstruments.visibility)
        shot(activity, "favourites")
        fav.instrumentsSearchEdit.setText("gbp")
        assertEquals(listOf("GBP/USD"), titles(fav.instrumentsRecyclerView))
        fav.instrumentsSearchEdit.setText("jpy")          // USD/JPY matches but is not bookmarked
        assertEquals(View.VISIBLE, fav.instrumentsLayoutNoInstruments.visibility)
        assertEquals(text(R.string.no_saved_instruments), fav.instrumentsTvNoInstruments.text.toString())
        fav.instrumentsSearchClose.performClick()
        // Closing the search brings back both bookmarked currencies.
        assertEquals(2, titles(fav.instrumentsRecyclerView).size)
        fav.instrumentsCryptoBtn.performClick()
        assertEquals(listOf("BTC"), titles(fav.instrumentsRecyclerView))
        fav.instrumentsMetalsBtn.performClick()
        // No metal is bookmarked, so the list is empty and the no-saved-instruments layout shows.
        assertEquals(0, fav.instrumentsRecyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fav.instrumentsLayoutNoInstruments.visibility)
        shot(activity, "favourites_empty")
        // A row opens its details; back returns to Favourites.
        fav.instrumentsCurrenciesBtn.performClick()
        // The details screen's own back button is used here; the next lines check that Favourites
        // comes back, still selected in the bottom bar.
        openDetails(activity, fav.instrumentsRecyclerView, "GBP/USD").binding.instrumentDetailsBack.performClick()
        assertTrue(AppHarness.idleUntil { (AppHarness.currentTab(activity) as? InstrumentsFragment)?.isResumed == true })
        // The binding is fetched again because Favourites was left, and its views may have been
        // recreated.
        val fav2 = (AppHarness.currentTab(activity) as InstrumentsFragment).binding
        assertEquals(R.id.instrumentsFragment, activity.findViewById<BottomNavigationView>(R.id.home_bottom_bar).selectedItemId)
        // Unbookmarking from the Favourites row removes it.
        row(fav2.instrumentsRecyclerView, "EUR/USD").findViewById<View>(R.id.item_instrument_saved).performClick()
        assertTrue(AppHarness.idleUntil { !saved("eurusd") })
        // The unbookmarked row disappears from Favourites right away, without leaving the tab.
        assertEquals(listOf("GBP/USD"), titles(fav2.instrumentsRecyclerView))
    }

    /**
     * Opens GBP/USD details to check the price, change, label, description, the three chart
     * periods and the countdown against the stored signal, then checks that an expired AAPL signal
     * is replaced and that reopening keeps an unexpired signal.
     */
    @Test
    fun j5_rowTapShowsDetailsChartAndStoredSignalCountdown() {
        val (controller, main) = start()
        val activity = controller.get()
        main.binding.mainCurrenciesBtn.performClick()
        var details = openDetails(activity, main.binding.mainInstrumentsRv, "GBP/USD")
        var d = details.binding
        assertEquals("1.2688", d.eventCurrentRate.text.toString())
        assertEquals("-0.35%", d.eventCurrentRateDifference.text.toString())
        assertEquals(color(R.color.red), d.eventCurrentRateDifference.currentTextColor)
        assertEquals(text(R.string.weak_sell), d.cautionsTitle.text.toString())
        assertEquals(text(R.string.gbp_usd_details), d.instrumentDetailsInstrumentDescription.text.toString())
        // 1D, 1W and 1M charts of prices-in-period.
        // The screen opens on the period chosen last (kept for the process); each button in turn,
        // back to that one, waiting for each answer so no two requests of a period overlap.
        val points = { d.instrumentDetailsLineChart.data?.dataSets?.get(0)?.entryCount }
        assertTrue(AppHarness.idleUntil { points() != null })
        // Each period button is paired with the point count its chart is expected to have.
        val periods = listOf(d.instrumentDetailsOneDayButton to 24, d.instrumentDetailsOneWeekButton to 168, d.instrumentDetailsOneMonthButton to 30)
        // Finds the period the screen opened on. For example, if the chart opens with 168 points,
        // first is 1 and the loop clicks 1M, then 1D, then 1W, ending on the period it started
        // with.
        val first = periods.indexOfFirst { it.second == points() }
        for (k in 1..3) {
            val (button, count) = periods[(first + k) % 3]
            button.performClick()
            assertTrue(AppHarness.idleUntil { points() == count })
            // The selected period's button turns white, and the other two go back to dark.
            assertEquals(color(R.color.white), button.currentTextColor)
            periods.filter { it.first !== button }.forEach { assertEquals(color(R.color.dark), it.first.currentTextColor) }
        }
        // The countdown shows the signal stored in the signals table.
        assertTrue(AppHarness.idleUntil { d.signalTime.text.matches(Regex("\\d:\\d\\d")) })
        val stored = runBlocking { db.signalDao().getSignalById("gbpusd") }!!
        // Integer division drops the fraction. For example, 125.7 seconds left gives 125, and a
        // shown value from 125 to 127 passes, which allows for rounding and for time passing
        // between the two reads.
        val left = (stored.endTime - System.currentTimeMillis()) / 1000
        val shown = d.signalTime.text.split(":").let { it[0].toLong() * 60 + it[1].toLong() }
        assertTrue("shown $shown, stored $left", shown in left..left + 2)
        // Bounds how much time the stored signal has left when the screen shows it.
        assertTrue(left in 25..300)
        shot(activity, "details_gbpusd")

        // Back, then another instrument, from a row of the Popular view.
        d.instrumentDetailsBack.performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is HomeFragment && AppHarness.currentTab(activity) is MainFragment })
        val main2 = AppHarness.currentTab(activity) as MainFragment
        main2.binding.mainPopularBtn.performClick()
        val popular = main2.childFragmentManager.findFragmentById(R.id.popular_fragment) as PopularFragment
        // AAPL's stored signal has run out: a new one replaces it.
        runBlocking { db.signalDao().insertSignal(SignalInfo(instrumentId = "aapl", endTime = System.currentTimeMillis() - 1000)) }
        details = openDetails(activity, popular.binding.popularStocksRv, "AAPL")
        d = details.binding
        assertEquals("189.8400", d.eventCurrentRate.text.toString())
        assertEquals("+0.64%", d.eventCurrentRateDifference.text.toString())
        assertEquals(text(R.string.aapl_details), d.instrumentDetailsInstrumentDescription.text.toString())
        assertTrue(AppHarness.idleUntil { points() == periods[first].second })        // the period chosen last is kept
        // The replacement is accepted only once the stored end time is more than 25 seconds ahead.
        assertTrue(AppHarness.idleUntil { runBlocking { db.signalDao().getSignalById("aapl") }!!.endTime > System.currentTimeMillis() + 25_000 })
        // Reopening GBP/USD keeps its stored signal.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment })
        val main3 = AppHarness.currentTab(activity) as MainFragment
        main3.binding.mainCurrenciesBtn.performClick()
        openDetails(activity, main3.binding.mainInstrumentsRv, "GBP/USD")
        // The end time is unchanged, so no new signal was written for GBP/USD.
        assertEquals(stored.endTime, runBlocking { db.signalDao().getSignalById("gbpusd") }!!.endTime)
    }

    /**
     * Checks that the copy-signal dialog's install button starts a VIEW intent with the expected
     * address, that cancel closes the dialog, and that a cancelled dialog does not reappear when
     * details are opened again.
     */
    @Test
    fun j6_copySignalDialogInstallOpensUrlAndCancelCloses() {
        val (controller, main) = start()
        val activity = controller.get()
        main.binding.mainCryptoBtn.performClick()
        val d = openDetails(activity, main.binding.mainInstrumentsRv, "ETH").binding
        assertTrue(AppHarness.idleUntil { d.copySignalBtn.visibility == View.VISIBLE })
        d.copySignalBtn.performClick()
        // Robolectric records the most recently shown dialog, so this is the one the button just
        // opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        shot(dialog, "copy_signal_dialog")
        dialog.findViewById<View>(R.id.install_btn).performClick()
        // nextStartedActivity removes and returns the recorded intent; the activity itself is not
        // started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/copy-signal", opened.dataString)
        dialog.findViewById<View>(R.id.cancel_btn).performClick()
        AppHarness.idleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)

        // Another instrument: cancelled dialogs do not come back when the screen reopens.
        d.instrumentDetailsBack.performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.currentTab(activity) is MainFragment })
        val main2 = AppHarness.currentTab(activity) as MainFragment
        main2.binding.mainMetalsBtn.performClick()
        val d2 = openDetails(activity, main2.binding.mainInstrumentsRv, "XAG").binding
        // Opening XAG shows no dialog by itself, because the latest dialog is still the cancelled
        // one.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        assertTrue(AppHarness.idleUntil { d2.copySignalBtn.visibility == View.VISIBLE })
        d2.copySignalBtn.performClick()
        val dialog2 = ShadowDialog.getLatestDialog()
        // The button builds a new dialog instance and does not reshow the old one.
        assertTrue(dialog2 !== dialog && dialog2.isShowing)
        dialog2.findViewById<View>(R.id.cancel_btn).performClick()
        AppHarness.idleUntil { !dialog2.isShowing }
        assertFalse(dialog2.isShowing)
    }

    /**
     * Opens the signal-info screen from the dialog, checks its four steps as rendered HTML, then
     * goes back and expects the dialog to be shown again.
     */
    @Test
    fun j7_dialogInfoShowsFourSignalStepsAndBackReturns() {
        val (controller, main) = start()
        val activity = controller.get()
        main.binding.mainCurrenciesBtn.performClick()
        val d = openDetails(activity, main.binding.mainInstrumentsRv, "USD/JPY").binding
        assertTrue(AppHarness.idleUntil { d.copySignalBtn.visibility == View.VISIBLE })
        d.copySignalBtn.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.info_btn).performClick()
        // Both checks matter: the info fragment has to be current and resumed before its binding
        // is read.
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is SignalInfoFragment && AppHarness.current(activity)!!.isResumed })
        // The dialog is closed while the info screen is shown.
        assertFalse(dialog.isShowing)
        val info = (AppHarness.current(activity) as SignalInfoFragment).binding
        val steps = listOf(info.signalStep1, info.signalStep2, info.signalStep3, info.signalStep4)
        listOf(R.string.signal_info_step_1, R.string.signal_info_step_2, R.string.signal_info_step_3, R.string.signal_info_step_4)
            .forEachIndexed { i, res ->
                val expected = Html.fromHtml(text(res), Html.FROM_HTML_MODE_LEGACY).toString()
                // Guards the expectation itself: a string that renders blank, or that leaves tags
                // in the text, would make the equality check meaningless.
                assertTrue(expected.isNotBlank() && !expected.contains("<"))
                assertEquals(expected, steps[i].text.toString())
            }
        shot(activity, "signal_info")
        info.backBtn.performClick()
        // The back button returns to the details screen for the same instrument, checked by its
        // title.
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is InstrumentDetailsFragment && AppHarness.current(activity)!!.isResumed })
        val back = (AppHarness.current(activity) as InstrumentDetailsFragment).binding
        assertEquals("USD/JPY", back.instrumentDetailsTitle.text.toString())
        // The dialog left for Info comes back with the screen; Cancel closes it.
        val reopened = ShadowDialog.getLatestDialog()
        // A new dialog instance comes back with the screen, not the one that was shown before.
        assertTrue(reopened !== dialog && reopened.isShowing)
        reopened.findViewById<View>(R.id.cancel_btn).performClick()
        AppHarness.idleUntil { !reopened.isShowing }
        assertFalse(reopened.isShowing)
    }
}
