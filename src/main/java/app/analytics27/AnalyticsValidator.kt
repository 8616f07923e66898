/*
 * Checks analytics event names, event parameters and user properties against fixed count and
 * length limits, but only when the injected build info reports a beta build. Each public method
 * throws on the first broken rule inside its own try block and passes the exception to Logger.
 * Callers therefore never receive an error, and the remaining entries go unchecked. Both methods
 * share the same key pattern check.
 */
package app.analytics27

import app.monitoring.AppInfo
import logging.Logger

class AnalyticsValidator(private val buildData: AppInfo) {
    /**
     * The pattern accepts letters, digits and underscores. Because of the '*', it also accepts the
     * empty string: "price_1" passes, while "price-1" and "a b" fail.
     */
    private fun isValidName(string: String): Boolean {
        return string.matches(Regex("^[a-zA-Z0-9_]*$"))
    }

    fun validateEvent(eventName: String, params: Map<String, Any?>) {
        // On non-beta builds nothing is checked and nothing is logged.
        if (!buildData.isBetaBuild) return
        try {
            if (eventName.isBlank()) {
                throw IllegalArgumentException("Event name cannot be blank")
            }
            if (eventName.length > 40) {
                throw IllegalArgumentException("Event name cannot be longer than 40 characters - $eventName")
            }
            if (params.size > 25) {
                throw IllegalArgumentException("Event parameters cannot be more than 25")
            }
            // Map iteration order decides which bad key gets reported when several fail.
            params.forEach { (key, value) ->
                if (!isValidName(key)) {
                    throw IllegalArgumentException("Event key can only contain letters and underscores - $key")
                }
                // Keys containing spaces already fail the pattern above, so this check only fires
                // for an empty key.
                if (key.isBlank()) {
                    throw IllegalArgumentException("Event parameter key cannot be blank - $key")
                }
                if (key.length > 40) {
                    throw IllegalArgumentException("Event parameter key cannot be longer than 40 characters - $key")
                }
                // A null value becomes the text "null", which is four characters long, so it
                // passes.
                if (value.toString().length > 100) {
                    throw IllegalArgumentException("Event parameter value cannot be longer than 100 characters - $key")
                }
            }
        } catch (e: Exception) {
            // Only the first failure reaches the log, because checking stops at the first throw.
            Logger.logException(e)
        }
    }

    fun validateUserProperties(userProperties: Map<String, Any?>) {
        if (!buildData.isBetaBuild) return
        try {
            if (userProperties.size > 100) {
                throw IllegalArgumentException("User properties cannot be more than 100")
            }
            userProperties.forEach { (key, value) ->
                if (!isValidName(key)) {
                    throw IllegalArgumentException("User property key can only contain letters and underscores - $key")
                }
                if (key.length > 24) {
                    throw IllegalArgumentException("User property key cannot be longer than 24 characters - $key")
                }
                if (value.toString().length > 36) {
                    throw IllegalArgumentException("User property value cannot be longer than 36 characters - $key")
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
