/*
 * Action carrying a nullable market id and an instruments type; equality uses both fields.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model

import unnamed.InstrumentsType

internal data class `Action$Load`(val marketId: Int?, val instrumentsType: InstrumentsType) : Action {
    override fun toString(): String = "Load(marketId=$marketId, instrumentsType=$instrumentsType)"
}
