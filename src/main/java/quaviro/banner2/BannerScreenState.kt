/*
 * Turns each refresh call into a Unit event on a flow that the banner composable collects to
 * retype its text.
 */
package quaviro.banner2

import app.quaviro.banner.BannerScreen
import app.quaviro.banner.BannerScreenHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BannerScreenState(screen: BannerScreen) : BannerScreenHandler(screen) {

    /**
     * Rendezvous channel: refresh suspends until a collector receives the event, so calls made
     * while nothing collects wait rather than pile up.
     */
    private val eventChannel = Channel<Unit>()
    private val events = eventChannel.receiveAsFlow()

    override fun events(): Flow<Unit> {
        return events
    }

    override suspend fun refresh() {
        eventChannel.send(Unit)
    }
}
