/*
 * Action carrying a market id and an instruments type; instances are equal only when both fields
 * match.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model

import unnamed.InstrumentsType

internal data class `Action$ChangeMarket`(val id: Int, val instrumentsType: InstrumentsType) : Action {
    override fun toString(): String = "ChangeMarket(id=$id, instrumentsType=$instrumentsType)"
}
