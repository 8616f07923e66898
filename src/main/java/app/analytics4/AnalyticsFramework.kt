/*
 * Delivers analytics events and user properties to Firebase Analytics, to a Segment Analytics
 * client and, on beta builds, to the analytics logger. sendEvent validates the event, converts its
 * parameters to a Bundle for Firebase and to a string-valued JsonObject for Segment.
 * setUserProperties stores the mapped properties in the shared in-memory holder. logToSinks merges
 * that holder into every Segment event, so properties set earlier are attached to later events.
 */
package app.analytics4

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import app.analytics13.AnalyticsLogger
import app.analytics23.AnalyticsPropertiesMapper
import app.analytics24.AnalyticsCommonProperties
import app.analytics27.AnalyticsValidator
import app.monitoring.AppInfo
import app.portfolio3.StringMapHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.kotlin.core.Analytics
import java.io.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class AnalyticsFramework(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appBuildData: AppInfo,
    private val analyticsLogger: AnalyticsLogger,
    private val analytics: Lazy<Analytics>,
    private val commonPropertiesMapper: AnalyticsPropertiesMapper,
    private val analyticsUserPropertiesInMemoryRepository: StringMapHolder,
    private val eventDataValidator: AnalyticsValidator
) {
    /**
     * The first matching branch wins. A Double or Boolean, which has no branch of its own,
     * therefore goes through putSerializable. A null value matches the nullable String branch and
     * is stored as a null string. Any other type throws IllegalArgumentException, which stops
     * sendEvent before Segment or the logger are reached.
     */
    private fun toBundle(map: Map<String, Any?>, bundle: Bundle = Bundle()): Bundle = bundle.apply {
        map.forEach { (key, value) ->
            when (value) {
                is IBinder -> putBinder(key, value)
                is Bundle -> putBundle(key, value)
                is Byte -> putByte(key, value)
                is ByteArray -> putByteArray(key, value)
                is Char -> putChar(key, value)
                is CharArray -> putCharArray(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Float -> putFloat(key, value)
                is FloatArray -> putFloatArray(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                is Short -> putShort(key, value)
                is ShortArray -> putShortArray(key, value)
                is String -> putString(key, value)
                is String? -> putString(key, value)
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
            }
        }
    }

    // Every value is sent as its string form.
    private fun toJsonObject(map: Map<String, Any?>): JsonObject = buildJsonObject {
        // A null value becomes the text "null", and a number such as 3 becomes the string "3", not
        // a JSON number.
        map.forEach { (key, value) ->
            put(key, JsonPrimitive(value.toString()))
        }
    }

    /**
     * If a parameter and a stored user property share a key, the user property wins, because the
     * right side of the map plus overrides the left.
     */
    private suspend fun logToSinks(eventName: String, params: Map<String, Any?>) {
        //add global properties
        val metrics = params + analyticsUserPropertiesInMemoryRepository.values

        // Screen views go to Segment's screen call, titled by "screen_title" or by "NONE" when
        // that key is absent. All other events go to track.
        if (eventName == FirebaseAnalytics.Event.SCREEN_VIEW) {
            val name = metrics["screen_title"] ?: "NONE"
            // analytics is Lazy, so the first event or identify call creates the Segment client.
            analytics.value.screen(name.toString(), toJsonObject(metrics))
        } else {
            analytics.value.track(eventName, toJsonObject(metrics))
        }

        // On beta builds the merged metrics are also logged under the prefixed name, so the log
        // shows exactly what Segment received.
        if (appBuildData.isBetaBuild) {
            analyticsLogger.saveAnalyticsEventLog(
                "JITSU_" + eventName,
                metrics
            )
        }
    }

    /**
     * Firebase gets only the raw params, since it holds user properties itself through
     * setUserProperty. Segment gets the params merged with stored properties. The beta log gets
     * the raw params.
     */
    suspend fun sendEvent(eventName: String, params: Map<String, Any?>) {

        eventDataValidator.validateEvent(eventName, params)

        firebaseAnalytics.logEvent(eventName, toBundle(params))

        logToSinks(eventName, params)

        if (appBuildData.isBetaBuild) {
            analyticsLogger.saveAnalyticsEventLog(
                eventName,
                params
            )
        }
    }

    fun setUserProperties(userProperties: AnalyticsCommonProperties) {
        val map = commonPropertiesMapper.toAnalyticsMap(userProperties)

        eventDataValidator.validateUserProperties(map)

        val previousAnalyticsProperties = analyticsUserPropertiesInMemoryRepository.values
        // Equal maps have equal hashes, so identify and reset run only when the mapped properties
        // change. The per-key Firebase properties below are still set on every call.
        if (previousAnalyticsProperties.hashCode() != map.hashCode()) {
            val userId = userProperties.userId
            if (userId != null) {
                firebaseAnalytics.setUserId(userId)
                firebaseAnalytics.setUserProperty("UserID", userId)
                analytics.value.identify(userId, toJsonObject(map))
            } else {
                firebaseAnalytics.setUserProperty("UserID", null)
                firebaseAnalytics.setUserId(null)
                analytics.value.reset()
                analytics.value.identify(toJsonObject(map))
            }
        }

        // Stored before the per-key loop. Every later logToSinks call reads this value.
        analyticsUserPropertiesInMemoryRepository.values = map

        map.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(
                key,
                value
            )
        }
    }
}
