package tech.welraria.player.viewability.state.adapters

import android.view.View

import java.util.HashMap

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.ViewabilityStateModule
import tech.welraria.player.viewability.state.interfaces.StateProviderInterface
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

/**
 * Hands each request to the module registered for its type.
 */
class StateProviderAdapter(private val moduleList: HashMap<ViewabilityStateModule.Type, ViewabilityStateInterface>) : StateProviderInterface {

    /**
     * Gets the viewabliity state of a given view
     * @param[view] The view you would like to test the viewability of
     * @param[type] The module you would like to recieve viewability data from
     * @param[vdo] Optional parameter that can be used if you would like to provide extra data to the individual modules
     * @return [ViewabilityDO] with the viewablitly data, or null when there is no view or no module for the type
     * @see ViewabilityStateModule.Type For a list of acceptable ViewabilityStateModules
     */
    override fun getState(type: ViewabilityStateModule.Type, view: View?, viewabilityDO: ViewabilityDO?): ViewabilityDO? {
        var data: ViewabilityDO? = null
        // With a null view no module is called, so no module state changes and null is returned.
        view?.let {
            // A type with no registered module also yields null rather than an error.
            data = moduleList[type]?.requestViewabiltyState(it, viewabilityDO)
        }
        return data
    }
}
