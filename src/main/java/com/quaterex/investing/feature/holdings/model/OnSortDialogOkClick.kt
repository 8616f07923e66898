/*
 * Stateless HoldingsAction singleton that names no selection itself. Equality checks just the
 * type, and the hash is a fixed number.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object OnSortDialogOkClick: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSortDialogOkClick) return false
        return true
    }

    override fun hashCode(): Int {
        return 1296718894
    }

    override fun toString(): String {
        return "OnSortDialogOkClick"
    }
}
