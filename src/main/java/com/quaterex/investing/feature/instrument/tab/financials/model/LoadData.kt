/*
 * Module-internal Action carrying the instrumentId whose data should be loaded.
 */
package com.quaterex.investing.feature.instrument.tab.financials.model


internal data class LoadData(
    val instrumentId: Long,
) : Action
