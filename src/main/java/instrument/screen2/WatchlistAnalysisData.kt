package instrument.screen2

import M00.c_2

/**
 * Carries both instruments and sortedInstruments, so either can be shown without recomputing.
 */
data class WatchlistAnalysisData(
    val isLocked: Boolean,
    val sortType: Trend,
    val fairValue: FairValueData,
    val showFairValuePercent: Boolean,
    val instruments: c_2<InstrumentData2>,
    val sortedInstruments: c_2<InstrumentData2>
)
