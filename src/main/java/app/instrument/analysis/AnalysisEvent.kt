/*
 * Sealed, so a when over these events can be exhaustive; only ItemClick carries data, a
 * FeedItem.ContentItem.
 */
package app.instrument.analysis

import instrument.analysis2.FeedItem

sealed interface AnalysisEvent {
    data object ReloadData : AnalysisEvent
    data object RefreshData : AnalysisEvent
    data object RequestNewPage : AnalysisEvent
    data class ItemClick(val item: FeedItem.ContentItem) : AnalysisEvent
}
