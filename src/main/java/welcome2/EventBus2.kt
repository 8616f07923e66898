/*
 * Exposes posted SubscriptionPlans as a hot, read-only shared flow that serves as a screen state
 * source; only collectors active at posting time receive each event.
 */
package welcome2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import solsator.SubscriptionPlans
import ui.flow.ScreenStateSource

class EventBus2 : ScreenStateSource {

    /**
     * Replay 0 means late collectors never see earlier events; one extra slot with DROP_OLDEST
     * lets tryEmit always succeed, replacing any event a slow collector has not yet taken.
     */
    private val events = MutableSharedFlow<SubscriptionPlans>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val stateFlow: SharedFlow<SubscriptionPlans> = events.asSharedFlow()

    fun postEvent(event: SubscriptionPlans) {
        events.tryEmit(event)
    }
}
