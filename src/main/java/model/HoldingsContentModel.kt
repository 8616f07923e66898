/*
 * Bundles holdings summary text, summary data and an immutable item list.
 */
package model

import kotlinx.collections.immutable.ImmutableList

data class HoldingsContentModel(
    val summaryMessage: String,
    val summaryData: HoldingsSummaryModel,
    val items: ImmutableList<HoldingsItemModel>
)
