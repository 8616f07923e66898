/*
 * Queues analytics events onto a coroutine scope and decides per build whether they reach
 * AnalyticsFramework. Beta builds send only when the persisted debug flag is on; other builds
 * always send. Each event first passes through the enricher, and afterwards the session manager is
 * updated.
 */
package app.analytics4

import app.analytics13.AnalyticsLogger
import app.analytics23.AnalyticsEventEnricher
import app.analytics24.AnalyticsCommonProperties
import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AnalyticsModuleImpl(
    private val analyticsFramework: AnalyticsFramework,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val appBuildData: AppInfo,
    private val prefsManager: AppPreferences,
    private val sessionManager: SessionManager,
    private val analyticsLogger: AnalyticsLogger,
    private val eventDataMapper: AnalyticsEventEnricher
) : AnalyticsModule {

    /**
     * Read once at construction, defaulting to false. setDebugEnabled keeps memory and preferences
     * in step.
     */
    private var debugEnabled: Boolean = prefsManager.getBoolean("pref_send_analytics_in_debug", false)

    override fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
        prefsManager.putBoolean("pref_send_analytics_in_debug", enabled)
    }

    internal fun isDebugEnabled() = debugEnabled

    /**
     * Returns at once; enrichment and sending happen later on the main dispatcher.
     */
    override fun sendEvent(eventName: String, params: Map<String, Any?>) {

        coroutineContextProvider.scope.launch {
            async(coroutineContextProvider.mainDispatcher) {

                val enrichedEvent = eventDataMapper.enrichEvent(eventName, params)

                if (!appBuildData.isBetaBuild || isDebugEnabled()) {
                    analyticsFramework.sendEvent(eventName, enrichedEvent)
                }
            }.await()

            // Runs after the awaited send even when the event was filtered out, so any event
            // activity refreshes the session. If enrichment or sending throws, await rethrows and
            // the session is not updated.
            sessionManager.updateSession()
        }
    }

    override fun setUserProperties(properties: AnalyticsCommonProperties) {
        // The logger's listener is set before the framework call.
        analyticsLogger.listener = properties
        analyticsFramework.setUserProperties(properties)
    }
}
