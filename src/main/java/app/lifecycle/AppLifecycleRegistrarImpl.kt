/*
 * Attaches the factory's listeners to the app when initialize runs: one process-wide observer and
 * a set of activity callbacks.
 */
package app.lifecycle

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Implementation of [AppLifecycleRegistrar]
 */
class AppLifecycleRegistrarImpl(
    private val appLifecycleCallbacksFactory: AppLifecycleCallbacksFactory,
) : AppLifecycleRegistrar {
    /**
     * Built once per instance, while a new callbacks object is made on each initialize call.
     */
    private val lifecycleObserver = appLifecycleCallbacksFactory.createLifecycleObserver()

    override fun initialize(app: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        app.registerActivityLifecycleCallbacks(appLifecycleCallbacksFactory.createActivityLifecycleCallbacks())
    }
}
