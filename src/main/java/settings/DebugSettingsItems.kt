/*
 * Builds the developer options rows for the settings screen, but only for beta builds; any other
 * build gets an empty list. Each row comes from the inherited createSetting and is keyed by a
 * string resource id. Switch rows take their starting state from stored preferences, or from the
 * log preference objects, at the moment buildItems runs. A later change therefore shows only after
 * the list is rebuilt. Rows appear in the order they are added.
 */
package settings

import com.quaterex.investing.R
import app.logs.prefs.AdsLogPrefs
import app.logs.prefs.AnalyticsLogPrefs
import app.logs.prefs.SocketLogPrefs
import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import network.state.ConnectivityChecker
import ui.settings.SettingsListItem
import watchlist.list.ListItemType

class DebugSettingsItems(
    private val prefsManager: AppPreferences,
    private val appBuildData: AppInfo,
    private val networkConnectionType: ConnectivityChecker,
    private val adsLogsSettingsRepository: AdsLogPrefs,
    private val analyticsLogsSettingsRepository: AnalyticsLogPrefs,
    private val socketLogsSettingsRepository: SocketLogPrefs,
) : SettingItemBuilder() {
    /**
     * Returns a new list on each call. Its contents are read fresh from preferences and from the
     * connectivity checker, so the VPN row shows the state at that call.
     */
    fun buildItems(): List<SettingsListItem> {
        return mutableListOf<SettingsListItem>().apply {
            if (appBuildData.isBetaBuild) {
                // The category header is built with key -1 and isSetting false, so it acts as a
                // title rather than a setting.
                add(createCategory("Developer Options", -1))
                // Plain LIST_ITEM rows pass no switch state, so they get false from createSetting.
                // The newline in the title splits it over two lines.
                add(createSetting(R.string.copy_inapp_message_id_key, "Copy Firebase Installation Id\n(InApp Messages)", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.copy_firebase_token_key, "Copy Firebase Installation Token\n(A/B Tests)", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.copy_firebase_messaging_token_key, "Copy Firebase Messaging Token\n(Firebase Pushes)", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.copy_device_id_key, "Copy DeviceId", "", prefType = ListItemType.LIST_ITEM.value))
                // Unlike the other switches, this default is isBetaBuild, which is always true
                // inside this branch. The switch therefore starts on when the preference was never
                // stored.
                add(createSetting(R.string.disable_interstitial_key, "Disable Interstitial", "", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = prefsManager.getBoolean(
                    "pref_disable_interstitial_key", appBuildData.isBetaBuild)))
                add(createSetting(R.string.show_real_ads_key, "Show Real Ads", "", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = prefsManager.getBoolean(
                    "pref_show_real_ads", false)))
                add(createSetting(R.string.show_amazon_ads_key, "Show Amazon ads", "Toggle Amazon test ads visibility", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = prefsManager.getBoolean(
                    "pref_enable_amazon_ads", false)))
                // This switch and the next two logging switches read their state from their own
                // preference objects, not from prefsManager.
                add(createSetting(R.string.show_ads_logs_key, "Show Ads Logs", "", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = adsLogsSettingsRepository.isAdsLogsEnabled()))
                add(createSetting(R.string.send_analytics_debug_key, "Send Analytics", "sending analytics in debug mode", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = prefsManager.getBoolean(
                    "pref_send_analytics_in_debug", false)))
                add(createSetting(R.string.show_analytics_logs_key, "Show analytics Logs", "", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = analyticsLogsSettingsRepository.isAnalyticsLogsEnabled()))
                add(createSetting(R.string.show_socket_logs_key, "Show socket Logs", "", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = socketLogsSettingsRepository.isSocketLogsEnabled()))
                // Here and in the next row, switchState is passed by position after the named
                // prefType. Both summaries tell the user the change takes effect after a restart.
                add(createSetting(R.string.show_memory_leaks_warnings_key, "Leaks warnings", "restart app when enable / disable", prefType = ListItemType.LIST_ITEM_SWITCH.value, prefsManager.getBoolean(
                    "pref_show_memory_leaks_warnings", false)))
                add(createSetting(2131952921, "Network requests", "restart app when enable / disable", prefType = ListItemType.LIST_ITEM_SWITCH.value, prefsManager.getBoolean(
                    "pref_show_network_logs", false)))
                add(createSetting(R.string.network_settings_key, "Network Settings", "", prefType = ListItemType.LIST_ITEM_SCREEN.value))
                add(createSetting(R.string.ui_demo_elements_key, "Ui Demo elements", "", prefType = ListItemType.LIST_ITEM_SCREEN.value))
                // This row is a switch among action rows; it reads pref_show_deal_id with a false
                // default.
                add(createSetting(R.string.show_deal_id_key, "Show Deal ID", "", prefType = ListItemType.LIST_ITEM_SWITCH.value, switchState = prefsManager.getBoolean("pref_show_deal_id", false)))
                add(createSetting(R.string.show_rate_us_dialog_key, "Show Rate Us Dialog", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.show_purchase_pop_up_key, "Show Purchase Success Pop Up", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.change_ad_unit_for_TNB_key, "Change AdUnit for TNB", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.open_sign_up_interstitial_key, "Open Sign Up Interstitial", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.add_news_widget_dialog_key, "Add News Widget Dialog", "", prefType = ListItemType.LIST_ITEM.value))
                add(createSetting(R.string.add_watchlist_widget_dialog_key, "Add Watchlist Widget Dialog", "", prefType = ListItemType.LIST_ITEM.value))
                // Shares its key with the watchlist widget item
                add(createSetting(R.string.add_watchlist_widget_dialog_key, "VPN is active: ${networkConnectionType.isVpnActive()}", "", prefType = ListItemType.LIST_ITEM.value))
                // This row is added last, so it shows at the bottom of the developer options.
                add(createSetting(R.string.remote_config_key, "Remote Config", "", prefType = ListItemType.LIST_ITEM.value))
            }
        }
    }
}
