/*
 * Turns a hierarchical deep-link URI into analytics. handle runs three trackers in a fixed order:
 * it sets the attribution source on the current session and sends it, then sends an optional
 * custom event built from analytics_ query parameters, then sends an open_deep_link event with
 * every parameter and the full URI.
 */
package deeplink5

import android.net.Uri
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.format.isNotNullOrEmpty
import app.util2.PairFactory

internal class DeepLinkHandler(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    private fun trackAttribution(uri: Uri) {
        val campaignData = when {
            uri.getQueryParameter("utm_source") != null -> uri.toString()
            uri.authority != null -> "utm_source=${uri.authority}&utm_medium=referral"
            else -> ""
        }

        trackingFactory.getCurrent().setSource(campaignData).send()
    }

    private fun trackAnalyticsEvent(uri: Uri) {
        val customEventName = uri.getQueryParameter("analytics_event_name")
        val customEventAction = uri.getQueryParameter("analytics_event_action")

        if (!customEventName.isNotNullOrEmpty() || !customEventAction.isNotNullOrEmpty()) {
            return
        }

        // The filter matches analytics_ anywhere in a name, but only a leading analytics_ is
        // stripped, so x_analytics_y stays as it is. analytics_event_name becomes event_name, the
        // same key set below.
        val customParams: Map<String, String?> = uri.queryParameterNames
            .filter { it.contains("analytics_") }
            .associate { name: String -> PairFactory.create(name.removePrefix("analytics_"), uri.getQueryParameter(name)) }

        val params = customParams.toMutableMap()
        params["event_name"] = customEventName
        params["event_action"] = customEventAction

        customEventName?.let { analyticsModule.sendEvent(it, params) }
    }

    private fun trackOpenDeepLink(uri: Uri) {
        val eventParams = mutableMapOf<String, String>()
        for (name in uri.queryParameterNames) {
            eventParams[name] = uri.getQueryParameter(name).orEmpty()
        }

        eventParams["deep_link"] = uri.toString()

        analyticsModule.sendEvent("open_deep_link", eventParams)
    }

    fun handle(uri: Uri) {
        // Android's getQueryParameter throws on opaque URIs such as mailto:, so they are skipped
        // before any tracking.
        if (!uri.isHierarchical) return

        trackAttribution(uri)

        trackAnalyticsEvent(uri)

        trackOpenDeepLink(uri)
    }
}
