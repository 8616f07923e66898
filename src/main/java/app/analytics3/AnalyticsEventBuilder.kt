package app.analytics3

import android.content.Context
import android.os.Bundle
import app.analytics4.AnalyticsModule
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

    fun setCategory(value: String?) = apply { category = value }
    fun category(value: String?) = setCategory(value)
    fun withCategory(value: String?) = setCategory(value)
    fun enrollToWebinar(value: String?) = setCategory(value)

    fun setAction(value: String?) = apply { action = value }
    fun action(value: String?) = setAction(value)
    fun withAction(value: String?) = setAction(value)

    fun setLabel(value: String?) = apply { label = value }
    fun label(value: String?) = setLabel(value)
    fun stepNumber(value: String?) = setLabel(value)
    fun term(value: String?) = setLabel(value)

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

    fun setCustomMetric(index: Int, value: Float) = apply { metrics[index] = value }
    fun customMetric(index: Int, value: Float) = setCustomMetric(index, value)
    fun metric(index: Int, value: Float) = setCustomMetric(index, value)

    fun addEvent(name: String, params: Bundle?) = apply {
        events += name to (params?.keySet()?.associateWith { params.get(it) } ?: emptyMap())
    }
    fun setFirebaseEvent(name: String, params: Bundle?) = addEvent(name, params)
    fun addFirebaseEvent(name: String, params: Bundle?) = addEvent(name, params)
    fun setEvent(name: String, params: Bundle?) = addEvent(name, params)
    fun event(name: String, params: Map<String, Any?>?) = apply { events += name to (params ?: emptyMap()) }

    /** Sends an event hit ("&t" = event) with the category, action and label set. */
    fun sendEvent() = send("event")
    fun send() = sendEvent()
    fun track() = sendEvent()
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
        for (tracker in AnalyticsTracker.getInstance().allTrackers.values) {
            screenName?.let { tracker.set("&cd", it) }
            tracker.send(hit)
        }
        if (events.isNotEmpty()) {
            val analyticsModule = KoinJavaComponent.get<AnalyticsModule>(AnalyticsModule::class.java)
            events.forEach { (name, params) -> analyticsModule.sendEvent(name, params) }
        }
    }
}
