package app.fairvalue8

import M00.c_2

/**
 * Average, upside and uncertainty cards are always present, since none is nullable.
 */
data class FairValueOverviewModel(
        val average: FairValueIndicatorCardModel,
        val upside: FairValueIndicatorCardModel,
        val uncertainty: FairValueIndicatorCardModel,
        val ranges: c_2<FairValueRangeBarModel>,
        val viewModelAvailable: Boolean,
        val viewModelsActionLabel: String,
        val symbol: String
)
