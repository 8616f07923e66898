/*
 * Sends one screen_view analytics event whose screen_key joins the fixed name trending_stocks with
 * the given country id.
 */
package analytics11

import app.analytics4.AnalyticsModule

class ScreenViewTracker(
	private val analyticsModule: AnalyticsModule,
) {

	fun trackWelvoRoScreen(countryId: Int) {
		val screenName = "trending_stocks"
		analyticsModule.sendEvent(
			"screen_view", mapOf(
				"screen_key" to "$screenName|country:$countryId"
			)
		)
	}
}
