/*
 * HoldingsAction with a portfolio id, view option and switch type; unlike LoadData it also has a
 * one-argument constructor. Equality and hashing cover all three fields.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import app.daily.ActiveType as SwitchType
import app.portfolio.model.PositionStatus as ViewOption

class ReloadData(
    val portfolioId: Long,
    val viewOption: ViewOption,
    val switchType: SwitchType,
) : HoldingsAction {
    /**
     * Fills in SUMMARY and DAILY, so ReloadData(5) equals ReloadData(5, ViewOption.SUMMARY,
     * SwitchType.DAILY), but not an action for the same portfolio with another view option.
     */
    constructor(
        portfolioId: Long
    ) : this(portfolioId, ViewOption.SUMMARY, SwitchType.DAILY)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReloadData) return false

        if (portfolioId != other.portfolioId) return false
        if (viewOption != other.viewOption) return false
        if (switchType != other.switchType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = portfolioId.hashCode()
        result = 31 * result + viewOption.hashCode()
        result = 31 * result + switchType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReloadData(portfolioId=$portfolioId, viewOption=$viewOption, switchType=$switchType)"
    }
}
