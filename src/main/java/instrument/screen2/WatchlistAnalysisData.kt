/*
 * Holds watchlist analysis state: a lock flag, a sort trend, fair value display, and the
 * instruments as given plus a separate sorted list.
 */
package instrument.screen2

import instrument.screen2.InstrumentData as InstrumentData2
import kotlinx.collections.immutable.ImmutableList

internal data class WatchlistAnalysisData(
    val isLocked: Boolean,
    val sortType: Trend,
    val fairValue: FairValueData,
    val showFairValuePercent: Boolean,
    val instruments: ImmutableList<InstrumentData2>,
    val sortedInstruments: ImmutableList<InstrumentData2>
)
