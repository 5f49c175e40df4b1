/*
 * Main screen that requests notification permission on creation, then takes one of three paths:
 * reopen settings after a language change, open a banner link from the launching intent, or start
 * the in-app update check. A static flag carries the language-change request across recreation,
 * and a helper shows short text popups at the bottom.
 */
package com.trading.signals.features.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.trading.signals.R
import com.trading.signals.base.BaseActivity
import com.trading.signals.databinding.ActivityMainBinding
import com.trading.signals.databinding.PopupWindowsBinding
import com.trading.signals.features.app_update.AppUpdateHelper
import com.trading.signals.features.settings.SettingsFragment
import com.trading.signals.utils.Extensions
import com.trading.signals.utils.PermissionNotification
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    companion object{
        /**
         * Lives in the companion, so it survives the activity being recreated; it must be set
         * before the new instance's onCreate runs.
         */
        private var restartingWithNewLocale = false
        fun restartActivityWithNewLocale() {
            restartingWithNewLocale = true
        }
    }
    @Inject
    lateinit var appUpdateHelper: AppUpdateHelper

    override fun createViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionNotification.request(this)
        if (restartingWithNewLocale) {
            // Cleared first so only the first recreation after the request navigates to settings.
            restartingWithNewLocale = false
            // If the container fragment is not found, nothing navigates.
            supportFragmentManager.findFragmentById(R.id.main_fragment_container_view)?.let {
                SettingsFragment.start(NavHostFragment.findNavController(it))
            }
        } else {
            val url = intent?.getStringExtra("banner_url")
            val bannerUri = url?.let { Uri.parse(it) }
            // A banner extra is used only when it parses as an http or https URI with a host;
            // anything else, including a missing or blank value, falls back to the update helper.
            if (url == null || url.isBlank() || !isWebUri(bannerUri)) appUpdateHelper.initialize(this)
            else {
                Log.d("tagg", intent?.getStringExtra("banner_url").toString())
                FirebaseAnalytics.getInstance(this).logEvent("notification_banner", null)
                startActivity(Intent(Intent.ACTION_VIEW, bannerUri))
            }

        }
    }

    /**
     * Only onCreate reads the banner extra, so an intent delivered here is not acted on.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun isWebUri(uri: Uri?): Boolean {
        // Lowercasing makes an uppercase HTTPS scheme match too; a null URI or scheme returns
        // false, as does an https URI with an empty host.
        val scheme = uri?.scheme?.lowercase() ?: return false
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
    }

    //Shows the text in a popup at the bottom for 1.5 seconds
    fun showPopupWindowLayout(text: String) {
        val binding =
            PopupWindowsBinding.inflate(LayoutInflater.from(applicationContext))
        binding.root.text = text
        //Declaring popup window
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT, with(Extensions) { 90.toPx(applicationContext) }, false
        )

        popupWindow.enterTransition = Fade()
        popupWindow.exitTransition = Fade()

        //Showing popup on specific location
        popupWindow.showAtLocation(
            window.decorView.rootView,
            Gravity.BOTTOM,
            0,
            0
        )
        // Runs in the activity's lifecycle scope, so the delayed dismissal is cancelled along with
        // the activity.
        lifecycleScope.launch {
            delay(1500L)
            popupWindow.dismiss()
        }
    }
}
