/*
 * Passes the activity provider's current activity to the Outbrain router, so callers open
 * recommendations or URLs without holding an activity. A null activity makes the router do
 * nothing.
 */
package recommendation.navigation

import app.outbrain.OutbrainNavigationDataModel
import app.styles.ActivityProvider

class RecommendationNavigator(
    private val outbrainRouter: OutbrainOpenArticleRouter,
    private val activityProvider: ActivityProvider,
) {
    fun openRecommendation(data: OutbrainNavigationDataModel) = with(activityProvider) {
        outbrainRouter.openRecommendation(data, activity)
    }

    fun openUrl(url: String) = with(activityProvider) {
        outbrainRouter.openUrl(url, activity)
    }
}
