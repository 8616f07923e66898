package app.lifecycle

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app is in the foreground, as the activity lifecycle reports it.
 */
interface AppLifecycleStateRepository {
    fun observeAppForeground(): StateFlow<Boolean>
}
