/*
 * HoldingsAction with a portfolio id, view option and switch type, all without defaults, so every
 * caller must supply all three. Equality and hashCode cover the same three fields in the same
 * order.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import app.daily.ActiveType as SwitchType
import app.portfolio.model.PositionStatus as ViewOption

class LoadData(
    val portfolioId: Long,
    val viewOption: ViewOption,
    val switchType: SwitchType,
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadData) return false

        if (portfolioId != other.portfolioId) return false
        if (viewOption != other.viewOption) return false
        if (switchType != other.switchType) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, portfolioId 2 starts the result at 2; each later field then adds its hash
        // to 31 times the running total.
        var result = portfolioId.hashCode()
        result = 31 * result + viewOption.hashCode()
        result = 31 * result + switchType.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadData(portfolioId=$portfolioId, viewOption=$viewOption, switchType=$switchType)"
    }
}
