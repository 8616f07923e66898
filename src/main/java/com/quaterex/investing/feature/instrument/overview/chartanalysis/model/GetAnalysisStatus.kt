package com.quaterex.investing.feature.instrument.overview.chartanalysis.model

import unnamed.Action

/**
 * Unlike CheckInstrumentTypeIsSupported, this takes no instrument id at all.
 */
data object GetAnalysisStatus : Action
