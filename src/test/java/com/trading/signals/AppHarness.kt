package com.trading.signals

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.trading.signals.features.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.function.Supplier

/** Starts the app as the host does, against the stand-in server, and drives its main looper. */
object AppHarness {

    /**
     * One stand-in server per JVM, started before Robolectric creates App (call from @BeforeClass):
     * App.onCreate already loads its data. Its reports stay readable from every sandbox.
     */
    @JvmStatic
    fun startServer() {
        if (System.getProperty("trading.api.url") != null) return
        val server = StubServer.start(0)
        System.setProperty("trading.api.url", server.baseUrl() + "api/1.0/")
        System.setProperty("trading.ipapi.url", server.baseUrl())
        System.setProperty("trading.firebase.url", server.baseUrl())
        System.getProperties()["stubs.reports"] = Supplier { server.reports() }
    }

    /**
     * Runs [block] with the Firebase stand-ins reading from a second server over a private copy of
     * stubs/server/data, which [block] may change.
     */
    fun withFirebaseData(block: (data: File) -> Unit) {
        val data = Files.createTempDirectory("stubs-data").toFile()
        File("stubs/server/data").copyRecursively(data)
        System.setProperty("stubs.data", data.path)
        val server = try { StubServer.start(0) } finally { System.clearProperty("stubs.data") }
        val oldUrl = System.getProperty("trading.firebase.url")
        System.setProperty("trading.firebase.url", server.baseUrl())
        try {
            block(data)
        } finally {
            System.setProperty("trading.firebase.url", oldUrl)
            server.stop()
            data.deleteRecursively()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun reports(): List<String> = (System.getProperties()["stubs.reports"] as Supplier<List<String>>).get()

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun prefs() = context.getSharedPreferences(
        "trading_mate_marketing_signals_shared_preferences", Context.MODE_PRIVATE)

    /** Runs the main looper until [done] holds, letting the server's answers arrive. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts MainActivity as the launcher does; past onboarding unless [firstRun]. */
    fun launch(firstRun: Boolean = false): ActivityController<MainActivity> {
        if (!firstRun) prefs().edit().putBoolean("is_onboard_skipped", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The fragment shown by the activity's NavHostFragment. */
    fun current(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The tab shown by the home screen's NavHostFragment. */
    fun currentTab(activity: FragmentActivity): Fragment? =
        (current(activity)?.childFragmentManager?.findFragmentById(R.id.home_fragment_container_view) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Writes a PNG of the activity's window to target/screens/<name>.png. */
    fun screenshot(activity: FragmentActivity, name: String): File {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/$name.png")
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return png
    }
}
