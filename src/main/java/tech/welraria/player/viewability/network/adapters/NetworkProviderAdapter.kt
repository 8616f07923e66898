/*
 * Sends a viewability result through the sender registered for a network type, passing the
 * caller's callback through unchanged.
 */
package tech.welraria.player.viewability.network.adapters

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.ViewabilityNetworkModule
import tech.welraria.player.viewability.network.interfaces.NetworkProviderInterface
import tech.welraria.player.viewability.network.interfaces.ViewabilityNetworkInterface
import tech.welraria.player.viewability.network.services.ViewabilityResultService

class NetworkProviderAdapter(private val moduleList : HashMap<ViewabilityNetworkModule.Type,ViewabilityNetworkInterface>) :
    NetworkProviderInterface {
    override fun getNetworkAndSend(
        networkType: ViewabilityNetworkModule.Type,
        resultCallback: ViewabilityResultService.ResultCallback,
        viewabilityDO: ViewabilityDO
    ) {
        // The map is shared with ViewabilityNetworkModule, so lookups see the entries its init
        // block added after this adapter was built.
        val sender = moduleList[networkType]
        // A type that was not in the module's typeList gives null here, and the !! throws
        // NullPointerException.
        sender!!.use( viewabilityDO, resultCallback)
    }
}
