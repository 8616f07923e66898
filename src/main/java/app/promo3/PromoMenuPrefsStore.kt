/*
 * Decides from a remote campaign flag and a stored preference whether the promo menu shows, and
 * records that it was shown.
 */
package app.promo3

import app.remoteconfig.RemoteConfigCampaign
import app.preferences.storage.AppPreferences

class PromoMenuPrefsStore(
    private val remoteConfigCampaign: RemoteConfigCampaign,
    private val prefsManager: AppPreferences,
) {
    fun shouldShowPromoMenu(): Boolean {
        return remoteConfigCampaign.isCampaignActive() &&
               !prefsManager.getBoolean("PREF_PROMO_MENU_SHOWN", false)
    }

    fun markPromoMenuShown() {
        // Stores the current campaign state, so the flag is written false while the campaign is
        // inactive.
        prefsManager.putBoolean("PREF_PROMO_MENU_SHOWN", remoteConfigCampaign.isCampaignActive())
    }
}
