/*
 * On TakeTour, logs the tap and clears the stored value under the tooltip key. It then emits a
 * TakeTour effect carrying a Long read from remote config, leaving the state unchanged.
 */
package app.banner4

import analytics.menu.MoreMenuTracker
import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState
import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class ProTooltipReducer(
    private val remoteConfigRepository: SettingValueReader,
    private val bannerAnalytics: MoreMenuTracker,
    private val prefsManager: AppPreferences
): Reducer<BannerAction.TakeTour, SubscriptionState, BannerAction, HelpAction> {
    override val actionClass = BannerAction.TakeTour::class
    override suspend fun process(
        action: BannerAction.TakeTour,
        state: SubscriptionState
    ): Reducer.Result<SubscriptionState, BannerAction, HelpAction> {
        bannerAnalytics.trackSubMenuItemTapped(action)
        // Removing the key drops any earlier stored value, so readers of this preference find it
        // unset.
        prefsManager.remove("pref_is_pro_tooltips_shown")
        // The Long is read on every TakeTour rather than cached, so the effect carries the current
        // config value.
        return Reducer.Result(state, null, HelpAction.TakeTour(remoteConfigRepository.getLong(
            RemoteConfigKey.INVESTING_PRO_GOTO_INSTRUMENT_AFTER_PURCHASE)))
    }
}
