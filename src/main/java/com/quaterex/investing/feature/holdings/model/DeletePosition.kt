/*
 * HoldingsAction that names a holdings item inside a portfolio, together with the current view
 * option and switch type. Equality and hashing take in all four fields, and item comparison rests
 * on HoldingsItemModel's own equals and hashCode.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import model.HoldingsItemModel as HoldingsItem
import app.daily.ActiveType as SwitchType
import app.portfolio.model.PositionStatus as ViewOption

class DeletePosition(
    val portfolioId: Long,
    val item: HoldingsItem,
    val viewOption: ViewOption,
    val switchType: SwitchType
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePosition) return false

        if (portfolioId != other.portfolioId) return false
        if (item != other.item) return false
        if (viewOption != other.viewOption) return false
        if (switchType != other.switchType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines hashes with factor 31 in field order. Int overflow simply wraps, which leaves
        // the result valid for hashing.
        var result = portfolioId.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + viewOption.hashCode()
        result = 31 * result + switchType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeletePosition(portfolioId=$portfolioId, item=$item, viewOption=$viewOption, switchType=$switchType)"
    }
}
