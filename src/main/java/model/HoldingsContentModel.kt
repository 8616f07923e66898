package model

import M00.c_2

/**
 * Holds the summary message and summary data together with the holding items.
 */
data class HoldingsContentModel(
    val summaryMessage: String,
    val summaryData: HoldingsSummaryModel,
    val items: c_2<HoldingsItemModel>
)
