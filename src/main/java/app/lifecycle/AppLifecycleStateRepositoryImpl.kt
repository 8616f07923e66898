/*
 * Holds the app's foreground flag and a stream of activity events, both fed by the lifecycle
 * callbacks. Updates are emitted from coroutines launched in a main-dispatcher scope, so callers
 * return before collectors see them.
 */
package app.lifecycle

import androidx.lifecycle.asLiveData
import app.util3.CoroutineDispatchers
import dates.DateFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implementation of [AppLifecycleStateRepository]
 */
class AppLifecycleStateRepositoryImpl(
    private val coroutineContextProvider: CoroutineDispatchers,
) : AppLifecycleStateRepository {
    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)
    /**
     * Starts false, and as a StateFlow it ignores an emit equal to the current value, so repeated
     * true or false updates reach collectors once.
     */
    private val foregroundState = MutableStateFlow(false)
    private val foregroundStateFlow = observeAppForeground().asLiveData()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val mutableActivityEvents = MutableSharedFlow<AppLifecycleEvent>()
    private val activityEvents = mutableActivityEvents.asSharedFlow()

    override fun observeAppForeground(): StateFlow<Boolean> = foregroundState.asStateFlow()

    fun sendActivityEvent(event: AppLifecycleEvent) {
        scope.launch {
            mutableActivityEvents.emit(event)
        }
    }

    fun updateForegroundState(isForeground: Boolean) {
        DateFormatter.isActive = isForeground
        scope.launch {
            foregroundState.emit(isForeground)
        }
    }
}
