package app.analytics4

import app.analytics3.AnalyticsEventBuilder

abstract class SessionProvider {
    /**
     * Gives the event builder tied to the current session.
     */
    abstract fun getCurrent(): AnalyticsEventBuilder

    fun getCurrentSession(): AnalyticsEventBuilder = getCurrent()

    val current: AnalyticsEventBuilder
        @JvmName("current") get() = getCurrent()
}
