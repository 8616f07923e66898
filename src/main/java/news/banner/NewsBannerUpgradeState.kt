/*
 * Decides from a stored flag, the user's plan, remote config and store availability whether the
 * news upgrade banner counts as expanded or collapsed, and records changes as false flags in
 * preferences. Each getter rereads all four sources on every access.
 */
package news.banner

import app.preferences.storage.AppPreferences
import app.ui.expand.Expandable
import user.UserPurchaseSettings
import user.UserState
import user.getUser
import user.isPro
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class NewsBannerUpgradeState(
    mPrefs: AppPreferences,
    private val userManager: UserState,
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings
) : Expandable {

    private val prefs: AppPreferences = mPrefs

    /**
     * True only when the stored flag is unset or true, the user isn't pro, pro articles are
     * enabled remotely and store purchases are enabled.
     */
    override val isExpanded: Boolean get() {
        return prefs.getBoolean("news_banner_upgrade_shown", true) &&
                !userManager.getUser().isPro() &&
                remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) &&
                userPurchaseSettings.isStorePurchaseEnabled()
    }

    /**
     * Writes false to the pager key, which is the key isCollapsed reads.
     */
    override fun expand() {
        prefs.putBoolean("news_banner_pager_upgrade_shown", false)
    }

    override val isCollapsed: Boolean get() {
        return prefs.getBoolean("news_banner_pager_upgrade_shown", true) &&
                !userManager.getUser().isPro() &&
                remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) &&
                userPurchaseSettings.isStorePurchaseEnabled()
    }

    /**
     * Writes false to the key that isExpanded reads.
     */
    override fun collapse() {
        prefs.putBoolean("news_banner_upgrade_shown", false)
    }

}
