/*
 * Extension functions callable on any object. logWithTag logs under the receiver's simple class
 * name from getClassTag, and reportEvent passes its four nullable arguments unchanged to
 * ErrorReporter.k.
 */
package ads.util

import analytics.ErrorReporter
import events.EventType
import events.Severity
import logging.Logger

fun Any.logWithTag(message: String) {
    Logger.d(getClassTag(), message)
}

fun Any.getClassTag(): String {
    return javaClass.simpleName
}

fun Any.reportEvent(
    severity: Severity?,
    eventType: EventType?,
    errorDetails: String?,
    e: java.lang.Exception?
) {
    ErrorReporter.k(severity, eventType, errorDetails, e)
}
