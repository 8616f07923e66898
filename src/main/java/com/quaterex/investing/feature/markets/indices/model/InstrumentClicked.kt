/*
 * Carries one instrument id; copy() can make an event for another id.
 */
package com.quaterex.investing.feature.markets.indices.model

data class InstrumentClicked(val instrumentId: Long)
