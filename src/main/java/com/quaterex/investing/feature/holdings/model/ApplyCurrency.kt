/*
 * Carries a HoldingsAction that pairs a currency id with a portfolio id, a view option
 * (PositionStatus) and a switch type (ActiveType). Equality and hashing use all four fields, so
 * two actions match only when every value does.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import app.daily.ActiveType as SwitchType
import app.portfolio.model.PositionStatus as ViewOption

class ApplyCurrency(
    val portfolioId: Long,
    val currencyId: String,
    val viewOption: ViewOption,
    val switchType: SwitchType
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApplyCurrency) return false

        if (portfolioId != other.portfolioId) return false
        if (currencyId != other.currencyId) return false
        if (viewOption != other.viewOption) return false
        if (switchType != other.switchType) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields with factor 31 in declaration order. For example, portfolioId 1 gives
        // 1, then currencyId "A" (hash 65) gives 31 + 65 = 96.
        var result = portfolioId.hashCode()
        result = 31 * result + currencyId.hashCode()
        result = 31 * result + viewOption.hashCode()
        result = 31 * result + switchType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplyCurrency(portfolioId=$portfolioId, currencyId=$currencyId, viewOption=$viewOption, switchType=$switchType)"
    }
}
