/*
 * HoldingsAction object with no fields. Equality depends only on the type, and hashCode returns a
 * constant, keeping the equals and hashCode contract.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object OnSortDialogCancelClick: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSortDialogCancelClick) return false
        return true
    }

    override fun hashCode(): Int {
        return -1610379952
    }

    override fun toString(): String {
        return "OnSortDialogCancelClick"
    }
}
