/*
 * Implements the monitoring Logger by writing each message to the debug log and also sending it as
 * an "app_log" analytics event that carries the message and tag.
 */
package app.analytics4

import app.logging.DebugLogger
import app.monitoring.Logger

class AnalyticsAppLogger(private val analyticsModule: AnalyticsModule) : Logger {

    override fun log(message: String, tag: String) {
        DebugLogger.d(tag, message)
        analyticsModule.sendEvent(
            "app_log",
            mapOf(
                "message" to message,
                "tag" to tag,
            )
        )
    }
}
