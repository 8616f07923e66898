package app.markets2

import kotlinx.collections.immutable.ImmutableList
import app.lorlenia.LorleNiaData
import instrument.model.InstrumentDataModel

/**
 * lorleNia may be null. ad is always present but may be unavailable.
 */
data class MarketInstrumentsData(
    val instruments : ImmutableList<InstrumentDataModel>,
    val lorleNia: LorleNiaData?,
    val ad: AdDataModel
)
