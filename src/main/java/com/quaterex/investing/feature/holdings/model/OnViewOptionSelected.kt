/*
 * HoldingsAction carrying one view option, the PositionStatus imported as ViewOption. Equality
 * compares it through equals and the hash is its own hashCode, so equal options give equal
 * actions.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import app.portfolio.model.PositionStatus as ViewOption

class OnViewOptionSelected(
    val viewOption: ViewOption
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnViewOptionSelected) return false
        if (viewOption != other.viewOption) return false
        return true
    }

    override fun hashCode(): Int {
        return viewOption.hashCode()
    }

    override fun toString(): String {
        return "OnViewOptionSelected(viewOption=$viewOption)"
    }
}
