/*
 * A stateless Action singleton whose data-object toString prints just its name.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object CheckInstrumentIsSupportedForAnalysis : Action
