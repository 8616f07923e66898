/*
 * Builds the paywall's offline texts (title, subtitle and reload label) from string resources
 * looked up by key, creating a new object on each call.
 */
package subscription.landing

import app.paywall3.OfflineTexts
import common.experiments.StringResourceProvider

class OfflineStringsProvider(private val meta: StringResourceProvider) {

    fun createOfflineStrings() = OfflineTexts(
        subtitle = meta.getStringByKey("you_are_offline"),
        title = meta.getStringByKey("unlock_analysis_insights"),
        reload = meta.getStringByKey("reload"),
    )
}
