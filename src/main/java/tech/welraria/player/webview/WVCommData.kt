/*
 * Builds tree-shaped messages in which each node has a string id, an optional value or type tag,
 * and optional child nodes that can be looked up by id. The companion factories assemble two fixed
 * reports. One is a flat error report. The other nests one child per viewability field under a
 * single parent node.
 */
package tech.welraria.player.webview

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_HAS_FLOATING_CONTAINER
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_HORIZONTAL_PCT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_HORIZONTAL_POS
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_IMA_SDK
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_IS_IN_VIEW
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_OVERLAPPED_PLAYER
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_TOTAL_PCT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_VERTICAL_PCT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_VERTICAL_POS
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_VIEWABILITY_STATUS
import tech.welraria.player.webview.WVCommDataConstants.Types

/**
 * All properties are mutable vars, and index defaults to 0 rather than null. The data property
 * holds children of this same class, so a report nests one level deep through it.
 */
data class WVCommData(
    var id: String,
    var value: Any? = null,
    var type: String? = null,
    var data: List<WVCommData>? = null,
    var callback: WVCommMediator.callback? = null,
    var index: Int? = 0
) {

    /**
     * Returns the value of the first child whose id equals name exactly. It returns null if there
     * are no children, if no id matches, or if the matching child's value is itself null, and
     * those three cases cannot be told apart. With duplicate ids, later children are never
     * reached.
     */
    operator fun get(name: String): Any? {
        return this.data?.firstOrNull { name == it.id }?.value
    }

    companion object {

        /**
         * Creates a new flat report with no children, whose value is always the string "error".
         */
        fun getNoIMAInstalledReport(): WVCommData {
            return WVCommData(
                id = ID_IMA_SDK,
                value = "error",
                type = Types.TYPE_REPORT
            )
        }

        /**
         * Copies each field of data into its own child node, so that the parent's
         * get(ID_TOTAL_PCT) returns data.totalPCT.
         */
        fun getWVCommDataForViewabilityReport(data: ViewabilityDO): WVCommData {

            val list = mutableListOf<WVCommData>()
            list.add(WVCommData(id = ID_IS_IN_VIEW, value = data.isInView))
            list.add(WVCommData(id = ID_HORIZONTAL_PCT, value = data.horizontalPCT))
            list.add(WVCommData(id = ID_VERTICAL_PCT, value = data.verticalPCT))
            list.add(WVCommData(id = ID_TOTAL_PCT, value = data.totalPCT))
            list.add(WVCommData(id = ID_VERTICAL_POS, value = data.verticalPos))
            list.add(WVCommData(id = ID_HORIZONTAL_POS, value = data.horizontalPos))
            // This child is always true and does not depend on the input.
            list.add(WVCommData(id = ID_HAS_FLOATING_CONTAINER, value = true))
            list.add(
                WVCommData(
                    id = ID_OVERLAPPED_PLAYER,
                    value = data.isOverlapped
                )
            )
            // The parent node carries no value of its own, and its fields are reachable only
            // through its children.
            return WVCommData(
                id = ID_VIEWABILITY_STATUS,
                type = Types.TYPE_REPORT,
                data = list
            )
        }
    }

}
