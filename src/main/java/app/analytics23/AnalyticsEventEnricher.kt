/*
 * Adds session and navigation context to an analytics event's parameters, and records screen and
 * component history as it goes. The previous-screen values are read before the current event is
 * recorded, so they describe what came before this event.
 */
package app.analytics23

import app.analytics4.DeviceSessionKey
import app.portfolio3.NavigationHistory

class AnalyticsEventEnricher(
    private val smdProvider: DeviceSessionKey,
    private val analyticsRepository: NavigationHistory
) {

    /**
     * Order matters here: the screen_title fallbacks read the keys filled in just above. A key
     * holding null still passes containsKey, and the final toString turns a null value into the
     * text "null".
     */
    fun enrichEvent(eventName: String, params: Map<String, Any?>): Map<String, String> {
        val updatedParams = params.toMutableMap()

        // Add session metadata
        updatedParams["smd"] = smdProvider.getSessionKey()

        // Ensure screen properties
        if (updatedParams.containsKey("screen_key") && !updatedParams.containsKey("screen_name")) {
            updatedParams["screen_name"] = updatedParams["screen_key"]
        }

        if (updatedParams.containsKey("screen_key") && !updatedParams.containsKey("screen_class")) {
            updatedParams["screen_class"] = updatedParams["screen_key"]
        }

        // Add previous screen and component information if available
        analyticsRepository.lastScreen()?.let {
            updatedParams["previous_screen_key"] = it
        }
        analyticsRepository.lastComponent()?.let {
            updatedParams["previous_component_name"] = it
        }

        // Ensure `screen_title` exists
        updatedParams["screen_title"] = updatedParams["screen_key"]?.toString()
            ?: updatedParams["screen_name"]?.toString()
            ?: updatedParams["screen_class"]?.toString()
            ?: "NONE"

        // Update navigation history if it's a screen view event
        if (eventName == "screen_view") {
            // A screen_view with a screen_key records that screen and clears the last component.
            // Without a screen_key it records a null screen and leaves the component unchanged.
            updatedParams["screen_key"]?.let {
                analyticsRepository.addScreen(it.toString())
                analyticsRepository.addComponent(null)
            } ?: analyticsRepository.addScreen(null)
        }

        // Track components if they exist
        updatedParams["component_name"]?.let {
            analyticsRepository.addComponent(it.toString())
        }

        return updatedParams.mapValues { it.value.toString() }
    }
}
