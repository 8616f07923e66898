/*
 * Action carrying the instruments type to reload for; equality follows that field.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model

import unnamed.InstrumentsType

internal data class `Action$ReloadData`(val instrumentsType: InstrumentsType) : Action {
    override fun toString(): String = "ReloadData(instrumentsType=$instrumentsType)"
}
