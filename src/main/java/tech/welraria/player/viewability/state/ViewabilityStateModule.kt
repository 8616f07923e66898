/*
 * Maps each requested state Type to the service that tracks it and exposes the map through a
 * StateProviderAdapter. The services are lazy, so only those whose type appears in typeList are
 * ever created. The adapter is built before init runs and sees the registrations only because it
 * holds the same map instance.
 */
package tech.welraria.player.viewability.state

import tech.welraria.player.viewability.interfaces.ModuleProvider
import tech.welraria.player.viewability.state.adapters.StateProviderAdapter
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface
import tech.welraria.player.viewability.state.services.OverlappingDetectionService
import tech.welraria.player.viewability.state.services.RecyclerViewStateService
import tech.welraria.player.viewability.state.services.ScrollViewStateService

class ViewabilityStateModule(typeList: List<Type>) : ModuleProvider<ViewabilityStateModule.Type,ViewabilityStateInterface> {
    enum class Type{
        SCROLLVIEW,RECYCLERVIEW,OVERLAPPING_DETECTION
    }

    private val scrollViewService by lazy {
        ScrollViewStateService()
    }

    private val overlappingDetectionService by lazy {
        OverlappingDetectionService()
    }

    private val recyclerViewService by lazy {
        RecyclerViewStateService()
    }

    private val moduleList : HashMap<Type,ViewabilityStateInterface> by lazy {
        HashMap()
    }

    /**
     * getModules() creates the lazy map here while it is still empty, and init fills it
     * afterwards.
     */
    private val stateProviderAdapter : StateProviderAdapter = StateProviderAdapter(getModules())

    init{
        // Each type maps to one service instance, so a repeated type stores the same object again,
        // and an empty list leaves every lookup absent.
        typeList.forEach { type ->
            when(type)  {
                ViewabilityStateModule.Type.SCROLLVIEW -> {
                    moduleList[type] = scrollViewService
                }
                ViewabilityStateModule.Type.RECYCLERVIEW -> {
                    moduleList[type] = recyclerViewService
                }
                ViewabilityStateModule.Type.OVERLAPPING_DETECTION -> {
                    moduleList[type] = overlappingDetectionService
                }
            }
        }
    }

    override fun getModules(): HashMap<Type, ViewabilityStateInterface> {
        return moduleList
    }

    override fun getAdapter(): StateProviderAdapter {
        return this.stateProviderAdapter
    }

}
