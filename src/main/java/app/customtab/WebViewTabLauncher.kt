package app.customtab

import android.content.Context
import android.content.Intent
import com.quaterex.investing.features.webview.WebViewActivity
import com.quaterex.investing.features.webview.router.WebViewNavigationDataModel
import settings.SettingsStore

/**
 * Opens a web link in the app's own web view screen, under the given title; the screen reads the page back
 * through the same [SettingsStore]. Links of the app's own pages that the page opens come back through its
 * deep-link navigator, so no link leaves the app for a browser that would hand it back.
 */
class WebViewTabLauncher(private val settingsStore: SettingsStore) : CustomTabLauncher {

    override fun openInCustomTab(context: Context, title: String, url: String) {
        context.startActivity(
            Intent(context, WebViewActivity::class.java)
                .putExtras(settingsStore.createNavigationExtras(WebViewNavigationDataModel(title, url)))
        )
    }
}
