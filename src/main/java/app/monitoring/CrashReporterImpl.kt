/*
 * Forwards each CrashReporter call to a CrashlyticsReporter and returns itself rather than the
 * delegate's return value, so a chain stays on the CrashReporter type.
 */
package app.monitoring

class CrashReporterImpl(private val crashlyticsExceptionReporter: CrashlyticsReporter) : CrashReporter {
    /**
     * The edition id is stored under the custom key "langID"; as an Int it reaches the Int
     * overload of setCustomKey.
     */
    override fun withEditionId(editionId: Int): CrashReporter { crashlyticsExceptionReporter.setCustomKey("langID", editionId); return this }

    override fun withUserId(userId: String): CrashReporter { crashlyticsExceptionReporter.setUserId(userId); return this }

    override fun withException(exception: Throwable): CrashReporter {
        crashlyticsExceptionReporter.recordException(exception); return this
    }

    override fun withMessage(message: String): CrashReporter { crashlyticsExceptionReporter.logMessage(message); return this }

    override fun withCustomKey(key: String, value: Any?): CrashReporter { crashlyticsExceptionReporter.setCustomKey(key, value); return this }
}
