/*
 * Maps each requested network Type to the service that handles it and hands that map to a
 * NetworkProviderAdapter for dispatch. The adapter is built before init fills the map, and sees
 * the entries only because both hold the same instance.
 */
package tech.welraria.player.viewability.network

import tech.welraria.player.viewability.interfaces.ModuleProvider
import tech.welraria.player.viewability.network.adapters.NetworkProviderAdapter
import tech.welraria.player.viewability.network.interfaces.ViewabilityNetworkInterface
import tech.welraria.player.viewability.network.services.ViewabilityResultService

class ViewabilityNetworkModule(typeList: List<Type>) : ModuleProvider<ViewabilityNetworkModule.Type,ViewabilityNetworkInterface> {
    enum class Type{
        RESULT
    }

    private val viewabilityResultHandlerService by lazy {
        ViewabilityResultService()
    }

    private val moduleList : HashMap<Type,ViewabilityNetworkInterface> by lazy {
        HashMap()
    }

    /**
     * getModules() forces the lazy map into existence here, while it is still empty.
     */
    private val networkProviderAdapter : NetworkProviderAdapter = NetworkProviderAdapter(getModules())

    init{
        // Repeated types store the same service instance again.
        typeList.forEach {
            when(it)  {
                ViewabilityNetworkModule.Type.RESULT -> {
                    moduleList[it] = viewabilityResultHandlerService
                }
            }
        }
    }

    override fun getModules(): HashMap<Type, ViewabilityNetworkInterface> {
        return moduleList
    }

    override fun getAdapter(): NetworkProviderAdapter {
        return this.networkProviderAdapter
    }
}
