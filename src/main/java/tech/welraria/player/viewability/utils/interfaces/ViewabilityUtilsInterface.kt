/*
 * Contract shared by the listener services: getUtils prepares a listener around the callback and
 * returns the service itself, then registerListener and unregisterListener attach it to a view or
 * detach it.
 */
package tech.welraria.player.viewability.utils.interfaces

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule

interface ViewabilityUtilsInterface {

    fun getUtils(onEvent: ((ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface
    fun registerListener(view: View)
    fun unregisterListener(view: View)
}
