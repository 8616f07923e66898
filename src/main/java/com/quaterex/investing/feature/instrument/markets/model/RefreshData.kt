/*
 * Action that carries a Long instrument id, and data class equality compares it by that id alone.
 */
package com.quaterex.investing.feature.instrument.markets.model


data class RefreshData(val instrumentId: Long) : MarketsAction
