/*
 * Turns the three outcomes of an ads load into analytics events. Each callback builds a fresh
 * parameter map holding an action type and a specific event name, then sends it under the shared
 * event name "ads_loading". The outcomes are told apart only by the EVENT_NAME parameter.
 */
package app.analytics.ads

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam.ACTION
import app.analytics15.AnalyticsParam.EVENT_NAME
import app.analytics4.AnalyticsModule
import app.callbacks2.ResultCallbacks
import app.util3.MapFactory

class AdsLoadingEventTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory,
) : ResultCallbacks {

    override fun onSuccess() {
        val params =
            mapFactory.createMap<String, Any?>().apply {
                put(ACTION.paramKey, ActionType.LOAD)
                put(EVENT_NAME.paramKey, "ads_loading_timeout")
            }
        eventDispatcher.sendEvent(
            eventName = "ads_loading",
            params = params,
        )
    }

    override fun onError() {
        val params =
            mapFactory.createMap<String, Any?>().apply {
                put(ACTION.paramKey, ActionType.LOAD)
                put(EVENT_NAME.paramKey, "ads_loading_failed")
            }
        eventDispatcher.sendEvent(
            eventName = "ads_loading",
            params = params,
        )
    }

    /**
     * Cancellation uses IMPRESSION rather than LOAD as its action, paired with the
     * not-shown-in-background event name.
     */
    override fun onCancel() {
        val params =
            mapFactory.createMap<String, Any?>().apply {
                put(ACTION.paramKey, ActionType.IMPRESSION)
                put(EVENT_NAME.paramKey, "ads_not_show_in_background")
            }
        eventDispatcher.sendEvent(
            eventName = "ads_loading",
            params = params,
        )
    }
}
