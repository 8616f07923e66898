/*
 * HoldingsAction holding just a currency id string, without the portfolio or view settings that
 * ApplyCurrency carries. Equality is case-sensitive String equality, so "usd" and "USD" differ.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

class OnCurrencyClick(
    val currencyId: String,
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCurrencyClick) return false

        if (currencyId != other.currencyId) return false

        return true
    }

    override fun hashCode(): Int {
        return currencyId.hashCode()
    }

    override fun toString(): String {
        return "OnCurrencyClick(currencyId=$currencyId)"
    }
}
