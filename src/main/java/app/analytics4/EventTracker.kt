package app.analytics4

/**
 * Tracks an event by its name together with the map of its parameters.
 */
fun interface EventTracker {
    /**
     * As a fun interface, this can be implemented with a lambda.
     */
    fun trackEvents(eventName: String, eventsMap: Map<String, Any?>)
}
