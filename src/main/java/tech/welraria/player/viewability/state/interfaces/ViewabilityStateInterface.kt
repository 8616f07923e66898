/*
 * Contract each viewability module implements: a view and optional provider data go in, a report
 * comes out.
 */
package tech.welraria.player.viewability.state.interfaces

import android.view.View

import tech.welraria.player.viewability.models.ViewabilityDO

interface ViewabilityStateInterface {
    fun requestViewabiltyState(view: View, provierData: ViewabilityDO?): ViewabilityDO?
}
