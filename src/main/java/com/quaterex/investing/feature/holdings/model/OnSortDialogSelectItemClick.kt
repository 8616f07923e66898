/*
 * HoldingsAction that carries an Int item id. Equality compares the ids, and an Int's hash is its
 * own value, so id 4 hashes to 4.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

class OnSortDialogSelectItemClick(
    val itemId: Int,
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSortDialogSelectItemClick) return false

        return itemId == other.itemId
    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }

    override fun toString(): String {
        return "OnSortDialogSelectItemClick(id=$itemId)"
    }
}
