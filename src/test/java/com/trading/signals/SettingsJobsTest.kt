/*
 * Checks onboarding, the settings switches, the language screen and the in-app update prompt by
 * driving MainActivity under Robolectric and reading the app's shared preferences through the
 * harness. Onboarding is run on a first-run launch and then on a launch where the stored flag
 * makes the app go straight home. Language saving finishes the activity, so the test builds the
 * replacement MainActivity from the intent that was recorded. The update test swaps Play's update
 * manager inside the activity's update helper for the library's fake by reflection, during
 * creation, and then rewrites the served app_update document to choose between an immediate
 * update, a flexible update or none.
 */
package com.trading.signals

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.trading.signals.features.activity.MainActivity
import com.trading.signals.features.app_update.AppUpdateHelper
import com.trading.signals.features.events.EventsFragment
import com.trading.signals.features.home.HomeFragment
import com.trading.signals.features.language.LanguageFragment
import com.trading.signals.features.main.MainFragment
import com.trading.signals.features.onboard.OnboardFragment
import com.trading.signals.features.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Issue 11: onboarding (J1), settings (J19), language (J20) and the in-app update prompt (J21). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {

    /**
     * Starts the harness server once for the class, before any test runs.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppHarness.startServer()
    }

    /**
     * The !! makes a missing view fail the test right at the lookup, with the id in the stack
     * trace.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun text(activity: Activity, id: Int) = activity.view<TextView>(id).text.toString()

    /**
     * Home counts as shown only when the home fragment is current and its tab is the Quotes tab.
     */
    private fun awaitHome(activity: MainActivity) = assertTrue(AppHarness.idleUntil {
        AppHarness.current(activity) is HomeFragment && AppHarness.currentTab(activity) is MainFragment
    })

    /**
     * Walks the three onboarding pages with Next, then checks the stored flag, that back leaves
     * the app, that the next start skips onboarding, and that Skip works on a fresh install.
     */
    @Test
    fun onboardingPagesThenHomeAndNextStartGoesStraightHome() {
        val activity = AppHarness.launch(firstRun = true).get()
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity)?.view != null && AppHarness.current(activity) is OnboardFragment })
        val pager = activity.view<ViewPager2>(R.id.onboard_viewpager)
        // There are exactly three pages, which the loop over 0..2 depends on.
        assertEquals(3, pager.adapter!!.itemCount)
        val headers = listOf(R.string.onboard_investments_header, R.string.onboard_monitoring_header, R.string.onboard_trend_header)
        for (page in 0..2) {
            // The indicator's first child holds the dots; it is fetched on each pass, after the
            // page has changed.
            val dots = activity.view<ViewGroup>(R.id.onboard_dots_indicator).getChildAt(0) as ViewGroup
            // A wait without an assert; the asserts that follow repeat its conditions, so a
            // timeout fails on the specific condition that did not hold.
            AppHarness.idleUntil {
                pager.currentItem == page && pageHeader(pager) == activity.getString(headers[page]) &&
                    page == (0..2).maxByOrNull { dots.getChildAt(it).width }
            }
            assertEquals(page, pager.currentItem)
            assertEquals(activity.getString(headers[page]), pageHeader(pager))
            // Three dots; the current page's dot is the wide one.
            assertEquals(3, dots.childCount)
            // maxByOrNull gives the first index with the greatest width, so the current page's dot
            // has to be strictly the widest or share that width only with later dots.
            assertEquals(page, (0..2).maxByOrNull { dots.getChildAt(it).width })
            AppHarness.screenshot(activity, "j1_onboard_page$page")
            // On the third page, Next leaves onboarding instead of moving to another page.
            activity.view<View>(R.id.onboard_next_button).performClick()
        }
        // Next on the last page opens home with its five tabs and stores the flag.
        awaitHome(activity)
        assertEquals(5, activity.view<BottomNavigationView>(R.id.home_bottom_bar).menu.size())
        // Read with false as the default, so the assert fails if the key was never written.
        assertTrue(AppHarness.prefs().getBoolean("is_onboard_skipped", false))
        AppHarness.screenshot(activity, "j1_home")
        // Back from home leaves the app; onboarding is not on the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on home finishes the activity; it does not return to onboarding.
        AppHarness.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // The next start goes straight home.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitHome(again)

        // A fresh install: Skip on the first page also opens home.
        AppHarness.prefs().edit().clear().commit()
        val fresh = AppHarness.launch(firstRun = true).get()
        assertTrue(AppHarness.idleUntil { AppHarness.current(fresh) is OnboardFragment && AppHarness.current(fresh)?.view != null })
        fresh.view<View>(R.id.onboard_skip_tv).performClick()
        awaitHome(fresh)
        assertTrue(AppHarness.prefs().getBoolean("is_onboard_skipped", false))
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, its first child. The header is null
     * when the current page has not been bound yet.
     */
    private fun pageHeader(pager: ViewPager2): String? {
        val rv = pager.getChildAt(0) as RecyclerView
        return (rv.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById<TextView>(R.id.item_onboard_header))?.text?.toString()
    }

    private fun openSettings(activity: MainActivity): SettingsFragment {
        awaitHome(activity)
        // Settings is opened from the button on home; the test then waits until that fragment is
        // current and resumed.
        activity.view<View>(R.id.main_settings_ib).performClick()
        assertTrue(AppHarness.idleUntil { (AppHarness.current(activity) as? SettingsFragment)?.isResumed == true })
        return AppHarness.current(activity) as SettingsFragment
    }

    /**
     * Checks that both switches start on, that toggling writes the preferences, that the switches
     * read back what was stored, and that when system notifications are off the row opens the
     * system's notification settings.
     */
    @Test
    fun settingsSwitchesShowAndStorePreferencesAndOpenSystemSettingsWhenOff() {
        val controller = AppHarness.launch()
        val activity = controller.get()
        openSettings(activity)
        val sound = activity.view<SwitchCompat>(R.id.settings_sound_switch)
        val notifications = activity.view<SwitchCompat>(R.id.settings_notifications_switch)
        assertTrue(sound.isChecked && notifications.isChecked)
        assertEquals(View.VISIBLE, notifications.visibility)
        // While the system allows notifications, the row shows the switch and hides the arrow to
        // the system settings.
        assertEquals(View.GONE, activity.view<View>(R.id.settings_notifications_next).visibility)
        AppHarness.screenshot(activity, "j19_settings")

        sound.performClick()
        notifications.performClick()
        // Each click writes its preference right away; reading with the opposite default makes a
        // missing key fail.
        assertFalse(AppHarness.prefs().getBoolean("is_sound_enabled", true))
        assertFalse(AppHarness.prefs().getBoolean("is_notifications_enabled", true))

        // Back to the quotes and in again: the switches show what was stored.
        activity.view<View>(R.id.settings_back).performClick()
        openSettings(activity)
        // A fresh Settings screen shows the stored values, not the defaults.
        assertFalse(activity.view<SwitchCompat>(R.id.settings_sound_switch).isChecked)
        assertFalse(activity.view<SwitchCompat>(R.id.settings_notifications_switch).isChecked)
        activity.view<SwitchCompat>(R.id.settings_sound_switch).performClick()
        assertTrue(AppHarness.prefs().getBoolean("is_sound_enabled", false))

        // System notifications off: the row offers the system's notification settings instead.
        val nm = AppHarness.context.getSystemService(NotificationManager::class.java)
        // The shadow reports notifications as disabled for the app from now on.
        shadowOf(nm).setNotificationsEnabled(false)
        // Pausing and resuming the activity makes the screen check the system state again.
        controller.pause().resume()
        AppHarness.idleUntil { activity.view<View>(R.id.settings_notifications_next).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.view<View>(R.id.settings_notifications_switch).visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.settings_notifications_next).visibility)
        AppHarness.screenshot(activity, "j19_settings_system_off")
        activity.view<View>(R.id.settings_notifications_next).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        // The intent names this app's package, so the system screen opens the settings for this
        // app.
        assertEquals(activity.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /**
     * Reaches the language screen through Settings and waits until it is resumed.
     */
    private fun openLanguage(activity: MainActivity): LanguageFragment {
        openSettings(activity)
        activity.view<View>(R.id.settings_language_layout).performClick()
        assertTrue(AppHarness.idleUntil { (AppHarness.current(activity) as? LanguageFragment)?.isResumed == true })
        return AppHarness.current(activity) as LanguageFragment
    }

    /** Save on the language screen: returns the MainActivity started in its place, once Settings shows. */
    private fun saveAndRestart(activity: MainActivity): MainActivity {
        activity.view<View>(R.id.language_save_button).performClick()
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertTrue(AppHarness.idleUntil { (AppHarness.current(restarted) as? SettingsFragment)?.isResumed == true })
        return restarted
    }

    /**
     * Checks that previewing a language changes the screen's texts without storing anything, and
     * that saving Russian and then Indonesian restarts into Settings in that language; in between,
     * a price alert entered in Russian shows a comma decimal both in its field and on the Events
     * tab.
     */
    @Test
    fun languageSaveRestartsIntoSettingsInThatLanguage() {
        var activity = AppHarness.launch().get()
        openLanguage(activity)
        val blue = activity.getColor(R.color.blue)
        // The language in use is highlighted in blue.
        assertEquals(blue, activity.view<TextView>(R.id.language_english_tv).currentTextColor)
        // Russian previews the title and Save; Back leaves without storing anything.
        activity.view<View>(R.id.language_russian_tv).performClick()
        assertEquals("Язык", text(activity, R.id.language_title))
        assertEquals("Сохранить", text(activity, R.id.language_save_button))
        activity.view<View>(R.id.language_back).performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity) is SettingsFragment })
        // Back after a preview leaves the stored code unset.
        assertNull(AppHarness.prefs().getString("language_code", null))
        assertEquals("Settings", text(activity, R.id.settings_title))

        activity.view<View>(R.id.settings_language_layout).performClick()
        assertTrue(AppHarness.idleUntil { (AppHarness.current(activity) as? LanguageFragment)?.isResumed == true })
        activity.view<View>(R.id.language_russian_tv).performClick()
        AppHarness.screenshot(activity, "j20_language_ru_preview")
        activity = saveAndRestart(activity)
        assertEquals("ru", AppHarness.prefs().getString("language_code", null))
        assertEquals("Настройки", text(activity, R.id.settings_title))
        assertEquals("Русский", text(activity, R.id.settings_tv_current_language))
        AppHarness.screenshot(activity, "j20_settings_ru")

        // Home in Russian: tab titles, and alert values take the comma.
        activity.view<View>(R.id.settings_back).performClick()
        awaitHome(activity)
        assertEquals("Котировки", activity.view<BottomNavigationView>(R.id.home_bottom_bar).menu.findItem(R.id.mainFragment).title.toString())
        activity.view<View>(R.id.main_add_event).performClick()
        assertTrue(AppHarness.idleUntil { AppHarness.current(activity)?.isResumed == true && AppHarness.current(activity) !is HomeFragment })
        // A price alert for EUR/USD above "1.5": the field shows 1,5, and so does its row on the Events tab.
        activity.view<View>(R.id.add_event_instrument_close).performClick()
        // The query is meant to narrow the dropdown to a single instrument, which the next line
        // waits for.
        activity.view<EditText>(R.id.add_event_instrument_edit).setText("eur/u")
        val dropdown = activity.view<RecyclerView>(R.id.add_event_instrument_recycler)
        assertTrue(AppHarness.idleUntil { dropdown.adapter?.itemCount == 1 && dropdown.findViewHolderForAdapterPosition(0) != null })
        dropdown.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_dropdown_title).performClick()
        val value = activity.view<EditText>(R.id.add_event_trigger_second_value)
        value.setText("1.5")
        // The field shows the value with a comma, although it was typed with a dot.
        assertEquals("1,5", value.text.toString())
        AppHarness.screenshot(activity, "j20_add_event_ru")
        activity.view<View>(R.id.add_event_save_btn).performClick()
        awaitHome(activity)
        activity.view<BottomNavigationView>(R.id.home_bottom_bar).selectedItemId = R.id.eventsFragment
        assertTrue(AppHarness.idleUntil { (AppHarness.currentTab(activity) as? EventsFragment)?.isResumed == true })
        // The tab keeps its filters from earlier visits: Active, Currencies, and the symbol searched.
        activity.view<View>(R.id.events_toggle_active_btn).performClick()
        activity.view<View>(R.id.events_currencies_btn).performClick()
        activity.view<EditText>(R.id.events_search_edit).setText("EUR/USD")
        val events = activity.view<RecyclerView>(R.id.events_recycler_view)
        assertTrue(AppHarness.idleUntil { events.findViewHolderForAdapterPosition(0) != null })
        val row = events.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("EUR/USD", row.findViewById<TextView>(R.id.item_event_title).text.toString())
        // The event row's goal text ends with the value in the same comma form.
        assertTrue(row.findViewById<TextView>(R.id.event_goal).text.toString().endsWith(" 1,5"))
        AppHarness.screenshot(activity, "j20_events_ru")
        activity.view<BottomNavigationView>(R.id.home_bottom_bar).selectedItemId = R.id.mainFragment
        awaitHome(activity)

        // Russian is highlighted now; Indonesian next.
        openLanguage(activity)
        // After the restart, the highlight has moved to Russian.
        assertEquals(blue, activity.view<TextView>(R.id.language_russian_tv).currentTextColor)
        activity.view<View>(R.id.language_indonesian_tv).performClick()
        activity = saveAndRestart(activity)
        // The code stored for Indonesian is "in".
        assertEquals("in", AppHarness.prefs().getString("language_code", null))
        assertEquals("Pengaturan", text(activity, R.id.settings_title))
        AppHarness.screenshot(activity, "j20_settings_in")
    }

    /** Play's own fake, counting how often the app asks it for update info. */
    class AskedPlay : FakeAppUpdateManager(AppHarness.context) {
        var asked = 0
        /**
         * The counter goes up after the fake's own answer has been created, once per call.
         */
        override fun getAppUpdateInfo() = super.getAppUpdateInfo().also { asked++ }
    }

    /** Hands the MainActivity's update helper a Play stand-in before onCreate asks it anything. */
    private fun launchWithFakePlay(): AskedPlay {
        val fake = AskedPlay()
        // Makes the fake report an update with version code 2.
        fake.setUpdateAvailable(2)
        val app = AppHarness.context as Application
        val hook = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {
                if (a !is MainActivity) return
                // Kotlin stores a by-lazy property in a field named after the property with
                // $delegate appended. Replacing it with lazyOf(fake) makes the first read return
                // the fake, which only works if the helper has not read the property yet.
                val field = AppUpdateHelper::class.java.getDeclaredField("appUpdateManager\$delegate")
                field.isAccessible = true
                field.set(a.appUpdateHelper, lazyOf<AppUpdateManager>(fake))
            }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        // The hook is registered only for this launch, and finally removes it even when awaitHome
        // fails, so later launches keep the real manager.
        app.registerActivityLifecycleCallbacks(hook)
        try {
            awaitHome(AppHarness.launch().get())
            return fake
        } finally {
            app.unregisterActivityLifecycleCallbacks(hook)
        }
    }

    /**
     * Rewrites the app_update document between launches. Minimum above the installed version must
     * start the immediate flow, recommended above it the flexible one, and anything else must not
     * ask Play at all.
     */
    @Test
    fun updateDocumentVersionsAskPlayForImmediateOrFlexibleUpdate() {
        // A private copy of the server's data, so this test may rewrite the app_update document.
        AppHarness.withFirebaseData { data ->
            val doc = File(data, "firestore/app-settings/app_update.json")
            // minimumVersion above the installed 1.0: an immediate update.
            doc.writeText("""{"minimumVersion": "1.2", "recommendedVersion": "1.3"}""")
            var play = launchWithFakePlay()
            // The fake's immediate flow is visible, and it was asked for update info exactly once.
            assertTrue(AppHarness.idleUntil { play.isImmediateFlowVisible })
            assertFalse(play.isConfirmationDialogVisible)
            assertEquals(1, play.asked)

            // Only recommendedVersion above it ("v1.1-beta" reads as 1.1): a flexible update.
            doc.writeText("""{"minimumVersion": "0.9", "recommendedVersion": "v1.1-beta"}""")
            play = launchWithFakePlay()
            assertTrue(AppHarness.idleUntil { play.isConfirmationDialogVisible })
            assertFalse(play.isImmediateFlowVisible)

            // Equal or lower versions, and a document without them, ask nothing.
            for (json in listOf("""{"minimumVersion": "1.0", "recommendedVersion": "0.5"}""", "{}")) {
                doc.writeText(json)
                play = launchWithFakePlay()
                // A bounded wait that lets the app ask if it was going to; the count is then
                // required to be zero, with the JSON as the failure message.
                AppHarness.idleUntil(2000) { play.asked > 0 }
                assertEquals(json, 0, play.asked)
                assertFalse(json, play.isImmediateFlowVisible || play.isConfirmationDialogVisible)
            }

            // Release versions compare part by part: the installed 1.9.2 is below 1.10.
            shadowOf(AppHarness.context.packageManager).getInternalMutablePackageInfo(AppHarness.context.packageName).versionName = "1.9.2"
            doc.writeText("""{"minimumVersion": "1.10", "recommendedVersion": "1.10"}""")
            play = launchWithFakePlay()
            assertTrue(AppHarness.idleUntil { play.isImmediateFlowVisible })
        }
    }
}
