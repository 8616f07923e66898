/*
 * HoldingsAction carrying only a portfolio id. Two actions are equal when the ids match, and the
 * hash is Long's own, so 3L hashes to 3.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

class OnResume(
    val portfolioId: Long,
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnResume) return false

        return portfolioId == other.portfolioId
    }

    override fun hashCode(): Int {
        return portfolioId.hashCode()
    }

    override fun toString(): String {
        return "OnResume(portfolioId=$portfolioId)"
    }
}
