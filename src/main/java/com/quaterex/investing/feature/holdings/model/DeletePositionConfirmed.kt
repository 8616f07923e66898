/*
 * HoldingsAction that carries only the holdings item, with no portfolio id, view option or switch
 * type. Equality and hash are delegated to the item, so two actions match exactly when their items
 * do.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import model.HoldingsItemModel as HoldingsItem

class DeletePositionConfirmed(
    val item: HoldingsItem
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePositionConfirmed) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "DeletePositionConfirmed(item=$item)"
    }
}
