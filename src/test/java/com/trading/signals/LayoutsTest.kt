package com.trading.signals

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every layout of the app's res inflates through its committed *Binding class (bind() finds each view). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TradingMateMarketingSignals)
        val inflater = LayoutInflater.from(context)
        // The three layouts that host fragments inflate inside the running app (the job tests).
        val hosts = setOf("activity_main", "fragment_main", "fragment_home")
        val layouts = R.layout::class.java.fields.map { it.name }.filter { it !in hosts }
        for (layout in layouts) {
            val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val inflate = Class.forName("com.trading.signals.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val binding = inflate.invoke(null, inflater, null, false) as ViewBinding
            assertNotNull(layout, binding.root)
        }
    }
}
