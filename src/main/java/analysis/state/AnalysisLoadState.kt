/*
 * Models the three outcomes of loading analysis content: in progress, failed, or content items
 * tied to the instrument id they were loaded for.
 */
package analysis.state

import instrument.analysis2.FeedItem
import kotlinx.collections.immutable.ImmutableList

sealed interface AnalysisLoadState {
    data object Loading : AnalysisLoadState
    data class Loaded(
        val instrumentId: Long,
        val items: ImmutableList<FeedItem.ContentItem>,
    ) : AnalysisLoadState

    data object Error : AnalysisLoadState
}
