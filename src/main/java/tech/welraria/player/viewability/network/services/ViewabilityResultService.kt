/*
 * Converts a ViewabilityDO into a WVCommData tree and passes it, with the original object, to a
 * caller-supplied callback synchronously within use.
 */
package tech.welraria.player.viewability.network.services

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.interfaces.ViewabilityNetworkInterface
import tech.welraria.player.webview.WVCommData

class ViewabilityResultService : ViewabilityNetworkInterface {

    private fun buildWVCommDataObject(vdo: ViewabilityDO) : WVCommData {
        // Seven child entries, one per ViewabilityDO field, each keyed by that field's name.
        val list : ArrayList<WVCommData> = arrayListOf(
            WVCommData("isInView", vdo.isInView),
            WVCommData("horizontalPCT", vdo.horizontalPCT),
            WVCommData("verticalPCT", vdo.verticalPCT),
            WVCommData("totalPCT", vdo.totalPCT),
            WVCommData("verticalPos", vdo.verticalPos),
            WVCommData("horizontalPos", vdo.horizontalPos),
            WVCommData("isOverlapped", vdo.isOverlapped)
        )
        // The parent holds a null value, so the fields travel only in the child list.
        return WVCommData("viewabilityStatus", null, "report", list)
    }

    override fun use(result: ViewabilityDO, resultCallback: ResultCallback) {
        return resultCallback.onResult(buildWVCommDataObject(result),result)
    }

    /**
     * onResult does nothing by default, so callers subclass and override it to receive the data.
     */
    open class ResultCallback {
        open fun onResult(data: WVCommData, result: ViewabilityDO) {}
    }

}
