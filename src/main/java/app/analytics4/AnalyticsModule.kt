/*
 * Contract for sending analytics events, setting user properties and setting a debug-enabled flag.
 */
package app.analytics4

import app.analytics24.AnalyticsCommonProperties

interface AnalyticsModule {
    fun setDebugEnabled(enabled: Boolean)

    fun sendEvent(eventName: String, params: Map<String, Any?>)

    fun setUserProperties(properties: AnalyticsCommonProperties)
}
