/*
 * Reads a title and URL from the intent extras through the settings store and shows them in a
 * Compose web view dialog; dismissing the dialog finishes the activity. handleUrlOverride sorts
 * each link: app links from sub-frames go to the deep link navigator, web links stay in the view,
 * and other schemes open externally. Keep-screen-on is reapplied on every resume.
 */
package com.quaterex.investing.features.webview

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.deeplinks.DeepLinkNavigator
import app.display.ScreenAwakeManager
import org.koin.android.ext.android.inject
import settings.SettingsStore
import app.web.ExternalLinkOpener
import webview.showWebViewDialog

class WebViewActivity : AppCompatActivity() {

    private val screenAwakeManager: ScreenAwakeManager by inject()
    private val settingsStore: SettingsStore by inject()
    private val deepLinkNavigator: DeepLinkNavigator by inject()
    private val externalLinkOpener: ExternalLinkOpener by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen cannot be built without navigation data, so missing extras make onCreate
        // throw.
        val navigationData = settingsStore.parseNavigationData(intent.extras)
            ?: throw NullPointerException("Navigation data is null")
        setContent {
            showWebViewDialog(
                title = navigationData.title,
                url = navigationData.url,
                onDismiss = { handleScreenClose() },
                shouldOverride = ::handleUrlOverride
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the setting is reapplied after returning from a deep link
        // or an external app.
        screenAwakeManager.applyKeepScreenOn()
    }

    private fun handleUrlOverride(url: Uri, isFromMainFrame: Boolean): Boolean =
        when {
            url.toString().contains("quotes.example/apps") && !isFromMainFrame ->
                deepLinkNavigator.openDeepLinkFromActivity(
                    activity = this,
                    deepLink = url.toString()
                ).let { true }

            // Web links (and links without a scheme) stay in the WebView
            url.scheme.let { scheme -> scheme == null || scheme.contains("http") } -> false
            else -> externalLinkOpener.openUrl(url.toString()).let { true }
        }

    private fun handleScreenClose() = finish()
}
