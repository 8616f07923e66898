package tech.welraria.player.viewability.state.interfaces

import android.view.View

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.ViewabilityStateModule

/**
 * Callers must handle a null result; a null view is accepted here, although modules themselves
 * only ever receive a non-null view.
 */
interface StateProviderInterface {

    /**
     * Gets the viewabliity state of a given view
     * @param[view] The view you would like to test the viewability of
     * @param[moduleType] The module you would like to recieve viewability data from
     * @param[previousData] Optional parameter that can be used if you would like to provide extra data to the individual modules
     * @return [ViewabilityDO] with the viewablitly data
     * @see ViewabilityStateModule.Type For a list of acceptable ViewabilityStateModules
     */
    fun getState(moduleType: ViewabilityStateModule.Type, view: View?, previousData: ViewabilityDO?): ViewabilityDO?
}
