/*
 * Action that carries a Long instrument id, so two actions with the same id compare equal.
 */
package com.quaterex.investing.feature.instrument.markets.model


data class InstrumentClicked(val instrumentId: Long) : MarketsAction
