/*
 * Sealed, so handling can be exhaustive; three intents carry an instrument id, and ItemClick
 * carries a FeedItem.ContentItem.
 */
package app.instrument.analysis

import instrument.analysis2.FeedItem

sealed interface AnalysisIntent {
    data class LoadAnalysisOverview(val instrumentId: Long) : AnalysisIntent
    data class RefreshData(val instrumentId: Long) : AnalysisIntent
    data class OpenAnalysisTab(val instrumentId: Long) : AnalysisIntent
    data class ItemClick(val item: FeedItem.ContentItem) : AnalysisIntent
}
