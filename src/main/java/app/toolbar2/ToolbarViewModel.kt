package app.toolbar2

import V00.B_2
import androidx.lifecycle.C_2

/**
 * Interface for Toolbar interactions in the Toolbar screen.
 */
interface ToolbarViewModel {
    /**
     * Both members carry ToolbarEvent, for observers of either type.
     */
    val eventFlow: B_2<ToolbarEvent>
    val eventLiveData: C_2<ToolbarEvent>

    /** Function to publish a toolbar [event] */
    fun sendEvent(event: ToolbarEvent)
}
