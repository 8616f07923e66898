/*
 * Stand-in for Outbrain's recommendations request (imported by the app as
 * app.recommendations.request.RecommendationsRequest): the page URL, the widget index and id, and
 * the traffic source.
 */
package app.recommendations.request

class RecommendationsRequest(val url: String, val widgetIndex: Int, val widgetId: String) {
    private var trafficSource: String? = null

    fun setSource(source: String) {
        trafficSource = source
    }
}
