/*
 * Forwards listener registration and removal on an Android View to the service stored for a given
 * Type in the module's shared map.
 */
package tech.welraria.player.viewability.utils.adapters

import android.view.View

import java.util.HashMap

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule.Type
import tech.welraria.player.viewability.utils.interfaces.UtilsProviderInterface
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

class UtilsProviderAdapter(private val moduleList: HashMap<Type, ViewabilityUtilsInterface>) :
    UtilsProviderInterface {

    /**
     * The type must be a key in the map, otherwise the cast of the missing value throws; the
     * callback goes to getUtils, and the result attaches to the view.
     */
    override fun registerUtil(type: Type, view: View, sendUtilData: (ViewabilityDO?, Type) -> Unit) {
        with(moduleList[type] as ViewabilityUtilsInterface) { getUtils(sendUtilData).registerListener(view) }
    }

    override fun unregisterUtils(view: View, type: Type) {
        // An empty map makes this a no-op, but a non-empty map without this type still throws on
        // the cast; removal passes a null callback.
        if (moduleList.size > 0) with(moduleList[type] as ViewabilityUtilsInterface) {
            getUtils(null).unregisterListener(
                view
            )
        }
    }
}
