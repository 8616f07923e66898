/*
 * Contract for choosing a network sender by type and sending a ViewabilityDO through it, with the
 * result delivered to the given callback.
 */
package tech.welraria.player.viewability.network.interfaces

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.ViewabilityNetworkModule
import tech.welraria.player.viewability.network.services.ViewabilityResultService

interface NetworkProviderInterface {
    fun getNetworkAndSend(networkType: ViewabilityNetworkModule.Type,resultCallback: ViewabilityResultService.ResultCallback,viewabilityDO: ViewabilityDO)
}
