/*
 * Turns stored AppsFlyer attribution details into string targeting parameters. A traffic type is
 * derived from the details, and six raw attribution fields are copied under fixed AppsFlyer_ key
 * names.
 */
package analytics2

import app.portfolio3.AppsFlyerDetailsReader
import mapper.classifyTrafficType

class AppsFlyerParams(
    private val appsFlyerDetailsState: AppsFlyerDetailsReader
) {

    fun attributionParams(): Map<String, String> {

        val params = mutableMapOf<String, String>()

        // When no attribution details are stored, the returned map is empty.
        appsFlyerDetailsState.getAppsFlyerDetails()?.let { attribution ->

            params["Traffic_Type"] = attribution.classifyTrafficType()

            // Each field from here on is added only when it is non-empty, so a missing key means
            // no value rather than a blank one. Traffic_Type, by contrast, is always set once
            // details exist.
            if (attribution.mediaSource.isNotEmpty()) {
                params["AppsFlyer_MediaSource"] = attribution.mediaSource
            }

            if (attribution.campaign.isNotEmpty()) {
                params["AppsFlyer_CampaignName"] = attribution.campaign
            }

            if (attribution.campaignId.isNotEmpty()) {
                params["AppsFlyer_CampaignID"] = attribution.campaignId
            }

            if (attribution.afSiteId.isNotEmpty()) {
                params["AppsFlyer_SiteID"] = attribution.afSiteId
            }

            if (attribution.agency.isNotEmpty()) {
                params["AppsFlyer_Agency"] = attribution.agency
            }

            if (attribution.afPrt.isNotEmpty()) {
                params["AppsFlyer_AffiliatePartner"] = attribution.afPrt
            }
        }

        return params
    }
}
