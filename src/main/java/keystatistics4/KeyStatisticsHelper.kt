/*
 * Small helpers built on user state, app settings and the loaded key statistics config. They cover
 * a login check, URL building that depends on the theme, and cutting a list down to the configured
 * visible count when it is collapsed.
 */
package keystatistics4

import app.core.AppSettings
import app.keystatistics.model.KeyStatisticItemModel
import user.UserState
import keystatistics.data.KeyStatisticsConfigLoader

class KeyStatisticsHelper(
    private val userState: UserState,
    private val appSettings: AppSettings,
    private val remoteConfigProvider: KeyStatisticsConfigLoader,
) {

    fun isLoggedIn() = userState.isLoggedIn()

    fun buildUrl(url: String): String {
        val mode = if (appSettings.isDarkTheme()) "dark" else "light"
        val device = "android"
        return "$url?device=$device&mode=$mode"
    }

    fun filterItems(
        allItems: List<KeyStatisticItemModel>,
        isListExpanded: Boolean,
    ): List<KeyStatisticItemModel> {
        // When collapsed, keeps the first visibleMetricsCount items; for example, 8 items with a
        // count of 5 give the first 5. When expanded, returns a copy of the full list.
        return if (!isListExpanded) allItems.toList().take(remoteConfigProvider.config.visibleMetricsCount) else allItems.toList()
    }
}
