/*
 * Sends the co_reg_campaign_load event, with no parameters, through AnalyticsModule.
 */
package app.analytics.coreg

import app.analytics4.AnalyticsModule

class CoRegAnalytics(
    private val analyticsModule: AnalyticsModule
) {

    fun trackCampaignLoad() {
        analyticsModule.sendEvent("co_reg_campaign_load", emptyMap())
    }

}
