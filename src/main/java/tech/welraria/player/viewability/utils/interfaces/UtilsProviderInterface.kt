/*
 * Declares how callers attach a listener of a given type to a view with a callback that receives
 * the state and type, and how they detach that type from the view again.
 */
package tech.welraria.player.viewability.utils.interfaces

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule

interface UtilsProviderInterface {

    fun registerUtil(
        type: ViewabilityUtilsModule.Type,
        view: View,
        onEvent: (ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit
    )

    fun unregisterUtils(view: View, type: ViewabilityUtilsModule.Type)
}
