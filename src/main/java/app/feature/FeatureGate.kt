/*
 * Decides from remote config whether a product feature gets the native pro treatment.
 */
package app.feature

import app.remoteconfig.RemoteConfigCampaign
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import welbevio.ProductFeature

class FeatureGate(
    private val remoteConfigRepository: SettingValueReader,
    private val remoteConfigCampaign: RemoteConfigCampaign,
) {
    fun isNativeProFeatureSupported(
        isAdFreeUser: Boolean,
        productFeature: ProductFeature?,
    ): Boolean {
        val pricingCampaignRunning = remoteConfigCampaign.isActive
        // An active pricing campaign or an ad-free user turns it off before any lookup.
        if (pricingCampaignRunning || isAdFreeUser) return false
        // A null feature fails here, since the array holds no null.
        if (!ProFeatures.features.contains(productFeature)) return false
        // The value is split on commas and matched to the exact enum name; for example
        // "RTQ,FAIR_VALUE" admits RTQ.
        val all = remoteConfigRepository.getString(RemoteConfigKey.SUPPORTED_NATIVE_PRO_LPS).split(",")
        return all.contains(productFeature?.name)
    }
}
