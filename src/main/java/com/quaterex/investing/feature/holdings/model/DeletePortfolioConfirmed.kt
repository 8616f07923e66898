/*
 * HoldingsAction object with no data, so it does not say which portfolio is meant. Equality is by
 * type, and hashCode is a constant.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object DeletePortfolioConfirmed: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePortfolioConfirmed) return false

        return true
    }

    override fun hashCode(): Int {
        return -1037725253
    }

    override fun toString(): String {
        return "DeletePortfolioConfirmed"
    }
}
