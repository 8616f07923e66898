/*
 * HoldingsAction wrapping a holdings item rather than an instrument id as OpenInstrument does.
 * Equals, hashCode and toString each forward to the item, so two actions match exactly when their
 * items are equal.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import model.HoldingsItemModel as HoldingsItem

class OnInstrumentDetailsClick(
    val item: HoldingsItem
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnInstrumentDetailsClick) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "OnInstrumentDetailsClick(item=$item)"
    }
}
