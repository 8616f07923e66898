package app.toolbar2

import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LiveData

/**
 * Interface for Toolbar interactions in the Toolbar screen.
 */
interface ToolbarViewModel {
    /**
     * Both members carry ToolbarEvent, for observers of either type.
     */
    val eventFlow: SharedFlow<ToolbarEvent>
    val eventLiveData: LiveData<ToolbarEvent>

    /** Function to publish a toolbar [event] */
    fun sendEvent(event: ToolbarEvent)
}
