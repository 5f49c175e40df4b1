/*
 * Base for screens that inflate a subclass-supplied view binding and set it as content, after
 * wrapping the base context with a saved language locale when one exists. Resume and pause flip a
 * shared flag on App, and each resume also calls RetrofitUtil.apiOnline with the activity.
 */
package com.trading.signals.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.trading.signals.app.App
import com.trading.signals.utils.ContextWrapper
import com.trading.signals.utils.RetrofitUtil
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var viewBinding: VB? = null
    var deviceLocales: LocaleList? = null
    var handler: Handler = Handler(Looper.getMainLooper())
    override fun attachBaseContext(newBase: Context?) {
        // Captures the incoming context's configuration locales before any saved language is
        // applied.
        if (deviceLocales == null)
            deviceLocales = newBase?.resources?.configuration?.locales
        val sp = newBase?.getSharedPreferences("trading_mate_marketing_signals_shared_preferences", Context.MODE_PRIVATE)

        val langCode = sp?.getString("language_code", null)
        // Without a stored code the context is attached unchanged; with one, the wrapped context
        // is attached and the early return keeps super from being called twice.
        if (langCode != null){
            val locale = Locale(langCode)
            super.attachBaseContext(ContextWrapper.wrap(newBase!!, locale))
            return
        }

        super.attachBaseContext(newBase)

    }

    abstract fun createViewBinding(inflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        viewBinding = createViewBinding(inflater)
        setContentView(viewBinding!!.root)

    }

    override fun onPause() {
        super.onPause()
        App.isActivityResume = false
    }

    override fun onResume() {
        super.onResume()
        App.isActivityResume = true
        RetrofitUtil.apiOnline(this)
    }
}
