package app.analytics3

import android.content.Context
import android.os.Bundle
import app.analytics4.AnalyticsModule
import app.analytics4.EventTracker
import com.appsflyer.AFInAppEventType
import org.koin.java.KoinJavaComponent

/**
 * Builds one Google Analytics hit (category, action, label, screen, custom dimensions and metrics)
 * and sends it to every tracker of AnalyticsTracker; an added named event goes to the analytics
 * module. Each builder sends the hit it was given and nothing else.
 */
class AnalyticsEventBuilder(private val context: Context?) {
    private var category: String? = null
    private var action: String? = null
    private var label: String? = null
    private var screenName: String? = null
    private val dimensions = HashMap<Int, String?>()
    private val metrics = HashMap<Int, Float>()
    private val events = ArrayList<Pair<String, Map<String, Any?>>>()
    private var appsFlyerEvent: String? = null
    private var campaign: String? = null

    fun setCategory(value: String?) = apply { category = value }
    fun category(value: String?) = setCategory(value)
    fun withCategory(value: String?) = setCategory(value)
    fun eventCategory(value: String?) = setCategory(value)
    fun enrollToWebinar(value: String?) = setCategory(value)

    fun setAction(value: String?) = apply { action = value }
    fun action(value: String?) = setAction(value)
    fun withAction(value: String?) = setAction(value)
    fun eventAction(value: String?) = setAction(value)

    fun setLabel(value: String?) = apply { label = value }
    fun label(value: String?) = setLabel(value)
    fun stepNumber(value: String?) = setLabel(value)
    fun term(value: String?) = setLabel(value)
    fun eventLabel(value: String?) = setLabel(value)
    fun name(value: String?) = setLabel(value)

    fun setScreenName(value: String?) = apply { screenName = value }
    fun screenName(value: String?) = setScreenName(value)
    fun withScreenName(value: String?) = setScreenName(value)
    fun withScreen(value: String?) = setScreenName(value)
    fun screen(value: String?) = setScreenName(value)
    fun pageView(value: String?) = setScreenName(value)
    fun setScreenPath(value: String?) = setScreenName(value)
    fun setPath(value: String?) = setScreenName(value)
    fun setScreenKey(value: String?) = setScreenName(value)
    fun screenPath(value: String?) = setScreenName(value)

    fun addCustomDimension(index: Int, value: String?) = apply { dimensions[index] = value }
    fun setCustomDimension(index: Int, value: String?) = addCustomDimension(index, value)
    fun setDimension(index: Int, value: String?) = addCustomDimension(index, value)
    fun addDimension(index: Int, value: String?) = addCustomDimension(index, value)
    fun customDimension(index: Int, value: String?) = addCustomDimension(index, value)
    fun dimension(index: Int, value: String?) = addCustomDimension(index, value)
    fun setCustomDimensions(values: Map<Int, String?>?) = apply { values?.let { dimensions.putAll(it) } }
    fun setDimensions(values: Map<Int, String?>?) = setCustomDimensions(values)
    fun params(values: Map<Int, String?>?) = setCustomDimensions(values)

    /** The campaign a hit is attributed to: a URL or query with utm_source, utm_medium, utm_campaign. */
    fun setSource(value: String?) = apply { campaign = value }

    fun setCustomMetric(index: Int, value: Float) = apply { metrics[index] = value }
    fun customMetric(index: Int, value: Float) = setCustomMetric(index, value)
    fun metric(index: Int, value: Float) = setCustomMetric(index, value)
    fun setFloatMetrics(values: Map<Int, Float>?) = apply { values?.let { metrics.putAll(it) } }

    fun addEvent(name: String, params: Bundle?) = apply {
        events += name to (params?.keySet()?.associateWith { params.get(it) } ?: emptyMap())
    }
    fun setFirebaseEvent(name: String, params: Bundle?) = addEvent(name, params)
    fun addFirebaseEvent(name: String, params: Bundle?) = addEvent(name, params)
    fun setEvent(name: String, params: Bundle?) = addEvent(name, params)
    fun event(name: String, params: Map<String, Any?>?) = apply { events += name to (params ?: emptyMap()) }
    fun setEventName(name: String, params: Bundle?) = addEvent(name, params)
    fun addParam(name: String, params: Bundle?) = addEvent(name, params)

    /** The AppsFlyer in-app event sent along with the hit. */
    fun setAppsFlyerEvent(name: String?) = apply { appsFlyerEvent = name }

    /** Sends the end of a sign-up flow, labelled by whether the sign-up screen was mandatory. */
    fun setMandatorySignup(isMandatory: Boolean) = setCategory("Registration Process").setAction("Sign Up Completed")
        .setLabel(if (isMandatory) "Mandatory" else "Optional").sendEvent()

    /**
     * A completed sign-in or sign-up: an event hit with the network as action and the sign-in source
     * as label, and AppsFlyer's registration or login event.
     */
    fun trackAuthentication(isSignUp: Boolean, network: String?, source: String?) {
        setCategory(if (isSignUp) "Sign Up" else "Sign In").setAction(network).setLabel(source)
            .setAppsFlyerEvent(if (isSignUp) AFInAppEventType.COMPLETE_REGISTRATION else AFInAppEventType.LOGIN)
            .sendEvent()
    }

    /** Sends an event hit ("&t" = event) with the category, action and label set. */
    fun sendEvent() = send("event")
    /** An event hit, or a screen view when only a screen name is set. */
    fun send() = if (category == null && action == null && screenName != null) sendScreen() else sendEvent()
    fun track() = send()
    fun trackEvent() = sendEvent()

    /** Sends a screen-view hit for the screen name set. */
    fun sendScreen() = send("screenview")
    fun sendScreenView() = sendScreen()
    fun trackScreen() = sendScreen()

    private fun send(type: String) {
        val hit = HashMap<String, String>()
        hit["&t"] = type
        category?.let { hit["&ec"] = it }
        action?.let { hit["&ea"] = it }
        label?.let { hit["&el"] = it }
        dimensions.forEach { (index, value) -> if (value != null) hit["&cd$index"] = value }
        metrics.forEach { (index, value) -> hit["&cm$index"] = value.toString() }
        campaign?.split('?', '&')?.map { it.split('=', limit = 2) }?.filter { it.size == 2 }?.forEach { (key, value) ->
            when (key) {
                "utm_source" -> hit["&cs"] = value
                "utm_medium" -> hit["&cm"] = value
                "utm_campaign" -> hit["&cn"] = value
            }
        }
        screenName?.let { hit["&cd"] = it }
        for (tracker in AnalyticsTracker.getInstance().allTrackers.values) {
            tracker.send(hit)
        }
        if (events.isNotEmpty()) {
            val analyticsModule = KoinJavaComponent.get<AnalyticsModule>(AnalyticsModule::class.java)
            events.forEach { (name, params) -> analyticsModule.sendEvent(name, params) }
        }
        appsFlyerEvent?.let { name ->
            KoinJavaComponent.get<EventTracker>(EventTracker::class.java).trackEvents(name, mapOf("af_content" to label))
        }
    }
}
