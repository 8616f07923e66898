/*
 * Wraps the FirebaseCrashlytics singleton, fetched once when an instance is built, behind
 * chainable methods that record exceptions, log messages, set the user id and set custom keys.
 */
package app.monitoring

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsReporter {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun recordException(exception: Throwable): CrashlyticsReporter {
        crashlytics.recordException(exception)
        return this
    }

    fun logMessage(message: String): CrashlyticsReporter {
        crashlytics.log(message)
        return this
    }

    fun setUserId(userId: String): CrashlyticsReporter {
        crashlytics.setUserId(userId)
        return this
    }

    fun setCustomKey(key: String, value: Any?): CrashlyticsReporter {
        // Dispatches on the runtime type so each listed primitive reaches its typed Crashlytics
        // overload; a null value sends nothing, and any other type is stored as its toString(), so
        // a Short 5 is stored as the String "5".
        when (value) {
            null -> {}
            is String -> crashlytics.setCustomKey(key, value)
            is Int -> crashlytics.setCustomKey(key, value)
            is Boolean -> crashlytics.setCustomKey(key, value)
            is Long -> crashlytics.setCustomKey(key, value)
            is Float -> crashlytics.setCustomKey(key, value)
            is Double -> crashlytics.setCustomKey(key, value)
            else -> crashlytics.setCustomKey(key, value.toString())
        }
        return this
    }
}
