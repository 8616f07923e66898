/*
 * Carries one instrument id; two events with equal ids compare equal.
 */
package com.quaterex.investing.feature.markets.commodities.model

data class InstrumentClicked(val instrumentId: Long)
