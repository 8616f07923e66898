/*
 * Action carrying the InstrumentModel to add; equality and hashing follow that single field.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model

import fairvalue.InstrumentModel

internal data class `Action$AddToWatchlist`(val instrumentModel: InstrumentModel) : Action {
    override fun toString(): String = "AddToWatchlist(instrumentModel=$instrumentModel)"
}
