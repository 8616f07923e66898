/*
 * HoldingsAction with no payload, unlike DeletePortfolio, which names a portfolio id. Equals
 * matches by type, and the hash is constant.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object OnDeletePortfolioItemClick: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDeletePortfolioItemClick) return false

        return true
    }

    override fun hashCode(): Int {
        return -722905264
    }

    override fun toString(): String {
        return "OnDeletePortfolioItemClick"
    }
}
