package settings

import android.os.Bundle
import com.quaterex.investing.features.webview.router.WebViewNavigationDataModel

private const val NAVIGATION_DATA_KEY = "WEB_VIEW_NAVIGATION_DATA"

/**
 * Writes and reads the web view screen's navigation data (title and url) in its intent extras.
 */
class SettingsStore {
    /**
     * Null when there are no extras or they hold no navigation data.
     */
    fun parseNavigationData(extras: Bundle?): WebViewNavigationDataModel? =
        extras?.getParcelable(NAVIGATION_DATA_KEY)

    /**
     * The extras that [parseNavigationData] reads back.
     */
    fun createNavigationExtras(data: WebViewNavigationDataModel): Bundle =
        Bundle().apply { putParcelable(NAVIGATION_DATA_KEY, data) }
}
