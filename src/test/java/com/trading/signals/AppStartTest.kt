package com.trading.signals

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.trading.signals.app.App
import com.trading.signals.features.events.EventsFragment
import com.trading.signals.features.home.HomeFragment
import com.trading.signals.features.instruments.InstrumentsFragment
import com.trading.signals.features.main.MainFragment
import com.trading.signals.features.news.NewsFragment
import com.trading.signals.features.onboard.OnboardFragment
import com.trading.signals.features.popular.PopularFragment
import com.trading.signals.features.top_brokers.TopBrokersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app starts as Android starts it: Hilt injects App, MainActivity and each screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppHarness.startServer()
    }

    @Test
    fun firstRunInjectsAppAndActivityAndShowsOnboarding() {
        val activity = AppHarness.launch(firstRun = true).get()
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.updatingInstrumentsManager)
        assertNotNull(app.updatingEventsManager)
        assertNotNull(activity.appUpdateHelper)
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is OnboardFragment })
        assertNotNull((AppHarness.current(activity) as OnboardFragment).presenter)
        AppHarness.screenshot(activity, "onboarding")
    }

    @Test
    fun homeShowsFiveTabsEachWithItsPresenter() {
        val activity = AppHarness.launch().get()
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is HomeFragment })
        assertNotNull((AppHarness.current(activity) as HomeFragment).presenter)
        val bar = activity.findViewById<BottomNavigationView>(R.id.home_bottom_bar)
        assertEquals(5, bar.menu.size())

        val main = AppHarness.currentTab(activity) as MainFragment
        assertNotNull(main.presenter)
        val popular = main.childFragmentManager.findFragmentById(R.id.popular_fragment) as PopularFragment
        assertNotNull(popular.presenter)
        val tabs = listOf(R.id.instrumentsFragment, R.id.eventsFragment, R.id.newsFragment, R.id.topBrokersFragment, R.id.mainFragment)
        for (tab in tabs) {
            bar.selectedItemId = tab
            AppHarness.idleUntil { AppHarness.currentTab(activity)?.isResumed == true && bar.selectedItemId == tab }
            when (val shown = AppHarness.currentTab(activity)) {
                is InstrumentsFragment -> assertNotNull(shown.presenter)
                is EventsFragment -> assertNotNull(shown.presenter)
                is NewsFragment -> assertNotNull(shown.presenter)
                is TopBrokersFragment -> assertNotNull(shown.presenter)
                is MainFragment -> assertNotNull(shown.presenter)
                else -> throw AssertionError("tab $tab shows $shown")
            }
            AppHarness.screenshot(activity, "tab_" + activity.resources.getResourceEntryName(tab))
        }
    }
}
