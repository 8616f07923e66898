/*
 * Contract for a sender that turns a ViewabilityDO into output reported through the given
 * callback.
 */
package tech.welraria.player.viewability.network.interfaces

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.services.ViewabilityResultService

interface ViewabilityNetworkInterface {
    fun use(result : ViewabilityDO, callbacks : ViewabilityResultService.ResultCallback)
}
