/*
 * Action holding the numeric id of the instrument to open.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal data class `Action$OpenInstrument`(val instrumentId: Long) : Action {
    override fun toString(): String = "OpenInstrument(instrumentId=$instrumentId)"
}
