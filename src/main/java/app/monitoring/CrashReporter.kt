/*
 * Declares chainable reporting calls: each attaches a user id, edition id, exception, message or
 * key-value pair and returns a CrashReporter.
 */
package app.monitoring

interface CrashReporter {
    fun withUserId(userId: String): CrashReporter
    fun withEditionId(editionId: Int): CrashReporter
    fun withException(exception: Throwable): CrashReporter
    fun withMessage(message: String): CrashReporter
    fun withCustomKey(key: String, value: Any?): CrashReporter
}
