/*
 * HoldingsAction that names one portfolio by its Long id. Equality compares only that id, and the
 * hash is the id's own Long hash, so 7L hashes to 7.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

class DeletePortfolio(
    val portfolioId: Long,
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePortfolio) return false

        return portfolioId == other.portfolioId
    }

    override fun hashCode(): Int {
        return portfolioId.hashCode()
    }

    override fun toString(): String {
        return "DeletePortfolio(portfolioId=$portfolioId)"
    }
}
