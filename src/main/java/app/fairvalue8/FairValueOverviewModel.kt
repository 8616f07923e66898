/*
 * Gathers the fair value overview: three indicator cards, an immutable list of range bars, model
 * availability with its action label, and the symbol.
 */
package app.fairvalue8

import kotlinx.collections.immutable.ImmutableList

data class FairValueOverviewModel(
        val average: FairValueIndicatorCardModel,
        val upside: FairValueIndicatorCardModel,
        val uncertainty: FairValueIndicatorCardModel,
        val ranges: ImmutableList<FairValueRangeBarModel>,
        val viewModelAvailable: Boolean,
        val viewModelsActionLabel: String,
        val symbol: String
)
