/*
 * Acts as a toolbar event bus. sendEvent launches an emit into a shared flow on a scope that runs
 * on IO limited to one thread. Observers read the same flow either through eventFlow or through
 * eventLiveData.
 */
package app.maintabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.toolbar2.ToolbarEvent
import app.toolbar2.ToolbarViewModel
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainTabsActionsRepositoryImpl(
    coroutineContextProvider: CoroutineDispatchers
) : ToolbarViewModel {
    /**
     * Limiting parallelism to 1 means the launched emits run one at a time.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    private val scope = coroutineContextProvider.newScope(dispatcher)

    /**
     * With no replay, events sent while nobody collects are lost. With one extra slot and
     * DROP_OLDEST, a slow collector loses the oldest buffered event and emit never suspends.
     */
    private val events = MutableSharedFlow<ToolbarEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val eventFlow: SharedFlow<ToolbarEvent> get() = events.asSharedFlow()

    override fun sendEvent(event: ToolbarEvent) {
        scope.launch { events.emit(event) }
    }

    /**
     * Because this is a getter, each read builds a new LiveData from the flow.
     */
    override val eventLiveData: LiveData<ToolbarEvent> get() = events.asLiveData()
}
