/*
 * Carries a Long instrument id; equality and hashing use that id alone.
 */
package com.quaterex.investing.feature.markets.currencies.model

data class InstrumentClicked(val instrumentId: Long)
