/*
 * HoldingsAction holding one holdings item, built the same way as OpenPosition but as a separate
 * type. Because equals checks the type, an OpenPosition never equals an OpenPositionDialog, even
 * with the same item.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import model.HoldingsItemModel as HoldingsItem

class OpenPositionDialog(
    val item: HoldingsItem
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPositionDialog) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "OpenPositionDialog(item=$item)"
    }
}
