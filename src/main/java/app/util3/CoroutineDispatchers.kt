/*
 * Supplies coroutine dispatchers and scopes. Each dispatcher is created lazily on first access,
 * and the open properties let a subclass replace any of them. The shared scope is built from
 * defaultDispatcher through the property, so an override also changes the scope.
 */
package app.util3

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

open class CoroutineDispatchers {
    open val defaultDispatcher: CoroutineDispatcher by lazy { createDefaultDispatcher() }
    open val mainDispatcher: CoroutineDispatcher by lazy { createMainDispatcher() }
    open val singleThreadDispatcher: CoroutineDispatcher by lazy { createSingleThreadDispatcher() }
    open val unconfinedDispatcher: CoroutineDispatcher by lazy { createUnconfinedDispatcher() }
    open val io: CoroutineDispatcher by lazy { Dispatchers.IO }
    val scope: CoroutineScope by lazy { createScope(this) }

    /**
     * Adding a fresh Job gives the scope its own cancellation root, but if the context already
     * holds a Job, that one wins because the right-hand element replaces a key already present.
     */
    open fun newScope(context: CoroutineContext): CoroutineScope {
        return CoroutineScope(Job() + context)
    }

    private fun createDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    private fun createMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The executor thread is created only when the property is first read.
     */
    private fun createSingleThreadDispatcher(): CoroutineDispatcher {
        return Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    private fun createUnconfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined

    private fun createScope(dispatchers: CoroutineDispatchers): CoroutineScope =
        CoroutineScope(dispatchers.defaultDispatcher + Job())
}
