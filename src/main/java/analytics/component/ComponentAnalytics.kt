/*
 * Reports component error, view and loaded events to the analytics module. Each method copies the
 * caller's parameter map and adds screen_key and component_key; error and loaded also add time as
 * a decimal string. It then sends the result under a fixed event name.
 */
package analytics.component

import app.analytics4.AnalyticsModule

class ComponentAnalytics(
    private val analyticsModule: AnalyticsModule,
) {
    fun logComponentError(
        screenKey: String,
        placeName: String,
        queryParametersMap: Map<String, String>,
        time: Long,
    ) {
        // toMutableMap builds a new map, so the caller's map is left unchanged. The puts run after
        // the copy, so any caller entry named screen_key, component_key or time is overwritten.
        queryParametersMap.toMutableMap().apply {
            put("screen_key", screenKey)
            put("component_key", placeName)
            put("time", time.toString())
        }.also { queryParameters ->
            analyticsModule.sendEvent("digioh_component_error", queryParameters)
        }
    }

    fun logComponentView(
        screenKey: String,
        placeName: String,
        queryParameters: Map<String, String>,
    ) {
        queryParameters.toMutableMap().apply {
            put("screen_key", screenKey)
            put("component_key", placeName)
        }.also { queryParametersMap ->
            analyticsModule.sendEvent("digioh_component_view", queryParametersMap)
        }
    }

    fun logComponentLoaded(
        screenKey: String,
        placeName: String,
        queryParametersMap: Map<String, String>,
        time: Long,
    ) {
        queryParametersMap.toMutableMap().apply {
            put("screen_key", screenKey)
            put("component_key", placeName)
            put("time", time.toString())
        }.also { queryParameters ->
            analyticsModule.sendEvent("digioh_component_loaded", queryParameters)
        }
    }
}
