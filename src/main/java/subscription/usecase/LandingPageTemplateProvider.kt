/*
 * Picks the landing page template string from remote config for the current user. A pro user
 * always gets the ad-free template. For anyone else, an active campaign's template comes first,
 * and only then does the product feature choose among the per-feature template keys.
 */
package subscription.usecase

import user.UserState
import user.getUser
import user.isPro
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import welbevio.ProductFeature
import app.remoteconfig.RemoteConfigCampaign

public class LandingPageTemplateProvider(
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState,
    private val remoteConfigCampaign: RemoteConfigCampaign,
) {
    public fun getTemplate(productFeature: ProductFeature?): String {
        val user = userState.getUser()

        // Pro status is checked first, so neither the campaign nor productFeature has any effect
        // for a pro user.
        return if (user.isPro()) {
            remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_AD_FREE_UI_TEMPLATE)
        } else {
            // An active campaign overrides every feature-specific template for non-pro users.
            if (remoteConfigCampaign.isActive()) {
                remoteConfigCampaign.getTemplate()
            } else {
                // For example, FAIR_VALUE with no active campaign reads
                // PRO_LP_FAIR_VALUE_UI_TEMPLATE.
                when (productFeature) {
                    // Null and NONE share the default key, while any enum value not listed here
                    // falls to the else branch and yields an empty string.
                    null, ProductFeature.NONE -> remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_DEFAULT_UI_TEMPLATE)
                    ProductFeature.FINANCIAL_HEALTH -> remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_FINANCIAL_HEALTH_UI_TEMPLATE)
                    ProductFeature.FAIR_VALUE -> remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_FAIR_VALUE_UI_TEMPLATE)
                    ProductFeature.PEER_COMPARE -> remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_PEER_COMPARE_UI_TEMPLATE)
                    ProductFeature.WATCHLIST_IDEAS -> remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_WATCHLIST_IDEAS_UI_TEMPLATE)
                    ProductFeature.STREET_INSIDER -> remoteConfigRepository.getString(RemoteConfigKey.PRO_LP_STREET_INSIDER_UI_TEMPLATE)
                    else -> ""
                }
            }
        }
    }
}
