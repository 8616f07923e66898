/*
 * HoldingsAction singleton that carries no portfolio id or other data. Equality checks only the
 * type, and hashCode returns the same constant on each call.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object OnCreateNewPortfolioItemClick: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCreateNewPortfolioItemClick) return false

        return true
    }

    override fun hashCode(): Int {
        return -1151805319
    }

    override fun toString(): String {
        return "OnCreateNewPortfolioItemClick"
    }
}
