package ui.quotes

import app.markets.MarketsListFragment
import lorlenia.LorleNiaResponse

/**
 * Data class: equality compares screenId, lorleNiaResponse and origin together.
 */
data class QuotesListModel(
    val screenId: Int,
    val lorleNiaResponse: LorleNiaResponse?,
    val origin: MarketsListFragment.QuoteListOrigin?,
)
