/*
 * An Action carrying one instrument id; data-class equality compares only that id.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data class CheckInstrumentTypeIsSupported(
    val instrumentId: Long,
) : Action
