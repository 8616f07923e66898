/*
 * Serves as a UI action bus. addEvent launches an emit on a scope that runs on IO limited to one
 * thread, and collectors read the actions through getEventsFlow.
 */
package app.maintabs

import app.ui.actions4.UiAction
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainTabsEventsRepository(private val provider: CoroutineDispatchers) {
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    private val scope = provider.newScope(dispatcher)

    /**
     * The last action is replayed to new collectors and up to 20 more are buffered. When the
     * buffer is full the oldest is dropped, so emit never suspends.
     */
    private val events = MutableSharedFlow<UiAction>(1, 20, BufferOverflow.DROP_OLDEST)

    /**
     * The emit is asynchronous, so the action may not be in the flow yet when this returns.
     */
    fun addEvent(event: UiAction) {
        scope.launch { events.emit(event) }
    }

    fun getEventsFlow(): SharedFlow<UiAction> = events.asSharedFlow()
}
