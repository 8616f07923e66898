package app.lifecycle

import android.app.Application

/**
 * Contains methods for configuring lifecycle listeners
 */
interface AppLifecycleRegistrar {
    /**
     * Registers the lifecycle listeners on the given application. Call once.
     */
    fun initialize(app: Application)
}
