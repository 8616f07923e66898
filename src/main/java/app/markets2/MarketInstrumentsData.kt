package app.markets2

import M00.c_2
import app.lorlenia.LorleNiaData
import instrument.model.InstrumentDataModel

/**
 * lorleNia may be null. ad is always present but may be unavailable.
 */
data class MarketInstrumentsData(
    val instruments : c_2<InstrumentDataModel>,
    val lorleNia: LorleNiaData?,
    val ad: AdDataModel
)
